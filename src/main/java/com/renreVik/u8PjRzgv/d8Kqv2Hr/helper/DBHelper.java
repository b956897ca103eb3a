/*
 * The library's SQLite database, opened through the Context that CoreContext holds. Its one
 * table keeps device-info settings as key/value pairs.
 */
package com.renreVik.u8PjRzgv.d8Kqv2Hr.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renreVik.u8PjRzgv.d8Kqv2Hr.CoreContext;

public class DBHelper extends SQLiteOpenHelper {
    private static final String TABLE_DEVICEINFO = "deviceinfo";

    /**
     * The Context comes from CoreContext, so CoreContext.init must run before any DBHelper is
     * built; the database file is "sdk.db" at schema version 1.
     */
    public DBHelper() {
        super(CoreContext.getInstance().getContext(), "sdk.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because key is the primary key, each setting has at most one row, which lets the replace
        // in setDeviceInfoValueToDB overwrite an earlier value.
        db.execSQL("CREATE TABLE " + TABLE_DEVICEINFO + " (key TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // the stored value, or empty when there is none
    public String getDeviceInfoValueFromDB(String key) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_DEVICEINFO, new String[]{"value"},
                "key = ?", new String[]{key}, null, null, null)) {
            // A missing key gives "" rather than null, so callers can test for an unset setting
            // without a null check.
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        } finally {
            // The database is closed after each read and each write, so every call reopens it.
            close();
        }
    }

    public void setDeviceInfoValueToDB(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        try {
            // replace inserts a new row or, when the key already exists, swaps in the new value.
            getWritableDatabase().replace(TABLE_DEVICEINFO, null, values);
        } finally {
            close();
        }
    }
}
