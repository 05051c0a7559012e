/*
 * Shows a floating button that slides in and out as the presenter toggles its visibility. Tapping
 * it marks the latest event as seen and opens that event's dialog. The slide position is a
 * percentage kept with @State, so it is restored after recreation. animateVisibility starts from
 * that stored value and passes each step to updateButtonPosition.
 */
package com.sysator.ui.wdw

import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.evernote.android.state.State
import com.sysator.oimapas.R
import com.sysator.ui.common.views.WdwFloatingSquaredButton
import com.sysator.ui.main.MapViewerFragment
import com.sysator.ui.navigation.NavigationFragment
import ndrive.PercentageAnimator as DispatchHelper
import ndrive.PresenterFragment
import ndrive.Transitions
import ndrive.WdwPresenter
import ndrive.RequiresPresenter

@RequiresPresenter(WdwPresenter::class)
class WdwButtonFragment : PresenterFragment<WdwPresenter>(), WdwPresenter.View {

    @State
    var wdwButtonPercentage: Float = 0.toFloat()

    @BindView(R.id.wdw_button)
    lateinit var wdwButton: WdwFloatingSquaredButton

    override fun setVisible(visible: Boolean) {
        DispatchHelper.animateVisibility(visible, wdwButtonPercentage, this) { percentage ->
            updateButtonPosition(percentage)
        }
    }

    /**
     * Stores the percentage first, so the next animation and the saved state start from the latest
     * step. At 0 or below, the button is hidden and its offset is cleared.
     */
    private fun updateButtonPosition(percentage: Float) {
        wdwButtonPercentage = percentage
        if (percentage <= 0.toFloat()) {
            wdwButton.visibility = View.GONE
            wdwButton.translationX = 0f
        } else {
            // The offset is two button widths, negative under the map viewer and positive under
            // navigation, and its sign is flipped on phones. Any other root fragment throws.
            val offsetX = when (findRootFragment()) {
                is MapViewerFragment -> -2
                is NavigationFragment -> 2
                else -> throw Exception("Is not supposed to another fragment call wdw. Fragment was ${findRootFragment().tag}")
            }
            wdwButton.visibility = View.VISIBLE
            wdwButton.translationX = (if (isTabletLayout) 1 else -1) * Transitions.interpolate(wdwButton.width * offsetX, percentage)
        }
    }

    @OnClick(R.id.wdw_button)
    fun wdwButtonClicked() {
        // Marks the event as seen before the dialog opens. lastEvent is then read again, and its
        // first and second parts are passed to showEventDialog.
        presenter.wdwManager().markSeen(presenter.wdwManager().lastEvent().first)
        val lastEvent = presenter.wdwManager().lastEvent()
        presenter.wdwManager().showEventDialog(lastEvent.first, lastEvent.second)
    }

    override fun setIconRes(drawable: Int) {
        wdwButton.setIcon(drawable)
    }

    override fun getLayoutResId(): Int = R.layout.wdw_fragment
}
