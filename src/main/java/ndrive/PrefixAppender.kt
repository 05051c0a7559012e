/*
 * Casts its argument to String and puts the prefix field in front of it.
 */
package ndrive

class PrefixAppender : AbstractFunction(1), UnaryFunction {
    val prefix = ""
    override fun invoke(name: Any?): Any? = prefix + (name as String)

}
