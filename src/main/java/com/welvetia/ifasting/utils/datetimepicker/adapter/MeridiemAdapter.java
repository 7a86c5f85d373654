/*
 * Binds each string of a public list as a text row in a RecyclerView, using the same view holder
 * as the other wheels.
 */
package com.welvetia.ifasting.utils.datetimepicker.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.ifasting.utils.datetimepicker.util.DatePickerViewHolder;

import java.util.List;

/**
 * The AM / PM wheel; empty strings pad its ends.
 */
public class MeridiemAdapter extends RecyclerView.Adapter<DatePickerViewHolder> {
    public final List<String> meridiem;

    public MeridiemAdapter(List<String> meridiem) {
        this.meridiem = meridiem;
    }

    @NonNull
    @Override
    public DatePickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DatePickerViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DatePickerViewHolder holder, int position) {
        String value = meridiem.get(position);
        // Bound as given with no formatting, so padding and labels come only from the list's
        // contents.
        holder.bind(value);
    }

    @Override
    public int getItemCount() {
        // Padding rows are counted like labels.
        return meridiem.size();
    }
}
