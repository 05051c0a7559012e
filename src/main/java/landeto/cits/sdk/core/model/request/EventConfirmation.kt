/*
 * A user's confirmation of an event: the event id, the user and the status the user gave, stamped
 * with the current UTC time.
 */
package landeto.cits.sdk.core.model.request

import landeto.cits.sdk.core.utils.Constants
import landeto.cits.sdk.core.utils.DateHelper
import org.json.JSONObject

object EventConfirmation {
    fun generateEventConfirmationStr(id: String, userID: String, status: Int): String =
        JSONObject().apply {
            put(Constants.Types.TYPE, Constants.Types.EVENT_CONFIRMATION)
            put(Constants.EventConfirmation.EVENT_ID, id)
            put(Constants.Registration.USER_ID, userID)
            put("status", status)
            put(Constants.EventConfirmation.TIMESTAMP, DateHelper.getTimestampUTC())
        }.toString()
}
