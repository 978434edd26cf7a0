// Stand-in for QuadFlask ColorPicker's wheel (com.github.QuadFlask:colorpicker, not served), not
// its code: rings of colour dots, hue around the wheel and saturation outwards, density rings
// deep. Touching a dot selects its colour and tells the listeners.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {

    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnColorSelectedListener> listeners = new ArrayList<>();
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private int editTextColor = Color.BLACK;
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4f);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setRenderer(WHEEL_TYPE type) {
        wheelType = type;
        invalidate();
    }

    /** Colour of the text of the hex field (kept for the dialog). */
    public void setColorEditTextColor(int color) {
        // Only stored here, since no hex field is ever shown; in the library it colours that
        // field's text.
        editTextColor = color;
    }

    public int getColorEditTextColor() {
        return editTextColor;
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** The colours of the selection slots (one slot here). */
    public Integer[] getAllColors() {
        return new Integer[]{selectedColor};
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        listeners.add(listener);
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /** Dots on ring r (0 is the centre). */
    private int dotsOnRing(int r) {
        return r == 0 ? 1 : r * 6;
    }

    private int colorAt(int ring, int index) {
        float hue = 360f * index / dotsOnRing(ring);
        float saturation = (float) ring / (density - 1);
        // Brightness is always 1 and alpha always full here, since this stub has no lightness or
        // alpha slider; in the library the chosen colour follows those sliders.
        return Color.HSVToColor(new float[]{hue, saturation, 1f});
    }

    private float[] positionOf(int ring, int index) {
        float step = radius() / density;
        double angle = 2 * Math.PI * index / dotsOnRing(ring);
        float distance = ring * step;
        return new float[]{getWidth() / 2f + (float) (Math.cos(angle) * distance),
                getHeight() / 2f + (float) (Math.sin(angle) * distance)};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = Math.round(280 * getResources().getDisplayMetrics().density);
        }
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dot = radius() / density / 2.5f;
        for (int ring = 0; ring < density; ring++) {
            for (int i = 0; i < dotsOnRing(ring); i++) {
                float[] p = positionOf(ring, i);
                int color = colorAt(ring, i);
                dotPaint.setColor(color);
                canvas.drawCircle(p[0], p[1], wheelType == WHEEL_TYPE.FLOWER ? dot * (0.6f + 0.4f * ring / density) : dot, dotPaint);
                if (color == selectedColor) {
                    ringPaint.setColor(Color.DKGRAY);
                    canvas.drawCircle(p[0], p[1], dot + 4f, ringPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float best = Float.MAX_VALUE;
        int bestColor = selectedColor;
        for (int ring = 0; ring < density; ring++) {
            for (int i = 0; i < dotsOnRing(ring); i++) {
                float[] p = positionOf(ring, i);
                float dx = p[0] - event.getX();
                float dy = p[1] - event.getY();
                float distance = dx * dx + dy * dy;
                if (distance < best) {
                    best = distance;
                    bestColor = colorAt(ring, i);
                }
            }
        }
        selectedColor = bestColor;
        invalidate();
        for (OnColorSelectedListener listener : listeners) {
            listener.onColorSelected(selectedColor);
        }
        return true;
    }
}
