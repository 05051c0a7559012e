/*
 * Marks an int that holds a hazardous-material class code, 1 (NONE) to 11 (OTHER); see
 * EnumLabels.getHazardClassEnumName for the names.
 */
package ndrive;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11})
public @interface HazmatValues {
}
