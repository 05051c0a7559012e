/*
 * What PresenterFragment keeps for its presenter: the factory that builds it, the presenter once
 * built, the state restored before it exists, and whether the fragment is attached to it as its
 * view. get() builds the presenter on first use: it takes back the one PresenterStorage still
 * holds under the restored id (the same presenter survives a fragment's recreation), else has the
 * factory build one, injects it, registers it and creates it with the restored "presenter" bundle.
 * A presenter reads its injected fields in onCreate, so injection comes first: the component's
 * inject overload for the presenter's own class is looked up at run time, because the overloads
 * are chosen by type and the factories hand out presenters of any class.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.app.Application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PresenterLifecycleDelegate<P extends BasePresenter> {

    public SettingsSerializer factory;
    public P presenter;
    public Bundle state;
    public boolean viewAttached;

    public PresenterLifecycleDelegate(SettingsSerializer factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public P get() {
        if (factory != null) {
            if (presenter == null && state != null) {
                presenter = (P) PresenterStorage.INSTANCE.getPresenter(state.getString("presenter_id"));
            }
            if (presenter == null) {
                presenter = (P) factory.createPrimaryTask();
                inject(presenter);
                PresenterStorage.INSTANCE.add(presenter);
                presenter.create(state == null ? null : state.getBundle("presenter"));
            }
            state = null;
        }
        return presenter;
    }

    /** Calls the component's inject overload for the most specific class the presenter is. */
    static void inject(Object presenter) {
        final AppComponent component = Application.component;
        if (component == null) {
            return;
        }
        Method best = null;
        for (Method method : AppComponent.class.getMethods()) {
            if (!method.getName().equals("inject") || method.getParameterTypes().length != 1) {
                continue;
            }
            final Class<?> type = method.getParameterTypes()[0];
            if (type.isInstance(presenter) && (best == null || best.getParameterTypes()[0].isAssignableFrom(type))) {
                best = method;
            }
        }
        if (best == null) {
            return;
        }
        try {
            best.invoke(component, presenter);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
