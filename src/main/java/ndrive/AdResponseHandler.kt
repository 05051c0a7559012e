/*
 * One class serves several callback interfaces, and owner and payload mean different things
 * depending on the constructor used: an ad adapter with its config, a context with a generated
 * payload, or a map paired with Mutex(). Each method casts owner and payload to the types it
 * needs. Calling a method on an instance built by a non-matching constructor therefore fails with
 * ClassCastException.
 */
package ndrive

import android.content.Context
import android.os.RemoteException
import android.util.Pair
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.zzvh
import kotlinx.coroutines.sync.Mutex

class AdResponseHandler(val owner: Any?, payload: Any?) : jm2, wz6.a, x77, mi0 {

    var payload: Any? = payload
        private set

    /**
     * Payload starts as null and is then replaced by a j59 built from this instance, so j59
     * receives the handler before payload is assigned.
     */
    constructor(context: Context?, config: ci3?) : this(owner = context, payload = null) {
        payload = j59(this, config)
    }

    constructor(adapter: zs6?, adConfig: kr6?) : this(owner = adapter, payload = adConfig)
    /**
     * The map owner gets a fresh Mutex() payload, which storeItems and drainItems call a() and
     * c(null) on.
     */
    constructor(map: Map<*, *>?) : this(owner = map, payload = Mutex())

    /**
     * Wraps the message in a zzvh with fixed remaining values and sends it to the zs6 owner. A
     * RemoteException is logged rather than rethrown.
     */
    override fun a(message: String?) {
        try {
            (owner as zs6).t(
                zzvh(
                    0,
                    message,
                    "undefined",
                    null,
                    null
                )
            )
        } catch (e: RemoteException) {
            mf.u("", e)
        }
    }

    /**
     * Builds a validatorHtmlLoaded message carrying the payload's id, which is null if absent, and
     * hands the map to the validator's b.
     */
    override fun b(loaded: Boolean) {
        val validator = owner as oq7
        val args = payload as Map<*, *>
        val map = HashMap<String, String?>()
        map["messageType"] = "validatorHtmlLoaded"
        map["id"] = args["id"] as String?
        validator.b.c(map)
    }

    /**
     * A null ad is reported to the owner as a failure and yields null. Otherwise the ad's view is
     * wrapped for h4, and the kr6 payload is returned inside an au6. RemoteException is logged in
     * both branches without changing the return value.
     */
    override fun c(result: Any?): Any? {
        val ad = result as om2?
        val kr6: au6?
        if (ad == null) {
            mf.A("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
            try {
                (owner as zs6).k("Adapter returned null.")
            } catch (e: RemoteException) {
                mf.u("", e)
            }
            kr6 = null
        } else {
            try {
                val adapter = owner as zs6
                val view = ad.view
                adapter.h4(ObjectWrapper.wrap(view))
            } catch (e: RemoteException) {
                mf.u("", e)
            }
            kr6 = au6(payload as kr6)
        }
        return kr6
    }

    /**
     * Appends data to the list stored under key, creating an empty ArrayList on the first use of a
     * key. c(null) sits in finally, so it runs even when adding throws.
     */
    suspend fun storeItems(key: Long, data: List<Any?>) {
        val mutex = payload as qr2
        mutex.a()
        try {
            @Suppress("UNCHECKED_CAST")
            val map = owner as MutableMap<Long, MutableList<Any?>>
            val list = map.getOrPut(
                key,
                ::ArrayList
            )
            list.addAll(data)
        } finally {
            mutex.c(null)
        }
    }

    override fun e(error: g3) {
        try {
            (owner as zs6).t(error.a())
        } catch (e: RemoteException) {
            mf.u("", e)
        }
    }

    /**
     * Removes the pair key from the owner's b while holding the owner's lock, then returns the
     * task unchanged.
     */
    override fun k(task: uk4?): Any? {
        val deduplicator = owner as bp3
        val key = payload as Pair<*, *>
        synchronized(deduplicator) {
            deduplicator.b.remove(key)

            return task
        }
    }

    /**
     * Passes the wrapped context, the payload string (possibly null) and the app package name to
     * the request.
     */
    override fun v(request: j87) {
        val context = owner as Context
        val value: String? = payload as String?
        request.G2(
            ObjectWrapper.wrap(context),
            value,
            context.packageName
        )
    }

    /**
     * mi2.w reads the map before clear runs, so the returned value is built from the stored items.
     * Both steps sit between the same a() and c(null) calls that storeItems uses.
     */
    suspend fun drainItems(): Map<*, *> {
        val mutex = payload as qr2
        mutex.a()
        try {
            val temp = (owner as Map<*, *>).toMap()
            (owner as MutableMap<*, *>).clear()

            return temp
        } finally {
            mutex.c(null)
        }
    }
}
