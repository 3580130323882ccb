package com.dalnetor.swissballstabilityworkouts.MiRutina.utility;

/** Day 4's {@link SharedPreference}, declared as a field by that day's adapters. */
public class SharedPreference4 extends SharedPreference {
}
