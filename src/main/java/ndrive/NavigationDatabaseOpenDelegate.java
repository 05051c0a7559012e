/*
 * Builds, tears down and checks a fixed SQLite schema of fifteen data tables for
 * NavigationInfoDatabase_Impl, working on SupportSQLiteDatabase connections that the caller hands
 * in. Method a issues every CREATE TABLE and CREATE INDEX statement and then writes a fixed
 * identity string into room_master_table, and b drops the same fifteen tables. Method g rebuilds
 * in Java objects the layout that a produces and compares it, table by table, with what the
 * connection reports. The only state is the final database field, through which b, c and d reach
 * the shared callback list g, and through which d assigns the opened connection. The DDL strings
 * in a and the expectations in g describe the same tables, so a change on one side must be
 * mirrored on the other or g reports a mismatch.
 */
package ndrive;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.melvolor.karta.gps.NavigationInfoDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Creates, drops, opens and validates the schema of the navigation info database (schema version 38).
 */
public final class NavigationDatabaseOpenDelegate extends vs3.a {
    /**
     * Set once by the constructor and never reassigned. Methods b and c only read its callback
     * list g, d writes its field a and calls k on it, and a, e, f and g never touch it, so a null
     * passed to the constructor shows up only when b, c or d runs.
     */
    public final NavigationInfoDatabase_Impl database;

