/*
 * Reads a column of the cursor's current row by name; getColumnIndexOrThrow throws
 * IllegalArgumentException for an absent column instead of returning -1.
 */
package com.lannoren.appmakerstorenative.utils;

import android.database.Cursor;

/**
 * Reads cursor values by column name.
 */
public class CursorUtils {

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
