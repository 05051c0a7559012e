/*
 * The first callback every BaseFragment registers: writes each lifecycle step of the fragment to
 * the debug log, tagged "Fragment", so the order of screens and their steps can be followed.
 */
package ndrive;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.sysator.ui.common.fragments.BaseFragment;

/**
 * Each hook passes a fixed step name to log. log checks the tag's level first, so nothing is built
 * or written unless debug logging is enabled for "Fragment". The hooks keep no state and change
 * nothing on the fragment.
 */
public final class DefaultCallbacks implements FragmentCallbacks {
    /**
     * If this tag is made longer than 23 characters, isLoggable throws on Android releases before
     * API 26.
     */
    public static final String TAG = "Fragment";

    public void log(BaseFragment fragment, String step) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            // Writes the step, then the fragment's simple class name. An anonymous fragment class
            // has an empty simple name, so only the step shows.
            Log.d(TAG, step + " " + fragment.getClass().getSimpleName());
        }
    }

    @Override
    public void onAttach(BaseFragment fragment, Activity activity) {
        log(fragment, "onAttach");
    }

    @Override
    public void onCreate(BaseFragment fragment, Bundle savedInstanceState) {
        // A non-null bundle means the fragment is being recreated from saved state, so a restore
        // is told apart from a fresh creation.
        log(fragment, savedInstanceState == null ? "onCreate" : "onCreate (restored)");
    }

    @Override
    public void onViewCreated(BaseFragment fragment, View view, Bundle savedInstanceState) {
        log(fragment, "onViewCreated");
    }

    @Override
    public void onResume(BaseFragment fragment) {
        log(fragment, "onResume");
    }

    @Override
    public void onPause(BaseFragment fragment) {
        log(fragment, "onPause");
    }

    @Override
    public void onDestroyView(BaseFragment fragment) {
        log(fragment, "onDestroyView");
    }

    @Override
    public void onDestroy(BaseFragment fragment) {
        log(fragment, "onDestroy");
    }

    @Override
    public void onDetach(BaseFragment fragment) {
        log(fragment, "onDetach");
    }

    @Override
    public void onDismiss(BaseFragment fragment) {
        log(fragment, "onDismiss");
    }
}
