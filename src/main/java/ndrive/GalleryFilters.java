/*
 * Filter of the store offer screen's activation stream: FILTER keeps the activation types that
 * need an activation screen, that is every type but NONE.
 */
package ndrive;

public final class GalleryFilters {
    public static final Predicate2<ActivationTypes.ActivationType> FILTER =
            type -> type != ActivationTypes.ActivationType.NONE;

    private GalleryFilters() {
    }
}
