/*
 * Provider of three bindings built from the module alone, chosen by kind: kind 0 builds the fragment
 * navigator, a NestedFragmentNavigator (it finds its container when MainContainerFragment registers
 * as its resumed listener); kind 1 builds the PresenterContext every presenter receives; every
 * other kind builds the units formatter, the AppSettings2 over the app's stored settings. Each get
 * builds a new instance; the module is only checked for null.
 */
package ndrive;

import com.sysator.ui.common.fragments.NestedFragmentNavigator;

import java.util.Objects;
import javax.inject.Provider;

public final class FragmentNavigatorFactory implements Provider {
    public final AppModule module;
    public final int kind;

    public FragmentNavigatorFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Objects.requireNonNull(module);
                return new NestedFragmentNavigator();
            case 1:
                Objects.requireNonNull(module);
                return new PresenterContext();
            default:
                Objects.requireNonNull(module);
                return new AppSettings2();
        }
    }
}
