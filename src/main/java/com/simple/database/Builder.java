package com.simple.database;

import android.content.Context;

/**
 * Collects the database settings and builds the {@link DatabaseHelper}, which then becomes the
 * instance {@link DatabaseHelper#getInstance()} returns.
 */
public class Builder {
    Context context;
    String name;
    int version = 1;
    /** Both stay unset: WAL is tried, and the assets create scripts run. */
    boolean walDisabled;
    String rawSql;
    String scriptDir = "db";
    /** Asset path pattern of upgrade scripts; %d is the version being upgraded to. */
    String upgradeConfig = "db/upgrade_%d.sql";

    public Builder(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /** Sets the schema version (at least 1). */
    public Builder a(int version) {
        this.version = version;
        return this;
    }

    /** Sets the database file name. */
    public Builder a(String name) {
        this.name = name;
        return this;
    }

    /** Builds and opens the database; the result is the shared instance. */
    public DatabaseHelper a() {
        return new DatabaseHelper(this);
    }

    public Context getContext() {
        return context;
    }

    public String getScriptDir() {
        return scriptDir;
    }

    public String getUpgradeConfig() {
        return upgradeConfig;
    }
}
