/* Stand-in for NewbieGuide (2.4.x API, com.app.hubert.guide): one highlighted view of a guide page, shown
 * as a hole of the given shape in the dimmed overlay. */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public interface HighLight {

    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    /** The hole's bounds in the coordinates of the given overlay view. */
    RectF getRectF(View overlay);

    Shape getShape();

    /** Corner radius (px) of a ROUND_RECTANGLE. */
    int getRound();

    HighlightOptions getOptions();
}
