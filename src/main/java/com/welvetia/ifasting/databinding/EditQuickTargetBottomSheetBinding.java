/*
 * Gives typed access to the views of a bottom sheet with four text inputs and one floating action
 * button, all under a LinearLayout root. inflate builds the view tree from the layout and passes
 * its root to bind. bind finds every child by id and returns a new instance only when all five
 * were found; otherwise it throws with the missing id's name.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvetia.ifasting.R;

public final class EditQuickTargetBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstTargetInput;

  @NonNull
  public final EditText fourthTargetInput;

  @NonNull
  public final EditText secondTargetInput;

  @NonNull
  public final EditText thirdTargetInput;

  @NonNull
  public final FloatingActionButton updateQuickTargetFasting;

  private EditQuickTargetBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText firstTargetInput, @NonNull EditText fourthTargetInput,
      @NonNull EditText secondTargetInput, @NonNull EditText thirdTargetInput,
      @NonNull FloatingActionButton updateQuickTargetFasting) {
    this.rootView = rootView;
    this.firstTargetInput = firstTargetInput;
    this.fourthTargetInput = fourthTargetInput;
    this.secondTargetInput = secondTargetInput;
    this.thirdTargetInput = thirdTargetInput;
    this.updateQuickTargetFasting = updateQuickTargetFasting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditQuickTargetBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditQuickTargetBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here. Attachment is done separately
    // below, and only when requested, so the returned root is always the layout's own top view.
    View root = inflater.inflate(R.layout.edit_quick_target_bottom_sheet, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditQuickTargetBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order, not the order the field names suggest: first, fourth,
    // second, third, then the button. With both second_target_input and fourth_target_input
    // absent, the error names fourth_target_input.
    missingId: {
      id = R.id.first_target_input;
      EditText firstTargetInput = ViewBindings.findChildViewById(rootView, id);
      if (firstTargetInput == null) {
        break missingId;
      }

      id = R.id.fourth_target_input;
      EditText fourthTargetInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthTargetInput == null) {
        break missingId;
      }

      id = R.id.second_target_input;
      EditText secondTargetInput = ViewBindings.findChildViewById(rootView, id);
      if (secondTargetInput == null) {
        break missingId;
      }

      id = R.id.third_target_input;
      EditText thirdTargetInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdTargetInput == null) {
        break missingId;
      }

      id = R.id.update_quick_target_fasting;
      FloatingActionButton updateQuickTargetFasting = ViewBindings.findChildViewById(rootView, id);
      if (updateQuickTargetFasting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. This holds even when
      // all five children were found.
      return new EditQuickTargetBottomSheetBinding((LinearLayout) rootView, firstTargetInput,
          fourthTargetInput, secondTargetInput, thirdTargetInput, updateQuickTargetFasting);
    }
    // id keeps the value of the lookup that failed. getResourceName converts it to the
    // package:type/entry form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
