/*
 * The one context object the component hands every presenter (their presenterContext, written by
 * inject(BasePresenter) and the inject(XPresenter) bodies); FragmentNavigatorFactory kind 1 builds
 * it. No caller reads a member of it yet, so it declares none.
 */
package ndrive;

public final class PresenterContext {
}
