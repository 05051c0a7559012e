package ndrive;

import com.batch.android.FailReason;

import java.util.List;

public interface BatchEventListener {

    void onFlushed();

    void onFailed(FailReason failReason,
            List<com.batch.android.event.b> failedEvents);

    void onSucceeded(List<com.batch.android.event.b> successfulEvents);
}
