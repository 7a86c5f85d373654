package com.welvetia.ifasting.event;

import com.welvetia.ifasting.data.enums.OperationType;

/**
 * Posted once a weight reading is stored; the weight log reloads on it.
 */
public class WeightEntityUpdated {
    private final OperationType operationType;
    private final String id;

    public WeightEntityUpdated(OperationType operationType, String id) {
        this.operationType = operationType;
        this.id = id;
    }

    public OperationType getOperationType() {
        return operationType;
    }

    public String getId() {
        return id;
    }
}
