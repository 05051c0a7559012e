/*
 * Converts a value of one type to another; the factory lookups return null by default, meaning no
 * converter is offered.
 */
package ndrive;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface Converter3<F, T> {

    public static abstract class Factory {
        public Converter3<okhttp3.ResponseBody, ?> findRequestConverter(Type type, Annotation[] annotationArr, retrofit2.Retrofit client) {
            return null;
        }

        public Converter3 findConverter(Type type) {
            return null;
        }
    }

    T convert(F f) throws java.io.IOException;
}
