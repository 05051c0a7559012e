/*
 * Returns a list's first hazard, or null when the list is empty.
 */
package ndrive

internal object FirstItemMapper: (Any) -> RouteHazard? {
	override fun invoke(obj : Any) : RouteHazard?{
			return (obj as List<RouteHazard>).firstOrNull()
	}
}
