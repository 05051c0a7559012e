/*
 * Task kinds; navigation is the only one, serialized as "navigation".
 */
package landeto.cits.sdk.core.model.data.task;

import com.google.gson.annotations.SerializedName;

public enum TaskType {

    @SerializedName("navigation")
    NAVIGATION;
}
