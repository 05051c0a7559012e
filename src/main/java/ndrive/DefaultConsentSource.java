/*
 * Consent source that never emits changes and always reports consent as allowed and not blocked,
 * answering immediately without suspending.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class DefaultConsentSource implements ConsentSource {
  @Override
  public final Flow changes() {
    return EmptyStream.INSTANCE;
  }
  
  @Override
  public final Flow changesAfter(long paramLong) {
    return EmptyStream.INSTANCE;
  }
  
  @Override
  public final Object isAllowed(Continuation paramContinuation) {
    return Boolean.TRUE;
  }
  
  @Override
  public final Object isBlocked(Continuation paramContinuation) {
    return Boolean.FALSE;
  }
}
