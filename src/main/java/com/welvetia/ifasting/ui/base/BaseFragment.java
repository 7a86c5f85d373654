/*
 * Base for the app's fragments. DaggerFragment injects the repositories and preferences on attach,
 * and onCreateView stores the subclass's binding and returns its root. Subclasses read data
 * through these shared protected fields.
 */
package com.welvetia.ifasting.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvetia.ifasting.data.prefs.PreferencesHelper;
import com.welvetia.ifasting.data.repository.FastingRepository;
import com.welvetia.ifasting.data.repository.FastingTimeRepository;
import com.welvetia.ifasting.data.repository.IntakeRepository;
import com.welvetia.ifasting.data.repository.IntakeTargetRepository;
import com.welvetia.ifasting.data.repository.WeightRepository;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * Injected fragment that shows its view binding; BaseFragment_MembersInjector fills the fields.
 */
public abstract class BaseFragment<B extends ViewBinding> extends DaggerFragment {
    @Inject
    protected WeightRepository weightRepository;
    @Inject
    protected PreferencesHelper preferencesHelper;
    @Inject
    protected IntakeTargetRepository intakeTargetRepository;
    @Inject
    protected FastingRepository fastingRepository;
    @Inject
    protected IntakeRepository intakeRepository;
    @Inject
    protected FastingTimeRepository fastingTimeRepository;

    /**
     * Assigned in onCreateView and never cleared here, so after onDestroyView it still points at
     * the old views.
     */
    protected B binding;

    /**
     * Must not attach the view to container, because the fragment manager adds the returned root
     * to it.
     */
    protected abstract B getViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before returning, so overrides of onViewCreated can use binding.
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }
}
