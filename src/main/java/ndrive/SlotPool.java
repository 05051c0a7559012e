/*
 * Fixed-capacity array of PoolSlot sized at construction, with next-slot index, slot count and ad
 * info.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzht;

public final class SlotPool {
    public final PoolSlot[] slots;

    public int nextSlot;
    public int slotCount;

    public zzht adInfo;

    public SlotPool(int c) {
        slots = new PoolSlot[c];
        nextSlot = 0;
    }
}
