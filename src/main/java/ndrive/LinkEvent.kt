/*
 * An event about an opened link. BranchDeepLinkTracker records the primary and secondary kinds,
 * each with the section type the event gives.
 */
package ndrive

interface LinkEvent {
    /** The section the link leads to. */
    fun toSectionType(): Any?
}

/** A link event of the primary link source. */
interface PrimaryLinkEvent : LinkEvent

/** A link event of the secondary link source. */
interface SecondaryLinkEvent : LinkEvent
