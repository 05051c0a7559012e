/*
 * Where a tracking ServiceController keeps its tracking mode; the controller sets it through
 * ModeStore (CallbackDispatcher2 kind 2).
 */
package ndrive;

public interface ModeProvider {
}
