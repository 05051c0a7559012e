/*
 * Task lifecycle states, each bound through WireValue to the lowercase string used in serialized
 * task data.
 */
package landeto.cits.sdk.core.model.data.task;

import ndrive.WireValue;

public enum TaskStatus {

    @WireValue("pending")
    PENDING,

    @WireValue("accepted")
    ACCEPTED,

    @WireValue("rejected")
    REJECTED,

    @WireValue("postponed")
    POSTPONED,

    @WireValue("done")
    DONE
}
