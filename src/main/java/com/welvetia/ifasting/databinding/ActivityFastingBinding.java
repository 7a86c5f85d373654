/*
 * Holds typed references to the required views of the fasting activity layout: a coordinator root,
 * a floating calendar button, a fragment container, a progress bar, a toolbar and two nested
 * bindings. Either inflate overload turns the layout into views and passes the root to bind. bind
 * finds each child by id, stops at the first that is absent, and otherwise hands all of them to
 * the private constructor. A caller therefore either gets an object whose fields are all non-null
 * or gets an exception naming the missing id.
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

public final class ActivityFastingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a binding over the child with id bottomnavigationview, not a plain view. It is created
   * inside bind, before the lookups that follow it.
   */
  @NonNull
  public final LayoutBottomnavigationviewBinding bottomnavigationview;

  @NonNull
  public final FloatingActionButton floatingactionbuttonFastingViewcalendar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressBar progressbarFasting;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a binding created over the view with id toolbar_button_layout, the last child that
   * bind checks.
   */
  @NonNull
  public final ToolbarRoundedCornerButtonBinding toolbarButtonLayout;

  private ActivityFastingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutBottomnavigationviewBinding bottomnavigationview,
      @NonNull FloatingActionButton floatingactionbuttonFastingViewcalendar,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ProgressBar progressbarFasting,
      @NonNull Toolbar toolbar, @NonNull ToolbarRoundedCornerButtonBinding toolbarButtonLayout) {
    this.rootView = rootView;
    this.bottomnavigationview = bottomnavigationview;
    this.floatingactionbuttonFastingViewcalendar = floatingactionbuttonFastingViewcalendar;
    this.fragmentContainer = fragmentContainer;
    this.progressbarFasting = progressbarFasting;
    this.toolbar = toolbar;
    this.toolbarButtonLayout = toolbarButtonLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is equivalent to passing a null parent with no attachment. The root comes back
    // unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here regardless of the argument, so inflate returns the layout root
    // itself rather than the parent. That root is what bind has to receive.
    View root = inflater.inflate(R.layout.activity_fasting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block makes every null check jump to the error path. Lookups go in alphabetical
    // id order, so a layout missing both fragment_container and toolbar fails on
    // fragment_container.
    missingId: {
      View bottomnavigationview;
      id = R.id.bottomnavigationview;
      bottomnavigationview = ViewBindings.findChildViewById(rootView, id);
      if (bottomnavigationview == null) {
        break missingId;
      }
      LayoutBottomnavigationviewBinding binding_bottomnavigationview = LayoutBottomnavigationviewBinding.bind(bottomnavigationview);

      id = R.id.floatingactionbutton_fasting_viewcalendar;
      FloatingActionButton floatingactionbuttonFastingViewcalendar = ViewBindings.findChildViewById(rootView, id);
      if (floatingactionbuttonFastingViewcalendar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressbar_fasting;
      ProgressBar progressbarFasting = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFasting == null) {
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
      // If this nested bind call throws, its exception replaces the missing-view message below,
      // because the error path is never reached.
      ToolbarRoundedCornerButtonBinding binding_toolbarButtonLayout = ToolbarRoundedCornerButtonBinding.bind(toolbarButtonLayout);

      // The root must actually be a CoordinatorLayout. Otherwise this cast fails with
      // ClassCastException after all six children were found.
      return new ActivityFastingBinding((CoordinatorLayout) rootView, binding_bottomnavigationview,
          floatingactionbuttonFastingViewcalendar, fragmentContainer, progressbarFasting, toolbar,
          binding_toolbarButtonLayout);
    }
    // When this line runs, id still holds the value from the failed lookup. The message shows its
    // full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
