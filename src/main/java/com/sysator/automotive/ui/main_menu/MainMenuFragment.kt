/*
 * Shows the automotive main menu as a pager of six-slot pages. The menu keys become MainMenuItems,
 * and a MORE_MENUS button goes into the last slot of every page but the final one. Each page is
 * handed to a MainMenuPageFragment along with the current item. Page fragments report taps back
 * through onMenuItemSelected, which either moves to the next page or navigates. The back arrow
 * pages backward and is hidden on the first page.
 */
package com.sysator.automotive.ui.main_menu

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.sysator.app.Application
import com.sysator.automotive.ui.nearby.AutomotiveNearbyFragment
import com.sysator.automotive.ui.quick_search.AutomotiveQuickFavoritesFragment
import com.sysator.automotive.ui.quick_search.AutomotiveQuickRecentsFragment
import com.sysator.automotive.ui.store.AutomotiveUpdatesFragment
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.BaseFragment
import com.sysator.ui.common.fragments.FragmentNavigator
import com.sysator.ui.store.StoreFragment
import java.io.Serializable
import javax.inject.Inject
import kotlin.math.max
import ndrive.IconResolver
import ndrive.MainMenuItem
import ndrive.TabPagerAdapter

public class MainMenuFragment : BaseFragment(), MainMenuPageFragment.OnMenuItemListener {

	@BindView(R.id.automotive_main_menu_slider_pager)
	lateinit var pager: ViewPager

	@BindView(R.id.btn_menu_back)
	lateinit var btnMenuBack: View

	@BindView(R.id.logo_img)
	lateinit var logoImg: ImageView

	lateinit var currentItem: MainMenuItem

	@Inject
	lateinit var logoResolver: IconResolver

	override fun getLayoutResId(): Int {
		return R.layout.automotive_main_menu_fragment
	}

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)

		Application.component.inject(this)
	}

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		// Needs the bundle built by createArguments; without it this throws.
		currentItem = requireArguments().getSerializable("currentItem") as MainMenuItem
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		var adapter = TabPagerAdapter(this)
		// Keys with no matching MainMenuItem are dropped, and order follows the keys.
		val menuItems = listOf(*keyboardHelper.mainMenuKeys())
			.mapNotNull { key -> enumValues<MainMenuItem>().firstOrNull { it.key == key } } +
			listOfNotNull<MainMenuItem>(null)
		val itemsWithMore = ArrayList(menuItems)
		// The last slot of each page but the final one holds the button to the next page
		val moreButtonCount = max(0, itemsWithMore.size - 2) /
			(MENU_ITEMS_COUNT_PER_PAGE - 1)
		// Each insert shifts later items, so indices 5, 11 and so on land on the last slot of each
		// page. For 8 items, (8-2)/5 = 1, so one MORE_MENUS goes in at index 5,
		// giving pages of 6 and 3.
		for (page in 1..moreButtonCount) {
			itemsWithMore.add(page * MENU_ITEMS_COUNT_PER_PAGE - 1, MainMenuItem.MORE_MENUS)
		}
		val pages = itemsWithMore.chunked(MENU_ITEMS_COUNT_PER_PAGE)
		for (page in pages) {
			val pageArgs = Bundle()
			pageArgs.putSerializable("currentPage", page as Serializable)
			pageArgs.putSerializable("currentItem", currentItem)
			adapter.addFragment(MainMenuPageFragment::class.java, pageArgs, null)
		}
		pager.adapter = adapter
		// Throws when the current item is not on any page, for instance when its key is absent
		// from the menu keys.
		val targetPage = pages.indexOfFirst { it.contains(currentItem) }
		if (targetPage < 0) {
			throw Throwable("Menu Item not found. Active item was ${currentItem.key}")
		}
		pager.currentItem = targetPage

		pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
			// Hidden on the first page; INVISIBLE keeps its space reserved.
			override fun onPageSelected(i: Int) {
				btnMenuBack.visibility = if (i <= 0) View.INVISIBLE else View.VISIBLE
			}

			override fun onPageScrollStateChanged(i: Int) {}
		})
		// Sets the initial state, since the listener only fires on later page changes.
		btnMenuBack.visibility = if (pager.currentItem <= 0) View.INVISIBLE else View.VISIBLE
		logoImg.setImageResource(logoResolver.menuLogo)
	}

	@OnClick(R.id.btn_menu_back)
	fun onBackClicked() {
		// Clamped so it never goes below page 0.
		pager.setCurrentItem(max(pager.currentItem - 1, 0))
	}

	@OnClick(R.id.btn_menu_close)
	fun onCloseClicked() {
		requestDismiss()
	}

	override fun onMenuItemSelected(item: MainMenuItem) {
		val mode = FragmentNavigator.TransitionMode.DISMISS_ALL_BUT_BOTTOM
		when (item) {
			// MORE_MENUS advances one page, the navigating cases use DISMISS_ALL_BUT_BOTTOM, and
			// any other item is ignored.
			MainMenuItem.MORE_MENUS -> pager.setCurrentItem(pager.currentItem + 1)
			MainMenuItem.MAP -> fragmentStack.goBack()
			MainMenuItem.FAVORITES -> navigateWithResult(AutomotiveQuickFavoritesFragment::class.java, null, mode)
			MainMenuItem.RECENT_PLACES -> navigateWithResult(AutomotiveQuickRecentsFragment::class.java, null, mode)
			MainMenuItem.SETTINGS -> fragmentRouter.openSettings()
			MainMenuItem.NEARBY_PLACES -> navigateWithResult(AutomotiveNearbyFragment::class.java, null, mode)
			MainMenuItem.UPDATES -> navigateWithResult(AutomotiveUpdatesFragment::class.java, null, mode)
			MainMenuItem.STORE -> navigateWithResult(StoreFragment::class.java, null, mode)
			else -> {}
		}
	}

	companion object {
		private const val MENU_ITEMS_COUNT_PER_PAGE = 6

		@JvmStatic
		public fun createArguments(currentMenuItem: MainMenuItem): Bundle {
			val bundle = Bundle()
			bundle.putSerializable("currentItem", currentMenuItem)
			return bundle
		}
	}
}
