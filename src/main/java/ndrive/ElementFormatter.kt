/*
 * Joins elements with ", ", adding no separator before the first; ContextChain.toString uses it.
 */
package ndrive

import kotlin.coroutines.CoroutineContext.Element

object ElementFormatter: (String, Element) -> String {
	override fun invoke(acc: String, element: Element): String = if (acc.isEmpty()) element.toString() else "$acc, $element"
}
