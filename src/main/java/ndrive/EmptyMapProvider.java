/*
 * Supplies a result built by ResultFactory.immediate from an empty, immutable map.
 */
package ndrive;

import java.util.Collections;

public final class EmptyMapProvider implements ResultSource {
	@Override
	public final ExecutableFuture getResult() {
		return ResultFactory.immediate(Collections.emptyMap());
	}
}
