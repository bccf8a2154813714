/*
 * Opens an SQLite database from a builder's settings and keeps the helper as a process-wide
 * instance returned by getInstance. The constructor opens both handles at once, which runs
 * onCreate or onUpgrade when needed. It then tries to turn on write-ahead logging unless the
 * builder disables it. onCreate runs, in one transaction, either the builder's raw SQL split into
 * statements or each create*.sql script listed in the assets db folder, read from the configured
 * script directory. onUpgrade hands the version step to an upgrader built on first use.
 */
package com.simple.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.simple.database.cursor.DefaultCursorFactory;
import com.simple.database.script.DatabaseUpgrader;
import com.simple.database.script.SqlScriptReader;
import com.simple.database.script.SqlSplitter;
import com.simple.database.util.StreamUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Set by the constructor, so the most recently built helper wins; getInstance throws until one
     * exists.
     */
    private static volatile DatabaseHelper instance;

    private Builder config;
    /**
     * Cached handles that the overrides below fill on first request; the constructor opens both
     * eagerly.
     */
    private volatile SQLiteDatabase writableDatabase;
    private volatile SQLiteDatabase readableDatabase;

    private volatile boolean walEnabled = false;
    private DatabaseUpgrader upgrader;

    DatabaseHelper(Builder builder) {
        super(builder.context, builder.name, new DefaultCursorFactory(), builder.version);
        this.config = builder;
        // Assigned before the database opens, so while it is opening hasInstance is already true
        // but isReady is still false.
        instance = this;

        // Opening here runs onCreate or onUpgrade synchronously before WAL is tried, so those
        // callbacks see walEnabled as false.
        writableDatabase = getWritableDatabase();
        readableDatabase = getReadableDatabase();

        if (!builder.walDisabled) {
            try {
                // The result of enableWriteAheadLogging is kept; if it throws, the error is
                // printed and the flag stays false.
                walEnabled = this.writableDatabase.enableWriteAheadLogging();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public static DatabaseHelper getInstance() {
        if (instance == null) {
            throw new NullPointerException("sDatabaseHelper is null,please call init method first.");
        }
        return instance;
    }

    public static void executeSqlScript(Context context, SQLiteDatabase db, String file) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(file);
            executeScript(db, inputStream);
        } catch (IOException ioe) {
            Log.e("", "### executeSqlScript got exception : " + ioe.getMessage());
            ioe.printStackTrace();
        } finally {
            StreamUtils.closeQuietly(inputStream);
        }
    }

    private static void executeScript(SQLiteDatabase db, InputStream inputStream) throws IOException {
        // Statements run one at a time; an SQL error is not an IOException, so it passes through
        // executeSqlScript to the caller.
        for (String statement : SqlScriptReader.readStatements(inputStream)) {
            db.execSQL(statement);
        }
    }

    /**
     * 数据库是否已准备好，是否可以被使用（如，调用init方法后，会进行初始化工作，初始化结束就代表准备就绪）
     *
     * @return 是否已准备好
     */
    public static boolean isReady() {
        return instance != null && instance.writableDatabase != null;
    }

    /**
     * DatabaseHelper是否被实例化（即init方法是否被调用过）
     *
     * @return 是/否
     */
    public static boolean hasInstance() {
        return instance != null;
    }

    private List<String> listCreateScripts() throws IOException {
        String[] files = config.getContext().getAssets().list("db");
        List<String> results = new LinkedList<>();

        // A null or empty listing gives an empty list, and onCreate then creates nothing.
        if (files == null || files.length <= 0)
            return results;

        for (String file : files) {
            // Only names that start with create and end with .sql qualify, such as
            // create_user.sql.
            if (!TextUtils.isEmpty(file) && file.startsWith("create") && file.endsWith(".sql")) {
                results.add(file);
            }
        }

        return results;
    }

    public boolean isWalEnabled() {
        return walEnabled;
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        if (readableDatabase == null) {
            readableDatabase = super.getReadableDatabase();
        }
        return readableDatabase;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        if (writableDatabase == null) {
            writableDatabase = super.getWritableDatabase();
        }
        return writableDatabase;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        try {
            long currentTimeMillis = System.currentTimeMillis();

            // The non-exclusive form is used only when WAL is on, which lets readers continue
            // during the transaction.
            if (walEnabled) {
                db.beginTransactionNonExclusive();
            } else {
                db.beginTransaction();
            }

            // Raw SQL, when given, takes precedence and the asset scripts are skipped.
            if (!TextUtils.isEmpty(config.rawSql)) {
                for (String sql : SqlSplitter.split(config.rawSql)) {
                    db.execSQL(sql);
                }

                Log.e("", "### create from raw sql string ");
            } else {
                for (String file : listCreateScripts()) {
                    Log.e("", "### create from : " + file);
                    executeSqlScript(config.getContext(), db, config.getScriptDir() + File.separator + file);
                }
            }

            // If any statement throws, this line is skipped and endTransaction rolls everything
            // back, leaving no partial schema; the exception is only printed.
            db.setTransactionSuccessful();

            Log.e("", "### create database takes : " + (System.currentTimeMillis() - currentTimeMillis) + ", thread : " + Thread.currentThread().getName());
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Built on the first upgrade and reused for any later ones.
        if (upgrader == null) {
            upgrader = new DatabaseUpgrader(this.config.getContext(), this.config.getUpgradeConfig());
        }

        upgrader.upgrade(db, oldVersion, newVersion, this.walEnabled);
    }
}
