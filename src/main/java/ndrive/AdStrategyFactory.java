/*
 * Provider that builds a new AdStrategy on each get. It asks each of the six providers a to f for
 * one value, in order, and passes them to the constructor in that same order. Nothing is cached
 * here, so every call asks all six providers again.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;
import javax.inject.Provider;

public final class AdStrategyFactory implements Provider4 {
  public final Provider<AdConfig> a;
  public final Provider<Context> b;
  public final Provider<String> c;
  public final Provider<ExecutorTaskFactory> d;
  public final Provider<AdTaskBuilder> e;
  public final Provider<zzbar> f;

  public AdStrategyFactory(Provider <AdConfig> a, Provider <Context> b,
      Provider <String> c, Provider <ExecutorTaskFactory> d,
      Provider <AdTaskBuilder> e, Provider <zzbar> f) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
  @Override
  public final Object get() {
    AdConfig adConfig = a.get();
    Context context = b.get();
    String str = c.get();
    ExecutorTaskFactory newExecutorTaskFactory = d.get();
    AdTaskBuilder adTaskBuilder = e.get();
    zzbar zzbar = f.get();
    return new AdStrategy(adConfig, context, str, newExecutorTaskFactory, adTaskBuilder, zzbar);
  }
}
