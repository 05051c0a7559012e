/*
 * Consumers of the map presenter's (bounds, centre) pairs, as stream subscribers. The work is
 * MultiTaskHandler's accept of the same kind: kind 2 sets the map's focus area to the bounds and
 * its focus point to the centre fractions.
 */
package ndrive

class ScreenListener(val target: Any, val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        MultiTaskHandler(target, kind).accept(value)
    }
}
