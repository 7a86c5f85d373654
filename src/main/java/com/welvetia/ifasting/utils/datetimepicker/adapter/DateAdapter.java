/*
 * Shows a list of dates as text rows in a RecyclerView. The list is public, so its owner can read
 * which date sits at a scrolled position. Each row gets a holder from DatePickerViewHolder.create.
 */
package com.welvetia.ifasting.utils.datetimepicker.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.ifasting.utils.datetimepicker.util.DatePickerViewHolder;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * The date wheel; null marks an empty padding row.
 */
public class DateAdapter extends RecyclerView.Adapter<DatePickerViewHolder> {
    private final DateTimeFormatter formatter;
    public final List<LocalDate> localDates;

    /**
     * Dates are written in the context's language, for example "Wed, Dec 17".
     */
    public DateAdapter(Context context, List<LocalDate> localDates) {
        // Built once, with the first configured locale, rather than for each row.
        this.formatter = DateTimeFormatter.ofPattern("EEE, MMM d", context.getResources().getConfiguration().getLocales().get(0));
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
        // A null entry binds an empty string, so a padding row takes space but shows no text.
        holder.bind(date == null ? "" : date.format(formatter));
    }

    @Override
    public int getItemCount() {
        // Padding rows are counted too, so positions index straight into localDates.
        return localDates.size();
    }
}
