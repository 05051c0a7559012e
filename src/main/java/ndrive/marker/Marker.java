/*
 * Member-less runtime annotation that EmptyMarkerAnnotation stands for (not ndrive.Marker, the
 * map-marker type).
 */
package ndrive.marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Marker {
}
