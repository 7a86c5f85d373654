/*
 * Carries one hour value, which is set in the constructor and read through getHour.
 */
package com.welvetia.ifasting.event;

public class EatingPeriodEvent {
    private int hour;

    public EatingPeriodEvent(int hour) {
        this.hour = hour;
    }

    public int getHour() {
        return this.hour;
    }
}
