/*
 * Turns the lane-guidance items from an ItemsSource into UI rows and pushes each new list to the
 * view's showLanes. Each lane keeps its active, divider and rotate flags. Its direction is
 * replaced by a drawable id from getLaneIcon.
 */
package com.sysator.ui.navigation.presenters

import android.os.Bundle

import com.sysator.oimapas.R

import java.io.Serializable

import ndrive.ItemsSource
import ndrive.LaneInfo
import ndrive.BasePresenter

class LanePresenter : BasePresenter<LanePresenter.LaneView>() {

    interface LaneView {
        fun showLanes(lanes: List<UiLane>)
    }

    /**
     * Serializable so it can be stored in a Bundle along with the rest of the view state.
     */
    data class UiLane(@JvmField val resId: Int, @JvmField val isActive: Boolean, @JvmField val isDivider: Boolean, @JvmField val shouldRotate: Boolean) : Serializable

    /**
     * Must be assigned before restoreState runs, because restoreState subscribes to it
     * immediately.
     */
    lateinit var interactor: ItemsSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each emitted list is mapped one item at a time, so one unsupported direction makes the
        // whole list fail in getLaneIcon.
        subscribeStates(bindToLifecycle(interactor.items(null).map {
            it.map {
                UiLane(getLaneIcon(it.direction), it.isActive, it.isDivider, it.shouldRotate)
            }
        }), LanePresenter.LaneView::showLanes)
    }

    // Icons follow the declaration order of the lane directions.
    fun getLaneIcon(laneDirection: LaneInfo.LaneDirection): Int = when (laneDirection.ordinal) {
        // Ordinals 0 and 1 share the forward icon. For example, ordinal 5 resolves to
        // ic_lane_turn_back_left.
        0, 1        -> R.drawable.ic_lane_go_forward
        2           -> R.drawable.ic_lane_keep_right
        3           -> R.drawable.ic_lane_turn_right
        4           -> R.drawable.ic_lane_sharp_right
        5           -> R.drawable.ic_lane_turn_back_left
        6           -> R.drawable.ic_lane_sharp_left
        7           -> R.drawable.ic_lane_turn_left
        8           -> R.drawable.ic_lane_keep_left
        9           -> R.drawable.ic_lane_entry_right
        10          -> R.drawable.ic_lane_entry_left
        // These directions have no icon, so the exception names the offending constant instead of
        // showing a wrong arrow.
        11, 13, 14  -> throw IllegalArgumentException("Not supported direction type: ${laneDirection.name}")
        // Ordinal 12 comes after the unsupported ones. Ordinals above 14 fall to the else branch
        // and throw NoWhenBranchMatchedException.
        12          -> R.drawable.ic_lane_turn_back_right
        else        -> throw NoWhenBranchMatchedException()
    }
}
