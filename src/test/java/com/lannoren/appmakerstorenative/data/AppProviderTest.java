/*
 * Exercises the app's content provider through the Robolectric application's ContentResolver,
 * using URIs built by AppProvider's static helpers for the gadget, sub_gadget and tags tables and
 * the subgadget_with_gadget view. Each test seeds rows with insert or bulkInsert and reads them
 * back through titles. The tests cover conflict modes for single and bulk inserts, selection,
 * limit and group-by queries, item-scoped update and delete, batch rollback, MIME types, read-only
 * views and the no-notify URIs. The assertions assume each test starts with an empty gadget table.
 */
package com.lannoren.appmakerstorenative.data;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class AppProviderTest {

    /**
     * Sends every call to the providers registered in the Robolectric application.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Builds a gadget row with an explicit _id, so tests can address it by item URI and force id
     * clashes between inserts.
     */
    private static ContentValues gadget(long id, String title, String key) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", title);
        values.put("key", key);
        return values;
    }

    /**
     * Returns the title column of the matching rows sorted by _id and joined with commas, or an
     * empty string when nothing matches; rows 1 Pizza and 2 News give "Pizza,News".
     */
    private String titles(Uri uri, String selection, String... selectionArgs) {
        Cursor cursor = resolver.query(uri, new String[]{"title"}, selection, selectionArgs, "_id");
        StringBuilder titles = new StringBuilder();
        while (cursor.moveToNext()) {
            // A comma goes only before the second and later titles, so a single row yields no
            // separator.
            titles.append(titles.length() > 0 ? "," : "").append(cursor.getString(0));
        }
        cursor.close();
        return titles.toString();
    }

    @Test
    public void insertReturnsTheRowUriAndIgnoreModeKeepsTheClashingRow() {
        // A plain insert answers with the item URI built from the new row's _id.
        Uri uri = resolver.insert(AppProvider.contentUri("gadget"), gadget(7, "Pizza", "take_away"));
        assertEquals(AppProvider.contentUri("gadget", 7), uri);

        // With CONFLICT_IGNORE the clashing insert stores nothing: the returned URI ends in -1 and
        // the old title stays.
        Uri ignored = resolver.insert(AppProvider.contentUriInsert("gadget", SQLiteDatabase.CONFLICT_IGNORE), gadget(7, "Sushi", "take_away"));
        assertEquals("-1", ignored.getLastPathSegment());
        assertEquals("Pizza", titles(AppProvider.contentUri("gadget", 7), null));

        // The plain insert URI replaces the clashing row, as the title switches from Pizza to
        // Sushi.
        resolver.insert(AppProvider.contentUri("gadget"), gadget(7, "Sushi", "take_away"));
        assertEquals("Sushi", titles(AppProvider.contentUri("gadget", 7), null));
    }

    @Test
    public void bulkInsertCountsStoredRowsInInsertAndReplaceModes() {
        resolver.insert(AppProvider.contentUri("gadget"), gadget(1, "Pizza", "take_away"));
        ContentValues[] rows = {gadget(1, "Sushi", "take_away"), gadget(2, "News", "news")};

        // In INSERT mode the clashing row 1 is skipped and only row 2 is stored, so the count is 1
        // and Pizza survives.
        assertEquals(1, resolver.bulkInsert(AppProvider.contentUriBulkInsert("gadget", AppProvider.BulkInsertConflictMode.INSERT), rows));
        assertEquals("Pizza,News", titles(AppProvider.contentUri("gadget"), null));

        // REPLACE mode counts both rows: row 1 is overwritten with Sushi and row 2 is written
        // again, giving 2.
        assertEquals(2, resolver.bulkInsert(AppProvider.contentUriBulkInsert("gadget", AppProvider.BulkInsertConflictMode.REPLACE), rows));
        assertEquals("Sushi,News", titles(AppProvider.contentUri("gadget"), null));
    }

    @Test
    public void queryByDirectoryAndItemWithSelectionLimitAndGroupBy() {
        resolver.bulkInsert(AppProvider.contentUri("gadget"), new ContentValues[]{
                gadget(1, "Pizza", "take_away"), gadget(2, "Sushi", "take_away"), gadget(3, "News", "news")});

        assertEquals("Pizza,Sushi", titles(AppProvider.contentUri("gadget"), "key = ?", "take_away"));
        // An item URI narrows the selection further: row 2 matches both id and key, while row 3
        // has the id but the wrong key and yields nothing.
        assertEquals("Sushi", titles(AppProvider.contentUri("gadget", 2), "key = ?", "take_away"));
        assertEquals("", titles(AppProvider.contentUri("gadget", 3), "key = ?", "take_away"));
        // The limit URI caps the result at one row, which with _id ordering is row 1.
        assertEquals("Pizza", titles(AppProvider.contentUriWithLimit("gadget", 1), null));

        // Grouping by key gives one row per key in key order: news first, then take_away with a
        // count of 2.
        Cursor groups = resolver.query(AppProvider.contentUriGroupBy("gadget", "key"), new String[]{"key", "count(*)"}, null, null, "key");
        assertEquals(2, groups.getCount());
        groups.moveToFirst();
        assertEquals("news", groups.getString(0));
        groups.moveToNext();
        assertEquals(2, groups.getInt(1));
        groups.close();
    }

    @Test
    public void updateAndDeleteByItemUriTouchOnlyThatRow() {
        resolver.bulkInsert(AppProvider.contentUri("gadget"), new ContentValues[]{
                gadget(1, "Pizza", "take_away"), gadget(2, "Sushi", "take_away")});
        ContentValues title = new ContentValues();
        title.put("title", "Burgers");

        // The item URI and the selection combine, so only row 2 changes; at row 1 with key news
        // nothing matches and 0 comes back.
        assertEquals(1, resolver.update(AppProvider.contentUri("gadget", 2), title, "key = ?", new String[]{"take_away"}));
        assertEquals("Pizza,Burgers", titles(AppProvider.contentUri("gadget"), null));
        assertEquals(0, resolver.update(AppProvider.contentUri("gadget", 1), title, "key = ?", new String[]{"news"}));

        // Deleting by item URI removes only row 1, even with no selection.
        assertEquals(1, resolver.delete(AppProvider.contentUri("gadget", 1), null, null));
        assertEquals("Burgers", titles(AppProvider.contentUri("gadget"), null));
    }

    @Test
    public void applyBatchKeepsNothingWhenOneOperationFails() throws Exception {
        // The delete expects one row at _id 9, which does not exist, so the batch throws
        // OperationApplicationException after the insert has run.
        ArrayList<ContentProviderOperation> operations = new ArrayList<>(Arrays.asList(
                ContentProviderOperation.newInsert(AppProvider.contentUri("gadget")).withValues(gadget(1, "Pizza", "take_away")).build(),
                ContentProviderOperation.newDelete(AppProvider.contentUri("gadget", 9)).withExpectedCount(1).build()));
        try {
            resolver.applyBatch(AppProvider.AUTHORITY, operations);
            fail();
        } catch (OperationApplicationException expected) {
        }
        // An empty table shows the insert was rolled back with the failed batch.
        assertEquals("", titles(AppProvider.contentUri("gadget"), null));

        // Without the failing delete, the single insert applies and returns one result.
        operations.remove(1);
        assertEquals(1, resolver.applyBatch(AppProvider.AUTHORITY, operations).length);
        assertEquals("Pizza", titles(AppProvider.contentUri("gadget"), null));
    }

    @Test
    public void getTypeTellsDirectoriesFromItemsAndRefusesUnknownUris() {
        // Directory URIs, for tables and views alike, report the dir MIME type built from the
        // authority, while item URIs report the item type.
        assertEquals("vnd.android.cursor.dir/vnd." + AppProvider.AUTHORITY + ".dir", resolver.getType(AppProvider.contentUri("tags")));
        assertEquals("vnd.android.cursor.dir/vnd." + AppProvider.AUTHORITY + ".dir", resolver.getType(AppProvider.contentUri("subgadget_with_gadget")));
        assertEquals("vnd.android.cursor.item/vnd." + AppProvider.AUTHORITY + ".item", resolver.getType(AppProvider.contentUri("tags", 3)));
        // An unknown table makes getType throw IllegalArgumentException rather than return null.
        try {
            resolver.getType(AppProvider.contentUri("no_such_table"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void viewsReturnJoinedRowsAndRefuseWrites() {
        resolver.insert(AppProvider.contentUri("gadget"), gadget(1, "Pizza", "take_away"));
        ContentValues joined = new ContentValues();
        joined.put("_id", 10);
        joined.put("gadget_id", 1);
        // Row 10 points at gadget 1, which exists; row 11 points at gadget 2, which does not.
        resolver.insert(AppProvider.contentUri("sub_gadget"), joined);
        ContentValues orphan = new ContentValues();
        orphan.put("_id", 11);
        orphan.put("gadget_id", 2);
        resolver.insert(AppProvider.contentUri("sub_gadget"), orphan);

        // The view returns only row 10 with its gadget's title, leaving out the orphan row 11 as
        // an inner join would.
        Cursor cursor = resolver.query(AppProvider.contentUri("subgadget_with_gadget"), new String[]{"_id", "title"}, null, null, null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(10, cursor.getLong(0));
        assertEquals("Pizza", cursor.getString(1));
        cursor.close();

        // Writing through the view URI throws IllegalArgumentException.
        try {
            resolver.insert(AppProvider.contentUri("subgadget_with_gadget"), joined);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void noNotifyUriDoesNotNotifyObservers() {
        // A one-element array lets the anonymous observer set a flag the test can read, since it
        // cannot assign a captured local.
        final boolean[] changed = {false};
        // Observing with descendants included, so changes notified on item URIs under gadget also
        // reach it.
        resolver.registerContentObserver(AppProvider.contentUri("gadget"), true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                changed[0] = true;
            }
        });

        // Neither the no-notify insert nor the no-notify delete of that row reaches the observer.
        resolver.insert(AppProvider.contentUriNoNotify("gadget"), gadget(1, "Pizza", "take_away"));
        resolver.delete(AppProvider.contentUriNoNotify("gadget", 1), null, null);
        assertFalse(changed[0]);

        // The plain URI notifies, and the test expects the flag to be set by the time insert
        // returns.
        resolver.insert(AppProvider.contentUri("gadget"), gadget(1, "Pizza", "take_away"));
        assertTrue(changed[0]);
    }
}
