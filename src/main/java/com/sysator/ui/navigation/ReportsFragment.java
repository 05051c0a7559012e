/*
 * Presents a dialog of four report types. The first tap sends one report and shows that type's
 * result view. A lifecycle-bound timer then reports back through CallbackConsumer. reportSent is
 * saved state, so a recreated instance that already sent a report dismisses itself instead of
 * offering the buttons again. The close button and the outer layout both just dismiss.
 */
package com.sysator.ui.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.concurrent.TimeUnit;

import ndrive.CallbackConsumer;
import ndrive.ObservableComposer;
import ndrive.ReportScheduler;
import ndrive.SchedulerHolder;
import ndrive.TimerSource;
import ndrive.Scheduler;
import ndrive.Observable;

public class ReportsFragment extends BaseFragment implements BaseFragment.LifecycleListener {

	/**
	 * Not read anywhere in this class.
	 */
	public static final int DEFAULT_INT = 0;
	/**
	 * Persisted by the generated StateSaver under the key "reportSent".
	 */
	@State public boolean reportSent = false;
	@BindView(R.id.report_accident_result_view) public View reportAccidentResultView;
	@BindView(R.id.report_police_result_view) public View reportPoliceResultView;
	@BindView(R.id.report_radar_result_view) public View reportRadarResultView;
	@BindView(R.id.report_traffic_result_view) public View reportTrafficResultView;

	@Override public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.reports_fragment, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A true value here means a recreated instance already sent its report, so the dialog
		// closes instead of reopening.
		if (reportSent) {
			requestDismiss();
		}
	}

	/** Back from the background after a report: its closing timer ended at onPause, so it closes now, as a recreated one does. */
	@Override public void onResume() {
		super.onResume();
		if (reportSent) requestDismiss();
	}

	@OnClick(R.id.close_button) public void onCloseClicked() {
		requestDismiss();
	}

	/**
	 * A tap on the surrounding layout closes the dialog without sending anything.
	 */
	@OnClick(R.id.reports_layout) public void onReportsLayoutClicked() {
		requestDismiss();
	}

	@OnClick(R.id.report_accident_btn) public void onReportAccidentClicked() {
		sendReport(ReportScheduler.ReportType.CRASH, reportAccidentResultView);
	}

	@OnClick(R.id.report_police_btn) public void onReportPoliceClicked() {
		sendReport(ReportScheduler.ReportType.POLICE, reportPoliceResultView);
	}

	@OnClick(R.id.report_radar_btn) public void onReportRadarClicked() {
		sendReport(ReportScheduler.ReportType.RADAR, reportRadarResultView);
	}

	@OnClick(R.id.report_traffic_btn) public void onReportTrafficClicked() {
		sendReport(ReportScheduler.ReportType.TRAFFIC, reportTrafficResultView);
	}

	// Only one report is sent per dialog; the result view is shown and a timer bound to the lifecycle is started
	public final void sendReport(final ReportScheduler.ReportType reportType, final View resultView) {
		// Later taps, on any of the four buttons, return here once a report has been sent.
		if (reportSent) {
			return;
		}
		// The request is subscribed on the io scheduler without result or error handlers, so the
		// UI does not wait for it.
		speedCamera.report(reportType, permissionHelper.getCurrent()).subscribeOn(SchedulerHolder.io()).subscribe();
		// Set right after the request starts, so repeated fast taps cannot send twice.
		reportSent = true;
		resultView.setVisibility(View.VISIBLE);
		TimeUnit timeUnit = TimeUnit.SECONDS;
		// The timer is built on the computation scheduler and bound to the fragment lifecycle; its
		// callback goes to a CallbackConsumer built from this fragment and code 4.
		Scheduler scheduler = SchedulerHolder.computation();
		((Observable) ((ObservableComposer) bindAllWithLifecycle()).apply(Observable.unsafeCreate(new TimerSource(scheduler)))).subscribe(new CallbackConsumer(this, 4));
	}
}
