/*
 * Kinds of task change, mapped to lowercase wire strings through WireValue.
 */
package landeto.cits.sdk.core.model.data.task;

import ndrive.WireValue;

public enum UpdateType {

    @WireValue("created")
    CREATED,

    @WireValue("updated")
    UPDATED,

    @WireValue("deleted")
    DELETED
}
