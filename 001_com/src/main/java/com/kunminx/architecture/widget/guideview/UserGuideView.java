package com.kunminx.architecture.widget.guideview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A one-time guide over the page: dims everything, cuts a clear frame around the highlighted view
 * and draws the tip image below it (above it when there is no room). A touch hides the guide.
 */
public class UserGuideView extends FrameLayout {
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF highLight = new RectF();
    private View highLightView;
    private Bitmap tipBitmap;

    public UserGuideView(Context context) {
        this(context, null);
    }

    public UserGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        dimPaint.setColor(Color.argb(0xB0, 0, 0, 0));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setTipView(Bitmap bitmap) {
        this.tipBitmap = bitmap;
        invalidate();
    }

    public void setHighLightView(View view) {
        this.highLightView = view;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        float tipTop = getHeight() / 3f;
        if (highLightView != null && highLightView.getWidth() > 0) {
            int[] target = new int[2];
            int[] self = new int[2];
            highLightView.getLocationInWindow(target);
            getLocationInWindow(self);
            float left = target[0] - self[0];
            float top = target[1] - self[1];
            highLight.set(left, top, left + highLightView.getWidth(), top + highLightView.getHeight());
            float radius = 12 * getResources().getDisplayMetrics().density;
            canvas.drawRoundRect(highLight, radius, radius, clearPaint);
            tipTop = highLight.bottom + radius;
            if (tipBitmap != null && tipTop + tipBitmap.getHeight() > getHeight()) {
                tipTop = highLight.top - radius - tipBitmap.getHeight();
            }
        }
        if (tipBitmap != null) {
            canvas.drawBitmap(tipBitmap, (getWidth() - tipBitmap.getWidth()) / 2f, Math.max(0, tipTop), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setVisibility(View.GONE);
        }
        return true;
    }
}
