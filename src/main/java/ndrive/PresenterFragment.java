/*
 * Ties a presenter's lifetime to this fragment's lifecycle through one PresenterHolder, which
 * keeps the factory, the presenter, the restored state and whether a view is attached. The
 * constructor picks a factory from a PresenterBinding annotation. onCreate rewraps that factory
 * and restores state before any presenter exists. onResume gets the presenter through holder.get()
 * and gives it this fragment as its view, and onPause takes the view away. onSaveInstanceState
 * writes the presenter's bundle and storage id, and onDestroy ends the presenter only when the
 * fragment is not inside a tabbed container.
 */
package ndrive;

import android.os.Bundle;
import android.os.Parcel;

import com.sysator.ui.common.fragments.BaseFragment;

import java.util.Iterator;

public abstract class PresenterFragment<P extends BasePresenter> extends BaseFragment {

    public final PresenterLifecycleDelegate<P> presenterHolder;

    public PresenterFragment() {
        final RequiresPresenter binding = getClass().getAnnotation(RequiresPresenter.class);
        // Without the annotation no factory is set, so one must come from setPresenterFactory2 or
        // setPresenterProvider before onResume.
        final Class<?> presenterFactoryClass = binding == null ? null : binding.value();
        presenterHolder = new PresenterLifecycleDelegate<P>(presenterFactoryClass != null ? new ClassPresenterFactory(presenterFactoryClass) : null);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        final SettingsSerializer presenterFactory = presenterHolder.factory;
        // This runs before super.onCreate, because setPresenterFactory2 throws once a presenter
        // exists; a null factory stays null rather than being wrapped.
        setPresenterFactory2(presenterFactory == null ? null : new FactoryPresenterFactory<>(presenterFactory));

        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            final PresenterLifecycleDelegate<P> holder = presenterHolder;
            final Bundle presenterState = savedInstanceState.getBundle("presenter_state");
            // Restored state has to be in place before the presenter exists, so recreating over a
            // live presenter is refused.
            if (holder.presenter != null) {
                throw new IllegalArgumentException("onRestoreInstanceState() should be called before onResume()");
            }
            // Copies the saved state through a parcel so it is read back with the app's class loader
            final Parcel parcel = Parcel.obtain();
            parcel.writeValue(presenterState);
            final byte[] bytes = parcel.marshall();
            parcel.recycle();
            final Parcel copy = Parcel.obtain();
            copy.unmarshall(bytes, 0, bytes.length);
            // Rewinds to the start so readValue sees the value that was just unmarshalled.
            copy.setDataPosition(0);
            final Object value = copy.readValue(ParcelCloner.CLASS_LOADER);
            copy.recycle();
            holder.state = (Bundle) value;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final PresenterLifecycleDelegate<P> holder = presenterHolder;
        // Inside a tabbed container the presenter outlives this destroy. Otherwise its listeners
        // run first, then its own onDestroy, and then the holder is cleared.
        final boolean isFinal = !isInsideTabbedContainer();
        final Presenter presenter = holder.presenter;
        if (presenter != null && isFinal) {
            for (Iterator iterator = presenter.onDestroyListeners.iterator(); iterator.hasNext();) {
                final Presenter.OnDestroyListener listener = (Presenter.OnDestroyListener) iterator.next();
                listener.onDestroy();
            }
            presenter.onDestroy();
            holder.presenter = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        final PresenterLifecycleDelegate<P> holder = presenterHolder;
        final Presenter presenter = holder.presenter;
        // viewAttached pairs this with onResume, so the view is dropped once for each attach.
        if (presenter != null && holder.viewAttached) {
            presenter.onDropView();
            presenter.view = null;
            holder.viewAttached = false;
        }
        if (isInsideTabbedContainer() && presenterHolder.get() != null) {
            presenterHolder.get().skipNextUpdate = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final PresenterLifecycleDelegate<P> holder = presenterHolder;
        // The return value is not used; the presenter is read back from holder.presenter.
        holder.get();
        final Presenter presenter = holder.presenter;
        if (presenter != null && !holder.viewAttached) {
            presenter.takeView(this);
            holder.viewAttached = true;
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        final PresenterLifecycleDelegate<P> holder = presenterHolder;
        final Bundle state = new Bundle();
        holder.get();
        if (holder.presenter != null) {
            final Bundle presenterBundle = new Bundle();
            holder.presenter.onSave(presenterBundle);
            state.putBundle("presenter", presenterBundle);
            final PresenterStorage storage = PresenterStorage.INSTANCE;
            final Presenter presenter = holder.presenter;
            state.putString("presenter_id", storage.presenterToId.get(presenter));
        }
        // Written even when there is no presenter, so a recreated fragment always finds a
        // presenter_state bundle, possibly an empty one.
        outState.putBundle("presenter_state", state);
    }

    @Deprecated
    public final void setPresenterFactory2(final SettingsSerializer presenterFactory) {
        final PresenterLifecycleDelegate<P> holder = presenterHolder;
        if (holder.presenter != null) {
            throw new IllegalArgumentException("setPresenterFactory() should be called before onResume()");
        }
        holder.factory = presenterFactory;
    }

    public final P getPresenter() {
        return presenterHolder.get();
    }

    /** A presenter provider that builds the presenter from this fragment's arguments. */
    public final void setPresenterProvider(final java.util.function.Function<PresenterArguments, P> presenterProvider) {
        setPresenterProvider(() -> presenterProvider.apply(new PresenterArguments(getArguments())));
    }

    public final void setPresenterProvider(final Callable2<P> presenterProvider) {
        setPresenterFactory2(new FunctionPresenterFactory<>(presenterProvider));
    }
}
