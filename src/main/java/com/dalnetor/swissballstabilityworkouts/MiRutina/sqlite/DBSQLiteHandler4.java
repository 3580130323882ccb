package com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite;

import android.content.Context;

/** Day 4's routine, kept like day 1's in a database of its own. */
public class DBSQLiteHandler4 extends DBSQLiteHandler {

    public DBSQLiteHandler4(Context context) {
        // A separate file, so day 4's rows never mix with another day's.
        super(context, "mirutina_dia4.db");
    }
}
