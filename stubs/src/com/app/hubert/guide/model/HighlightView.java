/* Stand-in for NewbieGuide (2.4.x API, com.app.hubert.guide): a HighLight over an on-screen view, grown by
 * a padding on each side. */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

class HighlightView implements HighLight {

    private final View target;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final HighlightOptions options;

    HighlightView(View target, Shape shape, int round, int padding, HighlightOptions options) {
        this.target = target;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    @Override
    public RectF getRectF(View overlay) {
        int[] targetLocation = new int[2];
        int[] overlayLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        overlay.getLocationInWindow(overlayLocation);
        float left = targetLocation[0] - overlayLocation[0];
        float top = targetLocation[1] - overlayLocation[1];
        return new RectF(left - padding, top - padding,
                left + target.getWidth() + padding, top + target.getHeight() + padding);
    }

    @Override
    public Shape getShape() {
        return shape;
    }

    @Override
    public int getRound() {
        return round;
    }

    @Override
    public HighlightOptions getOptions() {
        return options;
    }
}
