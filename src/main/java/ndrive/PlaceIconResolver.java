/*
 * Maps place type keys, strings made of T and a number, to Android drawable resource IDs held in
 * three parallel HashMaps that the constructor fills once: a detailed icon, an alternate icon
 * drawn from a smaller set of ai_ drawables, and an empty-state illustration. getIcon and
 * getAltIcon look a key up in the first two maps and return a GPS-location drawable when the key
 * is null, empty or absent. The empty-state map has no accessor in this class and is read through
 * its public field, so callers must handle a null result themselves. Nothing in the class changes
 * the maps after the constructor returns, and the static INSTANCE lets callers share one filled
 * set of 883 entries instead of building it again.
 */
package ndrive;

import android.text.TextUtils;

import com.sysator.oimapas.R;

import java.util.HashMap;

/**
 * Declared final, so no subclass can add types or change the fallbacks; extending the tables means
 * editing the constructor.
 */
public final class PlaceIconResolver {
    /**
     * Main icon table with 295 keys, T1 through T295 with no number skipped, each mapped to a
     * boxed ic_ resource ID. The raw HashMap type accepts any Object, so the cast to Integer in
     * getIcon depends on every value being an Integer, which each put in the constructor ensures.
     * The reference is final and cannot be reassigned, but code holding the resolver can still put
     * or remove entries, and getIcon will see the change.
     */
    public final HashMap icons = new HashMap();
    /**
     * Alternate icon table with 294 keys, T1 through T294. T295 has no entry here, so
     * getAltIcon("T295") falls back to ai_gpslocation while getIcon("T295") returns ic_poi_meo.
     * Every key in this map is also a key in icons, and its values come from a coarser set: many
     * types that get their own ic_ drawable share a single ai_poi_main_ drawable here.
     */
    public final HashMap altIcons = new HashMap();
    /**
     * Empty-state table with 294 keys, T2 through T295. T1 has no entry, so
     * emptyStateIcons.get("T1") returns null. This class has no getter and no fallback for it, so
     * a caller must check for null before unboxing, or a missing key will throw a
     * NullPointerException. The values group keys into broad categories, so many types share one
     * illustration.
     */
    public final HashMap emptyStateIcons = new HashMap();
    /**
     * Built during class initialization, before any code can read the field, so INSTANCE is fully
     * filled when it is first seen. The maps are instance fields, so each resolver owns its own
     * three maps. Objects made through the public constructor do not share entries or later
     * changes with INSTANCE.
     */
    public static final PlaceIconResolver INSTANCE = new PlaceIconResolver();

