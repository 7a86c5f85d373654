/*
 * Lets a BottomSheetDialogFragment take part in dagger.android injection, as DaggerFragment does
 * for plain fragments. It injects itself on attach and serves its injector to its child fragments.
 */
package com.welvetia.ifasting.ui.base;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * A bottom sheet that dagger.android injects when it attaches.
 */
public abstract class DaggerBottomSheetDialogFragment extends BottomSheetDialogFragment implements HasAndroidInjector {
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onAttach(Context context) {
        // Injects before super.onAttach, so the fields are set before any later lifecycle callback
        // reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Filled by the inject call in onAttach, and null before it.
        return androidInjector;
    }
}
