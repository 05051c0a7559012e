/*
 * The hazard warning panel of the map and navigation screens. WarningPresenter sends it one state
 * at a time; the panel shows the generic warning card for GENERIC_WARNING, the traffic lights list
 * for TRAFFIC_LIGHT and neither for NONE. The screens add it with "argAlignStart" (true on the map
 * screen, false while navigating): the panel then sits at the start edge instead of centred.
 */
package com.sysator.ui.warning

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.sysator.oimapas.R
import ndrive.PresenterFragment
import ndrive.RequiresPresenter
import ndrive.RouteHazard

@RequiresPresenter(WarningPresenter::class)
class WarningFragment : PresenterFragment<WarningPresenter>(), WarningPresenter.WarningView {

    @BindView(R.id.generic_warning_container)
    lateinit var genericWarningContainer: NWarningView

    @BindView(R.id.traffic_lights_list)
    lateinit var trafficLightsList: RecyclerView

    @BindView(R.id.warnings_container)
    lateinit var container: ConstraintLayout

    override fun getLayoutResId(): Int = R.layout.warning_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.getBoolean("argAlignStart", false) == true) {
            val constraints = ConstraintSet()
            constraints.clone(container)
            constraints.clear(R.id.generic_warning_container, ConstraintSet.END)
            constraints.clear(R.id.traffic_lights_list, ConstraintSet.END)
            constraints.applyTo(container)
        }
    }

    override fun showWarning(
        hazardWarning: RouteHazard?,
        distance: Float,
        haveTurn: Boolean,
        warningType: WarningPresenter.WarningType,
        isRemoveWarning: Boolean?,
        progressPercent: Int?,
        totalDistance: Float?
    ) {
        genericWarningContainer.isVisible = warningType == WarningPresenter.WarningType.GENERIC_WARNING
        trafficLightsList.isVisible = warningType == WarningPresenter.WarningType.TRAFFIC_LIGHT
        if (hazardWarning != null && warningType == WarningPresenter.WarningType.GENERIC_WARNING) {
            // The card names the hazard's kind and its distance (guess: no title strings for the kinds are in the
            // resources, so the kind's own name reads as the title, e.g. ROADWORKS as "Roadworks").
            genericWarningContainer.warningTitle.text = hazardWarning.kind.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
            genericWarningContainer.warningDistance.text = formatter.formatDistance(distance, true)
            genericWarningContainer.warningProgress.isVisible = progressPercent != null
            genericWarningContainer.warningProgress.progress = progressPercent ?: 0
        }
    }
}
