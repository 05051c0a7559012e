/*
 * Holds the listeners of one interface type and a proxy of that type: each call on the proxy is
 * passed on to every listener, in list order. Calls of Object's own methods (toString, equals,
 * hashCode) are answered by the holder.
 */
package ndrive

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

class DelegateHolder2<T : Any>(type: Class<T>) {
    val listeners: MutableList<T> = ArrayList()

    val proxy: T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        val arguments = args ?: emptyArray()
        if (method.declaringClass == Any::class.java) {
            return@newProxyInstance method.invoke(this, *arguments)
        }
        for (listener in listeners) {
            try {
                method.invoke(listener, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
        null
    })
}

/** Builds the holder for the interface named by the type argument. */
inline fun <reified T : Any> DelegateHolder2(): DelegateHolder2<T> = DelegateHolder2(T::class.java)
