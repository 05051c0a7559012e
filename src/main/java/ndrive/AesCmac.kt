/*
 * Holds three unrelated jobs in one class, and the constructor used decides which job an instance
 * can do. The byte-array constructor computes AES-CMAC tags. The LocationApi constructor sends a
 * location-update request to the location service. The database constructor routes typed database
 * requests to DAO calls, and each answer goes to the request's callback as QuerySuccess or
 * QueryFailure. Every constructor fills the same three Any? fields with its own kind of content,
 * and each method casts them back, so a method works only on an instance built by its matching
 * constructor. The CMAC subkeys are derived once at construction, and every computeCmac call
 * reuses them.
 */
package ndrive

import androidx.room.util.StringUtil
import androidx.room.util.CursorUtil

import android.app.PendingIntent
import android.database.Cursor

import com.google.android.gms.internal.location.zzba
import com.google.android.gms.internal.location.zzbc
import com.melvolor.karta.gps.NavigationInfoDatabase

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

import kotlin.math.ceil
import kotlin.math.max

/**
 * Implements both ClientCall and PseudoRandomFunction. Which of their methods can run depends on
 * the constructor used, because each method casts the shared fields to the types that one
 * constructor stores.
 */
class AesCmac: ClientCall, PseudoRandomFunction {
    /**
     * Holds the NavigationInfoDatabase, the LocationApi or the AES SecretKey, depending on the
     * constructor. The database handlers cast it with `as`, so an instance built by another
     * constructor fails with ClassCastException, which dispatchRequest then hands to
     * WriteMode.reportFailure.
     */
    @JvmField
    val database: Any?
    constructor(database: NavigationInfoDatabase?) : super() {
        this.database = database
        this.firstSubkey = LockFactory.create()
        val tmp = ResultMapperFactory
        // Stores a Lazy built from ResultMapperFactory, so fetchValue creates the ResultMapper on
        // first use rather than here. Kotlin's default lazy is synchronized, so concurrent first
        // calls still share one instance.
        this.secondSubkey = lazy(tmp)
    }

    /**
     * Location form: stores the LocationApi, the zzba request and the PendingIntent, which
     * requestLocationUpdates later casts back and sends.
     */
    constructor(displayState: LocationApi, displayLocationManagerAdapter: zzba, displayLocationPendingIntent: PendingIntent?) : super() {
        this.database = displayState
        this.firstSubkey = displayLocationManagerAdapter
        this.secondSubkey = displayLocationPendingIntent
    }

    /**
     * Like database, these fields hold different contents per constructor. firstSubkey holds the
     * LockFactory result, the zzba request or the CMAC subkey K1. secondSubkey holds the lazy
     * ResultMapper, the PendingIntent or K2.
     */
    @JvmField
    var firstSubkey: Any?
    @JvmField
    var secondSubkey: Any?

    override fun requestLocationUpdates(client: Any, taskSource: Any) {
        // All five casts throw ClassCastException unless this instance came from the location
        // constructor and the caller passes a LocationClientImpl and a TaskSource.
        val userKey = this.database as LocationApi
        val zzba = this.firstSubkey as zzba
        val pendingIntent = this.secondSubkey as PendingIntent
        val locationClient = client as LocationClientImpl
        val resultSource = taskSource as TaskSource<Void>
        // taskSource is wrapped in a TaskResultCallback, and that callback is carried inside the
        // zzbc request sent below.
        val tr = TaskResultCallback(resultSource)
        // Stamps the LocationApi's attribution tag onto the shared zzba object before sending, so
        // the request carries the tag in effect at call time.
        zzba.j = userKey.attributionTag
        // The connection check runs before getService(), so the service is fetched and called only
        // after this check has been made.
        locationClient.serviceHolder.serviceBroker.connectionChecker.checkConnected()
        locationClient.serviceHolder.serviceBroker.getService().updateLocation(zzbc(1, zzba, null, pendingIntent, null, tr))
    }

