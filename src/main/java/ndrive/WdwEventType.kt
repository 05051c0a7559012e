/*
 * Kind of wrong-way-driver warning. SPEEDING: the user is the wrong-way driver; SPEED_DECREASED:
 * the user, driving the wrong way, has slowed down and gets the steps to follow; NEARBY_SPEEDING and
 * CROWD_SOURCE: a wrong-way driver is near; NO_WARNING: none. Callers switch on the ordinal, so
 * the order matters.
 */
package ndrive

enum class WdwEventType {
    SPEEDING,
    SPEED_DECREASED,
    NEARBY_SPEEDING,
    CROWD_SOURCE,
    NO_WARNING
}
