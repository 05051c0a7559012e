/*
 * An IOException subtype with no message that callers can catch apart from other I/O errors.
 */
package ndrive

import java.io.IOException

class FileReadException : IOException()
