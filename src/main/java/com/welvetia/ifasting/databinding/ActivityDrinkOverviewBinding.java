/*
 * Wraps the drink overview activity layout in an object whose final fields point at its required
 * child views. Callers get one from either inflate overload or from bind on a view tree they
 * already have. Both inflate overloads end in bind, which looks up each child by id and calls the
 * private constructor only when every lookup succeeded. If a lookup fails, bind throws instead of
 * returning, so a returned instance never holds a null field. Two of the fields are further
 * binding objects built over a child view rather than views themselves.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvetia.ifasting.R;

public final class ActivityDrinkOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is not a view. It is a second binding that bind builds over the child with id
   * bottomnavigationview, so that subtree's own fields are reached through it.
   */
  @NonNull
  public final LayoutBottomnavigationviewBinding bottomnavigationview;

  @NonNull
  public final FloatingActionButton floatingactionbuttonDrinkViewcalendar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressBar progressbarDrink;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarRoundedCornerButtonBinding toolbarButtonLayout;

  private ActivityDrinkOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutBottomnavigationviewBinding bottomnavigationview,
      @NonNull FloatingActionButton floatingactionbuttonDrinkViewcalendar,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ProgressBar progressbarDrink,
      @NonNull Toolbar toolbar, @NonNull ToolbarRoundedCornerButtonBinding toolbarButtonLayout) {
    this.rootView = rootView;
    this.bottomnavigationview = bottomnavigationview;
    this.floatingactionbuttonDrinkViewcalendar = floatingactionbuttonDrinkViewcalendar;
    this.fragmentContainer = fragmentContainer;
    this.progressbarDrink = progressbarDrink;
    this.toolbar = toolbar;
    this.toolbarButtonLayout = toolbarButtonLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrinkOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters from the layout file are not resolved
    // against any container, and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach. That still lets it build layout
    // parameters for the root from the parent. Passing true here would make inflate return the
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_drink_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the error path below. Lookups run in
    // alphabetical id order, so if both progressbar_drink and toolbar are absent, only
    // progressbar_drink is reported.
    missingId: {
      View bottomnavigationview;
      id = R.id.bottomnavigationview;
      bottomnavigationview = ViewBindings.findChildViewById(rootView, id);
      if (bottomnavigationview == null) {
        break missingId;
      }
      // The view is wrapped as soon as it is found, so any exception from this nested bind call
      // leaves the method before the later ids are checked.
      LayoutBottomnavigationviewBinding binding_bottomnavigationview = LayoutBottomnavigationviewBinding.bind(bottomnavigationview);

      id = R.id.floatingactionbutton_drink_viewcalendar;
      FloatingActionButton floatingactionbuttonDrinkViewcalendar = ViewBindings.findChildViewById(rootView, id);
      if (floatingactionbuttonDrinkViewcalendar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressbar_drink;
      ProgressBar progressbarDrink = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDrink == null) {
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
      ToolbarRoundedCornerButtonBinding binding_toolbarButtonLayout = ToolbarRoundedCornerButtonBinding.bind(toolbarButtonLayout);

      // The cast throws ClassCastException when the given root is not a CoordinatorLayout, even if
      // every child was found.
      return new ActivityDrinkOverviewBinding((CoordinatorLayout) rootView,
          binding_bottomnavigationview, floatingactionbuttonDrinkViewcalendar, fragmentContainer,
          progressbarDrink, toolbar, binding_toolbarButtonLayout);
    }
    // id still holds the first identifier whose lookup failed. getResourceName expands it to its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
