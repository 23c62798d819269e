/*
 * Adds nothing to ScrollView: each of its three constructors passes its arguments straight to the
 * matching superclass constructor, so it measures, lays out and scrolls exactly as a plain
 * ScrollView does.
 */
package com.ixrotra.bowl.business.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The app's ScrollView, used from XML around expanded lists.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
