/*
 * Cancels the route refresh alarm and any pending refresh job, and schedules the next refresh from
 * the earliest route a query returns. The companion runs a route query with the repository and
 * logger, then gives the alarm scheduler the earliest route time and a snapshot loaded from the
 * source. The scheduler is built with half the configured refresh interval and a refresh block
 * tied to this instance.
 */
package ndrive

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import com.sysator.mi9.receivers.RouteBroadcastReceiver

class AlarmAndJobCanceller(
    context: Context,
    val repository: RoutePlan,
    val logger: FunctionDispatcher
) : SuspendState {

    companion object {
        @JvmStatic
        suspend fun scheduleEarliest(
            canceller: AlarmAndJobCanceller,
            source: RemoteRepository,
            filter: RouteFilter,
            listener: ListenerBase,
            options: RouteOptions,
            routeContext: RouteContext
        ): Any? {
            val result = pj1.t(
                RouteQueryBlock(canceller.repository, canceller.logger, listener, source, filter, options, routeContext, null)
            ) as RouteQueryResult
            val scheduler = canceller.alarmScheduler
            // An empty list of routes schedules nothing.
            val earliest = result.routes.minByOrNull { (it as ScheduledRoute).time } ?: return canceller
            val time = (earliest as ScheduledRoute).time
            val snapshot = source.load() as RouteSnapshot
            scheduler.schedule(time, snapshot)
            return canceller
        }
    }

    val alarmScheduler: RouteAlarmScheduler =
        RouteAlarmScheduler(context, repository.config.refreshInterval / 2, RouteRefreshBlock(this, null))

    override suspend fun cancelPendingAlarms(): Any? {
        val alarmScheduler = alarmScheduler
        val context = alarmScheduler.context
        try {
            // The as? cast yields null instead of throwing when no AlarmManager is returned, and
            // then there is nothing to cancel.
            val manager = context.getApplicationContext().getSystemService("alarm") as? AlarmManager
            if (manager != null) {
                val i = if (Build.VERSION.SDK_INT >= 31) 301989888 else 268435456
                // AlarmManager.cancel removes only alarms whose PendingIntent matches this one, so
                // request code 284, the intent and the receiver must equal those the alarm was set
                // with.
                manager.cancel(
                    PendingIntent.getBroadcast(
                        context, 284,
                        AppUtils.createIntent(context, 284.toString(), RouteBroadcastReceiver::class.java), i
                    )
                )
            }
        } catch (e: Throwable) {
            // Cancelling the alarm is best effort
        }

        // Runs after the alarm step whatever happened there; exceptions from the job lookup or
        // cancel are not caught.
        val jobs = JobServiceScheduler(alarmScheduler.context)
        val jobId = jobs.findJobId(jobs.jobScheduler().getAllPendingJobs())
        if (jobId != null) {
            jobs.jobScheduler().cancel(jobId.toInt())
        }
        // The result is always true, whether or not an alarm or job was found.
        Submit.clear()
        return true
    }
}
