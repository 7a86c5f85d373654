/*
 * Defines the SQLite schema behind the repositories, which all share this one injected helper and
 * open a readable or writable database on each call. The four tables are created together the
 * first time the database file is opened.
 */
package com.welvetia.ifasting.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's SQLite store: fasts, water intakes, weight readings and the time presets. Dates are
 * epoch millis.
 */
@Singleton
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper compares this version with the one stored in the file; a higher number here
     * makes it call onUpgrade on an existing database.
     */
    private static final String DATABASE_NAME = "ifasting.db";
    private static final int DATABASE_VERSION = 1;

    public static final String TABLE_FASTING = "fasting";
    public static final String TABLE_INTAKE = "intake";
    public static final String TABLE_WEIGHT = "weight";
    public static final String TABLE_FASTING_TIME = "fasting_time";

    @Inject
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. Text ids are primary keys, so
        // inserting a second row with the same id fails. Dates are INTEGER millis, so range
        // queries compare plain numbers.
        db.execSQL("CREATE TABLE " + TABLE_FASTING + " (id TEXT PRIMARY KEY, target INTEGER NOT NULL, "
                + "start_date INTEGER NOT NULL, end_date INTEGER NOT NULL, mood TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_INTAKE + " (id TEXT PRIMARY KEY, amount INTEGER NOT NULL, date INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE " + TABLE_WEIGHT + " (id TEXT PRIMARY KEY, date INTEGER NOT NULL, kg REAL NOT NULL, lb REAL NOT NULL)");
        // preset is the INTEGER key that the presets repository replaces on conflict, so each
        // preset number holds at most one row.
        db.execSQL("CREATE TABLE " + TABLE_FASTING_TIME + " (preset INTEGER PRIMARY KEY, target INTEGER NOT NULL)");
    }

    /**
     * Empty. If DATABASE_VERSION is raised, existing databases reach this method and keep their
     * tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema.
    }
}
