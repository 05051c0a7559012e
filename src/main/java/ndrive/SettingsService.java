/*
 * Sends app events, screen views, timings and exceptions to an analytics tracker. initialize must
 * run before any other method: it builds the AnalyticsTracker from the tracking id in config,
 * stores it in tracker, and installs a CrashReporter as the default uncaught-exception handler,
 * wrapping the handler that was there before. Most reporting methods go through sendEvent. Some
 * pass literal category and action strings; others call sendMappedEvent, which turns integer codes
 * into names through lookup tables. sendTiming and setScreen build their own hits. The inner
 * ExceptionParser turns a thread name and a throwable into the text that both reportException and
 * the crash handler send.
 */
package ndrive;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.gtm.zzbv;
import com.google.android.gms.internal.gtm.zzfs;

import java.util.ArrayList;
import java.util.Objects;

public final class SettingsService extends AnalyticsReporter {

	// ==================================================================================================================================
	/*
	 * ATTRIBUTES
	 */

	public ScreenId currentScreen = null;
	/**
	 * Assigned only in initialize. Every sending method dereferences it, so calling any of them
	 * before initialize throws NullPointerException.
	 */
	public AnalyticsTracker tracker;
	/**
	 * Supplies the tracking id that initialize reads. It is set once, by the constructor.
	 */
	public final Preferences config;
	/**
	 * Created in initialize and given both to reportException and to the installed CrashReporter,
	 * so uncaught and reported exceptions are described the same way.
	 */
	public ExceptionParser exceptionParser;

	// ==================================================================================================================================
	public SettingsService(final Preferences config) {
		this.config = config;
	}

	// ==================================================================================================================================
	@Override
	public final void reportException(final Throwable e, final boolean crashed) {
		// Sends the thread name and stack trace of the exception to analytics
		tracker.send(new ExceptionParamsBuilder().set("&exd", exceptionParser.describe(Thread.currentThread().getName(), e))
				.set("&exf", zzfs.zzc(crashed)).build());
	}

	// ==================================================================================================================================
	@Override
	public final void setMessage(final String term) {
		// send the term to analytics when there are no results
		if (TextUtils.isEmpty(term)) {
			// A null or empty term is dropped, so this event is never sent without a label.
			return;
		}
		// The value is null, so sendEvent leaves the value parameter out of the hit.
		sendEvent("EdgeCases", "NoResults", term, null);
	}

	// ==================================================================================================================================
	@Override
	public final void setScreen(final ScreenId screen) {
		// Screens are compared by reference. Repeated calls for the same screen are ignored, so at
		// most one screen view is sent per change.
		if (screen == currentScreen) {
			return;
		}

		// The screen is recorded even when it is null, so a later call with the screen shown
		// before counts as a change and sends that screen again.
		currentScreen = screen;

		if (screen != null) {
			// The screen key is set on the tracker itself, not on the hit built next.
			tracker.set("&cd", screen.key);
			tracker.send(new ScreenViewParamsBuilder().build());
		}
	}

	// ==================================================================================================================================
	@Override
	public final void setTilt(final int nearIndex) {
		// The index is widened to long and sent as the event value, with no label.
		sendEvent("Details", "ClickToSaveFavourite", null, (long) nearIndex);
	}

	// ==================================================================================================================================
	@Override
	public final void setSelectedIndex(final int speedMultiplier) {
		// Example: a speedMultiplier of 2 gives an event with value 2 and no label.
		sendEvent("RouteSimulation", "ToggleSpeed", null, (long) speedMultiplier);
	}

	// ==================================================================================================================================
	public final void sendEvent(final String category, final String action, final String label, final Long value) {
		// Category and action are always set. Label and value are each added only when they are
		// non-null, so callers pass null to leave one out. Example: sendEvent("Download",
		// "Failed", "x", null) gives a hit with category, action and label but no value.
		final HitParamsBuilder<EventParamsBuilder> event = new EventParamsBuilder().set("&ec", category).set("&ea", action);

		if (label != null) {
			event.set("&el", label);
		}

		if (value != null) {
			// The value is sent as its decimal string, so 5L becomes "5".
			event.set("&ev", Long.toString(value));
		}

		tracker.send(event.build());
	}

	// ==================================================================================================================================
	/*
	 * TIMING SUPPORT
	 */

