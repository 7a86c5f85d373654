/*
 * Binds the water panel: one text view for the total under a LinearLayout root. inflate loads
 * layout_watergraph and delegates to bind, which requires that single id and otherwise throws a
 * NullPointerException naming it.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvetia.ifasting.R;

/**
 * View binding of layout_watergraph: today's water total.
 */
public final class LayoutWatergraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewWatergraphTotal;

  private LayoutWatergraphBinding(@NonNull LinearLayout rootView, @NonNull TextView textviewWatergraphTotal) {
    this.rootView = rootView;
    this.textviewWatergraphTotal = textviewWatergraphTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatergraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached, with the parent only shaping layout parameters; a true attachToParent needs
   * a non-null parent for addView.
   */
  @NonNull
  public static LayoutWatergraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_watergraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does a single lookup among the root's descendants, so a failure message can only name
   * textview_watergraph_total.
   */
  @NonNull
  public static LayoutWatergraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textview_watergraph_total;
      TextView textviewWatergraphTotal = ViewBindings.findChildViewById(rootView, id);
      if (textviewWatergraphTotal == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another type throws ClassCastException.
      return new LayoutWatergraphBinding((LinearLayout) rootView, textviewWatergraphTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