    /**
     * The three map field initializers run before this body, so every put below lands in a map
     * that already exists. Entries go in map by map: all of icons, then altIcons, then
     * emptyStateIcons. Within a map the key order does not affect lookup, because HashMap ignores
     * insertion order. What does matter is that no key appears twice in one map: a second put for
     * the same key would silently replace the first value, and the last one written would win.
     */
    public PlaceIconResolver() {
        // T1 is the one key pointing at a places_tabs drawable instead of a poi one, both here and
        // in altIcons. It is also the one key missing from emptyStateIcons.
        this.icons.put("T1", Integer.valueOf(R.drawable.ic_places_tabs));
        // Keys T2 through T140 form the largest run. Almost every key maps to
        // ic_poi_main_restaurants, so getIcon("T2") and getIcon("T140") return the same ID. Each
        // put boxes the ID on its own line, so swapping the shared drawable means editing every
        // line of the run, not one entry.
        this.icons.put("T2", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T3", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T4", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T5", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T6", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T7", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T8", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T9", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T10", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T11", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T12", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T13", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T14", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T15", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T16", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T17", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T18", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T19", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T20", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T21", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T22", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T23", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T24", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T25", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T26", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T27", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T28", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T29", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T30", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T31", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T32", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T33", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        // T34 breaks the restaurant run with ic_poi_creperie. The same key gets ai_poi_cafe in
        // altIcons and empty_state_coffee_shop in emptyStateIcons. It therefore sits with the
        // restaurant keys here but with the coffee keys in the other two maps.
        this.icons.put("T34", Integer.valueOf(R.drawable.ic_poi_creperie));
        // Lookup compares keys with String hashCode and equals, so a key must match exactly. "T35"
        // finds this entry, while "t35", " T35" or "T035" miss, and getIcon returns ic_gpslocation
        // for them.
        this.icons.put("T35", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T36", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T37", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T38", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T39", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T40", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T41", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T42", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T43", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T44", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T45", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T46", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T47", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T48", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T49", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T50", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T51", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T52", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T53", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T54", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T55", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T56", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T57", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T58", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T59", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T60", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T61", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T62", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T63", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T64", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T65", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T66", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T67", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T68", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T69", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T70", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T71", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T72", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T73", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T74", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T75", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T76", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T77", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        // T78 and T79 each get a drawable of their own here, ice_cream_parlor and doughnuts. In
        // the other maps both collapse into ai_poi_cafe and empty_state_coffee_shop, as T34 does.
        this.icons.put("T78", Integer.valueOf(R.drawable.ic_poi_ice_cream_parlor));
        this.icons.put("T79", Integer.valueOf(R.drawable.ic_poi_doughnuts));
        // The restaurant run resumes and continues unbroken to T140. A type added in this range
        // with a new ic_ drawable also needs matching entries in altIcons and emptyStateIcons, or
        // those lookups fall back or return null.
        this.icons.put("T80", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T81", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T82", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T83", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T84", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T85", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T86", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T87", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T88", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T89", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T90", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T91", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T92", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T93", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T94", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T95", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T96", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T97", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T98", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T99", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T100", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T101", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T102", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T103", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T104", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T105", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T106", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T107", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T108", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T109", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T110", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T111", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T112", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T113", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T114", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T115", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T116", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T117", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T118", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T119", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T120", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T121", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T122", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T123", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T124", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T125", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T126", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T127", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T128", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T129", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T130", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T131", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T132", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T133", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T134", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T135", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T136", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T137", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T138", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T139", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T140", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        // Keys T141 to T150 mix drink and food drawables. T142 and T144 stay on
        // ic_poi_main_restaurants, while T141, T145 and T149 share ic_poi_cafe. In the other two
        // maps this block reduces to three values (restaurant, cafe and bar), and emptyStateIcons
        // follows the same split as altIcons key for key.
        this.icons.put("T141", Integer.valueOf(R.drawable.ic_poi_cafe));
        this.icons.put("T142", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        // T143 has ic_poi_yogurt_juice_bar here but ai_poi_cafe in altIcons, not ai_poi_bar. The
        // word bar in an ic_ drawable name therefore does not decide which alt group a key falls
        // into.
        this.icons.put("T143", Integer.valueOf(R.drawable.ic_poi_yogurt_juice_bar));
        this.icons.put("T144", Integer.valueOf(R.drawable.ic_poi_main_restaurants));
        this.icons.put("T145", Integer.valueOf(R.drawable.ic_poi_cafe));
        // T146 and T150, pub and microbrewery here, are the two keys in this block that map to
        // ai_poi_bar and empty_state_bar. As a worked lookup, getAltIcon("T150") returns the
        // ai_poi_bar ID.
        this.icons.put("T146", Integer.valueOf(R.drawable.ic_poi_pub));
        this.icons.put("T147", Integer.valueOf(R.drawable.ic_poi_internet_cafe));
        this.icons.put("T148", Integer.valueOf(R.drawable.ic_poi_tea_house));
        this.icons.put("T149", Integer.valueOf(R.drawable.ic_poi_cafe));
        this.icons.put("T150", Integer.valueOf(R.drawable.ic_poi_microbrewery));
        // Keys T151 to T155 carry three different drawables here, with T152 department_store and
        // T153 shop set apart. altIcons and emptyStateIcons give all five keys one shopping
        // drawable each, so lookups in those maps cannot tell the five apart.
        this.icons.put("T151", Integer.valueOf(R.drawable.ic_poi_main_shopping));
        this.icons.put("T152", Integer.valueOf(R.drawable.ic_poi_department_store));
        this.icons.put("T153", Integer.valueOf(R.drawable.ic_poi_shop));
        this.icons.put("T154", Integer.valueOf(R.drawable.ic_poi_main_shopping));
        this.icons.put("T155", Integer.valueOf(R.drawable.ic_poi_main_shopping));
        // Keys T156 to T179 form the most varied block, with nearly every key given its own ic_
        // drawable. altIcons narrows the block to a handful of shared values. emptyStateIcons
        // splits it two ways: empty_state_bar for T166 to T168 and T175, and empty_state_leisure
        // for the rest.
        this.icons.put("T156", Integer.valueOf(R.drawable.ic_poi_main_leisure));
        this.icons.put("T157", Integer.valueOf(R.drawable.ic_poi_amusement_park));
        this.icons.put("T158", Integer.valueOf(R.drawable.ic_poi_casino));
        this.icons.put("T159", Integer.valueOf(R.drawable.ic_poi_cinema));
        // ic_poi_theater is used by T160, T174 and T179. Because the same drawable appears under
        // three keys, a returned ID cannot be mapped back to a single key.
        this.icons.put("T160", Integer.valueOf(R.drawable.ic_poi_theater));
        this.icons.put("T161", Integer.valueOf(R.drawable.ic_poi_main_leisure));
        this.icons.put("T162", Integer.valueOf(R.drawable.ic_poi_main_leisure));
        this.icons.put("T163", Integer.valueOf(R.drawable.ic_poi_museum));
        this.icons.put("T164", Integer.valueOf(R.drawable.ic_poi_disco));
        this.icons.put("T165", Integer.valueOf(R.drawable.ic_poi_private_club));
        // T166 and T167 share ic_poi_cocktail_bar, and T168 has ic_poi_wine_bar. All three become
        // ai_poi_bar in altIcons, together with T175 winery, even though they sit among the
        // leisure keys.
        this.icons.put("T166", Integer.valueOf(R.drawable.ic_poi_cocktail_bar));
        this.icons.put("T167", Integer.valueOf(R.drawable.ic_poi_cocktail_bar));
        this.icons.put("T168", Integer.valueOf(R.drawable.ic_poi_wine_bar));
        // T169 jazz_club and T171 karaoke each have their own drawable here. In altIcons both join
        // T164 under ai_poi_disco.
        this.icons.put("T169", Integer.valueOf(R.drawable.ic_poi_jazz_club));
        this.icons.put("T170", Integer.valueOf(R.drawable.ic_poi_comedy));
        this.icons.put("T171", Integer.valueOf(R.drawable.ic_poi_karaoke));
        this.icons.put("T172", Integer.valueOf(R.drawable.ic_poi_park));
        this.icons.put("T173", Integer.valueOf(R.drawable.ic_poi_trail));
        this.icons.put("T174", Integer.valueOf(R.drawable.ic_poi_theater));
        this.icons.put("T175", Integer.valueOf(R.drawable.ic_poi_winery));
        // T176 shares ic_poi_port with T197, and altIcons gives both of them ai_poi_port. Yet
        // emptyStateIcons puts T176 under empty_state_leisure and T197 under
        // empty_state_transportation. Equal icons therefore do not imply equal empty states, so
        // each map must be edited on its own.
        this.icons.put("T176", Integer.valueOf(R.drawable.ic_poi_port));
        this.icons.put("T177", Integer.valueOf(R.drawable.ic_poi_zoo));
        this.icons.put("T178", Integer.valueOf(R.drawable.ic_poi_community_center));
        this.icons.put("T179", Integer.valueOf(R.drawable.ic_poi_theater));
        // Keys T180 to T190 all end in accommodation drawables in the other maps. Here six of them
        // have their own drawable (camping, hostel, resort, motel, cabins and rest_camp), while
        // T180, T182, T183, T189 and T190 share ic_poi_main_accommodation.
        this.icons.put("T180", Integer.valueOf(R.drawable.ic_poi_main_accommodation));
        this.icons.put("T181", Integer.valueOf(R.drawable.ic_poi_camping));
        this.icons.put("T182", Integer.valueOf(R.drawable.ic_poi_main_accommodation));
        this.icons.put("T183", Integer.valueOf(R.drawable.ic_poi_main_accommodation));
        this.icons.put("T184", Integer.valueOf(R.drawable.ic_poi_hostel));
        this.icons.put("T185", Integer.valueOf(R.drawable.ic_poi_resort));
        this.icons.put("T186", Integer.valueOf(R.drawable.ic_poi_motel));
        this.icons.put("T187", Integer.valueOf(R.drawable.ic_poi_cabins));
        this.icons.put("T188", Integer.valueOf(R.drawable.ic_poi_rest_camp));
        this.icons.put("T189", Integer.valueOf(R.drawable.ic_poi_main_accommodation));
        this.icons.put("T190", Integer.valueOf(R.drawable.ic_poi_main_accommodation));
        // Transport keys run from T191 to T204 plus T292 and T293. Those two are written right
        // after T193 rather than in numeric order, but their place in the source has no effect on
        // lookup.
        this.icons.put("T191", Integer.valueOf(R.drawable.ic_poi_main_transport));
        this.icons.put("T192", Integer.valueOf(R.drawable.ic_poi_main_transport));
        this.icons.put("T193", Integer.valueOf(R.drawable.ic_poi_airport));
        // T292 and T293, departures and arrivals here, both map to ai_poi_airport in altIcons, the
        // same as T193, and both share empty_state_transportation. The difference between them
        // exists in icons alone.
        this.icons.put("T292", Integer.valueOf(R.drawable.ic_poi_departures));
        this.icons.put("T293", Integer.valueOf(R.drawable.ic_poi_arrivals));
        this.icons.put("T194", Integer.valueOf(R.drawable.ic_poi_ferry));
        this.icons.put("T195", Integer.valueOf(R.drawable.ic_poi_frontier_crossing));
        this.icons.put("T196", Integer.valueOf(R.drawable.ic_poi_mountain_pass));
        this.icons.put("T197", Integer.valueOf(R.drawable.ic_poi_port));
        this.icons.put("T198", Integer.valueOf(R.drawable.ic_poi_main_transport));
        // T199 uses ic_poi_taxi_stand here but ai_poi_taxi in altIcons. The two sets name their
        // drawables independently, so renaming a resource in one set leaves the other untouched.
        this.icons.put("T199", Integer.valueOf(R.drawable.ic_poi_taxi_stand));
        this.icons.put("T200", Integer.valueOf(R.drawable.ic_poi_tram));
        this.icons.put("T201", Integer.valueOf(R.drawable.ic_poi_main_transport));
        this.icons.put("T202", Integer.valueOf(R.drawable.ic_poi_metro));
        this.icons.put("T203", Integer.valueOf(R.drawable.ic_poi_railway));
        this.icons.put("T204", Integer.valueOf(R.drawable.ic_poi_helipad));
        // Medical keys run from T205 to T211. T206 dentist and T211 health_care have their own
        // icons here but fall to ai_poi_main_medical in altIcons, while T208, T209 and T210 keep
        // specific drawables in both maps. All seven share empty_state_medical.
        this.icons.put("T205", Integer.valueOf(R.drawable.ic_poi_main_medical));
        this.icons.put("T206", Integer.valueOf(R.drawable.ic_poi_dentist));
        this.icons.put("T207", Integer.valueOf(R.drawable.ic_poi_main_medical));
        this.icons.put("T208", Integer.valueOf(R.drawable.ic_poi_hospital));
        this.icons.put("T209", Integer.valueOf(R.drawable.ic_poi_pharmacy));
        this.icons.put("T210", Integer.valueOf(R.drawable.ic_poi_veterinarian));
        this.icons.put("T211", Integer.valueOf(R.drawable.ic_poi_health_care));
        // T212 to T215 map to one parking drawable in every map. Nothing returned by either getter
        // or read from emptyStateIcons can tell these four keys apart.
        this.icons.put("T212", Integer.valueOf(R.drawable.ic_poi_main_parking));
        this.icons.put("T213", Integer.valueOf(R.drawable.ic_poi_main_parking));
        this.icons.put("T214", Integer.valueOf(R.drawable.ic_poi_main_parking));
        this.icons.put("T215", Integer.valueOf(R.drawable.ic_poi_main_parking));
        // T216 and T217 share the main gas-station drawable. T218 has charge_station here and in
        // altIcons, but emptyStateIcons files it under empty_state_gas_station with the other two.
        this.icons.put("T216", Integer.valueOf(R.drawable.ic_poi_main_gas_station));
        this.icons.put("T217", Integer.valueOf(R.drawable.ic_poi_main_gas_station));
        this.icons.put("T218", Integer.valueOf(R.drawable.ic_poi_charge_station));
        // Business keys run from T219 to T231. This map gives ten of them a specific drawable,
        // with T227 and T228 sharing factory. altIcons keeps only bank, atm and factory distinct,
        // and emptyStateIcons gives all thirteen keys empty_state_business. T295 also uses
        // empty_state_business, though it lies outside this run.
        this.icons.put("T219", Integer.valueOf(R.drawable.ic_poi_main_business));
        this.icons.put("T220", Integer.valueOf(R.drawable.ic_poi_bank));
        this.icons.put("T221", Integer.valueOf(R.drawable.ic_poi_main_business));
        this.icons.put("T222", Integer.valueOf(R.drawable.ic_poi_atm));
        this.icons.put("T223", Integer.valueOf(R.drawable.ic_poi_commercial_building));
        this.icons.put("T224", Integer.valueOf(R.drawable.ic_poi_main_business));
        this.icons.put("T225", Integer.valueOf(R.drawable.ic_poi_exhibition_center));
        this.icons.put("T226", Integer.valueOf(R.drawable.ic_poi_exchange));
        this.icons.put("T227", Integer.valueOf(R.drawable.ic_poi_factory));
        this.icons.put("T228", Integer.valueOf(R.drawable.ic_poi_factory));
        this.icons.put("T229", Integer.valueOf(R.drawable.ic_poi_media_facility));
        this.icons.put("T230", Integer.valueOf(R.drawable.ic_poi_research_facility));
        this.icons.put("T231", Integer.valueOf(R.drawable.ic_poi_agriculture_business));
        // Public-service keys run from T232 to T250. T232, T235, T242, T243, T245, T246 and T248
        // share ic_poi_main_public_services here, and altIcons widens that shared value to most of
        // the block.
        this.icons.put("T232", Integer.valueOf(R.drawable.ic_poi_main_public_services));
        // T233 university and T241 school both use empty_state_school in emptyStateIcons, though
        // they have distinct drawables here and in altIcons.
        this.icons.put("T233", Integer.valueOf(R.drawable.ic_poi_university));
        this.icons.put("T234", Integer.valueOf(R.drawable.ic_poi_courthouse));
        this.icons.put("T235", Integer.valueOf(R.drawable.ic_poi_main_public_services));
        this.icons.put("T236", Integer.valueOf(R.drawable.ic_poi_government_office));
        this.icons.put("T237", Integer.valueOf(R.drawable.ic_poi_library));
        this.icons.put("T238", Integer.valueOf(R.drawable.ic_poi_native_reservation));
        // T239 and T244 get empty_state_police and empty_state_fire. Apart from the two school
        // keys, they are the public-service keys whose empty state differs from
        // empty_state_public_places.
        this.icons.put("T239", Integer.valueOf(R.drawable.ic_poi_police_station));
        // T240 keeps a post-office drawable in both icon maps but falls to
        // empty_state_public_places. A specific icon therefore does not imply a specific empty
        // state.
        this.icons.put("T240", Integer.valueOf(R.drawable.ic_poi_post_office));
        this.icons.put("T241", Integer.valueOf(R.drawable.ic_poi_school));
        this.icons.put("T242", Integer.valueOf(R.drawable.ic_poi_main_public_services));
        this.icons.put("T243", Integer.valueOf(R.drawable.ic_poi_main_public_services));
        this.icons.put("T244", Integer.valueOf(R.drawable.ic_poi_fire_station));
        this.icons.put("T245", Integer.valueOf(R.drawable.ic_poi_main_public_services));
        this.icons.put("T246", Integer.valueOf(R.drawable.ic_poi_main_public_services));
        this.icons.put("T247", Integer.valueOf(R.drawable.ic_poi_prison));
        this.icons.put("T248", Integer.valueOf(R.drawable.ic_poi_main_public_services));
        this.icons.put("T249", Integer.valueOf(R.drawable.ic_poi_military_installation));
        this.icons.put("T250", Integer.valueOf(R.drawable.ic_poi_traffic_service));
        // Sports keys run from T251 to T258 and all share empty_state_sports. altIcons keeps golf,
        // stadium, swimming and tennis distinct, while T253 ice_skating and T254 sports_center
        // fall to ai_poi_main_sports.
        this.icons.put("T251", Integer.valueOf(R.drawable.ic_poi_main_sports));
        this.icons.put("T252", Integer.valueOf(R.drawable.ic_poi_golf));
        this.icons.put("T253", Integer.valueOf(R.drawable.ic_poi_ice_skating));
        this.icons.put("T254", Integer.valueOf(R.drawable.ic_poi_sports_center));
        this.icons.put("T255", Integer.valueOf(R.drawable.ic_poi_stadium));
        // T256 and T257 use swimming_pool and tennis_court here but ai_poi_swimming and
        // ai_poi_tennis in altIcons. A drawable name copied from one set to the other would point
        // at a different resource name.
        this.icons.put("T256", Integer.valueOf(R.drawable.ic_poi_swimming_pool));
        this.icons.put("T257", Integer.valueOf(R.drawable.ic_poi_tennis_court));
        this.icons.put("T258", Integer.valueOf(R.drawable.ic_poi_main_sports));
        // Tourism keys T259 to T277 each have their own drawable here, nineteen in all. altIcons
        // keeps just beach, bridge and tourist_office apart and sends the other sixteen keys to
        // ai_poi_main_tourism. Every key in the block shares empty_state_tourism.
        this.icons.put("T259", Integer.valueOf(R.drawable.ic_poi_main_tourism));
        this.icons.put("T260", Integer.valueOf(R.drawable.ic_poi_beach));
        this.icons.put("T261", Integer.valueOf(R.drawable.ic_poi_building));
        this.icons.put("T262", Integer.valueOf(R.drawable.ic_poi_monument));
        this.icons.put("T263", Integer.valueOf(R.drawable.ic_poi_natural_attraction));
        this.icons.put("T264", Integer.valueOf(R.drawable.ic_poi_observatory));
        this.icons.put("T265", Integer.valueOf(R.drawable.ic_poi_planetarium));
        this.icons.put("T266", Integer.valueOf(R.drawable.ic_poi_dam));
        this.icons.put("T267", Integer.valueOf(R.drawable.ic_poi_tunnel));
        this.icons.put("T268", Integer.valueOf(R.drawable.ic_poi_tower));
        this.icons.put("T269", Integer.valueOf(R.drawable.ic_poi_bridge));
        this.icons.put("T270", Integer.valueOf(R.drawable.ic_poi_mausoleum));
        this.icons.put("T271", Integer.valueOf(R.drawable.ic_poi_arch));
        this.icons.put("T272", Integer.valueOf(R.drawable.ic_poi_statue));
        this.icons.put("T273", Integer.valueOf(R.drawable.ic_poi_water_hole));
        this.icons.put("T274", Integer.valueOf(R.drawable.ic_poi_panoramic_view));
        this.icons.put("T275", Integer.valueOf(R.drawable.ic_poi_tourist_office));
        this.icons.put("T276", Integer.valueOf(R.drawable.ic_poi_adventure_sports));
        this.icons.put("T277", Integer.valueOf(R.drawable.ic_poi_mountain_peak));
        // Worship keys run from T278 to T285, plus T294. T278 and T279 share the main drawable,
        // T282 and T285 share ic_poi_temple, and the rest are distinct. altIcons collapses T278 to
        // T285 into ai_poi_main_place_worship.
        this.icons.put("T278", Integer.valueOf(R.drawable.ic_poi_main_place_worship));
        this.icons.put("T279", Integer.valueOf(R.drawable.ic_poi_main_place_worship));
        this.icons.put("T280", Integer.valueOf(R.drawable.ic_poi_mosque));
        this.icons.put("T281", Integer.valueOf(R.drawable.ic_poi_synagogue));
        this.icons.put("T282", Integer.valueOf(R.drawable.ic_poi_temple));
        this.icons.put("T283", Integer.valueOf(R.drawable.ic_poi_gurudwara));
        this.icons.put("T284", Integer.valueOf(R.drawable.ic_poi_ashram));
        this.icons.put("T285", Integer.valueOf(R.drawable.ic_poi_temple));
        // T294 is written among the worship keys, out of numeric order. It keeps its cemetery
        // drawable in altIcons as well, yet emptyStateIcons gives it empty_state_places_of_worship
        // like its neighbours.
        this.icons.put("T294", Integer.valueOf(R.drawable.ic_poi_cemetery));
        // Automotive keys run from T286 to T291, with six distinct drawables here. altIcons keeps
        // car_repair for T288 and car_wash for T289 and sends the other four keys to
        // ai_poi_main_automotive.
        this.icons.put("T286", Integer.valueOf(R.drawable.ic_poi_main_automotive));
        this.icons.put("T287", Integer.valueOf(R.drawable.ic_poi_automotive_dealer));
        this.icons.put("T288", Integer.valueOf(R.drawable.ic_poi_repair_facility));
        this.icons.put("T289", Integer.valueOf(R.drawable.ic_poi_car_wash));
        this.icons.put("T290", Integer.valueOf(R.drawable.ic_poi_rent_car));
        // T291 rest_area is grouped with the automotive keys in every map. This sets it apart from
        // T188 rest_camp, which the other maps treat as accommodation.
        this.icons.put("T291", Integer.valueOf(R.drawable.ic_poi_rest_area));
        // T295 is the last key. It appears in icons and emptyStateIcons but not in altIcons, and
        // it maps to ic_poi_meo here and to empty_state_business in the empty-state map.
        this.icons.put("T295", Integer.valueOf(R.drawable.ic_poi_meo));
        // altIcons starts here and repeats the icons key list in the same order, minus T295. Every
        // value is an ai_ drawable and none is ai_gpslocation, so a caller can tell a hit from a
        // miss by comparing the result of getAltIcon with R.drawable.ai_gpslocation.
        this.altIcons.put("T1", Integer.valueOf(R.drawable.ai_places_tabs));
        // The restaurant run has the same shape as in icons, with the main drawable from T2 to
        // T140. Its exceptions here all share ai_poi_cafe rather than three separate drawables.
        this.altIcons.put("T2", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T3", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T4", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T5", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T6", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T7", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T8", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T9", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T10", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T11", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T12", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T13", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T14", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T15", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T16", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T17", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T18", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T19", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T20", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T21", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T22", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T23", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T24", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T25", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T26", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T27", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T28", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T29", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T30", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T31", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T32", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T33", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        // T34 maps to ai_poi_cafe, not a creperie drawable. As a worked lookup, getAltIcon("T34")
        // returns the ai_poi_cafe ID and getIcon("T34") the ic_poi_creperie ID, so callers
        // switching between the getters get icons from different groups.
        this.altIcons.put("T34", Integer.valueOf(R.drawable.ai_poi_cafe));
        this.altIcons.put("T35", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T36", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T37", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T38", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T39", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T40", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T41", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T42", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T43", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T44", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T45", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T46", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T47", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T48", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T49", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T50", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T51", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T52", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T53", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T54", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T55", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T56", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T57", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T58", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T59", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T60", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T61", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T62", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T63", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T64", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T65", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T66", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T67", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T68", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T69", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T70", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T71", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T72", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T73", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T74", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T75", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T76", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T77", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        // T78 and T79 both become ai_poi_cafe here, so T34, T78 and T79 cannot be told apart
        // through getAltIcon.
        this.altIcons.put("T78", Integer.valueOf(R.drawable.ai_poi_cafe));
        this.altIcons.put("T79", Integer.valueOf(R.drawable.ai_poi_cafe));
        this.altIcons.put("T80", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T81", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T82", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T83", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T84", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T85", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T86", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T87", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T88", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T89", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T90", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T91", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T92", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T93", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T94", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T95", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T96", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T97", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T98", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T99", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T100", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T101", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T102", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T103", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T104", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T105", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T106", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T107", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T108", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T109", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T110", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T111", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T112", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T113", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T114", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T115", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T116", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T117", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T118", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T119", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T120", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T121", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T122", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T123", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T124", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T125", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T126", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T127", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T128", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T129", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T130", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T131", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T132", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T133", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T134", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T135", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T136", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T137", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T138", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T139", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T140", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        // Within T141 to T150 each alt value is one of three. T142 and T144 get
        // ai_poi_main_restaurants, T146 and T150 get ai_poi_bar, and the other six keys get
        // ai_poi_cafe.
        this.altIcons.put("T141", Integer.valueOf(R.drawable.ai_poi_cafe));
        this.altIcons.put("T142", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T143", Integer.valueOf(R.drawable.ai_poi_cafe));
        this.altIcons.put("T144", Integer.valueOf(R.drawable.ai_poi_main_restaurants));
        this.altIcons.put("T145", Integer.valueOf(R.drawable.ai_poi_cafe));
        this.altIcons.put("T146", Integer.valueOf(R.drawable.ai_poi_bar));
        this.altIcons.put("T147", Integer.valueOf(R.drawable.ai_poi_cafe));
        this.altIcons.put("T148", Integer.valueOf(R.drawable.ai_poi_cafe));
        this.altIcons.put("T149", Integer.valueOf(R.drawable.ai_poi_cafe));
        this.altIcons.put("T150", Integer.valueOf(R.drawable.ai_poi_bar));
        // T151 to T155 all map to ai_poi_main_shopping. The department-store and shop drawables
        // used in icons are not matched by separate ai_ drawables in this map.
        this.altIcons.put("T151", Integer.valueOf(R.drawable.ai_poi_main_shopping));
        this.altIcons.put("T152", Integer.valueOf(R.drawable.ai_poi_main_shopping));
        this.altIcons.put("T153", Integer.valueOf(R.drawable.ai_poi_main_shopping));
        this.altIcons.put("T154", Integer.valueOf(R.drawable.ai_poi_main_shopping));
        this.altIcons.put("T155", Integer.valueOf(R.drawable.ai_poi_main_shopping));
        // T156 to T158 share ai_poi_main_leisure, even though icons gives T157 and T158
        // amusement-park and casino drawables.
        this.altIcons.put("T156", Integer.valueOf(R.drawable.ai_poi_main_leisure));
        this.altIcons.put("T157", Integer.valueOf(R.drawable.ai_poi_main_leisure));
        this.altIcons.put("T158", Integer.valueOf(R.drawable.ai_poi_main_leisure));
        this.altIcons.put("T159", Integer.valueOf(R.drawable.ai_poi_cinema));
        // ai_poi_cultural_center covers T160, T163, T170, T174 and T179. In icons these five keys
        // have three different drawables: theater, museum and comedy.
        this.altIcons.put("T160", Integer.valueOf(R.drawable.ai_poi_cultural_center));
        this.altIcons.put("T161", Integer.valueOf(R.drawable.ai_poi_main_leisure));
        this.altIcons.put("T162", Integer.valueOf(R.drawable.ai_poi_main_leisure));
        this.altIcons.put("T163", Integer.valueOf(R.drawable.ai_poi_cultural_center));
        this.altIcons.put("T164", Integer.valueOf(R.drawable.ai_poi_disco));
        this.altIcons.put("T165", Integer.valueOf(R.drawable.ai_poi_main_leisure));
        // T166 to T168 use ai_poi_bar, and T175 joins them further down, so the bar group here is
        // not one contiguous range of keys.
        this.altIcons.put("T166", Integer.valueOf(R.drawable.ai_poi_bar));
        this.altIcons.put("T167", Integer.valueOf(R.drawable.ai_poi_bar));
        this.altIcons.put("T168", Integer.valueOf(R.drawable.ai_poi_bar));
        this.altIcons.put("T169", Integer.valueOf(R.drawable.ai_poi_disco));
        this.altIcons.put("T170", Integer.valueOf(R.drawable.ai_poi_cultural_center));
        this.altIcons.put("T171", Integer.valueOf(R.drawable.ai_poi_disco));
        // T172 and T173 keep park and trail drawables, and T176 and T177 keep port and zoo. T165
        // and T178 fall back to ai_poi_main_leisure despite having their own icons.
        this.altIcons.put("T172", Integer.valueOf(R.drawable.ai_poi_park));
        this.altIcons.put("T173", Integer.valueOf(R.drawable.ai_poi_trail));
        this.altIcons.put("T174", Integer.valueOf(R.drawable.ai_poi_cultural_center));
        this.altIcons.put("T175", Integer.valueOf(R.drawable.ai_poi_bar));
        this.altIcons.put("T176", Integer.valueOf(R.drawable.ai_poi_port));
        this.altIcons.put("T177", Integer.valueOf(R.drawable.ai_poi_zoo));
        this.altIcons.put("T178", Integer.valueOf(R.drawable.ai_poi_main_leisure));
        this.altIcons.put("T179", Integer.valueOf(R.drawable.ai_poi_cultural_center));
        // Of T180 to T190, T181 camping is the single key with its own alt drawable. The other ten
        // share ai_poi_main_accommodation, so getAltIcon("T184") and getAltIcon("T190") return the
        // same ID.
        this.altIcons.put("T180", Integer.valueOf(R.drawable.ai_poi_main_accommodation));
        this.altIcons.put("T181", Integer.valueOf(R.drawable.ai_poi_camping));
        this.altIcons.put("T182", Integer.valueOf(R.drawable.ai_poi_main_accommodation));
        this.altIcons.put("T183", Integer.valueOf(R.drawable.ai_poi_main_accommodation));
        this.altIcons.put("T184", Integer.valueOf(R.drawable.ai_poi_main_accommodation));
        this.altIcons.put("T185", Integer.valueOf(R.drawable.ai_poi_main_accommodation));
        this.altIcons.put("T186", Integer.valueOf(R.drawable.ai_poi_main_accommodation));
        this.altIcons.put("T187", Integer.valueOf(R.drawable.ai_poi_main_accommodation));
        this.altIcons.put("T188", Integer.valueOf(R.drawable.ai_poi_main_accommodation));
        this.altIcons.put("T189", Integer.valueOf(R.drawable.ai_poi_main_accommodation));
        this.altIcons.put("T190", Integer.valueOf(R.drawable.ai_poi_main_accommodation));
        // Transport keeps most of its detail in this map: ferry, frontier crossing, mountain pass,
        // port, taxi, tram, metro, railway and helipad stay distinct. T191, T192, T198 and T201
        // share ai_poi_main_transport.
        this.altIcons.put("T191", Integer.valueOf(R.drawable.ai_poi_main_transport));
        this.altIcons.put("T192", Integer.valueOf(R.drawable.ai_poi_main_transport));
        this.altIcons.put("T193", Integer.valueOf(R.drawable.ai_poi_airport));
        this.altIcons.put("T292", Integer.valueOf(R.drawable.ai_poi_airport));
        this.altIcons.put("T293", Integer.valueOf(R.drawable.ai_poi_airport));
        this.altIcons.put("T194", Integer.valueOf(R.drawable.ai_poi_ferry));
        this.altIcons.put("T195", Integer.valueOf(R.drawable.ai_poi_frontier_crossing));
        this.altIcons.put("T196", Integer.valueOf(R.drawable.ai_poi_mountain_pass));
        this.altIcons.put("T197", Integer.valueOf(R.drawable.ai_poi_port));
        this.altIcons.put("T198", Integer.valueOf(R.drawable.ai_poi_main_transport));
        this.altIcons.put("T199", Integer.valueOf(R.drawable.ai_poi_taxi));
        this.altIcons.put("T200", Integer.valueOf(R.drawable.ai_poi_tram));
        this.altIcons.put("T201", Integer.valueOf(R.drawable.ai_poi_main_transport));
        this.altIcons.put("T202", Integer.valueOf(R.drawable.ai_poi_metro));
        this.altIcons.put("T203", Integer.valueOf(R.drawable.ai_poi_railway));
        this.altIcons.put("T204", Integer.valueOf(R.drawable.ai_poi_helipad));
        this.altIcons.put("T205", Integer.valueOf(R.drawable.ai_poi_main_medical));
        this.altIcons.put("T206", Integer.valueOf(R.drawable.ai_poi_main_medical));
        this.altIcons.put("T207", Integer.valueOf(R.drawable.ai_poi_main_medical));
        this.altIcons.put("T208", Integer.valueOf(R.drawable.ai_poi_hospital));
        this.altIcons.put("T209", Integer.valueOf(R.drawable.ai_poi_pharmacy));
        this.altIcons.put("T210", Integer.valueOf(R.drawable.ai_poi_veterinarian));
        this.altIcons.put("T211", Integer.valueOf(R.drawable.ai_poi_main_medical));
        this.altIcons.put("T212", Integer.valueOf(R.drawable.ai_poi_main_parking));
        this.altIcons.put("T213", Integer.valueOf(R.drawable.ai_poi_main_parking));
        this.altIcons.put("T214", Integer.valueOf(R.drawable.ai_poi_main_parking));
        this.altIcons.put("T215", Integer.valueOf(R.drawable.ai_poi_main_parking));
        this.altIcons.put("T216", Integer.valueOf(R.drawable.ai_poi_main_gas_station));
        this.altIcons.put("T217", Integer.valueOf(R.drawable.ai_poi_main_gas_station));
        this.altIcons.put("T218", Integer.valueOf(R.drawable.ai_poi_charge_station));
        this.altIcons.put("T219", Integer.valueOf(R.drawable.ai_poi_main_business));
        this.altIcons.put("T220", Integer.valueOf(R.drawable.ai_poi_bank));
        this.altIcons.put("T221", Integer.valueOf(R.drawable.ai_poi_main_business));
        this.altIcons.put("T222", Integer.valueOf(R.drawable.ai_poi_atm));
        this.altIcons.put("T223", Integer.valueOf(R.drawable.ai_poi_main_business));
        this.altIcons.put("T224", Integer.valueOf(R.drawable.ai_poi_main_business));
        this.altIcons.put("T225", Integer.valueOf(R.drawable.ai_poi_main_business));
        this.altIcons.put("T226", Integer.valueOf(R.drawable.ai_poi_main_business));
        this.altIcons.put("T227", Integer.valueOf(R.drawable.ai_poi_factory));
        this.altIcons.put("T228", Integer.valueOf(R.drawable.ai_poi_factory));
        this.altIcons.put("T229", Integer.valueOf(R.drawable.ai_poi_main_business));
        this.altIcons.put("T230", Integer.valueOf(R.drawable.ai_poi_main_business));
        this.altIcons.put("T231", Integer.valueOf(R.drawable.ai_poi_main_business));
        // Across T232 to T250, altIcons keeps five specific drawables: university, police station,
        // post office, school and fire station. The other fourteen keys go to
        // ai_poi_main_public_services, including T247 and T249, which have prison and military
        // drawables in icons.
        this.altIcons.put("T232", Integer.valueOf(R.drawable.ai_poi_main_public_services));
        this.altIcons.put("T233", Integer.valueOf(R.drawable.ai_poi_university));
        this.altIcons.put("T234", Integer.valueOf(R.drawable.ai_poi_main_public_services));
        this.altIcons.put("T235", Integer.valueOf(R.drawable.ai_poi_main_public_services));
        this.altIcons.put("T236", Integer.valueOf(R.drawable.ai_poi_main_public_services));
        this.altIcons.put("T237", Integer.valueOf(R.drawable.ai_poi_main_public_services));
        this.altIcons.put("T238", Integer.valueOf(R.drawable.ai_poi_main_public_services));
        this.altIcons.put("T239", Integer.valueOf(R.drawable.ai_poi_police_station));
        this.altIcons.put("T240", Integer.valueOf(R.drawable.ai_poi_post_office));
        this.altIcons.put("T241", Integer.valueOf(R.drawable.ai_poi_school));
        this.altIcons.put("T242", Integer.valueOf(R.drawable.ai_poi_main_public_services));
        this.altIcons.put("T243", Integer.valueOf(R.drawable.ai_poi_main_public_services));
        this.altIcons.put("T244", Integer.valueOf(R.drawable.ai_poi_fire_station));
        this.altIcons.put("T245", Integer.valueOf(R.drawable.ai_poi_main_public_services));
        this.altIcons.put("T246", Integer.valueOf(R.drawable.ai_poi_main_public_services));
        this.altIcons.put("T247", Integer.valueOf(R.drawable.ai_poi_main_public_services));
        this.altIcons.put("T248", Integer.valueOf(R.drawable.ai_poi_main_public_services));
        this.altIcons.put("T249", Integer.valueOf(R.drawable.ai_poi_main_public_services));
        this.altIcons.put("T250", Integer.valueOf(R.drawable.ai_poi_main_public_services));
        this.altIcons.put("T251", Integer.valueOf(R.drawable.ai_poi_main_sports));
        this.altIcons.put("T252", Integer.valueOf(R.drawable.ai_poi_golf));
        this.altIcons.put("T253", Integer.valueOf(R.drawable.ai_poi_main_sports));
        this.altIcons.put("T254", Integer.valueOf(R.drawable.ai_poi_main_sports));
        this.altIcons.put("T255", Integer.valueOf(R.drawable.ai_poi_stadium));
        this.altIcons.put("T256", Integer.valueOf(R.drawable.ai_poi_swimming));
        this.altIcons.put("T257", Integer.valueOf(R.drawable.ai_poi_tennis));
        this.altIcons.put("T258", Integer.valueOf(R.drawable.ai_poi_main_sports));
        this.altIcons.put("T259", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        this.altIcons.put("T260", Integer.valueOf(R.drawable.ai_poi_beach));
        this.altIcons.put("T261", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        this.altIcons.put("T262", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        this.altIcons.put("T263", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        this.altIcons.put("T264", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        this.altIcons.put("T265", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        this.altIcons.put("T266", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        this.altIcons.put("T267", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        this.altIcons.put("T268", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        this.altIcons.put("T269", Integer.valueOf(R.drawable.ai_poi_bridge));
        this.altIcons.put("T270", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        this.altIcons.put("T271", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        this.altIcons.put("T272", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        this.altIcons.put("T273", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        this.altIcons.put("T274", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        this.altIcons.put("T275", Integer.valueOf(R.drawable.ai_poi_tourist_office));
        this.altIcons.put("T276", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        this.altIcons.put("T277", Integer.valueOf(R.drawable.ai_poi_main_tourism));
        // All eight keys from T278 to T285 share one alt drawable, so the mosque, synagogue,
        // temple, gurudwara and ashram icons of the first map collapse here.
        this.altIcons.put("T278", Integer.valueOf(R.drawable.ai_poi_main_place_worship));
        this.altIcons.put("T279", Integer.valueOf(R.drawable.ai_poi_main_place_worship));
        this.altIcons.put("T280", Integer.valueOf(R.drawable.ai_poi_main_place_worship));
        this.altIcons.put("T281", Integer.valueOf(R.drawable.ai_poi_main_place_worship));
        this.altIcons.put("T282", Integer.valueOf(R.drawable.ai_poi_main_place_worship));
        this.altIcons.put("T283", Integer.valueOf(R.drawable.ai_poi_main_place_worship));
        this.altIcons.put("T284", Integer.valueOf(R.drawable.ai_poi_main_place_worship));
        this.altIcons.put("T285", Integer.valueOf(R.drawable.ai_poi_main_place_worship));
        this.altIcons.put("T294", Integer.valueOf(R.drawable.ai_poi_cemetery));
        this.altIcons.put("T286", Integer.valueOf(R.drawable.ai_poi_main_automotive));
        this.altIcons.put("T287", Integer.valueOf(R.drawable.ai_poi_main_automotive));
        this.altIcons.put("T288", Integer.valueOf(R.drawable.ai_poi_car_repair));
        this.altIcons.put("T289", Integer.valueOf(R.drawable.ai_poi_car_wash));
        this.altIcons.put("T290", Integer.valueOf(R.drawable.ai_poi_main_automotive));
        // This is the last altIcons entry. No put for T295 follows it, which is why
        // getAltIcon("T295") returns the fallback.
        this.altIcons.put("T291", Integer.valueOf(R.drawable.ai_poi_main_automotive));
        // emptyStateIcons begins at T2, with no T1 entry. Its values are coarser than either icon
        // map, with nineteen illustrations covering 294 keys.
        this.emptyStateIcons.put("T2", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T3", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T4", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T5", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T6", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T7", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T8", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T9", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T10", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T11", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T12", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T13", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T14", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T15", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T16", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T17", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T18", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T19", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T20", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T21", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T22", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T23", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T24", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T25", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T26", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T27", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T28", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T29", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T30", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T31", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T32", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T33", Integer.valueOf(R.drawable.empty_state_restaurant));
        // Within the restaurant run, coffee_shop is set for T34, T78 and T79, matching where
        // altIcons uses ai_poi_cafe.
        this.emptyStateIcons.put("T34", Integer.valueOf(R.drawable.empty_state_coffee_shop));
        this.emptyStateIcons.put("T35", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T36", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T37", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T38", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T39", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T40", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T41", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T42", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T43", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T44", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T45", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T46", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T47", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T48", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T49", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T50", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T51", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T52", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T53", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T54", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T55", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T56", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T57", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T58", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T59", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T60", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T61", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T62", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T63", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T64", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T65", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T66", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T67", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T68", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T69", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T70", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T71", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T72", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T73", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T74", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T75", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T76", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T77", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T78", Integer.valueOf(R.drawable.empty_state_coffee_shop));
        this.emptyStateIcons.put("T79", Integer.valueOf(R.drawable.empty_state_coffee_shop));
        this.emptyStateIcons.put("T80", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T81", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T82", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T83", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T84", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T85", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T86", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T87", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T88", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T89", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T90", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T91", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T92", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T93", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T94", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T95", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T96", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T97", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T98", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T99", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T100", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T101", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T102", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T103", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T104", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T105", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T106", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T107", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T108", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T109", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T110", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T111", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T112", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T113", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T114", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T115", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T116", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T117", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T118", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T119", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T120", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T121", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T122", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T123", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T124", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T125", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T126", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T127", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T128", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T129", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T130", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T131", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T132", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T133", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T134", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T135", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T136", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T137", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T138", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T139", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T140", Integer.valueOf(R.drawable.empty_state_restaurant));
        // As a worked lookup, emptyStateIcons.get("T147") gives empty_state_coffee_shop and
        // getAltIcon("T147") gives ai_poi_cafe, while icons holds ic_poi_internet_cafe for the
        // same key.
        this.emptyStateIcons.put("T141", Integer.valueOf(R.drawable.empty_state_coffee_shop));
        this.emptyStateIcons.put("T142", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T143", Integer.valueOf(R.drawable.empty_state_coffee_shop));
        this.emptyStateIcons.put("T144", Integer.valueOf(R.drawable.empty_state_restaurant));
        this.emptyStateIcons.put("T145", Integer.valueOf(R.drawable.empty_state_coffee_shop));
        // T146 is the first empty_state_bar key. The bar illustration also appears for T150, T166
        // to T168 and T175, spread over two blocks.
        this.emptyStateIcons.put("T146", Integer.valueOf(R.drawable.empty_state_bar));
        this.emptyStateIcons.put("T147", Integer.valueOf(R.drawable.empty_state_coffee_shop));
        this.emptyStateIcons.put("T148", Integer.valueOf(R.drawable.empty_state_coffee_shop));
        this.emptyStateIcons.put("T149", Integer.valueOf(R.drawable.empty_state_coffee_shop));
        this.emptyStateIcons.put("T150", Integer.valueOf(R.drawable.empty_state_bar));
        this.emptyStateIcons.put("T151", Integer.valueOf(R.drawable.empty_state_shopping));
        this.emptyStateIcons.put("T152", Integer.valueOf(R.drawable.empty_state_shopping));
        this.emptyStateIcons.put("T153", Integer.valueOf(R.drawable.empty_state_shopping));
        this.emptyStateIcons.put("T154", Integer.valueOf(R.drawable.empty_state_shopping));
        this.emptyStateIcons.put("T155", Integer.valueOf(R.drawable.empty_state_shopping));
        // T156 to T165 all share empty_state_leisure. That covers cinema, museum and disco keys
        // that altIcons still tells apart.
        this.emptyStateIcons.put("T156", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T157", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T158", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T159", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T160", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T161", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T162", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T163", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T164", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T165", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T166", Integer.valueOf(R.drawable.empty_state_bar));
        this.emptyStateIcons.put("T167", Integer.valueOf(R.drawable.empty_state_bar));
        this.emptyStateIcons.put("T168", Integer.valueOf(R.drawable.empty_state_bar));
        this.emptyStateIcons.put("T169", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T170", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T171", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T172", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T173", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T174", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T175", Integer.valueOf(R.drawable.empty_state_bar));
        this.emptyStateIcons.put("T176", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T177", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T178", Integer.valueOf(R.drawable.empty_state_leisure));
        this.emptyStateIcons.put("T179", Integer.valueOf(R.drawable.empty_state_leisure));
        // Every accommodation key from T180 to T190 uses empty_state_accomodation, including T181,
        // which has its own drawable in both icon maps.
        this.emptyStateIcons.put("T180", Integer.valueOf(R.drawable.empty_state_accomodation));
        this.emptyStateIcons.put("T181", Integer.valueOf(R.drawable.empty_state_accomodation));
        this.emptyStateIcons.put("T182", Integer.valueOf(R.drawable.empty_state_accomodation));
        this.emptyStateIcons.put("T183", Integer.valueOf(R.drawable.empty_state_accomodation));
        this.emptyStateIcons.put("T184", Integer.valueOf(R.drawable.empty_state_accomodation));
        this.emptyStateIcons.put("T185", Integer.valueOf(R.drawable.empty_state_accomodation));
        this.emptyStateIcons.put("T186", Integer.valueOf(R.drawable.empty_state_accomodation));
        this.emptyStateIcons.put("T187", Integer.valueOf(R.drawable.empty_state_accomodation));
        this.emptyStateIcons.put("T188", Integer.valueOf(R.drawable.empty_state_accomodation));
        this.emptyStateIcons.put("T189", Integer.valueOf(R.drawable.empty_state_accomodation));
        this.emptyStateIcons.put("T190", Integer.valueOf(R.drawable.empty_state_accomodation));
        // All sixteen transport keys (T191 to T204 plus T292 and T293) share
        // empty_state_transportation, whatever the icon maps give them.
        this.emptyStateIcons.put("T191", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T192", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T193", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T292", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T293", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T194", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T195", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T196", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T197", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T198", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T199", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T200", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T201", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T202", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T203", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T204", Integer.valueOf(R.drawable.empty_state_transportation));
        this.emptyStateIcons.put("T205", Integer.valueOf(R.drawable.empty_state_medical));
        this.emptyStateIcons.put("T206", Integer.valueOf(R.drawable.empty_state_medical));
        this.emptyStateIcons.put("T207", Integer.valueOf(R.drawable.empty_state_medical));
        this.emptyStateIcons.put("T208", Integer.valueOf(R.drawable.empty_state_medical));
        this.emptyStateIcons.put("T209", Integer.valueOf(R.drawable.empty_state_medical));
        this.emptyStateIcons.put("T210", Integer.valueOf(R.drawable.empty_state_medical));
        this.emptyStateIcons.put("T211", Integer.valueOf(R.drawable.empty_state_medical));
        this.emptyStateIcons.put("T212", Integer.valueOf(R.drawable.empty_state_parking));
        this.emptyStateIcons.put("T213", Integer.valueOf(R.drawable.empty_state_parking));
        this.emptyStateIcons.put("T214", Integer.valueOf(R.drawable.empty_state_parking));
        this.emptyStateIcons.put("T215", Integer.valueOf(R.drawable.empty_state_parking));
        this.emptyStateIcons.put("T216", Integer.valueOf(R.drawable.empty_state_gas_station));
        this.emptyStateIcons.put("T217", Integer.valueOf(R.drawable.empty_state_gas_station));
        this.emptyStateIcons.put("T218", Integer.valueOf(R.drawable.empty_state_gas_station));
        this.emptyStateIcons.put("T219", Integer.valueOf(R.drawable.empty_state_business));
        this.emptyStateIcons.put("T220", Integer.valueOf(R.drawable.empty_state_business));
        this.emptyStateIcons.put("T221", Integer.valueOf(R.drawable.empty_state_business));
        this.emptyStateIcons.put("T222", Integer.valueOf(R.drawable.empty_state_business));
        this.emptyStateIcons.put("T223", Integer.valueOf(R.drawable.empty_state_business));
        this.emptyStateIcons.put("T224", Integer.valueOf(R.drawable.empty_state_business));
        this.emptyStateIcons.put("T225", Integer.valueOf(R.drawable.empty_state_business));
        this.emptyStateIcons.put("T226", Integer.valueOf(R.drawable.empty_state_business));
        this.emptyStateIcons.put("T227", Integer.valueOf(R.drawable.empty_state_business));
        this.emptyStateIcons.put("T228", Integer.valueOf(R.drawable.empty_state_business));
        this.emptyStateIcons.put("T229", Integer.valueOf(R.drawable.empty_state_business));
        this.emptyStateIcons.put("T230", Integer.valueOf(R.drawable.empty_state_business));
        this.emptyStateIcons.put("T231", Integer.valueOf(R.drawable.empty_state_business));
        this.emptyStateIcons.put("T232", Integer.valueOf(R.drawable.empty_state_public_places));
        this.emptyStateIcons.put("T233", Integer.valueOf(R.drawable.empty_state_school));
        this.emptyStateIcons.put("T234", Integer.valueOf(R.drawable.empty_state_public_places));
        this.emptyStateIcons.put("T235", Integer.valueOf(R.drawable.empty_state_public_places));
        this.emptyStateIcons.put("T236", Integer.valueOf(R.drawable.empty_state_public_places));
        this.emptyStateIcons.put("T237", Integer.valueOf(R.drawable.empty_state_public_places));
        this.emptyStateIcons.put("T238", Integer.valueOf(R.drawable.empty_state_public_places));
        this.emptyStateIcons.put("T239", Integer.valueOf(R.drawable.empty_state_police));
        this.emptyStateIcons.put("T240", Integer.valueOf(R.drawable.empty_state_public_places));
        this.emptyStateIcons.put("T241", Integer.valueOf(R.drawable.empty_state_school));
        this.emptyStateIcons.put("T242", Integer.valueOf(R.drawable.empty_state_public_places));
        this.emptyStateIcons.put("T243", Integer.valueOf(R.drawable.empty_state_public_places));
        this.emptyStateIcons.put("T244", Integer.valueOf(R.drawable.empty_state_fire));
        this.emptyStateIcons.put("T245", Integer.valueOf(R.drawable.empty_state_public_places));
        this.emptyStateIcons.put("T246", Integer.valueOf(R.drawable.empty_state_public_places));
        this.emptyStateIcons.put("T247", Integer.valueOf(R.drawable.empty_state_public_places));
        this.emptyStateIcons.put("T248", Integer.valueOf(R.drawable.empty_state_public_places));
        this.emptyStateIcons.put("T249", Integer.valueOf(R.drawable.empty_state_public_places));
        this.emptyStateIcons.put("T250", Integer.valueOf(R.drawable.empty_state_public_places));
        this.emptyStateIcons.put("T251", Integer.valueOf(R.drawable.empty_state_sports));
        this.emptyStateIcons.put("T252", Integer.valueOf(R.drawable.empty_state_sports));
        this.emptyStateIcons.put("T253", Integer.valueOf(R.drawable.empty_state_sports));
        this.emptyStateIcons.put("T254", Integer.valueOf(R.drawable.empty_state_sports));
        this.emptyStateIcons.put("T255", Integer.valueOf(R.drawable.empty_state_sports));
        this.emptyStateIcons.put("T256", Integer.valueOf(R.drawable.empty_state_sports));
        this.emptyStateIcons.put("T257", Integer.valueOf(R.drawable.empty_state_sports));
        this.emptyStateIcons.put("T258", Integer.valueOf(R.drawable.empty_state_sports));
        this.emptyStateIcons.put("T259", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T260", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T261", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T262", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T263", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T264", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T265", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T266", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T267", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T268", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T269", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T270", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T271", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T272", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T273", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T274", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T275", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T276", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T277", Integer.valueOf(R.drawable.empty_state_tourism));
        this.emptyStateIcons.put("T278", Integer.valueOf(R.drawable.empty_state_places_of_worship));
        this.emptyStateIcons.put("T279", Integer.valueOf(R.drawable.empty_state_places_of_worship));
        this.emptyStateIcons.put("T280", Integer.valueOf(R.drawable.empty_state_places_of_worship));
        this.emptyStateIcons.put("T281", Integer.valueOf(R.drawable.empty_state_places_of_worship));
        this.emptyStateIcons.put("T282", Integer.valueOf(R.drawable.empty_state_places_of_worship));
        this.emptyStateIcons.put("T283", Integer.valueOf(R.drawable.empty_state_places_of_worship));
        this.emptyStateIcons.put("T284", Integer.valueOf(R.drawable.empty_state_places_of_worship));
        this.emptyStateIcons.put("T285", Integer.valueOf(R.drawable.empty_state_places_of_worship));
        this.emptyStateIcons.put("T294", Integer.valueOf(R.drawable.empty_state_places_of_worship));
        this.emptyStateIcons.put("T286", Integer.valueOf(R.drawable.empty_state_automotive));
        this.emptyStateIcons.put("T287", Integer.valueOf(R.drawable.empty_state_automotive));
        this.emptyStateIcons.put("T288", Integer.valueOf(R.drawable.empty_state_automotive));
        this.emptyStateIcons.put("T289", Integer.valueOf(R.drawable.empty_state_automotive));
        this.emptyStateIcons.put("T290", Integer.valueOf(R.drawable.empty_state_automotive));
        this.emptyStateIcons.put("T291", Integer.valueOf(R.drawable.empty_state_automotive));
        // T295 lies outside the business run T219 to T231 yet uses empty_state_business. It is the
        // final put, so once the constructor returns, emptyStateIcons holds 294 entries.
        this.emptyStateIcons.put("T295", Integer.valueOf(R.drawable.empty_state_business));
    }

    /**
     * Returns the alternate drawable for a type key in two guarded steps, a blank check and a map
     * lookup, either of which can end in the ai_gpslocation fallback. For example,
     * getAltIcon("T146") returns ai_poi_bar, while getAltIcon("T295") and getAltIcon(null) both
     * return ai_gpslocation. The result is a resource ID, not a loaded drawable, so the caller
     * still has to turn it into one.
     */
    public final int getAltIcon(String str) {
        // TextUtils.isEmpty is true for null and for a zero-length string. No key in altIcons is
        // null or empty, so the map would miss on those inputs anyway; this check gives the same
        // fallback without a hash lookup.
        if (TextUtils.isEmpty(str)) {
            return R.drawable.ai_gpslocation;
        }
        // HashMap.get returns null for an absent key. The cast to Integer holds because every
        // value the constructor puts is an Integer.
        Integer num = (Integer) this.altIcons.get(str);
        // Unboxing a null Integer would throw a NullPointerException, so a miss must be caught
        // here before intValue is called.
        if (num != null) {
            return num.intValue();
        }
        // This is the same ID as the blank-key branch, so a caller cannot tell a blank key from an
        // unknown one by the result alone.
        return R.drawable.ai_gpslocation;
    }

    /**
     * Works like getAltIcon but reads icons and falls back to ic_gpslocation. For example,
     * getIcon("T193") returns ic_poi_airport and getIcon("T295") returns ic_poi_meo, while
     * getIcon("T296"), getIcon("") and getIcon(null) return ic_gpslocation. icons holds every key
     * that altIcons has plus T295, so any key that hits in getAltIcon also hits here.
     */
    public final int getIcon(String type) {
        // Blank keys, null or zero-length, go straight to the fallback. The map holds no such key,
        // so the result matches what a lookup would give.
        if (TextUtils.isEmpty(type)) {
            return R.drawable.ic_gpslocation;
        }
        // The lookup uses the hashCode and equals of String, so two distinct String objects with
        // the same characters find the same entry.
        Integer num = (Integer) this.icons.get(type);
        // A non-null result is one of the ic_ IDs put in the constructor, or anything later put
        // into the public map.
        if (num != null) {
            return num.intValue();
        }
        // ic_gpslocation is not a value in icons, so comparing the result with
        // R.drawable.ic_gpslocation tells a caller whether the key was found or was blank or
        // unknown.
        return R.drawable.ic_gpslocation;
    }
}
