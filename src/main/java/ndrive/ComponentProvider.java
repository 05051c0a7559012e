/*
 * Provider that builds one of two components from four other providers, chosen by kind: 0 yields a
 * ViewComponent, and any other value yields a PackageComponent.
 */
package ndrive;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import javax.inject.Provider;

public final class ComponentProvider implements Provider4 {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    @Override
    public final Object get() {

        // Every call queries all four providers again and constructs a new object. Provider order
        // matters: the second supplies a Context for kind 0 but ComponentSettings otherwise, and a
        // wrong order fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return new ViewComponent((SharedComponent) this.firstProvider.get(), (Context) this.secondProvider.get(), (ComponentSettings) this.thirdProvider.get(), (ViewGroup) this.fourthProvider.get());
            default:
                return new PackageComponent((SharedComponent) this.firstProvider.get(), (ComponentSettings) this.secondProvider.get(), (PackageInfo) this.thirdProvider.get(), (PackageSettings) this.fourthProvider.get());
        }

    }

    public ComponentProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, int kind) {
        this.kind = kind;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }


}
