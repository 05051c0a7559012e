/*
 * Kinds of task change, mapped to lowercase wire strings through WireValue.
 */
package landeto.cits.sdk.core.model.data.task;

import com.google.gson.annotations.SerializedName;

public enum UpdateType {

    @SerializedName("created")
    CREATED,

    @SerializedName("updated")
    UPDATED,

    @SerializedName("deleted")
    DELETED
}
