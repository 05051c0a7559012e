/*
 * Declares two continuation-style resolve calls; one of them also takes a SettingsSerializer
 * argument.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public interface ActionResolver extends ResolverBase {

    Object resolveActionWith(SettingsSerializer targetNumber, Continuation c);

    Object resolveAction(Continuation c);
}
