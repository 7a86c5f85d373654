/*
 * Holds one weight reading as a list of per-unit values that share a timestamp. It answers in any
 * unit, converting from the first entry when the list has no entry in that unit.
 */
package com.welvetia.ifasting.data.models.viewmodel;

import com.welvetia.ifasting.data.enums.WeightUnit;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * One weight reading of a day, kept in every unit.
 */
@Getter
@AllArgsConstructor
public class WeightViewModel {
    /**
     * This is the only mutable field, so an id can be assigned after the model is built.
     */
    @Setter
    private String id;
    private final List<WeightMetadataViewModel> weightMetadataViewModels;
    private final Date timestamp;

    public static WeightViewModel composeWeightViewModel(String id, List<WeightMetadataViewModel> weightMetadataViewModels, Calendar calendar) {
        return new WeightViewModel(id, weightMetadataViewModels, calendar.getTime());
    }

    /**
     * The reading in the given unit.
     */
    public double getWeight(WeightUnit weightUnit) {
        for (WeightMetadataViewModel metadata : weightMetadataViewModels) {
            if (metadata.getWeightUnit() == weightUnit) {
                return metadata.getWeight();
            }
        }
        // Reached only when no entry has the requested unit, so the first entry is converted. For
        // example, a lone 70 kg entry asked for in lb gives about 154.32. An empty list makes
        // get(0) throw IndexOutOfBoundsException.
        return weightUnit.convert(weightMetadataViewModels.get(0).getWeight(), weightMetadataViewModels.get(0).getWeightUnit());
    }
}
