/*
 * Inflates the activity_main layout or wraps an already inflated tree, finds each required child
 * by its resource id, and returns one object whose final fields point at those views. Both inflate
 * overloads end in bind, which is the only place an instance is built. bind checks the ids in a
 * fixed order and binds each included sub-layout through that layout's own binding class as soon
 * as its view is found. It stops at the first missing view with a NullPointerException that names
 * it.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvetia.ifasting.R;

/**
 * Each public field is final and non-null, so after a successful bind callers can use any of them
 * without checks; the object holds view references and no other state.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind has already cast it to CoordinatorLayout, which lets
   * getRoot return that narrower type instead of plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  /**
   * Included layouts are stored as their own binding objects, not as View, so their inner views
   * are reached through those objects' fields; fastingContentLayout, homeGraphLayout,
   * tabFastWaterLayout and waterGraphLayout follow the same pattern.
   */
  @NonNull
  public final LayoutBottomnavigationviewBinding bottomnavigationview;

  @NonNull
  public final FloatingActionButton fabEditTimePresetOne;

  @NonNull
  public final FloatingActionButton fabEditTimePresetThree;

  @NonNull
  public final FloatingActionButton fabEditTimePresetTwo;

  @NonNull
  public final LayoutFastingcontentBinding fastingContentLayout;

  @NonNull
  public final LayoutHomegraphBinding homeGraphLayout;

  @NonNull
  public final LinearLayout linearlayoutHomeFasting;

  @NonNull
  public final LinearLayout linearlayoutHomeWater;

  @NonNull
  public final LinearLayout linearlayoutMainTimepresetsholder;

  @NonNull
  public final MaterialButton manualCreateFasting;

  @NonNull
  public final MaterialButton materialbuttonHomeCupcapacity;

  @NonNull
  public final MaterialButton materialbuttonHomeCustomdateintake;

  @NonNull
  public final MaterialButton materialbuttonHomeDailygoal;

  @NonNull
  public final MaterialButton materialbuttonHomeDrinknotification;

  @NonNull
  public final MaterialButton materialbuttonMainDeleterecentintake;

  @NonNull
  public final MaterialButton materialbuttonMainFastingcontrolbutton;

  @NonNull
  public final MaterialButton materialbuttonMainIntakecontrol;

  @NonNull
  public final MaterialButton materialbuttonMainSeemoreapp;

  @NonNull
  public final MaterialButton materialbuttonMainTimepresetscontrolbutton;

  @NonNull
  public final MaterialButton presetTimeOne;

  @NonNull
  public final MaterialButton presetTimeThree;

  @NonNull
  public final MaterialButton presetTimeTwo;

  @NonNull
  public final TabFastWaterLayoutBinding tabFastWaterLayout;

  /**
   * Declared as plain View because bind looks it up as View, so any widget-specific call on it
   * needs a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final LayoutWatergraphBinding waterGraphLayout;

  /**
   * Private, so bind is the only route to an instance and no field is set until every lookup has
   * passed. Many parameters share a type, with several MaterialButton in a row, so the argument
   * order in bind's final call must match this list exactly; a swap would still compile and would
   * wire one button to another button's field.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adsContainer,
      @NonNull LayoutBottomnavigationviewBinding bottomnavigationview,
      @NonNull FloatingActionButton fabEditTimePresetOne,
      @NonNull FloatingActionButton fabEditTimePresetThree,
      @NonNull FloatingActionButton fabEditTimePresetTwo,
      @NonNull LayoutFastingcontentBinding fastingContentLayout,
      @NonNull LayoutHomegraphBinding homeGraphLayout,
      @NonNull LinearLayout linearlayoutHomeFasting, @NonNull LinearLayout linearlayoutHomeWater,
      @NonNull LinearLayout linearlayoutMainTimepresetsholder,
      @NonNull MaterialButton manualCreateFasting,
      @NonNull MaterialButton materialbuttonHomeCupcapacity,
      @NonNull MaterialButton materialbuttonHomeCustomdateintake,
      @NonNull MaterialButton materialbuttonHomeDailygoal,
      @NonNull MaterialButton materialbuttonHomeDrinknotification,
      @NonNull MaterialButton materialbuttonMainDeleterecentintake,
      @NonNull MaterialButton materialbuttonMainFastingcontrolbutton,
      @NonNull MaterialButton materialbuttonMainIntakecontrol,
      @NonNull MaterialButton materialbuttonMainSeemoreapp,
      @NonNull MaterialButton materialbuttonMainTimepresetscontrolbutton,
      @NonNull MaterialButton presetTimeOne, @NonNull MaterialButton presetTimeThree,
      @NonNull MaterialButton presetTimeTwo, @NonNull TabFastWaterLayoutBinding tabFastWaterLayout,
      @NonNull View topView, @NonNull LayoutWatergraphBinding waterGraphLayout) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.bottomnavigationview = bottomnavigationview;
    this.fabEditTimePresetOne = fabEditTimePresetOne;
    this.fabEditTimePresetThree = fabEditTimePresetThree;
    this.fabEditTimePresetTwo = fabEditTimePresetTwo;
    this.fastingContentLayout = fastingContentLayout;
    this.homeGraphLayout = homeGraphLayout;
    this.linearlayoutHomeFasting = linearlayoutHomeFasting;
    this.linearlayoutHomeWater = linearlayoutHomeWater;
    this.linearlayoutMainTimepresetsholder = linearlayoutMainTimepresetsholder;
    this.manualCreateFasting = manualCreateFasting;
    this.materialbuttonHomeCupcapacity = materialbuttonHomeCupcapacity;
    this.materialbuttonHomeCustomdateintake = materialbuttonHomeCustomdateintake;
    this.materialbuttonHomeDailygoal = materialbuttonHomeDailygoal;
    this.materialbuttonHomeDrinknotification = materialbuttonHomeDrinknotification;
    this.materialbuttonMainDeleterecentintake = materialbuttonMainDeleterecentintake;
    this.materialbuttonMainFastingcontrolbutton = materialbuttonMainFastingcontrolbutton;
    this.materialbuttonMainIntakecontrol = materialbuttonMainIntakecontrol;
    this.materialbuttonMainSeemoreapp = materialbuttonMainSeemoreapp;
    this.materialbuttonMainTimepresetscontrolbutton = materialbuttonMainTimepresetscontrolbutton;
    this.presetTimeOne = presetTimeOne;
    this.presetTimeThree = presetTimeThree;
    this.presetTimeTwo = presetTimeTwo;
    this.tabFastWaterLayout = tabFastWaterLayout;
    this.topView = topView;
    this.waterGraphLayout = waterGraphLayout;
  }

  /**
   * Returns the same object that was passed to bind, now typed as CoordinatorLayout; calling it
   * does no new lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to resolve the XML root's layout_
   * attributes against and drops them; the result is not attached anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater with true would return parent
    // rather than the inflated root, and bind needs the activity_main root; parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // view goes at the end of parent's children with the params made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a required view is missing the exception is
    // thrown after parent already holds the root.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_main tree: it is cast to CoordinatorLayout at the
   * end, and every id below must resolve among its descendants. Each call repeats every lookup and
   * builds a new object.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break id names exactly the view that
      // failed. Lookups run in this fixed order and stop at the first gap, so with both topView
      // and water_graph_layout absent, the exception reports topView only.
      id = R.id.ads_container;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches. The result is assigned to the declared widget type, so a matching view of a
      // different class fails here with ClassCastException rather than the missing-view message.
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.bottomnavigationview;
      View bottomnavigationview = ViewBindings.findChildViewById(rootView, id);
      if (bottomnavigationview == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found, before later lookups; if that
      // nested bind throws, its own exception propagates and the remaining ids here are never
      // checked.
      LayoutBottomnavigationviewBinding bottomnavigationviewBinding = LayoutBottomnavigationviewBinding.bind(bottomnavigationview);

      id = R.id.fab_edit_time_preset_one;
      FloatingActionButton fabEditTimePresetOne = ViewBindings.findChildViewById(rootView, id);
      if (fabEditTimePresetOne == null) {
        break missingId;
      }

      id = R.id.fab_edit_time_preset_three;
      FloatingActionButton fabEditTimePresetThree = ViewBindings.findChildViewById(rootView, id);
      if (fabEditTimePresetThree == null) {
        break missingId;
      }

      id = R.id.fab_edit_time_preset_two;
      FloatingActionButton fabEditTimePresetTwo = ViewBindings.findChildViewById(rootView, id);
      if (fabEditTimePresetTwo == null) {
        break missingId;
      }

      id = R.id.fasting_content_layout;
      View fastingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastingContentLayout == null) {
        break missingId;
      }
      LayoutFastingcontentBinding fastingContentLayoutBinding = LayoutFastingcontentBinding.bind(fastingContentLayout);

      id = R.id.home_graph_layout;
      View homeGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeGraphLayout == null) {
        break missingId;
      }
      LayoutHomegraphBinding homeGraphLayoutBinding = LayoutHomegraphBinding.bind(homeGraphLayout);

      id = R.id.linearlayout_home_fasting;
      LinearLayout linearlayoutHomeFasting = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutHomeFasting == null) {
        break missingId;
      }

      id = R.id.linearlayout_home_water;
      LinearLayout linearlayoutHomeWater = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutHomeWater == null) {
        break missingId;
      }

      id = R.id.linearlayout_main_timepresetsholder;
      LinearLayout linearlayoutMainTimepresetsholder = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutMainTimepresetsholder == null) {
        break missingId;
      }

      id = R.id.manual_create_fasting;
      MaterialButton manualCreateFasting = ViewBindings.findChildViewById(rootView, id);
      if (manualCreateFasting == null) {
        break missingId;
      }

      id = R.id.materialbutton_home_cupcapacity;
      MaterialButton materialbuttonHomeCupcapacity = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonHomeCupcapacity == null) {
        break missingId;
      }

      id = R.id.materialbutton_home_customdateintake;
      MaterialButton materialbuttonHomeCustomdateintake = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonHomeCustomdateintake == null) {
        break missingId;
      }

      id = R.id.materialbutton_home_dailygoal;
      MaterialButton materialbuttonHomeDailygoal = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonHomeDailygoal == null) {
        break missingId;
      }

      id = R.id.materialbutton_home_drinknotification;
      MaterialButton materialbuttonHomeDrinknotification = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonHomeDrinknotification == null) {
        break missingId;
      }

      id = R.id.materialbutton_main_deleterecentintake;
      MaterialButton materialbuttonMainDeleterecentintake = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonMainDeleterecentintake == null) {
        break missingId;
      }

      id = R.id.materialbutton_main_fastingcontrolbutton;
      MaterialButton materialbuttonMainFastingcontrolbutton = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonMainFastingcontrolbutton == null) {
        break missingId;
      }

      id = R.id.materialbutton_main_intakecontrol;
      MaterialButton materialbuttonMainIntakecontrol = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonMainIntakecontrol == null) {
        break missingId;
      }

      id = R.id.materialbutton_main_seemoreapp;
      MaterialButton materialbuttonMainSeemoreapp = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonMainSeemoreapp == null) {
        break missingId;
      }

      id = R.id.materialbutton_main_timepresetscontrolbutton;
      MaterialButton materialbuttonMainTimepresetscontrolbutton = ViewBindings.findChildViewById(rootView, id);
      if (materialbuttonMainTimepresetscontrolbutton == null) {
        break missingId;
      }

      id = R.id.preset_time_one;
      MaterialButton presetTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (presetTimeOne == null) {
        break missingId;
      }

      id = R.id.preset_time_three;
      MaterialButton presetTimeThree = ViewBindings.findChildViewById(rootView, id);
      if (presetTimeThree == null) {
        break missingId;
      }

      id = R.id.preset_time_two;
      MaterialButton presetTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (presetTimeTwo == null) {
        break missingId;
      }

      id = R.id.tabFastWaterLayout;
      View tabFastWaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabFastWaterLayout == null) {
        break missingId;
      }
      TabFastWaterLayoutBinding tabFastWaterLayoutBinding = TabFastWaterLayoutBinding.bind(tabFastWaterLayout);

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.water_graph_layout;
      View waterGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterGraphLayout == null) {
        break missingId;
      }
      // Last lookup; reaching the return below means every required view and nested binding
      // exists.
      LayoutWatergraphBinding waterGraphLayoutBinding = LayoutWatergraphBinding.bind(waterGraphLayout);

      // The cast happens only after all lookups pass, so a root that has every id but is not a
      // CoordinatorLayout fails with ClassCastException instead of the missing-view message.
      return new ActivityMainBinding((CoordinatorLayout) rootView, adsContainer,
          bottomnavigationviewBinding, fabEditTimePresetOne, fabEditTimePresetThree,
          fabEditTimePresetTwo, fastingContentLayoutBinding, homeGraphLayoutBinding,
          linearlayoutHomeFasting, linearlayoutHomeWater, linearlayoutMainTimepresetsholder,
          manualCreateFasting, materialbuttonHomeCupcapacity, materialbuttonHomeCustomdateintake,
          materialbuttonHomeDailygoal, materialbuttonHomeDrinknotification,
          materialbuttonMainDeleterecentintake, materialbuttonMainFastingcontrolbutton,
          materialbuttonMainIntakecontrol, materialbuttonMainSeemoreapp,
          materialbuttonMainTimepresetscontrolbutton, presetTimeOne, presetTimeThree,
          presetTimeTwo, tabFastWaterLayoutBinding, topView, waterGraphLayoutBinding);
    }
    // id still holds the lookup that failed, so the message names that view in the
    // "package:type/entry" form, for example "com.welvetia.ifasting:id/topView".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after the return; NullPointerException is unchecked, so
    // neither bind nor inflate declares it and callers meet it at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
