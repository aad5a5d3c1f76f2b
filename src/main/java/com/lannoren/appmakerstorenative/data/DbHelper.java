/*
 * Creates the app's SQLite schema from three arrays of names rather than from written-out SQL.
 * onCreate makes one table for each TABLES entry, with an _id key plus any columns listed for it
 * in COLUMNS, then one join view for each VIEWS entry. Views are built only after all tables exist
 * because each one reads two of them. onUpgrade drops every view, then every table, and calls
 * onCreate again, so a version change discards all stored rows.
 */
package com.lannoren.appmakerstorenative.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database behind AppProvider: one table for each of its table uris and one view for each of
 * its view uris. A table holds _id plus the columns that the app reads or writes and the columns
 * that its views join on.
 */
public class DbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "app.db";

    /**
     * Raising this number makes the platform call onUpgrade on an existing database, which
     * rebuilds the whole schema from the arrays below.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Each name is pasted into SQL as is, so it must be a valid identifier, and it must not match
     * a view name, since SQLite tables and views share one namespace.
     */
    private static final String[] TABLES = {
            "contacts_and_socials", "tags", "about_us_item", "about_us_locations", "qr_code_item",
            "gadget_item_you_tube", "youtube_channel", "youtube_channel_video", "news_gadget_item",
            "radio_item", "gotoweb_item", "employees_item", "goods_item", "blog_item", "twitter_item",
            "information_item", "photo_item", "flickr_item", "facebook_item", "sub_gadget", "gadget",
            "key_value_saveable", "form_editor_item", "form_editor_select_options",
            "events_gadget_item", "links_item", "podcasts_item", "booking_item", "take_away_item",
            "take_away_item_price", "take_away_item_subproduct", "take_away_item_cart",
            "countries_list", "login_user", "forecast_item", "stamp_item", "poi_item",
            "poi_stored_geofece", "app_content", "app_status", "banner_images",
            "form_editor_conditional_logic", "custom_fields", "custom_end_user_fields",
            "flickr_data_items", "form_editor_keep_after_submit", "news_items",
            "stamp_history_items", "twitter_users"
    };

    /**
     * Table and its columns beside _id.
     */
    private static final String[][] COLUMNS = {
            {"gadget", "title TEXT, key TEXT"},
            {"sub_gadget", "gadget_id INTEGER"},
            {"about_us_locations", "gadget_id INTEGER"},
            {"contacts_and_socials", "gadget_id INTEGER"},
            {"tags", "information_item_id INTEGER"},
            {"take_away_item_price", "take_away_item_id INTEGER"},
            {"take_away_item_subproduct", "take_away_item_id INTEGER"}
    };

    /**
     * View, the table whose rows it shows, the joined table and the joining column.
     */
    private static final String[][] VIEWS = {
            {"take_away_price_view", "take_away_item_price", "take_away_item", "take_away_item_id"},
            {"take_away_subproduct_view", "take_away_item_subproduct", "take_away_item", "take_away_item_id"},
            {"about_us_location_by_gadget_id", "about_us_locations", "gadget", "gadget_id"},
            {"about_us_contacts_and_socials_by_gadget_id", "contacts_and_socials", "gadget", "gadget_id"},
            {"information_with_tags_view", "tags", "information_item", "information_item_id"},
            {"subgadget_with_gadget", "sub_gadget", "gadget", "gadget_id"}
    };

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            // A table with no COLUMNS entry gets only _id. For example, "gadget" becomes CREATE
            // TABLE gadget (_id INTEGER PRIMARY KEY, title TEXT, key TEXT), while "radio_item"
            // becomes CREATE TABLE radio_item (_id INTEGER PRIMARY KEY).
            String columns = "";
            for (String[] extra : COLUMNS) {
                if (extra[0].equals(table)) {
                    // The COLUMNS string is spliced in whole after a comma, so it must be a valid
                    // SQL list of column definitions.
                    columns = ", " + extra[1];
                }
            }
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY" + columns + ")");
        }
        for (String[] view : VIEWS) {
            // Views joined with gadget also show the gadget's title and key.
            String gadgetColumns = "gadget".equals(view[2]) ? ", gadget.title, gadget.key" : "";
            // Traced for the last VIEWS row: CREATE VIEW subgadget_with_gadget AS SELECT
            // sub_gadget.*, gadget.title, gadget.key FROM sub_gadget JOIN gadget ON
            // sub_gadget.gadget_id = gadget._id. This is an inner join, so rows with no matching
            // parent are left out of the view.
            db.execSQL("CREATE VIEW " + view[0] + " AS SELECT " + view[1] + ".*" + gadgetColumns
                    + " FROM " + view[1] + " JOIN " + view[2]
                    + " ON " + view[1] + "." + view[3] + " = " + view[2] + "._id");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Views are dropped before the tables they are built on; IF EXISTS lets this run on a
        // database that lacks any of them.
        for (String[] view : VIEWS) {
            db.execSQL("DROP VIEW IF EXISTS " + view[0]);
        }
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}
