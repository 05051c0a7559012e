/*
 * Every create call returns the same j41 value, held in instance.
 */
package ndrive

class ScopeFactory : j41.b {
    val instance = j41.a

    override fun create(): j41 = instance
}
