/*
 * The details navigator's pending request, under the name the component and the result flow use:
 * DaggerAppComponent hands the same binding to MainActivity as its TimeoutController, and
 * ResultFlowController cancels it once a result has been chosen. BaseFragment holds the same
 * binding as its GestureProvider (detailsNavigator) and adds its touch handler to the map's.
 */
package ndrive;

public interface PendingRequest extends TimeoutController, GestureProvider {
}
