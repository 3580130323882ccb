package com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite;

import android.content.Context;

/** Day 3's routine, kept like day 1's in a database of its own. */
public class DBSQLiteHandler3 extends DBSQLiteHandler {

    public DBSQLiteHandler3(Context context) {
        // A separate file, so day 3's rows never mix with another day's.
        super(context, "mirutina_dia3.db");
    }
}
