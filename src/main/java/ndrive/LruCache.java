/*
 * Size-bounded cache that evicts least recently used entries. An access-ordered LinkedHashMap
 * tracks recency, and size is the sum of entry sizes from sizeOf, which is 1 per item by default,
 * so maxSize then counts items. Every put trims the cache back to maxSize. Subclasses may override
 * sizeOf to weigh entries and entryRemoved to react to evictions and replacements. get, put and
 * trimToSize are synchronized on the cache.
 */
package ndrive;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {

   /**
    * The true access-order flag makes get move an entry to the end, so iteration runs from least
    * to most recently used.
    */
   public final LinkedHashMap<T, LruCache.CacheValue<Y>> entries = new LinkedHashMap<>(100, 0.75F, true);
   public long maxSize;
   public long size;

   public LruCache(long maxSize) {
      this.maxSize = maxSize;
   }

   public final synchronized Y get(T key) {
      LruCache.CacheValue<Y> cached = this.entries.get(key);
      return cached != null ? cached.value : null;
   }

   /**
    * Hook called for evicted entries, for replaced values that differ from the new one, and for
    * items too large to store; it does nothing by default.
    */
   public void entryRemoved(T key, Y item) {
   }

   public final synchronized Y put(T key, Y item) {
      int itemSize = this.sizeOf(item);
      long itemSizeLong = (long)itemSize;
      long maxSize = this.maxSize;
      Object previousValue = null;
      // An item whose size reaches maxSize is never stored: it goes to entryRemoved, null is
      // returned, and any existing entry for the key stays. Example: with maxSize 1 and the
      // default size 1, 1 >= 1, so every put is rejected this way.
      if(itemSizeLong >= maxSize) {
         this.entryRemoved(key, item);
      } else {
         if(item != null) {
            this.size += itemSizeLong;
         }

         LruCache.CacheValue<Y> newValue;
         if(item == null) {
            newValue = null;
         } else {
            newValue = new LruCache.CacheValue<>(item, itemSize);
         }

         // Replacing a key subtracts the old entry's size, so size counts each key once.
         LruCache.CacheValue<Y> old = this.entries.put(key, newValue);
         if(old != null) {
            this.size -= (long)old.size;
            if(!old.value.equals(item)) {
               this.entryRemoved(key, old.value);
            }
         }

         // Trimming runs after the new entry is added and evicts from the least recently used end.
         this.trimToSize(this.maxSize);
         if(old != null) {
            item = old.value;
         } else {
            item = null;
         }

         previousValue = item;
      }

      // Returns the value previously stored for the key, or null when there was none.
      return (Y) previousValue;
   }

   // Evicts least recently used entries until the total size is at most the given limit.
   public final synchronized void trimToSize(long targetSize) {
      long limit = targetSize;

      while(this.size > limit) {
         Iterator<Map.Entry<T, LruCache.CacheValue<Y>>> iterator = this.entries.entrySet().iterator();
         // Because of access ordering, the iterator's first entry is the least recently used one.
         Map.Entry<T, LruCache.CacheValue<Y>> eldest = iterator.next();
         LruCache.CacheValue<Y> value = eldest.getValue();
         this.size -= (long)value.size;
         T key = eldest.getKey();
         iterator.remove();
         this.entryRemoved(key, value.value);
      }

   }

   /**
    * The default weight of 1 makes maxSize a count of entries.
    */
   public int sizeOf(Y item) {
      return 1;
   }

   public static final class CacheValue<Y> {

      public final Y value;
      public final int size;


      public CacheValue(Y value, int size) {
         this.value = value;
         this.size = size;
      }
   }
}
