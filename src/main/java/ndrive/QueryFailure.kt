/*
 * The answer a database request's callback receives when its query failed or its kind is not
 * supported: what was thrown.
 */
package ndrive

class QueryFailure(val error: Throwable) {
    override fun toString(): String = "QueryFailure($error)"
}
