/*
 * Keeps a fragment's lifecycle stream: every lifecycle step BaseFragment dispatches is pushed into
 * lifecycle, which bindToLifecycle and bindToLifecycleEvents bind streams to.
 */
package com.sysator.ui.common.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import ndrive.FragmentCallbacks;
import ndrive.LifecycleObservable;
import ndrive.LifecycleObservable.Step;

/**
 * Turns each fragment lifecycle callback into one matching Step on a single observable, in the
 * order the callbacks arrive. No callback reads its fragment, activity, view or bundle, so the
 * stream records only which step happened.
 */
public final class LifecycleCallbacks implements FragmentCallbacks {
    /**
     * Created with this object, so it already exists when the first callback, onAttach, arrives.
     */
    public final LifecycleObservable lifecycle = new LifecycleObservable();

    @Override
    public void onAttach(BaseFragment fragment, Activity activity) {
        lifecycle.accept(Step.ATTACH);
    }

    @Override
    public void onCreate(BaseFragment fragment, Bundle savedInstanceState) {
        lifecycle.accept(Step.CREATE);
    }

    @Override
    public void onViewCreated(BaseFragment fragment, View view, Bundle savedInstanceState) {
        // CREATE_VIEW is pushed once the view exists, so anything bound here can use it.
        lifecycle.accept(Step.CREATE_VIEW);
    }

    @Override
    public void onStart(BaseFragment fragment) {
        lifecycle.accept(Step.START);
    }

    @Override
    public void onResume(BaseFragment fragment) {
        lifecycle.accept(Step.RESUME);
    }

    @Override
    public void onPause(BaseFragment fragment) {
        lifecycle.accept(Step.PAUSE);
    }

    @Override
    public void onStop(BaseFragment fragment) {
        lifecycle.accept(Step.STOP);
    }

    @Override
    public void onDestroyView(BaseFragment fragment) {
        // DESTROY_VIEW ends the view span that CREATE_VIEW opened, which can repeat while the
        // fragment itself lives on.
        lifecycle.accept(Step.DESTROY_VIEW);
    }

    @Override
    public void onDestroy(BaseFragment fragment) {
        lifecycle.accept(Step.DESTROY);
    }

    @Override
    public void onDetach(BaseFragment fragment) {
        lifecycle.accept(Step.DETACH);
    }
}