    /**
     * Builds the CMAC form. It checks the key length through KeySizeValidator, wraps the bytes as
     * an AES key and derives both subkeys once, so computeCmac only has to encrypt. K1 is the
     * block-doubling of AES under the key applied to sixteen zero bytes, and K2 is the doubling of
     * K1, as AES-CMAC defines them.
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    constructor(aesKey: ByteArray) {
        KeySizeValidator.validateAesKeySize(aesKey.size)
        val mSecretKey: SecretKey = SecretKeySpec(aesKey, "AES")
        this.database = mSecretKey
        val mCipher = CryptoEngines.CIPHER.getInstance("AES/ECB/NoPadding")
        mCipher!!.init(1, mSecretKey) // 1 means Cipher.ENCRYPT_MODE
        // The all-zero input block; its encryption is the value from which both subkeys follow.
        val l = ByteArray(16)
        val k1 = mCipher.doFinal(l)
        this.firstSubkey = CryptoUtil.doubleBlock(k1)
        // K2 is derived from K1, so this line must stay after the assignment of firstSubkey.
        this.secondSubkey = CryptoUtil.doubleBlock(this.firstSubkey as ByteArray)
    }

    /**
     * Computes an AES-CMAC tag over data, truncated to outputLength bytes. The data is cut into
     * 16-byte blocks. Every block but the last is chained through AES, starting from a zero value.
     * The last block is masked with K1 if it is full, or padded and masked with K2 if it is
     * partial, and one final encryption gives the tag. Works only on instances built by the
     * byte-array constructor.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun computeCmac(data: ByteArray, outputLength: Int): ByteArray {
        val maxOutputLength = 16
        val blockSize: Int = maxOutputLength
        var blockIndex: Int
        var finalBlock: ByteArray
        // Lengths up to 16 are accepted. A length of 0 yields an empty array, and a negative value
        // reaches Arrays.copyOf, which throws NegativeArraySizeException.
        if (outputLength > maxOutputLength) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        val mSecretKey: SecretKey = database as SecretKey
        // A new Cipher is created on every call, so no cipher state is kept in the instance; only
        // the key and the subkeys are shared between calls.
        val mCipher = CryptoEngines.CIPHER.getInstance("AES/ECB/NoPadding")
        mCipher!!.init(1, mSecretKey) // 1 means Cipher.ENCRYPT_MODE

        // max(1, …) makes empty input count as one block. For example, 0 bytes gives 1, 16 gives
        // 1, 20 gives 2 (ceil of 1.25) and 32 gives 2.
        val blockCount: Int =
            max(1, ceil(data.size.toDouble() / blockSize.toDouble()).toInt())
        // `shl 4` multiplies by 16 and binds after the subtraction, so `blockCount - 1 shl 4` is
        // the offset of the last block. For 32 bytes, 2 shl 4 equals 32, so bytes 16..31 form a
        // full last block and are xored with K1.
        if (blockCount shl 4 == data.size) {
            finalBlock = ByteArrayOps.xor(data, blockCount - 1 shl 4, firstSubkey as ByteArray, 0, 16)
        } else {
            // For 20 bytes this copies bytes 16..19. For empty data it copies nothing, so the
            // padded block becomes 0x80 followed by fifteen zero bytes.
            var lastBlock = Arrays.copyOfRange(data, blockCount - 1 shl 4, data.size)
            if (lastBlock.size >= blockSize) {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
            // A partial last block is padded with 0x80 and masked with the second subkey
            val copy = Arrays.copyOf(lastBlock, blockSize)
            // The 0x80 marker goes right after the data bytes. For a 4-byte tail it lands at index
            // 4, and indexes 5 to 15 stay zero from copyOf.
            copy[lastBlock.size] = 128.toByte()
            lastBlock = copy
            val subkey = secondSubkey as ByteArray
            if (lastBlock.size != subkey.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            finalBlock = ByteArrayOps.xor(lastBlock, 0, subkey, 0, lastBlock.size)
        }
        // The chaining value starts as sixteen zero bytes, and each full block is xored into it
        // before encryption.
        var tmp: ByteArray = ByteArray(16)
        blockIndex = 0
        // Runs blockCount - 1 times, covering every block except the last. For 20 or 32 bytes it
        // runs once over bytes 0..15; for 16 bytes or fewer it does not run, so the final step
        // xors with zeros.
        while (blockIndex < blockCount - 1) {
            tmp = mCipher.doFinal(ByteArrayOps.xor(tmp, 0, data, blockIndex shl 4, 16))
            blockIndex++
        }
        if (finalBlock.size != tmp.size) {
            throw IllegalArgumentException("The lengths of x and y should match.")
        }
        // The masked last block is xored into the chaining value and encrypted once more.
        // Arrays.copyOf then keeps the first outputLength bytes of that 16-byte result.
        return Arrays.copyOf(
            mCipher.doFinal(
                ByteArrayOps.xor(
                    finalBlock,
                    0,
                    tmp,
                    0,
                    finalBlock.size
                )
            ), outputLength
        )
    }

    /**
     * Routes one request by its runtime type to a handler, and each handler answers through
     * request.callback. Request types not listed fall into the empty else branch and get no
     * callback at all. Needs the database constructor, because the handlers cast database to
     * NavigationInfoDatabase.
     */
    suspend fun dispatchRequest(request: DatabaseRequest) {
        // Any failure while handling the request is reported instead of thrown
        val outcome = runCatching {
            when (request) {
                is SaveEntityRequest -> {
                    saveEntity(request)
                }

                is SaveEntitiesRequest -> {
                    // SaveEntitiesRequest goes to fetchListsByKind, which inserts or updates the
                    // entities grouped by their kind.
                    fetchListsByKind(request)
                }

                is FetchValueRequest -> {
                    fetchValue(request)
                }

                is FetchOneRequest -> {
                    fetchOne(request)
                }

                is FetchListRequest -> {
                    fetchList(request)
                }

                is ConversionGroupsRequest -> {
                    queryConversions(request)
                }

                is MappedFetchRequest -> {
                    // Finds the entities matching request.argument through the DAO for the
                    // request's kind. It then delivers them through WriteMode.mapResult with a
                    // RequestResultMapper built for this request.
                    val entities = WriteMode.daoForKind(request.kind, database as NavigationInfoDatabase)
                        .findMatching(request.argument)
                    request.callback(WriteMode.mapResult(entities, RequestResultMapper(request, 1)))
                }

                is FetchByIdsRequest -> {
                    queryItems(request)
                }

                is CountRequest -> {
                    fetchCount(request)
                }

                is FirstChannelSettingRequest -> {
                    // Asks for at most one row. firstOf returns that row, or null when there is
                    // none, and a null is still delivered as QuerySuccess.
                    val value = WriteMode.daoForKind(ChannelSetting.KIND, database as NavigationInfoDatabase).findAll(1)
                    val entity = CollectionHelpers.firstOf(value) as Entity?
                    request.callback(QuerySuccess(entity))
                }

                is TransactionRequest -> {
                    fetchLong(request)
                }

                is SumCountRequest -> {
                    sumCounts(request)
                }

                is FindEntityRequest -> {
                    findEntity(request)
                }

                is CustomListRequest -> {
                    // The three custom requests receive the kind's query scope and run their own
                    // query lambda on it. The dispatcher only wraps the lambda's result in
                    // QuerySuccess.
                    val value = WriteMode.queryScopeFor(request.kind, database as NavigationInfoDatabase)
                    val list = request.query(value)
                    request.callback(QuerySuccess(list))
                }

                is CustomEntityRequest -> {
                    val value = WriteMode.queryScopeFor(request.kind, database as NavigationInfoDatabase)
                    val entity = request.query(value)
                    request.callback(QuerySuccess(entity))
                }

                is CustomCountRequest -> {
                    val value = WriteMode.queryScopeFor(request.kind, database as NavigationInfoDatabase)
                    val count: Int = request.query(value)
                    request.callback(QuerySuccess(count))
                }

                else -> {}
            }
        }
        // Failures from any branch reach WriteMode.reportFailure here. These include casts on an
        // instance built by the wrong constructor and exceptions thrown by a request's own
        // callback, since the callbacks also run inside runCatching.
        val error = outcome.exceptionOrNull()
        if (error != null) {
            WriteMode.reportFailure(request, error)
        }
    }

