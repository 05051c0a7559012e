/*
 * Offer events whose toString returns the event name string given to each constant.
 */
package ndrive;

public enum OfferEvent {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public String eventName;

    OfferEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public final String toString() {
        return eventName;
    }
}
