package ndrive;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {

   public final dk9 map;


   @Override
   public void clear() {
      this.map.clear();
   }

   @Override
   public Iterator iterator() {
      return new HybridMapIterator(this.map);
   }

   @Override
   public int size() {
      return this.map.size();
   }

   public MapEntrySet(dk9 map) {
      this.map = map;
   }

   @Override
   public boolean add(Object o) {
      Map.Entry entry = (Map.Entry)o;
      if (!this.contains(entry)) {
         this.map.c((Comparable)entry.getKey(), entry.getValue());
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean contains(Object o) {
      Map.Entry entry = (Map.Entry)o;
      Object current = this.map.get(entry.getKey());
      Object value = entry.getValue();
      return current == value || current != null && current.equals(value);
   }

   @Override
   public boolean remove(Object o) {
      Map.Entry entry = (Map.Entry)o;
      if (this.contains(entry)) {
         this.map.remove(entry.getKey());
         return true;
      } else {
         return false;
      }
   }
}
