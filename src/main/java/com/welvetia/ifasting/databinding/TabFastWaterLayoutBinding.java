/*
 * Binds a layout whose root is a TabLayout with no named children, so the binding holds only that
 * root. inflate delegates to bind, which rejects null and casts.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.welvetia.ifasting.R;

/**
 * View binding of tab_fast_water_layout: the fast / water tabs of the home screen.
 */
public final class TabFastWaterLayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  private TabFastWaterLayoutBinding(@NonNull TabLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFastWaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached, with the parent only shaping layout parameters; attaching needs a non-null
   * parent.
   */
  @NonNull
  public static TabFastWaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_fast_water_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFastWaterLayoutBinding bind(@NonNull View rootView) {
    // Explicit check, because the cast alone would accept null and store it in a NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a TabLayout.
    return new TabFastWaterLayoutBinding((TabLayout) rootView);
  }
}
