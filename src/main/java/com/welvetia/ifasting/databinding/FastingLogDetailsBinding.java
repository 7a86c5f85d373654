/*
 * Binds one fasting log row: a mood image and four text views for start, end, target and total,
 * found by id in bind and held in final fields. The inflate overloads load the row layout and pass
 * it to bind. bind checks the ids in a fixed order and throws a NullPointerException naming the
 * first one absent, so it never returns a partly built binding.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvetia.ifasting.R;

/**
 * View binding of fasting_log_details: one row of the fasting log.
 */
public final class FastingLogDetailsBinding implements ViewBinding {
  /**
   * Top view of the row, returned by getRoot; bind casts the given root to LinearLayout, so
   * another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewFastingMood;

  @NonNull
  public final TextView textviewFastingend;

  @NonNull
  public final TextView textviewFastingstart;

  @NonNull
  public final TextView textviewFastingtarget;

  @NonNull
  public final TextView textviewFastingtotal;

  private FastingLogDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageviewFastingMood, @NonNull TextView textviewFastingend, @NonNull TextView textviewFastingstart, @NonNull TextView textviewFastingtarget, @NonNull TextView textviewFastingtotal) {
    this.rootView = rootView;
    this.imageviewFastingMood = imageviewFastingMood;
    this.textviewFastingend = textviewFastingend;
    this.textviewFastingstart = textviewFastingstart;
    this.textviewFastingtarget = textviewFastingtarget;
    this.textviewFastingtotal = textviewFastingtotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastingLogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached, with the parent used only for layout parameters; a true attachToParent
   * needs a non-null parent for addView.
   */
  @NonNull
  public static FastingLogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fasting_log_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs five lookups in the order mood, end, start, target, total, and each one sets id first, so
   * a break leaves id pointing at the missing view. For example, a row layout lacking
   * textview_fastingtarget passes the first three checks and fails on the fourth with that
   * resource name, and textview_fastingtotal is never searched.
   */
  @NonNull
  public static FastingLogDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageview_fasting_mood;
      ImageView imageviewFastingMood = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFastingMood == null) {
        break missingId;
      }

      id = R.id.textview_fastingend;
      TextView textviewFastingend = ViewBindings.findChildViewById(rootView, id);
      if (textviewFastingend == null) {
        break missingId;
      }

      id = R.id.textview_fastingstart;
      TextView textviewFastingstart = ViewBindings.findChildViewById(rootView, id);
      if (textviewFastingstart == null) {
        break missingId;
      }

      id = R.id.textview_fastingtarget;
      TextView textviewFastingtarget = ViewBindings.findChildViewById(rootView, id);
      if (textviewFastingtarget == null) {
        break missingId;
      }

      id = R.id.textview_fastingtotal;
      TextView textviewFastingtotal = ViewBindings.findChildViewById(rootView, id);
      if (textviewFastingtotal == null) {
        break missingId;
      }

      // Each child was checked non-null above, so every NonNull field gets a real view.
      return new FastingLogDetailsBinding((LinearLayout) rootView, imageviewFastingMood, textviewFastingend, textviewFastingstart, textviewFastingtarget, textviewFastingtotal);
    }
    // Only a break reaches here; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
