/*
 * Holds in LazyValue a factory that builds the parameterized type List of MapVersionAidl and, from
 * a new MoshiBuilder each time it runs, an adapter for that type.
 */
package ndrive

import com.sysator.common.services.aidl.models.MapVersionAidl
import java.lang.reflect.ParameterizedType

object MapVersionHolder {
    @JvmField val mapVersionType = LazyValue(MapVersionTypeFactory)

    object MapVersionTypeFactory : LambdaBase(0), Supplier0<Any> {
        override fun invoke(): Any {
            val type: ParameterizedType = TypeUtils.parameterizedType(MutableList::class.java, MapVersionAidl::class.java)
            val builder = MoshiBuilder.Builder()
            return MoshiBuilder(builder).adapter(type)
        }
    }
}
