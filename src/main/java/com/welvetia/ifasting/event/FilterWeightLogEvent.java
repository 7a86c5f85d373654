/*
 * Holds one StatsVariation in a separate event class, so weight-log subscribers receive it apart
 * from the other filter events.
 */
package com.welvetia.ifasting.event;

import com.welvetia.ifasting.data.enums.StatsVariation;

public class FilterWeightLogEvent {
    private StatsVariation variation;

    public FilterWeightLogEvent(StatsVariation variation) {
        this.variation = variation;
    }

    public StatsVariation getVariation() {
        return this.variation;
    }
}
