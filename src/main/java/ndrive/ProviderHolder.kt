/*
 * Exposes a fixed ActiveNode as a ProviderSource that always reports itself inactive.
 */
package ndrive

class ProviderHolder(val provider: ActiveNode) : ProviderSource {
    override fun isActive(): Boolean = false

    override fun asNode(): ActiveNode = provider

    override fun toString(): String = super.toString()
}
