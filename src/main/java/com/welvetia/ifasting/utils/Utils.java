package com.welvetia.ifasting.utils;

public final class Utils {

    private Utils() {
    }

    /**
     * Whether a second of the day falls in the window from start to end, both included. A window
     * whose end is before its start runs over midnight.
     */
    public static boolean isBetween(int value, int start, int end) {
        if (start <= end) {
            return value >= start && value <= end;
        }
        return value >= start || value <= end;
    }
}
