package com.welvetia.ifasting.utils.datetimepicker.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.ifasting.utils.datetimepicker.util.DatePickerViewHolder;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/**
 * The date wheel; null marks an empty padding row.
 */
public class DateAdapter extends RecyclerView.Adapter<DatePickerViewHolder> {
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.getDefault());

    private final Context context;
    public final List<LocalDate> localDates;

    public DateAdapter(Context context, List<LocalDate> localDates) {
        this.context = context;
        this.localDates = localDates;
    }

    @NonNull
    @Override
    public DatePickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DatePickerViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DatePickerViewHolder holder, int position) {
        LocalDate date = localDates.get(position);
        holder.bind(date == null ? "" : date.format(FORMATTER));
    }

    @Override
    public int getItemCount() {
        return localDates.size();
    }
}
