/* Stand-in for ZzHorizontalProgressBar (1.0.x API, me.zhouzhuo.zzhorizontalprogressbar): a flat rounded
 * bar drawing a background, the secondary progress (e.g. buffered) and the progress, out of max. */
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ZzHorizontalProgressBar extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;
    private int secondProgress;

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs and defStyleAttr arguments reach only the View superclass, and the three colours
     * are fixed. The library reads its colours, max and progress from its own styled XML
     * attributes.
     */
    public ZzHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(0xFFE0E0E0);
        secondPaint.setColor(0xFFB0B0B0);
        progressPaint.setColor(0xFFFF6A00);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getSecondProgress() {
        return secondProgress;
    }

    public void setSecondProgress(int secondProgress) {
        this.secondProgress = secondProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2f;
        rect.set(left, top, left + width, bottom);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        if (max <= 0) {
            return;
        }
        rect.right = left + width * fraction(secondProgress);
        canvas.drawRoundRect(rect, radius, radius, secondPaint);
        rect.right = left + width * fraction(progress);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }

    private float fraction(int value) {
        return Math.max(0f, Math.min(1f, value / (float) max));
    }
}
