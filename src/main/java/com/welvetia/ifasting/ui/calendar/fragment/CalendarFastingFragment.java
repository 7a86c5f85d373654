/*
 * Fasting calendar tab. It lists the shown day's fasts with their target hours and percent. When
 * the user picks a day that has fasts, it passes that day to the host activity's
 * showFastingResult. The host must implement OnFragmentInteractionListener, or attaching fails.
 */
package com.welvetia.ifasting.ui.calendar.fragment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welvetia.ifasting.data.models.viewmodel.FastingViewModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The fasting calendar. Picking a day with fasts asks the host to show that day's result.
 */
public class CalendarFastingFragment extends BaseCalendarFragment<List<FastingViewModel>> {
    /**
     * The host activity, set on attach and cleared on detach.
     */
    private OnFragmentInteractionListener listener;

    public static CalendarFastingFragment newInstance(long timeInMillis) {
        return withTimeInMillis(new CalendarFastingFragment(), timeInMillis);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            // Fails at attach time instead of later, when a day is picked.
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not hold the old activity after detach.
        listener = null;
    }

    @Override
    protected Single<List<FastingViewModel>> load(Calendar day) {
        return fastingRepository.getByDay(day);
    }

    @Override
    protected List<String> toLines(List<FastingViewModel> fasts) {
        List<String> lines = new ArrayList<>();
        for (FastingViewModel fasting : fasts) {
            // The cast drops any fraction of the percent. A target of 16 at 87.9 percent shows as
            // "16 Hour Fast • 87%".
            lines.add(fasting.getTarget() + " Hour Fast \u2022 " + (int) fasting.getPercent() + "%");
        }
        return lines;
    }

    @Override
    protected void onDayChosen(Calendar day, List<FastingViewModel> fasts) {
        // Days without fasts do nothing. The null check covers a load that finishes after
        // onDetach.
        if (!fasts.isEmpty() && listener != null) {
            listener.showFastingResult(day);
        }
    }

    public interface OnFragmentInteractionListener {
        void showFastingResult(Calendar calendar);
    }
}
