/*
 * Wraps a layout whose root is itself the BottomNavigationView, so the root and the single public
 * field are the same object, and bind does no child lookup.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvetia.ifasting.R;

public final class LayoutBottomnavigationviewBinding implements ViewBinding {
  @NonNull
  private final BottomNavigationView rootView;

  @NonNull
  public final BottomNavigationView bottomnavigationview;

  private LayoutBottomnavigationviewBinding(@NonNull BottomNavigationView rootView,
      @NonNull BottomNavigationView bottomnavigationview) {
    this.rootView = rootView;
    this.bottomnavigationview = bottomnavigationview;
  }

  @Override
  @NonNull
  public BottomNavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomnavigationviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomnavigationviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottomnavigationview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomnavigationviewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, and casting null succeeds. Without this
    // test, a binding with null fields could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BottomNavigationView throws ClassCastException here. No id is
    // consulted, so the root's own id plays no part in this method.
    BottomNavigationView bottomnavigationview = (BottomNavigationView) rootView;
    return new LayoutBottomnavigationviewBinding((BottomNavigationView) rootView, bottomnavigationview);
  }
}
