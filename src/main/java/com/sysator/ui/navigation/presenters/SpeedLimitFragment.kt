/*
 * Shows the current speed limit in two styles at once, a standard sign and a USA-style sign. Every
 * text and highlight update from the status presenter goes to both views, and setSecondFlag
 * decides which one is visible. The display mode is read from the fragment arguments in onCreate
 * and applied in onViewCreated, once the bound views exist. Running animations on both views are
 * cancelled before the view is torn down.
 */
package com.sysator.ui.navigation.presenters

import android.os.Bundle
import android.view.View

import butterknife.BindView

import com.sysator.oimapas.R
import com.sysator.ui.common.views.BaseNSpeedLimit
import com.sysator.ui.common.views.NSpeedLimit
import com.sysator.ui.common.views.NSpeedLimitUsa

import ndrive.PresenterFragment
import ndrive.RequiresPresenter
import ndrive.StatusPresenter

@RequiresPresenter(StatusPresenter::class)
class SpeedLimitFragment : PresenterFragment<StatusPresenter>(), StatusPresenter.StatusView {

    @BindView(R.id.speedLimit)
    lateinit var speedLimit: NSpeedLimit

    @BindView(R.id.speedLimitUSA)
    lateinit var speedLimitUSA: NSpeedLimitUsa
    /**
     * Assigned in onCreate and read in onViewCreated, so it is always set before the views use it.
     */
    lateinit var mode: BaseNSpeedLimit.Mode

    override fun getLayoutResId(): Int = R.layout.speed_limit_fragment

    override fun showText(speedLimit: String) {
        this.speedLimit.setSpeed(speedLimit)
        speedLimitUSA.setSpeed(speedLimit)
    }

    override fun setFirstFlag(isFirst: Boolean) {
        speedLimit.setHighlighted(isFirst)
        speedLimitUSA.setHighlighted(isFirst)
    }

    override fun setSecondFlag(isSecond: Boolean) {
        // The two views are shown exclusively: true shows only the USA-style sign, and false shows
        // only the standard one.
        speedLimit.visibility = if (isSecond) View.GONE else View.VISIBLE
        speedLimitUSA.visibility = if (isSecond) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, the mode falls back to NORMAL.
        mode = arguments?.let { it.getSerializable("argMode") as BaseNSpeedLimit.Mode }
            ?: BaseNSpeedLimit.Mode.NORMAL
    }

    override fun onDestroyView() {
        // Cancels animations still in flight on both signs before super.onDestroyView releases the
        // view hierarchy.
        speedLimit.animate().cancel()
        speedLimitUSA.animate().cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        speedLimit.setMode(mode)
        speedLimitUSA.setMode(mode)
    }
}
