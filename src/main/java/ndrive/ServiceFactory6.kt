/*
 * Declares creating a service implementation of a given class from a request builder and converter
 * factories.
 */
package ndrive

interface ServiceFactory6 {
    fun <T> create(service: Class<T>, requestBuilder: RequestBuilder, vararg factories: Converter3.Factory): T
}
