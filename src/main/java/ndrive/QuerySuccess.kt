/*
 * The answer a database request's callback receives when its query ran: the value it produced
 * (an entity, a list, a count or an id; null when nothing was found).
 */
package ndrive

class QuerySuccess(val value: Any?) {
    override fun toString(): String = "QuerySuccess($value)"
}
