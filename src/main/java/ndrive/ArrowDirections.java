/*
 * Marks an int that holds a traffic light's arrow code (an enum kept as an int, 0 for none); see
 * CharSequenceUtils.formatArrows. Nothing names the codes.
 */
package ndrive;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ArrowDirections {
}
