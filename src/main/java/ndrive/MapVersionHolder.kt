/*
 * Holds in SynchronizedLazy a factory that builds the type List of MapVersionAidl and, from
 * a new MoshiBuilder each time it runs, an adapter for that type.
 */
package ndrive

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sysator.common.services.aidl.models.MapVersionAidl
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Lambda as LambdaBase

object MapVersionHolder {
    @JvmField val mapVersionType = SynchronizedLazy { MapVersionTypeFactory() }

    object MapVersionTypeFactory : LambdaBase<Any>(0), ZeroArgFunction<Any> {
        override fun invoke(): Any {
            val type: ParameterizedType = Types.newParameterizedType(MutableList::class.java, MapVersionAidl::class.java)
            val builder = Moshi.Builder()
            return builder.build().adapter<Any>(type)
        }
    }
}
