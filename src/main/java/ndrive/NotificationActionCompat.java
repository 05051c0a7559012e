/*
 * Data holder for a notification action: icon, title, intent, extras, remote inputs and flags. The
 * icon can be held either as an IconCompat or as a resource id that is turned into an icon on
 * demand.
 */
package ndrive;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

public final class NotificationActionCompat {
    public final Bundle extras;
    public final boolean isContextual;
    public IconCompat icon;
    @Deprecated
    public int iconResId;
    public PendingIntent actionIntent;
    public final RemoteInput[] dataOnlyRemoteInputs;
    public final RemoteInput[] remoteInputs;
    public final int semanticAction;
    public CharSequence title;
    public boolean allowGeneratedReplies;
    public boolean showsUserInterface;

    public NotificationActionCompat(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, RemoteInput[] remoteInputs, RemoteInput[] dataOnlyRemoteInputs, boolean showsUserInterface, int semanticAction, boolean allowGeneratedReplies, boolean isContextual) {
        // The value set here is always replaced by the constructor argument below.
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        // Type 2 marks a resource-backed icon
        if (iconCompat != null && iconCompat.getType() == 2) {
            this.iconResId = iconCompat.getResId();
        }
        // The title is passed through NotificationBuilder.limitCharSequenceLength before it is stored.
        this.title = NotificationBuilder.limitCharSequenceLength(charSequence);
        this.actionIntent = pendingIntent;
        // A null bundle is replaced with an empty one, so extras is never null.
        this.extras = bundle == null ? new Bundle() : bundle;
        this.remoteInputs = remoteInputs;
        this.dataOnlyRemoteInputs = dataOnlyRemoteInputs;
        this.showsUserInterface = showsUserInterface;
        this.semanticAction = semanticAction;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.isContextual = isContextual;
    }

    /**
     * Builds the icon from iconResId only when no icon is held and the id is non-zero, and caches
     * the result in icon. With neither an icon nor an id, it returns null.
     */
    public final IconCompat getIcon() {
        int i;
        if (this.icon == null && (i = this.iconResId) != 0) {
            this.icon = IconCompat.createWithResource(null, "", i);
        }
        return this.icon;
    }
}
