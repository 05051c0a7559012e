/*
 * Saves and restores five @State fields of CategorySearchFragment under keys named after them.
 * topCategory is not among them, because onCreate rereads it from the arguments. Every key written
 * by save must match the key read in restore for a field to come back after recreation.
 */
package com.sysator.ui.near_by;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.ArrayList;
import java.util.HashMap;

import ndrive.CorPoiCategory;

public class CategorySearchFragment$$StateSaver<T extends CategorySearchFragment> extends Injector.Object<T>
{
    private final static HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

    private final static InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.near_by.CategorySearchFragment$$StateSaver", BUNDLERS);

    @Override
    public void restore(T categorySearchFragment, Bundle savedInstanceState) {
        // childCategories is written as a serializable, so restore casts it back to an ArrayList.
        categorySearchFragment.childCategories = (ArrayList) HELPER.getSerializable(savedInstanceState, "childCategories");
        categorySearchFragment.isSearchBoxVisible = HELPER.getBoolean(savedInstanceState, "isSearchBoxVisible");
        categorySearchFragment.query = HELPER.getString(savedInstanceState, "query");
        categorySearchFragment.selectedCategory = (CorPoiCategory) HELPER.getSerializable(savedInstanceState, "selectedCategory");
        // topCategoryId is an Integer, so it goes through the boxed-int helpers.
        categorySearchFragment.topCategoryId = HELPER.getBoxedInt(savedInstanceState, "topCategoryId");
    }

    @Override
    public void save(T categorySearchFragment, Bundle data) {
        // The whole list is saved, so the filter submenu can be rebuilt after recreation without a
        // new showSuggestions call.
        HELPER.putSerializable(data, "childCategories", categorySearchFragment.childCategories);
        HELPER.putBoolean(data, "isSearchBoxVisible", categorySearchFragment.isSearchBoxVisible);
        HELPER.putString(data, "query", categorySearchFragment.query);
        HELPER.putSerializable(data, "selectedCategory", categorySearchFragment.selectedCategory);
        HELPER.putBoxedInt(data, "topCategoryId", categorySearchFragment.topCategoryId);
    }

}
