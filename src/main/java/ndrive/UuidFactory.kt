/*
 * Produces a new random UUID string on every call.
 */
package ndrive

import java.util.UUID

object UuidFactory: () -> String {
	override fun invoke(): String= UUID.randomUUID().toString()
}
