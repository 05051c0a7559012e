/*
 * A provider whose get() uses the kind fixed at construction to choose what to build from the
 * source's object. Kind 0 wraps a Dependency, 1 wraps a list provider with ListFactory.DEFAULT, 2
 * returns the Context's ApplicationInfo, and any other value builds a ModelSupplier.
 */
package ndrive;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Objects;
import javax.inject.Provider;

public final class SwitchProvider implements Provider3 {
    public final int kind;
    public final Provider source;

    public SwitchProvider(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Dependency dependency = (Dependency) this.source.get();
                return new DependencyWrapper(dependency);
            case 1:
                ListProvider2 listProvider2 = (ListProvider2) this.source.get();
                return new ListWrapper<>(listProvider2, ListFactory.DEFAULT);
            case 2:
                Context context = (Context)this.source.get();
                return provideApplicationInfo(context);
            // Every kind other than 0 to 2 ends up here, so the 3 that createModelSupplierProvider
            // passes works like any other unlisted value.
            default:
                FeatureHolder startupModel = (FeatureHolder) this.source.get();
                return new ModelSupplier(startupModel);
        }
    }

    public static ApplicationInfo provideApplicationInfo(Context context) {
        // If the context returns null, this throws NullPointerException with this message instead
        // of returning null.
        return (ApplicationInfo) Objects.requireNonNull(context.getApplicationInfo(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SwitchProvider createApplicationInfoProvider(Provider provider) {
        return new SwitchProvider(provider, 2);
    }

    public static SwitchProvider createModelSupplierProvider(Provider provider) {
        return new SwitchProvider(provider, 3);
    }
}