	public final void sendTiming(final int feature, final long duration) {
		final TimeUnitLabel timeUnit = TimeUnitLabel.DURATION;
		PackageInstallerAction.getFeatureName(feature);
		Objects.toString(timeUnit);
		// The feature code is turned into a name by the same lookup that sendMappedEvent uses for
		// categories. The duration is sent as a decimal string, with the fixed label "Duration".
		final HitParamsBuilder<TimingParamsBuilder> timingBuilder = new TimingParamsBuilder()
				.set("&utc", PackageInstallerAction.getFeatureName(feature)).set("&utt", Long.toString(duration))
				.set("&utv", "Duration");
		tracker.send(timingBuilder.build());
	}

	// ==================================================================================================================================
	/*
	 * INITIALIZATION
	 */

	/**
	 * Creates the tracker and installs a handler that reports uncaught exceptions through it.
	 * 
	 * @param context
	 */
	@Override
	public final void initialize(final Context context) {
		final ArrayList pending = ValueStore.pendingItems;

		// Gets the ValueStore from the analytics library and clears its dryRun flag before the
		// tracker is created.
		final ValueStore ts = zzbv.zzg(context).zzc();
		ts.dryRun = false;
		final String cid = config.getPoiSettings().getAnalyticsTrackingId();
		final AnalyticsTracker newTracker;
		// The tracker is created and prepared while the code holds the store's lock, so this step
		// cannot overlap other code that synchronizes on the same store.
		synchronized (ts) {
			newTracker = new AnalyticsTracker(ts.analyticsContext, cid);
			newTracker.zzX();
		}
		// The tracker is assigned to the field only after its setup call has finished.
		tracker = newTracker;

		exceptionParser = new ExceptionParser();
		// The current default handler is passed in so the crash reporter can wrap it. The new
		// handler then covers every thread that has no handler of its own.
		final CrashReporter exHandler = new CrashReporter(newTracker, Thread.getDefaultUncaughtExceptionHandler(), context);
		exHandler.parser = exceptionParser;
		Thread.setDefaultUncaughtExceptionHandler(exHandler);
	}

	// ==================================================================================================================================

	public final void sendMappedEvent(final int feature, final int action, final int item, final Long value) {
		// The three codes are resolved to names through separate lookups. An item of 0 means no
		// label, so callers that pass 0 send an unlabeled event. Example: sendMappedEvent(8, 15,
		// 4, 1L) sends the names for feature 8 and action 15, the label for item 4, and value 1.
		final String category = PackageInstallerAction.getFeatureName(feature);
		final String eventAction = EnumLookup.getEventName(action);
		final String eventItem = item != 0 ? EventLabels.getLabel(item) : null;
		sendEvent(category, eventAction, eventItem, value);
	}

	// ==================================================================================================================================

	@Override
	public final void trackEvent11_41() {
		// Like the other parameterless trackEvent methods, this sends a fixed feature and action
		// with no label and no value.
		sendMappedEvent(11, 41, 0, null);
	}

	@Override
	public final void trackDuration20(final long duration) {
		// Sends a timing hit for feature 20. sendTiming lists the fields it sends.
		sendTiming(20, duration);
	}

	@Override
	public final void trackSuggestionResult(final String term) {
		// Suggestion clicks put the search term in the label. The view-all variant differs only in
		// its action.
		sendEvent("Suggestions", "ClickResult", term, null);
	}

	@Override
	public final void trackEvent23_21() {
		sendMappedEvent(23, 21, 0, null);
	}

	@Override
	public final void trackEvent21_2() {
		sendMappedEvent(21, 2, 0, null);
	}

	@Override
	public final void trackEvent23_12() {
		sendMappedEvent(23, 12, 0, null);
	}

	@Override
	public final void trackEvent17_34() {
		sendMappedEvent(17, 34, 0, null);
	}

	@Override
	public final void trackEvent1_51() {
		sendMappedEvent(1, 51, 0, null);
	}

	@Override
	public final void trackEvent8_15_4(final boolean state) {
		// The boolean becomes value 1 or 0 under action 15 with item 4. The other action-15
		// methods differ only in their feature and item codes.
		sendMappedEvent(8, 15, 4, state ? 1L : 0L);
	}

	@Override
	public final void trackEvent9_64() {
		sendMappedEvent(9, 64, 0, null);
	}

	@Override
	public final void trackEvent23_79() {
		sendMappedEvent(23, 79, 0, null);
	}

	@Override
	public final void trackEvent16_74() {
		sendMappedEvent(16, 74, 0, null);
	}

