/*
 * Stores fasts in the fasting table and reads them back as FastingViewModels, whose percent and
 * elapsed time are computed from the row's dates. Writes return Completables and reads return
 * Singles that wrap the database work, so nothing touches the database until subscription, on
 * whichever scheduler the caller picks. Both reads go through one private query that binds a
 * millisecond range and sorts by start time, newest first.
 */
package com.welvetia.ifasting.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.welvetia.ifasting.data.db.DatabaseHelper;
import com.welvetia.ifasting.data.models.viewmodel.FastingViewModel;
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
 * The fasting log.
 */
@Singleton
public class FastingRepository {
    private final DatabaseHelper databaseHelper;

    @Inject
    public FastingRepository(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    /**
     * If a fast with the same id already exists, insertOrThrow raises SQLiteConstraintException,
     * which reaches the subscriber as an error.
     */
    public Completable create(FastingViewModel fasting) {
        return Completable.fromAction(() -> {
            ContentValues values = new ContentValues();
            values.put("id", fasting.getId());
            values.put("target", fasting.getTarget());
            values.put("start_date", fasting.getStartDate().getTime());
            values.put("end_date", fasting.getEndDate().getTime());
            values.put("mood", fasting.getMood());
            databaseHelper.getWritableDatabase().insertOrThrow(DatabaseHelper.TABLE_FASTING, null, values);
        });
    }

    /**
     * Fasts that started inside the range, newest first.
     */
    public Single<List<FastingViewModel>> getByRange(Calendar from, Calendar to) {
        return query("start_date BETWEEN ? AND ?", from, to);
    }

    /**
     * Fasts that started or ended on the given day, newest first.
     */
    public Single<List<FastingViewModel>> getByDay(Calendar day) {
        // The numbered parameters ?1 and ?2 let one pair of arguments serve both tests. A fast
        // from 22:00 to 14:00 the next day therefore appears on both days.
        return query("start_date BETWEEN ?1 AND ?2 OR end_date BETWEEN ?1 AND ?2",
                DateTimeUtils.startOfDay(day), DateTimeUtils.endOfDay(day));
    }

    private Single<List<FastingViewModel>> query(String selection, Calendar from, Calendar to) {
        return Single.fromCallable(() -> {
            List<FastingViewModel> fasts = new ArrayList<>();
            // Both bounds are passed as the text of their millis, and BETWEEN includes both ends.
            // try-with-resources closes the cursor even when building a row throws.
            try (Cursor cursor = databaseHelper.getReadableDatabase().query(DatabaseHelper.TABLE_FASTING,
                    new String[]{"id", "target", "start_date", "end_date", "mood"}, selection,
                    new String[]{String.valueOf(from.getTimeInMillis()), String.valueOf(to.getTimeInMillis())},
                    null, null, "start_date DESC")) {
                while (cursor.moveToNext()) {
                    // The column indexes follow the projection order: id, target, start_date,
                    // end_date, mood.
                    fasts.add(FastingViewModel.composeFastingViewModel(cursor.getString(0), cursor.getInt(1),
                            new Date(cursor.getLong(2)), new Date(cursor.getLong(3)), cursor.getString(4)));
                }
            }
            return fasts;
        });
    }
}
