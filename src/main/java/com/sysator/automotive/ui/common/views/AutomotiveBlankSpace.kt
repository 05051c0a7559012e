/*
 * A frame layout that reserves a strip of configurable width, shown only while isBlankSpaceEnabled
 * holds, that is, when fontOptions is enabled and the persisted current option value is above
 * zero. On init it binds its views and, when XML attributes are given, reads styled attributes to
 * set the strip's width and the visibility, clickability and colours of its toolbar, background
 * and navigation bars. animateTranslation slides a view in or out vertically, and detaching
 * cancels the running animations.
 */
package com.sysator.automotive.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.sysator.oimapas.R
import javax.inject.Inject
import ndrive.EndFadeAction
import ndrive.StartFadeAction
import ndrive.Preferences
import ndrive.BaseInflatedFrameLayout
import com.sysator.app.Application
import ndrive.SettingsProvider
import ndrive.SharedHelpers
import ndrive.Transitions
import ndrive.ViewUtils

class AutomotiveBlankSpace(context: Context, attrs: AttributeSet?) : BaseInflatedFrameLayout(context, attrs, 0, 0) {

    @BindView(R.id.blank_space_root)
    lateinit var root: ViewGroup

    @Inject
    lateinit var appSettings: Preferences

    @Inject
    lateinit var persistentSettings: SettingsProvider

    @BindView(R.id.blank_space_toolbar)
    lateinit var toolbar: View

    @BindView(R.id.blank_space_background)
    lateinit var blankSpaceBackground: View

    @BindView(R.id.blank_space_navigation_top_bar)
    lateinit var navigationTopBar: View

    @BindView(R.id.blank_space_navigation_bottom_bar)
    lateinit var navigationBottomBar: View

    override fun getLayout(): Int {
        return R.layout.automotive_blank_space_layout
    }

    override fun init(attrs: AttributeSet?, defStyleRes1: Int, defStyleRes2: Int) {
        super.init(attrs, defStyleRes1, defStyleRes2)
        Application.component.inject(this)

        val style = SharedHelpers.TOOLBAR_STYLEABLE

        // Without XML attributes nothing is configured, and root keeps the visibility set in its
        // layout.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, style, defStyleRes1, defStyleRes2)

            // isBlankSpaceEnabled is recomputed on each read from the injected settings.
            root.visibility = if (isBlankSpaceEnabled) View.VISIBLE else View.GONE

            if (isBlankSpaceEnabled) {
                // The width comes from the same persisted value that enables the strip, so a value
                // of 0 or below never reaches this call.
                ViewUtils.setLayoutWidth(
                        root,
                        persistentSettings.automotive.blankSpaceWidth.get()
                )

                // Indices into TOOLBAR_STYLEABLE: 0 background colour, 1 background shown, 2
                // navigation bars shown, 3 toolbar shown, 4 toolbar colour; every flag defaults to
                // hidden.
                setVisibleAndClickable(toolbar, ta.getBoolean(3, false))

                // Theme colours serve only as fallbacks when the XML does not set the colour
                // attribute.
                val appBarColor = ViewUtils.resolveColor(context, R.attr.automotive_app_bar_bkg_color)

                toolbar.setBackgroundColor(ta.getColor(4, appBarColor))

                val deepLevelColor = ViewUtils.resolveColor(context, R.attr.automotive_deep_level_bkg_color)

                setVisibleAndClickable(blankSpaceBackground, ta.getBoolean(1, false))
                blankSpaceBackground.setBackgroundColor(ta.getColor(0, deepLevelColor))

                // A single attribute drives both navigation bars, so they are always shown or
                // hidden together.
                val navBarsVisible = ta.getBoolean(2, false)
                setVisibleAndClickable(navigationTopBar, navBarsVisible)
                setVisibleAndClickable(navigationBottomBar, navBarsVisible)
            }
            // The TypedArray is recycled on both the enabled and disabled paths.
            ta.recycle()
        }

    }

    fun animateTranslation(view: View, top: Boolean, visible: Boolean) {
        // The offset is the view's full height, negative when sliding from the top; for height 80,
        // top and visible gives start -80 and end 0, while top and not visible gives start 0 and
        // end -80.
        val translation = if (top) (-view.height).toFloat() else view.height.toFloat()

        val start = if (visible) translation else 0f
        val end = if (visible) 0f else translation
        // The start position is set before animating so the view jumps there first instead of
        // animating from wherever it was.
        view.translationY = start
        view.animate().translationY(end)
                .withStartAction(StartFadeAction(visible, view))
                .withEndAction(EndFadeAction(view, visible, view))
                .setInterpolator(Transitions.defaultInterpolator())
                .start()
    }

    /**
     * Both conditions must hold; a persisted value of 0 or below keeps the strip disabled even
     * when fontOptions is enabled.
     */
    val isBlankSpaceEnabled: Boolean
        get() = appSettings.getFontOptions().isAutomotiveHasBlankSpace() && persistentSettings.automotive.blankSpaceWidth.get() > 0

    /**
     * Clickability follows visibility, so a view is clickable exactly when it is VISIBLE.
     */
    fun setVisibleAndClickable(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
        view.isClickable = visible
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancels pending translations so no start or end actions fire on views after detaching.
        toolbar.animate().cancel()
        navigationTopBar.animate().cancel()
        navigationBottomBar.animate().cancel()
    }
}
