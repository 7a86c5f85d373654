/*
 * Binds the eating period fragment layout to typed fields: a container for preset hour choices, a
 * save button, an hour NumberPicker and a reminder switch, under a LinearLayout root. Callers
 * obtain an instance from inflate, which builds the view tree and delegates to bind, or from bind
 * directly on an existing tree. bind fetches each required child by id and builds the object only
 * after all four are found. The first missing one ends the call with an exception that names it.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welvetia.ifasting.R;

public final class FragmentEatingPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type is LinearLayout, and bind returns only a non-null instance of it. Its own
   * children are not bound here.
   */
  @NonNull
  public final LinearLayout linearlayoutEatingperiodPresethours;

  @NonNull
  public final MaterialButton materialbuttonEatingperiodSave;

  @NonNull
  public final NumberPicker numberpickerEatingperiodHourpicker;

  @NonNull
  public final SwitchMaterial switchmaterialEatingperiodThirtyminreminder;

  private FragmentEatingPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutEatingperiodPresethours,
      @NonNull MaterialButton materialbuttonEatingperiodSave,
      @NonNull NumberPicker numberpickerEatingperiodHourpicker,
      @NonNull SwitchMaterial switchmaterialEatingperiodThirtyminreminder) {
    this.rootView = rootView;
    this.linearlayoutEatingperiodPresethours = linearlayoutEatingperiodPresethours;
    this.materialbuttonEatingperiodSave = materialbuttonEatingperiodSave;
    this.numberpickerEatingperiodHourpicker = numberpickerEatingperiodHourpicker;
    this.switchmaterialEatingperiodThirtyminreminder = switchmaterialEatingperiodThirtyminreminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEatingPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEatingPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in this call, so inflate returns the layout root rather
    // than the parent. That is the tree bind must search.
    View root = inflater.inflate(R.layout.fragment_eating_period, parent, false);
    if (attachToParent) {
      // parent is dereferenced unchecked, so attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEatingPeriodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The four lookups run in alphabetical id order. If the NumberPicker and the switch are both
    // absent, only numberpicker_eatingperiod_hourpicker is reported, because the block is left at
    // the first null.
    missingId: {
      id = R.id.linearlayout_eatingperiod_presethours;
      LinearLayout linearlayoutEatingperiodPresethours = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutEatingperiodPresethours == null) {
        break missingId;
      }

      id = R.id.materialbutton_eatingperiod_save;
      MaterialButton materialbuttonEatingperiodSave = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonEatingperiodSave == null) {
        break missingId;
      }

      id = R.id.numberpicker_eatingperiod_hourpicker;
      NumberPicker numberpickerEatingperiodHourpicker = ViewBindings.findChildViewById(rootView, id);
      if (numberpickerEatingperiodHourpicker == null) {
        break missingId;
      }

      id = R.id.switchmaterial_eatingperiod_thirtyminreminder;
      SwitchMaterial switchmaterialEatingperiodThirtyminreminder = ViewBindings.findChildViewById(rootView, id);
      if (switchmaterialEatingperiodThirtyminreminder == null) {
        break missingId;
      }

      // Constructing the object needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new FragmentEatingPeriodBinding((LinearLayout) rootView,
          linearlayoutEatingperiodPresethours, materialbuttonEatingperiodSave,
          numberpickerEatingperiodHourpicker, switchmaterialEatingperiodThirtyminreminder);
    }
    // id still holds the failed lookup's identifier. It is turned into a readable resource name so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
