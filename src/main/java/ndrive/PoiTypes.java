/*
 * Maps integer codes to names for two code sets: point-of-interest types 1 to 18 and road markings
 * 1 to 12. Each set has a strict lookup, which throws for an unknown code, and a lenient lookup,
 * which returns the text "null" instead. parseType runs the other way: it scans poiTypeValues and
 * matches on the lower-case names from poiTypeName. The static helpers share no state.
 */
package ndrive;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PoiTypes {
   public static final PoiTypes INSTANCE = new PoiTypes();

   /**
    * Strict lookup: a code outside 1 to 12 reaches throw null, which raises a
    * NullPointerException, so callers must pass a known code; roadMarkingName(9) gives
    * "PHYSICAL_BARRIER".
    */
   public static String roadMarkingName(int value) {
      if (value == 1) {
         return "INTERRUPTED_WITH_LONG_LINES";
      } else if (value == 2) {
         return "DOUBLE_SOLID_LINE";
      } else if (value == 3) {
         return "SINGLE_SOLID_LINE";
      } else if (value == 4) {
         return "SOLID_AND_INTERRUPTED_LINES";
      } else if (value == 5) {
         return "INTERRUPTED_AND_SOLID_LINES";
      } else if (value == 6) {
         return "INTERRUPTED_WITH_SHORT_LINES";
      } else if (value == 7) {
         return "SHADED_AREA_MARKING";
      } else if (value == 8) {
         return "DASHED_BLOCKS";
      } else if (value == 9) {
         return "PHYSICAL_BARRIER";
      } else if (value == 10) {
         return "DOUBLE_DASHED_LINES";
      } else if (value == 11) {
         return "CROSSING_ALERT";
      } else if (value == 12) {
         return "TOLL_BOOTH";
      } else {
         throw null;
      }
   }

   /**
    * Returns lower-case names, unlike poiTypeConstant. parseType matches against these strings, so
    * renaming one here changes which input parses to that code. A code outside 1 to 18 raises a
    * NullPointerException through throw null.
    */
   public static String poiTypeName(int value) {
      if (value == 1) {
         return "unknown";
      } else if (value == 2) {
         return "street";
      } else if (value == 3) {
         return "crossing";
      } else if (value == 4) {
         return "house_number";
      } else if (value == 5) {
         return "city";
      } else if (value == 6) {
         return "poi";
      } else if (value == 7) {
         return "country";
      } else if (value == 8) {
         return "postal_code";
      } else if (value == 9) {
         return "coordinate";
      } else if (value == 10) {
         return "state";
      } else if (value == 11) {
         return "foursquare";
      } else if (value == 12) {
         return "yelp";
      } else if (value == 13) {
         return "google";
      } else if (value == 14) {
         return "online";
      } else if (value == 15) {
         return "contact";
      } else if (value == 16) {
         return "online_gas_station";
      } else if (value == 17) {
         return "custom_poi";
      } else if (value == 18) {
         return "ads_poi";
      } else {
         throw null;
      }
   }

   /**
    * Uses the same table as roadMarkingName, but an unknown code such as 0 or 13 returns the
    * four-character string "null" instead of throwing.
    */
   public static String roadMarkingConstant(int value) {
      if (value == 1) {
         return "INTERRUPTED_WITH_LONG_LINES";
      } else if (value == 2) {
         return "DOUBLE_SOLID_LINE";
      } else if (value == 3) {
         return "SINGLE_SOLID_LINE";
      } else if (value == 4) {
         return "SOLID_AND_INTERRUPTED_LINES";
      } else if (value == 5) {
         return "INTERRUPTED_AND_SOLID_LINES";
      } else if (value == 6) {
         return "INTERRUPTED_WITH_SHORT_LINES";
      } else if (value == 7) {
         return "SHADED_AREA_MARKING";
      } else if (value == 8) {
         return "DASHED_BLOCKS";
      } else if (value == 9) {
         return "PHYSICAL_BARRIER";
      } else if (value == 10) {
         return "DOUBLE_DASHED_LINES";
      } else if (value == 11) {
         return "CROSSING_ALERT";
      } else if (value == 12) {
         return "TOLL_BOOTH";
      } else {
         return "null";
      }
   }

   /**
    * Upper-case counterpart of poiTypeName with the same codes. Code 18 is handled by the final
    * conditional, and any other unknown code returns the string "null", so poiTypeConstant(6)
    * gives "POI" and poiTypeConstant(19) gives "null".
    */
   public static String poiTypeConstant(int value) {
      if (value == 1) {
         return "UNKNOWN";
      } else if (value == 2) {
         return "STREET";
      } else if (value == 3) {
         return "CROSSING";
      } else if (value == 4) {
         return "HOUSE_NUMBER";
      } else if (value == 5) {
         return "CITY";
      } else if (value == 6) {
         return "POI";
      } else if (value == 7) {
         return "COUNTRY";
      } else if (value == 8) {
         return "POSTAL_CODE";
      } else if (value == 9) {
         return "COORDINATE";
      } else if (value == 10) {
         return "STATE";
      } else if (value == 11) {
         return "FOURSQUARE";
      } else if (value == 12) {
         return "YELP";
      } else if (value == 13) {
         return "GOOGLE";
      } else if (value == 14) {
         return "ONLINE";
      } else if (value == 15) {
         return "CONTACT";
      } else if (value == 16) {
         return "ONLINE_GAS_STATION";
      } else if (value == 17) {
         return "CUSTOM_POI";
      } else {
         return value == 18 ? "ADS_POI" : "null";
      }
   }

   public static Map unmodifiableCopy(HashMap map) {
      // Copies first and then wraps, so later changes to the caller's map do not show through the
      // result; a null map fails in the HashMap copy constructor.
      return Collections.unmodifiableMap(new HashMap((Map)map));
   }

   public static int[] poiTypeValues() {
      // parseType scans this array, and it passes each entry to poiTypeName, so every entry must
      // be a code that poiTypeName accepts.
      return ArrayUtils.values(18);
   }

   /**
    * The position of a type code among poiTypeValues(), which is how a switch over the types reads
    * it: codes run from 1, so "street" (2) is at 1 and "state" (10) at 9.
    */
   public static int ordinal(int value) {
      return value - 1;
   }

   public static int[] roadMarkingValues() {
      return ArrayUtils.values(12);
   }

   // Falls back to 1 ("unknown") when no type has the given name.
   public static int parseType(String name) {
      // Matching is exact and case-sensitive against the lower-case names, and the first match
      // wins. "city" returns 5 when 5 is among the scanned values, while "CITY" or a null name
      // matches nothing and ends in the fallback.
      int[] values = poiTypeValues();
      int count = values.length;
      int index = 0;

      while(index < count) {
         int value = values[index];
         if (poiTypeName(value).equals(name)) {
            return value;
         }

         ++index;
      }

      return 1;
   }
}
