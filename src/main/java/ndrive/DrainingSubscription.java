/*
 * Accumulates downstream demand in the inherited atomic long and moves items from the queue held
 * by source to its subscriber while that demand lasts. onTick adds demand with a compare-and-set
 * loop that saturates at Long.MAX_VALUE, and starts drain only when demand rises from zero or
 * becomes unbounded. drain uses the draining flag, guarded by this object's monitor, so only one
 * caller emits at a time. done and error are read to deliver a terminal signal once the queue is
 * empty.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The inherited long value is the outstanding request count, and Long.MAX_VALUE means unbounded
 * demand.
 */
public final class DrainingSubscription extends AtomicLong implements FrameCallback {
  public final SourceHolder source;

  public DrainingSubscription(SourceHolder sourceHolder) {
    source = sourceHolder;
  }

  /**
   * Read only after done is seen, to choose onError over onComplete.
   */
  public Throwable error;
  public volatile boolean done;
  public boolean draining;

  @Override
  public final void onTick(long event) {
    // A zero request changes nothing, so neither the compare-and-set nor a drain is attempted.
    if (event == 0) {
      return;
    }

    boolean doDrain;
    long requests;
    long next;

    do {
      requests = get();
      // Only the caller that lifts demand from zero drains; other callers rely on the running
      // drain to pick up the added amount.
      doDrain = requests == 0;

      // Demand is already unbounded, so nothing is added and no drain is started.
      if (requests == Long.MAX_VALUE) {
        break;
      }

      if (event == Long.MAX_VALUE) {
        next = event;
        // an unbounded request always starts a drain
        doDrain = true;
      } else if (requests <= Long.MAX_VALUE - event) {
        // Example: requests 5 and event 3 give next 8.
        next = requests + event;
      } else {
        // saturate on overflow
        next = Long.MAX_VALUE;
      }

    } while (!compareAndSet(requests, next));

    if (doDrain) {
      drain();
    }
  }

  public final void drain() {
    boolean exhausted = false;
    try {

      boolean lastEmit;
      synchronized (this) {
        if (draining) {
          // drain is already in progress somewhere else
          exhausted = true;
          return;
        }
        draining = true;
        lastEmit = done;
      }

      SourceHolder localQueue = source;
      // Snapshot of demand; emitted items are subtracted later in one addAndGet rather than once
      // per item.
      long localRequest = get();
      int localEmittedSinceChange = 0;

      while (true) {

        // consume events if we can
        while (localRequest > 0 || lastEmit) {

          // are we finished?
          if (lastEmit) {
            if (((BackpressureBufferSubscriber) localQueue).queue.peek() == null) {
              // the terminal signal leaves the drain flag set
              exhausted = true;
              Throwable failure = error;
              if (failure != null) {
                ((BackpressureBufferSubscriber) localQueue).subscriber.onError(failure);
              } else {
                ((BackpressureBufferSubscriber) localQueue).subscriber.onComplete();
              }
              return;
            }
          }

          if (localRequest == 0) {
            break;
          }

          // Poll the next item; stop once the queue is empty
          boolean shortcircuit = false;
          BackpressureBufferSubscriber qs = (BackpressureBufferSubscriber) localQueue;
          Object queued = qs.queue.poll();

          if (qs.pollCount != null) {
            if (queued != null) {
              qs.pollCount.incrementAndGet();
            }
          }

          if (queued == null) {
            break;
          }

          Object actual = queued;
          // A true result stops the drain without clearing draining, so later drain calls return
          // at once.
          if (NotificationState.dispatch(((BackpressureBufferSubscriber) localQueue).subscriber, actual)) {
            shortcircuit = true;
          } else {
            --localRequest;
            ++localEmittedSinceChange;
            continue;
          }

          if (shortcircuit) {
            exhausted = true;
            return;
          }
        }

        boolean probe;
        synchronized (this) {
          lastEmit = done;
          Object latest = ((BackpressureBufferSubscriber) localQueue).queue.peek();

          // check whether items are still queued
          probe = latest != null;

          // In unbounded mode nothing is subtracted, and the loop continues while items or a
          // terminal signal remain.
          if (get() == Long.MAX_VALUE) {
            if (probe || lastEmit) {
              localRequest = Long.MAX_VALUE;
              // reset the emitted count
              localEmittedSinceChange = 0;
            } else {
              // nothing is available, stop draining
              draining = false;
              exhausted = true;
              return;
            }
          } else {
            // subtract what was emitted from the requested amount
            localRequest = addAndGet(-localEmittedSinceChange);
            localEmittedSinceChange = 0;

            // don't try running harder if we cant make anything happen
            if ((localRequest == 0 || !probe) && (!lastEmit || probe)) {
              draining = false;
              exhausted = true;
              return;
            }
          }
        }
      }

    } finally {
      // exhausted is false only when an exception escaped, so the flag is cleared then to let a
      // later drain run.
      if (!exhausted) {
        synchronized (this) {
          draining = false;
        }
      }
    }
  }

  public interface SourceHolder {}
}
