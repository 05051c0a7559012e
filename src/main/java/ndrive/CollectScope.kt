/*
 * The scope an item is collected in (FlowProcessor.collect, SuspendSource's handler). Callers use
 * no member of it; FlowProcessor casts it to MainDispatcher for its event channel.
 */
package ndrive

interface CollectScope
