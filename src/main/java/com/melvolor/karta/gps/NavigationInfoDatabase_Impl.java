/*
 * The Room implementation of NavigationInfoDatabase that Room.databaseBuilder looks up by name
 * (<class>_Impl): its open helper runs NavigationDatabaseOpenDelegate (the first commit's schema,
 * version 38, identity hash 5f4322e98953b9296b870cb9c1e990d9), and each create method hands out
 * the DAO of one table. Written from that delegate and the DAO classes, as Room generates it.
 */
package com.melvolor.karta.gps;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;

import ndrive.AuthInfoDao;
import ndrive.CameraInfoDao;
import ndrive.CamperDao;
import ndrive.CapacityDao;
import ndrive.DataDao;
import ndrive.DocDao;
import ndrive.EventInfoDao;
import ndrive.ForestDao;
import ndrive.FuelInfoDao;
import ndrive.GlobeDao;
import ndrive.LakeDao;
import ndrive.ModelDao;
import ndrive.NavigationDatabaseOpenDelegate;
import ndrive.OldStateDaoImpl;
import ndrive.TollInfoDao;
import ndrive.WeatherInfoDao;

/**
 * Room's RoomDatabase base calls createOpenHelper and createInvalidationTracker while the database
 * is set up, and the create methods below return the DAOs that read and write through this object.
 */
public final class NavigationInfoDatabase_Impl extends NavigationInfoDatabase {
    /**
     * These fifteen names are both what the invalidation tracker watches and what clearAllTables
     * empties, so a table left off this list is neither observed nor cleared.
     */
    static final String[] TABLES = {"channel_setting", "conversions", "products", "model", "old_state", "footpaths", "camper",
            "data", "forest", "capacity", "globe", "lake", "backdrop", "place_selection_state", "doc"};

    /** The callbacks the database was built with, as NavigationDatabaseOpenDelegate walks them (Room's mCallbacks). */
    public List<RoomDatabase.Callback> g;

    /** The connection NavigationDatabaseOpenDelegate.d stores when the database opens. */
    public SupportSQLiteDatabase a;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The callbacks are stored before the helper is built because the delegate reads g when
        // the database is first created or opened.
        g = configuration.callbacks;
        // On open, RoomOpenHelper compares this identity hash with the one stored in the database
        // and, through the delegate, creates or validates the schema, so a schema change also
        // needs a new hash and version.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new NavigationDatabaseOpenDelegate(this), "5f4322e98953b9296b870cb9c1e990d9");
        // The platform helper comes from the configured factory; a null name gives an in-memory
        // database.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    /** NavigationDatabaseOpenDelegate.d's step after storing the connection: the open connection and its invalidation tracker. */
    public void k(SupportSQLiteDatabase db) {
        // This sets Room's own connection field, which the base class's query and transaction
        // methods use, before the tracker is set up on the same connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no shadow tables or views are declared, so changes are
        // tracked only by the table names in TABLES.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Deleting every row is blocking work, and Room throws here on the main thread unless
        // main-thread queries were allowed.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Running the deletes in one transaction means either all tables are emptied or, if
            // any delete throws, none are.
            beginTransaction();
            for (String table : TABLES) {
                // A DELETE with no WHERE clause removes every row but keeps the table and its
                // schema.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            // This runs in finally, so a failing delete still ends the transaction, which then
            // rolls back because it was never marked successful.
            endTransaction();
            // The full checkpoint moves the write-ahead log into the main file so the VACUUM below
            // can shrink it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped when the caller still holds an
            // outer transaction around this call.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AuthInfoDao createAuthInfo() {
        // Each create method builds a new DAO bound to this database on every call; the return
        // type, not the method name, tells which DAO it is.
        return new AuthInfoDao(this);
    }

    @Override
    public OldStateDaoImpl createRoadInfo() {
        return new OldStateDaoImpl(this);
    }

    @Override
    public WeatherInfoDao createWeatherInfo() {
        return new WeatherInfoDao(this);
    }

    @Override
    public EventInfoDao createEventInfo() {
        return new EventInfoDao(this);
    }

    @Override
    public CameraInfoDao createCameraInfo() {
        return new CameraInfoDao(this);
    }

    @Override
    public TollInfoDao createTollInfo() {
        return new TollInfoDao(this);
    }

    @Override
    public ForestDao createTrafficInfo() {
        return new ForestDao(this);
    }

    @Override
    public LakeDao createLaneInfo() {
        return new LakeDao(this);
    }

    @Override
    public CamperDao createRouteInfo() {
        return new CamperDao(this);
    }

    @Override
    public CapacityDao createSignInfo() {
        return new CapacityDao(this);
    }

    @Override
    public DataDao createGeoInfo() {
        return new DataDao(this);
    }

    @Override
    public GlobeDao createPoiInfo() {
        return new GlobeDao(this);
    }

    @Override
    public DocDao createAlertInfo() {
        return new DocDao(this);
    }

    @Override
    public FuelInfoDao createFuelInfo() {
        return new FuelInfoDao(this);
    }

    @Override
    public ModelDao createSpeedInfo() {
        // This is the last of the fifteen DAO factories.
        return new ModelDao(this);
    }
}
