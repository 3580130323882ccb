package com.dalnetor.swissballstabilityworkouts.MiRutina.utility;

/** Day 6's {@link SharedPreference}, declared as a field by that day's adapters. */
public class SharedPreference6 extends SharedPreference {
}
