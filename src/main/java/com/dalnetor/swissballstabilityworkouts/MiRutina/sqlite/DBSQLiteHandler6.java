package com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite;

import android.content.Context;

/** Day 6's routine, kept like day 1's in a database of its own. */
public class DBSQLiteHandler6 extends DBSQLiteHandler {

    public DBSQLiteHandler6(Context context) {
        // A separate file, so day 6's rows never mix with another day's.
        super(context, "mirutina_dia6.db");
    }
}
