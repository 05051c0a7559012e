/*
 * Forwards each lifecycle step of a BaseFragment to its list of FragmentCallbacks, in list order.
 * The list is copy-on-write, so a callback may add or remove callbacks while a step is being
 * dispatched; the change applies from the next step on.
 */
package ndrive;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.sysator.ui.common.fragments.BaseFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds no state but the callback list and checks nothing about step order. Each method forwards
 * whatever step the fragment reports, with the same arguments, to each callback registered at that
 * moment. A callback that throws ends the dispatch of that step: the callbacks after it in the
 * list miss it, and the exception reaches whoever called this method.
 */
public final class LifecycleDispatcher {
    /**
     * Public, so callers register and unregister by changing it directly. With an empty list every
     * method does nothing. Insertion order is dispatch order: callbacks added as A then B see
     * every step A first.
     */
    public final List<FragmentCallbacks> callbacks = new CopyOnWriteArrayList<>();

    public void onAttach(BaseFragment fragment, Activity activity) {
        for (FragmentCallbacks callback : callbacks) {
            callback.onAttach(fragment, activity);
        }
    }

    public void onCreate(BaseFragment fragment, Bundle savedInstanceState) {
        for (FragmentCallbacks callback : callbacks) {
            // The bundle is passed on as it is, null included, so each callback must handle a null
            // savedInstanceState itself.
            callback.onCreate(fragment, savedInstanceState);
        }
    }

    public void onCreateView(BaseFragment fragment, ViewGroup container, Bundle savedInstanceState) {
        for (FragmentCallbacks callback : callbacks) {
            callback.onCreateView(fragment, container, savedInstanceState);
        }
    }

    public void onViewCreated(BaseFragment fragment, View view, Bundle savedInstanceState) {
        for (FragmentCallbacks callback : callbacks) {
            callback.onViewCreated(fragment, view, savedInstanceState);
        }
    }

    // The bundle is not passed on: callbacks restore their state in onCreate.
    public void onActivityCreated(BaseFragment fragment, Bundle savedInstanceState) {
        for (FragmentCallbacks callback : callbacks) {
            callback.onActivityCreated(fragment);
        }
    }

    public void onStart(BaseFragment fragment) {
        for (FragmentCallbacks callback : callbacks) {
            callback.onStart(fragment);
        }
    }

    public void onResume(BaseFragment fragment) {
        for (FragmentCallbacks callback : callbacks) {
            callback.onResume(fragment);
        }
    }

    /**
     * Every callback gets the same outState object, so an entry a later callback writes under the
     * same key replaces the one an earlier callback put there.
     */
    public void onSaveInstanceState(BaseFragment fragment, Bundle outState) {
        for (FragmentCallbacks callback : callbacks) {
            callback.onSaveInstanceState(fragment, outState);
        }
    }

    public void onPause(BaseFragment fragment) {
        for (FragmentCallbacks callback : callbacks) {
            callback.onPause(fragment);
        }
    }

    public void onStop(BaseFragment fragment) {
        for (FragmentCallbacks callback : callbacks) {
            callback.onStop(fragment);
        }
    }

    public void onDestroyView(BaseFragment fragment) {
        for (FragmentCallbacks callback : callbacks) {
            callback.onDestroyView(fragment);
        }
    }

    public void onDestroy(BaseFragment fragment) {
        for (FragmentCallbacks callback : callbacks) {
            callback.onDestroy(fragment);
        }
    }

    public void onDetach(BaseFragment fragment) {
        for (FragmentCallbacks callback : callbacks) {
            callback.onDetach(fragment);
        }
    }

    /**
     * onDismiss, onRefresh and onLowMemory are forwarded the same way as the lifecycle steps but
     * are not in LifecycleObservable's Step order, so callbacks may get them between any two
     * steps.
     */
    public void onDismiss(BaseFragment fragment) {
        for (FragmentCallbacks callback : callbacks) {
            callback.onDismiss(fragment);
        }
    }

    public void onRefresh(BaseFragment fragment) {
        for (FragmentCallbacks callback : callbacks) {
            callback.onRefresh(fragment);
        }
    }

    public void onLowMemory(BaseFragment fragment) {
        for (FragmentCallbacks callback : callbacks) {
            callback.onLowMemory(fragment);
        }
    }
}
