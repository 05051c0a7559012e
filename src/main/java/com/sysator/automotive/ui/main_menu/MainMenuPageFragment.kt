/*
 * Lays out one page of menu tiles as a grid from the items and current item passed by
 * MainMenuFragment. Portrait uses 2 columns and 3 rows, and landscape uses 3 columns and 2 rows.
 * The page is first built without dots, then rebuilt from scratch whenever the presenter's
 * onResult reports which dots to show. Taps go to the parent fragment's OnMenuItemListener.
 */
package com.sysator.automotive.ui.main_menu

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import butterknife.BindView
import com.sysator.oimapas.R
import ndrive.MainMenuItem
import ndrive.PresenterFragment
import ndrive.RequiresPresenter
import ndrive.RouteListPresenter
import ndrive.ViewUtils

@RequiresPresenter(RouteListPresenter::class)
public class MainMenuPageFragment : PresenterFragment<RouteListPresenter>(), RouteListPresenter.Listener {
	lateinit var pageItems: List<MainMenuItem>

	@BindView(R.id.container_for_slider_child)
	lateinit var containerForSliderChild: LinearLayout

	lateinit var currentItem: MainMenuItem

	override fun getLayoutResId(): Int {
		return R.layout.automotive_main_menu_page_fragment
	}

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		this.pageItems = requireArguments().getSerializable("currentPage") as List<MainMenuItem>
		currentItem = requireArguments().getSerializable("currentItem") as MainMenuItem
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Rows per page: 2 in landscape, 3 in portrait
		containerForSliderChild.weightSum = (if (isLandscape) 2 else 3).toFloat()
		rebuildButtons(showUpdatesDot = false, showSettingsDot = false)
	}

	fun rebuildButtons(showUpdatesDot: Boolean, showSettingsDot: Boolean) {
		// Only the UPDATES tile can show the updates dot, and only SETTINGS the settings dot.
		val buttons = pageItems.map { item ->
			MenuButton(item, item == MainMenuItem.UPDATES && showUpdatesDot || item == MainMenuItem.SETTINGS && showSettingsDot)
		}
		// Six items in portrait become 3 rows of 2; in landscape they become 2 rows of 3.
		val buttonCells = buttons.chunked(if (isLandscape) COLUMN_COUNT_LAND else COLUMN_COUNT_PORT)
		// Clears earlier rows so a rebuild replaces the grid instead of appending to it.
		containerForSliderChild.removeAllViews()
		for (cell in buttonCells) {
			val row = LinearLayout(context)
			row.setOrientation(LinearLayout.HORIZONTAL)
			row.setWeightSum((if (isLandscape) COLUMN_COUNT_LAND else COLUMN_COUNT_PORT).toFloat())
			// Full width, zero height and weight 1, so rows split the page height equally against
			// its weight sum; a page with fewer rows leaves the rest empty.
			val rowParams = LinearLayout.LayoutParams(-1, 0, 1f)
			containerForSliderChild.addView(row, rowParams)
			for (button in cell) {
				var settingsButton = MainMenuButton(requireContext())
				settingsButton.setLabel(button.menuItem.labelRes)
				settingsButton.setIconResource(button.menuItem.iconRes)
				settingsButton.setIsDotEnabled(button.isDotEnabled)

				// The current item gets the selected icon tint, caption colour and a visible
				// selector.
				if (button.menuItem == currentItem) {
					settingsButton.btnIcon.setColorFilter(
						ViewUtils.resolveColor(requireContext(), R.attr.automotive_menu_tile_icon_color_selected)
					)
					settingsButton.setCaptionColor(
						ViewUtils.resolveColor(requireContext(), R.attr.automotive_menu_tile_text_selected_color)
					)
					settingsButton.btnIconSelector.visibility = View.VISIBLE
				}

				// Each tile gets an equal share of the row's weight sum, so a short last row keeps
				// its tile size and leaves a gap.
				settingsButton.layoutParams = LinearLayout.LayoutParams(0, -1, 1f)
				// Does nothing if the parent fragment does not implement OnMenuItemListener.
				settingsButton.setOnClickListener {
					(parentFragment as? OnMenuItemListener)?.onMenuItemSelected(button.menuItem)
				}
				row.addView(settingsButton)
			}
		}
	}

	override fun onResult(showUpdatesDot: Boolean, showSettingsDot: Boolean) {
		rebuildButtons(showUpdatesDot, showSettingsDot)
	}

	data class MenuButton(val menuItem: MainMenuItem, val isDotEnabled: Boolean) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is MenuButton) return false

			if (menuItem != other.menuItem) return false
			if (isDotEnabled != other.isDotEnabled) return false

			return true
		}

		override fun hashCode(): Int {
			var result = menuItem.hashCode()
			result = 31 * result + if (isDotEnabled) 1 else 0
			return result
		}
	}

	/**
	 * The menu item selection as the menu buttons' click handler (ClickHandler kind 0) casts the
	 * parent fragment to it; OnMenuItemListener is the same listener.
	 */
	interface Listener {
		fun onMenuItemSelected(menuItem: MainMenuItem)
	}

	/**
	 * Listener for Menu item selection.
	 */
	interface OnMenuItemListener : Listener {
		public override fun onMenuItemSelected(menuItem: MainMenuItem)
	}

	companion object {
		const val DEFAULT_VALUE = 0
		private const val COLUMN_COUNT_PORT = 2
		private const val COLUMN_COUNT_LAND = 3
	}
}
