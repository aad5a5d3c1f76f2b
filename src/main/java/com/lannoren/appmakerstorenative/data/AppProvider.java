/*
 * Maps content URIs under AUTHORITY onto SQLite tables reached through a DbHelper, so callers read
 * and write through ContentResolver rather than the database. A static UriMatcher turns each path
 * into an integer code. Every CRUD method switches on that code to pick a table, and for "path/#"
 * URIs it adds an _id filter taken from the last segment. Writes then notify observers of the
 * request URI unless it carries the no-notify fragment. The nested UriBuilder writes that fragment
 * and the limit, groupBy, icMode and biMode query parameters, which query, insert and bulkInsert
 * read back, so both sides must use the same names.
 */
package com.lannoren.appmakerstorenative.data;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Content provider exposing the application's SQLite tables and views.
 */
public class AppProvider extends ContentProvider {

        /**
         * Log tag made from the simple class name. getInsertConflictMode uses it when an icMode
         * value fails to parse as an integer.
         */
        public static final String TAG = AppProvider.class.getSimpleName();

        /**
         * Every path registered with the matcher and every URI made by getUriBuilder use this
         * authority. getType also builds its MIME subtypes from it, so a URI with any other
         * authority gets NO_MATCH, and each operation then throws IllegalArgumentException.
         */
        public static final String AUTHORITY = "com.bikinapp.apps.appSatuKayen.provider.data";

        /**
         * Mode bulkInsert uses when the URI has no biMode parameter. With REPLACE, a row whose key
         * already exists overwrites the old row instead of being left unwritten. The field is a
         * protected instance field rather than a constant, so a subclass can choose another
         * default.
         */
        protected BulkInsertConflictMode defaultBulkInsertConflictMode = BulkInsertConflictMode.REPLACE;

        /**
         * Conflict algorithm insert passes to insertWithOnConflict when the URI has no icMode
         * parameter, or has one that is not an integer. With CONFLICT_REPLACE, inserting a row
         * whose primary or unique key already exists deletes the old row and writes the new one.
         */
        protected int defaultInsertConflictMode = SQLiteDatabase.CONFLICT_REPLACE;

        /**
         * Holds the same text as UriBuilder.QUERY_LIMIT. getLimit, which query calls, reads the
         * UriBuilder constant, so the two strings must stay equal for URIs built by hand with this
         * one to keep working.
         */
        @Deprecated
        public static final String QUERY_LIMIT = "limit";

        /**
         * Same text as UriBuilder.QUERY_GROUP_BY. getGroupBy reads the nested constant, so the two
         * must stay equal.
         */
        @Deprecated
        public static final String QUERY_GROUP_BY = "groupBy";

        /**
         * Same text as UriBuilder.FRAGMENT_NO_NOTIFY. isIgnoreNotify compares the fragment with
         * the nested constant, which decides whether insert, bulkInsert, update and delete call
         * notifyUri.
         */
        @Deprecated
        public static final String FRAGMENT_NO_NOTIFY = "no-notify";

        /**
         * getType appends this after "vnd." and AUTHORITY to form the subtype of directory MIME
         * types, giving vnd.android.cursor.dir/vnd. followed by AUTHORITY and .dir.
         */
        public static final String SUBTYPE_DIR = ".dir";

        /**
         * Suffix for single-row MIME types. getType returns it for every "/#" path, whatever the
         * table.
         */
        public static final String SUBTYPE_ITEM = ".item";

