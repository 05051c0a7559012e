/*
 * Checked IOException subtype that adds no state or members.
 */
package ndrive;

import java.io.IOException;

public final class WrappedIoException extends IOException {
}
