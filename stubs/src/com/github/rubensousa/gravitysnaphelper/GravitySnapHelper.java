/* Stand-in for GravitySnapHelper (1.5 API, com.github.rubensousa.gravitysnaphelper): a LinearSnapHelper that
 * snaps to the start or end edge and reports each snap to a SnapListener. */
package com.github.rubensousa.gravitysnaphelper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GravitySnapHelper extends LinearSnapHelper {

    public interface SnapListener {
        void onSnap(int position);
    }

    private final GravityDelegate delegate;

    public GravitySnapHelper(int gravity) {
        this(gravity, false, null);
    }

    public GravitySnapHelper(int gravity, boolean enableSnapLastItem, @Nullable SnapListener snapListener) {
        delegate = new GravityDelegate(gravity, enableSnapLastItem, snapListener);
    }

    /** See GravityPagerSnapHelper: a second helper on the same list only adds its snap reports. */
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
