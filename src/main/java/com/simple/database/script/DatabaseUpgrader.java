package com.simple.database.script;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.simple.database.util.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Runs the asset upgrade script of each version step, e.g. db/upgrade_2.sql when going from 1 to
 * 2. Missing scripts are skipped; a failing statement rolls the whole upgrade back.
 */
public class DatabaseUpgrader {
    private final Context context;
    private final String pattern;

    /**
     * @param upgradeConfig asset path pattern with %d for the target version, e.g.
     *                      "db/upgrade_%d.sql"; empty means no upgrade scripts
     */
    public DatabaseUpgrader(Context context, String upgradeConfig) {
        this.context = context;
        this.pattern = upgradeConfig;
    }

    public void upgrade(SQLiteDatabase db, int oldVersion, int newVersion, boolean walEnabled) {
        if (TextUtils.isEmpty(pattern)) {
            return;
        }
        if (walEnabled) {
            db.beginTransactionNonExclusive();
        } else {
            db.beginTransaction();
        }
        try {
            for (int version = oldVersion + 1; version <= newVersion; version++) {
                String file = String.format(Locale.US, pattern, version);
                InputStream in;
                try {
                    in = context.getAssets().open(file);
                } catch (IOException missing) {
                    continue;
                }
                try {
                    Log.e("", "### upgrade from : " + file);
                    for (String statement : SqlScriptReader.readStatements(in)) {
                        db.execSQL(statement);
                    }
                } finally {
                    StreamUtils.closeQuietly(in);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }
}
