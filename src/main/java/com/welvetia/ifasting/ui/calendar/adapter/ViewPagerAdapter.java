package com.welvetia.ifasting.ui.calendar.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welvetia.ifasting.data.enums.CalendarDisplayType;

import java.util.ArrayList;
import java.util.List;

/**
 * The calendar's pages, each kept with the display type it shows.
 */
public class ViewPagerAdapter extends com.welvetia.ifasting.ui.history.adapter.ViewPagerAdapter {
    private final List<CalendarDisplayType> displayTypes = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(Fragment fragment, String title, CalendarDisplayType displayType) {
        addFragment(fragment, title);
        displayTypes.add(displayType);
    }

    /**
     * The page of that type; the first page when the type is null or has no page.
     */
    public int getPosition(CalendarDisplayType displayType) {
        return Math.max(displayTypes.indexOf(displayType), 0);
    }
}
