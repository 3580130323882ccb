package com.dalnetor.swissballstabilityworkouts.MiRutina.utility;

/** Day 2's {@link SharedPreference}, declared as a field by that day's adapters. */
public class SharedPreference2 extends SharedPreference {
}
