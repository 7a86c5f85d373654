/*
 * Carries the Context it is aimed at. DrinkOverviewActivity hides its progress bar only when that
 * Context is itself.
 */
package com.welvetia.ifasting.event;

import android.content.Context;

public class HideProgressBarEvent {
    private Context context;

    public HideProgressBarEvent(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }
}
