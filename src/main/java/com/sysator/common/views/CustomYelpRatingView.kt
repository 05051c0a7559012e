/*
 * Shows a rating as a row of five star images picked from a fixed drawable table. Construction
 * runs init, which collects the five bound image views into ratingViews in order. When attributes
 * are given, it also makes every star square at one styled size. setRating then fills the views
 * from left to right: full stars first, then at most one partial star, then empty stars.
 */
package com.sysator.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import com.sysator.oimapas.R
import androidx.core.content.ContextCompat
import ndrive.BaseInflatedFrameLayout
import ndrive.StyleableAttributes
import ndrive.PlaceRating

open class CustomYelpRatingView(context: Context, attrs: AttributeSet) : BaseInflatedFrameLayout(context, attrs) {

    companion object {
        /**
         * Index 0 is the empty star. For a whole value n, the full star is at index 2n-1 and the
         * half star at 2n.
         */
        private val RATING_DRAWABLES = arrayOf(
                R.drawable.ic_yelp_rate_0, R.drawable.ic_yelp_rate_1, R.drawable.ic_yelp_rate_1_5,
                R.drawable.ic_yelp_rate_2, R.drawable.ic_yelp_rate_2_5, R.drawable.ic_yelp_rate_3,
                R.drawable.ic_yelp_rate_3_5, R.drawable.ic_yelp_rate_4, R.drawable.ic_yelp_rate_4_5, R.drawable.ic_yelp_rate_5
        )
    }

    @BindView(R.id.yelp_rating_iv1)
    internal lateinit var yelpRating1: ImageView

    @BindView(R.id.yelp_rating_iv2)
    internal lateinit var yelpRating2: ImageView

    @BindView(R.id.yelp_rating_iv3)
    internal lateinit var yelpRating3: ImageView

    @BindView(R.id.yelp_rating_iv4)
    internal lateinit var yelpRating4: ImageView

    @BindView(R.id.yelp_rating_iv5)
    internal lateinit var yelpRating5: ImageView

    private lateinit var ratingViews: MutableList<ImageView>

    override fun getLayout(): Int {
        return R.layout.yelp_rating_view
    }

    final override fun init(attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        super.init(attrs, defStyle, defStyleRes)
        ratingViews = ArrayList()
        ratingViews.add(yelpRating1)
        ratingViews.add(yelpRating2)
        ratingViews.add(yelpRating3)
        ratingViews.add(yelpRating4)
        ratingViews.add(yelpRating5)
        if (attrs != null) {
            setWillNotDraw(false)
            val a = getContext().obtainStyledAttributes(attrs, StyleableAttributes.ICON_DIMENSION_STYLEABLE, defStyle, defStyleRes)
            for (view in ratingViews) {
                // The first styled dimension, 0 px if unset, becomes both width and height. A
                // layout is requested only when a star's size actually changes.
                val imageSize = a.getDimensionPixelSize(0, 0)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                if (params.height != imageSize || params.width != imageSize) {
                    params.height = imageSize
                    params.width = imageSize
                    view.requestLayout()
                }
            }
            a.recycle()
        }

    }

    fun setRating(rating: PlaceRating) {
        val ratingF = rating.text.toFloat()
        val ratingI = ratingF.toInt()
        // Example for 3.5: ratingI is 3, so index 5 gives the three-star drawable for three views.
        // Index 6, the three-and-a-half drawable, goes to the fourth view, and the fifth view gets
        // index 0.
        val ratingDrawaleIdx = ratingI * 2 - 1

        var ratingIndex = 0

        for (i in 1..ratingF.toInt()) {
            ratingViews[ratingIndex++].setImageDrawable(ContextCompat.getDrawable(context, RATING_DRAWABLES[ratingDrawaleIdx]))
        }

        // Any fractional part, not only .5, adds one partial star here.
        if (ratingF > ratingIndex) {
            ratingViews[ratingIndex++].setImageDrawable(ContextCompat.getDrawable(context, RATING_DRAWABLES[ratingDrawaleIdx + 1]))
        }

        for (i in ratingIndex until 5) {
            ratingViews[i].setImageDrawable(ContextCompat.getDrawable(context, RATING_DRAWABLES[0]))
        }
    }
}
