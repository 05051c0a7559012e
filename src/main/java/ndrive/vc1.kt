/*
 * Generic interface with one suspend method, a, that takes a wc1 accepting T or a supertype of it.
 */
package ndrive

import kotlinx.coroutines.flow.FlowCollector

interface vc1<T> {
  suspend fun a(collector: FlowCollector<T>)
}
