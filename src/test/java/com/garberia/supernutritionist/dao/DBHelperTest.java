/*
 * Checks that DBHelper keeps using the database file at the app's database path. The first helper
 * sees 3 rows in table3, a direct delete on supernutritionist.db removes one, and a later helper
 * sees 2, so it opened the existing file instead of replacing it.
 */
package com.garberia.supernutritionist.dao;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    @Test
    public void firstHelperCopiesTheDatabaseAndALaterOneReadsTheCopy() {
        Context context = RuntimeEnvironment.getApplication();
        DBHelper first = new DBHelper(context);
        Cursor cursor = first.find("table3", new String[] { "col1" });
        assertEquals(3, cursor.getCount());
        cursor.close();
        first.close();

        SQLiteDatabase copy = SQLiteDatabase.openDatabase(
                context.getDatabasePath("supernutritionist.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // The file is changed without going through DBHelper, which is what tells a reused copy
        // apart from a fresh one.
        copy.execSQL("DELETE FROM table3 WHERE _id = 1");
        copy.close();

        DBHelper later = new DBHelper(context);
        cursor = later.find("table3", new String[] { "col1" });
        assertEquals(2, cursor.getCount());
        cursor.close();
        later.close();
    }
}
