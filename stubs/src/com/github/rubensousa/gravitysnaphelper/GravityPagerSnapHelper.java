/* Stand-in for GravitySnapHelper (1.5 API, com.github.rubensousa.gravitysnaphelper): a PagerSnapHelper (one
 * page per fling) that snaps to the start or end edge and reports each snap to a SnapListener. */
package com.github.rubensousa.gravitysnaphelper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GravityPagerSnapHelper extends PagerSnapHelper {

    private final GravityDelegate delegate;

    public GravityPagerSnapHelper(int gravity) {
        this(gravity, false, null);
    }

    public GravityPagerSnapHelper(int gravity, boolean enableSnapLastItem,
                                  @Nullable GravitySnapHelper.SnapListener snapListener) {
        delegate = new GravityDelegate(gravity, enableSnapLastItem, snapListener);
    }

    /**
     * The support helper allows one snapping helper per list (it would throw on a second one). When the
     * list already has one, this helper only adds its snap reports, so a TOP and a BOTTOM helper can
     * both listen to one list.
     */
    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        delegate.attachToRecyclerView(recyclerView);
        if (recyclerView == null || recyclerView.getOnFlingListener() == null) {
            super.attachToRecyclerView(recyclerView);
        }
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        return delegate.handles() ? delegate.calculateDistanceToFinalSnap(layoutManager, targetView)
                : super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return delegate.handles() ? delegate.findSnapView(layoutManager) : super.findSnapView(layoutManager);
    }
}
