/*
 * Saves and restores the one @State field of CategoriesFragment, searchResult, as a serializable
 * under the key "searchResult". save and restore must use the same key for the value to survive
 * recreation. BUNDLERS is never filled here.
 */
package com.sysator.ui.near_by;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.GeoPoint2;

public class CategoriesFragment$$StateSaver<T extends CategoriesFragment> extends Injector.Object<T>
{
    private final static HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

    private final static InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.near_by.CategoriesFragment$$StateSaver", BUNDLERS);

    @Override
    public void restore(T poiListFragment, Bundle savedInstanceState) {
        poiListFragment.searchResult = (GeoPoint2) HELPER.getSerializable(savedInstanceState, "searchResult");
    }

    @Override
    public void save(T poiListFragment, Bundle data) {
        HELPER.putSerializable(data, "searchResult", poiListFragment.searchResult);
    }

}
