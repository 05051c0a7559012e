package ndrive;

import com.sysator.ui.navigation.NavigationFragment;

public final class NavigationFragmentSupplier
implements Callable2<SubscriptionPresenter> {
    public static final NavigationFragmentSupplier INSTANCE = new NavigationFragmentSupplier();

    @Override
    public final SubscriptionPresenter call() {
        // Reading the static field makes sure NavigationFragment is initialized.
        ScopedValue<Object>[] propertyReferences = NavigationFragment.propertyDelegates;
        return new SubscriptionPresenter(NavigationFragment.class);
    }
}