	@Override
	public final void trackEvent10_16() {
		sendMappedEvent(10, 16, 0, null);
	}

	@Override
	public final void trackEvent23_73() {
		sendMappedEvent(23, 73, 0, null);
	}

	@Override
	public final void trackEvent12_60() {
		sendMappedEvent(12, 60, 0, null);
	}

	@Override
	public final void trackEvent23_50() {
		sendMappedEvent(23, 50, 0, null);
	}

	@Override
	public final void trackDownloadFailed(final String term) {
		// The download events share the category "Download" and send the item name as the label.
		// They differ only in their action string.
		sendEvent("Download", "Failed", term, null);
	}

	@Override
	public final void trackEvent1_15_5(final boolean state) {
		sendMappedEvent(1, 15, 5, state ? 1L : 0L);
	}

	@Override
	public final void trackDownloadStarted(final String term) {
		sendEvent("Download", "Started", term, null);
	}

	@Override
	public final void trackEvent12_7() {
		sendMappedEvent(12, 7, 0, null);
	}

	@Override
	public final void trackCategoryClick(final String cat) {
		sendEvent("Categories", "ClickCategory", cat, null);
	}

	@Override
	public final void trackDownloadStopped(final String term) {
		sendEvent("Download", "Stopped", term, null);
	}

	@Override
	public final void trackEvent4_17() {
		sendMappedEvent(4, 17, 0, null);
	}

	@Override
	public final void trackEvent1_15_3(final boolean state) {
		sendMappedEvent(1, 15, 3, state ? 1L : 0L);
	}

	@Override
	public final void trackEvent9_20(final int value) {
		// The int goes into the event value. The parameterless variants send no value at all.
		sendMappedEvent(9, 20, 0, (long) value);
	}

	@Override
	public final void trackEvent28_4() {
		sendMappedEvent(28, 4, 0, null);
	}

	@Override
	public final void trackEvent14_29() {
		sendMappedEvent(14, 29, 0, null);
	}

	@Override
	public final void trackEvent21_6() {
		sendMappedEvent(21, 6, 0, null);
	}

	@Override
	public final void trackEvent24_85() {
		sendMappedEvent(24, 85, 0, null);
	}

	@Override
	public final void trackEvent1_15_2(final boolean resume) {
		sendMappedEvent(1, 15, 2, resume ? 1L : 0L);
	}

	@Override
	public final void trackEvent12_28() {
		sendMappedEvent(12, 28, 0, null);
	}

	@Override
	public final void trackEvent25_45() {
		sendMappedEvent(25, 45, 0, null);
	}

	@Override
	public final void trackEvent11_68(final GeoPoint2 target) {
		sendMappedEvent(11, 68, 0, null);
	}

	@Override
	public final void trackEvent9_23() {
		sendMappedEvent(9, 23, 0, null);
	}

	@Override
	public final void trackEvent3_56() {
		sendMappedEvent(3, 56, 0, null);
	}

	@Override
	public final void trackEvent16_58() {
		sendMappedEvent(16, 58, 0, null);
	}

	@Override
	public final void trackEvent9_8(final int amount) {
		sendMappedEvent(9, 8, 0, (long) amount);
	}

	@Override
	public final void trackEvent17_30(final GeoPoint2 target) {
		sendMappedEvent(17, 30, 0, null);
	}

	@Override
	public final void trackDuration11(final long duration) {
		sendTiming(11, duration);
	}

	@Override
	public final void trackEvent4_57() {
		sendMappedEvent(4, 57, 0, null);
	}

	@Override
	public final void trackEvent10_65() {
		sendMappedEvent(10, 65, 0, null);
	}

	@Override
	public final void trackEvent21_19() {
		sendMappedEvent(21, 19, 0, null);
	}

	@Override
	public final void trackEvent9_81(final int resultCount) {
		sendMappedEvent(9, 81, 0, (long) resultCount);
	}

	@Override
	public final void trackEvent12_76() {
		sendMappedEvent(12, 76, 0, null);
	}

	@Override
	public final void trackDownloadFinished(final String resume) {
		sendEvent("Download", "Finished", resume, null);
	}

	@Override
	public final void trackEvent22_77() {
		sendMappedEvent(22, 77, 0, null);
	}

	@Override
	public final void sendDefaultHit() {
		// The hit is built with no event, screen or timing fields set here.
		tracker.send(new DefaultParamsBuilder().build());
	}

