/*
 * Two provider-backed factories chosen by kind, each drawing three dependencies. Kind 0 wraps a
 * primary or alternate signal collector with an Executor, switched by the USE_ALTERNATE_COLLECTOR
 * flag. Other kinds build a GENERATE_SIGNALS task for the current request with a flag-set timeout.
 * A provider of the wrong type fails with a ClassCastException.
 */
package ndrive;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

public final class SignalProviderFactory
implements Provider4 {
    public final int kind;
    public final Provider secondProvider;
    public final Provider firstProvider;
    public final Provider thirdProvider;

    /**
     * Builds the kind 0 factory with the BACKGROUND executor provider in the middle slot, so get()
     * receives its Executor from it.
     */
    public static SignalProviderFactory create(Provider provider2, Provider provider22) {
        ExecutorProvider executorProvider = ExecutorProviders.BACKGROUND;
        return new SignalProviderFactory(provider2, executorProvider, provider22, 0);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                TaskFactory taskFactory = (TaskFactoryImpl)this.firstProvider.get();
                SignalSource signalSource = (SignalSource)this.secondProvider.get();
                SignalRequestInfo requestInfo = (SignalRequestInfo)this.thirdProvider.get();
                // The task is keyed by the request id and takes the signal source as input.
                TaskBuilder taskBuilder = taskFactory.newTask(TaskKind.GENERATE_SIGNALS, requestInfo.getRequestId()).withInput(signalSource);
                IntFlag timeoutFlag = Flags.SIGNALS_TIMEOUT_SECONDS;
                // The flag's int value, in seconds, is widened to long for the timeout and read on
                // every get().
                long timeout = ConfigRegistry.INSTANCE.flagStore.get(timeoutFlag).intValue();
                TimeUnit unit = TimeUnit.SECONDS;
                return taskBuilder.timeout(timeout).build();
            }
            // Case 0 falls out of the switch into the collector choice below.
            case 0: 
        }
        PrimarySignalCollector primaryCollector = (PrimarySignalCollector)this.firstProvider.get();
        Executor executor = (Executor)this.secondProvider.get();
        AlternateSignalCollector alternateCollector = (AlternateSignalCollector)this.thirdProvider.get();
        BooleanFlag alternateFlag = Flags.USE_ALTERNATE_COLLECTOR;
        // Read on each get(), so a flag change affects only objects created afterwards; the
        // collector not chosen is still fetched from its provider.
        if (ConfigRegistry.INSTANCE.flagStore.get(alternateFlag).booleanValue()) {
            return new ListWrapper<>(alternateCollector, executor);
        }
        return new ListWrapper<>(primaryCollector, executor);
    }

    /**
     * Arguments map in order to firstProvider, secondProvider and thirdProvider.
     */
    public SignalProviderFactory(Provider provider2, Provider provider22, Provider provider23, int kind) {
        this.kind = kind;
        this.firstProvider = provider2;
        this.secondProvider = provider22;
        this.thirdProvider = provider23;
    }
}
