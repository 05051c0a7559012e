/*
 * Adds one element to a parent CoroutineContext to form a chain. fold visits parents before this
 * element, get searches from the newest element back to the root, and minusKey rebuilds only the
 * links it changes. Equality compares size and membership, so two chains with the same elements in
 * a different order are equal.
 */
package ndrive

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class ContextChain(val parent: CoroutineContext, val element: Element) : CoroutineContext,
	Serializable {

	override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
		operation(parent.fold(initial, operation), element)

	override fun <E : Element> get(key: Key<E>): E? {
		var cur = this
		cur.element[key]?.let { return it }
		while (true) {
			// Stops at the first parent that is not a chain and asks it directly.
			cur = cur.parent as? ContextChain ?: return cur.parent[key]
			cur.element[key]?.let { return it }
		}
	}

	override fun minusKey(key: Key<*>): CoroutineContext {
		// Removing this element's own key returns the parent unchanged.
		element[key]?.let { return parent }
		val new = parent.minusKey(key)
		return when {
			new === parent -> this
			// If nothing is left in the parent, the lone element is returned instead of a chain
			// over an empty context.
			new === EmptyCoroutineContext -> element
			else -> ContextChain(new, element)
		}
	}

	override fun hashCode(): Int = parent.hashCode() + element.hashCode()

	override fun equals(other: Any?): Boolean =
		this === other || other is ContextChain && other.size() == size() && other.containsAll(this)

	private fun containsAll(context: ContextChain): Boolean {
		var cur = context
		while (true) {
			if (!contains(cur.element)) return false
			val next = cur.parent
			if (next is ContextChain) {
				cur = next
			} else {
				return contains(next as Element)
			}
		}
	}

	private fun size(): Int {
		var cur = this
		// Starts at 2, counting this element and the final non-chain parent;
		// ContextChain(ContextChain(a, b), c) gives 3.
		var size = 2
		while (true) {
			cur = cur.parent as? ContextChain ?: return size
			size++
		}
	}

	private fun contains(element: Element): Boolean = get(element.key) == element

	override fun toString(): String = "[" + fold("", ElementFormatter) + "]"
}
