/*
 * A hook into a BaseFragment's lifecycle. BaseFragment's LifecycleDispatcher calls each
 * registered callback from the matching Fragment method, passing the fragment itself, so one
 * object can add behaviour to every screen. Every hook does nothing by default; a callback
 * overrides only the events it needs. onDismiss, onRefresh and onLowMemory are the fragment's own
 * events (dismissRecursively, refreshOnResume, notifyLowMemory).
 */
package ndrive;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.sysator.ui.common.fragments.BaseFragment;

public interface FragmentCallbacks {
    default void onAttach(BaseFragment fragment, Activity activity) {
    }

    default void onCreate(BaseFragment fragment, Bundle savedInstanceState) {
    }

    default void onCreateView(BaseFragment fragment, ViewGroup container, Bundle savedInstanceState) {
    }

    default void onViewCreated(BaseFragment fragment, View view, Bundle savedInstanceState) {
    }

    default void onActivityCreated(BaseFragment fragment) {
    }

    default void onViewStateRestored(BaseFragment fragment, Bundle savedInstanceState) {
    }

    default void onStart(BaseFragment fragment) {
    }

    default void onResume(BaseFragment fragment) {
    }

    default void onPostResume(BaseFragment fragment) {
    }

    default void onHiddenChanged(BaseFragment fragment) {
    }

    default void onSaveInstanceState(BaseFragment fragment, Bundle outState) {
    }

    default void onPause(BaseFragment fragment) {
    }

    default void onStop(BaseFragment fragment) {
    }

    default void onDestroyView(BaseFragment fragment) {
    }

    default void onDestroy(BaseFragment fragment) {
    }

    default void onDetach(BaseFragment fragment) {
    }

    default void onDismiss(BaseFragment fragment) {
    }

    default void onRefresh(BaseFragment fragment) {
    }

    default void onLowMemory(BaseFragment fragment) {
    }
}
