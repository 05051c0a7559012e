/*
 * Joins Handler and Invocable into a single type parameterised by T.
 */
package ndrive

interface CompletionHandler<T> : Handler, Invocable
