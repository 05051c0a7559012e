/*
 * Puts each released RecyclableHolder.Entry back into that class's shared pool, holding the pool's
 * lock during the offer. A null entry throws before the pool is touched.
 */
package ndrive;

import java.util.ArrayDeque;
import java.util.Objects;

public final class DequeRecycler extends TimedReleaseCache {

  public DequeRecycler() {
    super(500L);
  }

  @Override public final void onRelease(Object oldRef, Object newValue) {
    final RecyclableHolder.Entry op = (RecyclableHolder.Entry) oldRef;
    Objects.requireNonNull(op);
    final ArrayDeque pool = RecyclableHolder.Entry.pool;
    synchronized (pool) {
      pool.offer(op);
    }
  }
}
