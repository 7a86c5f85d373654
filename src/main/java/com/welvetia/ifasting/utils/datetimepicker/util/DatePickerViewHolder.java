/*
 * Creates and fills one picker wheel row, whose whole view is a TextView inflated from
 * item_date_picker. Adapters get rows from the static factory and afterwards only set their text.
 */
package com.welvetia.ifasting.utils.datetimepicker.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.ifasting.R;

/**
 * One row of a picker wheel: a single centred text.
 */
public class DatePickerViewHolder extends RecyclerView.ViewHolder {
    private final TextView textView;

    private DatePickerViewHolder(@NonNull TextView textView) {
        super(textView);
        this.textView = textView;
    }

    public static DatePickerViewHolder create(ViewGroup parent) {
        // Passing false leaves attaching to RecyclerView. The cast fails if the layout's root is
        // not a TextView.
        return new DatePickerViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_picker, parent, false));
    }

    public void bind(String text) {
        textView.setText(text);
    }
}
