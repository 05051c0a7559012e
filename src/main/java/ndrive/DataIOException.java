/*
 * Marker IOException subtype, told apart only by its catch type.
 */
package ndrive;

import java.io.IOException;

public final class DataIOException extends IOException {}
