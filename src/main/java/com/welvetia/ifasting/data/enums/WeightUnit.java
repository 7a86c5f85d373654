package com.welvetia.ifasting.data.enums;

/**
 * Kilograms and pounds; a reading is kept in both.
 */
public enum WeightUnit {
    kg,
    lb;

    private static final double POUNDS_PER_KILOGRAM = 2.20462262;

    /**
     * Converts a weight given in {@code from} into this unit.
     */
    public double convert(double weight, WeightUnit from) {
        if (from == this) {
            return weight;
        }
        return this == lb ? weight * POUNDS_PER_KILOGRAM : weight / POUNDS_PER_KILOGRAM;
    }
}
