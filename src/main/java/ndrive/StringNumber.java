/*
 * Number backed by the text of a numeral, parsed again on every conversion rather than once at
 * construction. Equality and hash depend on the text alone, so "1" and "1.0" are unequal even
 * though both convert to 1.
 */
package ndrive;

import java.math.BigDecimal;

public final class StringNumber extends Number {
    public final String text;

    public StringNumber(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringNumber)) {
            return false;
        }
        StringNumber stringNumber = (StringNumber) obj;
        String str = this.text;
        String str2 = stringNumber.text;
        if (str != str2 && !str.equals(str2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int intValue() {
        // Tries the narrowest parse first. "42" parses as an int. "3000000000" overflows int,
        // parses as a long and is cast, wrapping to -1294967296. "1.5" fails both and goes through
        // BigDecimal, giving 1.
        try {
            return Integer.parseInt(this.text);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(this.text);
            } catch (NumberFormatException unused2) {
                return new BigDecimal(this.text).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        try {
            return Long.parseLong(this.text);
        } catch (NumberFormatException unused) {
            return new BigDecimal(this.text).longValue();
        }
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.text);
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
