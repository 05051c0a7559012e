/*
 * The navigation engine's pending state (see ndrive.EngineState; ndrive.PendingState is another
 * class).
 */
package ndrive.engine

import ndrive.EngineState

object PendingState : EngineState
