/*
 * Writes NearByFragment's two @State fields, appBarExpanded and searchResult, into a Bundle and
 * reads them back, using the field names as keys. save and restore must use the same keys and
 * types: a boolean for appBarExpanded and a Serializable GeoPoint2 for searchResult.
 */
package com.sysator.ui.near_by;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.GeoPoint2;

public class NearByFragment$$StateSaver<T extends NearByFragment>
extends Injector.Object<T> {

    /**
     * Empty map: neither field needs a custom Bundler, so the helper's plain boolean and
     * Serializable calls are enough.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER =
            new InjectionHelper("com.sysator.ui.near_by.NearByFragment$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle savedInstanceState) {
        target.appBarExpanded = HELPER.getBoolean(savedInstanceState, "appBarExpanded");
        target.searchResult = (GeoPoint2) HELPER.getSerializable(savedInstanceState, "searchResult");
    }

    @Override
    public void save(T target, Bundle outState) {
        HELPER.putBoolean(outState, "appBarExpanded", target.appBarExpanded);
        HELPER.putSerializable(outState, "searchResult", target.searchResult);
    }
}
