/*
 * Function reference to the Pair constructor. Invoking it with two values builds a Pair, and the
 * reflection members report the constructor's name, owner class and JVM signature.
 */
package ndrive

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object PairFactory : FunctionReference(2), Function2<Any?, Any?, Any?> {
    override fun invoke(firstElement: Any?, secondElement: Any?): Any {
        return Pair(firstElement, secondElement)
    }

    override val name: String
        get() = "<init>"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(Pair::class.java)
    }

    override fun getSignature(): String {
        return "<init>(Ljava/lang/Object;Ljava/lang/Object;)V"
    }
}
