/*
 * Turns queued server messages into one alert state and tells listeners when that state changes.
 * updateMessages drives the whole flow: it prunes old area entries, queues the new message, drops
 * messages that cannot be parsed or have expired, evaluates each remaining message against the
 * last known location, and notifies listeners once if the state moved. evaluateState decides, for
 * each message, whether it marks this device (IAmWWD), places the device ahead of the reported
 * point (WWDInFront), or neither. The state only rises from NoWWD to WWDInFront to IAmWWD, except
 * when the message that set it changes its own evaluation or expires.
 */
package ndrive;

import android.location.Location;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

public final class LocationMessageTracker {
    public static final String TAG = LocationMessageTracker.class.getSimpleName();
    /**
     * While this is null, no distance is computed and WWDInFront is never reached.
     */
    public Location lastLocation = null;
    /**
     * Holds AreaInfo entries and also serves as the lock for its own list. An entry whose id
     * matches a message id marks that message as this device's own.
     */
    public final ArrayList recentEntries = new ArrayList();
    public final HashSet listeners = new HashSet();
    public boolean stateChanged = false;
    public WrongWayStatus.State carPlayWwdState = WrongWayStatus.State.NoWWD;
    public ServerMessage currentMessage;
    /**
     * Queue of ServerMessage objects, also used as its own lock.
     */
    public final ArrayList pendingMessages = new ArrayList();
    /** The same queue (and lock), under the name LocationTracker uses. */
    public final ArrayList messages = pendingMessages;
    /**
     * Two accepted timestamp forms, with and without milliseconds, both read as UTC.
     */
    public static final SimpleDateFormat DATE_FORMAT_MILLIS = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    public static final SimpleDateFormat DATE_FORMAT_SECONDS = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

