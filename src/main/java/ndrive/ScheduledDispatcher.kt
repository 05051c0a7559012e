/*
 * Abstract dispatcher base that also implements Delayer.
 */
package ndrive

abstract class ScheduledDispatcher : DispatcherBase(), Delayer
