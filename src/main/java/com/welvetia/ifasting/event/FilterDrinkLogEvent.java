/*
 * Carries the StatsVariation chosen in the drink screen's popup. DrinkOverviewActivity posts it on
 * the default EventBus.
 */
package com.welvetia.ifasting.event;

import com.welvetia.ifasting.data.enums.StatsVariation;

public class FilterDrinkLogEvent {
    private StatsVariation variation;

    public FilterDrinkLogEvent(StatsVariation variation) {
        this.variation = variation;
    }

    public StatsVariation getVariation() {
        return this.variation;
    }
}
