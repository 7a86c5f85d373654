/*
 * Shows the fasts recorded for one day. getIntent packs a Params into the Intent as a Parcelable
 * extra, and onCreate unpacks it, titles the toolbar and asks the inherited fastingRepository for
 * that day on an IO thread. Results reach an adapter that starts empty, and onDestroy disposes the
 * subscription held in a CompositeDisposable.
 */
package com.welvetia.ifasting.ui.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvetia.ifasting.databinding.ActivityResultBinding;
import com.welvetia.ifasting.ui.base.BaseActivity;
import com.welvetia.ifasting.ui.fasting.adapter.FastingAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;

import timber.log.Timber;

/**
 * The fasts of one day under the title its caller gives.
 */
public class ResultActivity extends BaseActivity<ActivityResultBinding> {
    /**
     * Extra key under which getIntent stores the Params and onCreate reads them back; both sides
     * must use this same constant.
     */
    private static final String RESULT_PARAMS = "com.welvetia.ifasting.ui.result.ResultActivity.RESULT_PARAMS";

    /**
     * Holds the day query's subscription so onDestroy can cancel it, which stops addAll from
     * reaching the adapter of a destroyed screen.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static Intent getIntent(Context context, Params params) {
        return new Intent(context, ResultActivity.class).putExtra(RESULT_PARAMS, params);
    }

    @Override
    protected ActivityResultBinding getViewBinding() {
        return ActivityResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Params params = getIntent().getParcelableExtra(RESULT_PARAMS);

        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(params.getTitle());

        // Starts with an empty list and a click handler that does nothing; rows appear only once
        // the query below emits and addAll receives them.
        FastingAdapter fastingAdapter = new FastingAdapter(this, new ArrayList<>(), fasting -> { });
        binding.recyclerviewResult.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewResult.setAdapter(fastingAdapter);
        // The read runs on the IO scheduler, and results are delivered on the main thread, where
        // the adapter may be touched; a failure is only logged and leaves the list empty.
        compositeDisposable.add(fastingRepository.getByDay(params.getCalendar())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fastingAdapter::addAll, Timber::e));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled above, closes this screen; returning true marks the
        // click as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    /**
     * The caller's simple class name, the day whose fasts are shown, and the title.
     */
    @Getter
    @AllArgsConstructor
    public static final class Params implements Parcelable {
        private final String caller;
        private final Calendar calendar;
        private final String title;

        /**
         * Reads the fields in the order writeToParcel writes them: caller, time in milliseconds,
         * title. Only the instant survives, because the Calendar is rebuilt in the device's
         * default zone and locale.
         */
        private Params(Parcel in) {
            this.caller = in.readString();
            this.calendar = Calendar.getInstance();
            this.calendar.setTimeInMillis(in.readLong());
            this.title = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(caller);
            dest.writeLong(calendar.getTimeInMillis());
            dest.writeString(title);
        }

        /**
         * getParcelableExtra uses this to rebuild Params from the parcel.
         */
        public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel source) {
                return new Params(source);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };
    }
}
