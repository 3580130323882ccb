package com.dalnetor.swissballstabilityworkouts.MiRutina.utility;

/** Declared as a field by day 1's adapters; it has no members. */
public class SharedPreference {
}
