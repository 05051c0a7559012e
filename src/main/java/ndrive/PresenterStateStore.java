/*
 * The one store object the component shares between the presenters (their presenterStateStore,
 * written by the inject(XPresenter) bodies) and the launch action handler; BootServiceFactory
 * kind 1 builds it. No caller reads a member of it yet, so it declares none.
 */
package ndrive;

public final class PresenterStateStore {
}
