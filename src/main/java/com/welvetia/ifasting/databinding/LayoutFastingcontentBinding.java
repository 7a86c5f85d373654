/*
 * Binds the running-fast panel under a LinearLayout root: two MaterialButtons for the eating
 * period and the target, and two text views for elapsed time and status. The inflate overloads
 * load layout_fastingcontent and pass the result to bind. bind resolves the four ids in a fixed
 * order and either returns a complete binding or throws a NullPointerException naming the first id
 * not found.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvetia.ifasting.R;

/**
 * View binding of layout_fastingcontent: the running fast, its target and the eating period.
 */
public final class LayoutFastingcontentBinding implements ViewBinding {
  /**
   * Top view of the panel, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton materialbuttonFastingcontentEatingperiod;

  @NonNull
  public final MaterialButton materialbuttonFastingcontentTarget;

  @NonNull
  public final TextView textviewFastingcontentElapsed;

  @NonNull
  public final TextView textviewFastingcontentStatus;

  private LayoutFastingcontentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton materialbuttonFastingcontentEatingperiod, @NonNull MaterialButton materialbuttonFastingcontentTarget, @NonNull TextView textviewFastingcontentElapsed, @NonNull TextView textviewFastingcontentStatus) {
    this.rootView = rootView;
    this.materialbuttonFastingcontentEatingperiod = materialbuttonFastingcontentEatingperiod;
    this.materialbuttonFastingcontentTarget = materialbuttonFastingcontentTarget;
    this.textviewFastingcontentElapsed = textviewFastingcontentElapsed;
    this.textviewFastingcontentStatus = textviewFastingcontentStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastingcontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached, with the parent only shaping layout parameters; a true attachToParent needs
   * a non-null parent for addView.
   */
  @NonNull
  public static LayoutFastingcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fastingcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eating period button, the target button, the elapsed text and the status text, in
   * that order. id is set before each lookup, so after a break it names the failed one. For
   * example, a layout holding only the two buttons fails with textview_fastingcontent_elapsed, and
   * the status id is never checked.
   */
  @NonNull
  public static LayoutFastingcontentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.materialbutton_fastingcontent_eatingperiod;
      MaterialButton materialbuttonFastingcontentEatingperiod = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonFastingcontentEatingperiod == null) {
        break missingId;
      }

      id = R.id.materialbutton_fastingcontent_target;
      MaterialButton materialbuttonFastingcontentTarget = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonFastingcontentTarget == null) {
        break missingId;
      }

      id = R.id.textview_fastingcontent_elapsed;
      TextView textviewFastingcontentElapsed = ViewBindings.findChildViewById(rootView, id);
      if (textviewFastingcontentElapsed == null) {
        break missingId;
      }

      id = R.id.textview_fastingcontent_status;
      TextView textviewFastingcontentStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewFastingcontentStatus == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException
      // here.
      return new LayoutFastingcontentBinding((LinearLayout) rootView, materialbuttonFastingcontentEatingperiod, materialbuttonFastingcontentTarget, textviewFastingcontentElapsed, textviewFastingcontentStatus);
    }
    // Only a break reaches here; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
