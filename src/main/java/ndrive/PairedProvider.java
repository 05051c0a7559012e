/*
 * Holds two objects whose meaning depends on the constructor and method used. get treats them as a
 * module and a component factory, and the coroutine helpers treat them as a task scope and a job.
 * startChain treats them as an owner and task options, and buildStatus as a context and a lazy
 * permission map. Each method casts the fields to the types it needs, so a method works only on an
 * instance built with matching objects and otherwise throws ClassCastException.
 */
package ndrive;

import kotlin.coroutines.Continuation;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class PairedProvider implements ValueSupplier {

    public final Object source;
    public final Object target;

    public PairedProvider(Object source, Object target) {
        this.source = source;
        this.target = target;
    }

    public PairedProvider(TaskOptions options, Object source) {
        // The arguments are stored in the reverse order of the first constructor, with options
        // going to target.
        this.target = options;
        this.source = source;
    }

    public PairedProvider(Context context) {
        this.source = context;
        // The permission map is wrapped by LazyFactory, and getPermissionMap reads it through
        // Lazy.getValue.
        this.target = LazyFactory.lazyOf(PermissionMapFactory.INSTANCE);
    }

    @Override
    public final Object get() {
        ProviderModule msg = (ProviderModule) this.source;
        ComponentFactory obj = (ComponentFactory) this.target;
        // The module's config is passed to the factory on every call.
        return obj.create(msg.config);
    }

    public static CoroutineJob launchInBackground(PairedProvider provider, final SuspendBlock taskFactory) {
        // The job's context is extended with the background dispatcher, and the block is launched
        // in the source scope.
        return CoroutineBuilders.launch((TaskScope) provider.source, ((CoroutineJob) provider.target).plus(BackgroundDispatcher.INSTANCE), 1, new BackgroundLaunchBlock(taskFactory, null));
    }

    public final CoroutineJob launchOn(Dispatcher dispatcher, final SuspendBlock taskFactory) {
        // Same as launchInBackground except that the caller picks the dispatcher added to the
        // job's context.
        return CoroutineBuilders.launch((TaskScope) this.source, ((CoroutineJob) this.target).plus(dispatcher), 1, new DispatcherLaunchBlock(taskFactory, null));
    }

    public final Object cancelJob(final Continuation block2) {
        ScopeChecks.ensureActive((TaskScope) this.source);
        // The suspended marker is returned as it is so the caller suspends, and any other result
        // means the job is done and maps to the unit value.
        final Object v = JobUtils.cancelAndJoin((CoroutineJob) this.target, block2);
        if (v == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return v;
        }
        return UnitValue.INSTANCE;
    }

    public final TaskChain startChain(final ObservableFuture nested) {
        // Uses TaskOptions.DONE as the start signal with an empty input list, and nested is the
        // future the chain builds on.
        return new TaskChain((TaskOptions) this.target, this.source, TaskOptions.DONE, Collections.emptyList(), nested);
    }

    /**
     * Lists the tracked permissions with their state: 0 requested but not granted, 1 granted, 2 not requested.
     */
    public final Doc buildStatus() {
        final StatusSource origin = StatusSource.SYSTEM;
        Object requested;
        try {
            requested = ((Context) this.source).getPackageManager().getPackageInfo(((Context) this.source).getPackageName(), 4096).requestedPermissions;
        } catch (Throwable e) {
            // Any failure during the lookup is kept as a Failure and then treated as if no
            // permissions were requested.
            requested = new Result.Failure(e);
        }
        String[] permissions = (String[]) (requested instanceof Result.Failure ? null : requested);
        if (permissions == null) {
            // With an empty array, every tracked permission is reported with state 2.
            permissions = new String[0];
        }
        final ArrayList list = new ArrayList<>(this.getPermissionMap().size());
        // Only permissions in the map are reported; for example, a key that is requested but
        // denied gets 0, and one absent from the manifest list gets 2.
        for (String key : this.getPermissionMap().keySet()) {
            int n;
            if (ArrayUtils.contains(permissions, key)) {
                if (AppUtils.isPermissionGranted((Context) this.source, key)) {
                    n = 1;
                } else {
                    n = 0;
                }
            } else {
                n = 2;
            }
            this.addPermission(list, key, n);
        }
        // Both time fields of the Doc get the same current time.
        final long currentTimeMillis = System.currentTimeMillis();
        return new Doc(0L, "canceled", currentTimeMillis, currentTimeMillis, AppUtils.formatTimestamp(currentTimeMillis), false, origin, list);
    }

    public final Boolean addPermission(ArrayList ls, final String key, final int permissionLevel) {
        Integer n = (Integer) getPermissionMap().get(key);
        PermissionEntry e;
        // Keys missing from the map add nothing to the list and make the method return null.
        if (n != null) {
            e = new PermissionEntry(n, key, permissionLevel);
        }
        else {
            e = null;
        }
        Boolean b;
        if (e != null) {
            // ArrayList.add always returns true, so a found key yields TRUE.
            b = ls.add(e);
        }
        else {
            b = null;
        }
        if (b != null) {
            return b;
        }
        return null;
    }

    public final HashMap<String, Integer> getPermissionMap() {
        return (HashMap<String, Integer>) ((Lazy) this.target).getValue();
    }
}
