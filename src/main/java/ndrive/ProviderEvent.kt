/*
 * An event a provider emits and an EventProcessor handles.
 */
package ndrive

// guess: no caller reads a member of an event, so it has none
interface ProviderEvent
