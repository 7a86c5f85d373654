/*
 * Binds the calendar screen layout: a DatePicker and a ListView of the chosen day's entries under
 * a LinearLayout root. Inflation goes through bind, which requires both ids and fails with a
 * NullPointerException naming the first one absent.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvetia.ifasting.R;

/**
 * View binding of fragment_calendar: the month and the chosen day's entries.
 */
public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datepickerCalendar;

  @NonNull
  public final ListView listviewCalendarEntries;

  private FragmentCalendarBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datepickerCalendar, @NonNull ListView listviewCalendarEntries) {
    this.rootView = rootView;
    this.datepickerCalendar = datepickerCalendar;
    this.listviewCalendarEntries = listviewCalendarEntries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent, if any, only shaping layout parameters; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the picker, then the list. If the picker is missing, the list is never searched and
   * the message names datepicker_calendar. A root that is not a LinearLayout fails at the cast
   * below.
   */
  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.datepicker_calendar;
      DatePicker datepickerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (datepickerCalendar == null) {
        break missingId;
      }

      id = R.id.listview_calendar_entries;
      ListView listviewCalendarEntries = ViewBindings.findChildViewById(rootView, id);
      if (listviewCalendarEntries == null) {
        break missingId;
      }

      return new FragmentCalendarBinding((LinearLayout) rootView, datepickerCalendar, listviewCalendarEntries);
    }
    // getResourceName turns the id left in id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
