/*
 * Provider factory whose get() builds one of four ad-related dependencies depending on kind,
 * taking its inputs from providerA, providerB and, for kind 1, delegate. Kind 1 chooses between a
 * primary and an alternate source using an ads flag. Kind 2 builds an event set through MiscUtils,
 * and the remaining kinds build clients from a context. The second constructor and
 * createWithModule fix kind and supply the shared executor provider as providerB.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ProviderFactory7 implements Provider4 {
   public final int kind;
   public final Object delegate;
   /**
    * Both providers are read again on every get(), so kinds 0, 1 and the default create a new
    * result on each call.
    */
   public final Provider providerA;
   public final Provider providerB;

   public ProviderFactory7(Object delegate, Provider providerA, Provider providerB, int kind) {
      this.kind = kind;
      this.delegate = delegate;
      this.providerA = providerA;
      this.providerB = providerB;
   }

   // kind selects which dependency this factory builds
   @Override
   public final Object get() {
      switch (this.kind) {
         case 0: {
            // Kind 0 pairs the context with the value carried by FeatureHolder.
            Context context = (Context) this.providerA.get();
            String value = ((FeatureHolder) this.providerB.get()).value;
            return new AppContextClient(context, value);
         }
         case 1: {
            PrimarySource primarySource = (PrimarySource) this.providerA.get();
            Executor executor = (Executor) this.providerB.get();
            // delegate is cast to Provider only in this branch; for other kinds it may hold any
            // object.
            AlternateSource alternateSource = (AlternateSource) ((Provider) this.delegate).get();
            BooleanFlag flag = AdsFlags.alternateSourceEnabled;
            // The flag is read on every get(), so changing it changes which source later calls
            // wrap; both sources are fetched either way.
            return AdsConfig.instance.flags.get(flag).booleanValue() ? new ListWrapper<>(alternateSource, executor) : new ListWrapper<>(primarySource, executor);
         }
         case 2: {
            Set eventSet = MiscUtils.createEventSet((EventSource) this.providerA.get(), (Executor) this.providerB.get());
            // A null event set fails here with the standard provider message instead of reaching
            // an injection site.
            Objects.requireNonNull(eventSet, "Cannot return null from a non-@Nullable @Provides method");
            return eventSet;
         }
         default: {
            Context context = (Context) this.providerA.get();
            zzbar versionInfo = (zzbar) this.providerB.get();
            synchronized (new Object()) {
               Context applicationContext = context.getApplicationContext();
               // Uses the application context when one exists, falling back to the given context
               // when it is null.
               Context appContext = applicationContext != null ? applicationContext : context;
               StringFlag flag = AdsFlags.clientString;
               String flagValue = AdsConfig.instance.flags.get(flag);
               return new AdsEnvironmentClient(appContext, versionInfo, flagValue);
            }
         }
      }
   }

   public ProviderFactory7(Provider providerA, Provider delegate) {
      // Kind 1 shortcut: providerB is always the shared executor provider.
      ModuleProvider3 executorProvider = ExecutorModule.executorProvider;
      this.kind = 1;
      this.providerA = providerA;
      this.providerB = executorProvider;
      this.delegate = delegate;
   }

   /**
    * Builds a kind 2 factory that takes its event source from provider and its executor from the
    * shared executor provider.
    */
   public static ProviderFactory7 createWithModule(MiscUtils miscUtils, Provider provider) {
      ModuleProvider3 executorProvider = ExecutorModule.executorProvider;
      return new ProviderFactory7(miscUtils, provider, executorProvider, 2);
   }
}
