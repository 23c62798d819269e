/* Stand-in for GravitySnapHelper (1.5 API, com.github.rubensousa.gravitysnaphelper): the part shared by
 * GravitySnapHelper and GravityPagerSnapHelper. It snaps a LinearLayoutManager's items to the start
 * (Gravity.START/TOP) or end (Gravity.END/BOTTOM) edge and reports the snapped adapter position to the
 * SnapListener each time the list comes to rest after a scroll. */
package com.github.rubensousa.gravitysnaphelper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

class GravityDelegate {

    private final boolean snapToStart;
    private final boolean snapToEnd;
    private final boolean snapLastItem;
    private final GravitySnapHelper.SnapListener listener;
    private boolean scrolling;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                scrolling = true;
            } else if (scrolling) {
                scrolling = false;
                if (listener != null) {
                    int position = snappedPosition(recyclerView);
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onSnap(position);
                    }
                }
            }
        }
    };

    GravityDelegate(int gravity, boolean snapLastItem, @Nullable GravitySnapHelper.SnapListener listener) {
        this.snapToStart = gravity == Gravity.START || gravity == Gravity.LEFT || gravity == Gravity.TOP;
        this.snapToEnd = gravity == Gravity.END || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM;
        this.snapLastItem = snapLastItem;
        this.listener = listener;
    }

    /** False for a centre gravity, which the support helper handles on its own. */
    boolean handles() {
        return snapToStart || snapToEnd;
    }

    void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        OrientationHelper helper = helper(layoutManager);
        int distance;
        if (snapToStart) {
            distance = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        } else {
            distance = helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        }
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance;
        } else {
            out[1] = distance;
        }
        return out;
    }

    @Nullable
    View findSnapView(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = helper(layoutManager);
        int last = manager.getItemCount() - 1;
        if (snapToStart) {
            int first = manager.findFirstVisibleItemPosition();
            if (first == RecyclerView.NO_POSITION) {
                return null;
            }
            if (!snapLastItem && manager.findLastCompletelyVisibleItemPosition() == last) {
                return null;
            }
            View child = manager.findViewByPosition(first);
            if (child == null) {
                return null;
            }
            int visible = helper.getDecoratedEnd(child) - helper.getStartAfterPadding();
            if (visible >= helper.getDecoratedMeasurement(child) / 2 || first == last) {
                return child;
            }
            return manager.findViewByPosition(first + 1);
        } else {
            int lastVisible = manager.findLastVisibleItemPosition();
            if (lastVisible == RecyclerView.NO_POSITION) {
                return null;
            }
            if (!snapLastItem && manager.findFirstCompletelyVisibleItemPosition() == 0) {
                return null;
            }
            View child = manager.findViewByPosition(lastVisible);
            if (child == null) {
                return null;
            }
            int visible = helper.getEndAfterPadding() - helper.getDecoratedStart(child);
            if (visible >= helper.getDecoratedMeasurement(child) / 2 || lastVisible == 0) {
                return child;
            }
            return manager.findViewByPosition(lastVisible - 1);
        }
    }

    private int snappedPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int position = snapToEnd ? manager.findLastCompletelyVisibleItemPosition()
                : manager.findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            View view = findSnapView(manager);
            if (view != null) {
                position = manager.getPosition(view);
            }
        }
        return position;
    }

    private static OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(layoutManager)
                : OrientationHelper.createVerticalHelper(layoutManager);
    }
}
