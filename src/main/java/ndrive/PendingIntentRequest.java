package ndrive;

import android.app.PendingIntent;

public final class PendingIntentRequest implements SceneBase {

    public ResultHandler resultCallback;
    public final ServiceClient client;
    public final PendingIntent pendingIntent;

    public PendingIntentRequest(ServiceClient client, PendingIntent pendingIntent) {
        this.client = client;
        this.pendingIntent = pendingIntent;
        this.resultCallback = NoOpResultHandler.INSTANCE;
    }

    @Override
    public final long getId() {
        return 86643L;
    }

    @Override
    public final ResultHandler getCallback() {
        return this.resultCallback;
    }

    @Override
    public final void setCallback(ResultHandler handler) {
        this.resultCallback = handler;
    }
}
