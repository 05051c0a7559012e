/*
 * One queued driving event (a speed-camera/traffic report) as ItemSyncer uploads or saves it.
 * cid is the id the server gave the event once uploaded (null before that); time, eventType and
 * sequence make its cache key; speed is compared by absolute value against the cached upload.
 * guess: every field type; the code only names the fields (ItemSyncer's copy) and reads time as
 * text (isNullOrBlank), eventType as a name in allowedNames and speed as a number (abs).
 */
package ndrive

data class DrivingEvent(
    val cid: Long? = null,
    val loc: String? = null,
    val time: String? = null,
    val details: String? = null,
    val speed: Double? = null,
    val eventType: String? = null,
    val camType: String? = null,
    val speedLimit: Int? = null,
    val sequence: Int? = null,
    val azimuth: Double? = null,
    val roadType: String? = null,
    val confirmed: Boolean? = null,
    val fastDriving: Boolean? = null,
) {
    /** cid under the name sumAll records synced events by. guess: the entity id is the server id. */
    val id: Long?
        get() = cid
}

/** What ItemSyncer remembers of an uploaded event: the id the uploader returned and its speed. */
data class UploadedEvent(val cid: Long, val speed: Double?)
