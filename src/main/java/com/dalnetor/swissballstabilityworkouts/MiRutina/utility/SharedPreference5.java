package com.dalnetor.swissballstabilityworkouts.MiRutina.utility;

/** Day 5's {@link SharedPreference}, declared as a field by that day's adapters. */
public class SharedPreference5 extends SharedPreference {
}
