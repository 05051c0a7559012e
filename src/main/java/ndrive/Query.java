/*
 * Marks an HTTP API method parameter that is sent as a URL query parameter, beside Endpoint on the
 * method; value is the parameter's name in the query string, empty when the API declares none.
 */
package ndrive;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Query {
    String value() default "";
}
