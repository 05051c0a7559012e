/*
 * The factory a fragment class publishes as FACTORY (StoreOfferDetailsFragment, CategorySearchFragment):
 * it names the fragment class it builds. ActionClickListener only checks that it is there.
 */
package ndrive;

public final class FragmentFactory {
    public final Class<?> fragmentClass;

    public FragmentFactory(Class<?> fragmentClass) {
        this.fragmentClass = fragmentClass;
    }
}
