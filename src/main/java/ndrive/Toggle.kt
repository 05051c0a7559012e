/*
 * The lock that AppUtils.createDefault makes for DeferredTask's list: the SuspendableValue2 lock
 * contract (await takes it, offer gives it back, isReady says it is held).
 */
package ndrive

interface Toggle : SuspendableValue2
