/*
 * Base for the app's screens. onCreate asks the subclass for its view binding, shows its root, and
 * then wires the bottom navigation, which stays inactive unless the subclass returns a view for
 * it. Dagger fills the protected repositories and preferences, which subclasses share. A tap on
 * another item opens that item's screen with FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing
 * instance comes forward instead of a second one being stacked.
 */
package com.welvetia.ifasting.ui.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvetia.ifasting.R;
import com.welvetia.ifasting.data.prefs.PreferencesHelper;
import com.welvetia.ifasting.data.repository.FastingRepository;
import com.welvetia.ifasting.data.repository.FastingTimeRepository;
import com.welvetia.ifasting.data.repository.IntakeRepository;
import com.welvetia.ifasting.data.repository.WeightRepository;
import com.welvetia.ifasting.navigation.Navigator;
import com.welvetia.ifasting.ui.drinkoverview.DrinkOverviewActivity;
import com.welvetia.ifasting.ui.fasting.activity.FastingActivity;
import com.welvetia.ifasting.ui.weight.activity.WeightActivity;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Injected screen that shows its view binding. A screen with a bottom navigation selects its own
 * item there, and a tap on another item brings that screen to the front.
 */
public abstract class BaseActivity<B extends ViewBinding> extends DaggerAppCompatActivity {
    /**
     * Passed to Navigator as its flag list. The other three branches add the same flag to their
     * intents directly.
     */
    private static final int[] REORDER_TO_FRONT = new int[]{Intent.FLAG_ACTIVITY_REORDER_TO_FRONT};

    @Inject
    protected PreferencesHelper preferencesHelper;
    @Inject
    protected FastingRepository fastingRepository;
    @Inject
    protected FastingTimeRepository fastingTimeRepository;
    @Inject
    protected IntakeRepository intakeRepository;
    @Inject
    protected WeightRepository weightRepository;

    /**
     * Set in onCreate before setContentView and null until then, so subclasses read it only after
     * super.onCreate.
     */
    protected B binding;

    /**
     * Called once per onCreate, and the returned binding becomes the content view, so it must
     * inflate a fresh layout.
     */
    protected abstract B getViewBinding();

    /**
     * Null means the screen has no bottom navigation, and setUpBottomNavigation then returns at
     * once.
     */
    protected BottomNavigationView getBottomNavigationView() {
        return null;
    }

    /**
     * Unboxed both when the item is selected and on every tap, so a screen that returns a
     * navigation view must also return a non-null id here.
     */
    protected Integer getNavigationSelectedMenuItemId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        // Runs after setContentView, so a subclass's getBottomNavigationView can reach views
        // through binding.
        setUpBottomNavigation();
    }

    private void setUpBottomNavigation() {
        BottomNavigationView bottomNavigationView = getBottomNavigationView();
        if (bottomNavigationView == null) {
            return;
        }
        // Selects this screen's item before the listener is attached, so this first selection
        // triggers no navigation.
        bottomNavigationView.setSelectedItemId(getNavigationSelectedMenuItemId());
        // The other screen is brought forward; this one keeps its own item selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();
            // A tap on the current item is accepted and opens nothing.
            if (itemId == getNavigationSelectedMenuItemId()) {
                return true;
            }
            if (itemId == R.id.navigation_home) {
                Navigator.navigateToMainActivity(this, REORDER_TO_FRONT);
            } else if (itemId == R.id.navigation_history) {
                Navigator.navigateToHistoryActivity(this, REORDER_TO_FRONT);
            } else if (itemId == R.id.navigation_fasting) {
                startActivity(FastingActivity.getIntent(this).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            } else if (itemId == R.id.navigation_drink) {
                startActivity(DrinkOverviewActivity.getIntent(this).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            } else if (itemId == R.id.navigation_weight) {
                startActivity(WeightActivity.getIntent(this).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
            // Ids that match no branch also end here and do nothing.
            return false;
        });
    }

    /**
     * Uses replace, so any fragment already in the container is removed. The tag names the
     * fragment and, when addToBackStack is true, also the back-stack entry, so Back restores the
     * previous fragment.
     */
    protected void addFragment(int containerViewId, Fragment fragment, String tag, boolean addToBackStack) {
        var transaction = getSupportFragmentManager().beginTransaction().replace(containerViewId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // commit is asynchronous: the fragment is attached only when the fragment manager runs the
        // transaction.
        transaction.commit();
    }
}
