/*
 * Receives the event list changes CITSEventManager makes: an event added, an existing event
 * changed, one deleted, or all of them cleared.
 */
package landeto.cits.sdk.core.interfaces;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

public interface CITSEventListener {

    void onEventAdded(BaseEvent event);

    void onEventChanged(BaseEvent event);

    void onEventDeleted(BaseEvent event);

    void onDeleteAllEvents();
}
