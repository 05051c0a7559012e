/*
 * Two-value combine steps chosen by kind. COMBINE_TRIGGER_AND_OFFER pairs a connectivity change
 * (true when connected) with the store offer screen's "no offer and not loading" flag: it gives
 * true only when the device is connected and the offer failed to load, that is when a reload
 * should be tried. COMBINE_ACTIVATION_AND_EXPANDED pairs the offer details with the expanded flag.
 */
package ndrive;

public final class MultiFunction2 implements Combiner, Predicate2<Object> {
    /** Functions.IDENTITY under the name the download queue's licence step maps by. */
    public static final Mapper<Object, Object> IDENTITY = Functions.IDENTITY;

    public static final MultiFunction2 COMBINE_TRIGGER_AND_OFFER = new MultiFunction2(0);
    /** Passes only non-null items (ChainOperator kind 0's filter). */
    public static final MultiFunction2 NOT_NULL = new MultiFunction2(2);
    /** Pairs the offer details screen's model with its read-more expanded flag, as ItemPair(item, state). */
    public static final MultiFunction2 COMBINE_ACTIVATION_AND_EXPANDED = new MultiFunction2(1);

    /**
     * The automotive navigation screen's fullscreen-return input (kind 3): a map touch paired with
     * the enabled (fullscreen) flag gives the flag, so each touch restarts the return timer.
     */
    public static final MultiFunction2 INSTANCE = new MultiFunction2(3);

    public final int kind;

    public MultiFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object combine(Object first, Object second) {
        if (kind == 1) {
            return new ItemPair<>(first, second);
        }
        if (kind == 3) {
            return second;
        }
        return (Boolean) first && (Boolean) second;
    }

    @Override
    public boolean test(Object item) {
        return item != null;
    }
}
