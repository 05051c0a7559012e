/*
 * Generated state saver that writes the controller's three @State booleans into a Bundle and reads
 * them back under their field names. The keys used by save and restore must match. flowStarted and
 * ready are not saved, so they start again from false after a restore.
 */
package com.sysator.common.services.startup;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class StartupFlowController$$StateSaver<T extends StartupFlowController> extends Injector.Object<T> {
   /**
    * Left empty, so all three fields go through the helper's plain boolean getters and putters.
    */
   private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap();
   private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.common.services.startup.StartupFlowController$$StateSaver", BUNDLERS);

   @Override
   public void restore(T target, Bundle state) {
      target.licenseChecked = HELPER.getBoolean(state, "licenseChecked");
      target.shouldShowSplash = HELPER.getBoolean(state, "shouldShowSplash");
      target.startUpStarted = HELPER.getBoolean(state, "startUpStarted");
   }

   @Override
   public void save(T target, Bundle state) {
      HELPER.putBoolean(state, "licenseChecked", target.licenseChecked);
      HELPER.putBoolean(state, "shouldShowSplash", target.shouldShowSplash);
      HELPER.putBoolean(state, "startUpStarted", target.startUpStarted);
   }
}
