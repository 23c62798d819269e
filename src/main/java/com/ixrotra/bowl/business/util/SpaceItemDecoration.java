/*
 * Adds space below every RecyclerView item and to the left of odd-position items, leaving
 * even-position items flush left.
 */
package com.ixrotra.bowl.business.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
    private int space;
    public SpaceItemDecoration(int space) {
        this.space=space;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Top and right offsets are not set here, so they keep whatever values outRect already
        // holds.
        outRect.left = space;
        outRect.bottom = space;
        // Items in even positions (left column) get no left margin
        if(parent.getChildLayoutPosition(view)%2==0){
            outRect.left=0;
        }
    }

}
