package com.dalnetor.swissballstabilityworkouts.MiRutina.utility;

/** Day 3's {@link SharedPreference}, declared as a field by that day's adapters. */
public class SharedPreference3 extends SharedPreference {
}
