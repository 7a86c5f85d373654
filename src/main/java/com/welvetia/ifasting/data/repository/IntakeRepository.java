/*
 * Stores water intakes and reads them back, newest first, either for a range or for one calendar
 * day. Each method returns an RxJava Completable or Single that does its database work only when
 * subscribed. getByDay turns the day into its start and end through DateTimeUtils and reuses the
 * range query.
 */
package com.welvetia.ifasting.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.welvetia.ifasting.data.db.DatabaseHelper;
import com.welvetia.ifasting.data.models.viewmodel.IntakeViewModel;
import com.welvetia.ifasting.utils.DateTimeUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The water intakes.
 */
@Singleton
public class IntakeRepository {
    private final DatabaseHelper databaseHelper;

    @Inject
    public IntakeRepository(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    public Completable create(IntakeViewModel intake) {
        return Completable.fromAction(() -> {
            ContentValues values = new ContentValues();
            values.put("id", intake.getId());
            values.put("amount", intake.getAmount());
            values.put("date", intake.getDate().getTime());
            // If an intake with the same id is already stored, the insert throws and the
            // Completable ends with that error.
            databaseHelper.getWritableDatabase().insertOrThrow(DatabaseHelper.TABLE_INTAKE, null, values);
        });
    }

    /**
     * Removes the intake with the latest time, if there is one.
     */
    public Completable deleteLatest() {
        // The subquery picks the single newest row by date and the outer delete removes the row
        // with that id. On an empty table the subquery yields NULL, nothing matches, and the call
        // completes without deleting anything. When two intakes share the latest date, LIMIT 1
        // means only one of them is removed.
        return Completable.fromAction(() -> databaseHelper.getWritableDatabase().delete(DatabaseHelper.TABLE_INTAKE,
                "id = (SELECT id FROM " + DatabaseHelper.TABLE_INTAKE + " ORDER BY date DESC LIMIT 1)", null));
    }

    /**
     * Intakes inside the range, newest first.
     */
    public Single<List<IntakeViewModel>> getByRange(Calendar from, Calendar to) {
        return Single.fromCallable(() -> {
            List<IntakeViewModel> intakes = new ArrayList<>();
            // The millis of both bounds are bound as arguments. BETWEEN includes both ends, and
            // ordering by date DESC puts the newest intake first.
            try (Cursor cursor = databaseHelper.getReadableDatabase().query(DatabaseHelper.TABLE_INTAKE,
                    new String[]{"id", "amount", "date"}, "date BETWEEN ? AND ?",
                    new String[]{String.valueOf(from.getTimeInMillis()), String.valueOf(to.getTimeInMillis())},
                    null, null, "date DESC")) {
                while (cursor.moveToNext()) {
                    intakes.add(new IntakeViewModel(cursor.getString(0), cursor.getInt(1), new Date(cursor.getLong(2))));
                }
            }
            return intakes;
        });
    }

    public Single<List<IntakeViewModel>> getByDay(Calendar day) {
        // Covers the whole calendar day of the given instant, from its start to its end as
        // computed by DateTimeUtils.
        return getByRange(DateTimeUtils.startOfDay(day), DateTimeUtils.endOfDay(day));
    }
}
