/*
 * FIFO of ad load states that expire by age. Entries at least maxAgeMillis old are dropped from
 * the head before each size or poll. QueueStats records access times, access counts, dequeues and
 * expiries.
 */
package ndrive;

import java.util.LinkedList;

public final class TimedEventQueue {
   public final int maxSize;
   public final int maxAgeMillis;
   public final LinkedList<AdLoadState<?>> queue = new LinkedList<>();
   public final QueueStats stats;

   public TimedEventQueue(int maxSize, int maxAgeMillis) {
      this.maxSize = maxSize;
      this.maxAgeMillis = maxAgeMillis;
      this.stats = new QueueStats();
   }

   public final int size() {
      this.evictExpired();
      return this.queue.size();
   }

   public final AdLoadState<?> poll() {
      QueueStats stats = this.stats;
      // The access time and count are recorded before eviction, so a poll that finds the queue
      // empty is still counted.
      long now = AdsRuntime.instance.clock.now();
      stats.lastAccessTime = now;
      stats.accessCount++;
      this.evictExpired();
      if(this.queue.isEmpty()) {
         return null;
      } else {
         AdLoadState<?> object = this.queue.remove();
         if(object != null) {
            this.stats.counters.dequeued = true;
         }

         return object;
      }
   }

   // Drops entries from the head that are at least maxAgeMillis old.
   public final void evictExpired() {
      // Eviction stops at the first entry younger than maxAgeMillis, which relies on entries being
      // kept in load-time order. Example: with maxAgeMillis 1000 and a head loaded 1000 ms ago,
      // the age equals the limit, so that entry is removed.
      while(!this.queue.isEmpty()) {
         AdLoadState<?> head = this.queue.getFirst();
         long age = AdsRuntime.instance.clock.now() - head.loadTime;
         if(age < (long)this.maxAgeMillis) {
            return;
         }

         this.stats.counters.expired++;
         this.queue.remove();
      }

   }
}
