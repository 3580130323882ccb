package com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite;

import android.content.Context;

/** Day 2's routine, kept like day 1's in a database of its own. */
public class DBSQLiteHandler2 extends DBSQLiteHandler {

    public DBSQLiteHandler2(Context context) {
        // A separate file, so day 2's rows never mix with another day's.
        super(context, "mirutina_dia2.db");
    }
}
