/*
 * Binds a small FrameLayout holding one MaterialButton, stats_variation; ActivityWeightBinding
 * wraps its included copy of this layout with bind. inflate loads the layout and delegates to
 * bind, which requires the button and throws a NullPointerException naming it when absent.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvetia.ifasting.R;

/**
 * View binding of toolbar_rounded_corner_button: the stats range button of the log toolbars.
 */
public final class ToolbarRoundedCornerButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one required child; from the weight screen it is reached through toolbarButtonLayout.
   */
  @NonNull
  public final MaterialButton statsVariation;

  private ToolbarRoundedCornerButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton statsVariation) {
    this.rootView = rootView;
    this.statsVariation = statsVariation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRoundedCornerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRoundedCornerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_rounded_corner_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from ActivityWeightBinding, rootView is the view found by toolbar_button_layout,
   * so the button is searched only inside that include and a root that is not a FrameLayout fails
   * at the cast.
   */
  @NonNull
  public static ToolbarRoundedCornerButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stats_variation;
      MaterialButton statsVariation = ViewBindings.findChildViewById(rootView, id);
      if (statsVariation == null) {
        break missingId;
      }

      return new ToolbarRoundedCornerButtonBinding((FrameLayout) rootView, statsVariation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
