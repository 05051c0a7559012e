/*
 * Task kinds; navigation is the only one, serialized as "navigation".
 */
package landeto.cits.sdk.core.model.data.task;

import ndrive.WireValue;

public enum TaskType {

    @WireValue("navigation")
    NAVIGATION;
}
