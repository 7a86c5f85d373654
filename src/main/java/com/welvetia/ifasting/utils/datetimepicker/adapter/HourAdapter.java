/*
 * Binds each hour in a public list as a text row in a RecyclerView, using the same view holder as
 * the date wheel.
 */
package com.welvetia.ifasting.utils.datetimepicker.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.ifasting.utils.datetimepicker.util.DatePickerViewHolder;

import java.util.List;

/**
 * The hour wheel; -1 marks an empty padding row.
 */
public class HourAdapter extends RecyclerView.Adapter<DatePickerViewHolder> {
    public final List<Integer> hours;

    public HourAdapter(List<Integer> hours) {
        this.hours = hours;
    }

    @NonNull
    @Override
    public DatePickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DatePickerViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DatePickerViewHolder holder, int position) {
        Integer value = hours.get(position);
        // Any negative value, not only -1, is blank; other values print without zero padding, so 7
        // shows as "7".
        holder.bind(value < 0 ? "" : String.valueOf(value));
    }

    @Override
    public int getItemCount() {
        return hours.size();
    }
}
