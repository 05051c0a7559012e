/*
 * An Action as a task for a TaskQueue: RequestContext.fromAction, under the name DelegateHandler
 * kind 7 queues the voice re-choice by.
 */
package ndrive

@Suppress("FunctionName")
fun ScheduledAction(action: Action): RequestContext = RequestContext.fromAction(action)
