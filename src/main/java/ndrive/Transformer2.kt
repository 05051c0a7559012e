/*
 * Base for one-argument transforms, whose toString is fixed to the simple class name and hex hash.
 */
package ndrive

abstract class Transformer2() {
    abstract fun transform(input: Any?): Any?

    final override fun toString(): String {
        return "${this.javaClass.simpleName}@${StubHelpCenterSessionCache.getHexHashCode(this)}"
    }
}
