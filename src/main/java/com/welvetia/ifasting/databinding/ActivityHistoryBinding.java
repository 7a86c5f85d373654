/*
 * Binds the activity_history layout to typed references. Its bottom navigation and toolbar button
 * are included layouts, held as their own bindings, while the tab layout, toolbar, top view and
 * view pager are plain views. inflate builds the layout and passes it to bind. bind checks the
 * children in a fixed order, binds each included layout as soon as it is found, and throws on the
 * first required view that is missing.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welvetia.ifasting.R;

/**
 * View binding of activity_history.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the binding of the included bottom navigation layout, so its children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LayoutBottomnavigationviewBinding bottomnavigationview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The included toolbar button layout, held as its own binding in the same way as the bottom
   * navigation.
   */
  @NonNull
  public final ToolbarRoundedCornerButtonBinding toolbarButtonLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every view and included binding has been
   * resolved.
   */
  private ActivityHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutBottomnavigationviewBinding bottomnavigationview, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ToolbarRoundedCornerButtonBinding toolbarButtonLayout, @NonNull View topView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomnavigationview = bottomnavigationview;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarButtonLayout = toolbarButtonLayout;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand below. With attachToParent true and
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking it up. Breaking out of the block leaves id naming
    // the first missing view, which the message below reports.
    missingId: {
      id = R.id.bottomnavigationview;
      View bottomnavigationview = ViewBindings.findChildViewById(rootView, id);
      if (bottomnavigationview == null) {
        break missingId;
      }
      // The included layout is bound straight away. Its own bind throws if one of its required
      // children is missing, before the remaining ids here are checked.
      LayoutBottomnavigationviewBinding binding_bottomnavigationview = LayoutBottomnavigationviewBinding.bind(bottomnavigationview);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_button_layout;
      View toolbarButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonLayout == null) {
        break missingId;
      }
      // As with the bottom navigation, a missing child inside the included toolbar button layout
      // makes this call throw its own exception.
      ToolbarRoundedCornerButtonBinding binding_toolbarButtonLayout = ToolbarRoundedCornerButtonBinding.bind(toolbarButtonLayout);

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. Any other root type throws
      // ClassCastException.
      return new ActivityHistoryBinding((CoordinatorLayout) rootView, binding_bottomnavigationview, tabLayout, toolbar, binding_toolbarButtonLayout, topView, viewPager);
    }
    // Turns the numeric id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
