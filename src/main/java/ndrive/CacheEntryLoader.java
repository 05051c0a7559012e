package ndrive;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzth;
import com.google.android.gms.internal.ads.zzti;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class CacheEntryLoader implements Runnable {
    public final ConnectedListener cacheSource;
    public final ResultFuture resultCallback;
    public final zzti entryRequest;
    public final CacheServiceClient serviceProvider;

    public CacheEntryLoader(ConnectedListener connectedListener, CacheServiceClient serviceClient, zzti request, ResultFuture callback) {
        this.cacheSource = connectedListener;
        this.serviceProvider = serviceClient;
        this.entryRequest = request;
        this.resultCallback = callback;
    }

    @Override
    public final void run() {
        ConnectedListener connectedListener = this.cacheSource;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            CacheService service = (CacheService) this.serviceProvider.getService();
            zzth entry = this.serviceProvider.useAlternateRequest() ? service.requestEntryAlternate(this.entryRequest) : service.requestEntry(this.entryRequest);
            if (!entry.e()) {
                this.resultCallback.setException(new RuntimeException("No entry contents."));
                ClientReleaser.release(connectedListener.client);
                return;
            }
            PushbackInputStream pushbackInputStream = new CacheEntryInputStream(connectedListener, entry.f());
            int firstByte = pushbackInputStream.read();
            if (firstByte == -1) {
                throw new IOException("Unable to read from cache.");
            }
            pushbackInputStream.unread(firstByte);
            boolean firstFlag = entry.g();
            boolean secondFlag = entry.o();
            long entryLength = entry.n();
            boolean thirdFlag = entry.m();
            this.resultCallback.set(new CacheEntry(pushbackInputStream, firstFlag, secondFlag, entryLength, thirdFlag));
        }
        catch (RemoteException | IOException throwable) {
            AdsUtil.logError("Unable to obtain a cache service instance.", throwable);
            this.resultCallback.setException(throwable);
            ClientReleaser.release(connectedListener.client);
        }
    }
}
