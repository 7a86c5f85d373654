/*
 * Holds typed references to the weight screen's views, looked up once so callers skip repeated id
 * searches. Both inflate overloads end in bind. bind checks five ids in a fixed order, wraps the
 * two included layouts in their own bindings, and builds the instance. The first id not found
 * stops it with a NullPointerException that names that resource. All fields are final and set only
 * by the private constructor, so a binding does not change after bind returns.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvetia.ifasting.R;

/**
 * View binding of activity_weight.
 */
public final class ActivityWeightBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given root to CoordinatorLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included bottom navigation layout rather than the raw view; its children are
   * reached through it.
   */
  @NonNull
  public final LayoutBottomnavigationviewBinding bottomnavigationview;

  @NonNull
  public final FloatingActionButton floatingactionbuttonWeightCreate;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Binding of the included toolbar button layout, through which the stats range button is
   * reached.
   */
  @NonNull
  public final ToolbarRoundedCornerButtonBinding toolbarButtonLayout;

  private ActivityWeightBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutBottomnavigationviewBinding bottomnavigationview, @NonNull FloatingActionButton floatingactionbuttonWeightCreate, @NonNull FragmentContainerView fragmentContainer, @NonNull Toolbar toolbar, @NonNull ToolbarRoundedCornerButtonBinding toolbarButtonLayout) {
    this.rootView = rootView;
    this.bottomnavigationview = bottomnavigationview;
    this.floatingactionbuttonWeightCreate = floatingactionbuttonWeightCreate;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.toolbarButtonLayout = toolbarButtonLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build fitting layout parameters, and the
   * inflater never attaches the view. Attaching is left to addView when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child among the root's descendants. id is reassigned before every
   * lookup, so on a break it still holds the id that was not found. For example, if
   * fragment_container is absent, id equals R.id.fragment_container when the block is left, the
   * toolbar ids are never searched, and the message names that resource.
   */
  @NonNull
  public static ActivityWeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomnavigationview;
      View bottomnavigationview = ViewBindings.findChildViewById(rootView, id);
      if (bottomnavigationview == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before the remaining lookups run.
      LayoutBottomnavigationviewBinding binding_bottomnavigationview = LayoutBottomnavigationviewBinding.bind(bottomnavigationview);

      id = R.id.floatingactionbutton_weight_create;
      FloatingActionButton floatingactionbuttonWeightCreate = ViewBindings.findChildViewById(rootView, id);
      if (floatingactionbuttonWeightCreate == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      // Reached only when all five lookups succeeded, matching the NonNull fields.
      return new ActivityWeightBinding((CoordinatorLayout) rootView, binding_bottomnavigationview, floatingactionbuttonWeightCreate, fragmentContainer, toolbar, binding_toolbarButtonLayout);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
