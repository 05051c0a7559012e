/*
 * Stream factory whose kind picks the presenter it serves. Kind 0, AutomotiveMainPresenter: the
 * GPS-signal-lost flag of the navigation state (MultiFunction.NavigationModeFn, which names the
 * presenter), which MultiTypeDispatcher kind 4 shows as the main view's waiting-for-GPS indicator.
 */
package ndrive;

import com.sysator.automotive.ui.main.AutomotiveMainPresenter;

public final class ProductOffersSource implements Callable2<Observable<Object>> {
    public final Object target;
    public final int kind;

    public ProductOffersSource(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Observable<Object> call() {
        switch (kind) {
            case 0:
                return Observables.from(((AutomotiveMainPresenter) target).licenseManager.getItems())
                        .map((Transformer) MultiFunction.NavigationModeFn);
            default:
                throw new UnsupportedOperationException("ProductOffersSource kind " + kind);
        }
    }
}
