/*
 * One Provider3 class serving several factories: factoryId picks what get() builds. Each build
 * pulls one value from each of two Provider instances, casts them, and wraps both in a new
 * object. A fresh object is built on every get() call, and nothing is cached.
 */
package ndrive;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

public final class FactoryProvider3 implements Provider3 {

	/**
	 * Values 0 to 3 select named branches; 4 and any other value fall into the default
	 * AppInfoHolder branch.
	 */
	public final int factoryId;
	public final Provider firstProvider;
	public final Provider secondProvider;

	public FactoryProvider3(Provider firstProvider, Provider secondProvider, int factoryId) {
        this.factoryId = factoryId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static FactoryProvider3 createSetFactory(Provider provider, Provider logger) {
		return new FactoryProvider3(provider, logger, 3);
	}

    public static FactoryProvider3 createAppInfoFactory(Provider appInfo, Provider pkgInfo) {
        return new FactoryProvider3(appInfo, pkgInfo, 4);
    }

	/**
	 * Pairs the strategy with ModuleRegistry.defaultModule, whose value get() casts to Executor.
	 * Example: id 1 builds a ListWrapper from an EventSource and that executor.
	 */
	public static FactoryProvider3 createExecutorFactory(Provider strategy) {
		return new FactoryProvider3(strategy, ModuleRegistry.defaultModule, 1);
	}

    public static FactoryProvider3 createTaskSourceFactory(Provider taskSource) {
        return new FactoryProvider3(taskSource, ModuleRegistry.defaultModule, 2);
    }

	@SuppressWarnings("unchecked")
    @Override
	public final Object get() {
		// Both providers are queried on every call, first then second. A value of the wrong type
		// throws ClassCastException at its cast.
		switch (factoryId) {
			case 0:
                ScheduledExecutorService executor = (ScheduledExecutorService) firstProvider.get();
				SessionStore2 store = (SessionStore2) secondProvider.get();
				return new Identity2(executor, store);
			case 1:
                EventSource eventSource = (EventSource) firstProvider.get();
                Executor executor2 = (Executor) secondProvider.get();
                return new ListWrapper<>(eventSource, executor2);
			case 2:
                TaskSource taskSource = (TaskSource) firstProvider.get();
                Executor executor3 = (Executor) secondProvider.get();
                return new ListWrapper<>(taskSource, executor3);
			case 3:
                Set set = (Set) firstProvider.get();
                TaskTracker logger = (TaskTracker) secondProvider.get();
                return new TaskLabelLogger(set, logger);
			default:
                ApplicationInfo appInfo = (ApplicationInfo) firstProvider.get();
                PackageInfo pkgInfo = (PackageInfo) secondProvider.get();
                return new AppInfoHolder(appInfo, pkgInfo);
		}
	}

}
