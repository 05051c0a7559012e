/*
 * Implements the script function require: its one argument is evaluated to a string name, and the
 * result comes from the registry factory for that name. Function results are cached by name, so
 * later calls return the same object; other results are rebuilt on every call.
 */
package ndrive;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends FunctionValue {
	public final HashMap cache;
	public final ApiRegistry registry;

	public RequireFunction(ApiRegistry registry) {
		super("require");
		HashMap cache = new HashMap();
		this.cache = cache;
		this.registry = registry;
	}

	@Override
	public final JsValue call(ExecutionScope context, List arguments) {
		FixtureRequest.checkArgCount("require", 1, arguments);
		String method = context.evaluate((JsValue) arguments.get(0)).toStr();
		if (cache.containsKey(method)) {
			return (JsValue) cache.get(method);
		}
		ApiRegistry registry = this.registry;
		JsValue result;
		if (registry.factories.containsKey(method)) {
			Callable<? extends JsValue> factory = (Callable) registry.factories.get(method);
			try {
				result = (JsValue) factory.call();
			} catch (Exception unused) {
				// The factory's exception is dropped, not attached as a cause.
				throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(method)));
			}
		} else {
			// An unknown name gives UNDEFINED, which is never cached.
			result = JsValue.UNDEFINED;
		}
		if (result instanceof FunctionValue) {
			cache.put(method, (FunctionValue) result);
		}
		return result;
	}
}
