/*
 * Saves and restores the fragment's currentImage field as a Serializable under the key
 * "currentImage", through a helper registered with this class name and an empty bundler map.
 */
package com.sysator.automotive.ui.details;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.DefaultSizeProvider;

public class AutomotiveFullScreenImageFragment$$StateSaver<T extends AutomotiveFullScreenImageFragment> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.automotive.ui.details.AutomotiveFullScreenImageFragment$$StateSaver", BUNDLERS);

    @Override
    public void restore(final T target, final Bundle source) {
        // Restore overwrites the field, so it must run before onCreateView reads currentImage to
        // pick the starting page.
        target.currentImage = (DefaultSizeProvider) HELPER.getSerializable(source, "currentImage");
    }

    @Override
    public void save(final T target, final Bundle destination) {
        HELPER.putSerializable(destination, "currentImage", target.currentImage);
    }
}
