/*
 * Builds the navigation data services: concrete subclasses supply one data-access object per kind
 * of information through the abstract create methods, and initializeServices wraps each in an
 * InstanceHolder. The call order is fixed: infoCache is loaded first because cacheProvider wraps
 * that same object, and every other holder is filled from a fresh factory call. All holders are
 * lateinit, so nothing may read them until initializeServices has returned. The companion keeps a
 * shared volatile instance slot plus a dispatcher and settings object that are created once when
 * the class is first used.
 */
package com.melvolor.karta.gps

import ndrive.AuthInfoDao
import ndrive.CameraInfoDao
import ndrive.CamperDao
import ndrive.CapacityDao
import ndrive.DataDao
import ndrive.DatabaseProvider
import ndrive.DocDao
import ndrive.EventInfoDao
import ndrive.ForestDao
import ndrive.FuelInfoDao
import ndrive.GlobeDao
import ndrive.InstanceHolder
import ndrive.LakeDao
import ndrive.ModelDao
import ndrive.NavigationInfoCache
import ndrive.OldStateDaoImpl
import ndrive.TollInfoDao
import ndrive.WeatherInfoDao
import androidx.room.RoomDatabase
import kotlinx.coroutines.sync.Mutex

/**
 * The create methods are called only from initializeServices, once per kind each time it runs, so
 * a subclass that returns a new object on every call gets a new one per run.
 */
abstract class NavigationInfoDatabase : RoomDatabase() {
    abstract fun createAuthInfo(): AuthInfoDao

    abstract fun createRoadInfo(): OldStateDaoImpl

    abstract fun createWeatherInfo(): WeatherInfoDao

    abstract fun createEventInfo(): EventInfoDao

    abstract fun createCameraInfo(): CameraInfoDao

    abstract fun createTollInfo(): TollInfoDao

    abstract fun createTrafficInfo(): ForestDao

    abstract fun createLaneInfo(): LakeDao

    abstract fun createRouteInfo(): CamperDao

    abstract fun createSignInfo(): CapacityDao

    abstract fun createGeoInfo(): DataDao

    abstract fun createPoiInfo(): GlobeDao

    abstract fun createAlertInfo(): DocDao

    abstract fun createFuelInfo(): FuelInfoDao

    abstract fun createSpeedInfo(): ModelDao

    /**
     * Each lateinit holder throws UninitializedPropertyAccessException if read before
     * initializeServices has assigned it.
     */
    lateinit var cacheProvider: InstanceHolder
    lateinit var fuelInfoProvider: InstanceHolder
    lateinit var alertInfoProvider: InstanceHolder
    lateinit var authInfoProvider: InstanceHolder
    lateinit var weatherInfoProvider: InstanceHolder
    lateinit var cameraInfoProvider: InstanceHolder
    lateinit var speedInfoProvider: InstanceHolder
    lateinit var roadInfoProvider: InstanceHolder
    lateinit var eventInfoProvider: InstanceHolder
    lateinit var routeInfoProvider: InstanceHolder
    lateinit var geoInfoProvider: InstanceHolder
    lateinit var trafficInfoProvider: InstanceHolder
    lateinit var signInfoProvider: InstanceHolder
    lateinit var poiInfoProvider: InstanceHolder
    lateinit var laneInfoProvider: InstanceHolder
    lateinit var tollInfoProvider: InstanceHolder

    /**
     * Holds the cache object created in initializeServices; cacheProvider wraps this exact
     * instance and not a copy.
     */
    lateinit var infoCache: NavigationInfoCache

    /**
     * Suspends while it runs and returns this, so a caller can write instance =
     * db.initializeServices() in one step. Calling it again replaces every holder with new ones.
     */
    suspend fun initializeServices(): NavigationInfoDatabase {
        infoCache = NavigationInfoCache().load()
        authInfoProvider =
            InstanceHolder(
                createAuthInfo(),
            )

        weatherInfoProvider =
            InstanceHolder(
                createWeatherInfo(),
            )

        cameraInfoProvider =
            InstanceHolder(
                createCameraInfo(),
            )
        speedInfoProvider =
            InstanceHolder(
                createSpeedInfo(),
            )

        roadInfoProvider =
            InstanceHolder(
                createRoadInfo(),
            )

        eventInfoProvider =
            InstanceHolder(
                createEventInfo(),
            )
        routeInfoProvider =
            InstanceHolder(
                createRouteInfo(),
            )

        geoInfoProvider =
            InstanceHolder(
                createGeoInfo(),
            )

        trafficInfoProvider =
            InstanceHolder(
                createTrafficInfo(),
            )

        signInfoProvider =
            InstanceHolder(
                createSignInfo(),
            )

        poiInfoProvider =
            InstanceHolder(
                createPoiInfo(),
            )

        laneInfoProvider =
            InstanceHolder(
                createLaneInfo(),
            )

        tollInfoProvider =
            InstanceHolder(
                createTollInfo(),
            )

        // Unlike the other holders, this one wraps the already-loaded cache and not a result of a
        // create method.
        cacheProvider =
            InstanceHolder(
                infoCache,
            )

        fuelInfoProvider =
            InstanceHolder(
                createFuelInfo(),
            )

        alertInfoProvider =
            InstanceHolder(
                createAlertInfo(),
            )

        return this
    }

    companion object {
        @Volatile
        var instance: NavigationInfoDatabase? = null
        val dispatcher = DatabaseProvider()

        /** Guards the check-and-create of instance in DatabaseProvider.openDatabase. */
        val mutex = Mutex()
    }
}
