package com.welvetia.ifasting.event;

import com.welvetia.ifasting.data.enums.StatsVariation;

/**
 * Carries the stats range chosen on the history screen, for all three of its logs.
 */
public class FilterHistoryLogEvent {
    private StatsVariation variation;

    public FilterHistoryLogEvent(StatsVariation variation) {
        this.variation = variation;
    }

    public StatsVariation getVariation() {
        return this.variation;
    }
}
