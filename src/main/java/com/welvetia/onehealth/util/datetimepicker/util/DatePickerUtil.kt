package com.welvetia.onehealth.util.datetimepicker.util

import android.content.Context
import android.text.format.DateFormat

import java.time.LocalTime

/**
 * The values of the date-time picker's wheels. Each list is a fresh copy on every read, since the
 * picker pads the ends of what it gets.
 */
object DatePickerUtil {

    val minutes: MutableList<Int>
        get() = (0..59).toMutableList()

    val meridiem: MutableList<String>
        get() = mutableListOf("AM", "PM")

    /**
     * 0 to 23 in 24-hour mode, 1 to 12 in 12-hour mode.
     */
    fun getHours(context: Context): MutableList<Int> =
        if (DateFormat.is24HourFormat(context)) (0..23).toMutableList() else (1..12).toMutableList()

    /**
     * For example 12, 30, "AM" gives 00:30 and 1, 15, "PM" gives 13:15.
     */
    fun convert12HTo24H(hour: String, minute: String, meridiem: String): LocalTime =
        LocalTime.of(hour.toInt() % 12 + (if (meridiem == "PM") 12 else 0), minute.toInt())
}
