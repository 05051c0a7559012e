/*
 * Keeps a window of weighted float samples whose total weight never exceeds maxWeight, and returns
 * their weighted median. addSample puts the list in ByFieldComparator order and trims weight from
 * its front, while getPercentile puts it in value order. sortMode records the current order so
 * that a sort happens only when switching, and -1 at start forces the first sort. Up to five
 * removed Sample objects are kept for reuse.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collections;

public final class SlidingPercentile {
    public SlidingPercentile(int i) {
        this.maxWeight = i;
        this.recycledSamples = new Sample[5];
        this.samples = new ArrayList();
        this.sortMode = -1;
    }

    public final void addSample(int weight, float value) {
        Sample sample;
        if (this.sortMode != 1) {
            Collections.sort(this.samples, ByFieldComparator.INSTANCE);
            this.sortMode = 1;
        }
        int i = this.recycledCount;
        if (i > 0) {
            Sample[] sampleArr = this.recycledSamples;
            int i2 = i - 1;
            this.recycledCount = i2;
            sample = sampleArr[i2];
        } else {
            sample = new Sample();
        }
        int i3 = this.nextIndex;
        this.nextIndex = i3 + 1;
        sample.index = i3;
        sample.weight = weight;
        sample.value = value;
        this.samples.add(sample);
        this.totalWeight += weight;
        // Trims from the front until the total fits. A sample no heavier than the excess is
        // removed; otherwise its weight is cut by the excess. For example, with maxWeight 10 and
        // weights 4 and 4, adding 5 gives a total of 13 and an excess of 3, so the first sample
        // drops to weight 1 and the total to 10.
        while (true) {
            int i4 = this.totalWeight;
            int i5 = this.maxWeight;
            if (i4 > i5) {
                int i6 = i4 - i5;
                Sample sample2 = this.samples.get(0);
                int i7 = sample2.weight;
                if (i7 <= i6) {
                    this.totalWeight -= i7;
                    this.samples.remove(0);
                    int i8 = this.recycledCount;
                    if (i8 < 5) {
                        Sample[] sampleArr2 = this.recycledSamples;
                        this.recycledCount = i8 + 1;
                        sampleArr2[i8] = sample2;
                    }
                } else {
                    sample2.weight = i7 - i6;
                    this.totalWeight -= i6;
                }
            } else {
                return;
            }
        }
    }

    public final float getPercentile() {
        int i = this.sortMode;
        int i2 = 0;
        if (i != 0) {
            Collections.sort(this.samples, ByValueComparator.INSTANCE);
            this.sortMode = 0;
        }
        // Walks the samples in value order, summing weights until the sum reaches half the total.
        // For example, values 1, 3 and 5 with weights 1, 4 and 5 give a half of 5; the sum reaches
        // 5 at value 3, which is returned. An empty window gives NaN.
        float f = ((float) this.totalWeight) * 0.5f;
        int i3 = 0;
        while (true) {
            if (i2 >= this.samples.size()) {
                if (this.samples.isEmpty()) {
                    return Float.NaN;
                }
                ArrayList<Sample> arrayList = this.samples;
                return arrayList.get(arrayList.size() - 1).value;
            }
            Sample sample = this.samples.get(i2);
            i3 += sample.weight;
            if (((float) i3) >= f) {
                return sample.value;
            }
            i2++;
        }
    }

    public static final int SORT_ORDER_BY_VALUE;
    public static final int SORT_BY_INDEX = 1;
    public int nextIndex;
    public int totalWeight;
    public int recycledCount;
    public final int maxWeight;
    public final Sample[] recycledSamples;
    public final ArrayList<Sample> samples;
    public int sortMode;

    static {
        SORT_ORDER_BY_VALUE = 0;
    }

    public static final class Sample {
        public int index;
        public int weight;
        public float value;
    }
}
