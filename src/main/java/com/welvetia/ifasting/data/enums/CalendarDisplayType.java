package com.welvetia.ifasting.data.enums;

/**
 * The calendar's tabs, in their order; CalendarActivity.Params parcels the ordinal.
 */
public enum CalendarDisplayType {
    FASTING,
    DRINK,
    WEIGHT
}
