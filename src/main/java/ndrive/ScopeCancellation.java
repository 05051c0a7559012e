/*
 * A cancellation that is still worth reporting: ErrorReporter rethrows every CancellationException,
 * but reports this kind before doing so.
 */
package ndrive;

import java.util.concurrent.CancellationException;

public class ScopeCancellation extends CancellationException {

}
