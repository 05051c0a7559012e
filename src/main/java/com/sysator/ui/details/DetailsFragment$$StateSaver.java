/*
 * Writes the six @State fields of DetailsFragment into a Bundle and reads them back, each under a
 * key equal to its field name. maximizedSubject goes through the RelayBundler registered in
 * BUNDLERS under that key. restore must use exactly the keys that save writes.
 */
package com.sysator.ui.details;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.RelayBundler;
import ndrive.BehaviorRelay;

public class DetailsFragment$$StateSaver<T extends com.sysator.ui.details.DetailsFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.details.DetailsFragment$$StateSaver", BUNDLERS);

  static {
    HashMap<String, Bundler<?>> b = BUNDLERS;
    // This key must match the one passed to putWithBundler and getWithBundler below.
    b.put("maximizedSubject", new RelayBundler<>());
  }
  @Override
  public void restore(T target, Bundle source) {
    InjectionHelper h = HELPER;
    target.appBarExpanded = h.getBoolean(source, "appBarExpanded");
    target.isDescriptionCollapsed = h.getBoolean(source, "isDescriptionCollapsed");
    target.maximized = h.getBoolean(source, "maximized");
    target.maximizedPercentage = h.getFloat(source, "maximizedPercentage");
    // The restored value replaces the subject created by the field initializer.
    target.maximizedSubject = (BehaviorRelay) h.getWithBundler(source, "maximizedSubject");
    target.shouldFitToBox = h.getBoolean(source, "shouldFitToBox");
  }
  @Override
  public void save(T source, Bundle target) {
    InjectionHelper h = HELPER;
    h.putBoolean(target, "appBarExpanded", source.appBarExpanded);
    h.putBoolean(target, "isDescriptionCollapsed", source.isDescriptionCollapsed);
    h.putBoolean(target, "maximized", source.maximized);
    h.putFloat(target, "maximizedPercentage", source.maximizedPercentage);
    h.putWithBundler(target, "maximizedSubject", source.maximizedSubject);
    h.putBoolean(target, "shouldFitToBox", source.shouldFitToBox);
  }
}
