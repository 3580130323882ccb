package com.dalnetor.swissballstabilityworkouts.MiRutina.utility;

/** Day 7's {@link SharedPreference}, declared as a field by that day's adapters. */
public class SharedPreference7 extends SharedPreference {
}