        /**
         * Root of every URI made by getUriBuilder. The matcher sees paths relative to it, so
         * contentUri("tags") yields this URI with the single path segment tags.
         */
        public static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);

        /**
         * Tag in the low four bits of every directory code. Each table's bare-path code and each
         * code of the query-only paths ends in hex 2, so code & MATCH_TYPE_MASK yields this value
         * and getType reports a cursor directory.
         */
        protected static final int MATCH_TYPE_DIR       = 0x02;

        /**
         * Tag in the low four bits of every item code, that is, the "/#" paths. For example, 4113
         * is hex 1011, whose low four bits are 1.
         */
        protected static final int MATCH_TYPE_ITEM      = 0x01;

        /**
         * Tag that sends getType to customTypes. It shares the low four bits with the other two
         * tags, so any code ending in hex 3 is read as custom rather than as dir or item.
         */
        protected static final int MATCH_TYPE_CUSTOM    = 0x03;

        /**
         * Keeps only the low four bits of a match code. UriMatcher.NO_MATCH is -1, and -1 & 0x0F
         * is 15, which equals no tag, so getType throws for URIs the matcher does not know.
         */
        protected static final int MATCH_TYPE_MASK      = 0x0F;

        /**
         * Match codes come in dir/item pairs. 4098 is hex 1002, and its item partner 4113 is hex
         * 1011, so an item code is its dir code plus 15, and each next pair starts 32 higher
         * (4130, 4162, and so on). Only the low four bits mean anything to getType. The higher
         * bits keep every code distinct, which each switch below needs, because two equal case
         * labels would not compile.
         */
        protected static final int MATCH_CONTACTSANDSOCIALS_CONTENT_URI         = 4098;

        /**
         * Item code for contacts_and_socials/#. query, update and delete narrow it to one row by
         * _id. insert and bulkInsert have no case for it, so they reject it.
         */
        protected static final int MATCH_CONTACTSANDSOCIALS_CONTENT_URI_ITEM         = 4113;

        protected static final int MATCH_TAG_CONTENT_URI         = 4130;

        protected static final int MATCH_TAG_CONTENT_URI_ITEM         = 4145;

        protected static final int MATCH_ABOUTUSGADGETITEM_CONTENT_URI         = 4162;

        protected static final int MATCH_ABOUTUSGADGETITEM_CONTENT_URI_ITEM         = 4177;

        protected static final int MATCH_LOCATIONS_CONTENT_URI         = 4194;

        protected static final int MATCH_LOCATIONS_CONTENT_URI_ITEM         = 4209;

        protected static final int MATCH_QRCODEGADGETITEM_CONTENT_URI         = 4226;

        protected static final int MATCH_QRCODEGADGETITEM_CONTENT_URI_ITEM         = 4241;

        protected static final int MATCH_YOUTUBEGADGETITEM_CONTENT_URI         = 4258;

        protected static final int MATCH_YOUTUBEGADGETITEM_CONTENT_URI_ITEM         = 4273;

        protected static final int MATCH_YOUTUBECHANNEL_CONTENT_URI         = 4290;

        protected static final int MATCH_YOUTUBECHANNEL_CONTENT_URI_ITEM         = 4305;

        protected static final int MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI         = 4322;

        protected static final int MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI_ITEM         = 4337;

        protected static final int MATCH_NEWSGADGETITEM_CONTENT_URI         = 4354;

        protected static final int MATCH_NEWSGADGETITEM_CONTENT_URI_ITEM         = 4369;

        protected static final int MATCH_RADIOGADGETITEM_CONTENT_URI         = 4386;

        protected static final int MATCH_RADIOGADGETITEM_CONTENT_URI_ITEM         = 4401;

        protected static final int MATCH_GOTOWEBGADGETITEM_CONTENT_URI         = 4418;

        protected static final int MATCH_GOTOWEBGADGETITEM_CONTENT_URI_ITEM         = 4433;

        protected static final int MATCH_EMPLOYEESGADGETITEM_CONTENT_URI         = 4450;

        protected static final int MATCH_EMPLOYEESGADGETITEM_CONTENT_URI_ITEM         = 4465;

        protected static final int MATCH_GOODSGADGETITEM_CONTENT_URI         = 4482;

        protected static final int MATCH_GOODSGADGETITEM_CONTENT_URI_ITEM         = 4497;

        protected static final int MATCH_BLOGGADGETITEM_CONTENT_URI         = 4514;

        protected static final int MATCH_BLOGGADGETITEM_CONTENT_URI_ITEM         = 4529;

        protected static final int MATCH_TWITTERGADGETITEM_CONTENT_URI         = 4546;

        protected static final int MATCH_TWITTERGADGETITEM_CONTENT_URI_ITEM         = 4561;

        protected static final int MATCH_INFORMATIONGADGETITEM_CONTENT_URI         = 4578;

        protected static final int MATCH_INFORMATIONGADGETITEM_CONTENT_URI_ITEM         = 4593;

        protected static final int MATCH_PHOTOGADGETITEM_CONTENT_URI         = 4610;

        protected static final int MATCH_PHOTOGADGETITEM_CONTENT_URI_ITEM         = 4625;

        protected static final int MATCH_FLICKRGADGETITEM_CONTENT_URI         = 4642;

        protected static final int MATCH_FLICKRGADGETITEM_CONTENT_URI_ITEM         = 4657;

        protected static final int MATCH_FACEBOOKGADGETITEM_CONTENT_URI         = 4674;

        protected static final int MATCH_FACEBOOKGADGETITEM_CONTENT_URI_ITEM         = 4689;

        /**
         * Code for the sub_gadget path. The subgadget_with_gadget path further down has its own
         * code, which only query accepts.
         */
        protected static final int MATCH_SUBGADGET_CONTENT_URI         = 4706;

        protected static final int MATCH_SUBGADGET_CONTENT_URI_ITEM         = 4721;

        protected static final int MATCH_GADGET_CONTENT_URI         = 4738;

        protected static final int MATCH_GADGET_CONTENT_URI_ITEM         = 4753;

        protected static final int MATCH_KEYVALUESAVEABLE_CONTENT_URI         = 4770;

        protected static final int MATCH_KEYVALUESAVEABLE_CONTENT_URI_ITEM         = 4785;

        protected static final int MATCH_FORMEDITORGADGETITEM_CONTENT_URI         = 4802;

        protected static final int MATCH_FORMEDITORGADGETITEM_CONTENT_URI_ITEM         = 4817;

        protected static final int MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI         = 4834;

        protected static final int MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI_ITEM         = 4849;

        protected static final int MATCH_EVENTSGADGETITEM_CONTENT_URI         = 4866;

        protected static final int MATCH_EVENTSGADGETITEM_CONTENT_URI_ITEM         = 4881;

        protected static final int MATCH_LINKSGADGETITEM_CONTENT_URI         = 4898;

        protected static final int MATCH_LINKSGADGETITEM_CONTENT_URI_ITEM         = 4913;

        protected static final int MATCH_PODCASTSGADGETITEM_CONTENT_URI         = 4930;

        protected static final int MATCH_PODCASTSGADGETITEM_CONTENT_URI_ITEM         = 4945;

        protected static final int MATCH_BOOKINGGADGETITEM_CONTENT_URI         = 4962;

        protected static final int MATCH_BOOKINGGADGETITEM_CONTENT_URI_ITEM         = 4977;

        protected static final int MATCH_TAKEAWAYGADGETITEM_CONTENT_URI         = 4994;

        protected static final int MATCH_TAKEAWAYGADGETITEM_CONTENT_URI_ITEM         = 5009;

        protected static final int MATCH_TAKEAWAYPRICE_CONTENT_URI         = 5026;

        protected static final int MATCH_TAKEAWAYPRICE_CONTENT_URI_ITEM         = 5041;

        protected static final int MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI         = 5058;

        protected static final int MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI_ITEM         = 5073;

        protected static final int MATCH_TAKEAWAYCART_CONTENT_URI         = 5090;

        protected static final int MATCH_TAKEAWAYCART_CONTENT_URI_ITEM         = 5105;

        /**
         * Registered for the countries_list path. Constant names and paths differ in many places,
         * so look in the static block to see which table a code serves.
         */
        protected static final int MATCH_COUNTRYRESPONSE_CONTENT_URI         = 5122;

        protected static final int MATCH_COUNTRYRESPONSE_CONTENT_URI_ITEM         = 5137;

        protected static final int MATCH_LOGINUSER_CONTENT_URI         = 5154;

        protected static final int MATCH_LOGINUSER_CONTENT_URI_ITEM         = 5169;

        protected static final int MATCH_FORECASTGADGETITEM_CONTENT_URI         = 5186;

        protected static final int MATCH_FORECASTGADGETITEM_CONTENT_URI_ITEM         = 5201;

        protected static final int MATCH_STAMPGADGETITEM_CONTENT_URI         = 5218;

        protected static final int MATCH_STAMPGADGETITEM_CONTENT_URI_ITEM         = 5233;

        protected static final int MATCH_POIGADGETITEM_CONTENT_URI         = 5250;

        protected static final int MATCH_POIGADGETITEM_CONTENT_URI_ITEM         = 5265;

        /**
         * Registered for the poi_stored_geofece path. The same spelling appears in the matcher and
         * in every switch, and all of them must change together.
         */
        protected static final int MATCH_POISTOREDGEOFENCE_CONTENT_URI         = 5282;

        protected static final int MATCH_POISTOREDGEOFENCE_CONTENT_URI_ITEM         = 5297;

        protected static final int MATCH_APPCONTENT_CONTENT_URI         = 5314;

        protected static final int MATCH_APPCONTENT_CONTENT_URI_ITEM         = 5329;

        protected static final int MATCH_APPSTATUSSETTINGS_CONTENT_URI         = 5346;

        protected static final int MATCH_APPSTATUSSETTINGS_CONTENT_URI_ITEM         = 5361;

        protected static final int MATCH_BANNER_CONTENT_URI         = 5378;

        protected static final int MATCH_BANNER_CONTENT_URI_ITEM         = 5393;

        protected static final int MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI         = 5410;

        protected static final int MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI_ITEM         = 5425;

        protected static final int MATCH_CUSTOMFIELD_CONTENT_URI         = 5442;

        protected static final int MATCH_CUSTOMFIELD_CONTENT_URI_ITEM         = 5457;

        protected static final int MATCH_ENDUSERCUSTOMFIELD_CONTENT_URI         = 5474;

        protected static final int MATCH_ENDUSERCUSTOMFIELD_CONTENT_URI_ITEM         = 5489;

        /**
         * Registered for flickr_data_items, a separate table from flickr_item, which
         * MATCH_FLICKRGADGETITEM_CONTENT_URI serves.
         */
        protected static final int MATCH_FLICKRITEM_URI         = 5506;

        protected static final int MATCH_FLICKRITEM_URI_ITEM         = 5521;

        protected static final int MATCH_FORMEDITORITEMKEEP_CONTENT_URI         = 5538;

        protected static final int MATCH_FORMEDITORITEMKEEP_CONTENT_URI_ITEM         = 5553;

        protected static final int MATCH_NEWSITEM_CONTENT_URI         = 5570;

        protected static final int MATCH_NEWSITEM_CONTENT_URI_ITEM         = 5585;

        /**
         * Registered for the stamp_history_items path, with the usual "/#" partner.
         */
        protected static final int MATCH_ISSUANCE_CONTENT_URI         = 5602;

        protected static final int MATCH_ISSUANCE_CONTENT_URI_ITEM         = 5617;

        /**
         * Registered for twitter_users, a separate table from twitter_item, which
         * MATCH_TWITTERGADGETITEM_CONTENT_URI serves.
         */
        protected static final int MATCH_TWITTERITEMRESPONSE_CONTENT_URI         = 5634;

        protected static final int MATCH_TWITTERITEMRESPONSE_CONTENT_URI_ITEM         = 5649;

        /**
         * From here the codes step by 16 rather than in pairs, because these paths have no "/#"
         * form. 5666 is hex 1622, and every code in this group ends in hex 2, so getType reports a
         * directory type for each. Only query has cases for them. insert, bulkInsert, update and
         * delete throw IllegalArgumentException.
         */
        protected static final int MATCH_TAKEAWAYPRICEVIEW_CONTENT_URI         = 5666;

        protected static final int MATCH_TAKEAWAYSUBPRODUCTVIEW_CONTENT_URI         = 5682;

        /**
         * Code for about_us_location_by_gadget_id. The path carries no id, so any row filter must
         * come through the caller's selection.
         */
        protected static final int MATCH_LOCATIONSFROMGADGETID_CONTENT_URI         = 5698;

        protected static final int MATCH_CONTACTSANDSOCIALSFROMGADGETID_CONTENT_URI         = 5714;

        protected static final int MATCH_INFORMATIONWITHTAGS_CONTENT_URI         = 5730;

        /**
         * Highest code here, 5746, is hex 1672. A new code must keep a value no other code uses,
         * with the low four bits that match its kind.
         */
        protected static final int MATCH_SUBGADGETSWITHGADGETS_CONTENT_URI         = 5746;

        /**
         * Rooted with NO_MATCH, so match returns -1 for any URI not registered below. It is static
         * and is filled once in the static block, so every provider instance shares the same
         * table.
         */
        protected final static UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

        /**
         * getType reads this only for codes whose low four bits equal MATCH_TYPE_CUSTOM.
         * SparseArray.get returns null for a key with no entry.
         */
        protected final static SparseArray<String> customTypes = new SparseArray<>();

        /**
         * Resolver taken from the context in onCreate. notifyUri uses it after each insert,
         * bulkInsert, update and delete that is not marked no-notify. It stays null until onCreate
         * has run.
         */
        protected ContentResolver contentResolver;

        /**
         * Created in onCreate and shared by all operations. Each call asks it for a database again
         * instead of holding one: query asks for the readable database, and the writing methods
         * ask for the writable one.
         */
        protected SQLiteOpenHelper dbHelper;

        static {
            // Runs once when the class loads, before any instance exists. Each table path is
            // registered twice: bare for the whole table, and with "/#" for one row. The # accepts
            // only digits, so tags/abc and tags/-1 match nothing. UriMatcher ignores the query
            // string and the fragment, so tags?limit=5#no-notify still gets the bare tags code.
            // Each path string here must equal the table name used in the switches below.
            matcher.addURI(AUTHORITY, "contacts_and_socials", MATCH_CONTACTSANDSOCIALS_CONTENT_URI);
            matcher.addURI(AUTHORITY, "contacts_and_socials/#", MATCH_CONTACTSANDSOCIALS_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "tags", MATCH_TAG_CONTENT_URI);
            matcher.addURI(AUTHORITY, "tags/#", MATCH_TAG_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "about_us_item", MATCH_ABOUTUSGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "about_us_item/#", MATCH_ABOUTUSGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "about_us_locations", MATCH_LOCATIONS_CONTENT_URI);
            matcher.addURI(AUTHORITY, "about_us_locations/#", MATCH_LOCATIONS_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "qr_code_item", MATCH_QRCODEGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "qr_code_item/#", MATCH_QRCODEGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "gadget_item_you_tube", MATCH_YOUTUBEGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "gadget_item_you_tube/#", MATCH_YOUTUBEGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "youtube_channel", MATCH_YOUTUBECHANNEL_CONTENT_URI);
            matcher.addURI(AUTHORITY, "youtube_channel/#", MATCH_YOUTUBECHANNEL_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "youtube_channel_video", MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI);
            matcher.addURI(AUTHORITY, "youtube_channel_video/#", MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "news_gadget_item", MATCH_NEWSGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "news_gadget_item/#", MATCH_NEWSGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "radio_item", MATCH_RADIOGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "radio_item/#", MATCH_RADIOGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "gotoweb_item", MATCH_GOTOWEBGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "gotoweb_item/#", MATCH_GOTOWEBGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "employees_item", MATCH_EMPLOYEESGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "employees_item/#", MATCH_EMPLOYEESGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "goods_item", MATCH_GOODSGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "goods_item/#", MATCH_GOODSGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "blog_item", MATCH_BLOGGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "blog_item/#", MATCH_BLOGGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "twitter_item", MATCH_TWITTERGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "twitter_item/#", MATCH_TWITTERGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "information_item", MATCH_INFORMATIONGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "information_item/#", MATCH_INFORMATIONGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "photo_item", MATCH_PHOTOGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "photo_item/#", MATCH_PHOTOGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "flickr_item", MATCH_FLICKRGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "flickr_item/#", MATCH_FLICKRGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "facebook_item", MATCH_FACEBOOKGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "facebook_item/#", MATCH_FACEBOOKGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "sub_gadget", MATCH_SUBGADGET_CONTENT_URI);
            matcher.addURI(AUTHORITY, "sub_gadget/#", MATCH_SUBGADGET_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "gadget", MATCH_GADGET_CONTENT_URI);
            matcher.addURI(AUTHORITY, "gadget/#", MATCH_GADGET_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "key_value_saveable", MATCH_KEYVALUESAVEABLE_CONTENT_URI);
            matcher.addURI(AUTHORITY, "key_value_saveable/#", MATCH_KEYVALUESAVEABLE_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "form_editor_item", MATCH_FORMEDITORGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "form_editor_item/#", MATCH_FORMEDITORGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "form_editor_select_options", MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI);
            matcher.addURI(AUTHORITY, "form_editor_select_options/#", MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "events_gadget_item", MATCH_EVENTSGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "events_gadget_item/#", MATCH_EVENTSGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "links_item", MATCH_LINKSGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "links_item/#", MATCH_LINKSGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "podcasts_item", MATCH_PODCASTSGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "podcasts_item/#", MATCH_PODCASTSGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "booking_item", MATCH_BOOKINGGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "booking_item/#", MATCH_BOOKINGGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "take_away_item", MATCH_TAKEAWAYGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "take_away_item/#", MATCH_TAKEAWAYGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "take_away_item_price", MATCH_TAKEAWAYPRICE_CONTENT_URI);
            matcher.addURI(AUTHORITY, "take_away_item_price/#", MATCH_TAKEAWAYPRICE_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "take_away_item_subproduct", MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI);
            matcher.addURI(AUTHORITY, "take_away_item_subproduct/#", MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "take_away_item_cart", MATCH_TAKEAWAYCART_CONTENT_URI);
            matcher.addURI(AUTHORITY, "take_away_item_cart/#", MATCH_TAKEAWAYCART_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "countries_list", MATCH_COUNTRYRESPONSE_CONTENT_URI);
            matcher.addURI(AUTHORITY, "countries_list/#", MATCH_COUNTRYRESPONSE_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "login_user", MATCH_LOGINUSER_CONTENT_URI);
            matcher.addURI(AUTHORITY, "login_user/#", MATCH_LOGINUSER_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "forecast_item", MATCH_FORECASTGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "forecast_item/#", MATCH_FORECASTGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "stamp_item", MATCH_STAMPGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "stamp_item/#", MATCH_STAMPGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "poi_item", MATCH_POIGADGETITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "poi_item/#", MATCH_POIGADGETITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "poi_stored_geofece", MATCH_POISTOREDGEOFENCE_CONTENT_URI);
            matcher.addURI(AUTHORITY, "poi_stored_geofece/#", MATCH_POISTOREDGEOFENCE_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "app_content", MATCH_APPCONTENT_CONTENT_URI);
            matcher.addURI(AUTHORITY, "app_content/#", MATCH_APPCONTENT_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "app_status", MATCH_APPSTATUSSETTINGS_CONTENT_URI);
            matcher.addURI(AUTHORITY, "app_status/#", MATCH_APPSTATUSSETTINGS_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "banner_images", MATCH_BANNER_CONTENT_URI);
            matcher.addURI(AUTHORITY, "banner_images/#", MATCH_BANNER_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "form_editor_conditional_logic", MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI);
            matcher.addURI(AUTHORITY, "form_editor_conditional_logic/#", MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "custom_fields", MATCH_CUSTOMFIELD_CONTENT_URI);
            matcher.addURI(AUTHORITY, "custom_fields/#", MATCH_CUSTOMFIELD_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "custom_end_user_fields", MATCH_ENDUSERCUSTOMFIELD_CONTENT_URI);
            matcher.addURI(AUTHORITY, "custom_end_user_fields/#", MATCH_ENDUSERCUSTOMFIELD_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "flickr_data_items", MATCH_FLICKRITEM_URI);
            matcher.addURI(AUTHORITY, "flickr_data_items/#", MATCH_FLICKRITEM_URI_ITEM);
            matcher.addURI(AUTHORITY, "form_editor_keep_after_submit", MATCH_FORMEDITORITEMKEEP_CONTENT_URI);
            matcher.addURI(AUTHORITY, "form_editor_keep_after_submit/#", MATCH_FORMEDITORITEMKEEP_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "news_items", MATCH_NEWSITEM_CONTENT_URI);
            matcher.addURI(AUTHORITY, "news_items/#", MATCH_NEWSITEM_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "stamp_history_items", MATCH_ISSUANCE_CONTENT_URI);
            matcher.addURI(AUTHORITY, "stamp_history_items/#", MATCH_ISSUANCE_CONTENT_URI_ITEM);
            matcher.addURI(AUTHORITY, "twitter_users", MATCH_TWITTERITEMRESPONSE_CONTENT_URI);
            matcher.addURI(AUTHORITY, "twitter_users/#", MATCH_TWITTERITEMRESPONSE_CONTENT_URI_ITEM);
            // These paths are registered without a "/#" form, so a URI such as
            // take_away_price_view/3 gets NO_MATCH, and every operation throws for it.
            matcher.addURI(AUTHORITY, "take_away_price_view", MATCH_TAKEAWAYPRICEVIEW_CONTENT_URI);
            matcher.addURI(AUTHORITY, "take_away_subproduct_view", MATCH_TAKEAWAYSUBPRODUCTVIEW_CONTENT_URI);
            matcher.addURI(AUTHORITY, "about_us_location_by_gadget_id", MATCH_LOCATIONSFROMGADGETID_CONTENT_URI);
            matcher.addURI(AUTHORITY, "about_us_contacts_and_socials_by_gadget_id",
                    MATCH_CONTACTSANDSOCIALSFROMGADGETID_CONTENT_URI);
            matcher.addURI(AUTHORITY, "information_with_tags_view", MATCH_INFORMATIONWITHTAGS_CONTENT_URI);
            matcher.addURI(AUTHORITY, "subgadget_with_gadget", MATCH_SUBGADGETSWITHGADGETS_CONTENT_URI);
        }

        /**
         * Notifies ContentResolver observers about a data change at the given uri.
         *
         * @param cr ContentResolver to notify
         * @param uri changed content uri
         */
        public static void notifyUri(ContentResolver cr, Uri uri) {
            // Passing null as the observer excludes no one. Every ContentObserver registered for a
            // matching URI is told, including the cursors that query registered through
            // setNotificationUri.
            cr.notifyChange(uri, null);
        }

        @Override
        public boolean onCreate() {
            // By the time the framework calls onCreate, getContext() returns the provider's
            // context, so both the helper and the resolver are built from it here. The other
            // methods read dbHelper and contentResolver without null checks and rely on this
            // having run.
            final Context context = getContext();
            dbHelper = new DbHelper(context);
            contentResolver = context.getContentResolver();
            // Returning true reports to the framework that the provider loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Needs no database access, because the MIME type comes from the match code alone.
            final int code = matcher.match(uri);
            String mime;
            // Only the low four bits decide the type. For tags/7 the code is 4145, hex 1031, so
            // the switch sees 1 and returns vnd.android.cursor.item/vnd. followed by AUTHORITY and
            // .item. For plain tags the code is 4130, hex 1022, which gives the directory type.
            switch (code & MATCH_TYPE_MASK) {
                case MATCH_TYPE_DIR:
                    mime =  ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd." + AUTHORITY + SUBTYPE_DIR;
                    break;
                case MATCH_TYPE_ITEM:
                    mime = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd." + AUTHORITY+ SUBTYPE_ITEM;
                    break;
                case MATCH_TYPE_CUSTOM:
                    // A custom code with no entry in customTypes yields null, and that null is
                    // returned as the MIME type.
                    mime = customTypes.get(code);
                    break;
                default:
                    // An unmatched URI gives -1, whose low four bits are 15, so it lands here.
                    throw new IllegalArgumentException("Unsupported uri " + uri);
            }
            return mime;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A fresh builder per call holds only the table name. Projection, filter, order,
            // grouping and limit go to its query method below.
            final SQLiteQueryBuilder query = new SQLiteQueryBuilder();
            // The caller's projection, selection and sortOrder pass through as given. An unmatched
            // URI reaches the default branch and throws before any database is opened.
            switch (matcher.match(uri)) {
                // Directory cases only set the table, so the caller's selection alone filters the
                // rows, and a null selection returns every row.
                case MATCH_CONTACTSANDSOCIALS_CONTENT_URI:
                    query.setTables("contacts_and_socials");
                    break;
                case MATCH_CONTACTSANDSOCIALS_CONTENT_URI_ITEM:
                    query.setTables("contacts_and_socials");
                    // The caller's selection comes first and the id test second, and the id value
                    // is appended after the caller's arguments, so each ? still lines up with its
                    // value. For tags/7 with selection "name = ?" and args ["x"], the query runs
                    // "(name = ?) AND (_id = ?)" with ["x", "7"].
                    selection = concatenateWhere(selection, "_id = ?");
                    // The id goes in as a bound argument rather than as SQL text. The # pattern
                    // has already limited it to digits.
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_TAG_CONTENT_URI:
                    query.setTables("tags");
                    break;
                case MATCH_TAG_CONTENT_URI_ITEM:
                    query.setTables("tags");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_ABOUTUSGADGETITEM_CONTENT_URI:
                    query.setTables("about_us_item");
                    break;
                case MATCH_ABOUTUSGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("about_us_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_LOCATIONS_CONTENT_URI:
                    query.setTables("about_us_locations");
                    break;
                case MATCH_LOCATIONS_CONTENT_URI_ITEM:
                    query.setTables("about_us_locations");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_QRCODEGADGETITEM_CONTENT_URI:
                    query.setTables("qr_code_item");
                    break;
                case MATCH_QRCODEGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("qr_code_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_YOUTUBEGADGETITEM_CONTENT_URI:
                    query.setTables("gadget_item_you_tube");
                    break;
                case MATCH_YOUTUBEGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("gadget_item_you_tube");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_YOUTUBECHANNEL_CONTENT_URI:
                    query.setTables("youtube_channel");
                    break;
                case MATCH_YOUTUBECHANNEL_CONTENT_URI_ITEM:
                    query.setTables("youtube_channel");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI:
                    query.setTables("youtube_channel_video");
                    break;
                case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI_ITEM:
                    query.setTables("youtube_channel_video");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_NEWSGADGETITEM_CONTENT_URI:
                    query.setTables("news_gadget_item");
                    break;
                case MATCH_NEWSGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("news_gadget_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_RADIOGADGETITEM_CONTENT_URI:
                    query.setTables("radio_item");
                    break;
                case MATCH_RADIOGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("radio_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_GOTOWEBGADGETITEM_CONTENT_URI:
                    query.setTables("gotoweb_item");
                    break;
                case MATCH_GOTOWEBGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("gotoweb_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI:
                    query.setTables("employees_item");
                    break;
                case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("employees_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_GOODSGADGETITEM_CONTENT_URI:
                    query.setTables("goods_item");
                    break;
                case MATCH_GOODSGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("goods_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_BLOGGADGETITEM_CONTENT_URI:
                    query.setTables("blog_item");
                    break;
                case MATCH_BLOGGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("blog_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_TWITTERGADGETITEM_CONTENT_URI:
                    query.setTables("twitter_item");
                    break;
                case MATCH_TWITTERGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("twitter_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_INFORMATIONGADGETITEM_CONTENT_URI:
                    query.setTables("information_item");
                    break;
                case MATCH_INFORMATIONGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("information_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_PHOTOGADGETITEM_CONTENT_URI:
                    query.setTables("photo_item");
                    break;
                case MATCH_PHOTOGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("photo_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_FLICKRGADGETITEM_CONTENT_URI:
                    query.setTables("flickr_item");
                    break;
                case MATCH_FLICKRGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("flickr_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_FACEBOOKGADGETITEM_CONTENT_URI:
                    query.setTables("facebook_item");
                    break;
                case MATCH_FACEBOOKGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("facebook_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_SUBGADGET_CONTENT_URI:
                    query.setTables("sub_gadget");
                    break;
                case MATCH_SUBGADGET_CONTENT_URI_ITEM:
                    query.setTables("sub_gadget");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_GADGET_CONTENT_URI:
                    query.setTables("gadget");
                    break;
                case MATCH_GADGET_CONTENT_URI_ITEM:
                    query.setTables("gadget");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_KEYVALUESAVEABLE_CONTENT_URI:
                    query.setTables("key_value_saveable");
                    break;
                case MATCH_KEYVALUESAVEABLE_CONTENT_URI_ITEM:
                    query.setTables("key_value_saveable");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_FORMEDITORGADGETITEM_CONTENT_URI:
                    query.setTables("form_editor_item");
                    break;
                case MATCH_FORMEDITORGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("form_editor_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI:
                    query.setTables("form_editor_select_options");
                    break;
                case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI_ITEM:
                    query.setTables("form_editor_select_options");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_EVENTSGADGETITEM_CONTENT_URI:
                    query.setTables("events_gadget_item");
                    break;
                case MATCH_EVENTSGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("events_gadget_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_LINKSGADGETITEM_CONTENT_URI:
                    query.setTables("links_item");
                    break;
                case MATCH_LINKSGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("links_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_PODCASTSGADGETITEM_CONTENT_URI:
                    query.setTables("podcasts_item");
                    break;
                case MATCH_PODCASTSGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("podcasts_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_BOOKINGGADGETITEM_CONTENT_URI:
                    query.setTables("booking_item");
                    break;
                case MATCH_BOOKINGGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("booking_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI:
                    query.setTables("take_away_item");
                    break;
                case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("take_away_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_TAKEAWAYPRICE_CONTENT_URI:
                    query.setTables("take_away_item_price");
                    break;
                case MATCH_TAKEAWAYPRICE_CONTENT_URI_ITEM:
                    query.setTables("take_away_item_price");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI:
                    query.setTables("take_away_item_subproduct");
                    break;
                case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI_ITEM:
                    query.setTables("take_away_item_subproduct");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_TAKEAWAYCART_CONTENT_URI:
                    query.setTables("take_away_item_cart");
                    break;
                case MATCH_TAKEAWAYCART_CONTENT_URI_ITEM:
                    query.setTables("take_away_item_cart");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_COUNTRYRESPONSE_CONTENT_URI:
                    query.setTables("countries_list");
                    break;
                case MATCH_COUNTRYRESPONSE_CONTENT_URI_ITEM:
                    query.setTables("countries_list");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_LOGINUSER_CONTENT_URI:
                    query.setTables("login_user");
                    break;
                case MATCH_LOGINUSER_CONTENT_URI_ITEM:
                    query.setTables("login_user");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_FORECASTGADGETITEM_CONTENT_URI:
                    query.setTables("forecast_item");
                    break;
                case MATCH_FORECASTGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("forecast_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_STAMPGADGETITEM_CONTENT_URI:
                    query.setTables("stamp_item");
                    break;
                case MATCH_STAMPGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("stamp_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_POIGADGETITEM_CONTENT_URI:
                    query.setTables("poi_item");
                    break;
                case MATCH_POIGADGETITEM_CONTENT_URI_ITEM:
                    query.setTables("poi_item");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_POISTOREDGEOFENCE_CONTENT_URI:
                    query.setTables("poi_stored_geofece");
                    break;
                case MATCH_POISTOREDGEOFENCE_CONTENT_URI_ITEM:
                    query.setTables("poi_stored_geofece");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_APPCONTENT_CONTENT_URI:
                    query.setTables("app_content");
                    break;
                case MATCH_APPCONTENT_CONTENT_URI_ITEM:
                    query.setTables("app_content");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_APPSTATUSSETTINGS_CONTENT_URI:
                    query.setTables("app_status");
                    break;
                case MATCH_APPSTATUSSETTINGS_CONTENT_URI_ITEM:
                    query.setTables("app_status");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_BANNER_CONTENT_URI:
                    query.setTables("banner_images");
                    break;
                case MATCH_BANNER_CONTENT_URI_ITEM:
                    query.setTables("banner_images");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI:
                    query.setTables("form_editor_conditional_logic");
                    break;
                case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI_ITEM:
                    query.setTables("form_editor_conditional_logic");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_CUSTOMFIELD_CONTENT_URI:
                    query.setTables("custom_fields");
                    break;
                case MATCH_CUSTOMFIELD_CONTENT_URI_ITEM:
                    query.setTables("custom_fields");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_ENDUSERCUSTOMFIELD_CONTENT_URI:
                    query.setTables("custom_end_user_fields");
                    break;
                case MATCH_ENDUSERCUSTOMFIELD_CONTENT_URI_ITEM:
                    query.setTables("custom_end_user_fields");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_FLICKRITEM_URI:
                    query.setTables("flickr_data_items");
                    break;
                case MATCH_FLICKRITEM_URI_ITEM:
                    query.setTables("flickr_data_items");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_FORMEDITORITEMKEEP_CONTENT_URI:
                    query.setTables("form_editor_keep_after_submit");
                    break;
                case MATCH_FORMEDITORITEMKEEP_CONTENT_URI_ITEM:
                    query.setTables("form_editor_keep_after_submit");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_NEWSITEM_CONTENT_URI:
                    query.setTables("news_items");
                    break;
                case MATCH_NEWSITEM_CONTENT_URI_ITEM:
                    query.setTables("news_items");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_ISSUANCE_CONTENT_URI:
                    query.setTables("stamp_history_items");
                    break;
                case MATCH_ISSUANCE_CONTENT_URI_ITEM:
                    query.setTables("stamp_history_items");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                case MATCH_TWITTERITEMRESPONSE_CONTENT_URI:
                    query.setTables("twitter_users");
                    break;
                case MATCH_TWITTERITEMRESPONSE_CONTENT_URI_ITEM:
                    query.setTables("twitter_users");
                    selection = concatenateWhere(selection, "_id = ?");
                    selectionArgs = appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() });
                    break;
                // The paths from here to the default branch are reachable only through query. No
                // write method has a case for them, so writes through these paths throw
                // IllegalArgumentException.
                case MATCH_TAKEAWAYPRICEVIEW_CONTENT_URI:
                    query.setTables("take_away_price_view");
                    break;
                case MATCH_TAKEAWAYSUBPRODUCTVIEW_CONTENT_URI:
                    query.setTables("take_away_subproduct_view");
                    break;
                case MATCH_LOCATIONSFROMGADGETID_CONTENT_URI:
                    query.setTables("about_us_location_by_gadget_id");
                    break;
                case MATCH_CONTACTSANDSOCIALSFROMGADGETID_CONTENT_URI:
                    query.setTables("about_us_contacts_and_socials_by_gadget_id");
                    break;
                case MATCH_INFORMATIONWITHTAGS_CONTENT_URI:
                    query.setTables("information_with_tags_view");
                    break;
                case MATCH_SUBGADGETSWITHGADGETS_CONTENT_URI:
                    query.setTables("subgadget_with_gadget");
                    break;
                // Reached by NO_MATCH and by any code without a case, before the database is
                // touched.
                default:
                    throw new IllegalArgumentException("Unsupported uri " + uri);
            }

            final SQLiteDatabase conn = dbHelper.getReadableDatabase();
            // Grouping and limit come from the groupBy and limit query parameters, and each is
            // null when absent, which leaves that clause out. HAVING is always null.
            // SQLiteQueryBuilder rejects a limit that is not a plain count such as "10" or "5,10"
            // (for example -1) with IllegalArgumentException.
            final Cursor c = query.query(conn, projection, selection,
                    selectionArgs, UriBuilder.getGroupBy(uri), null, sortOrder, UriBuilder.getLimit(uri));

            // Registers the cursor for this exact request URI, so a later notifyUri for it, such
            // as from an update through the same path, tells the cursor's observers to reload. A
            // write made through a no-notify URI never calls notifyUri, so the cursor gets no
            // signal from it.
            c.setNotificationUri(getContext().getContentResolver(), uri);

            // The caller owns the returned cursor and is responsible for closing it.
            return c;
        }

        @Override
        public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
            // The writable database is fetched before the transaction opens. The base applyBatch
            // calls insert, update and delete for each operation on this same thread, and those
            // writes then land inside this transaction.
            final SQLiteDatabase sql = dbHelper.getWritableDatabase();

            // SQLiteDatabase nests any further beginTransaction on this thread inside this one, so
            // no operation's write commits before the matching endTransaction below.
            sql.beginTransaction();

            ContentProviderResult result[];
            try {
                // The base class applies the operations in order, passing earlier results to later
                // back-references. It throws OperationApplicationException when an expected count
                // is not met, and any exception skips setTransactionSuccessful.
                result = super.applyBatch(operations);

                // Marked only after every operation has returned, so endTransaction then commits
                // the whole batch at once.
                sql.setTransactionSuccessful();
            } finally {
                // Runs on success and failure alike. Without the success mark it rolls back every
                // write of the batch, which leaves the tables as they were before the call.
                // Notifications that individual operations already sent are not withdrawn.
                sql.endTransaction();
            }

            // Holds one ContentProviderResult per operation, in the order the operations were
            // given.
            return result;
        }

        @Override
        public int bulkInsert(Uri uri, ContentValues[] valuesAr) {
            String table;
            // Only bare table paths are accepted. An item URI such as tags/7, or any of the
            // query-only paths, throws IllegalArgumentException before the database is touched.
            switch (matcher.match(uri)) {
                case MATCH_CONTACTSANDSOCIALS_CONTENT_URI:
                    table = "contacts_and_socials";
                    break;
                case MATCH_TAG_CONTENT_URI:
                    table = "tags";
                    break;
                case MATCH_ABOUTUSGADGETITEM_CONTENT_URI:
                    table = "about_us_item";
                    break;
                case MATCH_LOCATIONS_CONTENT_URI:
                    table = "about_us_locations";
                    break;
                case MATCH_QRCODEGADGETITEM_CONTENT_URI:
                    table = "qr_code_item";
                    break;
                case MATCH_YOUTUBEGADGETITEM_CONTENT_URI:
                    table = "gadget_item_you_tube";
                    break;
                case MATCH_YOUTUBECHANNEL_CONTENT_URI:
                    table = "youtube_channel";
                    break;
                case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI:
                    table = "youtube_channel_video";
                    break;
                case MATCH_NEWSGADGETITEM_CONTENT_URI:
                    table = "news_gadget_item";
                    break;
                case MATCH_RADIOGADGETITEM_CONTENT_URI:
                    table = "radio_item";
                    break;
                case MATCH_GOTOWEBGADGETITEM_CONTENT_URI:
                    table = "gotoweb_item";
                    break;
                case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI:
                    table = "employees_item";
                    break;
                case MATCH_GOODSGADGETITEM_CONTENT_URI:
                    table = "goods_item";
                    break;
                case MATCH_BLOGGADGETITEM_CONTENT_URI:
                    table = "blog_item";
                    break;
                case MATCH_TWITTERGADGETITEM_CONTENT_URI:
                    table = "twitter_item";
                    break;
                case MATCH_INFORMATIONGADGETITEM_CONTENT_URI:
                    table = "information_item";
                    break;
                case MATCH_PHOTOGADGETITEM_CONTENT_URI:
                    table = "photo_item";
                    break;
                case MATCH_FLICKRGADGETITEM_CONTENT_URI:
                    table = "flickr_item";
                    break;
                case MATCH_FACEBOOKGADGETITEM_CONTENT_URI:
                    table = "facebook_item";
                    break;
                case MATCH_SUBGADGET_CONTENT_URI:
                    table = "sub_gadget";
                    break;
                case MATCH_GADGET_CONTENT_URI:
                    table = "gadget";
                    break;
                case MATCH_KEYVALUESAVEABLE_CONTENT_URI:
                    table = "key_value_saveable";
                    break;
                case MATCH_FORMEDITORGADGETITEM_CONTENT_URI:
                    table = "form_editor_item";
                    break;
                case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI:
                    table = "form_editor_select_options";
                    break;
                case MATCH_EVENTSGADGETITEM_CONTENT_URI:
                    table = "events_gadget_item";
                    break;
                case MATCH_LINKSGADGETITEM_CONTENT_URI:
                    table = "links_item";
                    break;
                case MATCH_PODCASTSGADGETITEM_CONTENT_URI:
                    table = "podcasts_item";
                    break;
                case MATCH_BOOKINGGADGETITEM_CONTENT_URI:
                    table = "booking_item";
                    break;
                case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI:
                    table = "take_away_item";
                    break;
                case MATCH_TAKEAWAYPRICE_CONTENT_URI:
                    table = "take_away_item_price";
                    break;
                case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI:
                    table = "take_away_item_subproduct";
                    break;
                case MATCH_TAKEAWAYCART_CONTENT_URI:
                    table = "take_away_item_cart";
                    break;
                case MATCH_COUNTRYRESPONSE_CONTENT_URI:
                    table = "countries_list";
                    break;
                case MATCH_LOGINUSER_CONTENT_URI:
                    table = "login_user";
                    break;
                case MATCH_FORECASTGADGETITEM_CONTENT_URI:
                    table = "forecast_item";
                    break;
                case MATCH_STAMPGADGETITEM_CONTENT_URI:
                    table = "stamp_item";
                    break;
                case MATCH_POIGADGETITEM_CONTENT_URI:
                    table = "poi_item";
                    break;
                case MATCH_POISTOREDGEOFENCE_CONTENT_URI:
                    table = "poi_stored_geofece";
                    break;
                case MATCH_APPCONTENT_CONTENT_URI:
                    table = "app_content";
                    break;
                case MATCH_APPSTATUSSETTINGS_CONTENT_URI:
                    table = "app_status";
                    break;
                case MATCH_BANNER_CONTENT_URI:
                    table = "banner_images";
                    break;
                case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI:
                    table = "form_editor_conditional_logic";
                    break;
                case MATCH_CUSTOMFIELD_CONTENT_URI:
                    table = "custom_fields";
                    break;
                case MATCH_ENDUSERCUSTOMFIELD_CONTENT_URI:
                    table = "custom_end_user_fields";
                    break;
                case MATCH_FLICKRITEM_URI:
                    table = "flickr_data_items";
                    break;
                case MATCH_FORMEDITORITEMKEEP_CONTENT_URI:
                    table = "form_editor_keep_after_submit";
                    break;
                case MATCH_NEWSITEM_CONTENT_URI:
                    table = "news_items";
                    break;
                case MATCH_ISSUANCE_CONTENT_URI:
                    table = "stamp_history_items";
                    break;
                case MATCH_TWITTERITEMRESPONSE_CONTENT_URI:
                    table = "twitter_users";
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported uri " + uri);
            }
            // Counts rows actually written and starts at zero, so an empty array returns 0.
            int bulkInsert = 0;
            // Read from the biMode query parameter by enum name, falling back to
            // defaultBulkInsertConflictMode. valueOf is case-sensitive, so a value such as replace
            // makes it throw IllegalArgumentException here, before any row is written.
            BulkInsertConflictMode conflict = UriBuilder.getBulkInsertConflictMode(uri, defaultBulkInsertConflictMode);

            // Fetched once for the whole array, so every row goes through the same connection and
            // transaction.
            final SQLiteDatabase sql = dbHelper.getWritableDatabase();

            // One transaction for all rows, so SQLite commits once at the end instead of after
            // each row, and an uncaught exception discards every row of the call.
            sql.beginTransaction();
            try {
                // SQLiteDatabase rejects a bad row alone. DatabaseUtils.InsertHelper wraps every
                // row in a nested transaction, so one rejected row would roll back all of them.
                // An empty array writes nothing and returns 0, but the uri is still notified. A
                // null array throws NullPointerException here, inside the transaction, which is
                // then rolled back.
                for (ContentValues values : valuesAr) {
                    final long id;
                    if (conflict == BulkInsertConflictMode.REPLACE) {
                        // replace runs INSERT OR REPLACE: a row that collides on a primary or
                        // unique key removes the stored row first, so a value carrying an existing
                        // _id overwrites that row instead of being skipped.
                        id = sql.replace(table, null, values);
                    } else {
                        // insert leaves a row that breaks a constraint unwritten and returns -1,
                        // and the loop moves on to the next row.
                        id = sql.insert(table, null, values);
                    }
                    // insert and replace return -1 for a row they could not write, so the result counts
                    // stored rows, not array entries. For example, 5 values with 1 rejected
                    // returns 4. In REPLACE mode, a row that overwrites an existing one still
                    // counts.
                    if (id != -1l) {
                        ++bulkInsert;
                    }
                }

                // Reached only when the loop ran to the end. An exception that insert and replace
                // do not catch skips this mark, and endTransaction then discards all rows of the
                // call.
                sql.setTransactionSuccessful();
            } finally {
                sql.endTransaction();
            }

            // Observers hear one change for the whole array, sent after the commit, not one per
            // row.
            if (!UriBuilder.isIgnoreNotify(uri)) {
                notifyUri(contentResolver, uri);
            }
            // Returned after notifyUri has been called, so observers have already been told by the
            // time the caller sees the count.
            return bulkInsert;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String table;
            // Only bare table paths are accepted. Inserting through an item URI such as tags/7
            // throws rather than using the id from the path.
            switch (matcher.match(uri)) {
                case MATCH_CONTACTSANDSOCIALS_CONTENT_URI:
                    table = "contacts_and_socials";
                    break;
                case MATCH_TAG_CONTENT_URI:
                    table = "tags";
                    break;
                case MATCH_ABOUTUSGADGETITEM_CONTENT_URI:
                    table = "about_us_item";
                    break;
                case MATCH_LOCATIONS_CONTENT_URI:
                    table = "about_us_locations";
                    break;
                case MATCH_QRCODEGADGETITEM_CONTENT_URI:
                    table = "qr_code_item";
                    break;
                case MATCH_YOUTUBEGADGETITEM_CONTENT_URI:
                    table = "gadget_item_you_tube";
                    break;
                case MATCH_YOUTUBECHANNEL_CONTENT_URI:
                    table = "youtube_channel";
                    break;
                case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI:
                    table = "youtube_channel_video";
                    break;
                case MATCH_NEWSGADGETITEM_CONTENT_URI:
                    table = "news_gadget_item";
                    break;
                case MATCH_RADIOGADGETITEM_CONTENT_URI:
                    table = "radio_item";
                    break;
                case MATCH_GOTOWEBGADGETITEM_CONTENT_URI:
                    table = "gotoweb_item";
                    break;
                case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI:
                    table = "employees_item";
                    break;
                case MATCH_GOODSGADGETITEM_CONTENT_URI:
                    table = "goods_item";
                    break;
                case MATCH_BLOGGADGETITEM_CONTENT_URI:
                    table = "blog_item";
                    break;
                case MATCH_TWITTERGADGETITEM_CONTENT_URI:
                    table = "twitter_item";
                    break;
                case MATCH_INFORMATIONGADGETITEM_CONTENT_URI:
                    table = "information_item";
                    break;
                case MATCH_PHOTOGADGETITEM_CONTENT_URI:
                    table = "photo_item";
                    break;
                case MATCH_FLICKRGADGETITEM_CONTENT_URI:
                    table = "flickr_item";
                    break;
                case MATCH_FACEBOOKGADGETITEM_CONTENT_URI:
                    table = "facebook_item";
                    break;
                case MATCH_SUBGADGET_CONTENT_URI:
                    table = "sub_gadget";
                    break;
                case MATCH_GADGET_CONTENT_URI:
                    table = "gadget";
                    break;
                case MATCH_KEYVALUESAVEABLE_CONTENT_URI:
                    table = "key_value_saveable";
                    break;
                case MATCH_FORMEDITORGADGETITEM_CONTENT_URI:
                    table = "form_editor_item";
                    break;
                case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI:
                    table = "form_editor_select_options";
                    break;
                case MATCH_EVENTSGADGETITEM_CONTENT_URI:
                    table = "events_gadget_item";
                    break;
                case MATCH_LINKSGADGETITEM_CONTENT_URI:
                    table = "links_item";
                    break;
                case MATCH_PODCASTSGADGETITEM_CONTENT_URI:
                    table = "podcasts_item";
                    break;
                case MATCH_BOOKINGGADGETITEM_CONTENT_URI:
                    table = "booking_item";
                    break;
                case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI:
                    table = "take_away_item";
                    break;
                case MATCH_TAKEAWAYPRICE_CONTENT_URI:
                    table = "take_away_item_price";
                    break;
                case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI:
                    table = "take_away_item_subproduct";
                    break;
                case MATCH_TAKEAWAYCART_CONTENT_URI:
                    table = "take_away_item_cart";
                    break;
                case MATCH_COUNTRYRESPONSE_CONTENT_URI:
                    table = "countries_list";
                    break;
                case MATCH_LOGINUSER_CONTENT_URI:
                    table = "login_user";
                    break;
                case MATCH_FORECASTGADGETITEM_CONTENT_URI:
                    table = "forecast_item";
                    break;
                case MATCH_STAMPGADGETITEM_CONTENT_URI:
                    table = "stamp_item";
                    break;
                case MATCH_POIGADGETITEM_CONTENT_URI:
                    table = "poi_item";
                    break;
                case MATCH_POISTOREDGEOFENCE_CONTENT_URI:
                    table = "poi_stored_geofece";
                    break;
                case MATCH_APPCONTENT_CONTENT_URI:
                    table = "app_content";
                    break;
                case MATCH_APPSTATUSSETTINGS_CONTENT_URI:
                    table = "app_status";
                    break;
                case MATCH_BANNER_CONTENT_URI:
                    table = "banner_images";
                    break;
                case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI:
                    table = "form_editor_conditional_logic";
                    break;
                case MATCH_CUSTOMFIELD_CONTENT_URI:
                    table = "custom_fields";
                    break;
                case MATCH_ENDUSERCUSTOMFIELD_CONTENT_URI:
                    table = "custom_end_user_fields";
                    break;
                case MATCH_FLICKRITEM_URI:
                    table = "flickr_data_items";
                    break;
                case MATCH_FORMEDITORITEMKEEP_CONTENT_URI:
                    table = "form_editor_keep_after_submit";
                    break;
                case MATCH_NEWSITEM_CONTENT_URI:
                    table = "news_items";
                    break;
                case MATCH_ISSUANCE_CONTENT_URI:
                    table = "stamp_history_items";
                    break;
                case MATCH_TWITTERITEMRESPONSE_CONTENT_URI:
                    table = "twitter_users";
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported uri " + uri);
            }
            // Any integer in icMode is used as given, so it should be one of the SQLiteDatabase
            // CONFLICT_ constants. A non-numeric value is logged and replaced by
            // defaultInsertConflictMode. For example, contentUriInsert("tags",
            // SQLiteDatabase.CONFLICT_IGNORE) carries icMode=4.
            final int conflictMode = UriBuilder.getInsertConflictMode(uri, defaultInsertConflictMode);

            final SQLiteDatabase sql = dbHelper.getWritableDatabase();
            // Unlike the insert and replace calls in bulkInsert, insertWithOnConflict does not
            // catch SQLException. Under the ABORT, FAIL or ROLLBACK modes a constraint violation
            // therefore reaches the caller, and the notification below is skipped. On success it
            // returns the new row id.
            final long id = sql.insertWithOnConflict(table, null, values, conflictMode);

            // Notifies with the directory URI the caller passed, not with the new row's URI.
            if (!UriBuilder.isIgnoreNotify(uri)) {
                notifyUri(contentResolver, uri);
            }
            // withAppendedPath builds on the request URI, so its query parameters and fragment
            // carry over. Inserting into tags with icMode=5 and getting row id 12 returns
            // tags/12?icMode=5. If insertWithOnConflict returns -1, the result ends in /-1.
            return Uri.withAppendedPath(uri, String.valueOf(id));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            String table;
            // Directory and item paths are both accepted, while the query-only paths and unmatched
            // URIs throw. On a directory URI, a null selection updates every row of the table.
            switch (matcher.match(uri)) {
                case MATCH_CONTACTSANDSOCIALS_CONTENT_URI:
                    table = "contacts_and_socials";
                    break;
                case MATCH_CONTACTSANDSOCIALS_CONTENT_URI_ITEM:
                    table = "contacts_and_socials";
                    // Unlike query, the id is written into the SQL text rather than bound, so the
                    // caller's selectionArgs still match only the caller's own placeholders. For
                    // tags/7 with "name = ?", the WHERE clause becomes "_id=7 AND (name = ?)", and
                    // ["x"] binds to the one ?. The # pattern lets only digits reach this line.
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_TAG_CONTENT_URI:
                    table = "tags";
                    break;
                case MATCH_TAG_CONTENT_URI_ITEM:
                    table = "tags";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_ABOUTUSGADGETITEM_CONTENT_URI:
                    table = "about_us_item";
                    break;
                case MATCH_ABOUTUSGADGETITEM_CONTENT_URI_ITEM:
                    table = "about_us_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_LOCATIONS_CONTENT_URI:
                    table = "about_us_locations";
                    break;
                case MATCH_LOCATIONS_CONTENT_URI_ITEM:
                    table = "about_us_locations";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_QRCODEGADGETITEM_CONTENT_URI:
                    table = "qr_code_item";
                    break;
                case MATCH_QRCODEGADGETITEM_CONTENT_URI_ITEM:
                    table = "qr_code_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_YOUTUBEGADGETITEM_CONTENT_URI:
                    table = "gadget_item_you_tube";
                    break;
                case MATCH_YOUTUBEGADGETITEM_CONTENT_URI_ITEM:
                    table = "gadget_item_you_tube";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_YOUTUBECHANNEL_CONTENT_URI:
                    table = "youtube_channel";
                    break;
                case MATCH_YOUTUBECHANNEL_CONTENT_URI_ITEM:
                    table = "youtube_channel";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI:
                    table = "youtube_channel_video";
                    break;
                case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI_ITEM:
                    table = "youtube_channel_video";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_NEWSGADGETITEM_CONTENT_URI:
                    table = "news_gadget_item";
                    break;
                case MATCH_NEWSGADGETITEM_CONTENT_URI_ITEM:
                    table = "news_gadget_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_RADIOGADGETITEM_CONTENT_URI:
                    table = "radio_item";
                    break;
                case MATCH_RADIOGADGETITEM_CONTENT_URI_ITEM:
                    table = "radio_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_GOTOWEBGADGETITEM_CONTENT_URI:
                    table = "gotoweb_item";
                    break;
                case MATCH_GOTOWEBGADGETITEM_CONTENT_URI_ITEM:
                    table = "gotoweb_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI:
                    table = "employees_item";
                    break;
                case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI_ITEM:
                    table = "employees_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_GOODSGADGETITEM_CONTENT_URI:
                    table = "goods_item";
                    break;
                case MATCH_GOODSGADGETITEM_CONTENT_URI_ITEM:
                    table = "goods_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_BLOGGADGETITEM_CONTENT_URI:
                    table = "blog_item";
                    break;
                case MATCH_BLOGGADGETITEM_CONTENT_URI_ITEM:
                    table = "blog_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_TWITTERGADGETITEM_CONTENT_URI:
                    table = "twitter_item";
                    break;
                case MATCH_TWITTERGADGETITEM_CONTENT_URI_ITEM:
                    table = "twitter_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_INFORMATIONGADGETITEM_CONTENT_URI:
                    table = "information_item";
                    break;
                case MATCH_INFORMATIONGADGETITEM_CONTENT_URI_ITEM:
                    table = "information_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_PHOTOGADGETITEM_CONTENT_URI:
                    table = "photo_item";
                    break;
                case MATCH_PHOTOGADGETITEM_CONTENT_URI_ITEM:
                    table = "photo_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_FLICKRGADGETITEM_CONTENT_URI:
                    table = "flickr_item";
                    break;
                case MATCH_FLICKRGADGETITEM_CONTENT_URI_ITEM:
                    table = "flickr_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_FACEBOOKGADGETITEM_CONTENT_URI:
                    table = "facebook_item";
                    break;
                case MATCH_FACEBOOKGADGETITEM_CONTENT_URI_ITEM:
                    table = "facebook_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_SUBGADGET_CONTENT_URI:
                    table = "sub_gadget";
                    break;
                case MATCH_SUBGADGET_CONTENT_URI_ITEM:
                    table = "sub_gadget";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_GADGET_CONTENT_URI:
                    table = "gadget";
                    break;
                case MATCH_GADGET_CONTENT_URI_ITEM:
                    table = "gadget";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_KEYVALUESAVEABLE_CONTENT_URI:
                    table = "key_value_saveable";
                    break;
                case MATCH_KEYVALUESAVEABLE_CONTENT_URI_ITEM:
                    table = "key_value_saveable";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_FORMEDITORGADGETITEM_CONTENT_URI:
                    table = "form_editor_item";
                    break;
                case MATCH_FORMEDITORGADGETITEM_CONTENT_URI_ITEM:
                    table = "form_editor_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI:
                    table = "form_editor_select_options";
                    break;
                case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI_ITEM:
                    table = "form_editor_select_options";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_EVENTSGADGETITEM_CONTENT_URI:
                    table = "events_gadget_item";
                    break;
                case MATCH_EVENTSGADGETITEM_CONTENT_URI_ITEM:
                    table = "events_gadget_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_LINKSGADGETITEM_CONTENT_URI:
                    table = "links_item";
                    break;
                case MATCH_LINKSGADGETITEM_CONTENT_URI_ITEM:
                    table = "links_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_PODCASTSGADGETITEM_CONTENT_URI:
                    table = "podcasts_item";
                    break;
                case MATCH_PODCASTSGADGETITEM_CONTENT_URI_ITEM:
                    table = "podcasts_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_BOOKINGGADGETITEM_CONTENT_URI:
                    table = "booking_item";
                    break;
                case MATCH_BOOKINGGADGETITEM_CONTENT_URI_ITEM:
                    table = "booking_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI:
                    table = "take_away_item";
                    break;
                case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI_ITEM:
                    table = "take_away_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_TAKEAWAYPRICE_CONTENT_URI:
                    table = "take_away_item_price";
                    break;
                case MATCH_TAKEAWAYPRICE_CONTENT_URI_ITEM:
                    table = "take_away_item_price";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI:
                    table = "take_away_item_subproduct";
                    break;
                case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI_ITEM:
                    table = "take_away_item_subproduct";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_TAKEAWAYCART_CONTENT_URI:
                    table = "take_away_item_cart";
                    break;
                case MATCH_TAKEAWAYCART_CONTENT_URI_ITEM:
                    table = "take_away_item_cart";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_COUNTRYRESPONSE_CONTENT_URI:
                    table = "countries_list";
                    break;
                case MATCH_COUNTRYRESPONSE_CONTENT_URI_ITEM:
                    table = "countries_list";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_LOGINUSER_CONTENT_URI:
                    table = "login_user";
                    break;
                case MATCH_LOGINUSER_CONTENT_URI_ITEM:
                    table = "login_user";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_FORECASTGADGETITEM_CONTENT_URI:
                    table = "forecast_item";
                    break;
                case MATCH_FORECASTGADGETITEM_CONTENT_URI_ITEM:
                    table = "forecast_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_STAMPGADGETITEM_CONTENT_URI:
                    table = "stamp_item";
                    break;
                case MATCH_STAMPGADGETITEM_CONTENT_URI_ITEM:
                    table = "stamp_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_POIGADGETITEM_CONTENT_URI:
                    table = "poi_item";
                    break;
                case MATCH_POIGADGETITEM_CONTENT_URI_ITEM:
                    table = "poi_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_POISTOREDGEOFENCE_CONTENT_URI:
                    table = "poi_stored_geofece";
                    break;
                case MATCH_POISTOREDGEOFENCE_CONTENT_URI_ITEM:
                    table = "poi_stored_geofece";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_APPCONTENT_CONTENT_URI:
                    table = "app_content";
                    break;
                case MATCH_APPCONTENT_CONTENT_URI_ITEM:
                    table = "app_content";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_APPSTATUSSETTINGS_CONTENT_URI:
                    table = "app_status";
                    break;
                case MATCH_APPSTATUSSETTINGS_CONTENT_URI_ITEM:
                    table = "app_status";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_BANNER_CONTENT_URI:
                    table = "banner_images";
                    break;
                case MATCH_BANNER_CONTENT_URI_ITEM:
                    table = "banner_images";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI:
                    table = "form_editor_conditional_logic";
                    break;
                case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI_ITEM:
                    table = "form_editor_conditional_logic";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_CUSTOMFIELD_CONTENT_URI:
                    table = "custom_fields";
                    break;
                case MATCH_CUSTOMFIELD_CONTENT_URI_ITEM:
                    table = "custom_fields";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_ENDUSERCUSTOMFIELD_CONTENT_URI:
                    table = "custom_end_user_fields";
                    break;
                case MATCH_ENDUSERCUSTOMFIELD_CONTENT_URI_ITEM:
                    table = "custom_end_user_fields";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_FLICKRITEM_URI:
                    table = "flickr_data_items";
                    break;
                case MATCH_FLICKRITEM_URI_ITEM:
                    table = "flickr_data_items";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_FORMEDITORITEMKEEP_CONTENT_URI:
                    table = "form_editor_keep_after_submit";
                    break;
                case MATCH_FORMEDITORITEMKEEP_CONTENT_URI_ITEM:
                    table = "form_editor_keep_after_submit";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_NEWSITEM_CONTENT_URI:
                    table = "news_items";
                    break;
                case MATCH_NEWSITEM_CONTENT_URI_ITEM:
                    table = "news_items";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_ISSUANCE_CONTENT_URI:
                    table = "stamp_history_items";
                    break;
                case MATCH_ISSUANCE_CONTENT_URI_ITEM:
                    table = "stamp_history_items";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_TWITTERITEMRESPONSE_CONTENT_URI:
                    table = "twitter_users";
                    break;
                case MATCH_TWITTERITEMRESPONSE_CONTENT_URI_ITEM:
                    table = "twitter_users";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported uri " + uri);
            }

            final SQLiteDatabase sql = dbHelper.getWritableDatabase();
            // Returns the number of rows changed, so an item URI whose id has no row gives 0.
            int count = sql.update(table, values, selection, selectionArgs);

            // Notifies even when count is 0, using the request URI itself, including the item id
            // when there is one.
            if (!UriBuilder.isIgnoreNotify(uri)) {
                notifyUri(contentResolver, uri);
            }
            return count;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            String table;
            // Accepts the same paths as update. On a directory URI, a null selection deletes every
            // row of the table.
            switch (matcher.match(uri)) {
                case MATCH_CONTACTSANDSOCIALS_CONTENT_URI:
                    table = "contacts_and_socials";
                    break;
                case MATCH_CONTACTSANDSOCIALS_CONTENT_URI_ITEM:
                    table = "contacts_and_socials";
                    // The id is inlined as it is in update, so tags/7 with a null selection
                    // deletes where _id=7.
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_TAG_CONTENT_URI:
                    table = "tags";
                    break;
                case MATCH_TAG_CONTENT_URI_ITEM:
                    table = "tags";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_ABOUTUSGADGETITEM_CONTENT_URI:
                    table = "about_us_item";
                    break;
                case MATCH_ABOUTUSGADGETITEM_CONTENT_URI_ITEM:
                    table = "about_us_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_LOCATIONS_CONTENT_URI:
                    table = "about_us_locations";
                    break;
                case MATCH_LOCATIONS_CONTENT_URI_ITEM:
                    table = "about_us_locations";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_QRCODEGADGETITEM_CONTENT_URI:
                    table = "qr_code_item";
                    break;
                case MATCH_QRCODEGADGETITEM_CONTENT_URI_ITEM:
                    table = "qr_code_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_YOUTUBEGADGETITEM_CONTENT_URI:
                    table = "gadget_item_you_tube";
                    break;
                case MATCH_YOUTUBEGADGETITEM_CONTENT_URI_ITEM:
                    table = "gadget_item_you_tube";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_YOUTUBECHANNEL_CONTENT_URI:
                    table = "youtube_channel";
                    break;
                case MATCH_YOUTUBECHANNEL_CONTENT_URI_ITEM:
                    table = "youtube_channel";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI:
                    table = "youtube_channel_video";
                    break;
                case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI_ITEM:
                    table = "youtube_channel_video";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_NEWSGADGETITEM_CONTENT_URI:
                    table = "news_gadget_item";
                    break;
                case MATCH_NEWSGADGETITEM_CONTENT_URI_ITEM:
                    table = "news_gadget_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_RADIOGADGETITEM_CONTENT_URI:
                    table = "radio_item";
                    break;
                case MATCH_RADIOGADGETITEM_CONTENT_URI_ITEM:
                    table = "radio_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_GOTOWEBGADGETITEM_CONTENT_URI:
                    table = "gotoweb_item";
                    break;
                case MATCH_GOTOWEBGADGETITEM_CONTENT_URI_ITEM:
                    table = "gotoweb_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI:
                    table = "employees_item";
                    break;
                case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI_ITEM:
                    table = "employees_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_GOODSGADGETITEM_CONTENT_URI:
                    table = "goods_item";
                    break;
                case MATCH_GOODSGADGETITEM_CONTENT_URI_ITEM:
                    table = "goods_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_BLOGGADGETITEM_CONTENT_URI:
                    table = "blog_item";
                    break;
                case MATCH_BLOGGADGETITEM_CONTENT_URI_ITEM:
                    table = "blog_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_TWITTERGADGETITEM_CONTENT_URI:
                    table = "twitter_item";
                    break;
                case MATCH_TWITTERGADGETITEM_CONTENT_URI_ITEM:
                    table = "twitter_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_INFORMATIONGADGETITEM_CONTENT_URI:
                    table = "information_item";
                    break;
                case MATCH_INFORMATIONGADGETITEM_CONTENT_URI_ITEM:
                    table = "information_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_PHOTOGADGETITEM_CONTENT_URI:
                    table = "photo_item";
                    break;
                case MATCH_PHOTOGADGETITEM_CONTENT_URI_ITEM:
                    table = "photo_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_FLICKRGADGETITEM_CONTENT_URI:
                    table = "flickr_item";
                    break;
                case MATCH_FLICKRGADGETITEM_CONTENT_URI_ITEM:
                    table = "flickr_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_FACEBOOKGADGETITEM_CONTENT_URI:
                    table = "facebook_item";
                    break;
                case MATCH_FACEBOOKGADGETITEM_CONTENT_URI_ITEM:
                    table = "facebook_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_SUBGADGET_CONTENT_URI:
                    table = "sub_gadget";
                    break;
                case MATCH_SUBGADGET_CONTENT_URI_ITEM:
                    table = "sub_gadget";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_GADGET_CONTENT_URI:
                    table = "gadget";
                    break;
                case MATCH_GADGET_CONTENT_URI_ITEM:
                    table = "gadget";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_KEYVALUESAVEABLE_CONTENT_URI:
                    table = "key_value_saveable";
                    break;
                case MATCH_KEYVALUESAVEABLE_CONTENT_URI_ITEM:
                    table = "key_value_saveable";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_FORMEDITORGADGETITEM_CONTENT_URI:
                    table = "form_editor_item";
                    break;
                case MATCH_FORMEDITORGADGETITEM_CONTENT_URI_ITEM:
                    table = "form_editor_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI:
                    table = "form_editor_select_options";
                    break;
                case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI_ITEM:
                    table = "form_editor_select_options";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_EVENTSGADGETITEM_CONTENT_URI:
                    table = "events_gadget_item";
                    break;
                case MATCH_EVENTSGADGETITEM_CONTENT_URI_ITEM:
                    table = "events_gadget_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_LINKSGADGETITEM_CONTENT_URI:
                    table = "links_item";
                    break;
                case MATCH_LINKSGADGETITEM_CONTENT_URI_ITEM:
                    table = "links_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_PODCASTSGADGETITEM_CONTENT_URI:
                    table = "podcasts_item";
                    break;
                case MATCH_PODCASTSGADGETITEM_CONTENT_URI_ITEM:
                    table = "podcasts_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_BOOKINGGADGETITEM_CONTENT_URI:
                    table = "booking_item";
                    break;
                case MATCH_BOOKINGGADGETITEM_CONTENT_URI_ITEM:
                    table = "booking_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI:
                    table = "take_away_item";
                    break;
                case MATCH_TAKEAWAYGADGETITEM_CONTENT_URI_ITEM:
                    table = "take_away_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_TAKEAWAYPRICE_CONTENT_URI:
                    table = "take_away_item_price";
                    break;
                case MATCH_TAKEAWAYPRICE_CONTENT_URI_ITEM:
                    table = "take_away_item_price";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI:
                    table = "take_away_item_subproduct";
                    break;
                case MATCH_TAKEAWAYSUBPRODUCT_CONTENT_URI_ITEM:
                    table = "take_away_item_subproduct";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_TAKEAWAYCART_CONTENT_URI:
                    table = "take_away_item_cart";
                    break;
                case MATCH_TAKEAWAYCART_CONTENT_URI_ITEM:
                    table = "take_away_item_cart";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_COUNTRYRESPONSE_CONTENT_URI:
                    table = "countries_list";
                    break;
                case MATCH_COUNTRYRESPONSE_CONTENT_URI_ITEM:
                    table = "countries_list";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_LOGINUSER_CONTENT_URI:
                    table = "login_user";
                    break;
                case MATCH_LOGINUSER_CONTENT_URI_ITEM:
                    table = "login_user";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_FORECASTGADGETITEM_CONTENT_URI:
                    table = "forecast_item";
                    break;
                case MATCH_FORECASTGADGETITEM_CONTENT_URI_ITEM:
                    table = "forecast_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_STAMPGADGETITEM_CONTENT_URI:
                    table = "stamp_item";
                    break;
                case MATCH_STAMPGADGETITEM_CONTENT_URI_ITEM:
                    table = "stamp_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_POIGADGETITEM_CONTENT_URI:
                    table = "poi_item";
                    break;
                case MATCH_POIGADGETITEM_CONTENT_URI_ITEM:
                    table = "poi_item";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_POISTOREDGEOFENCE_CONTENT_URI:
                    table = "poi_stored_geofece";
                    break;
                case MATCH_POISTOREDGEOFENCE_CONTENT_URI_ITEM:
                    table = "poi_stored_geofece";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_APPCONTENT_CONTENT_URI:
                    table = "app_content";
                    break;
                case MATCH_APPCONTENT_CONTENT_URI_ITEM:
                    table = "app_content";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_APPSTATUSSETTINGS_CONTENT_URI:
                    table = "app_status";
                    break;
                case MATCH_APPSTATUSSETTINGS_CONTENT_URI_ITEM:
                    table = "app_status";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_BANNER_CONTENT_URI:
                    table = "banner_images";
                    break;
                case MATCH_BANNER_CONTENT_URI_ITEM:
                    table = "banner_images";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI:
                    table = "form_editor_conditional_logic";
                    break;
                case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI_ITEM:
                    table = "form_editor_conditional_logic";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_CUSTOMFIELD_CONTENT_URI:
                    table = "custom_fields";
                    break;
                case MATCH_CUSTOMFIELD_CONTENT_URI_ITEM:
                    table = "custom_fields";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_ENDUSERCUSTOMFIELD_CONTENT_URI:
                    table = "custom_end_user_fields";
                    break;
                case MATCH_ENDUSERCUSTOMFIELD_CONTENT_URI_ITEM:
                    table = "custom_end_user_fields";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_FLICKRITEM_URI:
                    table = "flickr_data_items";
                    break;
                case MATCH_FLICKRITEM_URI_ITEM:
                    table = "flickr_data_items";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_FORMEDITORITEMKEEP_CONTENT_URI:
                    table = "form_editor_keep_after_submit";
                    break;
                case MATCH_FORMEDITORITEMKEEP_CONTENT_URI_ITEM:
                    table = "form_editor_keep_after_submit";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_NEWSITEM_CONTENT_URI:
                    table = "news_items";
                    break;
                case MATCH_NEWSITEM_CONTENT_URI_ITEM:
                    table = "news_items";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_ISSUANCE_CONTENT_URI:
                    table = "stamp_history_items";
                    break;
                case MATCH_ISSUANCE_CONTENT_URI_ITEM:
                    table = "stamp_history_items";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                case MATCH_TWITTERITEMRESPONSE_CONTENT_URI:
                    table = "twitter_users";
                    break;
                case MATCH_TWITTERITEMRESPONSE_CONTENT_URI_ITEM:
                    table = "twitter_users";
                    selection = composeIdSelection(selection, uri.getLastPathSegment(), "_id");
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported uri " + uri);
            }

            final SQLiteDatabase sql = dbHelper.getWritableDatabase();
            // The caller's selectionArgs bind only to the caller's placeholders, since the item id
            // is already part of the text.
            int count = sql.delete(table, selection, selectionArgs);

            // Sent whether or not any row was removed, unless the URI carries the no-notify
            // fragment.
            if (!UriBuilder.isIgnoreNotify(uri)) {
                notifyUri(contentResolver, uri);
            }
            return count;
        }

        /**
         * @param uri content uri
         * @return <code>true</code> if uri has {@link #FRAGMENT_NO_NOTIFY} fragment
         * @deprecated use {@link com.lannoren.appmakerstorenative.data.AppProvider.UriBuilder#isIgnoreNotify(android.net.Uri)}
         */
        @Deprecated
        protected static boolean ignoreNotify(Uri uri) {
            // Forwards to the nested check, so the old and new names test the same fragment and
            // always agree.
            return UriBuilder.isIgnoreNotify(uri);
        }

        /**
         * @deprecated use {@link #contentUri(String)}
         */
        @Deprecated
        public static Uri getContentUri(String path) {
            // Gives the same result as contentUri(path), with a fresh builder on each call.
            return getUriBuilder().append(path).build();
        }

        public static Uri contentUri(String path) {
            return getUriBuilder().append(path).build();
        }

        /**
         * @deprecated use {@link #contentUri(String, long)}
         */
        @Deprecated
        public static Uri getContentUri(String path, long id) {
            return getUriBuilder().append(path).append(id).build();
        }

        public static Uri contentUri(String path, long id) {
            // append(long) writes the id as decimal text, so contentUri("tags", 7) ends in /tags/7
            // and matches the item code. A negative id such as -1 gives /tags/-1, which # does not
            // match.
            return getUriBuilder().append(path).append(id).build();
        }

        /**
         * @deprecated use {@link #contentUri(String, java.lang.String)}
         */
        @Deprecated
        public static Uri getContentUri(String path, String id) {
            return getUriBuilder().append(path).append(id).build();
        }

        public static Uri contentUri(String path, String id) {
            // This overload goes through append(String), which skips an empty id, so
            // contentUri("tags", "") gives the tags directory URI rather than an item URI. A
            // non-digit id builds without error but fails to match later.
            return getUriBuilder().append(path).append(id).build();
        }

        /**
         * @deprecated use {@link #contentUriNoNotify(String)}
         */
        @Deprecated
        public static Uri getNoNotifyContentUri(String path) {
            return getUriBuilder().append(path).noNotify().build();
        }

        public static Uri contentUriNoNotify(String path) {
            // Sets the no-notify fragment, which insert, bulkInsert, update and delete check
            // before calling notifyUri. query ignores the fragment for matching and still
            // registers its cursor on the full URI.
            return getUriBuilder().append(path).noNotify().build();
        }

        /**
         * @deprecated use {@link #contentUriNoNotify(String, long)}
         */
        @Deprecated
        public static Uri getNoNotifyContentUri(String path, long id) {
            return getUriBuilder().append(path).append(id).noNotify().build();
        }

        public static Uri contentUriNoNotify(String path, long id) {
            // Item URI with the no-notify fragment. An update or delete through it changes one row
            // without telling any observer.
            return getUriBuilder().append(path).append(id).noNotify().build();
        }

        public static Uri contentUriNoNotify(String path, String id) {
            // String-id form of the item no-notify URI. An empty id is skipped, which turns it
            // into the directory form.
            return getUriBuilder().append(path).append(id).noNotify().build();
        }

        /**
         * @deprecated use {@link #contentUriGroupBy(String, String)}
         */
        @Deprecated
        public static Uri getContentUriGroupBy(String path, String groupBy) {
            return getUriBuilder().append(path).groupBy(groupBy).build();
        }

        public static Uri contentUriGroupBy(String path, String groupBy) {
            // Adds a groupBy query parameter that only query reads, passing the text on unchanged
            // as the GROUP BY clause. The write methods ignore it.
            return getUriBuilder().append(path).groupBy(groupBy).build();
        }

        /**
         * @deprecated use {@link #contentUriWithLimit(String, int)}
         */
        @Deprecated
        public static Uri getContentWithLimitUri(String path, int limit) {
            return getUriBuilder().append(path).limit(limit).build();
        }

        public static Uri contentUriWithLimit(String path, int limit) {
            // Adds a limit query parameter that only query reads. For example,
            // contentUriWithLimit("news_items", 20) makes query return at most 20 rows.
            return getUriBuilder().append(path).limit(limit).build();
        }

        public static Uri contentUriInsertNoNotify(String path, int conflicResolution) {
            // Combines the no-notify fragment with an icMode parameter. Only insert reads icMode,
            // so passing this URI to bulkInsert would use its biMode default instead.
            return getUriBuilder().append(path).noNotify().insertConflictMode(conflicResolution).build();
        }

        public static Uri contentUriInsert(String path, int conflicResolution) {
            // Same as the method above but without the fragment, so insert still notifies
            // observers after writing.
            return getUriBuilder().append(path).insertConflictMode(conflicResolution).build();
        }

        public static Uri contentUriBulkInsertNoNotify(String path, BulkInsertConflictMode conflict) {
            // Carries the enum name in biMode, which only bulkInsert reads, together with the
            // no-notify fragment.
            return getUriBuilder().append(path).noNotify().bulkInsertMode(conflict).build();
        }

        public static Uri contentUriBulkInsert(String path, BulkInsertConflictMode conflict) {
            // biMode alone, so bulkInsert notifies once after its commit.
            return getUriBuilder().append(path).bulkInsertMode(conflict).build();
        }

        /**
         * Returns a new UriBuilder based on {@link #BASE_URI}.
         *
         * @return UriBuilder
         */
        public static UriBuilder getUriBuilder() {
            // A new builder per call matters because UriBuilder changes its Uri.Builder in place.
            // A shared builder would pile up path segments and parameters across calls.
            return new UriBuilder(BASE_URI);
        }

        /**
         * Composes an id selection like "{idColumn}={id}",
         * combined with the original selection by AND if it is not empty.
         *
         * @param originalSelection original selection or null
         * @param id value to identify data
         * @param idColumn name of table id column
         * @return "{idColumn}={id}" optionally followed by " AND ({originalSelection})"
         */
        public static String composeIdSelection(String originalSelection, String id, String idColumn) {
            // For example, (null, "7", "_id") gives "_id=7", and ("name = ?", "7", "_id") gives
            // "_id=7 AND (name = ?)". The id is not quoted, so it must be text SQLite reads as a
            // literal, such as the digits the # pattern admits.
            final StringBuffer sb = new StringBuffer();
            sb.append(idColumn).append('=').append(id);
            if (!TextUtils.isEmpty(originalSelection)) {
                // The parentheses keep an OR in the caller's selection from reaching past the id
                // test: "_id=7 AND (a=1 OR b=2)" stays within row 7.
                sb.append(" AND (").append(originalSelection).append(')');
            }
            return sb.toString();
        }

        /**
         * Joins two WHERE fragments with AND and wraps each in parentheses, for the same reason as
         * composeIdSelection. If either side is null or empty, the other is returned unchanged, so
         * (null, "_id = ?") gives "_id = ?". If both are empty, the second argument comes back as
         * it was, possibly null.
         */
        public static String concatenateWhere(String a, String b) {
            if (TextUtils.isEmpty(a)) {
                return b;
            }
            if (TextUtils.isEmpty(b)) {
                return a;
            }
            StringBuilder buf = new StringBuilder();
            buf.append("(").append(a).append(") AND (").append(b).append(")");
            return buf.toString();
        }

        /**
         * Joins argument arrays in the same order query joins the WHERE fragments: the caller's
         * values first, then the new ones. When either side is null or empty, the other array
         * itself is returned rather than a copy. When both are, newValues comes back, possibly
         * null.
         */
        public static String[] appendSelectionArgs(String[] originalValues, String[] newValues) {
            if (originalValues == null || originalValues.length == 0) {
                return newValues;
            }
            if (newValues == null || newValues.length == 0) {
                return originalValues;
            }
            // For example, ["x"] and ["7"] give a new two-element array ["x", "7"], with the
            // original values copied first and the new values copied after them.
            String[] result = new String[originalValues.length + newValues.length];
            System.arraycopy(originalValues, 0, result, 0, originalValues.length);
            System.arraycopy(newValues, 0, result, originalValues.length, newValues.length);
            return result;
        }

        /**
         * Wraps a mutable Uri.Builder. Each method changes it in place and returns the same object
         * for chaining, and build can be called more than once to take snapshots. The static
         * readers parse the same fragment and parameters the provider consults, so the constants
         * here fix the format of every URI the provider accepts.
         */
        public static class UriBuilder {

            /**
             * isIgnoreNotify compares the fragment with this text, and noNotify writes it.
             */
            public static final String FRAGMENT_NO_NOTIFY = "no-notify";

            /**
             * Name of the parameter getLimit reads and limit writes.
             */
            @SuppressWarnings("unused")
            public static final String QUERY_LIMIT = "limit";

            /**
             * Name of the parameter getGroupBy reads and groupBy writes.
             */
            @SuppressWarnings("unused")
            public static final String QUERY_GROUP_BY = "groupBy";

            /**
             * Carries a SQLiteDatabase CONFLICT_ constant as decimal text. Only insert reads it,
             * through getInsertConflictMode.
             */
            public static final String QUERY_INSERT_CONFLICT_MODE = "icMode";

            /**
             * Carries a BulkInsertConflictMode name. Only bulkInsert reads it, through
             * getBulkInsertConflictMode.
             */
            public static final String QUERY_BULK_INSERT_CONFLICT_MODE = "biMode";

            /**
             * The builder being filled. raw hands it out directly.
             */
            private Uri.Builder uri;

            /**
             * Initialize the builder with the base uri content
             *
             * @param path initial uri
             */
            public UriBuilder(Uri path) {
                // Uri is immutable, so appends made through this builder never change the uri
                // passed in.
                uri = path.buildUpon();
            }

            /**
             * Initialize the builder with the base uri content
             * from string source.
             *
             * @param path initial uri string
             */
            public UriBuilder(String path) {
                // Uri.parse does not validate its input, so a malformed string only shows itself
                // when the built URI fails to match.
                uri = Uri.parse(path).buildUpon();
            }

            /**
             * Appends the path section of urls, i.e. builds urls like:
             *
             *  /base_path/append
             *
             * Empty paths are skipped.
             *
             * @param path Path
             * @return Current UriBuilder object
             */
            public UriBuilder append(String path) {
                // Skipping empty text avoids adding an empty path segment, which would not match
                // any registered path.
                if (!TextUtils.isEmpty(path)) {
                    // appendPath encodes its text as a single segment, so a slash inside path, as
                    // in "a/b", becomes %2F and does not split the text into two segments.
                    uri.appendPath(path);
                }
                return this;
            }

            /**
             * Appends an id as a path segment, i.e. builds urls like:
             *
             * /base_path/append/55
             *
             * @param id Identifier
             * @return Current UriBuilder object
             * @see #append(String)
             */
            public UriBuilder append(long id) {
                // Needs no emptiness check, since every long has decimal text. For example, 55
                // becomes the segment 55.
                uri.appendPath(String.valueOf(id));
                return this;
            }

            public UriBuilder noNotify() {
                // Replaces any fragment already set, so calling it twice still leaves a single
                // no-notify fragment.
                uri.fragment(FRAGMENT_NO_NOTIFY);
                return this;
            }

            public UriBuilder limit(int limit) {
                // appendQueryParameter adds rather than replaces. Two limit calls give two limit
                // parameters, and getLimit, through getQueryParameter, returns the first.
                uri.appendQueryParameter(QUERY_LIMIT, String.valueOf(limit));
                return this;
            }

            /**
             * Applies one of the {@link android.database.sqlite.SQLiteDatabase} CONFLICT_ constants
             * to inserts made through the built uri.
             *
             * @param conflictMode SQLite Conflict mode
             * @return UriBuilder
             */
            public UriBuilder insertConflictMode(int conflictMode) {
                // For example, SQLiteDatabase.CONFLICT_REPLACE, which is 5, becomes icMode=5.
                uri.appendQueryParameter(QUERY_INSERT_CONFLICT_MODE, String.valueOf(conflictMode));
                return this;
            }

            /**
             * @see BulkInsertConflictMode
             *
             * @param conflict URI conflict resolution mode
             * @return UriBuilder
             */
            public UriBuilder bulkInsertMode(BulkInsertConflictMode conflict) {
                // Stores the enum's name, INSERT or REPLACE, which getBulkInsertConflictMode turns
                // back into the enum with valueOf. A null conflict throws NullPointerException
                // here.
                uri.appendQueryParameter(QUERY_BULK_INSERT_CONFLICT_MODE, conflict.name());
                return this;
            }

            public UriBuilder groupBy(String groupBy) {
                // The text is not checked here. query hands it to SQLiteQueryBuilder as the GROUP
                // BY clause.
                uri.appendQueryParameter(QUERY_GROUP_BY, groupBy);
                return this;
            }

            public Uri build() {
                // Returns an immutable snapshot. The builder stays usable, and later changes do
                // not affect Uris already built.
                return uri.build();
            }

            public Uri.Builder raw() {
                // Exposes the live builder, so changes made through it show up in every later
                // build.
                return uri;
            }

            public static boolean isIgnoreNotify(Uri uri) {
                // Compares the whole fragment exactly. A URI with no fragment returns false, and a
                // fragment such as no-notify-x does not count as no-notify.
                return UriBuilder.FRAGMENT_NO_NOTIFY.equals(uri.getFragment());
            }

            public static BulkInsertConflictMode getBulkInsertConflictMode(Uri uri, BulkInsertConflictMode defValue) {
                String mode = uri.getQueryParameter(QUERY_BULK_INSERT_CONFLICT_MODE);
                // An absent or empty biMode gives defValue. Any other text must equal a constant
                // name exactly, or valueOf throws IllegalArgumentException.
                return !TextUtils.isEmpty(mode) ? BulkInsertConflictMode.valueOf(mode) : defValue;
            }

            public static int getInsertConflictMode(Uri uri, int defValue) {
                String mode = uri.getQueryParameter(QUERY_INSERT_CONFLICT_MODE);
                if (!TextUtils.isEmpty(mode)) {
                    try {
                        // Any parsed integer replaces the default, even one outside the CONFLICT_
                        // constants.
                        defValue = Integer.parseInt(mode);
                    } catch (NumberFormatException e) {
                        // A value such as abc is logged and the default is kept, so the insert
                        // still goes ahead.
                        Log.e(TAG, "getInsertConflict parse mode error", e);
                    }
                }
                return defValue;
            }

            public static String getLimit(Uri uri) {
                // Null when the parameter is absent, which query passes on so that no LIMIT clause
                // is added.
                return uri.getQueryParameter(QUERY_LIMIT);
            }

            public static String getGroupBy(Uri uri) {
                // Null when the parameter is absent, which query passes on so that no GROUP BY
                // clause is added.
                return uri.getQueryParameter(QUERY_GROUP_BY);
            }

            public static Uri contentUri(Uri uri, long id) {
                // Appends the id to any base URI and keeps that URI's existing query and fragment.
                // For example, contentUri(contentUri("tags"), 7) ends in /tags/7.
                return new UriBuilder(uri).append(id).build();
            }

            public static Uri contentUri(Uri uri, String id) {
                // The string id goes through append(String), so an empty id leaves uri as it was.
                return new UriBuilder(uri).append(id).build();
            }

            /**
             * @param uri base content uri
             * @return immutable Uri with the no-notify fragment
             */
            public static Uri contentUriNoNotify(Uri uri) {
                return new UriBuilder(uri).noNotify().build();
            }

            public static Uri contentUriNoNotify(Uri uri, long id) {
                // Item URI built from an existing base plus the no-notify fragment. Writes through
                // it skip notifyUri.
                return new UriBuilder(uri).append(id).noNotify().build();
            }

            public static Uri contentUriNoNotify(Uri uri, String id) {
                // String-id form. An empty id is skipped and gives the base URI with the fragment.
                return new UriBuilder(uri).append(id).noNotify().build();
            }

            public static Uri contentUriWithLimit(Uri uri, int limit) {
                // Adds the limit parameter to an existing URI and keeps its path and any fragment.
                return new UriBuilder(uri).limit(limit).build();
            }

            public static Uri contentUriGroupBy(Uri uri, String groupBy) {
                // Adds the groupBy parameter to an existing URI. Only query reads it.
                return new UriBuilder(uri).groupBy(groupBy).build();
            }

            public static Uri contentUriInsertNoNotify(Uri uri, int conflicResolution) {
                // No-notify fragment plus icMode on an existing URI, for insert.
                return new UriBuilder(uri).noNotify().insertConflictMode(conflicResolution).build();
            }

            public static Uri contentUriInsert(Uri uri, int conflicResolution) {
                // icMode on an existing URI, so insert uses that conflict algorithm and still
                // notifies.
                return new UriBuilder(uri).insertConflictMode(conflicResolution).build();
            }

            public static Uri contentUriBulkInsertNoNotify(Uri uri, BulkInsertConflictMode conflict) {
                // No-notify fragment plus biMode on an existing URI, for bulkInsert.
                return new UriBuilder(uri).noNotify().bulkInsertMode(conflict).build();
            }

            public static Uri contentUriBulkInsert(Uri uri, BulkInsertConflictMode conflict) {
                // biMode on an existing URI, so bulkInsert uses that mode and notifies once after
                // its commit.
                return new UriBuilder(uri).bulkInsertMode(conflict).build();
            }
        }

        /**
         * Defines the behaviour of the bulk insert operation
         *
         * By default AppProvider uses {@link #REPLACE} mode
         */
        public enum BulkInsertConflictMode {

            /**
             * Uses SQLiteDatabase#insert()
             */
            INSERT,

            /**
             * Uses SQLiteDatabase#replace()
             */
            REPLACE
        }
    }
