/*
 * Maps each link event to PrimaryLinkSource or SecondaryLinkSource and builds a branch_deep_link
 * DeepLinkRecord holding the current time and the event's section type. Events of any other type
 * forward nothing.
 */
package ndrive

import kotlinx.coroutines.flow.FlowCollector
import ndrive.SettingsSerializer.formatDate

/**
 * Turns link events into [DeepLinkRecord]s and passes them to [delegate]; other events are dropped.
 */
class BranchDeepLinkTracker(val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a LinkEvent throws ClassCastException here instead of being dropped.
        val event = value as LinkEvent
        val linkType: LinkSource? = when (event) {
            is PrimaryLinkEvent -> PrimaryLinkSource
            is SecondaryLinkEvent -> SecondaryLinkSource
            else -> null
        }

        val eventRecord = if (linkType != null) {
            // The clock is read twice, so the two times can differ slightly; formatDate uses only
            // the first.
            val attributeValue = System.currentTimeMillis()
            val instant = System.currentTimeMillis()
            val content = event.toSectionType()
            DeepLinkRecord(
                    0L,
                    "branch_deep_link",
                    attributeValue,
                    linkType,
                    instant,
                    formatDate(attributeValue),
                    false,
                    content
            )

        } else {
            null
        }
        if (eventRecord != null) {
            delegate.emit(eventRecord)
        }
    }
}
