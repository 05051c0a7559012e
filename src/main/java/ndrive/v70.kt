/*
 * Handler whose invoke casts its argument to Throwable and forwards to v, which derives a cause
 * from e.p(w()) and acts on e.
 */
package ndrive

class v70(val e: z50<*>) : p42() {
  override fun v(cause: Throwable?) {
    val continuation = this.e
    val cancellationCause = continuation.p(w())
    // A and then m are called on e unless e.v() is true and its d, cast to nx0, accepts the cause
    // through k.
    if (!continuation.v() || !(continuation.d as nx0).k(cancellationCause)) {
      continuation.A(cancellationCause)
      continuation.m()
    }
  }
  override fun invoke(value: Any?) {
    v(value as Throwable?)
  }
}
