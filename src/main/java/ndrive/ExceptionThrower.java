/*
 * Invoking always throws a bare Throwable, which escapes the checked exception rules through a
 * generic cast.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class ExceptionThrower extends Lambda implements ZeroArgFunction {
	public static final ExceptionThrower INSTANCE = new ExceptionThrower();

	public ExceptionThrower() {
		super(0);
	}

	@Override
	public final Object invoke() {
		try {
			throw new Throwable();
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	// lets a checked Throwable escape without a throws clause
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the Throwable is thrown unchanged and no
		// ClassCastException occurs.
		throw (T) thrown;
	}
}
