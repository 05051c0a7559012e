/*
 * How expensive a place is: its level on a scale of 1 to maxLevel (4), shown as maxLevel copies of
 * the currency symbol with those past the level greyed out.
 */
package ndrive;

import java.io.Serializable;

public final class PriceLevel implements Serializable {
    public final int level;
    public final String symbol;
    public final int maxLevel = 4;

    public PriceLevel(int level, String symbol) {
        this.level = level;
        this.symbol = symbol;
    }
}
