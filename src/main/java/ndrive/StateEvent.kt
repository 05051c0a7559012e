/*
 * Events passed through FilteringCollector: only PrimaryEvent and SecondaryEvent are let through.
 */
package ndrive

open class StateEvent

object PrimaryEvent : StateEvent()

object SecondaryEvent : StateEvent()
