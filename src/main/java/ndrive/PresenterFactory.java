/*
 * Declares a factory that builds a typed presenter from a request context.
 */
package ndrive;

public interface PresenterFactory {
    <T> PresenterBase<T> create(RequestContext requestContext, TypeReference<T> typeReference);
}
