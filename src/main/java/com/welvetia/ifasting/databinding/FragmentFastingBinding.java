/*
 * Binds a layout whose root view is itself the fasting RecyclerView, so bind does no child
 * lookups. bind only checks for null and casts, and rootView and recyclerviewFasting refer to the
 * same object.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvetia.ifasting.R;

/**
 * View binding of fragment_fasting: the fasting log list is the root.
 */
public final class FragmentFastingBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, exposed under the list's own name.
   */
  @NonNull
  public final RecyclerView recyclerviewFasting;

  private FragmentFastingBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerviewFasting) {
    this.rootView = rootView;
    this.recyclerviewFasting = recyclerviewFasting;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fasting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastingBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java and would otherwise store null in both NonNull
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a RecyclerView.
    return new FragmentFastingBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
