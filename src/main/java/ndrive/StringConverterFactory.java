/*
 * Converter factory for endpoints that answer with plain text: a reply body asked for as a String
 * is read whole into one (the scalars converter CategoryRepository builds its SearchApi with); any
 * other type is left to the next factory.
 */
package ndrive;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class StringConverterFactory extends Converter3.Factory {
    @Override
    public Converter3<okhttp3.ResponseBody, ?> findRequestConverter(Type type, Annotation[] annotationArr, retrofit2.Retrofit client) {
        if (type != String.class) {
            return null;
        }
        return (Converter3<okhttp3.ResponseBody, String>) okhttp3.ResponseBody::string;
    }
}
