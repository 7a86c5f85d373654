/*
 * Wraps the quick target selection bottom sheet in an object whose fields reference thirteen
 * required views. These are one edit button, then four numbered groups, each made of a floating
 * action button, a FrameLayout and a TextView, all under a LinearLayout root. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up each id in turn and
 * calls the private constructor only when all thirteen are present. On the first absent id it
 * throws an exception carrying that id's resource name, so callers never receive an instance with
 * a null field.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvetia.ifasting.R;

public final class QuickSelectTargetBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This button sits outside the four numbered groups; bind checks it first.
   */
  @NonNull
  public final FloatingActionButton editQuickTargetFasting;

  /**
   * The fab, layout and TextView fields that share a number (first, second, third, fourth) are
   * separate lookups by separate ids. bind does not enforce any link between members of a group.
   */
  @NonNull
  public final FloatingActionButton fabFirstTarget;

  @NonNull
  public final FloatingActionButton fabFourthTarget;

  @NonNull
  public final FloatingActionButton fabSecondTarget;

  @NonNull
  public final FloatingActionButton fabThirdTarget;

  @NonNull
  public final FrameLayout firstTargetLayout;

  @NonNull
  public final TextView firstTargetVal;

  @NonNull
  public final FrameLayout fourthTargetLayout;

  @NonNull
  public final TextView fourthTargetVal;

  @NonNull
  public final FrameLayout secondTargetLayout;

  @NonNull
  public final TextView secondTargetVal;

  @NonNull
  public final FrameLayout thirdTargetLayout;

  @NonNull
  public final TextView thirdTargetVal;

  /**
   * The parameter order is the alphabetical order of the ids, so fourth comes before second. A new
   * view must be added at its alphabetical place in this list, in bind's lookups and in the call
   * that uses this constructor, or arguments shift onto the wrong fields.
   */
  private QuickSelectTargetBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton editQuickTargetFasting,
      @NonNull FloatingActionButton fabFirstTarget, @NonNull FloatingActionButton fabFourthTarget,
      @NonNull FloatingActionButton fabSecondTarget, @NonNull FloatingActionButton fabThirdTarget,
      @NonNull FrameLayout firstTargetLayout, @NonNull TextView firstTargetVal,
      @NonNull FrameLayout fourthTargetLayout, @NonNull TextView fourthTargetVal,
      @NonNull FrameLayout secondTargetLayout, @NonNull TextView secondTargetVal,
      @NonNull FrameLayout thirdTargetLayout, @NonNull TextView thirdTargetVal) {
    this.rootView = rootView;
    this.editQuickTargetFasting = editQuickTargetFasting;
    this.fabFirstTarget = fabFirstTarget;
    this.fabFourthTarget = fabFourthTarget;
    this.fabSecondTarget = fabSecondTarget;
    this.fabThirdTarget = fabThirdTarget;
    this.firstTargetLayout = firstTargetLayout;
    this.firstTargetVal = firstTargetVal;
    this.fourthTargetLayout = fourthTargetLayout;
    this.fourthTargetVal = fourthTargetVal;
    this.secondTargetLayout = secondTargetLayout;
    this.secondTargetVal = secondTargetVal;
    this.thirdTargetLayout = thirdTargetLayout;
    this.thirdTargetVal = thirdTargetVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickSelectTargetBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is returned detached, with no layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickSelectTargetBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off lets the inflater create layout parameters for the
    // root while still returning the root itself. Returning the parent instead would make bind
    // search the wrong tree.
    View root = inflater.inflate(R.layout.quick_select_target_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since it is used here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickSelectTargetBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All thirteen lookups share this block, and any null check jumps to the error path below it.
    // Ids are checked alphabetically: the edit button, the four fabs (first, fourth, second,
    // third), then each group's layout and value view. So if fab_third_target and first_target_val
    // are both absent, fab_third_target is the one reported.
    missingId: {
      id = R.id.edit_quick_target_fasting;
      FloatingActionButton editQuickTargetFasting = ViewBindings.findChildViewById(rootView, id);
      if (editQuickTargetFasting == null) {
        break missingId;
      }

      id = R.id.fab_first_target;
      FloatingActionButton fabFirstTarget = ViewBindings.findChildViewById(rootView, id);
      if (fabFirstTarget == null) {
        break missingId;
      }

      id = R.id.fab_fourth_target;
      FloatingActionButton fabFourthTarget = ViewBindings.findChildViewById(rootView, id);
      if (fabFourthTarget == null) {
        break missingId;
      }

      id = R.id.fab_second_target;
      FloatingActionButton fabSecondTarget = ViewBindings.findChildViewById(rootView, id);
      if (fabSecondTarget == null) {
        break missingId;
      }

      id = R.id.fab_third_target;
      FloatingActionButton fabThirdTarget = ViewBindings.findChildViewById(rootView, id);
      if (fabThirdTarget == null) {
        break missingId;
      }

      id = R.id.first_target_layout;
      FrameLayout firstTargetLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTargetLayout == null) {
        break missingId;
      }

      id = R.id.first_target_val;
      TextView firstTargetVal = ViewBindings.findChildViewById(rootView, id);
      if (firstTargetVal == null) {
        break missingId;
      }

      id = R.id.fourth_target_layout;
      FrameLayout fourthTargetLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthTargetLayout == null) {
        break missingId;
      }

      id = R.id.fourth_target_val;
      TextView fourthTargetVal = ViewBindings.findChildViewById(rootView, id);
      if (fourthTargetVal == null) {
        break missingId;
      }

      id = R.id.second_target_layout;
      FrameLayout secondTargetLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTargetLayout == null) {
        break missingId;
      }

      id = R.id.second_target_val;
      TextView secondTargetVal = ViewBindings.findChildViewById(rootView, id);
      if (secondTargetVal == null) {
        break missingId;
      }

      id = R.id.third_target_layout;
      FrameLayout thirdTargetLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdTargetLayout == null) {
        break missingId;
      }

      id = R.id.third_target_val;
      TextView thirdTargetVal = ViewBindings.findChildViewById(rootView, id);
      if (thirdTargetVal == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // thirteen lookups succeeded. The arguments follow the constructor's alphabetical parameter
      // order.
      return new QuickSelectTargetBottomSheetBinding((LinearLayout) rootView,
          editQuickTargetFasting, fabFirstTarget, fabFourthTarget, fabSecondTarget, fabThirdTarget,
          firstTargetLayout, firstTargetVal, fourthTargetLayout, fourthTargetVal, secondTargetLayout,
          secondTargetVal, thirdTargetLayout, thirdTargetVal);
    }
    // id holds the identifier from the lookup that failed. getResourceName gives its full resource
    // name, so the message points to the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
