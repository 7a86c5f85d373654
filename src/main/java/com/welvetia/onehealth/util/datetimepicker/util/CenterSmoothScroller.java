package com.welvetia.onehealth.util.datetimepicker.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Scrolls its target row into the middle of the list rather than to an edge.
 */
public class CenterSmoothScroller extends LinearSmoothScroller {

    public CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
