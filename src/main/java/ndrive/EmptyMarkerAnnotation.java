/*
 * A shared, member-less instance of the Marker annotation for code that needs a Marker value at
 * runtime. It reports Marker as its type, prints as "@" plus Marker's full name and "()", and
 * equals any Marker, with hash code 0.
 */
package ndrive;

import java.lang.annotation.Annotation;
import ndrive.marker.Marker;

public final class EmptyMarkerAnnotation implements Marker {
    public static final EmptyMarkerAnnotation INSTANCE = new EmptyMarkerAnnotation();

    @Override
    public Class<? extends Annotation> annotationType() {
        return Marker.class;
    }

    @Override
    public String toString() {
        String fqn = Marker.class.getName();
        return "@" + fqn + "()";
    }

    @Override
    public boolean equals(Object other) {
        // Any object that implements Marker is considered equal.
        return other instanceof Marker;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
