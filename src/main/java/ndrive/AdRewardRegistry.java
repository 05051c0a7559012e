/*
 * Keeps, per ad id, the adapter that serves it and the reward it grants, plus a reverse index from
 * each adapter to the ids registered with it. registerAdapter updates the forward map and the
 * reverse index together. It first moves the id off any other adapter, so each id sits in at most
 * one adapter's set. setReward checks the currency amount before storing a success reward, and
 * drops the reward when type or amount is missing. Lookups read the maps directly and return null
 * for unknown ids.
 */
package ndrive;

import com.mopub.common.MoPubReward;
import com.mopub.common.Preconditions;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class AdRewardRegistry {
    public String currencyLabel;
    public String currencyType;
    
    /**
     * Both id maps use natural String ordering, so a lookup with a null id throws
     * NullPointerException instead of returning null.
     */
    public final TreeMap<String, AdAdapter> adaptersById = new TreeMap<>();
    public final TreeMap<String, MoPubReward> rewardsById = new TreeMap<>();
    
    public final TreeMap clickTimes = new TreeMap<>();
    public final TreeMap lastSeen = new TreeMap<>();
    public final TreeMap expiries = new TreeMap<>();
    
    public final HashMap pendingRequests = new HashMap<>();
    public final HashMap<AdAdapter, Set<String>> idsByAdapter = new HashMap<>();
    
    public final void setReward(String name, String type, String amount) {
        Preconditions.checkNotNull(name);
        
        // Both type and amount are needed; if either is null, any reward stored for the name is
        // removed.
        if (type != null && amount != null) {
            int amountInt;
            try {
                amountInt = Integer.parseInt(amount);
            } catch (NumberFormatException e) {
                // A bad amount such as "abc" or "-3" is only logged, and any reward already stored
                // for the name stays unchanged.
                MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM,
                        String.format(Locale.US, "Currency amount must be an integer: %s", amount));
                return;
            }
            if (amountInt < 0) {
                MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM,
                        String.format(Locale.US, "Currency amount cannot be negative: %s", amount));
                return;
            }
            MoPubReward reward = MoPubReward.success(type, amountInt);
            rewardsById.put(name, reward);
        } else {
            rewardsById.remove(name);
        }
    }
    
    public final void registerAdapter(String name, AdAdapter adapter) {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(adapter);
        adaptersById.put(name, adapter);
        
        // An id belongs to one adapter only: drop it from the adapter that held it before.
        Iterator<Map.Entry<AdAdapter, Set<String>>> it = idsByAdapter.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<AdAdapter, Set<String>> entry = it.next();
            if (!entry.getKey().equals(adapter) && entry.getValue().contains(name)) {
                entry.getValue().remove(name);
                if (entry.getValue().isEmpty()) {
                    it.remove();
                }
                // Stopping at the first holder relies on the rule that an id sits in at most one
                // set.
                break;
            }
        }
        
        Set<String> ids = idsByAdapter.get(adapter);
        if (ids == null) {
            ids = new HashSet<>();
            idsByAdapter.put(adapter, ids);
        }
        ids.add(name);
    }
    
    public final AdAdapter getAdapter(String id) {
        return adaptersById.get(id);
    }
    
    public final MoPubReward getReward(String id) {
        return rewardsById.get(id);
    }
    
    public final Set<String> getIdsForAdapter(AdAdapter adapter) {
        Preconditions.checkNotNull(adapter);
        Set<String> resultIds = new HashSet<>();
        for (Map.Entry<AdAdapter, Set<String>> entry : idsByAdapter.entrySet()) {
            // Matches by identity, while registerAdapter compares by equals; the result is a new
            // set, empty when the adapter holds no ids.
            if (adapter == entry.getKey()) {
                resultIds.addAll(entry.getValue());
            }
        }
        return resultIds;
    }
}
