/*
 * Builds the app's system notifications (background navigation, wrong-way warnings, downloads and
 * updates). Callers fill the fields and options and write the icon, flags and sound straight onto
 * notification; build turns all of it into a Notification for the channel given at construction,
 * through NotificationCompat.Builder.
 */
package ndrive;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Keeps every notification setting in fields or in notification and copies them into a new
 * NotificationCompat.Builder on each build; build changes none of this state, so it can run more
 * than once, and setters called after it only affect later builds.
 */
public class NotificationBuilder {
    /** Texts longer than this are cut, as the system does for notification texts. */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** Holds the small icon, the flags and the sound until build. */
    public final Notification notification = new Notification();
    public int color;
    public PendingIntent contentIntent;
    public int priority;
    public boolean localOnly;
    public boolean showWhen = true;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public NotificationCompat.Style style;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    public final ArrayList<NotificationCompat.Action> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The time is taken when the builder is made, not when build runs, so the shown time is
        // the builder's creation time.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
    }

    /**
     * A null text passes through as null; a 6000-character text keeps its first 5120 characters,
     * and one of exactly 5120 is kept whole.
     */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        contentTitle = limitCharSequenceLength(title);
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        contentText = limitCharSequenceLength(text);
        return this;
    }

    public NotificationBuilder setTicker(CharSequence ticker) {
        // The ticker lives on notification rather than in a field; build reads it back from
        // notification.tickerText.
        notification.tickerText = limitCharSequenceLength(ticker);
        return this;
    }

    public NotificationBuilder setStyle(NotificationCompat.Style style) {
        this.style = style;
        return this;
    }

    /** Sets (value true) or clears the given Notification.FLAG_* bits. */
    public void setFlag(int mask, boolean value) {
        if (value) {
            // For example, flags 0 with mask FLAG_ONGOING_EVENT | FLAG_AUTO_CANCEL becomes 18, and
            // clearing FLAG_ONGOING_EVENT afterwards leaves 16; build reads only the ongoing,
            // only-alert-once and auto-cancel bits.
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public NotificationBuilder setSound(Uri sound) {
        notification.sound = sound;
        // Each new sound puts the stream type back to the default one.
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        return this;
    }

    public NotificationBuilder setProgress(int max, int progress, boolean indeterminate) {
        // The values are stored unchecked and handed to the compat builder as given at build.
        this.progressMax = max;
        this.progress = progress;
        this.progressIndeterminate = indeterminate;
        return this;
    }

    public NotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
        // Actions are kept in the order added, duplicates included, and there is no way to remove
        // one.
        actions.add(new NotificationCompat.Action(icon, title, intent));
        return this;
    }

    public Notification build() {
        // The small icon comes from notification.icon, which callers set directly; build passes it
        // on as it is.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setColor(color)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setTicker(notification.tickerText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setLocalOnly(localOnly)
                .setShowWhen(showWhen)
                .setWhen(notification.when)
                .setStyle(style)
                .setProgress(progressMax, progress, progressIndeterminate)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setSound(notification.sound);
        // Actions reach the built notification in the order addAction was called.
        for (NotificationCompat.Action action : actions) {
            builder.addAction(action);
        }
        return builder.build();
    }
}
