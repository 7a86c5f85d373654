/*
 * Binds the views of the fragment_date_time_picker_bottom_sheet layout: a LinearLayout root
 * holding four RecyclerViews, two buttons, a title and a divider. inflate creates the tree and
 * passes its root to bind. bind looks up each id in turn and either builds the instance or throws
 * with the name of the first absent id.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvetia.ifasting.R;

/**
 * There are no nested bindings here; every field is a view found directly under the root.
 */
public final class FragmentDateTimePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView hourRecyclerView;

  @NonNull
  public final RecyclerView meridiemRecyclerView;

  @NonNull
  public final RecyclerView minuteRecyclerView;

  @NonNull
  public final ImageButton okButton;

  @NonNull
  public final MaterialButton showDateTimePickerButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameter order must match the call in bind. The four RecyclerView parameters share a type, so
   * a swap would compile and connect the wrong list.
   */
  private FragmentDateTimePickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dateRecyclerView, @NonNull View dividerView,
      @NonNull RecyclerView hourRecyclerView, @NonNull RecyclerView meridiemRecyclerView,
      @NonNull RecyclerView minuteRecyclerView, @NonNull ImageButton okButton,
      @NonNull MaterialButton showDateTimePickerButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateRecyclerView = dateRecyclerView;
    this.dividerView = dividerView;
    this.hourRecyclerView = hourRecyclerView;
    this.meridiemRecyclerView = meridiemRecyclerView;
    this.minuteRecyclerView = minuteRecyclerView;
    this.okButton = okButton;
    this.showDateTimePickerButton = showDateTimePickerButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-generated layout params, and the caller must attach
   * the returned root itself.
   */
  @NonNull
  public static FragmentDateTimePickerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateTimePickerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind expects. Attaching,
    // when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_date_time_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateTimePickerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, if minuteRecyclerView and okButton are both
    // absent, the block breaks at minuteRecyclerView, and that is the name reported.
    missingId: {
      id = R.id.dateRecyclerView;
      RecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // dividerView is kept as plain View, so no type cast can fail for this id.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.hourRecyclerView;
      RecyclerView hourRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hourRecyclerView == null) {
        break missingId;
      }

      id = R.id.meridiemRecyclerView;
      RecyclerView meridiemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (meridiemRecyclerView == null) {
        break missingId;
      }

      id = R.id.minuteRecyclerView;
      RecyclerView minuteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (minuteRecyclerView == null) {
        break missingId;
      }

      id = R.id.okButton;
      ImageButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.showDateTimePickerButton;
      MaterialButton showDateTimePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (showDateTimePickerButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Because the root is cast to LinearLayout only after all lookups succeed, a missing id is
      // reported ahead of a wrong root type.
      return new FragmentDateTimePickerBottomSheetBinding((LinearLayout) rootView, dateRecyclerView,
          dividerView, hourRecyclerView, meridiemRecyclerView, minuteRecyclerView, okButton,
          showDateTimePickerButton, titleTextView);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
