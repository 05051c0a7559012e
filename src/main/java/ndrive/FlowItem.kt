/*
 * An item sent into an ItemChannelOwner's channel (collectItem) and let through by
 * FlowCollectorWrapper; callers use no member of it.
 */
package ndrive

interface FlowItem
