/*
 * Owner of the sink CollectSuspendLambda forwards each event payload to (it names it FlowOwner,
 * an import alias: FlowOwner is used for other shapes elsewhere). Only the member it uses.
 */
package ndrive

import io.reactivex.rxjava3.functions.Consumer

interface EventSinkOwner {
    val sink: Consumer<FlowItem>
}
