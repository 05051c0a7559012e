/*
 * Fades and slides the nearby-school container in or out as the presenter reports premium state.
 */
package com.sysator.automotive.ui.main

import android.view.View
import butterknife.BindView
import com.sysator.oimapas.R
import ndrive.PresenterFragment
import ndrive.RequiresPresenter
import ndrive.SubscriptionPresenter2 as SubscriptionPresenter
import ndrive.Transitions
import ndrive.ViewUtils

@RequiresPresenter(SubscriptionPresenter::class)
class AutomotiveNearbySchoolFragment : PresenterFragment<SubscriptionPresenter>(), SubscriptionPresenter.SubscriptionView {

	@BindView(R.id.automotive_nearby_school_container)
	lateinit var nearbySchoolContainer: View

	override fun getLayoutResId(): Int {
		return R.layout.automotive_nearby_school_widget
	}

	override fun showPremiumState(isOn: Boolean) {
		val currentAlpha = nearbySchoolContainer.alpha

		// Animates only when alpha is not already at its target. Showing starts the view 10dp low
		// and rises to 0 while fading in, and hiding sinks it 10dp while fading out. Visibility
		// flips at start or end, so a hidden view takes no space.
		if (!(if (isOn) currentAlpha == 1f else currentAlpha == 0f)) {
			val translationY = ViewUtils.dpToPx(10f, requireContext())
			nearbySchoolContainer.translationY = if (isOn) translationY else 0f

			nearbySchoolContainer.animate()
				.alpha(if (isOn) 1f else 0f)
				.translationY(if (isOn) 0f else translationY)
				.withStartAction { if (isOn) nearbySchoolContainer.visibility = View.VISIBLE }
				.withEndAction { if (!isOn) nearbySchoolContainer.visibility = View.GONE }
				.setInterpolator(Transitions.defaultInterpolator())
				.start()
		} else {
			nearbySchoolContainer.alpha = if (isOn) 1f else 0f
		}
	}

	override fun onDestroyView() {
		// Stops a running fade before the view is destroyed.
		nearbySchoolContainer.animate().cancel()

		super.onDestroyView()
	}

	companion object {
		const val DEFAULT_VALUE = 0
	}
}
