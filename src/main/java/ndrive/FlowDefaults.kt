/*
 * Holds a flow concurrency constant of 0. Initialising the object also reads the coroutine flow
 * concurrency system property.
 */
package ndrive

object FlowDefaults {
    val DEFAULT_CONCURRENCY: Int = 0

    init {
        // The property is read, but its value is not used
        SystemProps.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, 2147483647)
    }
}
