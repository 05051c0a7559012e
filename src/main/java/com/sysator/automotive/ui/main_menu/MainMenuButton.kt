/*
 * Builds one main-menu tile from an inflated layout holding an icon, a caption, a selector icon
 * and an updates dot, and tints both icons from theme attributes at init. The setters let a page
 * fill in the label, icon, dot and caption colour afterwards.
 */
package com.sysator.automotive.ui.main_menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import butterknife.BindView
import com.sysator.oimapas.R
import ndrive.BaseInflatedFrameLayout
import ndrive.ViewUtils

class MainMenuButton(context: Context) : BaseInflatedFrameLayout(context, null, 0, 0) {
	@BindView(R.id.btn_icon)
	lateinit var btnIcon: ImageView
	@BindView(R.id.btn_text)
	lateinit var btnText: TextView
	@BindView(R.id.btn_icon_selector)
	lateinit var btnIconSelector: ImageView
	@BindView(R.id.btn_updates_dot)
	lateinit var btnUpdatesDot: View

	override fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
		super.init(attrs, defStyleAttr, defStyleRes)

		// Both tints are applied once here; a page re-tints btnIcon later to mark the current
		// item.
		val color = ViewUtils.resolveColor(context, R.attr.automotive_menu_tile_icon_color)
		btnIcon.setColorFilter(color)

		val selectedColor = ViewUtils.resolveColor(context, R.attr.automotive_menu_tile_icon_color_selected)
		btnIconSelector.setColorFilter(selectedColor)
	}

	override fun getLayout(): Int =
		R.layout.automotive_main_menu_btn

	fun setLabel(resId: Int) {
		btnText.setText(resId)
	}

	fun setIconResource(resId: Int) {
		btnIcon.setImageResource(resId)
	}

	fun setIsDotEnabled(isVisible: Boolean) {
		// GONE, not INVISIBLE, so a hidden dot takes no space.
		btnUpdatesDot.visibility = if (isVisible) View.VISIBLE else View.GONE
	}

	fun setCaptionColor(@ColorInt color: Int) {
		btnText.setTextColor(color)
	}
}
