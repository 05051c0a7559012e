/*
 * Holds in LazyValue a factory that builds the parameterized type List of MapVersionAidl and, from
 * a new MoshiBuilder each time it runs, an adapter for that type.
 */
package ndrive

import com.squareup.moshi.Moshi
import com.sysator.common.services.aidl.models.MapVersionAidl
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Lambda as LambdaBase

object MapVersionHolder {
    @JvmField val mapVersionType = LazyValue(MapVersionTypeFactory)

    object MapVersionTypeFactory : LambdaBase<Any?>(0), ZeroArgFunction<Any> {
        override fun invoke(): Any {
            val type: ParameterizedType = TypeUtils.parameterizedType(MutableList::class.java, MapVersionAidl::class.java)
            val builder = Moshi.Builder()
            return builder.build().adapter<Any>(type)
        }
    }
}
