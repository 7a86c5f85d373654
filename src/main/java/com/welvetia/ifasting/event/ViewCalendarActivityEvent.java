/*
 * Carries the Context asking for the calendar. DrinkOverviewActivity posts it, passing itself,
 * from its floating action button.
 */
package com.welvetia.ifasting.event;

import android.content.Context;

public class ViewCalendarActivityEvent {
    private Context context;

    public ViewCalendarActivityEvent(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }
}
