/*
 * Keeps the hour targets of three numbered presets in the fasting_time table, one row per preset
 * number. Reads start from built-in defaults and overlay the stored rows on them. Writes replace
 * the row for a preset number.
 */
package com.welvetia.ifasting.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welvetia.ifasting.data.db.DatabaseHelper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The targets, in hours, of the home screen's three time presets, numbered 1 to 3.
 */
@Singleton
public class FastingTimeRepository {
    /**
     * Defaults for presets 1, 2 and 3, in that order. Each read copies them into a new list, so
     * the overlay never changes this list.
     */
    private static final List<Integer> DEFAULT_PRESETS = Arrays.asList(13, 16, 18);

    private final DatabaseHelper databaseHelper;

    @Inject
    public FastingTimeRepository(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    /**
     * The three targets in preset order; a preset never set keeps its default.
     */
    public Single<List<Integer>> getPresets() {
        return Single.fromCallable(() -> {
            List<Integer> presets = new ArrayList<>(DEFAULT_PRESETS);
            try (Cursor cursor = databaseHelper.getReadableDatabase().query(DatabaseHelper.TABLE_FASTING_TIME,
                    new String[]{"preset", "target"}, null, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    // Preset numbers start at 1 and list indexes at 0, so a row (2, 20) turns [13,
                    // 16, 18] into [13, 20, 18]. A stored preset outside 1 to 3 makes set throw
                    // IndexOutOfBoundsException.
                    presets.set(cursor.getInt(0) - 1, cursor.getInt(1));
                }
            }
            return presets;
        });
    }

    public Completable setPreset(int presetCount, int target) {
        return Completable.fromAction(() -> {
            ContentValues values = new ContentValues();
            values.put("preset", presetCount);
            values.put("target", target);
            // CONFLICT_REPLACE overwrites an existing row with the same preset number instead of
            // failing, so repeated saves still leave one row per preset.
            databaseHelper.getWritableDatabase().insertWithOnConflict(DatabaseHelper.TABLE_FASTING_TIME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        });
    }
}
