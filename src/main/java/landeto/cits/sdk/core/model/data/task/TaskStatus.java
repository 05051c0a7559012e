/*
 * Task lifecycle states, each bound through WireValue to the lowercase string used in serialized
 * task data.
 */
package landeto.cits.sdk.core.model.data.task;

import com.google.gson.annotations.SerializedName;

public enum TaskStatus {

    @SerializedName("pending")
    PENDING,

    @SerializedName("accepted")
    ACCEPTED,

    @SerializedName("rejected")
    REJECTED,

    @SerializedName("postponed")
    POSTPONED,

    @SerializedName("done")
    DONE
}
