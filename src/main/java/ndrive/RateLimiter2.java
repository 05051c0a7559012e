/*
 * Sends crash reports through one worker thread with a bounded queue, and throttles by sleeping
 * after each send. Each ReportSendTask sends its report, resets the on-demand counter, then sleeps
 * for a delay that grows with step. step is a back-off level that updateCredit raises while the
 * queue stays full and lowers while it does not. Because the single worker is busy while it
 * sleeps, the sleep sets how fast later queued reports go out.
 */
package ndrive;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class RateLimiter2 {
    public final double ratePerMinute;
    public final double base;
    public final long stepDurationMs;
    public final EventTransport<CrashReport> transport;
    public final OnDemandCounter onDemandCounter;
    public final int queueCapacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public int step;
    public long lastUpdatedMs;

    public final class ReportSendTask implements Runnable {
        public final SessionReport report;
        public final CompletionSource<SessionReport> completion;

        public ReportSendTask(SessionReport report, CompletionSource completion) {
            this.report = report;
            this.completion = completion;
        }

        @Override
        public final void run() {
            RateLimiter2.this.sendReport(this.report, this.completion);
            ((AtomicInteger) RateLimiter2.this.onDemandCounter.count).set(0);
            RateLimiter2 rateLimiter2 = RateLimiter2.this;
            // This is the base interval between sends. At 10 reports per minute it is 6000 ms.
            double interval = 60000.0 / rateLimiter2.ratePerMinute;
            // Backs off exponentially with the current step, capped at one hour.
            double min = Math.min(3.6E06, Math.pow(rateLimiter2.base, rateLimiter2.updateCredit()) * interval);
            String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0));
            this.report.getSessionId();
            Log.isLoggable("FirebaseCrashlytics", 3);
            // Example: base 2 and step 3 with a 6000 ms interval give 48000 ms, so the worker
            // sleeps for 48 s. Step 0 gives just the interval.
            long delay = (long) min;
            try {
                Thread.sleep(delay);
            } catch (InterruptedException ignored) {
            }
        }
    }

    public RateLimiter2(EventTransport<CrashReport> transport, ReportSettings settings, OnDemandCounter onDemandCounter) {
        double ratePerMinute = settings.ratePerMinute;
        double base = settings.backoffBase;
        long stepDurationMs = settings.backoffStepSeconds * 1000L;
        this.ratePerMinute = ratePerMinute;
        this.base = base;
        this.stepDurationMs = stepDurationMs;
        this.transport = transport;
        this.onDemandCounter = onDemandCounter;
        // The capacity is the per-minute rate truncated to an int. A rate below 1 gives zero,
        // which ArrayBlockingQueue rejects with an IllegalArgumentException.
        this.queueCapacity = (int) this.ratePerMinute;
        this.queue = new ArrayBlockingQueue<>(this.queueCapacity);
        // With one core thread and one maximum thread, tasks run strictly one at a time. Once the
        // queue is full, further submissions go to the executor's rejection policy.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.step = 0;
        this.lastUpdatedMs = 0L;
    }

    /** Raises the step while the queue is full and lowers it otherwise, by the elapsed step durations. */
    public final int updateCredit() {
        // The first call starts the clock, so it sees no elapsed steps.
        if (this.lastUpdatedMs == 0L) {
            this.lastUpdatedMs = System.currentTimeMillis();
        }
        int elapsedSteps = (int) ((System.currentTimeMillis() - this.lastUpdatedMs) / this.stepDurationMs);
        // Example: with step 2 and 3 elapsed steps, a full queue gives min(100, 5) = 5 and a
        // non-full queue gives max(0, -1) = 0. step always stays between 0 and 100.
        int min = this.queue.size() == this.queueCapacity ? Math.min(100, this.step + elapsedSteps) : Math.max(0, this.step - elapsedSteps);
        // The timestamp moves only when step changes, so elapsed time keeps adding up across calls
        // until it does.
        if (this.step != min) {
            this.step = min;
            this.lastUpdatedMs = System.currentTimeMillis();
        }
        return min;
    }

    public final void sendReport(SessionReport report, CompletionSource<SessionReport> completion) {
        report.getSessionId();
        Log.isLoggable("FirebaseCrashlytics", 3);
        EventTransport<CrashReport> transport = this.transport;
        CrashReport crashReport = report.getReport();
        // The report is scheduled at the highest priority. The callback is given both the
        // completion source and the report.
        TransportEvent event = new TransportEvent<>(crashReport, Priority.HIGHEST);
        SendReportCallback callback = new SendReportCallback(completion, report);
        ((DefaultEventTransport) transport).schedule(event, callback);
    }
}
