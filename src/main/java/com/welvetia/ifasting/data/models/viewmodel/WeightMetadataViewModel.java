package com.welvetia.ifasting.data.models.viewmodel;

import com.welvetia.ifasting.data.enums.WeightUnit;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A reading in one unit.
 */
@Getter
@AllArgsConstructor
public class WeightMetadataViewModel {
    private final double weight;
    private final WeightUnit weightUnit;
    private final long timeInMillis;

    /**
     * The reading entered in {@code enteredUnit}, converted into {@code weightUnit}.
     */
    public static WeightMetadataViewModel composeWeightMetadataViewModel(double weight, long timeInMillis, WeightUnit weightUnit, WeightUnit enteredUnit) {
        return new WeightMetadataViewModel(weightUnit.convert(weight, enteredUnit), weightUnit, timeInMillis);
    }
}
