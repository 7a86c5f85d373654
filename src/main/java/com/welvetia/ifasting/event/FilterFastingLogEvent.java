/*
 * Wraps a single StatsVariation so it can be posted as its own event type. Subscribers are
 * selected by this class, not by the value.
 */
package com.welvetia.ifasting.event;

import com.welvetia.ifasting.data.enums.StatsVariation;

public class FilterFastingLogEvent {
    private StatsVariation variation;

    public FilterFastingLogEvent(StatsVariation variation) {
        this.variation = variation;
    }

    public StatsVariation getVariation() {
        return this.variation;
    }
}