    /** Creates all tables and indices and stores the schema identity hash. */
    @Override
    public final void a(SupportSQLiteDatabase db) {
        // IF NOT EXISTS turns every statement into a no-op for an object that already exists, so
        // running a over a populated file neither fails nor alters existing columns; a table whose
        // layout differs is left as it is, and only g would notice. In channel_setting the unique
        // index spans three NOT NULL columns. A second row repeating the same
        // applying_punctuation_normalization, area_id and background_texture, say 3, 1.5 and 0.0,
        // violates it, while an area_id of 1.25 against 1.5 gives a different key.
        SqlBatch.execAll(db, "CREATE TABLE IF NOT EXISTS `channel_setting` (`abandon` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `absent` INTEGER NOT NULL, `applying_punctuation_normalization` INTEGER NOT NULL, `area_id` REAL NOT NULL, `background_texture` REAL NOT NULL, `banner_container` TEXT NOT NULL, `camera_tilt` REAL, `connection_suspended_cause` REAL, `country_crossing` REAL, `delete` REAL, `detour_data` REAL, `back_end_points` INTEGER NOT NULL, `accept` TEXT NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_channel_setting_abandon` ON `channel_setting` (`abandon`)", "CREATE INDEX IF NOT EXISTS `index_channel_setting_applying_punctuation_normalization` ON `channel_setting` (`applying_punctuation_normalization`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_channel_setting_applying_punctuation_normalization_area_id_background_texture` ON `channel_setting` (`applying_punctuation_normalization`, `area_id`, `background_texture`)");
        // Every column named in the conversions unique index is NOT NULL, so the index applies to
        // all rows. Two rows that agree on abbreviation, nav_monitor_tilt, accept_suggestion,
        // background_city_shadows, coming_back and named_category_top_margin collide even when
        // err_none, lane_info and the other columns differ. The column order inside the index must
        // stay as written, because g lists the same six names in the same order.
        SqlBatch.execAll(db, "CREATE TABLE IF NOT EXISTS `conversions` (`abandon` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `favourite_point` TEXT NOT NULL, `coming` TEXT NOT NULL, `lane_info` TEXT NOT NULL, `focus` TEXT NOT NULL, `accept_suggestion` TEXT NOT NULL, `background_city_shadows` TEXT NOT NULL, `nav_monitor_tilt` TEXT NOT NULL, `coming_back` INTEGER NOT NULL, `err_none` TEXT NOT NULL, `estimated_delay` INTEGER NOT NULL, `export` INTEGER NOT NULL, `abbreviation` INTEGER NOT NULL, `accept` TEXT NOT NULL, `named_category_top_margin` TEXT NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_conversions_abandon` ON `conversions` (`abandon`)", "CREATE INDEX IF NOT EXISTS `index_conversions_accept` ON `conversions` (`accept`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_conversions_abbreviation_nav_monitor_tilt_accept_suggestion_background_city_shadows_coming_back_named_category_top_margin` ON `conversions` (`abbreviation`, `nav_monitor_tilt`, `accept_suggestion`, `background_city_shadows`, `coming_back`, `named_category_top_margin`)");
        // products gets only non-unique indices, so its rows are limited by nothing beyond the NOT
        // NULL constraints and the primary key. The model table is created at the end of this call
        // and its three indices come in the next one. Every CREATE TABLE must stay ahead of the
        // CREATE INDEX statements that name it, because SQLite rejects an index on a table that
        // does not exist yet.
        SqlBatch.execAll(db, "CREATE TABLE IF NOT EXISTS `products` (`abandon` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `behavior` INTEGER NOT NULL, `abbreviation` INTEGER NOT NULL, `concrete_loader` INTEGER NOT NULL, `accept` TEXT NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_products_abandon` ON `products` (`abandon`)", "CREATE INDEX IF NOT EXISTS `index_products_accept` ON `products` (`accept`)", "CREATE TABLE IF NOT EXISTS `model` (`abandon` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `abbreviation` INTEGER NOT NULL, `address` TEXT, `bindings_already_cleared` TEXT, `cars_in_traffic` INTEGER, `dashboard_presenter` TEXT NOT NULL, `highway` INTEGER, `map_colors_setting` INTEGER NOT NULL, `domain_app_android` INTEGER NOT NULL, `failed_offers` INTEGER NOT NULL, `maximized_subject` TEXT, `back_end_points` INTEGER NOT NULL, `accept` TEXT NOT NULL)");
        // The model unique index includes address, bindings_already_cleared and cars_in_traffic,
        // which are nullable, and SQLite treats NULLs as distinct inside a unique index. Two rows
        // with the same dashboard_presenter, domain_app_android and map_colors_setting but a NULL
        // address therefore never collide; only rows whose six values are all non-NULL and equal
        // do. old_state, created at the end of this call, has no unique index at all.
        SqlBatch.execAll(db, "CREATE INDEX IF NOT EXISTS `index_model_abandon` ON `model` (`abandon`)", "CREATE INDEX IF NOT EXISTS `index_model_domain_app_android` ON `model` (`domain_app_android`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_model_dashboard_presenter_domain_app_android_map_colors_setting_address_bindings_already_cleared_cars_in_traffic` ON `model` (`dashboard_presenter`, `domain_app_android`, `map_colors_setting`, `address`, `bindings_already_cleared`, `cars_in_traffic`)", "CREATE TABLE IF NOT EXISTS `old_state` (`abandon` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alert` TEXT, `abbreviation` INTEGER NOT NULL, `accept` TEXT NOT NULL, `cache_dir_path` INTEGER, `favourite_point` TEXT NOT NULL, `cancelable` INTEGER, `click_allow` INTEGER)");
        // footpaths is the first of eight tables that share the columns avoids, axles,
        // abbreviation, accept, back_end_points and backdrop_overlay. Each of those tables gets
        // indices on abandon, accept and abbreviation, plus a unique index whose first column is
        // axles. Here that unique index is (axles, blvd, avoids), all NOT NULL, so it holds for
        // every row.
        SqlBatch.execAll(db, "CREATE INDEX IF NOT EXISTS `index_old_state_abandon` ON `old_state` (`abandon`)", "CREATE TABLE IF NOT EXISTS `footpaths` (`abandon` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `blvd` TEXT NOT NULL, `avoids` TEXT NOT NULL, `axles` INTEGER NOT NULL, `abbreviation` INTEGER NOT NULL, `accept` TEXT NOT NULL, `back_end_points` INTEGER NOT NULL, `backdrop_overlay` INTEGER NOT NULL, `localized` INTEGER NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_footpaths_abandon` ON `footpaths` (`abandon`)", "CREATE INDEX IF NOT EXISTS `index_footpaths_accept` ON `footpaths` (`accept`)");
        // camper's unique index ends in climate and intersect, which are both nullable. A row that
        // repeats an existing row's axles and avoids still inserts when either of those two
        // columns is NULL; the constraint applies only when both are filled in and equal.
        SqlBatch.execAll(db, "CREATE INDEX IF NOT EXISTS `index_footpaths_abbreviation` ON `footpaths` (`abbreviation`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_footpaths_axles_blvd_avoids` ON `footpaths` (`axles`, `blvd`, `avoids`)", "CREATE TABLE IF NOT EXISTS `camper` (`abandon` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avoids` TEXT NOT NULL, `axles` INTEGER NOT NULL, `intersect` TEXT, `climate` TEXT, `abbreviation` INTEGER NOT NULL, `accept` TEXT NOT NULL, `back_end_points` INTEGER NOT NULL, `backdrop_overlay` INTEGER NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_camper_abandon` ON `camper` (`abandon`)");
        // The data unique index puts axles and closed, which are NOT NULL, ahead of dashboard,
        // custom_poi, downloading and elements, which are nullable. A NULL in any of the last four
        // exempts the row from the uniqueness check, so duplicates are ruled out only among rows
        // that carry all six values. distance_to_destination is not part of the index.
        SqlBatch.execAll(db, "CREATE INDEX IF NOT EXISTS `index_camper_accept` ON `camper` (`accept`)", "CREATE INDEX IF NOT EXISTS `index_camper_abbreviation` ON `camper` (`abbreviation`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_camper_axles_avoids_climate_intersect` ON `camper` (`axles`, `avoids`, `climate`, `intersect`)", "CREATE TABLE IF NOT EXISTS `data` (`abandon` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avoids` TEXT NOT NULL, `axles` INTEGER NOT NULL, `accept` TEXT NOT NULL, `closed` TEXT NOT NULL, `custom_poi` INTEGER, `dashboard` INTEGER, `distance_to_destination` INTEGER, `downloading` TEXT, `elements` TEXT, `abbreviation` INTEGER NOT NULL, `back_end_points` INTEGER NOT NULL, `backdrop_overlay` INTEGER NOT NULL)");
        // Every statement in this call indexes the data table created at the end of the previous
        // call, so this call must come after that one.
        SqlBatch.execAll(db, "CREATE INDEX IF NOT EXISTS `index_data_abandon` ON `data` (`abandon`)", "CREATE INDEX IF NOT EXISTS `index_data_accept` ON `data` (`accept`)", "CREATE INDEX IF NOT EXISTS `index_data_abbreviation` ON `data` (`abbreviation`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_data_axles_closed_dashboard_custom_poi_downloading_elements` ON `data` (`axles`, `closed`, `dashboard`, `custom_poi`, `downloading`, `elements`)");
        // forest has the shared columns plus night_mode. Its unique index, created at the start of
        // the next call, joins axles, avoids and night_mode, all NOT NULL.
        SqlBatch.execAll(db, "CREATE TABLE IF NOT EXISTS `forest` (`abandon` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avoids` TEXT NOT NULL, `axles` INTEGER NOT NULL, `night_mode` INTEGER NOT NULL, `abbreviation` INTEGER NOT NULL, `accept` TEXT NOT NULL, `back_end_points` INTEGER NOT NULL, `backdrop_overlay` INTEGER NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_forest_abandon` ON `forest` (`abandon`)", "CREATE INDEX IF NOT EXISTS `index_forest_accept` ON `forest` (`accept`)", "CREATE INDEX IF NOT EXISTS `index_forest_abbreviation` ON `forest` (`abbreviation`)");
        // The capacity table is created in this call ahead of its indices, which follow here and
        // in the next call. mini_header_action_icon_big is the one nullable column in its
        // five-column unique index, so a NULL there lets otherwise identical axles, avoids,
        // deposit and globally values repeat.
        SqlBatch.execAll(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_forest_axles_avoids_night_mode` ON `forest` (`axles`, `avoids`, `night_mode`)", "CREATE TABLE IF NOT EXISTS `capacity` (`abandon` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avoids` TEXT NOT NULL, `axles` INTEGER NOT NULL, `accept` TEXT NOT NULL, `deposit` TEXT NOT NULL, `globally` TEXT NOT NULL, `abbreviation` INTEGER NOT NULL, `back_end_points` INTEGER NOT NULL, `backdrop_overlay` INTEGER NOT NULL, `mini_header_action_icon_big` TEXT)", "CREATE INDEX IF NOT EXISTS `index_capacity_abandon` ON `capacity` (`abandon`)", "CREATE INDEX IF NOT EXISTS `index_capacity_accept` ON `capacity` (`accept`)");
        // globe carries only the shared columns. Its unique index on (axles, avoids) is created at
        // the start of the next call, after the table statement here.
        SqlBatch.execAll(db, "CREATE INDEX IF NOT EXISTS `index_capacity_abbreviation` ON `capacity` (`abbreviation`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_capacity_axles_avoids_deposit_globally_mini_header_action_icon_big` ON `capacity` (`axles`, `avoids`, `deposit`, `globally`, `mini_header_action_icon_big`)", "CREATE TABLE IF NOT EXISTS `globe` (`abandon` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avoids` TEXT NOT NULL, `axles` INTEGER NOT NULL, `abbreviation` INTEGER NOT NULL, `accept` TEXT NOT NULL, `back_end_points` INTEGER NOT NULL, `backdrop_overlay` INTEGER NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_globe_abandon` ON `globe` (`abandon`)");
        // lake does not follow the footpaths pattern: it has no axles or avoids, and it holds
        // car_finder, acres, and nullable nav_monitor_tilt and datum. conversions declares its own
        // nav_monitor_tilt NOT NULL, because each table's nullability is set independently.
        SqlBatch.execAll(db, "CREATE INDEX IF NOT EXISTS `index_globe_accept` ON `globe` (`accept`)", "CREATE INDEX IF NOT EXISTS `index_globe_abbreviation` ON `globe` (`abbreviation`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_globe_axles_avoids` ON `globe` (`axles`, `avoids`)", "CREATE TABLE IF NOT EXISTS `lake` (`abandon` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `car_finder` INTEGER NOT NULL, `abbreviation` INTEGER NOT NULL, `acres` INTEGER NOT NULL, `nav_monitor_tilt` TEXT, `datum` TEXT, `accept` TEXT NOT NULL)");
        // The lake unique index covers abbreviation alone, so a value such as 7 may appear in at
        // most one lake row. It is the only index in a that makes abbreviation unique by itself.
        // The backdrop table, created at the end of this call, adds can_send_subject, which takes
        // part in its unique index.
        SqlBatch.execAll(db, "CREATE INDEX IF NOT EXISTS `index_lake_abandon` ON `lake` (`abandon`)", "CREATE INDEX IF NOT EXISTS `index_lake_accept` ON `lake` (`accept`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_lake_abbreviation` ON `lake` (`abbreviation`)", "CREATE TABLE IF NOT EXISTS `backdrop` (`abandon` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `can_send_subject` INTEGER NOT NULL, `avoids` TEXT NOT NULL, `axles` INTEGER NOT NULL, `abbreviation` INTEGER NOT NULL, `accept` TEXT NOT NULL, `back_end_points` INTEGER NOT NULL, `backdrop_overlay` INTEGER NOT NULL)");
        // backdrop's unique index orders its columns axles, can_send_subject, avoids, which
        // differs from the order in which the columns are declared; g repeats exactly this index
        // order.
        SqlBatch.execAll(db, "CREATE INDEX IF NOT EXISTS `index_backdrop_abandon` ON `backdrop` (`abandon`)", "CREATE INDEX IF NOT EXISTS `index_backdrop_accept` ON `backdrop` (`accept`)", "CREATE INDEX IF NOT EXISTS `index_backdrop_abbreviation` ON `backdrop` (`abbreviation`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_backdrop_axles_can_send_subject_avoids` ON `backdrop` (`axles`, `can_send_subject`, `avoids`)");
        // place_selection_state is by far the widest table, with column names that share the
        // prefixes request, segment, option, out_state, custom, initial, output, trials, result
        // and pdf. Most columns are NOT NULL; optiondepth, customdiscover_task,
        // customdismiss_top_transition and the four pdf columns accept NULL. Its only index is the
        // one on abandon, so no combination of its columns is kept unique. doc is created in the
        // same call, and its indices follow in the next.
        SqlBatch.execAll(db, "CREATE TABLE IF NOT EXISTS `place_selection_state` (`abandon` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `abbreviation` INTEGER NOT NULL, `accept` TEXT NOT NULL, `requestabort` TEXT NOT NULL, `requestapp_boot` TEXT NOT NULL, `segmentattributes` INTEGER NOT NULL, `optionattributes` INTEGER NOT NULL, `optionbindings` INTEGER NOT NULL, `optiondepth` TEXT, `optiondelay_to_destination` INTEGER NOT NULL, `out_stateattributes` INTEGER NOT NULL, `out_stateallow_poi_overlaps` INTEGER NOT NULL, `out_stateclick_to_call` INTEGER NOT NULL, `out_statecurrent_area_id` INTEGER NOT NULL, `out_statedivider` INTEGER NOT NULL, `out_stateedit` INTEGER NOT NULL, `out_stateerror_in_download` INTEGER NOT NULL, `out_stateforeground` INTEGER NOT NULL, `out_stategestures` INTEGER NOT NULL, `out_statecandidates` TEXT NOT NULL, `out_stateappId` TEXT NOT NULL, `customattributes` INTEGER NOT NULL, `customdelay_to_destination` INTEGER NOT NULL, `customlandscape` INTEGER NOT NULL, `custombuilder` INTEGER NOT NULL, `customdefault_rating_container` INTEGER NOT NULL, `customdelimiter` INTEGER NOT NULL, `customdemo_control` REAL NOT NULL, `customdetails_shown_percentage` INTEGER NOT NULL, `customdimiss` INTEGER NOT NULL, `customdisable` INTEGER NOT NULL, `customdiscover_task` INTEGER, `customdismiss_top_transition` INTEGER, `custominactive_signposts` INTEGER NOT NULL, `customkeyboard` REAL NOT NULL, `customlistening` INTEGER NOT NULL, `custompedestrian` REAL NOT NULL, `custompersistent` INTEGER NOT NULL, `customresults_list` INTEGER NOT NULL, `customselect_locator_product` INTEGER NOT NULL, `customlong_press` INTEGER NOT NULL, `customre_route` INTEGER NOT NULL, `customslight_right` INTEGER NOT NULL, `customsmoke` INTEGER NOT NULL, `initialattributes` INTEGER NOT NULL, `initialarg_mode` INTEGER NOT NULL, `initialaudio_focus_helper` INTEGER NOT NULL, `initialnotification` INTEGER NOT NULL, `initialbackground_session` INTEGER NOT NULL, `initialpresenter_id` INTEGER NOT NULL, `initialbuildings` INTEGER NOT NULL, `initialdimension` INTEGER NOT NULL, `initialdrag_detector` INTEGER NOT NULL, `initialexecute` INTEGER NOT NULL, `initialis_deleted` REAL NOT NULL, `initialmodule` INTEGER NOT NULL, `initialpropane_bottle_size` TEXT NOT NULL, `initialradar_bubble` INTEGER NOT NULL, `outputattributes` INTEGER NOT NULL, `outputappend` INTEGER NOT NULL, `outputenglish_miles` INTEGER NOT NULL, `outputcurrent` INTEGER NOT NULL, `outputdownload_file` INTEGER NOT NULL, `outputenqueued_products` INTEGER NOT NULL, `trialsattributes` INTEGER NOT NULL, `trialsamenities` INTEGER NOT NULL, `trialscategory_loaded` INTEGER NOT NULL, `resultattributes` INTEGER NOT NULL, `resultmaneuvers` INTEGER NOT NULL, `resultmy_products` INTEGER NOT NULL, `resultactivation` INTEGER NOT NULL, `resultaddress_street` INTEGER NOT NULL, `resultapp_package` INTEGER NOT NULL, `resultbackground_city_buildings` INTEGER NOT NULL, `resultconnectors` INTEGER NOT NULL, `resultcrosses` INTEGER NOT NULL, `resultdemo_mode` INTEGER NOT NULL, `resultentries` INTEGER NOT NULL, `resultfile` INTEGER NOT NULL, `resultitem_id` INTEGER NOT NULL, `resultno_selected_locator_error` INTEGER NOT NULL, `resultparent_name` INTEGER NOT NULL, `resultpin_image_resized` INTEGER NOT NULL, `resultadd_account` INTEGER NOT NULL, `pdfattributes` INTEGER, `pdfmenu_dismissed` TEXT, `pdfnoop` TEXT, `pdfsubmission` TEXT)", "CREATE INDEX IF NOT EXISTS `index_place_selection_state_abandon` ON `place_selection_state` (`abandon`)", "CREATE TABLE IF NOT EXISTS `doc` (`abandon` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avoids` TEXT NOT NULL, `axles` INTEGER NOT NULL, `abbreviation` INTEGER NOT NULL, `accept` TEXT NOT NULL, `back_end_points` INTEGER NOT NULL, `backdrop_overlay` INTEGER NOT NULL, `aborted` TEXT NOT NULL)", "CREATE INDEX IF NOT EXISTS `index_doc_abandon` ON `doc` (`abandon`)");
        // room_master_table is created last and without backticks. It is not one of the tables
        // that b drops or that g checks. Its two columns are id, an INTEGER PRIMARY KEY, and
        // identity_hash, a TEXT column, and the next line gives them exactly one row.
        SqlBatch.execAll(db, "CREATE INDEX IF NOT EXISTS `index_doc_accept` ON `doc` (`accept`)", "CREATE INDEX IF NOT EXISTS `index_doc_abbreviation` ON `doc` (`abbreviation`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_doc_axles_avoids` ON `doc` (`axles`, `avoids`)", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 makes repeated runs of a overwrite the same row
        // instead of adding new ones, so the table always ends up with a single row for that id.
        // The string is written literally and is not computed from the statements above, so
        // editing the DDL does not change it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f4322e98953b9296b870cb9c1e990d9')");
    }

    /** Drops all tables; registered callbacks are only null-checked. */
    @Override
    public final void b(SupportSQLiteDatabase db) {
        // The drops run in the same table order as the creates in a. None of the CREATE TABLE
        // statements declares a REFERENCES clause, so no table depends on another and the order
        // could change without a constraint error. IF EXISTS lets b run on a file where some or
        // all of the tables are already gone.
        SqlBatch.execAll(db, "DROP TABLE IF EXISTS `channel_setting`", "DROP TABLE IF EXISTS `conversions`", "DROP TABLE IF EXISTS `products`", "DROP TABLE IF EXISTS `model`");
        // Dropping a table also removes the indices SQLite built on it, so b has no DROP INDEX
        // statements that would need to match the CREATE INDEX list in a.
        SqlBatch.execAll(db, "DROP TABLE IF EXISTS `old_state`", "DROP TABLE IF EXISTS `footpaths`", "DROP TABLE IF EXISTS `camper`", "DROP TABLE IF EXISTS `data`");
        SqlBatch.execAll(db, "DROP TABLE IF EXISTS `forest`", "DROP TABLE IF EXISTS `capacity`", "DROP TABLE IF EXISTS `globe`", "DROP TABLE IF EXISTS `lake`");
        // The last three tables are dropped by direct execSQL calls. room_master_table is never
        // dropped here, so the row written by a survives b.
        db.execSQL("DROP TABLE IF EXISTS `backdrop`");
        db.execSQL("DROP TABLE IF EXISTS `place_selection_state`");
        db.execSQL("DROP TABLE IF EXISTS `doc`");
        // After the drops, every entry in the database's callback list is checked for null. The
        // list itself may be null, in which case the walk is skipped.
        int i = 0;
        // The list is read from the database field each time b runs, so callbacks added to it
        // after construction are included.
        List<RoomDatabase.Callback> callbackList = this.database.g;
        if (callbackList != null) {
            // size is captured once before the loop, while the elements are fetched again through
            // this.database.g, so the walk covers indexes 0 to size-1 as counted when it starts.
            int size = callbackList.size();
            while (i < size) {
                // Objects.requireNonNull throws NullPointerException on a null entry, which ends b
                // after the tables have already been dropped. Nothing is called on a non-null
                // entry.
                Objects.requireNonNull(this.database.g.get(i));
                i++;
            }
        }
    }

    /**
     * Runs only the callback walk that ends b, without using any connection. A null list skips it,
     * an empty list does nothing, and a null entry throws NullPointerException.
     */
    @Override
    public final void c() {
        int i = 0;
        List<RoomDatabase.Callback> callbackList = this.database.g;
        if (callbackList != null) {
            int size = callbackList.size();
            while (i < size) {
                Objects.requireNonNull(this.database.g.get(i));
                i++;
            }
        }
    }

    /** Attaches the opened database and notifies the registered callbacks. */
    @Override
    public final void d(SupportSQLiteDatabase db) {
        // The opened connection is stored in the database's field a before anything else, so k and
        // the callbacks run after that field already holds db.
        this.database.a = db;
        // k receives the same connection right after the assignment. Moving this call ahead of the
        // assignment would change what field a holds while k runs.
        this.database.k(db);
        int i = 0;
        List<RoomDatabase.Callback> callbackList = this.database.g;
        // If the callback list is null, d finishes after k. Otherwise the callbacks are invoked in
        // list order, starting at index 0.
        if (callbackList != null) {
            int size = callbackList.size();
            while (i < size) {
                // Each callback's a receives db. Unlike in b and c, a null entry here fails on the
                // method call itself with a NullPointerException, and an exception from one
                // callback stops every callback after it.
                this.database.g.get(i).onOpen(db);
                i++;
            }
        }
    }

    /**
     * Has an empty body, so a call leaves the database and its callbacks as they are.
     */
    @Override
    public final void e() {
    }

    @Override
    public final void f(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The connection goes to DBUtil.dropFtsSyncTriggers, and nothing else happens here; no field of
        // the delegate or of the database is read.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    /** Compares each expected table with the one found in the database. */
    @Override
    public final vs3.b g(SupportSQLiteDatabase db) {
        // The initial capacity of 13 equals the number of columns in channel_setting: twelve put
        // calls plus the accept column handed to EnumLookup.putAndCreateSet. The map is keyed by
        // column name, so the order of the puts carries no meaning in Java.
        HashMap hashMap = new HashMap(13);
        // The arguments mirror the DDL in a. The type string is the declared type, the boolean is
        // true exactly for NOT NULL columns, and the int is 1 for abandon, the PRIMARY KEY, and 0
        // elsewhere. For example, camera_tilt is declared REAL without NOT NULL, so it gets REAL
        // and false.
        hashMap.put("abandon", new TableInfo.Column("abandon", "INTEGER", true, 1, null, 1));
        hashMap.put("absent", new TableInfo.Column("absent", "INTEGER", true, 0, null, 1));
        hashMap.put("applying_punctuation_normalization", new TableInfo.Column("applying_punctuation_normalization", "INTEGER", true, 0, null, 1));
        hashMap.put("area_id", new TableInfo.Column("area_id", "REAL", true, 0, null, 1));
        hashMap.put("background_texture", new TableInfo.Column("background_texture", "REAL", true, 0, null, 1));
        hashMap.put("banner_container", new TableInfo.Column("banner_container", "TEXT", true, 0, null, 1));
        hashMap.put("camera_tilt", new TableInfo.Column("camera_tilt", "REAL", false, 0, null, 1));
        hashMap.put("connection_suspended_cause", new TableInfo.Column("connection_suspended_cause", "REAL", false, 0, null, 1));
        hashMap.put("country_crossing", new TableInfo.Column("country_crossing", "REAL", false, 0, null, 1));
        hashMap.put("delete", new TableInfo.Column("delete", "REAL", false, 0, null, 1));
        hashMap.put("detour_data", new TableInfo.Column("detour_data", "REAL", false, 0, null, 1));
        hashMap.put("back_end_points", new TableInfo.Column("back_end_points", "INTEGER", true, 0, null, 1));
        // accept has no put of its own. It is handed to EnumLookup.putAndCreateSet together with
        // hashMap, and the HashSet that call returns becomes the third argument to TableInfo below.
        HashSet foreignKeys = EnumLookup.putAndCreateSet(hashMap, "accept", new TableInfo.Column("accept", "TEXT", true, 0, null, 1), 0);
        // Sized for the three index statements that a issues for channel_setting.
        HashSet hashSet = new HashSet(3);
        // Each TableInfo.Index takes the index name, a flag that is true only for a UNIQUE index, and the
        // indexed columns through Arrays.asList, which keeps the order given. That order matches
        // the column order in the CREATE INDEX statement in a.
        hashSet.add(new TableInfo.Index("index_channel_setting_abandon", false, Arrays.asList(new String[]{"abandon"})));
        hashSet.add(new TableInfo.Index("index_channel_setting_applying_punctuation_normalization", false, Arrays.asList(new String[]{"applying_punctuation_normalization"})));
        hashSet.add(new TableInfo.Index("index_channel_setting_applying_punctuation_normalization_area_id_background_texture", true, Arrays.asList(new String[]{"applying_punctuation_normalization", "area_id", "background_texture"})));
        // The expected TableInfo is built from the table name, the column map, the set returned by
        // putAndCreateSet and the index set. The found value on the next line comes from TableInfo.read
        // applied to the live connection and the same table name.
        TableInfo expected = new TableInfo("channel_setting", hashMap, foreignKeys, hashSet);
        TableInfo found = TableInfo.read(db, "channel_setting");
        // Any inequality returns at once, so only the first table that differs is reported and the
        // tables after it are not examined. The message names the table and a class name string,
        // and shows both values through their string forms.
        if (!expected.equals(found)) {
            return new vs3.b(false, StringConcat.concat("channel_setting(com.sysator.mi9.ChannelSetting).\n Expected:\n", expected, "\n Found:\n", found));
        }
        // conversions has fifteen columns, all NOT NULL, matching the capacity of 15.
        // named_category_top_margin is the column passed through putAndCreateSet.
        HashMap hashMap2 = new HashMap(15);
        hashMap2.put("abandon", new TableInfo.Column("abandon", "INTEGER", true, 1, null, 1));
        hashMap2.put("favourite_point", new TableInfo.Column("favourite_point", "TEXT", true, 0, null, 1));
        hashMap2.put("coming", new TableInfo.Column("coming", "TEXT", true, 0, null, 1));
        hashMap2.put("lane_info", new TableInfo.Column("lane_info", "TEXT", true, 0, null, 1));
        hashMap2.put("focus", new TableInfo.Column("focus", "TEXT", true, 0, null, 1));
        hashMap2.put("accept_suggestion", new TableInfo.Column("accept_suggestion", "TEXT", true, 0, null, 1));
        hashMap2.put("background_city_shadows", new TableInfo.Column("background_city_shadows", "TEXT", true, 0, null, 1));
        hashMap2.put("nav_monitor_tilt", new TableInfo.Column("nav_monitor_tilt", "TEXT", true, 0, null, 1));
        hashMap2.put("coming_back", new TableInfo.Column("coming_back", "INTEGER", true, 0, null, 1));
        hashMap2.put("err_none", new TableInfo.Column("err_none", "TEXT", true, 0, null, 1));
        hashMap2.put("estimated_delay", new TableInfo.Column("estimated_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("export", new TableInfo.Column("export", "INTEGER", true, 0, null, 1));
        hashMap2.put("abbreviation", new TableInfo.Column("abbreviation", "INTEGER", true, 0, null, 1));
        hashMap2.put("accept", new TableInfo.Column("accept", "TEXT", true, 0, null, 1));
        HashSet foreignKeys2 = EnumLookup.putAndCreateSet(hashMap2, "named_category_top_margin", new TableInfo.Column("named_category_top_margin", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet2 = new HashSet(3);
        hashSet2.add(new TableInfo.Index("index_conversions_abandon", false, Arrays.asList(new String[]{"abandon"})));
        hashSet2.add(new TableInfo.Index("index_conversions_accept", false, Arrays.asList(new String[]{"accept"})));
        // The six-column list must keep abbreviation, nav_monitor_tilt, accept_suggestion,
        // background_city_shadows, coming_back and named_category_top_margin in this order, the
        // same as the CREATE UNIQUE INDEX in a.
        hashSet2.add(new TableInfo.Index("index_conversions_abbreviation_nav_monitor_tilt_accept_suggestion_background_city_shadows_coming_back_named_category_top_margin", true, Arrays.asList(new String[]{"abbreviation", "nav_monitor_tilt", "accept_suggestion", "background_city_shadows", "coming_back", "named_category_top_margin"})));
        TableInfo expected2 = new TableInfo("conversions", hashMap2, foreignKeys2, hashSet2);
        TableInfo found2 = TableInfo.read(db, "conversions");
        if (!expected2.equals(found2)) {
            return new vs3.b(false, StringConcat.concat("conversions(com.sysator.mi9.Conversions).\n Expected:\n", expected2, "\n Found:\n", found2));
        }
        // products has five columns, all NOT NULL, and two non-unique indices, so its expectation
        // holds no index flagged true.
        HashMap hashMap3 = new HashMap(5);
        hashMap3.put("abandon", new TableInfo.Column("abandon", "INTEGER", true, 1, null, 1));
        hashMap3.put("behavior", new TableInfo.Column("behavior", "INTEGER", true, 0, null, 1));
        hashMap3.put("abbreviation", new TableInfo.Column("abbreviation", "INTEGER", true, 0, null, 1));
        hashMap3.put("concrete_loader", new TableInfo.Column("concrete_loader", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys3 = EnumLookup.putAndCreateSet(hashMap3, "accept", new TableInfo.Column("accept", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet3 = new HashSet(2);
        hashSet3.add(new TableInfo.Index("index_products_abandon", false, Arrays.asList(new String[]{"abandon"})));
        hashSet3.add(new TableInfo.Index("index_products_accept", false, Arrays.asList(new String[]{"accept"})));
        TableInfo expected3 = new TableInfo("products", hashMap3, foreignKeys3, hashSet3);
        TableInfo found3 = TableInfo.read(db, "products");
        if (!expected3.equals(found3)) {
            return new vs3.b(false, StringConcat.concat("products(com.sysator.mi9.Products).\n Expected:\n", expected3, "\n Found:\n", found3));
        }
        // model has thirteen columns. Of these, address, bindings_already_cleared,
        // cars_in_traffic, highway and maximized_subject are nullable and so carry false.
        HashMap hashMap4 = new HashMap(13);
        hashMap4.put("abandon", new TableInfo.Column("abandon", "INTEGER", true, 1, null, 1));
        hashMap4.put("abbreviation", new TableInfo.Column("abbreviation", "INTEGER", true, 0, null, 1));
        hashMap4.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        hashMap4.put("bindings_already_cleared", new TableInfo.Column("bindings_already_cleared", "TEXT", false, 0, null, 1));
        hashMap4.put("cars_in_traffic", new TableInfo.Column("cars_in_traffic", "INTEGER", false, 0, null, 1));
        hashMap4.put("dashboard_presenter", new TableInfo.Column("dashboard_presenter", "TEXT", true, 0, null, 1));
        hashMap4.put("highway", new TableInfo.Column("highway", "INTEGER", false, 0, null, 1));
        hashMap4.put("map_colors_setting", new TableInfo.Column("map_colors_setting", "INTEGER", true, 0, null, 1));
        hashMap4.put("domain_app_android", new TableInfo.Column("domain_app_android", "INTEGER", true, 0, null, 1));
        hashMap4.put("failed_offers", new TableInfo.Column("failed_offers", "INTEGER", true, 0, null, 1));
        hashMap4.put("maximized_subject", new TableInfo.Column("maximized_subject", "TEXT", false, 0, null, 1));
        hashMap4.put("back_end_points", new TableInfo.Column("back_end_points", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys4 = EnumLookup.putAndCreateSet(hashMap4, "accept", new TableInfo.Column("accept", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet4 = new HashSet(3);
        hashSet4.add(new TableInfo.Index("index_model_abandon", false, Arrays.asList(new String[]{"abandon"})));
        hashSet4.add(new TableInfo.Index("index_model_domain_app_android", false, Arrays.asList(new String[]{"domain_app_android"})));
        // Three of the six listed columns are nullable. That matters to SQLite's uniqueness check,
        // but not to this entry, which supplies only the name, the unique flag and the column
        // order.
        hashSet4.add(new TableInfo.Index("index_model_dashboard_presenter_domain_app_android_map_colors_setting_address_bindings_already_cleared_cars_in_traffic", true, Arrays.asList(new String[]{"dashboard_presenter", "domain_app_android", "map_colors_setting", "address", "bindings_already_cleared", "cars_in_traffic"})));
        TableInfo expected4 = new TableInfo("model", hashMap4, foreignKeys4, hashSet4);
        TableInfo found4 = TableInfo.read(db, "model");
        if (!expected4.equals(found4)) {
            return new vs3.b(false, StringConcat.concat("model(com.sysator.mi9.Model).\n Expected:\n", expected4, "\n Found:\n", found4));
        }
        // old_state has eight columns, with alert, cache_dir_path, cancelable and click_allow
        // nullable. It is the only table besides place_selection_state whose expectation holds
        // just one index.
        HashMap hashMap5 = new HashMap(8);
        hashMap5.put("abandon", new TableInfo.Column("abandon", "INTEGER", true, 1, null, 1));
        hashMap5.put("alert", new TableInfo.Column("alert", "TEXT", false, 0, null, 1));
        hashMap5.put("abbreviation", new TableInfo.Column("abbreviation", "INTEGER", true, 0, null, 1));
        hashMap5.put("accept", new TableInfo.Column("accept", "TEXT", true, 0, null, 1));
        hashMap5.put("cache_dir_path", new TableInfo.Column("cache_dir_path", "INTEGER", false, 0, null, 1));
        hashMap5.put("favourite_point", new TableInfo.Column("favourite_point", "TEXT", true, 0, null, 1));
        hashMap5.put("cancelable", new TableInfo.Column("cancelable", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys5 = EnumLookup.putAndCreateSet(hashMap5, "click_allow", new TableInfo.Column("click_allow", "INTEGER", false, 0, null, 1), 0);
        HashSet hashSet5 = new HashSet(1);
        hashSet5.add(new TableInfo.Index("index_old_state_abandon", false, Arrays.asList(new String[]{"abandon"})));
        TableInfo expected5 = new TableInfo("old_state", hashMap5, foreignKeys5, hashSet5);
        TableInfo found5 = TableInfo.read(db, "old_state");
        if (!expected5.equals(found5)) {
            return new vs3.b(false, StringConcat.concat("old_state(com.sysator.mi9.OldState).\n Expected:\n", expected5, "\n Found:\n", found5));
        }
        // footpaths has nine columns, all NOT NULL, with localized as the column passed to
        // putAndCreateSet. Its four indices are three single-column ones and the unique (axles,
        // blvd, avoids).
        HashMap hashMap6 = new HashMap(9);
        hashMap6.put("abandon", new TableInfo.Column("abandon", "INTEGER", true, 1, null, 1));
        hashMap6.put("blvd", new TableInfo.Column("blvd", "TEXT", true, 0, null, 1));
        hashMap6.put("avoids", new TableInfo.Column("avoids", "TEXT", true, 0, null, 1));
        hashMap6.put("axles", new TableInfo.Column("axles", "INTEGER", true, 0, null, 1));
        hashMap6.put("abbreviation", new TableInfo.Column("abbreviation", "INTEGER", true, 0, null, 1));
        hashMap6.put("accept", new TableInfo.Column("accept", "TEXT", true, 0, null, 1));
        hashMap6.put("back_end_points", new TableInfo.Column("back_end_points", "INTEGER", true, 0, null, 1));
        hashMap6.put("backdrop_overlay", new TableInfo.Column("backdrop_overlay", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys6 = EnumLookup.putAndCreateSet(hashMap6, "localized", new TableInfo.Column("localized", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet6 = new HashSet(4);
        hashSet6.add(new TableInfo.Index("index_footpaths_abandon", false, Arrays.asList(new String[]{"abandon"})));
        hashSet6.add(new TableInfo.Index("index_footpaths_accept", false, Arrays.asList(new String[]{"accept"})));
        hashSet6.add(new TableInfo.Index("index_footpaths_abbreviation", false, Arrays.asList(new String[]{"abbreviation"})));
        hashSet6.add(new TableInfo.Index("index_footpaths_axles_blvd_avoids", true, Arrays.asList(new String[]{"axles", "blvd", "avoids"})));
        TableInfo expected6 = new TableInfo("footpaths", hashMap6, foreignKeys6, hashSet6);
        TableInfo found6 = TableInfo.read(db, "footpaths");
        if (!expected6.equals(found6)) {
            return new vs3.b(false, StringConcat.concat("footpaths(com.sysator.mi9.Footpaths).\n Expected:\n", expected6, "\n Found:\n", found6));
        }
        // camper has nine columns, with intersect and climate as the nullable ones.
        // backdrop_overlay has no put of its own and goes through putAndCreateSet.
        HashMap hashMap7 = new HashMap(9);
        hashMap7.put("abandon", new TableInfo.Column("abandon", "INTEGER", true, 1, null, 1));
        hashMap7.put("avoids", new TableInfo.Column("avoids", "TEXT", true, 0, null, 1));
        hashMap7.put("axles", new TableInfo.Column("axles", "INTEGER", true, 0, null, 1));
        hashMap7.put("intersect", new TableInfo.Column("intersect", "TEXT", false, 0, null, 1));
        hashMap7.put("climate", new TableInfo.Column("climate", "TEXT", false, 0, null, 1));
        hashMap7.put("abbreviation", new TableInfo.Column("abbreviation", "INTEGER", true, 0, null, 1));
        hashMap7.put("accept", new TableInfo.Column("accept", "TEXT", true, 0, null, 1));
        hashMap7.put("back_end_points", new TableInfo.Column("back_end_points", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys7 = EnumLookup.putAndCreateSet(hashMap7, "backdrop_overlay", new TableInfo.Column("backdrop_overlay", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet7 = new HashSet(4);
        hashSet7.add(new TableInfo.Index("index_camper_abandon", false, Arrays.asList(new String[]{"abandon"})));
        hashSet7.add(new TableInfo.Index("index_camper_accept", false, Arrays.asList(new String[]{"accept"})));
        hashSet7.add(new TableInfo.Index("index_camper_abbreviation", false, Arrays.asList(new String[]{"abbreviation"})));
        // The unique list runs axles, avoids, climate, intersect. That differs from the
        // declaration order of the columns, where intersect comes before climate, but it matches
        // the index statement in a.
        hashSet7.add(new TableInfo.Index("index_camper_axles_avoids_climate_intersect", true, Arrays.asList(new String[]{"axles", "avoids", "climate", "intersect"})));
        TableInfo expected7 = new TableInfo("camper", hashMap7, foreignKeys7, hashSet7);
        TableInfo found7 = TableInfo.read(db, "camper");
        if (!expected7.equals(found7)) {
            return new vs3.b(false, StringConcat.concat("camper(com.sysator.mi9.Camper).\n Expected:\n", expected7, "\n Found:\n", found7));
        }
        // data has thirteen columns; custom_poi, dashboard, distance_to_destination, downloading
        // and elements are nullable.
        HashMap hashMap8 = new HashMap(13);
        hashMap8.put("abandon", new TableInfo.Column("abandon", "INTEGER", true, 1, null, 1));
        hashMap8.put("avoids", new TableInfo.Column("avoids", "TEXT", true, 0, null, 1));
        hashMap8.put("axles", new TableInfo.Column("axles", "INTEGER", true, 0, null, 1));
        hashMap8.put("accept", new TableInfo.Column("accept", "TEXT", true, 0, null, 1));
        hashMap8.put("closed", new TableInfo.Column("closed", "TEXT", true, 0, null, 1));
        hashMap8.put("custom_poi", new TableInfo.Column("custom_poi", "INTEGER", false, 0, null, 1));
        hashMap8.put("dashboard", new TableInfo.Column("dashboard", "INTEGER", false, 0, null, 1));
        hashMap8.put("distance_to_destination", new TableInfo.Column("distance_to_destination", "INTEGER", false, 0, null, 1));
        hashMap8.put("downloading", new TableInfo.Column("downloading", "TEXT", false, 0, null, 1));
        hashMap8.put("elements", new TableInfo.Column("elements", "TEXT", false, 0, null, 1));
        hashMap8.put("abbreviation", new TableInfo.Column("abbreviation", "INTEGER", true, 0, null, 1));
        hashMap8.put("back_end_points", new TableInfo.Column("back_end_points", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys8 = EnumLookup.putAndCreateSet(hashMap8, "backdrop_overlay", new TableInfo.Column("backdrop_overlay", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet8 = new HashSet(4);
        hashSet8.add(new TableInfo.Index("index_data_abandon", false, Arrays.asList(new String[]{"abandon"})));
        hashSet8.add(new TableInfo.Index("index_data_accept", false, Arrays.asList(new String[]{"accept"})));
        hashSet8.add(new TableInfo.Index("index_data_abbreviation", false, Arrays.asList(new String[]{"abbreviation"})));
        // The list order axles, closed, dashboard, custom_poi, downloading, elements puts
        // dashboard before custom_poi, the reverse of their declaration order, just as the index
        // statement in a does.
        hashSet8.add(new TableInfo.Index("index_data_axles_closed_dashboard_custom_poi_downloading_elements", true, Arrays.asList(new String[]{"axles", "closed", "dashboard", "custom_poi", "downloading", "elements"})));
        TableInfo expected8 = new TableInfo("data", hashMap8, foreignKeys8, hashSet8);
        TableInfo found8 = TableInfo.read(db, "data");
        if (!expected8.equals(found8)) {
            return new vs3.b(false, StringConcat.concat("data(com.sysator.mi9.Data).\n Expected:\n", expected8, "\n Found:\n", found8));
        }
        // forest has eight columns, all NOT NULL; night_mode is the one not shared with globe.
        HashMap hashMap9 = new HashMap(8);
        hashMap9.put("abandon", new TableInfo.Column("abandon", "INTEGER", true, 1, null, 1));
        hashMap9.put("avoids", new TableInfo.Column("avoids", "TEXT", true, 0, null, 1));
        hashMap9.put("axles", new TableInfo.Column("axles", "INTEGER", true, 0, null, 1));
        hashMap9.put("night_mode", new TableInfo.Column("night_mode", "INTEGER", true, 0, null, 1));
        hashMap9.put("abbreviation", new TableInfo.Column("abbreviation", "INTEGER", true, 0, null, 1));
        hashMap9.put("accept", new TableInfo.Column("accept", "TEXT", true, 0, null, 1));
        hashMap9.put("back_end_points", new TableInfo.Column("back_end_points", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys9 = EnumLookup.putAndCreateSet(hashMap9, "backdrop_overlay", new TableInfo.Column("backdrop_overlay", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet9 = new HashSet(4);
        hashSet9.add(new TableInfo.Index("index_forest_abandon", false, Arrays.asList(new String[]{"abandon"})));
        hashSet9.add(new TableInfo.Index("index_forest_accept", false, Arrays.asList(new String[]{"accept"})));
        hashSet9.add(new TableInfo.Index("index_forest_abbreviation", false, Arrays.asList(new String[]{"abbreviation"})));
        hashSet9.add(new TableInfo.Index("index_forest_axles_avoids_night_mode", true, Arrays.asList(new String[]{"axles", "avoids", "night_mode"})));
        TableInfo expected9 = new TableInfo("forest", hashMap9, foreignKeys9, hashSet9);
        TableInfo found9 = TableInfo.read(db, "forest");
        if (!expected9.equals(found9)) {
            return new vs3.b(false, StringConcat.concat("forest(com.sysator.mi9.Forest).\n Expected:\n", expected9, "\n Found:\n", found9));
        }
        // capacity has ten columns. mini_header_action_icon_big is the only nullable one and also
        // the last key of the unique index. Here backdrop_overlay gets an ordinary put, and that
        // final column goes through putAndCreateSet instead.
        HashMap hashMap10 = new HashMap(10);
        hashMap10.put("abandon", new TableInfo.Column("abandon", "INTEGER", true, 1, null, 1));
        hashMap10.put("avoids", new TableInfo.Column("avoids", "TEXT", true, 0, null, 1));
        hashMap10.put("axles", new TableInfo.Column("axles", "INTEGER", true, 0, null, 1));
        hashMap10.put("accept", new TableInfo.Column("accept", "TEXT", true, 0, null, 1));
        hashMap10.put("deposit", new TableInfo.Column("deposit", "TEXT", true, 0, null, 1));
        hashMap10.put("globally", new TableInfo.Column("globally", "TEXT", true, 0, null, 1));
        hashMap10.put("abbreviation", new TableInfo.Column("abbreviation", "INTEGER", true, 0, null, 1));
        hashMap10.put("back_end_points", new TableInfo.Column("back_end_points", "INTEGER", true, 0, null, 1));
        hashMap10.put("backdrop_overlay", new TableInfo.Column("backdrop_overlay", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys10 = EnumLookup.putAndCreateSet(hashMap10, "mini_header_action_icon_big", new TableInfo.Column("mini_header_action_icon_big", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet10 = new HashSet(4);
        hashSet10.add(new TableInfo.Index("index_capacity_abandon", false, Arrays.asList(new String[]{"abandon"})));
        hashSet10.add(new TableInfo.Index("index_capacity_accept", false, Arrays.asList(new String[]{"accept"})));
        hashSet10.add(new TableInfo.Index("index_capacity_abbreviation", false, Arrays.asList(new String[]{"abbreviation"})));
        hashSet10.add(new TableInfo.Index("index_capacity_axles_avoids_deposit_globally_mini_header_action_icon_big", true, Arrays.asList(new String[]{"axles", "avoids", "deposit", "globally", "mini_header_action_icon_big"})));
        TableInfo expected10 = new TableInfo("capacity", hashMap10, foreignKeys10, hashSet10);
        TableInfo found10 = TableInfo.read(db, "capacity");
        if (!expected10.equals(found10)) {
            return new vs3.b(false, StringConcat.concat("capacity(com.sysator.mi9.Capacity).\n Expected:\n", expected10, "\n Found:\n", found10));
        }
        // globe has seven columns, exactly the shared set: abandon, avoids, axles, abbreviation,
        // accept, back_end_points and backdrop_overlay.
        HashMap hashMap11 = new HashMap(7);
        hashMap11.put("abandon", new TableInfo.Column("abandon", "INTEGER", true, 1, null, 1));
        hashMap11.put("avoids", new TableInfo.Column("avoids", "TEXT", true, 0, null, 1));
        hashMap11.put("axles", new TableInfo.Column("axles", "INTEGER", true, 0, null, 1));
        hashMap11.put("abbreviation", new TableInfo.Column("abbreviation", "INTEGER", true, 0, null, 1));
        hashMap11.put("accept", new TableInfo.Column("accept", "TEXT", true, 0, null, 1));
        hashMap11.put("back_end_points", new TableInfo.Column("back_end_points", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys11 = EnumLookup.putAndCreateSet(hashMap11, "backdrop_overlay", new TableInfo.Column("backdrop_overlay", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet11 = new HashSet(4);
        hashSet11.add(new TableInfo.Index("index_globe_abandon", false, Arrays.asList(new String[]{"abandon"})));
        hashSet11.add(new TableInfo.Index("index_globe_accept", false, Arrays.asList(new String[]{"accept"})));
        hashSet11.add(new TableInfo.Index("index_globe_abbreviation", false, Arrays.asList(new String[]{"abbreviation"})));
        hashSet11.add(new TableInfo.Index("index_globe_axles_avoids", true, Arrays.asList(new String[]{"axles", "avoids"})));
        TableInfo expected11 = new TableInfo("globe", hashMap11, foreignKeys11, hashSet11);
        TableInfo found11 = TableInfo.read(db, "globe");
        if (!expected11.equals(found11)) {
            return new vs3.b(false, StringConcat.concat("globe(com.sysator.mi9.Globe).\n Expected:\n", expected11, "\n Found:\n", found11));
        }
        // lake has seven columns, with nav_monitor_tilt and datum nullable. The nav_monitor_tilt
        // entry in conversions carries true, because each table's expectation stands on its own.
        HashMap hashMap12 = new HashMap(7);
        hashMap12.put("abandon", new TableInfo.Column("abandon", "INTEGER", true, 1, null, 1));
        hashMap12.put("car_finder", new TableInfo.Column("car_finder", "INTEGER", true, 0, null, 1));
        hashMap12.put("abbreviation", new TableInfo.Column("abbreviation", "INTEGER", true, 0, null, 1));
        hashMap12.put("acres", new TableInfo.Column("acres", "INTEGER", true, 0, null, 1));
        hashMap12.put("nav_monitor_tilt", new TableInfo.Column("nav_monitor_tilt", "TEXT", false, 0, null, 1));
        hashMap12.put("datum", new TableInfo.Column("datum", "TEXT", false, 0, null, 1));
        HashSet foreignKeys12 = EnumLookup.putAndCreateSet(hashMap12, "accept", new TableInfo.Column("accept", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet12 = new HashSet(3);
        hashSet12.add(new TableInfo.Index("index_lake_abandon", false, Arrays.asList(new String[]{"abandon"})));
        hashSet12.add(new TableInfo.Index("index_lake_accept", false, Arrays.asList(new String[]{"accept"})));
        // This is the only index in the lake block flagged true, matching the CREATE UNIQUE INDEX
        // on abbreviation alone in a.
        hashSet12.add(new TableInfo.Index("index_lake_abbreviation", true, Arrays.asList(new String[]{"abbreviation"})));
        TableInfo expected12 = new TableInfo("lake", hashMap12, foreignKeys12, hashSet12);
        TableInfo found12 = TableInfo.read(db, "lake");
        if (!expected12.equals(found12)) {
            return new vs3.b(false, StringConcat.concat("lake(com.sysator.mi9.Lake).\n Expected:\n", expected12, "\n Found:\n", found12));
        }
        // backdrop has eight columns; can_send_subject is the one not shared with globe.
        HashMap hashMap13 = new HashMap(8);
        hashMap13.put("abandon", new TableInfo.Column("abandon", "INTEGER", true, 1, null, 1));
        hashMap13.put("can_send_subject", new TableInfo.Column("can_send_subject", "INTEGER", true, 0, null, 1));
        hashMap13.put("avoids", new TableInfo.Column("avoids", "TEXT", true, 0, null, 1));
        hashMap13.put("axles", new TableInfo.Column("axles", "INTEGER", true, 0, null, 1));
        hashMap13.put("abbreviation", new TableInfo.Column("abbreviation", "INTEGER", true, 0, null, 1));
        hashMap13.put("accept", new TableInfo.Column("accept", "TEXT", true, 0, null, 1));
        hashMap13.put("back_end_points", new TableInfo.Column("back_end_points", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys13 = EnumLookup.putAndCreateSet(hashMap13, "backdrop_overlay", new TableInfo.Column("backdrop_overlay", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet13 = new HashSet(4);
        hashSet13.add(new TableInfo.Index("index_backdrop_abandon", false, Arrays.asList(new String[]{"abandon"})));
        hashSet13.add(new TableInfo.Index("index_backdrop_accept", false, Arrays.asList(new String[]{"accept"})));
        hashSet13.add(new TableInfo.Index("index_backdrop_abbreviation", false, Arrays.asList(new String[]{"abbreviation"})));
        // The column order axles, can_send_subject, avoids follows the index statement, not the
        // order in which the columns are declared.
        hashSet13.add(new TableInfo.Index("index_backdrop_axles_can_send_subject_avoids", true, Arrays.asList(new String[]{"axles", "can_send_subject", "avoids"})));
        TableInfo expected13 = new TableInfo("backdrop", hashMap13, foreignKeys13, hashSet13);
        TableInfo found13 = TableInfo.read(db, "backdrop");
        if (!expected13.equals(found13)) {
            return new vs3.b(false, StringConcat.concat("backdrop(com.sysator.mi9.Backdrop).\n Expected:\n", expected13, "\n Found:\n", found13));
        }
        // The capacity of 88 matches the 87 puts below plus pdfsubmission, which goes through
        // putAndCreateSet. Entries marked false are optiondepth, customdiscover_task,
        // customdismiss_top_transition and the four pdf columns, and REAL appears for
        // customdemo_control, customkeyboard, custompedestrian and initialis_deleted.
        HashMap hashMap14 = new HashMap(88);
        hashMap14.put("abandon", new TableInfo.Column("abandon", "INTEGER", true, 1, null, 1));
        hashMap14.put("abbreviation", new TableInfo.Column("abbreviation", "INTEGER", true, 0, null, 1));
        hashMap14.put("accept", new TableInfo.Column("accept", "TEXT", true, 0, null, 1));
        hashMap14.put("requestabort", new TableInfo.Column("requestabort", "TEXT", true, 0, null, 1));
        hashMap14.put("requestapp_boot", new TableInfo.Column("requestapp_boot", "TEXT", true, 0, null, 1));
        hashMap14.put("segmentattributes", new TableInfo.Column("segmentattributes", "INTEGER", true, 0, null, 1));
        hashMap14.put("optionattributes", new TableInfo.Column("optionattributes", "INTEGER", true, 0, null, 1));
        hashMap14.put("optionbindings", new TableInfo.Column("optionbindings", "INTEGER", true, 0, null, 1));
        hashMap14.put("optiondepth", new TableInfo.Column("optiondepth", "TEXT", false, 0, null, 1));
        hashMap14.put("optiondelay_to_destination", new TableInfo.Column("optiondelay_to_destination", "INTEGER", true, 0, null, 1));
        hashMap14.put("out_stateattributes", new TableInfo.Column("out_stateattributes", "INTEGER", true, 0, null, 1));
        hashMap14.put("out_stateallow_poi_overlaps", new TableInfo.Column("out_stateallow_poi_overlaps", "INTEGER", true, 0, null, 1));
        hashMap14.put("out_stateclick_to_call", new TableInfo.Column("out_stateclick_to_call", "INTEGER", true, 0, null, 1));
        hashMap14.put("out_statecurrent_area_id", new TableInfo.Column("out_statecurrent_area_id", "INTEGER", true, 0, null, 1));
        hashMap14.put("out_statedivider", new TableInfo.Column("out_statedivider", "INTEGER", true, 0, null, 1));
        hashMap14.put("out_stateedit", new TableInfo.Column("out_stateedit", "INTEGER", true, 0, null, 1));
        hashMap14.put("out_stateerror_in_download", new TableInfo.Column("out_stateerror_in_download", "INTEGER", true, 0, null, 1));
        hashMap14.put("out_stateforeground", new TableInfo.Column("out_stateforeground", "INTEGER", true, 0, null, 1));
        hashMap14.put("out_stategestures", new TableInfo.Column("out_stategestures", "INTEGER", true, 0, null, 1));
        hashMap14.put("out_statecandidates", new TableInfo.Column("out_statecandidates", "TEXT", true, 0, null, 1));
        // out_stateappId keeps its capital I, spelled exactly as in the CREATE TABLE statement in
        // a.
        hashMap14.put("out_stateappId", new TableInfo.Column("out_stateappId", "TEXT", true, 0, null, 1));
        hashMap14.put("customattributes", new TableInfo.Column("customattributes", "INTEGER", true, 0, null, 1));
        hashMap14.put("customdelay_to_destination", new TableInfo.Column("customdelay_to_destination", "INTEGER", true, 0, null, 1));
        hashMap14.put("customlandscape", new TableInfo.Column("customlandscape", "INTEGER", true, 0, null, 1));
        hashMap14.put("custombuilder", new TableInfo.Column("custombuilder", "INTEGER", true, 0, null, 1));
        hashMap14.put("customdefault_rating_container", new TableInfo.Column("customdefault_rating_container", "INTEGER", true, 0, null, 1));
        hashMap14.put("customdelimiter", new TableInfo.Column("customdelimiter", "INTEGER", true, 0, null, 1));
        hashMap14.put("customdemo_control", new TableInfo.Column("customdemo_control", "REAL", true, 0, null, 1));
        hashMap14.put("customdetails_shown_percentage", new TableInfo.Column("customdetails_shown_percentage", "INTEGER", true, 0, null, 1));
        hashMap14.put("customdimiss", new TableInfo.Column("customdimiss", "INTEGER", true, 0, null, 1));
        hashMap14.put("customdisable", new TableInfo.Column("customdisable", "INTEGER", true, 0, null, 1));
        hashMap14.put("customdiscover_task", new TableInfo.Column("customdiscover_task", "INTEGER", false, 0, null, 1));
        hashMap14.put("customdismiss_top_transition", new TableInfo.Column("customdismiss_top_transition", "INTEGER", false, 0, null, 1));
        hashMap14.put("custominactive_signposts", new TableInfo.Column("custominactive_signposts", "INTEGER", true, 0, null, 1));
        hashMap14.put("customkeyboard", new TableInfo.Column("customkeyboard", "REAL", true, 0, null, 1));
        hashMap14.put("customlistening", new TableInfo.Column("customlistening", "INTEGER", true, 0, null, 1));
        hashMap14.put("custompedestrian", new TableInfo.Column("custompedestrian", "REAL", true, 0, null, 1));
        hashMap14.put("custompersistent", new TableInfo.Column("custompersistent", "INTEGER", true, 0, null, 1));
        hashMap14.put("customresults_list", new TableInfo.Column("customresults_list", "INTEGER", true, 0, null, 1));
        hashMap14.put("customselect_locator_product", new TableInfo.Column("customselect_locator_product", "INTEGER", true, 0, null, 1));
        hashMap14.put("customlong_press", new TableInfo.Column("customlong_press", "INTEGER", true, 0, null, 1));
        hashMap14.put("customre_route", new TableInfo.Column("customre_route", "INTEGER", true, 0, null, 1));
        hashMap14.put("customslight_right", new TableInfo.Column("customslight_right", "INTEGER", true, 0, null, 1));
        hashMap14.put("customsmoke", new TableInfo.Column("customsmoke", "INTEGER", true, 0, null, 1));
        hashMap14.put("initialattributes", new TableInfo.Column("initialattributes", "INTEGER", true, 0, null, 1));
        hashMap14.put("initialarg_mode", new TableInfo.Column("initialarg_mode", "INTEGER", true, 0, null, 1));
        hashMap14.put("initialaudio_focus_helper", new TableInfo.Column("initialaudio_focus_helper", "INTEGER", true, 0, null, 1));
        hashMap14.put("initialnotification", new TableInfo.Column("initialnotification", "INTEGER", true, 0, null, 1));
        hashMap14.put("initialbackground_session", new TableInfo.Column("initialbackground_session", "INTEGER", true, 0, null, 1));
        hashMap14.put("initialpresenter_id", new TableInfo.Column("initialpresenter_id", "INTEGER", true, 0, null, 1));
        hashMap14.put("initialbuildings", new TableInfo.Column("initialbuildings", "INTEGER", true, 0, null, 1));
        hashMap14.put("initialdimension", new TableInfo.Column("initialdimension", "INTEGER", true, 0, null, 1));
        hashMap14.put("initialdrag_detector", new TableInfo.Column("initialdrag_detector", "INTEGER", true, 0, null, 1));
        hashMap14.put("initialexecute", new TableInfo.Column("initialexecute", "INTEGER", true, 0, null, 1));
        hashMap14.put("initialis_deleted", new TableInfo.Column("initialis_deleted", "REAL", true, 0, null, 1));
        hashMap14.put("initialmodule", new TableInfo.Column("initialmodule", "INTEGER", true, 0, null, 1));
        hashMap14.put("initialpropane_bottle_size", new TableInfo.Column("initialpropane_bottle_size", "TEXT", true, 0, null, 1));
        hashMap14.put("initialradar_bubble", new TableInfo.Column("initialradar_bubble", "INTEGER", true, 0, null, 1));
        hashMap14.put("outputattributes", new TableInfo.Column("outputattributes", "INTEGER", true, 0, null, 1));
        hashMap14.put("outputappend", new TableInfo.Column("outputappend", "INTEGER", true, 0, null, 1));
        hashMap14.put("outputenglish_miles", new TableInfo.Column("outputenglish_miles", "INTEGER", true, 0, null, 1));
        hashMap14.put("outputcurrent", new TableInfo.Column("outputcurrent", "INTEGER", true, 0, null, 1));
        hashMap14.put("outputdownload_file", new TableInfo.Column("outputdownload_file", "INTEGER", true, 0, null, 1));
        hashMap14.put("outputenqueued_products", new TableInfo.Column("outputenqueued_products", "INTEGER", true, 0, null, 1));
        hashMap14.put("trialsattributes", new TableInfo.Column("trialsattributes", "INTEGER", true, 0, null, 1));
        hashMap14.put("trialsamenities", new TableInfo.Column("trialsamenities", "INTEGER", true, 0, null, 1));
        hashMap14.put("trialscategory_loaded", new TableInfo.Column("trialscategory_loaded", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultattributes", new TableInfo.Column("resultattributes", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultmaneuvers", new TableInfo.Column("resultmaneuvers", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultmy_products", new TableInfo.Column("resultmy_products", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultactivation", new TableInfo.Column("resultactivation", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultaddress_street", new TableInfo.Column("resultaddress_street", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultapp_package", new TableInfo.Column("resultapp_package", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultbackground_city_buildings", new TableInfo.Column("resultbackground_city_buildings", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultconnectors", new TableInfo.Column("resultconnectors", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultcrosses", new TableInfo.Column("resultcrosses", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultdemo_mode", new TableInfo.Column("resultdemo_mode", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultentries", new TableInfo.Column("resultentries", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultfile", new TableInfo.Column("resultfile", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultitem_id", new TableInfo.Column("resultitem_id", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultno_selected_locator_error", new TableInfo.Column("resultno_selected_locator_error", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultparent_name", new TableInfo.Column("resultparent_name", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultpin_image_resized", new TableInfo.Column("resultpin_image_resized", "INTEGER", true, 0, null, 1));
        hashMap14.put("resultadd_account", new TableInfo.Column("resultadd_account", "INTEGER", true, 0, null, 1));
        hashMap14.put("pdfattributes", new TableInfo.Column("pdfattributes", "INTEGER", false, 0, null, 1));
        hashMap14.put("pdfmenu_dismissed", new TableInfo.Column("pdfmenu_dismissed", "TEXT", false, 0, null, 1));
        hashMap14.put("pdfnoop", new TableInfo.Column("pdfnoop", "TEXT", false, 0, null, 1));
        HashSet foreignKeys14 = EnumLookup.putAndCreateSet(hashMap14, "pdfsubmission", new TableInfo.Column("pdfsubmission", "TEXT", false, 0, null, 1), 0);
        // The expectation holds a single index, on abandon, because a creates no other index for
        // this table.
        HashSet hashSet14 = new HashSet(1);
        hashSet14.add(new TableInfo.Index("index_place_selection_state_abandon", false, Arrays.asList(new String[]{"abandon"})));
        TableInfo expected14 = new TableInfo("place_selection_state", hashMap14, foreignKeys14, hashSet14);
        TableInfo found14 = TableInfo.read(db, "place_selection_state");
        if (!expected14.equals(found14)) {
            return new vs3.b(false, StringConcat.concat("place_selection_state(com.sysator.mi9.PlaceSelectionState).\n Expected:\n", expected14, "\n Found:\n", found14));
        }
        // doc has eight columns, all NOT NULL, with aborted as the column passed to
        // putAndCreateSet.
        HashMap hashMap15 = new HashMap(8);
        hashMap15.put("abandon", new TableInfo.Column("abandon", "INTEGER", true, 1, null, 1));
        hashMap15.put("avoids", new TableInfo.Column("avoids", "TEXT", true, 0, null, 1));
        hashMap15.put("axles", new TableInfo.Column("axles", "INTEGER", true, 0, null, 1));
        hashMap15.put("abbreviation", new TableInfo.Column("abbreviation", "INTEGER", true, 0, null, 1));
        hashMap15.put("accept", new TableInfo.Column("accept", "TEXT", true, 0, null, 1));
        hashMap15.put("back_end_points", new TableInfo.Column("back_end_points", "INTEGER", true, 0, null, 1));
        hashMap15.put("backdrop_overlay", new TableInfo.Column("backdrop_overlay", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys15 = EnumLookup.putAndCreateSet(hashMap15, "aborted", new TableInfo.Column("aborted", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet15 = new HashSet(4);
        hashSet15.add(new TableInfo.Index("index_doc_abandon", false, Arrays.asList(new String[]{"abandon"})));
        hashSet15.add(new TableInfo.Index("index_doc_accept", false, Arrays.asList(new String[]{"accept"})));
        hashSet15.add(new TableInfo.Index("index_doc_abbreviation", false, Arrays.asList(new String[]{"abbreviation"})));
        // The unique index is on (axles, avoids), the same pair as globe's unique index but
        // applied to doc's own rows.
        hashSet15.add(new TableInfo.Index("index_doc_axles_avoids", true, Arrays.asList(new String[]{"axles", "avoids"})));
        TableInfo expected15 = new TableInfo("doc", hashMap15, foreignKeys15, hashSet15);
        TableInfo found15 = TableInfo.read(db, "doc");
        if (!expected15.equals(found15)) {
            return new vs3.b(false, StringConcat.concat("doc(com.sysator.mi9.Doc).\n Expected:\n", expected15, "\n Found:\n", found15));
        }
        // Reached only when all fifteen expectations equal what was found; the success result
        // carries no message.
        return new vs3.b(true, null);
    }

    /**
     * Each delegate is created for one NavigationInfoDatabase_Impl and keeps it in database for
     * use by b, c and d.
     */
    public NavigationDatabaseOpenDelegate(NavigationInfoDatabase_Impl NavigationInfoDatabase_Impl) {
        // The 38 handed to the superclass constructor is a fixed literal; nothing else in this
        // class reads or changes it.
        super(38);
        this.database = NavigationInfoDatabase_Impl;
    }
}
