package com.welvetia.ifasting.data.enums;

/**
 * What a date-time picker is asked for; the picker's arguments carry the ordinal.
 */
public enum DateTimeTypeEnum {
    FASTING_START,
    FASTING_END,
    INTAKE
}
