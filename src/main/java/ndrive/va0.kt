/*
 * Plain holder of three reflected Method handles, exposed as a, b and c.
 */
package ndrive

import java.lang.reflect.Method

class va0(
  val a: Method,
  val b: Method,
  val c: Method
)
