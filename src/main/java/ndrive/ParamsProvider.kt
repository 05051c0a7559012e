/*
 * Supplies a ScopeContext on demand through its single method.
 */
package ndrive

interface ParamsProvider {
    fun provideSettings(): ScopeContext
}
