/*
 * Binds a layout that exposes only its FrameLayout root and no named children. inflate delegates
 * to bind, which rejects a null root and casts.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvetia.ifasting.R;

/**
 * View binding of layout_homegraph.
 */
public final class LayoutHomegraphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutHomegraphBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomegraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached, with the parent only shaping layout parameters; attaching needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutHomegraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_homegraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomegraphBinding bind(@NonNull View rootView) {
    // Explicit check, because the cast alone would accept null and store it in a NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new LayoutHomegraphBinding((FrameLayout) rootView);
  }
}
