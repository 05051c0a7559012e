/*
 * Saves and restores FullScreenImageFragment.currentImage in a Bundle as a Serializable under the
 * key "currentImage". save and restore must use the same key. No custom bundlers are registered,
 * so BUNDLERS stays empty.
 */
package com.sysator.ui.details;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.DefaultSizeProvider;

public class FullScreenImageFragment$$StateSaver<T extends FullScreenImageFragment> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.details.FullScreenImageFragment$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        target.currentImage = (DefaultSizeProvider) HELPER.getSerializable(state, "currentImage");
    }

    @Override
    public void save(T target, Bundle state) {
        HELPER.putSerializable(state, "currentImage", target.currentImage);
    }
}
