/*
 * Bottom sheet for choosing the eating-period length in whole hours. The user can tap one of four
 * preset buttons, or scroll a number picker and press save. Both paths end in setEatingPeriod,
 * which posts an EatingPeriodEvent, shows a toast and dismisses the sheet. The picker opens on the
 * stored preference. The thirty-minute reminder switch writes to preferences on every toggle
 * instead of waiting for save.
 */
package com.welvetia.ifasting.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.welvetia.ifasting.R;
import com.welvetia.ifasting.databinding.FragmentEatingPeriodBinding;
import com.welvetia.ifasting.event.EatingPeriodEvent;
import com.welvetia.ifasting.ui.base.BaseBottomSheetFragment;

import java.util.Arrays;

import org.apache.commons.lang3.ArrayUtils;
import org.greenrobot.eventbus.EventBus;

public class EatingPeriodFragment extends BaseBottomSheetFragment<FragmentEatingPeriodBinding> {

    /**
     * These are the picker choices: picker index i maps to hours[i], which equals i + 1, so index
     * 0 is 1h and index 47 is 48h.
     */
    private final static Integer[] hours = new Integer[]{
            1, 2, 3, 4, 5,
            6, 7, 8, 9, 10,
            11, 12, 13, 14, 15,
            16, 17, 18, 19, 20,
            21, 22, 23, 24, 25,
            26, 27, 28, 29, 30,
            31, 32, 33, 34, 35,
            36, 37, 38, 39, 40,
            41, 42, 43, 44, 45,
            46, 47, 48
    };
    private final static Integer[] presetHours = new Integer[]{4, 6, 8, 10};

    @Override
    protected FragmentEatingPeriodBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEatingPeriodBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpPresetHours();
        setUpHourPicker();
        setUpReminder();

        binding.materialbuttonEatingperiodSave.setOnClickListener(v -> onClickSaveButton());
    }

    private void setUpPresetHours() {
        for (var eatingPeriod : presetHours) {
            var view = getLayoutInflater().inflate(R.layout.item_presethours, binding.linearlayoutEatingperiodPresethours, false);
            MaterialButton button = view.findViewById(R.id.item_presethour);
            // The tag stores the hour so the click listener can read it back; the instanceof guard
            // makes a click with any other tag do nothing.
            button.setTag(eatingPeriod);
            button.setText(eatingPeriod + "h");
            button.setOnClickListener(v -> {
                if (v.getTag() instanceof Integer)
                    setEatingPeriod((Integer) v.getTag());
            });

            binding.linearlayoutEatingperiodPresethours.addView(view);
        }
    }

    private void setUpHourPicker() {
        binding.numberpickerEatingperiodHourpicker.setMinValue(0);
        binding.numberpickerEatingperiodHourpicker.setMaxValue(hours.length - 1);
        // The picker's own values are the indices 0 to 47, and these strings only change what it
        // displays.
        binding.numberpickerEatingperiodHourpicker.setDisplayedValues(ArrayUtils.toStringArray(hours));

        // indexOf compares with equals, so a stored 8 gives index 7, which displays "8"; a stored
        // value outside 1 to 48 yields -1.
        int index = Arrays.asList(hours).indexOf(preferencesHelper.getPrefEatingPeriod());
        binding.numberpickerEatingperiodHourpicker.setValue(index);
    }

    private void setUpReminder() {
        binding.switchmaterialEatingperiodThirtyminreminder.setChecked(preferencesHelper.getPrefRemindThirtyMinBeforeEatingPeriodEnd());
        binding.switchmaterialEatingperiodThirtyminreminder.setOnCheckedChangeListener((buttonView, isChecked) -> preferencesHelper.setPrefRemindThirtyMinBeforeEatingPeriodEnd(isChecked));
    }

    /**
     * This method writes no preference, so the chosen hours leave the sheet only through the
     * posted event.
     */
    private void setEatingPeriod(int eatingPeriod) {
        EventBus.getDefault().post(new EatingPeriodEvent(eatingPeriod));
        Toast.makeText(requireContext(), R.string.str_eating_period_updated, Toast.LENGTH_SHORT).show();
        dismiss();
    }

    private void onClickSaveButton() {
        // The picker index is mapped back to hours here, so index 15 gives 16.
        setEatingPeriod(hours[binding.numberpickerEatingperiodHourpicker.getValue()]);
    }
}
