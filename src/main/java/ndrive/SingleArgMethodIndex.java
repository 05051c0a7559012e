/*
 * Scans a class once for public methods taking exactly one parameter and maps each parameter type
 * to its method. The static cache then hands the same map to every later instance for that class,
 * paired with its own instance.
 */
package ndrive;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Indexes the public single-argument methods of a type by their parameter type; the index is shared per type. */
final public class SingleArgMethodIndex<T> {

	public static final ConcurrentHashMap<Class<?>, Map<Class<?>, Method>> methodCache = new ConcurrentHashMap<>();

	public final Map<Class<?>, Method> methodsByParam;

	public final T instance;

	public final Class<? extends T> type;

	public SingleArgMethodIndex(Class<? extends T> type, T instance) {
		this.type = type;
		this.instance = instance;
		Map<Class<?>, Method> methodsByParam = methodCache.get(type);

		if ( methodsByParam == null )
		{
			// Double-checked lookup: the second get inside the lock stops two threads from both
			// scanning the same type.
			synchronized(methodCache) {
				methodsByParam = methodCache.get(type);
				if ( methodsByParam == null )
				{
					methodsByParam = new HashMap<>();
					for ( Method method : type.getMethods() ) {
						Class<?>[] ptypes = method.getParameterTypes();
						if ( ptypes.length == 1 ) {
							// getMethods includes inherited methods; when several take the same
							// parameter type, the last one listed wins.
							methodsByParam.put(ptypes[0], method);
						}
					}
					methodCache.put(type, methodsByParam);
				}
			}
		}

		this.methodsByParam = methodsByParam;
	}

}
