/*
 * Shows a bottom sheet of four quick fasting targets and forwards the choice to the host activity.
 * The target values are read from preferences, both to fill the labels when the view is built and
 * again on each tap. The arguments given to newInstance are read back in onCreate; they decide
 * whether a tap updates the general target, updates a preset (with the preset count passed
 * through), or does nothing, and whether the edit button is shown. The host is captured in
 * onAttach and must implement OnFragmentInteractionListener.
 */
package com.welvetia.ifasting.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetia.ifasting.databinding.QuickSelectTargetBottomSheetBinding;
import com.welvetia.ifasting.ui.base.BaseBottomSheetFragment;

public class QuickSelectTargetFragment extends BaseBottomSheetFragment<QuickSelectTargetBottomSheetBinding> {

    /**
     * Bundle keys for the four creation arguments; they are written only by newInstance and read
     * only in onCreate.
     */
    private static final String OVERRIDE_GENERAL_TARGET = "com.welvetia.ifasting.ui.main.fragment.QuickSelectTargetFragment.OVERRIDE_GENERAL_TARGET";
    private static final String HIDE_EDIT_TARGET = "com.welvetia.ifasting.ui.main.fragment.QuickSelectTargetFragment.HIDE_EDIT_TARGET";
    private static final String OVERRIDE_PRESETS_TARGET = "com.welvetia.ifasting.ui.main.fragment.QuickSelectTargetFragment.OVERRIDE_PRESETS_TARGET";
    private static final String PRESET_COUNT = "com.welvetia.ifasting.ui.main.fragment.QuickSelectTargetFragment.PRESET_COUNT";

    private OnFragmentInteractionListener mListener;
    private boolean hideEditTarget = false;
    private boolean overrideGeneralTarget = false;
    private boolean overridePresetsTarget = false;
    /**
     * Passed back unchanged to updatePresetsTarget; this class does no arithmetic on it.
     */
    private int presetCount = 0;

    /**
     * Stores the options in the argument Bundle rather than in fields, so they are restored when
     * the system recreates the fragment and reruns onCreate.
     */
    public static QuickSelectTargetFragment newInstance(boolean overrideGeneralTarget, boolean hideEditTarget, boolean overridePresetTarget, int presetCount) {
        QuickSelectTargetFragment fragment = new QuickSelectTargetFragment();
        Bundle args = new Bundle();
        args.putBoolean(OVERRIDE_GENERAL_TARGET, overrideGeneralTarget);
        args.putBoolean(HIDE_EDIT_TARGET, hideEditTarget);
        args.putBoolean(OVERRIDE_PRESETS_TARGET, overridePresetTarget);
        args.putInt(PRESET_COUNT, presetCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, for example a direct constructor call, every field keeps its default:
        // false, false, false and 0. Taps then report nothing, and the edit button stays visible.
        if (getArguments() != null) {
            overrideGeneralTarget = getArguments().getBoolean(OVERRIDE_GENERAL_TARGET);
            hideEditTarget = getArguments().getBoolean(HIDE_EDIT_TARGET);
            overridePresetsTarget = getArguments().getBoolean(OVERRIDE_PRESETS_TARGET);
            presetCount = getArguments().getInt(PRESET_COUNT);
        }
    }

    @Override
    protected QuickSelectTargetBottomSheetBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return QuickSelectTargetBottomSheetBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Configurations
        binding.editQuickTargetFasting.setVisibility(hideEditTarget ? View.GONE : View.VISIBLE);

        // Init values
        initFastingTargets();

        // Listeners
        binding.editQuickTargetFasting.setOnClickListener((v) -> onClickEditQuickTargetFasting());
        // Each button reads its preference slot again when tapped rather than using the label
        // text, so a value changed after initFastingTargets is still honoured.
        binding.fabFirstTarget.setOnClickListener((v) -> onClickFabFirstTarget());
        binding.fabSecondTarget.setOnClickListener((v) -> onClickFabSecondTarget());
        binding.fabThirdTarget.setOnClickListener((v) -> onClickFabThirdTarget());
        binding.fabFourthTarget.setOnClickListener((v) -> onClickFabFourthTarget());
    }

    /**
     * Event: Launch edit quick target fasting
     **/
    private void onClickEditQuickTargetFasting() {
        // mListener is set in onAttach and cleared in onDetach, so this relies on the click
        // arriving while the fragment is attached.
        mListener.editQuickTargetFasting();
    }

    /**
     * Event: Set confirmed first target
     **/
    private void onClickFabFirstTarget() {
        // preferencesHelper and binding are not declared here and come from
        // BaseBottomSheetFragment.
        final int target = preferencesHelper.getPrefFirstFastingTarget();
        setConfirmedTarget(target);
    }

    /**
     * Event: Set confirmed second target
     **/
    private void onClickFabSecondTarget() {
        final int target = preferencesHelper.getPrefSecondFastingTarget();
        setConfirmedTarget(target);
    }

    /**
     * Event: Set confirmed third target
     **/
    private void onClickFabThirdTarget() {
        final int target = preferencesHelper.getPrefThirdFastingTarget();
        setConfirmedTarget(target);
    }

    /**
     * Event: Set confirmed fourth target
     **/
    private void onClickFabFourthTarget() {
        final int target = preferencesHelper.getPrefFourthFastingTarget();
        setConfirmedTarget(target);
    }

    /**
     * Init fasting targets values
     **/
    private void initFastingTargets() {
        // Labels show the raw integers as stored, with no unit or formatting added.
        int firstTarget = preferencesHelper.getPrefFirstFastingTarget();
        binding.firstTargetVal.setText(String.valueOf(firstTarget));
        int secondTarget = preferencesHelper.getPrefSecondFastingTarget();
        binding.secondTargetVal.setText(String.valueOf(secondTarget));
        int thirdTarget = preferencesHelper.getPrefThirdFastingTarget();
        binding.thirdTargetVal.setText(String.valueOf(thirdTarget));
        int fourthTarget = preferencesHelper.getPrefFourthFastingTarget();
        binding.fourthTargetVal.setText(String.valueOf(fourthTarget));
    }

    /**
     * Set confirmed target selection
     *
     * @param target: Target value
     **/
    private void setConfirmedTarget(int target) {
        // The general flag is checked first, so if both flags are true only
        // updateGeneralFastingTarget fires. If both are false the chosen target is dropped and the
        // sheet only reports edit clicks.
        if (overrideGeneralTarget) {
            mListener.updateGeneralFastingTarget(target);
        } else if (overridePresetsTarget) {
            mListener.updatePresetsTarget(target, this.presetCount);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Only the host Context is checked, not a parent fragment. Attaching to an activity that
        // lacks the interface fails at once with a RuntimeException.
        if (context instanceof QuickSelectTargetFragment.OnFragmentInteractionListener) {
            mListener = (QuickSelectTargetFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host reference so the detached fragment does not keep the activity alive.
        mListener = null;
    }

    /**
     * Implemented by the host activity. presetCount is the value given to newInstance.
     */
    public interface OnFragmentInteractionListener {
        void editQuickTargetFasting();

        void updateGeneralFastingTarget(int target);

        void updatePresetsTarget(int target, int presetCount);
    }
}
