/*
 * Compares either byte arrays by length or boxes by position, depending on which constructor built
 * the instance. The no-argument constructor sets mode 2, which falls through to the box ordering,
 * and the int constructor sets mode 0. Arguments are cast without any check, so mixing the two
 * kinds of input throws a ClassCastException.
 */
package ndrive;

import android.graphics.RectF;

import java.util.Comparator;

public final class MixedComparator implements Comparator
{
    /**
     * Only 0 is handled on its own; any other value, including the 2 from the no-argument
     * constructor, uses the box ordering.
     */
    public final int mode;
    
    public MixedComparator() {
        this.mode = 2;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.mode) {
            case 0: {
                final byte[] array = (byte[])o;
                final byte[] array2 = (byte[])o2;
                // The subtraction cannot overflow because array lengths are non-negative ints. For
                // example, lengths 3 and 5 give -2, so the shorter array sorts first.
                return array.length - array2.length;
            }
            default: {
                // Orders by top edge, then left edge, then larger area first.
                final RectF box = (RectF)o;
                final RectF box2 = (RectF)o2;
                final float top = box.top;
                final float top2 = box2.top;
                // The result starts at -1 and becomes 1 only when the first box belongs after the
                // second. For example, with tops 10 and 10, lefts 4 and 4, and areas 20 and 30,
                // the method returns 1, which puts the larger box first. A NaN coordinate is
                // neither less nor greater, so the comparison falls through to the next key.
                int result = -1;
                if (!(top < top2)) {
                    if (!(top > top2)) {
                        final float left = box.left;
                        final float left2 = box2.left;
                        if (left < left2) {
                            return result;
                        }
                        if (!(left > left2)) {
                            final float height = box.bottom - top;
                            final float area = (box.right - left) * height;
                            final float height2 = box2.bottom - top2;
                            final float area2 = (box2.right - left2) * height2;
                            if (area > area2) {
                                return result;
                            }
                            if (!(area < area2)) {
                                return 0;
                            }
                        }
                    }
                    result = 1;
                }
                return result;
            }
        }
    }
    
    // The argument is ignored; this constructor always compares byte arrays by length.
    public MixedComparator(final int ignored) {
        this.mode = 0;
    }
}
