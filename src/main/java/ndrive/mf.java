/*
 * Obfuscated leftover: the helper the DAOs build "IN (?,?,...)" lists with (ModelDao, DataDao):
 * i appends count comma-separated placeholders, Room's StringUtil.appendPlaceholders.
 */
package ndrive;

import androidx.room.util.StringUtil;

public final class mf {
    private mf() {
    }

    public static void i(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
