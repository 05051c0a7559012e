package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

public final class ServiceFactory3 implements Provider4 {

    public final Provider adRequestProvider;
    public final Provider contextProvider;
    public final Provider signalsProvider;
    public final Provider executorProvider;
    public final int kind;

    @Override
    public final Object get() {
        switch(kind) {
            default:
            return
                    new AdSignalsCollector(
                            (Context)contextProvider.get(),
                            (zzbar)adRequestProvider.get(),
                            (SignalsSource)signalsProvider.get(),
                            (Executor)executorProvider.get());
             case 0: return

             new ScheduledAdLoader(
                (ScheduledExecutorService) this.contextProvider.get(),
                (AdSource) this.adRequestProvider.get(),
                (AdConfig) this.signalsProvider.get(),
                new LazySingleton<>(this.executorProvider));
        }
    }

    public ServiceFactory3(Provider provider2, Provider provider3, Provider provider4, Provider provider5, int i) {
        this.kind = i;
        this.contextProvider = provider2;
        this.adRequestProvider = provider3;
        this.signalsProvider = provider4;
        this.executorProvider = provider5;
    }
}
