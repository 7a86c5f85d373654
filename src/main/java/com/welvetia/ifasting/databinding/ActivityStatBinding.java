/*
 * Holds direct references to the views of the activity_stat layout so callers avoid repeated id
 * lookups. inflate builds the view tree, optionally attaches it to a parent, then hands the root
 * to bind. bind looks up each required id in a fixed order and wraps two included sub-layouts in
 * their own binding objects. It then either constructs the instance or throws, naming the first id
 * it could not find. Every field is final and set once in the private constructor, so an instance
 * exists only when all the views were found.
 */
package com.welvetia.ifasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvetia.ifasting.R;
import com.mikhaellopez.circleview.CircleView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * The view fields are public for direct access, while the root is read through getRoot.
 */
public final class ActivityStatBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, typed as CoordinatorLayout because bind casts the root to
   * that type. A root of any other class makes bind fail with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  /**
   * This is not a view but the binding of an included layout. bind builds it from the view found
   * under R.id.bottomnavigationview, so that view is the nested binding's own root.
   */
  @NonNull
  public final LayoutBottomnavigationviewBinding bottomnavigationview;

  @NonNull
  public final ImageView calendarIconImageView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FrameLayout circleViewLayout;

  @NonNull
  public final CircleView exportCircleView;

  @NonNull
  public final FrameLayout exportCircleViewLayout;

  @NonNull
  public final FragmentContainerView framelayoutStatBmistatcontainer;

  @NonNull
  public final FragmentContainerView framelayoutStatDrink;

  @NonNull
  public final FragmentContainerView framelayoutStatDrinkcup;

  @NonNull
  public final FragmentContainerView framelayoutStatFastingvsweight;

  @NonNull
  public final FragmentContainerView framelayoutStatMoodcontainer;

  @NonNull
  public final FragmentContainerView framelayoutStatStatdrinksummarycontainer;

  @NonNull
  public final FragmentContainerView framelayoutStatStatfastsummarycontainer;

  @NonNull
  public final FragmentContainerView framelayoutStatStatgeneralfastscontainer;

  @NonNull
  public final FragmentContainerView framelayoutStatStatrecentfastscontainer;

  @NonNull
  public final FragmentContainerView framelayoutStatWeightstatcontainer;

  @NonNull
  public final CircleView heightCircleView;

  @NonNull
  public final FrameLayout heightCircleViewLayout;

  @NonNull
  public final ImageView imageviewExportArrow;

  @NonNull
  public final ImageView imageviewFilterGenStat;

  @NonNull
  public final ImageView imageviewSettingsArrow;

  @NonNull
  public final ImageView imageviewStatNext;

  @NonNull
  public final ImageView imageviewStatPrevious;

  @NonNull
  public final ImageView imageviewTimelinearrow;

  @NonNull
  public final MaterialCardView materialcardviewExport;

  @NonNull
  public final MaterialCardView materialcardviewHeight;

  @NonNull
  public final MaterialCardView materialcardviewSettings;

  @NonNull
  public final MaterialCardView materialcardviewTimeline;

  @NonNull
  public final ProgressBar progressbarStat;

  @NonNull
  public final ScrollView scrollviewStat;

  @NonNull
  public final CircleView settingsCircleView;

  @NonNull
  public final FrameLayout settingsCircleViewLayout;

  /**
   * This is also a nested binding, built by TabWeekMonthYearLayoutBinding.bind from the view that
   * has the id R.id.tabWeekMonthYearLayout.
   */
  @NonNull
  public final TabWeekMonthYearLayoutBinding tabWeekMonthYearLayout;

  @NonNull
  public final TextView textviewHeightValue;

  @NonNull
  public final TextView textviewStatDate;

  @NonNull
  public final TextView textviewTimeline;

  @NonNull
  public final Toolbar toolbar;

  /**
   * It is typed as plain View, so a view of any class with R.id.topView is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View topView;

  /**
   * Parameters follow the same order as the fields, and that order must match the call in bind.
   * Many parameters share a type, so a swap would compile but wire the wrong view to a field.
   */
  private ActivityStatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adsContainer,
      @NonNull LayoutBottomnavigationviewBinding bottomnavigationview,
      @NonNull ImageView calendarIconImageView, @NonNull CircleView circleView,
      @NonNull FrameLayout circleViewLayout, @NonNull CircleView exportCircleView,
      @NonNull FrameLayout exportCircleViewLayout,
      @NonNull FragmentContainerView framelayoutStatBmistatcontainer,
      @NonNull FragmentContainerView framelayoutStatDrink,
      @NonNull FragmentContainerView framelayoutStatDrinkcup,
      @NonNull FragmentContainerView framelayoutStatFastingvsweight,
      @NonNull FragmentContainerView framelayoutStatMoodcontainer,
      @NonNull FragmentContainerView framelayoutStatStatdrinksummarycontainer,
      @NonNull FragmentContainerView framelayoutStatStatfastsummarycontainer,
      @NonNull FragmentContainerView framelayoutStatStatgeneralfastscontainer,
      @NonNull FragmentContainerView framelayoutStatStatrecentfastscontainer,
      @NonNull FragmentContainerView framelayoutStatWeightstatcontainer,
      @NonNull CircleView heightCircleView, @NonNull FrameLayout heightCircleViewLayout,
      @NonNull ImageView imageviewExportArrow, @NonNull ImageView imageviewFilterGenStat,
      @NonNull ImageView imageviewSettingsArrow, @NonNull ImageView imageviewStatNext,
      @NonNull ImageView imageviewStatPrevious, @NonNull ImageView imageviewTimelinearrow,
      @NonNull MaterialCardView materialcardviewExport,
      @NonNull MaterialCardView materialcardviewHeight,
      @NonNull MaterialCardView materialcardviewSettings,
      @NonNull MaterialCardView materialcardviewTimeline, @NonNull ProgressBar progressbarStat,
      @NonNull ScrollView scrollviewStat, @NonNull CircleView settingsCircleView,
      @NonNull FrameLayout settingsCircleViewLayout,
      @NonNull TabWeekMonthYearLayoutBinding tabWeekMonthYearLayout,
      @NonNull TextView textviewHeightValue, @NonNull TextView textviewStatDate,
      @NonNull TextView textviewTimeline, @NonNull Toolbar toolbar, @NonNull View topView) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.bottomnavigationview = bottomnavigationview;
    this.calendarIconImageView = calendarIconImageView;
    this.circleView = circleView;
    this.circleViewLayout = circleViewLayout;
    this.exportCircleView = exportCircleView;
    this.exportCircleViewLayout = exportCircleViewLayout;
    this.framelayoutStatBmistatcontainer = framelayoutStatBmistatcontainer;
    this.framelayoutStatDrink = framelayoutStatDrink;
    this.framelayoutStatDrinkcup = framelayoutStatDrinkcup;
    this.framelayoutStatFastingvsweight = framelayoutStatFastingvsweight;
    this.framelayoutStatMoodcontainer = framelayoutStatMoodcontainer;
    this.framelayoutStatStatdrinksummarycontainer = framelayoutStatStatdrinksummarycontainer;
    this.framelayoutStatStatfastsummarycontainer = framelayoutStatStatfastsummarycontainer;
    this.framelayoutStatStatgeneralfastscontainer = framelayoutStatStatgeneralfastscontainer;
    this.framelayoutStatStatrecentfastscontainer = framelayoutStatStatrecentfastscontainer;
    this.framelayoutStatWeightstatcontainer = framelayoutStatWeightstatcontainer;
    this.heightCircleView = heightCircleView;
    this.heightCircleViewLayout = heightCircleViewLayout;
    this.imageviewExportArrow = imageviewExportArrow;
    this.imageviewFilterGenStat = imageviewFilterGenStat;
    this.imageviewSettingsArrow = imageviewSettingsArrow;
    this.imageviewStatNext = imageviewStatNext;
    this.imageviewStatPrevious = imageviewStatPrevious;
    this.imageviewTimelinearrow = imageviewTimelinearrow;
    this.materialcardviewExport = materialcardviewExport;
    this.materialcardviewHeight = materialcardviewHeight;
    this.materialcardviewSettings = materialcardviewSettings;
    this.materialcardviewTimeline = materialcardviewTimeline;
    this.progressbarStat = progressbarStat;
    this.scrollviewStat = scrollviewStat;
    this.settingsCircleView = settingsCircleView;
    this.settingsCircleViewLayout = settingsCircleViewLayout;
    this.tabWeekMonthYearLayout = tabWeekMonthYearLayout;
    this.textviewHeightValue = textviewHeightValue;
    this.textviewStatDate = textviewStatDate;
    this.textviewTimeline = textviewTimeline;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  /**
   * Satisfies ViewBinding so generic code can reach the layout root. It returns the same view
   * object that bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. Layout attributes on the root element get no parent to generate
   * layout params, and nothing is attached, so the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ActivityStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it right
   * after inflation.
   */
  @NonNull
  public static ActivityStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent, and
    // bind needs that root. parent is still passed so the root receives layout params generated by
    // parent.
    View root = inflater.inflate(R.layout.activity_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, possibly after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Can wrap a tree inflated elsewhere, because it only searches under rootView and never
   * inflates. When a required id is absent, it throws NullPointerException instead of returning
   * null.
   */
  @NonNull
  public static ActivityStatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each lookup, so after a break it still holds the id that failed. For
    // example, with ads_container and toolbar both absent, the message names ads_container,
    // because its lookup comes first.
    missingId: {
      id = R.id.ads_container;
      // findChildViewById returns null when no view under rootView has this id. The result is
      // assigned to the declared type, so a view of another class with this id fails with
      // ClassCastException rather than the missing-view error.
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.bottomnavigationview;
      View bottomnavigationview = ViewBindings.findChildViewById(rootView, id);
      if (bottomnavigationview == null) {
        break missingId;
      }
      // The included view is bound only after its null check, so
      // LayoutBottomnavigationviewBinding.bind never receives null here; that method casts the
      // view to BottomNavigationView.
      LayoutBottomnavigationviewBinding bottomnavigationviewBinding = LayoutBottomnavigationviewBinding.bind(bottomnavigationview);

      id = R.id.calendarIconImageView;
      ImageView calendarIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarIconImageView == null) {
        break missingId;
      }

      id = R.id.circleView;
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.circleViewLayout;
      FrameLayout circleViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleViewLayout == null) {
        break missingId;
      }

      id = R.id.exportCircleView;
      CircleView exportCircleView = ViewBindings.findChildViewById(rootView, id);
      if (exportCircleView == null) {
        break missingId;
      }

      id = R.id.exportCircleViewLayout;
      FrameLayout exportCircleViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (exportCircleViewLayout == null) {
        break missingId;
      }

      id = R.id.framelayout_stat_bmistatcontainer;
      FragmentContainerView framelayoutStatBmistatcontainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutStatBmistatcontainer == null) {
        break missingId;
      }

      id = R.id.framelayout_stat_drink;
      FragmentContainerView framelayoutStatDrink = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutStatDrink == null) {
        break missingId;
      }

      id = R.id.framelayout_stat_drinkcup;
      FragmentContainerView framelayoutStatDrinkcup = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutStatDrinkcup == null) {
        break missingId;
      }

      id = R.id.framelayout_stat_fastingvsweight;
      FragmentContainerView framelayoutStatFastingvsweight = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutStatFastingvsweight == null) {
        break missingId;
      }

      id = R.id.framelayout_stat_moodcontainer;
      FragmentContainerView framelayoutStatMoodcontainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutStatMoodcontainer == null) {
        break missingId;
      }

      id = R.id.framelayout_stat_statdrinksummarycontainer;
      FragmentContainerView framelayoutStatStatdrinksummarycontainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutStatStatdrinksummarycontainer == null) {
        break missingId;
      }

      id = R.id.framelayout_stat_statfastsummarycontainer;
      FragmentContainerView framelayoutStatStatfastsummarycontainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutStatStatfastsummarycontainer == null) {
        break missingId;
      }

      id = R.id.framelayout_stat_statgeneralfastscontainer;
      FragmentContainerView framelayoutStatStatgeneralfastscontainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutStatStatgeneralfastscontainer == null) {
        break missingId;
      }

      id = R.id.framelayout_stat_statrecentfastscontainer;
      FragmentContainerView framelayoutStatStatrecentfastscontainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutStatStatrecentfastscontainer == null) {
        break missingId;
      }

      id = R.id.framelayout_stat_weightstatcontainer;
      FragmentContainerView framelayoutStatWeightstatcontainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutStatWeightstatcontainer == null) {
        break missingId;
      }

      id = R.id.heightCircleView;
      CircleView heightCircleView = ViewBindings.findChildViewById(rootView, id);
      if (heightCircleView == null) {
        break missingId;
      }

      id = R.id.heightCircleViewLayout;
      FrameLayout heightCircleViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightCircleViewLayout == null) {
        break missingId;
      }

      id = R.id.imageview_exportArrow;
      ImageView imageviewExportArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewExportArrow == null) {
        break missingId;
      }

      id = R.id.imageview_filter_gen_stat;
      ImageView imageviewFilterGenStat = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFilterGenStat == null) {
        break missingId;
      }

      id = R.id.imageview_settingsArrow;
      ImageView imageviewSettingsArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSettingsArrow == null) {
        break missingId;
      }

      id = R.id.imageview_stat_next;
      ImageView imageviewStatNext = ViewBindings.findChildViewById(rootView, id);
      if (imageviewStatNext == null) {
        break missingId;
      }

      id = R.id.imageview_stat_previous;
      ImageView imageviewStatPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imageviewStatPrevious == null) {
        break missingId;
      }

      id = R.id.imageview_timelinearrow;
      ImageView imageviewTimelinearrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTimelinearrow == null) {
        break missingId;
      }

      id = R.id.materialcardview_export;
      MaterialCardView materialcardviewExport = ViewBindings.findChildViewById(rootView, id);
      if (materialcardviewExport == null) {
        break missingId;
      }

      id = R.id.materialcardview_height;
      MaterialCardView materialcardviewHeight = ViewBindings.findChildViewById(rootView, id);
      if (materialcardviewHeight == null) {
        break missingId;
      }

      id = R.id.materialcardview_settings;
      MaterialCardView materialcardviewSettings = ViewBindings.findChildViewById(rootView, id);
      if (materialcardviewSettings == null) {
        break missingId;
      }

      id = R.id.materialcardview_timeline;
      MaterialCardView materialcardviewTimeline = ViewBindings.findChildViewById(rootView, id);
      if (materialcardviewTimeline == null) {
        break missingId;
      }

      id = R.id.progressbar_stat;
      ProgressBar progressbarStat = ViewBindings.findChildViewById(rootView, id);
      if (progressbarStat == null) {
        break missingId;
      }

      id = R.id.scrollview_stat;
      ScrollView scrollviewStat = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewStat == null) {
        break missingId;
      }

      id = R.id.settingsCircleView;
      CircleView settingsCircleView = ViewBindings.findChildViewById(rootView, id);
      if (settingsCircleView == null) {
        break missingId;
      }

      id = R.id.settingsCircleViewLayout;
      FrameLayout settingsCircleViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsCircleViewLayout == null) {
        break missingId;
      }

      id = R.id.tabWeekMonthYearLayout;
      View tabWeekMonthYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabWeekMonthYearLayout == null) {
        break missingId;
      }
      // Same pattern for the second included layout. Any exception from
      // TabWeekMonthYearLayoutBinding.bind propagates out of this method uncaught.
      TabWeekMonthYearLayoutBinding tabWeekMonthYearLayoutBinding = TabWeekMonthYearLayoutBinding.bind(tabWeekMonthYearLayout);

      id = R.id.textviewHeightValue;
      TextView textviewHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeightValue == null) {
        break missingId;
      }

      id = R.id.textview_stat_date;
      TextView textviewStatDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewStatDate == null) {
        break missingId;
      }

      id = R.id.textview_timeline;
      TextView textviewTimeline = ViewBindings.findChildViewById(rootView, id);
      if (textviewTimeline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means every required view exists.
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing id is reported before a
      // wrong root type would be.
      return new ActivityStatBinding((CoordinatorLayout) rootView, adsContainer,
          bottomnavigationviewBinding, calendarIconImageView, circleView, circleViewLayout,
          exportCircleView, exportCircleViewLayout, framelayoutStatBmistatcontainer,
          framelayoutStatDrink, framelayoutStatDrinkcup, framelayoutStatFastingvsweight,
          framelayoutStatMoodcontainer, framelayoutStatStatdrinksummarycontainer,
          framelayoutStatStatfastsummarycontainer, framelayoutStatStatgeneralfastscontainer,
          framelayoutStatStatrecentfastscontainer, framelayoutStatWeightstatcontainer,
          heightCircleView, heightCircleViewLayout, imageviewExportArrow, imageviewFilterGenStat,
          imageviewSettingsArrow, imageviewStatNext, imageviewStatPrevious, imageviewTimelinearrow,
          materialcardviewExport, materialcardviewHeight, materialcardviewSettings,
          materialcardviewTimeline, progressbarStat, scrollviewStat, settingsCircleView,
          settingsCircleViewLayout, tabWeekMonthYearLayoutBinding, textviewHeightValue,
          textviewStatDate, textviewTimeline, toolbar, topView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object has been created at this point, so a failure leaves nothing partly built
    // behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
