/*
 * Keeps saved translations in the SQLite table recenthistory inside history.db. The helper creates
 * the table the first time the file is opened. open() puts a writable handle in database, and
 * insert() writes through that handle, so open() has to run before any insert.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.HistoryEntry;

/** The table recenthistory of saved translations. */
public class HistoryStore {
    /**
     * Indexes 1 to 3 name the columns that insert fills. _id at index 0 is left for the table's
     * AUTOINCREMENT key.
     */
    public final String[] allColumns = {"_id", "date", "input", "translation"};
    public final SQLiteOpenHelper helper;
    public SQLiteDatabase database;

    public HistoryStore(Context context) {
        helper = new SQLiteOpenHelper(context, "history.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE recenthistory (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " date INTEGER, input TEXT, translation TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void open() {
        database = helper.getWritableDatabase();
    }

    public void insert(HistoryEntry entry) {
        ContentValues values = new ContentValues();
        values.put(allColumns[1], entry.date);
        values.put(allColumns[2], entry.input);
        values.put(allColumns[3], entry.translation);
        database.insert("recenthistory", null, values);
    }
}