	@Override
	public final void trackEvent12_27() {
		sendMappedEvent(12, 27, 0, null);
	}

	@Override
	public final void trackEvent9_36() {
		sendMappedEvent(9, 36, 0, null);
	}

	@Override
	public final void trackEvent11_72() {
		sendMappedEvent(11, 72, 0, null);
	}

	@Override
	public final void trackEvent8_37() {
		sendMappedEvent(8, 37, 0, null);
	}

	@Override
	public final void trackEvent17_75() {
		sendMappedEvent(17, 75, 0, null);
	}

	@Override
	public final void trackEvent28_71() {
		sendMappedEvent(28, 71, 0, null);
	}

	@Override
	public final void trackSuggestionViewAll(final String term) {
		sendEvent("Suggestions", "ClickViewAll", term, null);
	}

	@Override
	public final void trackEvent9_40() {
		sendMappedEvent(9, 40, 0, null);
	}

	@Override
	public final void trackEvent16_3() {
		sendMappedEvent(16, 3, 0, null);
	}

	@Override
	public final void trackEvent11_9() {
		sendMappedEvent(11, 9, 0, null);
	}

	@Override
	public final void trackEvent21_31() {
		sendMappedEvent(21, 31, 0, null);
	}

	@Override
	public final void trackEvent8_15_1(final boolean state) {
		sendMappedEvent(8, 15, 1, state ? 1L : 0L);
	}

	@Override
	public final void trackEvent3_24() {
		sendMappedEvent(3, 24, 0, null);
	}

	@Override
	public final void trackEvent11_42() {
		sendMappedEvent(11, 42, 0, null);
	}

	@Override
	public final void trackEvent16_48() {
		sendMappedEvent(16, 48, 0, null);
	}

	@Override
	public final void trackEvent9_1() {
		sendMappedEvent(9, 1, 0, null);
	}

	@Override
	public final void trackEvent13_47() {
		sendMappedEvent(13, 47, 0, null);
	}

	@Override
	public final void trackEvent23_66() {
		sendMappedEvent(23, 66, 0, null);
	}

	@Override
	public final void trackEvent9_25() {
		sendMappedEvent(9, 25, 0, null);
	}

	@Override
	public final void trackEvent1_63() {
		sendMappedEvent(1, 63, 0, null);
	}

	@Override
	public final void trackEvent11_67() {
		sendMappedEvent(11, 67, 0, null);
	}

	@Override
	public final void trackEvent10_62() {
		sendMappedEvent(10, 62, 0, null);
	}

	@Override
	public final void trackEvent23_32() {
		sendMappedEvent(23, 32, 0, null);
	}

	@Override
	public final void trackEvent25_43() {
		sendMappedEvent(25, 43, 0, null);
	}

	@Override
	public final void trackEvent15_49(final int totalIds) {
		sendMappedEvent(15, 49, 0, (long) totalIds);
	}

	@Override
	public final void trackEvent7(final boolean orientation) {
		// The boolean chooses the action code under feature 7: true sends action 14 and false
		// sends action 5.
		sendMappedEvent(7, orientation ? 14 : 5, 0, null);
	}

	@Override
	public final void trackEvent16_33() {
		sendMappedEvent(16, 33, 0, null);
	}

	@Override
	public final void trackEvent9_52(final int count) {
		// Example: a count of 3 sends value 3 under feature 9, action 52.
		sendMappedEvent(9, 52, 0, (long) count);
	}

	@Override
	public final void trackEvent24_38() {
		sendMappedEvent(24, 38, 0, null);
	}

	@Override
	public final void trackEvent23_13() {
		sendMappedEvent(23, 13, 0, null);
	}

	@Override
	public final void trackEvent9_26(final int count) {
		sendMappedEvent(9, 26, 0, (long) count);
	}

	@Override
	public final void trackEvent25_83() {
		sendMappedEvent(25, 83, 0, null);
	}

	// ==================================================================================================================================

	public final class ExceptionParser implements ExceptionDescriber {

		@Override
		public final String describe(final String threadName, final Throwable e) {
			try {
				// The thread name and the whole stack trace text of e are joined into one string.
				return "Thread: " + threadName + ", Exception: " + Log.getStackTraceString(e);
			} catch (Throwable ex) {
				// Any failure while building the text returns this fixed message instead, so
				// describe does not throw.
				return "Error on method getStackTraceString() in AnalyticsExceptionParser";
			}
		}
	}
}
