/*
 * Buffers paired timed events in two FIFO queues, each holding at most 20, and releases them
 * against location fixes. enqueue adds one event to each queue. When a fix arrives,
 * dispatchExpired takes every event stamped before the fix, records its negative offset in
 * milliseconds, and hands the fix and both lists to the listener as one LocationBatch. Both
 * methods lock this object. notifySubscriber separately fans an update out to the subscriber's
 * observers.
 */
package ndrive;

import android.content.Context;
import android.location.Location;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class LocationEventQueue {
   public final GpsLocationProvider gpsProvider;
   public final HotSpotTracker listener;
   public final MotionSensorMonitor networkProvider;
   /**
    * Both queues hold TimedLocationEvent objects in arrival order, and enqueue and dispatchExpired
    * change them only while holding this object's monitor.
    */
   public final LinkedList primaryQueue = new LinkedList();
   public final LinkedList secondaryQueue = new LinkedList();
   public LocationSubscriber subscriber;

   public LocationEventQueue(Context context, HotSpotTracker listener) {
      this.listener = listener;
      this.gpsProvider = new GpsLocationProvider(context, this);
      this.networkProvider = new MotionSensorMonitor(context, this);
   }

   // Events stamped before the given fix are taken out of both queues and passed on with it.
   public final void dispatchExpired(Location location) {
      synchronized(this) {
         // With no subscriber or a null fix, nothing happens and the queued events stay for a
         // later fix.
         if (this.subscriber != null && location != null) {
            LinkedList<TimedLocationEvent> expiredPrimary = new LinkedList<>();
            for (TimedLocationEvent event : (LinkedList<TimedLocationEvent>)this.primaryQueue) {
               Objects.requireNonNull(event);
               // Worked example: an event at 1,000,000,000 ns against a fix at 1,500,000,000 ns
               // gives -500 ms, so it is taken. toMillis truncates toward zero, so an event only
               // 0.5 ms early gives 0 and stays queued.
               long offsetMillis = TimeUnit.NANOSECONDS.toMillis(event.elapsedRealtimeNanos - location.getElapsedRealtimeNanos());
               if (offsetMillis < 0L) {
                  event.offsetMillis = offsetMillis;
                  expiredPrimary.add(event);
               }
            }

            // Removal waits until the loop ends, because removing from the LinkedList while
            // iterating over it would throw ConcurrentModificationException.
            this.primaryQueue.removeAll(expiredPrimary);
            LinkedList<TimedLocationEvent> expiredSecondary = new LinkedList<>();
            for (TimedLocationEvent event : (LinkedList<TimedLocationEvent>)this.secondaryQueue) {
               Objects.requireNonNull(event);
               long offsetMillis = TimeUnit.NANOSECONDS.toMillis(event.elapsedRealtimeNanos - location.getElapsedRealtimeNanos());
               if (offsetMillis < 0L) {
                  event.offsetMillis = offsetMillis;
                  expiredSecondary.add(event);
               }
            }

            this.secondaryQueue.removeAll(expiredSecondary);
            // The listener is called inside the synchronized block, so an enqueue on another
            // thread waits until the listener returns.
            LocationBatch batch = new LocationBatch(location, expiredPrimary, expiredSecondary);
            this.listener.onLocationUpdate(batch);
         }
      }
   }

   public final void notifySubscriber(LocationUpdate update) {
      LocationSubscriber subscriber = this.subscriber;
      if (subscriber != null) {
         // The subscriber must be a LocationHub.HubSubscriber. Each observer of its outer object
         // receives the same update, in the set's iteration order and with no lock held.
         for (LocationObserver observer : (HashSet<LocationObserver>)((LocationHub.HubSubscriber)subscriber).outer.observers) {
            observer.onUpdate(update);
         }
      }
   }

   // Each queue keeps at most 20 events; the oldest is dropped first.
   public final void enqueue(TimedLocationEvent primary, TimedLocationEvent secondary) {
      synchronized(this) {
         // Trimming before the add keeps each queue at 20 or fewer. The queues are checked
         // separately because dispatchExpired can leave them at different sizes.
         if (this.primaryQueue.size() >= 20) {
            this.primaryQueue.remove(0);
         }

         if (this.secondaryQueue.size() >= 20) {
            this.secondaryQueue.remove(0);
         }

         this.primaryQueue.add(primary);
         this.secondaryQueue.add(secondary);
      }
   }
}
