/*
 * Saves and restores SendFeedbackFragment's @State fields in a Bundle. canSendSubject goes through
 * the RelayBundler registered in BUNDLERS, and result is stored as a boxed Boolean. save and
 * restore use the same key strings, so a renamed field needs both methods and the BUNDLERS key
 * changed together.
 */
package com.sysator.ui.support;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.RelayBundler;
import ndrive.BehaviorRelay;

@SuppressWarnings({ "unchecked", "TryWithIdenticalCatches" })
public class SendFeedbackFragment$$StateSaver<T extends SendFeedbackFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.support.SendFeedbackFragment$$StateSaver", BUNDLERS);

  static {
    // The bundler is registered under the field's key when the class loads, before any save or
    // restore, because HELPER's WithBundler calls use that key.
    BUNDLERS.put("canSendSubject", new RelayBundler<Boolean>());
  }

  @Override
  public void restore(T target, Bundle state) {
    target.canSendSubject = (BehaviorRelay<Boolean>)HELPER.getWithBundler(state, "canSendSubject");
    target.result = HELPER.getBoxedBoolean(state, "result");
  }

  @Override
  public void save(T target, Bundle state) {
    HELPER.putWithBundler(state, "canSendSubject", target.canSendSubject);
    HELPER.putBoxedBoolean(state, "result", target.result);
  }
}
