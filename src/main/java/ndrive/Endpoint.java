/*
 * Marks an HTTP API interface's endpoint: on a method, the request that the method makes (value is
 * the relative path, empty for the base URL); on a parameter, the URL to call, given at call time.
 */
package ndrive;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Endpoint {
    String value() default "";
}
