package com.calrivik.calculator.util;

import java.util.List;

/** A unit converter category: its units and each unit's factor to the category's base unit. */
public final class UnitCategory {
    public static final List<UnitCategory> ALL = List.of(
            new UnitCategory("Length", new String[] {"km", "mi", "m", "ft"}, new double[] {1000, 1609.344, 1, 0.3048}),
            new UnitCategory("Mass", new String[] {"kg", "lb", "g", "oz"}, new double[] {1000, 453.59237, 1, 28.349523125}),
            new UnitCategory("Volume", new String[] {"l", "gal", "ml", "cup"}, new double[] {1000, 3785.411784, 1, 236.5882365}));

    public final String name;

    public final String[] units;

    public final double[] factors;

    public UnitCategory(String name, String[] units, double[] factors) {
        this.name = name;
        this.units = units;
        this.factors = factors;
    }

    /** Converts value from the unit at index from to the unit at index to. */
    public double convert(double value, int from, int to) {
        return value * factors[from] / factors[to];
    }
}
