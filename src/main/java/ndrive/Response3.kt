/*
 * Response3 is Retrofit's Response (status, headers and converted body of one HTTP call) under
 * the name some callers use.
 */
package ndrive

typealias Response3<T> = retrofit2.Response<T>
