/*
 * Backs a RecyclerView wheel of minutes. Each list entry becomes the text of one
 * DatePickerViewHolder row, and negative entries show as blank rows that pad the wheel's ends.
 */
package com.welvetia.ifasting.utils.datetimepicker.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.ifasting.utils.datetimepicker.util.DatePickerViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * The minute wheel; -1 marks an empty padding row.
 */
public class MinuteAdapter extends RecyclerView.Adapter<DatePickerViewHolder> {
    /**
     * The caller's list is stored as given, not copied, and its size is the row count.
     */
    public final List<Integer> minutes;

    public MinuteAdapter(List<Integer> minutes) {
        this.minutes = minutes;
    }

    @NonNull
    @Override
    public DatePickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DatePickerViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DatePickerViewHolder holder, int position) {
        Integer value = minutes.get(position);
        // Locale.ROOT keeps ASCII digits whatever the device locale, so 7 becomes "07" and any
        // negative value becomes "". A null entry would throw when unboxed.
        holder.bind(value < 0 ? "" : String.format(Locale.ROOT, "%02d", value));
    }

    @Override
    public int getItemCount() {
        return minutes.size();
    }
}
