/*
 * Binds a layout whose root view is itself the entries ListView, so bind does no child lookups.
 * bind only checks for null and casts, and rootView and listviewEntries refer to the same object.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvetia.ifasting.R;

/**
 * View binding of fragment_entries: the list of the drink and weight logs is the root.
 */
public final class FragmentEntriesBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  /**
   * Same instance as rootView, exposed under the list's own name.
   */
  @NonNull
  public final ListView listviewEntries;

  private FragmentEntriesBinding(@NonNull ListView rootView, @NonNull ListView listviewEntries) {
    this.rootView = rootView;
    this.listviewEntries = listviewEntries;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntriesBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java and would otherwise store null in both NonNull
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a ListView.
    return new FragmentEntriesBinding((ListView) rootView, (ListView) rootView);
  }
}