    static {
        DATE_FORMAT_MILLIS.setTimeZone(TimeZone.getTimeZone("UTC"));
        DATE_FORMAT_SECONDS.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public final void updateMessages(ServerMessage serverMessage) {
        WrongWayStatus.State inFront = WrongWayStatus.State.WWDInFront;
        WrongWayStatus.State noWwd = WrongWayStatus.State.NoWWD;
        WrongWayStatus.State iAmWwd = WrongWayStatus.State.IAmWWD;
        long currentTimeMillis = System.currentTimeMillis();
        // Area entries are pruned first, so evaluateState below only matches entries seen within
        // the last ten minutes or carrying a zero timestamp.
        pruneExpired(currentTimeMillis);
        if (serverMessage != null) {
            if (Logger3.DEFAULT.level <= 4) {
                serverMessage.toString();
            }
            synchronized (this.pendingMessages) {
                this.pendingMessages.add(serverMessage);
            }
        }
        synchronized (this.pendingMessages) {
            // The bound is re-read on each pass and i is stepped back after a removal, so the
            // element that shifts into slot i is not skipped.
            for (int i = 0; i < this.pendingMessages.toArray().length; i++) {
                Date parseDate = parseDate(((ServerMessage) this.pendingMessages.get(i)).data.timestamp);
                if (parseDate == null) {
                    this.pendingMessages.remove(i);
                    i--;
                } else {
                    // ttl is in seconds, so a ttl of 30 expires the message 30000 ms after its
                    // timestamp. Expiring the message that set the current state resets the state
                    // to NoWWD.
                    if (System.currentTimeMillis() - parseDate.getTime() >= ((ServerMessage) this.pendingMessages.get(i)).meta.ttl.intValue() * 1000) {
                        ServerMessage expired = this.currentMessage;
                        if (expired != null && expired.equals(this.pendingMessages.get(i))) {
                            this.currentMessage = null;
                            this.carPlayWwdState = noWwd;
                            this.stateChanged = true;
                        }
                        ArrayList arrayList = this.pendingMessages;
                        arrayList.remove(arrayList.get(i));
                        i--;
                    }
                }
            }
        }
        synchronized (this.pendingMessages) {
            for (ServerMessage message : (ArrayList<ServerMessage>) this.pendingMessages) {
                WrongWayStatus evaluateState = evaluateState(message);
                // For the message that already holds the state, a new evaluation is accepted even
                // when it is milder, unless the state is IAmWWD.
                if (message.equals(this.currentMessage) && !evaluateState.state.equals(this.carPlayWwdState) && !this.carPlayWwdState.equals(iAmWwd)) {
                    this.carPlayWwdState = evaluateState.state;
                    this.currentMessage = message;
                    this.stateChanged = true;
                }
                // Any other message can only raise the state: NoWWD to WWDInFront, or NoWWD or
                // WWDInFront to IAmWWD. Equal or milder results are ignored.
                if (!evaluateState.state.equals(this.carPlayWwdState)) {
                    WrongWayStatus.State newState = evaluateState.state;
                    WrongWayStatus.State oldState = this.carPlayWwdState;
                    // Only escalate towards a more severe state
                    if ((oldState.equals(noWwd) || oldState.equals(inFront)) && newState.equals(iAmWwd)
                            || oldState.equals(noWwd) && newState.equals(inFront)) {
                        this.carPlayWwdState = evaluateState.state;
                        this.currentMessage = message;
                        this.stateChanged = true;
                    }
                }
            }
        }
        // Listeners get one notification per call with the final state, however many messages
        // changed it.
        if (this.stateChanged) {
            WrongWayStatus status = new WrongWayStatus(this.carPlayWwdState);
            for (WrongWayListener listener : (HashSet<WrongWayListener>) this.listeners) {
                listener.onStatusChanged(status);
            }
            this.stateChanged = false;
        }
    }

    /**
     * Tries the millisecond form first and falls back to the seconds form. It returns null when
     * both fail, and updateMessages then drops the message.
     */
    public final synchronized Date parseDate(String str) {
        Date date;
        try {
            date = DATE_FORMAT_MILLIS.parse(str);
        } catch (ParseException e) {
            Logger3.DEFAULT.warn(TAG, "Message contains invalid time: " + e.getMessage());
            date = null;
        }
        if (date == null) {
            try {
                date = DATE_FORMAT_SECONDS.parse(str);
            } catch (ParseException e2) {
                Logger3.DEFAULT.error(TAG, "Message contains invalid time: " + e2.getMessage());
            }
        }
        return date;
    }

    public final WrongWayStatus evaluateState(ServerMessage serverMessage) {
        WrongWayStatus.State inFront = WrongWayStatus.State.WWDInFront;
        WrongWayStatus.State iAmWwd = WrongWayStatus.State.IAmWWD;
        WrongWayStatus.State noWwd = WrongWayStatus.State.NoWWD;
        // Starts as NoWWD; the distance in meters to the reported point is filled in when a
        // location is known.
        WrongWayStatus status = new WrongWayStatus(noWwd);
        if (this.lastLocation != null) {
            double d = ((GeoCoordinate) serverMessage.location.point).latitude;
            double d2 = ((GeoCoordinate) serverMessage.location.point).longitude;
            double latitude = this.lastLocation.getLatitude();
            double longitude = this.lastLocation.getLongitude();
            float[] fArr = new float[1];
            Location.distanceBetween(d, d2, latitude, longitude, fArr);
            status.distance = fArr[0];
        }
        boolean isSelf;
        synchronized (this.recentEntries) {
            // A message whose id matches a recent area entry names this device, so the geometric
            // checks are skipped.
            if (!this.recentEntries.isEmpty() && hasEntry(serverMessage.data.id)) {
                status.state = iAmWwd;
                isSelf = true;
            } else {
                isSelf = false;
            }
        }
        if (!isSelf) {
            GeoCoordinate point = (GeoCoordinate) serverMessage.location.point;
            int maxBearingDelta = serverMessage.meta.maxBearingDelta;
            int radius = serverMessage.meta.radius;
            double heading = point.heading;
            boolean matches;
            if (this.lastLocation != null) {
                double pointLatitude = point.latitude;
                double pointLongitude = point.longitude;
                double latitude = this.lastLocation.getLatitude();
                double longitude = this.lastLocation.getLongitude();
                float[] fArr = new float[1];
                Location.distanceBetween(pointLatitude, pointLongitude, latitude, longitude, fArr);
                // First test: the device must be within the message's radius, in meters, of the
                // reported point.
                matches = fArr[0] <= radius;
            } else {
                matches = false;
            }
            // Our bearing must be close to the opposite of the reported heading
            if (matches) {
                // Second test: a heading of 90 gives an opposite of 270, and a device bearing of
                // 260 gives a delta of 10. Deltas above 180 are folded, so 350 also counts as 10.
                // The test passes when the delta is below maxBearingDelta, and the heading is
                // truncated to whole degrees first.
                double oppositeHeading = (int) Math.abs(180.0 + heading) % 360;
                int delta = (int) Math.abs(this.lastLocation.getBearing() - oppositeHeading) % 360;
                matches = (delta > 180 ? 360 - delta : delta) < maxBearingDelta;
            }
            // The bearing from the reported point to us must lie ahead along its heading
            if (matches) {
                Location location = this.lastLocation;
                // Computes the initial great-circle bearing from the reported point to the device.
                // atan2 gives -180..180 degrees, and adding 360, then subtracting 360 when the
                // result is above 360, maps it into 0..360. The difference from the heading,
                // folded the same way, must be under 90 degrees.
                double pointLatRad = Math.toRadians(point.latitude);
                double ownLatRad = Math.toRadians(location.getLatitude());
                double pointLonRad = Math.toRadians(point.longitude);
                double deltaLon = Math.toRadians(location.getLongitude()) - pointLonRad;
                double sin = Math.sin(deltaLon);
                double y = Math.cos(ownLatRad) * sin;
                double cos = Math.cos(pointLatRad);
                double x1 = Math.sin(ownLatRad) * cos;
                double sin1 = Math.sin(pointLatRad);
                double x2 = Math.cos(ownLatRad) * sin1;
                double bearing = Math.toDegrees(Math.atan2(y, x1 - Math.cos(deltaLon) * x2)) + 360.0;
                int delta = (int) Math.abs((bearing > 360.0 ? bearing - 360.0 : bearing) - heading) % 360;
                matches = (delta > 180 ? 360 - delta : delta) < 90;
            }
            if (matches) {
                status.state = inFront;
            }
        }
        // Only IAmWWD and WWDInFront return the filled status with its distance; any other outcome
        // returns a fresh NoWWD status without a distance.
        WrongWayStatus.State state = status.state;
        WrongWayStatus result;
        if (state != null && state == iAmWwd) {
            result = status;
        } else {
            result = null;
        }
        if (result == null) {
            result = new WrongWayStatus(noWwd);
            if (state != null && state == inFront) {
                return status;
            }
        }
        return result;
    }

    public final void pruneExpired(long j) {
        synchronized (this.recentEntries) {
            int i = 0;
            while (i < this.recentEntries.size()) {
                // Entries older than ten minutes (600000 ms) are dropped, and a zero timestamp
                // exempts an entry. Stepping i back before the increment keeps the loop on the
                // element that moved into the freed slot.
                if (((AreaInfo) this.recentEntries.get(i)).timestamp != 0 && j - ((AreaInfo) this.recentEntries.get(i)).timestamp > 10 * 60000) {
                    if (Logger3.DEFAULT.level <= 4) {
                        ((AreaInfo) this.recentEntries.get(i)).toString();
                    }
                    this.recentEntries.remove(i);
                    i--;
                }
                i++;
            }
        }
    }

    public final boolean hasEntry(String str) {
        // A null or empty id never matches; otherwise each entry's id is compared by its string
        // form.
        if (str != null && !TextUtils.isEmpty(str)) {
            synchronized (this.recentEntries) {
                for (AreaInfo entry : (ArrayList<AreaInfo>) this.recentEntries) {
                    if (entry.id.toString().equals(str)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }
}
