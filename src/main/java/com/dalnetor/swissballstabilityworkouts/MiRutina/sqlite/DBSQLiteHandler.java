/*
 * Stores one day's routine as rows of a single six-column SQLite table, one row per Word, each
 * field copied to and from the column of the same name. The public constructor binds the handler
 * to day 1's database file, while the protected one lets subclasses name their own file, so every
 * day keeps its rows apart but shares the table layout and code. addWord inserts a row, removeWord
 * deletes rows by title id, and getWords reads every row back into a new list.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;

import java.util.ArrayList;

/**
 * Day 1's routine: the exercises added from that day's tabs, kept in a database of their own.
 * DBSQLiteHandler2..7 keep days 2..7 the same way, each in its own database.
 */
public class DBSQLiteHandler extends SQLiteOpenHelper {

    /**
     * Table name used by onCreate and by every read and write, so all of them reach the same
     * table.
     */
    private static final String TABLE = "words";

    public DBSQLiteHandler(Context context) {
        this(context, "mirutina_dia1.db");
    }

    protected DBSQLiteHandler(Context context, String databaseName) {
        // Schema version 1 with the default cursor factory; onCreate runs when the file is first
        // opened, and onUpgrade would only be called if this number grew.
        super(context, databaseName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or unique constraint, so adding the same exercise twice stores two
        // rows.
        db.execSQL("CREATE TABLE " + TABLE + " (video TEXT, word INTEGER, partOfSpeech INTEGER,"
                + " gif TEXT, texto INTEGER, editText TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addWord(Word word) {
        ContentValues values = new ContentValues();
        values.put("video", word.getVideo());
        values.put("word", word.getWord());
        values.put("partOfSpeech", word.getPartOfSpeech());
        values.put("gif", word.getGif());
        values.put("texto", word.getTexto());
        values.put("editText", word.getEditText());
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** Removes the exercise by its title id, the key the adapters compare. */
    public void removeWord(Word word) {
        // Deletes every row with this title id, so all copies of one exercise go at once; the int
        // is passed as a bound string argument.
        getWritableDatabase().delete(TABLE, "word = ?", new String[]{String.valueOf(word.getWord())});
    }

    public ArrayList<Word> getWords() {
        ArrayList<Word> words = new ArrayList<Word>();
        Cursor cursor = getReadableDatabase().query(TABLE,
                new String[]{"video", "word", "partOfSpeech", "gif", "texto", "editText"},
                null, null, null, null, null);
        // Column indexes 0 to 5 follow the projection above, which matches the Word constructor's
        // order; an empty table gives an empty list, not null.
        while (cursor.moveToNext()) {
            words.add(new Word(cursor.getString(0), cursor.getInt(1), cursor.getInt(2),
                    cursor.getString(3), cursor.getInt(4), cursor.getString(5)));
        }
        cursor.close();
        return words;
    }
}
