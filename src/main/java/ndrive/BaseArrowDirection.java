/*
 * Marks an int that holds a traffic light's colour code, 1 (GREEN) to 4 (RED); see
 * EnumConverters.trafficLightName for the names.
 */
package ndrive;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({1, 2, 3, 4})
public @interface BaseArrowDirection {
}
