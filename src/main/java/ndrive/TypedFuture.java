/*
 * Future that passes the timed get straight to FutureBase, marks it final so subclasses cannot
 * change it, and tags the type as FutureCore.Marked.
 */
package ndrive;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TypedFuture<V> extends FutureBase<V> implements FutureCore.Marked<V> {
   @Override
   public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return super.get(timeout, unit);
   }
}
