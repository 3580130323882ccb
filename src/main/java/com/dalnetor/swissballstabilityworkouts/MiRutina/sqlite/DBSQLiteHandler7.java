package com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite;

import android.content.Context;

/** Day 7's routine, kept like day 1's in a database of its own. */
public class DBSQLiteHandler7 extends DBSQLiteHandler {

    public DBSQLiteHandler7(Context context) {
        // A separate file, so day 7's rows never mix with another day's.
        super(context, "mirutina_dia7.db");
    }
}
