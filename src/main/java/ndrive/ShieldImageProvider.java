/*
 * The route-shield image source NavigationCardPresenter is given (its shieldImageProvider).
 */
package ndrive;

// The navigation card's route shield images (KindRouter kind 10 loads them through the
// presenter's field). No implementation is in the first commit and the component leaves the field
// unset.
public interface ShieldImageProvider {
    /** The shield image of a road: its route type, street name and shield number, in the card's variant. */
    io.reactivex.rxjava3.core.Single<android.graphics.Bitmap> loadShield(Integer routeType, String street, String shieldNumber, int variant);
}
