/*
 * Copies FeedbackProcessingFragment's status into a Bundle under the key "status" and back.
 * Status2 is an enum, so it is stored as a Serializable.
 */
package com.sysator.ui.support;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class FeedbackProcessingFragment$$StateSaver<T extends com.sysator.ui.support.FeedbackProcessingFragment> extends Injector.Object<T> {
  /**
   * No custom bundlers are registered for this class, so the map stays empty.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.support.FeedbackProcessingFragment$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle source) {
    // The value read back is cast to Status2 and replaces the field's WORKING default.
    target.status = (FeedbackProcessingFragment.Status2) HELPER.getSerializable(source, "status");
  }

  @Override
  public void save(T target, Bundle destination) {
    HELPER.putSerializable(destination, "status", target.status);
  }
}
