/*
 * A no-argument function called as f(), under the name ProviderInvoker implements it by: the same
 * thing as ZeroArgFunction.
 */
package ndrive

typealias Supplier<T> = ZeroArgFunction<T>
