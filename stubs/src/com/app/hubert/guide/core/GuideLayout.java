/* Stand-in for NewbieGuide (2.4.x API, com.app.hubert.guide): the overlay of one guide page, a dimmed
 * layer with holes over the highlights and the page's own layout on top. A tap on a highlight runs its
 * click listener; any other tap closes the page when it is everywhere-cancelable. */
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

class GuideLayout extends FrameLayout {

    private static final int BACKGROUND_COLOR = 0xb2000000;

    private final GuidePage page;
    private final Controller controller;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float touchX = Float.NaN;
    private float touchY = Float.NaN;

    GuideLayout(Context context, GuidePage page, final Controller controller) {
        super(context);
        this.page = page;
        this.controller = controller;
        setWillNotDraw(false);
        setClickable(true);
        paint.setColor(BACKGROUND_COLOR);
        if (page.getLayoutResId() != 0) {
            View view = LayoutInflater.from(context).inflate(page.getLayoutResId(), this, false);
            addView(view);
            for (int id : page.getClickToDismissIds()) {
                View dismiss = view.findViewById(id);
                if (dismiss != null) {
                    dismiss.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            controller.showNextPage();
                        }
                    });
                }
            }
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, controller);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        for (HighLight highLight : page.getHighLights()) {
            RectF rect = highLight.getRectF(this);
            switch (highLight.getShape()) {
                case CIRCLE:
                    path.addCircle(rect.centerX(), rect.centerY(),
                            Math.max(rect.width(), rect.height()) / 2, Path.Direction.CCW);
                    break;
                case OVAL:
                    path.addOval(rect, Path.Direction.CCW);
                    break;
                case ROUND_RECTANGLE:
                    path.addRoundRect(rect, highLight.getRound(), highLight.getRound(), Path.Direction.CCW);
                    break;
                case RECTANGLE:
                default:
                    path.addRect(rect, Path.Direction.CCW);
                    break;
            }
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    /** A click without a touch point (e.g. performClick from code) counts as a tap outside the highlights. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        float x = touchX;
        float y = touchY;
        touchX = Float.NaN;
        touchY = Float.NaN;
        if (!Float.isNaN(x)) {
            for (HighLight highLight : page.getHighLights()) {
                if (highLight.getRectF(this).contains(x, y)
                        && highLight.getOptions() != null && highLight.getOptions().getOnClickListener() != null) {
                    highLight.getOptions().getOnClickListener().onClick(this);
                    return true;
                }
            }
        }
        if (page.isEverywhereCancelable()) {
            controller.showNextPage();
        }
        return handled;
    }
}