    /**
     * Runs TransactionDao.runForId for request.id inside one database transaction and delivers the
     * Long it returns. kind is fixed to TransactionEntity.KIND, so the branch taken depends only
     * on that constant's type.
     */
    fun fetchLong(request: TransactionRequest) {
        val kind: EntityKind = TransactionEntity.KIND
        when (kind) {
            is TransactionKind -> {
                val dao = (database as NavigationInfoDatabase).transactionDao()
                val id = request.id
                // If runForId throws, setTransactionSuccessful is skipped, so endTransaction in
                // the finally rolls the work back and the exception goes on to dispatchRequest.
                // The callback is sent only after the transaction has ended.
                dao.database.beginTransaction()
                val value: Long
                try {
                    value = TransactionDao.runForId(dao, id)
                    dao.database.setTransactionSuccessful()
                } finally {
                    dao.database.endTransaction()
                }
                request.callback(QuerySuccess(value))
            }

            else -> {
                val e = UnsupportedOperationException()
                request.callback(QueryFailure(e))
            }
        }
    }

    /**
     * Fetches, for the channel-setting and model kinds, at most request.limit rows whose key
     * column is in request.ids. It builds the SQL by hand with one placeholder per id.
     */
    fun queryItems(request: FetchByIdsRequest) {
        // An empty id list is answered with an empty list, without touching the database.
        if (request.ids.isEmpty()) {
            request.callback(QuerySuccess(emptyList<Any>()))
            return
        }
        when (request.kind) {
            is ChannelSettingKind -> {
                val dao = (database as NavigationInfoDatabase).channelSettingDao()
                val ids = request.ids
                val limit = request.limit
                val builder = StringBuilder()
                builder.append("SELECT * FROM channel_setting WHERE applying_punctuation_normalization IN (")
                val size = ids.size
                StringUtil.appendPlaceholders(builder, size)
                val sql = builder.append(") LIMIT ").append("?").toString()
                // The ids take arguments 1..size, and LIMIT takes size + 1. For ids [5, null, 9]
                // with limit 10, arguments 1 to 3 get 5, NULL and 9, and argument 4 gets 10.
                val limitIndex = size + 1
                val statement = PooledQuery.acquire(sql, limitIndex)
                var argIndex = 1
                for (id in ids) {
                    // A null id is bound as SQL NULL. Since `x IN (NULL)` is never true in SQL,
                    // such an id matches no row.
                    if (id == null) {
                        statement.bindNull(argIndex)
                    } else {
                        statement.bindLong(argIndex, id)
                    }
                    argIndex++
                }
                statement.bindLong(limitIndex, limit.toLong())
                dao.database.assertNotSuspendingTransaction()
                val cursor: Cursor = dao.database.query(statement)
                // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws
                // if a column is missing; the finally still closes the cursor and releases the
                // pooled statement.
                val results = try {
                    val abandonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "abandon")
                    val absentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "absent")
                    val applyingPunctuationNormalizationColumn =
                        CursorUtil.getColumnIndexOrThrow(cursor, "applying_punctuation_normalization")
                    val areaIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "area_id")
                    val backgroundTextureColumn = CursorUtil.getColumnIndexOrThrow(cursor, "background_texture")
                    val bannerContainerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "banner_container")
                    val cameraTiltColumn = CursorUtil.getColumnIndexOrThrow(cursor, "camera_tilt")
                    val connectionSuspendedCauseColumn =
                        CursorUtil.getColumnIndexOrThrow(cursor, "connection_suspended_cause")
                    val countryCrossingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "country_crossing")
                    val deleteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "delete")
                    val detourDataColumn = CursorUtil.getColumnIndexOrThrow(cursor, "detour_data")
                    val backEndPointsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points")
                    val acceptColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accept")
                    // Presized to the cursor's row count, which the LIMIT argument caps at
                    // request.limit.
                    val list = ArrayList<ChannelSetting>(cursor.count)
                    while (cursor.moveToNext()) {
                        // Columns read without an isNull check are treated as non-null. The
                        // nullable ones become null only when the stored value is SQL NULL.
                        val abandon = cursor.getLong(abandonColumn)
                        val absent = cursor.getLong(absentColumn)
                        val applyingPunctuationNormalization = cursor.getLong(applyingPunctuationNormalizationColumn)
                        val areaId = cursor.getDouble(areaIdColumn)
                        val backgroundTexture = cursor.getDouble(backgroundTextureColumn)
                        val bannerContainer =
                            if (cursor.isNull(bannerContainerColumn)) null else cursor.getString(bannerContainerColumn)
                        val cameraTilt =
                            if (cursor.isNull(cameraTiltColumn)) null else cursor.getDouble(cameraTiltColumn)
                        val connectionSuspendedCause =
                            if (cursor.isNull(connectionSuspendedCauseColumn)) null
                            else cursor.getFloat(connectionSuspendedCauseColumn)
                        val countryCrossing =
                            if (cursor.isNull(countryCrossingColumn)) null else cursor.getFloat(countryCrossingColumn)
                        val delete = if (cursor.isNull(deleteColumn)) null else cursor.getFloat(deleteColumn)
                        val detourData =
                            if (cursor.isNull(detourDataColumn)) null else cursor.getFloat(detourDataColumn)
                        // Booleans are stored as integers, and any nonzero value reads as true.
                        val backEndPoints = cursor.getInt(backEndPointsColumn) != 0
                        val accept = if (cursor.isNull(acceptColumn)) null else cursor.getString(acceptColumn)
                        list.add(
                            ChannelSetting(
                                abandon, absent, applyingPunctuationNormalization, areaId, backgroundTexture,
                                bannerContainer, cameraTilt, connectionSuspendedCause, countryCrossing, delete,
                                detourData, backEndPoints, accept
                            )
                        )
                    }
                    list
                } finally {
                    cursor.close()
                    statement.release()
                }
                // The callback runs after the cursor is closed and the statement released, so it
                // sees only the finished list.
                request.callback(QuerySuccess(results))
            }

            is ModelKind -> {
                // Same flow as the channel-setting branch, but for the model table keyed on
                // domain_app_android.
                val dao = (database as NavigationInfoDatabase).modelDao()
                val ids = request.ids
                val limit = request.limit
                val builder = StringBuilder()
                builder.append("SELECT * FROM model WHERE domain_app_android IN (")
                val size = ids.size
                StringUtil.appendPlaceholders(builder, size)
                val sql = builder.append(") LIMIT ").append("?").toString()
                val limitIndex = size + 1
                val statement = PooledQuery.acquire(sql, limitIndex)
                var argIndex = 1
                for (id in ids) {
                    if (id == null) {
                        statement.bindNull(argIndex)
                    } else {
                        statement.bindLong(argIndex, id)
                    }
                    argIndex++
                }
                statement.bindLong(limitIndex, limit.toLong())
                dao.database.assertNotSuspendingTransaction()
                val cursor: Cursor = dao.database.query(statement)
                val results = try {
                    val abandonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "abandon")
                    val abbreviationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation")
                    val addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address")
                    val bindingsAlreadyClearedColumn =
                        CursorUtil.getColumnIndexOrThrow(cursor, "bindings_already_cleared")
                    val carsInTrafficColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cars_in_traffic")
                    val dashboardPresenterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dashboard_presenter")
                    val highwayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "highway")
                    val mapColorsSettingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "map_colors_setting")
                    val domainAppAndroidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "domain_app_android")
                    val failedOffersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "failed_offers")
                    val maximizedSubjectColumn = CursorUtil.getColumnIndexOrThrow(cursor, "maximized_subject")
                    val backEndPointsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "back_end_points")
                    val acceptColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accept")
                    val list = ArrayList<Model>(cursor.count)
                    while (cursor.moveToNext()) {
                        val abandon = cursor.getLong(abandonColumn)
                        val abbreviation = cursor.getLong(abbreviationColumn)
                        val address = if (cursor.isNull(addressColumn)) null else cursor.getString(addressColumn)
                        val bindingsAlreadyCleared =
                            if (cursor.isNull(bindingsAlreadyClearedColumn)) null
                            else cursor.getString(bindingsAlreadyClearedColumn)
                        val carsInTraffic =
                            if (cursor.isNull(carsInTrafficColumn)) null else cursor.getInt(carsInTrafficColumn)
                        val dashboardPresenter =
                            if (cursor.isNull(dashboardPresenterColumn)) null
                            else cursor.getString(dashboardPresenterColumn)
                        val highway = if (cursor.isNull(highwayColumn)) null else cursor.getLong(highwayColumn)
                        val mapColorsSetting = cursor.getLong(mapColorsSettingColumn)
                        val domainAppAndroid = cursor.getLong(domainAppAndroidColumn)
                        // failed_offers is an integer flag; nonzero reads as true.
                        val failedOffers = cursor.getInt(failedOffersColumn) != 0
                        val maximizedSubject =
                            if (cursor.isNull(maximizedSubjectColumn)) null
                            else cursor.getString(maximizedSubjectColumn)
                        val backEndPoints = cursor.getInt(backEndPointsColumn) != 0
                        val accept = if (cursor.isNull(acceptColumn)) null else cursor.getString(acceptColumn)
                        list.add(
                            Model(
                                abandon, abbreviation, address, bindingsAlreadyCleared, carsInTraffic,
                                dashboardPresenter, highway, mapColorsSetting, domainAppAndroid, failedOffers,
                                maximizedSubject, backEndPoints, accept
                            )
                        )
                    }
                    list
                } finally {
                    cursor.close()
                    statement.release()
                }
                request.callback(QuerySuccess(results))
            }

            else -> {
                // Any other kind gets an UnsupportedOperationException delivered as QueryFailure
                // rather than thrown.
                val e = UnsupportedOperationException()
                val errorResult = QueryFailure(e)
                request.callback(errorResult)
            }
        }
    }

    /** [dispatchRequest]*/
    fun fetchCount(request: CountRequest) {
        // Lookup-only, computed, aggregate and conversion kinds are refused with QueryFailure.
        // Every other kind counts rows through its DAO, passing request.argument.
        val query = request.kind
        when (query) {
            is LookupOnlyKind, is ComputedKind, is AggregateKind, is ConversionKind -> {
                val e = UnsupportedOperationException()
                request.callback(QueryFailure(e))
            }

            else -> {
                val result = WriteMode.daoForKind(query, database as NavigationInfoDatabase)
                val entities = request.argument
                val dao = result
                val count = dao.count(entities)
                request.callback(QuerySuccess(count))
            }
        }
    }

    /** [dispatchRequest]*/
    fun findEntity(request: FindEntityRequest){
        // Conversion and lookup-only kinds are refused. Otherwise the lookup uses name and tag
        // when a tag is given, or name alone when it is not, and the DAO's answer is delivered
        // unchanged.
        val query = request.kind
        when (query) {
            is ConversionKind, is LookupOnlyKind ->{
                val e = UnsupportedOperationException()
                request.callback (QueryFailure(e) )
            }
            else ->{
                val result = WriteMode.daoForKind(query, database as NavigationInfoDatabase)
                val name = request.name
                val tag = request.tag
                val transactionID = if (tag != null) result.findByNameAndTag(name, tag) else
                    result.findByName(name)
                request.callback( QuerySuccess(transactionID))
            }
        }
    }

    /** Method for handling request of type [ConversionGroupsRequest] */
    fun queryConversions(request: ConversionGroupsRequest) {
        // kind is the fixed Conversion.KIND, so the branch taken depends only on that constant's
        // type. The first branch runs a grouped SQL query directly; the else branch asks the
        // kind's DAO for findGrouped.
        val kind: EntityKind = Conversion.KIND
        when (kind) {
            is ConversionKind, is AggregateKind, is LookupOnlyKind -> {
                val dao = (database as NavigationInfoDatabase).conversionDao()
                // toQueryKey turns request.source into the string compared with accept. A null key
                // is bound as NULL, and since `accept = NULL` is never true in SQL, the query then
                // returns no rows.
                val key = WriteMode.toQueryKey(request.source)
                val limit = request.limit
                // Returns one row per distinct (accept, named_category_top_margin, coming,
                // lane_info) group. container_for_options counts the group's abandon values,
                // accident joins them with commas, and details_shown and details_sub are the
                // smallest and largest abbreviation. `*` adds the remaining columns from one row
                // of the group, chosen by SQLite. For example, a group with abandon 3 and 7 and
                // abbreviation 10 and 40 gives 2, "3,7" in SQLite's order, 10 and 40.
                val statement = PooledQuery.acquire(
                    "\n        SELECT COUNT(abandon) AS container_for_options,\n                GROUP_CONCAT(abandon, ',') AS accident,\n                MIN(abbreviation) AS details_shown,\n                MAX(abbreviation) AS details_sub,\n                *\n        FROM conversions WHERE accept = ? GROUP BY accept, named_category_top_margin, coming, lane_info\n        LIMIT ?\n        ",
                    2
                )
                if (key == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, key)
                }
                statement.bindLong(2, limit.toLong())
                dao.database.assertNotSuspendingTransaction()
                val cursor: Cursor = dao.database.query(statement)
                val list = try {
                    val containerForOptionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "container_for_options")
                    val accidentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accident")
                    val detailsShownColumn = CursorUtil.getColumnIndexOrThrow(cursor, "details_shown")
                    val detailsSubColumn = CursorUtil.getColumnIndexOrThrow(cursor, "details_sub")
                    val abandonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "abandon")
                    val favouritePointColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite_point")
                    val comingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "coming")
                    val laneInfoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lane_info")
                    val focusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "focus")
                    val acceptSuggestionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accept_suggestion")
                    val backgroundCityShadowsColumn =
                        CursorUtil.getColumnIndexOrThrow(cursor, "background_city_shadows")
                    val navMonitorTiltColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nav_monitor_tilt")
                    val comingBackColumn = CursorUtil.getColumnIndexOrThrow(cursor, "coming_back")
                    val errNoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "err_none")
                    val estimatedDelayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "estimated_delay")
                    val exportColumn = CursorUtil.getColumnIndexOrThrow(cursor, "export")
                    val acceptColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accept")
                    val namedCategoryTopMarginColumn =
                        CursorUtil.getColumnIndexOrThrow(cursor, "named_category_top_margin")
                    val rows = ArrayList<Conversion>(cursor.count)
                    while (cursor.moveToNext()) {
                        val containerForOptions = cursor.getInt(containerForOptionsColumn)
                        val accident = if (cursor.isNull(accidentColumn)) null else cursor.getString(accidentColumn)
                        // The DAO's list converter parses the comma-joined abandon values back
                        // into the Conversion's id list.
                        val accidentIds = dao.listConverter.fromString(accident)
                        val detailsShown = cursor.getLong(detailsShownColumn)
                        val detailsSub = cursor.getLong(detailsSubColumn)
                        val abandon = cursor.getLong(abandonColumn)
                        val favouritePoint =
                            if (cursor.isNull(favouritePointColumn)) null else cursor.getString(favouritePointColumn)
                        val coming = if (cursor.isNull(comingColumn)) null else cursor.getString(comingColumn)
                        val laneInfo = if (cursor.isNull(laneInfoColumn)) null else cursor.getString(laneInfoColumn)
                        val focus = if (cursor.isNull(focusColumn)) null else cursor.getString(focusColumn)
                        val acceptSuggestion =
                            if (cursor.isNull(acceptSuggestionColumn)) null
                            else cursor.getString(acceptSuggestionColumn)
                        val backgroundCityShadows =
                            if (cursor.isNull(backgroundCityShadowsColumn)) null
                            else cursor.getString(backgroundCityShadowsColumn)
                        val navMonitorTilt =
                            if (cursor.isNull(navMonitorTiltColumn)) null else cursor.getString(navMonitorTiltColumn)
                        val comingBack = cursor.getInt(comingBackColumn)
                        val errNone = if (cursor.isNull(errNoneColumn)) null else cursor.getString(errNoneColumn)
                        // estimated_delay and export are integer flags, so nonzero reads as true.
                        val estimatedDelay = cursor.getInt(estimatedDelayColumn) != 0
                        val export = cursor.getInt(exportColumn) != 0
                        val accept = if (cursor.isNull(acceptColumn)) null else cursor.getString(acceptColumn)
                        val namedCategoryTopMargin =
                            if (cursor.isNull(namedCategoryTopMarginColumn)) null
                            else cursor.getString(namedCategoryTopMarginColumn)
                        // The constructor takes these values in its own parameter order, not the
                        // column order above, so a new column must be placed by parameter
                        // position.
                        rows.add(
                            Conversion(
                                abandon, accidentIds, coming, acceptSuggestion, backgroundCityShadows, comingBack,
                                accept, containerForOptions, detailsShown, detailsSub, errNone, estimatedDelay,
                                export, favouritePoint, focus, laneInfo, namedCategoryTopMargin, navMonitorTilt
                            )
                        )
                    }
                    rows
                } finally {
                    cursor.close()
                    statement.release()
                }
                request.callback(QuerySuccess(list))
            }

            else -> {
                val result = WriteMode.daoForKind(kind, database as NavigationInfoDatabase)
                // Passes the converted key and request.limit to the DAO's findGrouped instead of
                // running the SQL query.
                val fwList = result.findGrouped(WriteMode.toQueryKey(request.source), request.limit)
                request.callback(QuerySuccess(fwList))
            }
        }
    }

    /** [dispatchRequest]*/
    fun sumCounts(request: SumCountRequest) {
        // An empty list gives 0 with no database call. Otherwise entities are grouped by kind,
        // each group goes through WriteMode.toBatch to its DAO's process, and the returned counts
        // are summed; groups returning 3 and 4 give 7.
        val entities = request.entities
        val result: QuerySuccess
        if (entities.isEmpty()) {
            result = QuerySuccess(0)
        } else {
            val counts = WriteMode.groupByKind(entities).map { (kind, items) ->
                WriteMode.daoForKind(kind, database as NavigationInfoDatabase).process(WriteMode.toBatch(items))
            }
            result = QuerySuccess(counts.sum())
        }
        request.callback(result)
    }

    /** [dispatchRequest]*/
    fun saveEntity(request: SaveEntityRequest) {
        // Conversion entities are refused. Any other entity goes to its DAO through daoForEntity,
        // and mode picks insert or update. The when has no else, so mode has exactly these two
        // cases; the Long that either call returns is delivered.
        val entity = request.entity
        when (entity) {
            is Conversion -> {
                val e = UnsupportedOperationException()
                request.callback(QueryFailure(e))
            }

            else -> {
                val dao = WriteMode.daoForEntity(entity, database as NavigationInfoDatabase)
                val target = request.entity
                val id: Long = when (request.mode) {
                    InsertMode -> dao.insert(target)
                    UpdateMode -> dao.update(target)
                }
                request.callback(QuerySuccess(id))
            }
        }
    }

    /** [dispatchRequest]*/
    fun fetchValue(request: FetchValueRequest) {
        // Conversion entities are refused. Otherwise the DAO reloads the entity, and the result
        // goes through the ResultMapper held in secondSubkey's Lazy, which is created on the first
        // call. This cast needs the database constructor.
        val entity = request.entity
        when (entity) {
            is Conversion -> {
                val e = UnsupportedOperationException()
                request.callback(QueryFailure(e))
            }

            else -> {
                val dao = WriteMode.daoForEntity(entity, database as NavigationInfoDatabase)
                val mapper = (secondSubkey as Lazy<*>).value as ResultMapper
                request.callback(WriteMode.mapResult(dao.reload(request.entity), mapper))
            }
        }
    }

    /** [dispatchRequest]*/
    fun fetchOne(request: FetchOneRequest) {

        // Only ConversionKind is refused here, whereas fetchList also refuses lookup-only kinds.
        // Other kinds look up one item by request.id.
        when (request.kind) {
            is ConversionKind -> {
                val e = UnsupportedOperationException()
                request.callback(QueryFailure(e))
            }

            else -> {
                val items =
                    WriteMode.daoForKind(request.kind, database as NavigationInfoDatabase).findOne(request.id)
                request.callback(QuerySuccess(items))
            }
        }
    }

    /** [dispatchRequest]*/
    fun fetchList(request: FetchListRequest) {

        // Conversion and lookup-only kinds are refused with an early return. Every other kind gets
        // up to request.limit items through findAll.
        val kind = request.kind
        if (kind is ConversionKind || kind is LookupOnlyKind) {
            request.callback(QueryFailure(UnsupportedOperationException()))
            return
        }
        val mItemsJsonArray = WriteMode.daoForKind(kind, database as NavigationInfoDatabase).findAll(request.limit)
        request.callback(QuerySuccess(mItemsJsonArray))
    }

    /** [dispatchRequest]*/
    fun fetchListsByKind(request: SaveEntitiesRequest) {
        // Empty input is answered with an empty list, with no grouping and no database calls.
        if (request.entities.isEmpty()) {
            val shortResult = QuerySuccess(emptyList<Any>())
            request.callback(shortResult)
            return
        }

        // Entities are grouped by kind, so each DAO receives its own entities in one insertAll or
        // updateAll call.
        val arrangeIdsByKind = WriteMode.groupByKind(request.entities)
        val structList = ArrayList<Any?>()

        for ((kind, list) in arrangeIdsByKind) {
            // Conversion groups are skipped without a QueryFailure and add nothing to the result,
            // whereas saveEntity refuses a single Conversion.
            val items = when (kind) {
                is ConversionKind -> emptyList<Any?>()

                else -> {
                    val dao = WriteMode.daoForKind(kind, database as NavigationInfoDatabase)
                    when (request.mode) {
                        InsertMode -> dao.insertAll(list)
                        UpdateMode -> dao.updateAll(list)
                    }
                }
            }
            // Each group's results are added in the order groupByKind yields the groups, so
            // positions in the delivered list follow that grouping.
            structList += items
        }

        val shortResult = QuerySuccess(structList)
        request.callback(shortResult)
    }
}
