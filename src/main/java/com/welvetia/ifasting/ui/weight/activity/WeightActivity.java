/*
 * Hosts the weight screen: it places a WeightFragment in the container, keeps a toolbar button for
 * the stats period, and offers a button to log a new weight. The period menu posts a
 * FilterWeightLogEvent on EventBus. A logged weight is built as two unit records, then looked up
 * by its timestamp, then created or updated in the repository, and a WeightEntityUpdated event is
 * posted. Repository work runs on the io scheduler with results on the main thread. Every
 * subscription goes into one CompositeDisposable that is disposed in onDestroy.
 */
package com.welvetia.ifasting.ui.weight.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvetia.ifasting.R;
import com.welvetia.ifasting.data.enums.OperationType;
import com.welvetia.ifasting.data.enums.StatsVariation;
import com.welvetia.ifasting.data.enums.WeightUnit;
import com.welvetia.ifasting.data.models.viewmodel.WeightMetadataViewModel;
import com.welvetia.ifasting.data.models.viewmodel.WeightViewModel;
import com.welvetia.ifasting.databinding.ActivityWeightBinding;
import com.welvetia.ifasting.event.FilterWeightLogEvent;
import com.welvetia.ifasting.event.WeightEntityUpdated;
import com.welvetia.ifasting.navigation.Navigator;
import com.welvetia.ifasting.ui.base.BaseActivity;
import com.welvetia.ifasting.ui.config.dialog.NewWeightDialog;
import com.welvetia.ifasting.ui.weight.fragment.WeightFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.lang3.time.DateUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class WeightActivity extends BaseActivity<ActivityWeightBinding> {

    /**
     * Only sets the initial button label; no filter event is posted at startup.
     */
    public static final StatsVariation STATS_VARIATION_DEFAULT_VALUE = StatsVariation.YEARLY;
    /**
     * Holds every repository subscription so that onDestroy can cancel any still in flight.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected ActivityWeightBinding getViewBinding() {
        return ActivityWeightBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BottomNavigationView getBottomNavigationView() {
        return binding.bottomnavigationview.bottomnavigationview;
    }

    @Override
    protected Integer getNavigationSelectedMenuItemId() {
        return R.id.navigation_weight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configurations
        setToolbar();

        // Adds
        addFragment();

        // Init values
        setStatsVariationText(STATS_VARIATION_DEFAULT_VALUE.variation);

        // Listeners
        // --> Toolbar buttons
        binding.toolbarButtonLayout.statsVariation.setOnClickListener(this::onClickStatsVariationButton);
        binding.floatingactionbuttonWeightCreate.setOnClickListener(v -> onClickLogWeightButton());
    }

    // Toolbar
    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
    }

    // Adds
    private void addFragment() {
        final WeightFragment fragment = new WeightFragment();
        // Adds a new fragment on each onCreate call, including recreation after a configuration
        // change.
        super.addFragment(R.id.fragment_container, fragment, "WeightFragment", Boolean.FALSE);
    }

    /**
     * Weight Activity intent
     *
     * @param context: Context
     **/
    public static Intent getIntent(final Context context) {
        // Builds the explicit Intent other screens use to open this activity.
        return new Intent(context, WeightActivity.class);
    }

    // Variation
    private void setStatsVariationText(final String variation) {
        binding.toolbarButtonLayout.statsVariation.setText(variation);
    }

    /**
     * Create weight entity on database
     **/
    private void createWeight(final WeightViewModel weight) {
        // Posts the event only after the insert completes, with the id it was given. Failures are
        // only logged, so the user gets no feedback.
        final Disposable disposable = weightRepository.create(weight)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> EventBus.getDefault().post(new WeightEntityUpdated(OperationType.CREATE, weight.getId())), Timber::e);
        compositeDisposable.add(disposable);
    }

    /**
     * Update weight entity on database
     **/
    private void updateWeight(final WeightViewModel weight) {
        // Same as createWeight, but reports OperationType.UPDATE. It expects the id to be one
        // already stored, as set by determineCreateOrUpdate.
        final Disposable disposable = weightRepository.update(weight)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> EventBus.getDefault().post(new WeightEntityUpdated(OperationType.UPDATE, weight.getId())), Timber::e);
        compositeDisposable.add(disposable);
    }

    /**
     * Determine if we need to create or update entity
     **/
    private void determineCreateOrUpdate(final WeightViewModel weight) {
        // Chooses between insert and update from whether an entry exists for this timestamp. This
        // call and the later create or update are separate subscriptions, so the two steps are not
        // atomic.
        final Disposable disposable = weightRepository.getByDate(DateUtils.toCalendar(weight.getTimestamp()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(optional -> {
                    // When an entry is found, its id replaces the random UUID given in
                    // onClickLogWeightButton. For example, a found entry with id "a" makes the
                    // update target "a", and the new UUID is dropped.
                    if (optional.isPresent()) {
                        weight.setId(optional.get().getId());
                        updateWeight(weight);
                    } else {
                        createWeight(weight);
                    }
                }, Timber::e);
        compositeDisposable.add(disposable);
    }

    // Events
    private void onClickStatsVariationButton(final View view) {
        final PopupMenu popupMenu = new PopupMenu(this, view);

        final MenuInflater inflater = popupMenu.getMenuInflater();

        inflater.inflate(R.menu.menu_pop_up_stats, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(item -> {
            // The enum is chosen by matching the menu item's title text. A title with no match
            // yields null, and requireNonNull then throws.
            final String menuTitle = String.valueOf(item.getTitle());
            final StatsVariation variation = StatsVariation.convertStringToEnum(menuTitle);
            Objects.requireNonNull(variation);
            setStatsVariationText(variation.variation);
            // The filter event goes out only after the label changes; no selected period is stored
            // in this activity.
            EventBus.getDefault().post(new FilterWeightLogEvent(variation));
            return true;
        });
        popupMenu.show();
    }


    /**
     * Log Weight: Events
     **/
    private void onClickLogWeightButton() {
        // The unit the user types in, passed to the dialog and used as the source unit for both
        // conversions below.
        final WeightUnit weightUnit = preferencesHelper.getPrefWeightUnit(this);
        NewWeightDialog.builder()
                .context(this)
                .timeInMillis(System.currentTimeMillis())
                .weightUnit(weightUnit)
                .callback((weight, timeInMillis) -> {
                    // One entered value becomes two metadata records, one in kg and one in lb.
                    // Each is composed from the same weight and input unit, so the stored data
                    // holds both units.
                    final WeightMetadataViewModel weightMetadataViewModelKg = WeightMetadataViewModel.composeWeightMetadataViewModel(weight, timeInMillis, WeightUnit.kg, weightUnit);
                    final WeightMetadataViewModel weightMetadataViewModelLb = WeightMetadataViewModel.composeWeightMetadataViewModel(weight, timeInMillis, WeightUnit.lb, weightUnit);
                    // The timestamp is the one the dialog returns, not the time of the tap.
                    final WeightViewModel weightViewModel = WeightViewModel.composeWeightViewModel(UUID.randomUUID().toString(), Arrays.asList(weightMetadataViewModelKg, weightMetadataViewModelLb), DateUtils.toCalendar(new Date(timeInMillis)));
                    determineCreateOrUpdate(weightViewModel);
                })
                .build()
                .show();
    }

    // Lifecycle
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Suppresses the transition animation when an existing instance is brought back, for
        // example through bottom navigation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing cancels pending subscriptions, so their success callbacks, including the
        // EventBus posts, never run after destruction.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * super is not called, so back never finishes this activity directly. REORDER_TO_FRONT brings
     * an existing main activity forward instead of stacking a new one.
     */
    @Override
    public void onBackPressed() {
        // Go back to the main screen instead of finishing
        Navigator.navigateToMainActivity(this, new int[]{Intent.FLAG_ACTIVITY_REORDER_TO_FRONT});
    }
}
