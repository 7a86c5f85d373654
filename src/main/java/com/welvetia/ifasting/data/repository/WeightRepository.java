/*
 * Stores weight readings with both the kg and the lb value in each row, and when reading rebuilds
 * a WeightViewModel with one entry per unit. Writes take both values from
 * WeightViewModel.getWeight, which converts when the model lacks a unit. Reads share one range
 * query, and getByDate narrows it to a calendar day and keeps only the newest row.
 */
package com.welvetia.ifasting.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.welvetia.ifasting.data.db.DatabaseHelper;
import com.welvetia.ifasting.data.enums.WeightUnit;
import com.welvetia.ifasting.data.models.viewmodel.WeightMetadataViewModel;
import com.welvetia.ifasting.data.models.viewmodel.WeightViewModel;
import com.welvetia.ifasting.utils.DateTimeUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The weight readings, one a day, each kept in kg and in lb.
 */
@Singleton
public class WeightRepository {
    private final DatabaseHelper databaseHelper;

    @Inject
    public WeightRepository(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    public Completable create(WeightViewModel weight) {
        // If the id is already stored, insertOrThrow raises a constraint error, which reaches the
        // subscriber through the Completable.
        return Completable.fromAction(() -> databaseHelper.getWritableDatabase().insertOrThrow(DatabaseHelper.TABLE_WEIGHT, null, toValues(weight)));
    }

    public Completable update(WeightViewModel weight) {
        // Matches by id only. When no row has that id, nothing changes and the Completable still
        // completes.
        return Completable.fromAction(() -> databaseHelper.getWritableDatabase().update(DatabaseHelper.TABLE_WEIGHT, toValues(weight), "id = ?", new String[]{weight.getId()}));
    }

    /**
     * The reading of the given calendar day, if any.
     */
    public Single<Optional<WeightViewModel>> getByDate(Calendar calendar) {
        // Rows come newest first, so findFirst keeps the latest reading of that day and ignores
        // the rest. A day with no reading gives Optional.empty().
        return query(DateTimeUtils.startOfDay(calendar), DateTimeUtils.endOfDay(calendar))
                .map(weights -> weights.stream().findFirst());
    }

    public Single<List<WeightViewModel>> getByRange(Calendar from, Calendar to) {
        return query(from, to);
    }

    private Single<List<WeightViewModel>> query(Calendar from, Calendar to) {
        return Single.fromCallable(() -> {
            List<WeightViewModel> weights = new ArrayList<>();
            try (Cursor cursor = databaseHelper.getReadableDatabase().query(DatabaseHelper.TABLE_WEIGHT,
                    new String[]{"id", "date", "kg", "lb"}, "date BETWEEN ? AND ?",
                    new String[]{String.valueOf(from.getTimeInMillis()), String.valueOf(to.getTimeInMillis())},
                    null, null, "date DESC")) {
                while (cursor.moveToNext()) {
                    // The row's date becomes the time of both unit entries and the model's
                    // timestamp.
                    long date = cursor.getLong(1);
                    weights.add(new WeightViewModel(cursor.getString(0), Arrays.asList(
                            new WeightMetadataViewModel(cursor.getDouble(2), WeightUnit.kg, date),
                            new WeightMetadataViewModel(cursor.getDouble(3), WeightUnit.lb, date)), new Date(date)));
                }
            }
            return weights;
        });
    }

    private static ContentValues toValues(WeightViewModel weight) {
        ContentValues values = new ContentValues();
        values.put("id", weight.getId());
        values.put("date", weight.getTimestamp().getTime());
        // Both units are read through getWeight, so a model built from a single kg entry still
        // stores a converted lb value. For example, 80 kg is stored with about 176.37 lb.
        values.put("kg", weight.getWeight(WeightUnit.kg));
        values.put("lb", weight.getWeight(WeightUnit.lb));
        return values;
    }
}
