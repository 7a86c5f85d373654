/*
 * Binds the activity_result layout to typed references for its recycler view and toolbar, both of
 * which are required. inflate builds the layout and passes it to bind, which looks up each child
 * by id and throws on the first one that is absent. A caller therefore gets either a complete
 * binding or an exception.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvetia.ifasting.R;

/**
 * View binding of activity_result.
 */
public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewResult;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind once both views are found.
   */
  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerviewResult, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerviewResult = recyclerviewResult;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand below. With attachToParent true and
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A missing view breaks out of the labelled block with id still
    // naming it, which gives the exception its resource name.
    missingId: {
      id = R.id.recyclerview_result;
      RecyclerView recyclerviewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ActivityResultBinding((LinearLayout) rootView, recyclerviewResult, toolbar);
    }
    // Turns the numeric id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
