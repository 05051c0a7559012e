/*
 * Reads single values of the app's resources (switches, numbers, floats and texts of the build's
 * configuration) for the screens that are handed it.
 */
package ndrive;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.sysator.oimapas.R;

public final class KeyboardHelper {
    public final Context context;

    public KeyboardHelper(Context context) {
        this.context = context;
    }

    public final boolean getBoolean(int id) {
        return context.getResources().getBoolean(id);
    }

    public final int getInteger(int id) {
        return context.getResources().getInteger(id);
    }

    /** A float resource (a dimen or item of type float), read as written, without scaling. */
    public final float getFloat(int id) {
        return ResourcesCompat.getFloat(context.getResources(), id);
    }

    public final String getString(int id) {
        return context.getString(id);
    }

    /** The keys of the automotive main menu entries, in menu order, as the build configures them. */
    public final String[] mainMenuKeys() {
        return context.getResources().getStringArray(R.array.moca_automotive_menu_items);
    }
}
