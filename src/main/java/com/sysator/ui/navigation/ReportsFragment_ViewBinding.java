/*
 * Connects a ReportsFragment to its inflated views. The constructor finds four result views and
 * stores them on the fragment. It then finds six clickable views and gives each a listener that
 * calls one fragment handler. unbind undoes both steps. It can run only once per binding, because
 * it nulls target first and throws if target is already null.
 */
package com.sysator.ui.navigation;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class ReportsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public ReportsFragment target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; the fragment never
   * receives these references.
   */
  public View reportTrafficBtn;
  public View reportPoliceBtn;
  public View reportRadarBtn;
  public View reportAccidentBtn;
  public View reportsLayout;
  public View closeButton;

  public ReportsFragment_ViewBinding(final ReportsFragment target, View source) {
    this.target = target;

    View view;
    // Result views are only assigned to the fragment and get no listeners, so unbind clears them
    // but has nothing to detach.
    target.reportTrafficResultView = Utils.findRequiredView(source, R.id.report_traffic_result_view, "field 'reportTrafficResultView'");
    target.reportPoliceResultView = Utils.findRequiredView(source, R.id.report_police_result_view, "field 'reportPoliceResultView'");
    target.reportRadarResultView = Utils.findRequiredView(source, R.id.report_radar_result_view, "field 'reportRadarResultView'");
    target.reportAccidentResultView = Utils.findRequiredView(source, R.id.report_accident_result_view, "field 'reportAccidentResultView'");
    // The shared local is reused for each button: look the view up, keep it in the matching field,
    // then install a listener that holds the fragment.
    view = Utils.findRequiredView(source, R.id.report_traffic_btn, "method 'onReportTrafficClicked'");
    reportTrafficBtn = view;
    view.setOnClickListener(new ReportTrafficClickListener(target));
    view = Utils.findRequiredView(source, R.id.report_police_btn, "method 'onReportPoliceClicked'");
    reportPoliceBtn = view;
    view.setOnClickListener(new ReportPoliceClickListener(target));
    view = Utils.findRequiredView(source, R.id.report_radar_btn, "method 'onReportRadarClicked'");
    reportRadarBtn = view;
    view.setOnClickListener(new ReportRadarClickListener(target));
    view = Utils.findRequiredView(source, R.id.report_accident_btn, "method 'onReportAccidentClicked'");
    reportAccidentBtn = view;
    view.setOnClickListener(new ReportAccidentClickListener(target));
    view = Utils.findRequiredView(source, R.id.reports_layout, "method 'onReportsLayoutClicked'");
    reportsLayout = view;
    view.setOnClickListener(new ReportsLayoutClickListener(target));
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseClicked'");
    closeButton = view;
    view.setOnClickListener(new CloseClickListener(target));
  }

  @Override
  public final void unbind() {
    ReportsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportTrafficResultView = null;
    target.reportPoliceResultView = null;
    target.reportRadarResultView = null;
    target.reportAccidentResultView = null;

    // Every view given a listener in the constructor must also be detached here; adding a button
    // needs an entry in both places.
    reportTrafficBtn.setOnClickListener(null);
    reportTrafficBtn = null;
    reportPoliceBtn.setOnClickListener(null);
    reportPoliceBtn = null;
    reportRadarBtn.setOnClickListener(null);
    reportRadarBtn = null;
    reportAccidentBtn.setOnClickListener(null);
    reportAccidentBtn = null;
    reportsLayout.setOnClickListener(null);
    reportsLayout = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
