/*
 * Inflates the activity_purchase layout or wraps an existing tree, finds its toolbar, fragment
 * container, top view and two included layouts by id, and keeps them in final fields of one
 * object. Both inflate overloads end in bind, the only place an instance is made. Included layouts
 * become their own binding objects, and the first missing id stops the process with a
 * NullPointerException.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvetia.ifasting.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ErrorTextviewLayoutBinding errorLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LoadingIndicatorLayoutBinding loadingLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  /**
   * Private, so instances exist only after every lookup in bind has succeeded.
   */
  private ActivityPurchaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorTextviewLayoutBinding errorLayout,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull LoadingIndicatorLayoutBinding loadingLayout, @NonNull Toolbar toolbar,
      @NonNull View topView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.fragmentContainer = fragmentContainer;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value so bind receives it; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order with id set before each lookup, so when error_layout and
      // loading_layout are both missing the message names error_layout.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Bound right after lookup; an exception from the nested bind propagates unchanged and skips
      // the remaining ids.
      ErrorTextviewLayoutBinding errorLayoutBinding = ErrorTextviewLayoutBinding.bind(errorLayout);

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingIndicatorLayoutBinding loadingLayoutBinding = LoadingIndicatorLayoutBinding.bind(loadingLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast happens after every lookup passes; a root that is not a CoordinatorLayout fails
      // here with ClassCastException.
      return new ActivityPurchaseBinding((CoordinatorLayout) rootView, errorLayoutBinding,
          fragmentContainer, loadingLayoutBinding, toolbar, topView);
    }
    // id is the first lookup that failed, giving a message such as "Missing required view with ID:
    // com.welvetia.ifasting:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
