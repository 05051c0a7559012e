package ndrive;

import android.os.Bundle;
import android.os.IInterface;

public interface EventLogService extends IInterface {
    int getVersion();

    void logEvent(String appId, String eventId, Bundle params, long timestamp);

}
