package ndrive;

import java.util.AbstractMap;

public final class MapEntryList extends pj8 {

   public final dk8 map;


   @Override
   public final Object get(int index) {
      StyleableAttributes.I(index, this.map.f);
      Object[] entries = this.map.e;
      Object key = entries[index * 2];
      Object value = entries[index * 2 + 1];
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public final boolean isImmutable() {
      return true;
   }

   @Override
   public final int size() {
      return this.map.f;
   }

   public MapEntryList(dk8 map) {
      this.map = map;
   }
}
