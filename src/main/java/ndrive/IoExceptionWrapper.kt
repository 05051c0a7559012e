/*
 * Unchecked wrapper whose mutable lastCause starts as the wrapped IOException and can later be
 * replaced.
 */
package ndrive

import java.io.IOException

/**
 * A `RuntimeException` that wraps an `IOException`.
 */
class IoExceptionWrapper(val initialCause: IOException) : RuntimeException(initialCause) {

  var lastCause: IOException = initialCause
}
