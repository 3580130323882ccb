package com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite;

import android.content.Context;

/** Day 5's routine, kept like day 1's in a database of its own. */
public class DBSQLiteHandler5 extends DBSQLiteHandler {

    public DBSQLiteHandler5(Context context) {
        // A separate file, so day 5's rows never mix with another day's.
        super(context, "mirutina_dia5.db");
    }
}
