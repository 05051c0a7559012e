/*
 * Provider that reads the current set of listener wrappers from its delegate on each get and wraps
 * it in a new ListenerSet.
 */
package ndrive;

import java.util.Set;
import javax.inject.Provider;

public final class SetWrapperProvider
  implements Provider4
{
  public final Provider<Set<ListWrapper<EventSource.Listener>>> delegate;
  
  public SetWrapperProvider(Provider<Set<ListWrapper<EventSource.Listener>>> delegate)
  {
    this.delegate = delegate;
  }
  
  @Override
  public final Object get()
  {
    // The delegate is queried on every call, so each get returns a new ListenerSet.
    Set<ListWrapper<EventSource.Listener>> elements = this.delegate.get();
    return new ListenerSet(elements);
  }
}
