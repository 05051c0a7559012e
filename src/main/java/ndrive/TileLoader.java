/*
 * Keeps a spatial store holding the polylines for the 3x3 block of tiles around the current
 * location. Each call to updateTiles works out the tile keys needed, loads newly needed tiles from
 * JSON assets, labels their polylines with the tile key, and prunes polylines from tiles no longer
 * needed by matching that label. tilesInCache records which keys are considered loaded, and the
 * store is shared with the tile grid.
 */
package ndrive;

import android.content.Context;
import android.location.Location;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

public final class TileLoader {
    public static final String TAG = TileLoader.class.getSimpleName();
    public final AssetReader assetReader = new AssetReader();
    public final SpatialStore tileCache;
    public final TileGrid tileIndex = new TileGrid(1);
    public final TileParser tileParser;
    /**
     * Tile keys marked as loaded; updated before loading, so a tile whose asset fails to read
     * stays marked and is not retried while it stays in range.
     */
    public final HashSet tilesInCache = new HashSet();
    public final Context context;

    /**
     * Prune predicate that matches polylines whose label equals one tile key.
     */
    public static final class TileIdFilter extends SettingsSerializer {
        public final String tileId;

        public TileIdFilter(String str) {
            this.tileId = str;
        }

        @Override
        public final boolean matchesKey(Object obj) {
            return this.tileId.equals(((Polyline) obj).label);
        }
    }

    public TileLoader(Context context, String[] strArr) {
        // Field initializers run before the constructor body, so tileIndex already exists here and
        // tileCache is the grid's own store.
        SpatialStore store = (SpatialStore) this.tileIndex.cache;
        this.tileCache = store;
        this.tileParser = new TileParser(strArr);
        this.context = context;
    }

    /**
     * Synchronized so concurrent location updates cannot interleave their changes to tilesInCache
     * and the store.
     */
    public final synchronized SpatialStore updateTiles(Location location) {
        TileGrid grid;
        HashSet hashSet;
        grid = this.tileIndex;
        Objects.requireNonNull(grid);
        // Samples the location and its eight neighbours 0.25 degrees apart; the set drops repeated
        // keys when two samples fall in one tile. A null location leaves the set empty, which
        // unloads every cached tile.
        hashSet = new HashSet(9);
        if (location != null) {
            hashSet.add(grid.tileKeyAt(location.getLatitude(), location.getLongitude()));
            hashSet.add(grid.tileKeyAt(location.getLatitude(), location.getLongitude() + 0.25d));
            hashSet.add(grid.tileKeyAt(location.getLatitude(), location.getLongitude() - 0.25d));
            hashSet.add(grid.tileKeyAt(location.getLatitude() + 0.25d, location.getLongitude()));
            hashSet.add(grid.tileKeyAt(location.getLatitude() + 0.25d, location.getLongitude() + 0.25d));
            hashSet.add(grid.tileKeyAt(location.getLatitude() + 0.25d, location.getLongitude() - 0.25d));
            hashSet.add(grid.tileKeyAt(location.getLatitude() - 0.25d, location.getLongitude()));
            hashSet.add(grid.tileKeyAt(location.getLatitude() - 0.25d, location.getLongitude() + 0.25d));
            hashSet.add(grid.tileKeyAt(location.getLatitude() - 0.25d, location.getLongitude() - 0.25d));
        }
        // Keys to load: needed but not yet cached.
        HashSet hashSet2 = new HashSet(hashSet);
        hashSet2.removeAll(this.tilesInCache);
        // Keys to drop: cached but no longer needed.
        HashSet hashSet3 = new HashSet(this.tilesInCache);
        hashSet3.removeAll(hashSet);
        if (Logger3.DEFAULT.level <= 4) {
            hashSet.toString();
            this.tilesInCache.toString();
            hashSet2.toString();
            hashSet3.toString();
        }
        this.tilesInCache.addAll(hashSet2);
        this.tilesInCache.removeAll(hashSet3);
        // With nothing to add or drop the store is returned unchanged and no assets are read.
        if (hashSet2.isEmpty() && hashSet3.isEmpty()) {
            return this.tileCache;
        }
        System.currentTimeMillis();
        Iterator it = hashSet2.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            try {
                // Each tile is read from the asset tiles/<key>.json and parsed into polylines.
                List elements = this.tileParser.parse(this.assetReader.read(String.format("tiles/%s.json", new Object[]{str}), this.context));
                Iterator it2 = elements.iterator();
                while (it2.hasNext()) {
                    ((Polyline) it2.next()).label = str;
                }
                this.tileCache.addAll(elements);
            } catch (IOException e) {
            } catch (JSONException e2) {
                Logger3.DEFAULT.error(TAG, "Failed to read file " + str, e2);
            }
        }
        Iterator it3 = hashSet3.iterator();
        while (it3.hasNext()) {
            ((QuadTreeNode) this.tileCache.root).prune(new TileIdFilter((String) it3.next()));
        }
        SpatialStore store = this.tileCache;
        Objects.requireNonNull(store);
        // Gathers every remaining element only to warn when the store ends up empty.
        LinkedList linkedList = new LinkedList();
        ((QuadTreeNode) store.root).collectAll(linkedList);
        if (linkedList.size() == 0) {
            Logger3.DEFAULT.warn(TAG, "No elements loaded!");
        }
        if (Logger3.DEFAULT.level <= 4) {
            System.currentTimeMillis();
        }
        return this.tileCache;
    }
}
