/*
 * Gathers helpers for views and coroutines. Layout setters touch a view only when a value really
 * changes, and theme lookups throw NotFoundException when an attribute is missing. Other helpers
 * convert between dp and pixels, open and close trace sections, pack durations into one long and
 * route coroutine failures to a context handler. Each helper works only on what it is passed, with
 * no shared state between calls. The instance overrides adapt records and throwables for the
 * callback interfaces the class implements.
 */
@file:OptIn(InternalCoroutinesApi::class)

package ndrive

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Trace
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.sysator.oimapas.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import android.os.Build
import androidx.constraintlayout.solver.LinearSystem
import androidx.constraintlayout.solver.widgets.ConstraintWidget
import androidx.constraintlayout.solver.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer

/**
 * Implements several single-method interfaces so that one instance can serve as each callback. The
 * overrides keep no state.
 */
open class ViewUtils {

    companion object {

        @JvmField
        val INSTANCE = ViewUtils()

        @JvmField
        var flags = BooleanArray(3)

        @JvmField
        val SHARED = ViewUtils()

        @JvmField
        val ALT_INSTANCE = ViewUtils()

        @JvmStatic
        fun observeAttachedState(view: View): Observable<Rect> {
            return Observable.create(AttachedStateSource(view)).subscribeOn(MainThreadScheduler.get())
        }

        @JvmStatic
        fun observeDetachedState(view: View): Observable<*> {
            return Observable.create(DetachedStateSource(view)).subscribeOn(MainThreadScheduler.get())
        }

        @JvmStatic
        fun setLinearGravity(view: View, gravity: Int) {
            val lp = view.layoutParams
            // Only LinearLayout params carry a gravity. Views with other params are left
            // untouched.
            if (lp is LinearLayout.LayoutParams) {
                if (lp.gravity != gravity) {
                    lp.gravity = gravity
                    view.requestLayout()
                }
            }
        }

        @JvmStatic
        fun setLayoutHeight(view: View, height: Int) {
            // The cast throws ClassCastException unless the view's params are MarginLayoutParams.
            // setLayoutWidth and setMargins share this precondition.
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            if (lp.height != height) {
                lp.height = height
                view.requestLayout()
            }
        }

        @JvmStatic
        fun setMargins(view: View, topVal: Int?, rightVal: Int?, bottomVal: Int?, leftVal: Int?) {
            // A null argument leaves that margin as it is. Layout is requested once at the end,
            // and only if some margin changed: setMargins(v, 8, null, null, null) on a view whose
            // top margin is already 8 requests nothing.
            var invalidate = false
            val params = view.layoutParams as ViewGroup.MarginLayoutParams

            topVal?.let {
                if (it != params.topMargin) {
                    params.topMargin = it
                    invalidate = true
                }
            }

            rightVal?.let {
                if (it != params.rightMargin) {
                    params.rightMargin = it
                    invalidate = true
                }
            }

            bottomVal?.let {
                if (it != params.bottomMargin) {
                    params.bottomMargin = it
                    invalidate = true
                }
            }

            leftVal?.let {
                if (it != params.leftMargin) {
                    params.leftMargin = it

                    invalidate = true
                }
            }

            if (invalidate) {
                view.requestLayout()
            }
        }

        @JvmStatic
        fun setMarginBottom(view: View, bottom: Int) {
            setMargins(view, null, null, bottom, null)
        }

        @JvmStatic
        fun setMarginTop(view: View, top: Int) {
            setMargins(view, top, null, null, null)
        }

        // The navigation screen's bottom bar slide: the vertical offset (translationY) in pixels,
        // under the two names it sets it by.
        @JvmStatic
        fun setOffset(view: View, offset: Int) {
            view.translationY = offset.toFloat()
        }

        @JvmStatic
        fun applyOffset(view: View, offset: Float) {
            view.translationY = offset
        }

        @JvmStatic
        fun setOf(vararg java: Any?): Set<Any?> {
            // Duplicates collapse, and toSet keeps the order in which elements first appear.
            return java.toSet()
        }

        @JvmStatic
        fun setLayoutWidth(view: View, width: Int) {
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            if (lp.width != width) {
                lp.width = width
                view.requestLayout()
            }
        }

        @JvmStatic
        fun crossFade(
            target: View,
            source: View?,
            visible: Boolean
        ) {
            // Fading in animates over 300 ms. Fading out is instant, but it still runs the start
            // and end actions.
            val duration = if (visible) {
                300L
            } else {
                0L
            }

            target.animate().setDuration(duration).alpha(
                if (visible) {
                    1.0f
                } else {
                    0.0f
                }
            ).withStartAction(
                StartFadeAction(
                    visible,
                    target
                )
            ).withEndAction(
                EndFadeAction(
                    source,
                    visible,
                    target
                )
            ).start()
        }

        @JvmStatic
        fun startCancellable(continuation: Continuation<Unit>, completion: Continuation<Any?>) {
            try {
                // Resumes the continuation with Unit. A throwable from that call is handed to
                // completion as a failed result through Result.failure and then rethrown, so the caller
                // sees it as well.
                continuation.intercepted().resumeCancellableWith(Result.success(Unit), null)
                return
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun startCancellableWithReceiver(block: Function2<*, *, *>, receiver: Any?, completion: Continuation<Any?>) {
            try {
                // Same as startCancellable, but it first builds the continuation from block,
                // receiver and completion. completion must be an AbstractCoroutine, or the cast in the catch block
                // throws.
                (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), null)
                return
            } catch (e: Throwable) {
                (completion as AbstractCoroutine<Any?>).resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun tintMenuIcons(menu: Menu, context: Context, colorAttr: Int) {
            // Menu items without an icon are skipped.
            val icons = (0 until menu.size()).map { menu.getItem(it) }
            for (item in icons) {
                item.icon?.let { icon ->
                    DrawableTint.tint(
                        context,
                        icon,
                        colorAttr
                    )
                }
            }
        }

        @JvmStatic
        fun applyIconTint(toolbar: Toolbar, colorAttr: Int) = tintToolbar(toolbar, colorAttr)

        @JvmStatic
        fun tintToolbar(toolbar: Toolbar, colorAttr: Int) {
            val navigationIcon = toolbar.navigationIcon
            if (navigationIcon != null) {
                val context = toolbar.context
                // mutate() keeps the color filter from spreading to other drawables that share
                // this drawable's state.
                navigationIcon.mutate()
                navigationIcon.setColorFilter(
                    resolveColor(
                        context,
                        colorAttr
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
            val overflowIcon = toolbar.overflowIcon
            if (overflowIcon != null) {
                val context2 = toolbar.context
                overflowIcon.mutate()
                overflowIcon.setColorFilter(
                    resolveColor(
                        context2,
                        colorAttr
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        // The low bit marks the unit of the stored value: 0 for nanoseconds, 1 for milliseconds.
        @JvmStatic
        fun Int.toDurationValue(unit: DurationUnit): Long =
            if (unit <= DurationUnit.SECONDS) {
                // Units up to SECONDS always fit as nanoseconds, and the left shift leaves the low
                // bit 0. For example, 2 seconds becomes 2,000,000,000 ns and is packed as
                // 4,000,000,000.
                val value = convertDurationUnit(
                    toLong(),
                    unit,
                    DurationUnit.NANOSECONDS
                )
                (value shl 1)
            } else {
                val longValue = this.toLong()
                // Converts the nanosecond bound into the given unit, so the range check below
                // compares values in that unit.
                val rangeMillis = convertDurationUnit(
                    4611686018426999999L,
                    DurationUnit.NANOSECONDS,
                    unit
                )
                if (longValue in -rangeMillis..rangeMillis) {
                    val value2 = convertDurationUnit(
                        longValue,
                        unit,
                        DurationUnit.NANOSECONDS
                    )
                    (value2 shl 1)
                } else {
                    // Values out of range fall back to milliseconds. They are clamped to plus or
                    // minus 4611686018427387903 and tagged with low bit 1.
                    var millis = DurationUnit.MILLISECONDS.toTimeUnit().convert(
                        longValue,
                        unit.toTimeUnit()
                    )
                    millis = if (millis < -4611686018427387903L) {
                        -4611686018427387903L
                    } else {
                        if (millis > 4611686018427387903L) {
                            4611686018427387903L
                        } else {
                            millis
                        }
                    }
                    ((millis shl 1) + 1)
                }
            }

        // Converts between duration units as TimeUnit does, clamping on overflow.
        private fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
            targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

        @JvmStatic
        fun resetViewState(target: View) {
            // The view takes the top system-window inset (the status bar) as its top padding.
            ViewCompat.setOnApplyWindowInsetsListener(
                target
            ) { v, insets -> v.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight, v.paddingBottom); insets }
        }

        /** resetViewState under the name the phone navigation screen applies the insets to its maneuver placeholders by. */
        @JvmStatic
        fun applyWindowInsets(target: View) = resetViewState(target)

        @JvmStatic
        fun beginTrace(name: String) {
            // Both trace calls use the same fy4.a check, so sections stay paired. A section must
            // begin and end on the same thread.
            if (Build.VERSION.SDK_INT >= 18) Trace.beginSection(name)
        }

        @JvmStatic
        fun endTrace() {
            if (Build.VERSION.SDK_INT >= 18) Trace.endSection()
        }

        @JvmStatic
        fun cancelAnimations(view: View) {
            // Cancels property animations and legacy view animations, which the view tracks
            // separately.
            view.animate().cancel()
            view.clearAnimation()
        }

        @JvmStatic
        suspend fun awaitJob(job: Job) {
            job.cancel()
            job.join()
        }

        /** [awaitJob] under the name LocationSyncManager.reset calls it by. */
        @JvmStatic
        suspend fun cancelAndJoin(job: Job) = awaitJob(job)

        /** A fresh parent job for LocationSyncManager's coroutines (guess: a SupervisorJob, so one failed run does not cancel the parent). */
        @JvmStatic
        fun createCoroutineScope(): CompletableJob = kotlinx.coroutines.SupervisorJob()

        @JvmStatic
        fun ConstraintWidgetContainer.resolveFixedDimensions(
            container: LinearSystem,
            child: ConstraintWidget
        ) {
            // Both markers reset to -1 and are set to 2 only when an axis below applies.
            child.mHorizontalResolution = -1
            child.mVerticalResolution = -1
            // In the horizontal pass, the width is the gap between the two offsets, raised to at
            // least the minimum width. If width is 100 and both margins are 10, the offsets are 10
            // and 90, giving 80, or 100 if the minimum is 100. The vertical pass below mirrors this.
            if (mListDimensionBehaviors[0] != DimensionBehaviour.WRAP_CONTENT && child.mListDimensionBehaviors[0] == DimensionBehaviour.MATCH_PARENT) {
                val requested = child.mLeft.mMargin
                val otherMargin = width - child.mRight.mMargin
                container.createObjectVariable(child.mLeft)
                container.createObjectVariable(child.mRight)
                container.addEquality(child.mLeft.solverVariable, requested)
                container.addEquality(child.mRight.solverVariable, otherMargin)
                child.mHorizontalResolution = 2
                child.setHorizontalDimension(requested, otherMargin)
            }
            if (mListDimensionBehaviors[1] != DimensionBehaviour.WRAP_CONTENT && child.mListDimensionBehaviors[1] == DimensionBehaviour.MATCH_PARENT) {
                val requested2 = child.mTop.mMargin
                val otherMargin2 = height - child.mBottom.mMargin
                container.createObjectVariable(child.mTop)
                container.createObjectVariable(child.mBottom)
                container.addEquality(child.mTop.solverVariable, requested2)
                container.addEquality(child.mBottom.solverVariable, otherMargin2)
                // The vertical pass also places the baseline at its distance past the start
                // offset, when that distance is positive or the child is GONE (8).
                if (child.baselineDistance > 0 || child.visibility == 8) {
                    container.createObjectVariable(child.mBaseline)
                    container.addEquality(child.mBaseline.solverVariable, child.baselineDistance + requested2)
                }
                child.mVerticalResolution = 2
                child.setVerticalDimension(requested2, otherMargin2)
            }
        }

        @JvmStatic
        fun resolveColor(context: Context, attr: Int): Int {
            // Reads the attribute with default -7 and, if -7 comes back, reads it again with -9.
            // If the second read differs, the attribute is missing and NotFoundException is
            // thrown. A theme color that really is -7 passes both reads.
            val testValue = -7
            val attrArray = context.theme.obtainStyledAttributes(intArrayOf(attr))
            val result = attrArray.getColor(0, testValue)
            if (result == testValue) {
                if (result != attrArray.getColor(0, -9)) {
                    attrArray.recycle()
                    throw Resources.NotFoundException()
                }
            }
            attrArray.recycle()
            return result
        }

        /** resolveColor under the name the lanes and crossing-streets screens call it by. */
        @JvmStatic
        fun getAttrColor(context: Context, attr: Int): Int = resolveColor(context, attr)

        /** resolveColor under the name the sound control calls it by. */
        @JvmStatic
        fun getThemeColor(context: Context, attr: Int): Int = resolveColor(context, attr)

        @JvmStatic
        fun resolveColorStateList(context: Context, attr: Int): ColorStateList {
            val attrArray = context.theme.obtainStyledAttributes(intArrayOf(attr))
            // Throws NotFoundException when the attribute has no color state list.
            val result = attrArray.getColorStateList(0)
            attrArray.recycle()
            return result ?: throw Resources.NotFoundException()
        }

        @JvmStatic
        fun resolveDrawable(context: Context, attr: Int): Drawable {
            val attrArray = context.theme.obtainStyledAttributes(intArrayOf(attr))
            val result = attrArray.getResourceId(0, 0)
            // Resource id 0 means the attribute is unset.
            if (result == 0) {
                attrArray.recycle()
                throw Resources.NotFoundException()
            }
            attrArray.recycle()
            return ContextCompat.getDrawable(context, result) ?: throw Resources.NotFoundException("Drawable not found")
        }

        @JvmStatic
        fun createDateFormat(dateStyle: Int, timeStyle: Int): DateFormat {
            val builder = StringBuilder()
            val datePattern = when (dateStyle) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            builder.append(datePattern).append(" ")
            val timePattern = when (timeStyle) {
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            builder.append(timePattern)
            return SimpleDateFormat(builder.toString(), Locale.US)
        }

        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            var error = exception
            try {
                // A handler in the context takes the exception and nothing else runs. With no
                // handler, the original exception goes to the uncaught-exception path.
                val handler: CoroutineExceptionHandler? = context.get(CoroutineExceptionHandler)
                if (handler != null) {
                    handler.handleException(context, error)
                    return
                }
            } catch (e1: Throwable) {
                // If the handler throws a different throwable, that one is wrapped with the
                // original added as suppressed. If it rethrows the same exception, that exception
                // goes on unwrapped.
                if (error !== e1) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", e1)
                    addSuppressedOnce(wrapped, error)
                    error = wrapped
                }
                kotlinx.coroutines.handleCoroutineException(context.minusKey(CoroutineExceptionHandler), error)
                return
            }
            kotlinx.coroutines.handleCoroutineException(context.minusKey(CoroutineExceptionHandler), error)
        }

        @JvmStatic
        fun isAppRtl(): Boolean {
            return isRtlLayout(AppContextHolder.context)
        }

        @JvmStatic
        fun isRtl(): Boolean = isAppRtl()

        @JvmStatic
        fun isRtlLayout(context: Context): Boolean {
            // Reads a resource boolean, so the direction follows resource qualifiers rather than
            // any view's own layout direction.
            return !context.resources.getBoolean(R.bool.layout_direction_ltr)
        }

        @JvmStatic
        fun pxToDp(px: Float, context: Context): Float {
            // For example, 30 px at density 1.5 gives 20 dp.
            return px / context.resources.displayMetrics.density
        }

        @JvmStatic
        fun createJob(): CompletableJob {
            return Job(null)
        }

        @JvmStatic
        fun addSuppressedOnce(error: Throwable, suppressed: Throwable) {
            // Avoids adding a throwable as suppressed to itself.
            if (error !== suppressed) {
                error.addSuppressed(suppressed)
            }
        }

        @JvmStatic
        fun cancelContext(context: CoroutineContext, cause: CancellationException?) {
            val job: Job? = context.get(Job)
            if (job != null) {
                job.cancel(cause)
            }
        }

        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Float {
            return (dp * context.resources.displayMetrics.density)
        }

        @JvmStatic
        fun dpToPxInt(dp: Float, context: Context): Int {
            // Rounds to the nearest integer: 10 dp at density 1.5 gives exactly 15, and 1 dp gives
            // 2 after rounding 1.5.
            return dpToPx(dp, context).roundToInt()
        }

        @JvmStatic
        fun hasFlag(flags: Int, flag: Int): Boolean {
            // True only if every bit of flag is set. With flags 0b110, flag 0b100 is true and
            // 0b101 is false. A flag of 0 is always true.
            return flags and flag == flag
        }

        @JvmStatic
        fun ensureActive(context: CoroutineContext) {
            val job: Job? = context.get(Job)
            job?.throwIfCancelled()
        }

        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun Job.throwIfCancelled() {
            if (this.isActive) return
            throw getCancellationException()
        }

        @JvmStatic
        fun getScreenSize(): Point {
            val size = Point()
            (AppContextHolder.context.getSystemService("window") as WindowManager).defaultDisplay.getSize(size)
            return size
        }

        @JvmStatic
        fun getViewBounds(view: View): Rect {
            // The bounds are in the coordinates of the view's direct parent.
            return Rect(
                view.left,
                view.top,
                view.right,
                view.bottom
            )
        }

        @JvmStatic
        fun getRelativeBounds(
            view: View,
            container: View
        ): Rect {
            val val3: Rect
            // Walks up the tree, adding each level's offset, until the parent is container.
            // container must be an ancestor, or the cast fails at the root. A 10x10 view at (5,5)
            // inside a parent at (20,30) gives (25,35,35,45).
            if (view.parent === container) {
                val3 = getViewBounds(view)
            } else {
                val parent = view.parent as View
                val3 = getRelativeBounds(
                    parent,
                    container
                )
                val3.left = val3.left + view.left
                val3.right = val3.left + view.width
                val3.top = val3.top + view.top
                val3.bottom = val3.top + view.height
            }
            return val3
        }

        @JvmStatic
        fun resolveColorOrNull(context: Context, attr: Int): Int? {
            // An attribute of 0 means none and yields null instead of throwing.
            return if (attr == 0) {
                null
            } else resolveColor(
                context,
                attr
            )
        }
    }
}
