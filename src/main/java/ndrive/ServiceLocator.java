/*
 * Process-wide singleton that sends main-thread checks and posts through a ThreadDelegate. The
 * constructor sets the active and the fallback delegate to the same instance. MAIN_EXECUTOR looks
 * up the singleton on every execute, so it always uses whatever delegate is current.
 */
package ndrive;

import java.util.concurrent.Executor;

public final class ServiceLocator extends SettingsSerializer{
    public static volatile ServiceLocator instance;
    public ThreadDelegate delegate ;
    public ThreadDelegate fallbackDelegate;
    public ServiceLocator(){
        ThreadDelegate from = new ThreadDelegate();
        this.fallbackDelegate = from;
        this.delegate = from;
    }

    public final boolean isOnMainThread(){
        return this.delegate.isMainThread();
    }

    public final void postToMainThread(Runnable runnable){
        this.delegate.post(runnable)  ;
    }

    public final static Executor MAIN_EXECUTOR = new Executor(){
        @Override
        public final void execute(Runnable runnable) {
            ServiceLocator locator = getInstance() ;
            ThreadDelegate manager = locator.delegate;
            manager.execute(runnable);
        }
    };

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the recheck
     * under the lock keeps two threads from creating separate instances.
     */
    public static ServiceLocator getInstance(){
        if(instance != null){
            return instance;
        }
        synchronized(ServiceLocator.class){
            if(instance == null){
                ServiceLocator locator = new ServiceLocator();
                instance = locator;
            }
        }
        return instance;
    }
}
