/*
 * Two-value combine steps chosen by kind. COMBINE_TRIGGER_AND_OFFER pairs a connectivity change
 * (true when connected) with the store offer screen's "no offer and not loading" flag: it gives
 * true only when the device is connected and the offer failed to load, that is when a reload
 * should be tried.
 */
package ndrive;

public final class MultiFunction2 implements Combiner {
    public static final MultiFunction2 COMBINE_TRIGGER_AND_OFFER = new MultiFunction2(0);

    public final int kind;

    public MultiFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object combine(Object first, Object second) {
        return (Boolean) first && (Boolean) second;
    }
}
