/*
 * Base for bottom sheets. The Dagger parent injects on attach, and onCreateView stores the
 * subclass's binding and returns its root, so binding is usable from onCreateView onward.
 */
package com.welvetia.ifasting.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvetia.ifasting.data.prefs.PreferencesHelper;

import javax.inject.Inject;

/**
 * Injected bottom sheet that shows its view binding.
 */
public abstract class BaseBottomSheetFragment<B extends ViewBinding> extends DaggerBottomSheetDialogFragment {
    @Inject
    protected PreferencesHelper preferencesHelper;

    protected B binding;

    /**
     * Must not attach the view to container, because the dialog fragment adds the returned root
     * itself.
     */
    protected abstract B getViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }
}
