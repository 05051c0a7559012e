/*
 * Provider of two bindings, chosen by kind: kind 0 builds the label formatter, the
 * UnitSystemChecker that decides from the units formatter's distance-unit setting (and, when that
 * is automatic, the device's country) whether labels are metric; every other kind gives the app's
 * androidx WorkManager for the context its provider gives. Each get asks the provider again; the
 * module is only checked for null, after the provider has been asked.
 */
package ndrive;

import android.content.Context;

import androidx.work.WorkManager;

import java.util.Objects;
import javax.inject.Provider;

public final class LabelFormatterFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final int kind;

    public LabelFormatterFactory(AppModule module, Provider provider1, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ResourceProvider unitsFormatter = (ResourceProvider) provider1.get();
                Objects.requireNonNull(module);
                return new UnitSystemChecker(unitsFormatter);
            }
            default: {
                Context context = (Context) provider1.get();
                Objects.requireNonNull(module);
                return WorkManager.getInstance(context);
            }
        }
    }
}
