package com.welvetia.ifasting.utils.datetimepicker.event;

import com.welvetia.ifasting.data.enums.DateTimeTypeEnum;

import java.time.LocalDateTime;

/**
 * Posted by the date-time picker with the tag of whoever opened it and the chosen date and time.
 */
public class DateTimePickerSelectedEvent {
    private final String triggeredTag;
    private final LocalDateTime localDateTime;
    private final DateTimeTypeEnum dateTimeTypeEnum;

    public DateTimePickerSelectedEvent(String triggeredTag, LocalDateTime localDateTime, DateTimeTypeEnum dateTimeTypeEnum) {
        this.triggeredTag = triggeredTag;
        this.localDateTime = localDateTime;
        this.dateTimeTypeEnum = dateTimeTypeEnum;
    }

    public String getTriggeredTag() {
        return triggeredTag;
    }

    public LocalDateTime getLocalDateTime() {
        return localDateTime;
    }

    public DateTimeTypeEnum getDateTimeTypeEnum() {
        return dateTimeTypeEnum;
    }
}
