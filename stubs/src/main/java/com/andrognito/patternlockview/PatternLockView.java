// Stand-in for PatternLockView (com.andrognito:patternlockview, not served), not its code: a grid
// of dots (3 x 3) on which a pattern is drawn by touch. The dots passed over are joined in order;
// listeners hear the start, each new dot, the finished pattern and the clearing.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.patternlock.PatternListener;

public class PatternLockView extends View {

    /** One dot of the grid: a is its row, b its column. */
    public static final class Dot {
        public final int a;
        public final int b;

        public Dot(int row, int column) {
            this.a = row;
            this.b = column;
        }
    }

    /** The listeners, in the order they were added. */
    public final ArrayList<PatternListener> q = new ArrayList<>();

    /**
     * Fixed at 3 in this stub, with no setter. The library's PatternLockView takes its dot count
     * from the dotCount attribute, so a layout asking for another size still gets a 3 x 3 grid
     * here.
     */
    private final int dotCount = 3;
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[dotCount][dotCount];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalStateColor = Color.WHITE;
    private int correctStateColor = Color.WHITE;
    private float touchX = -1f;
    private float touchY = -1f;

    public PatternLockView(Context context) {
        this(context, null);
    }

    /**
     * attrs only reaches View here, so both state colors stay white until the setters run. The
     * library's view reads its state colors and path width from the layout's attributes.
     */
    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(8f * getResources().getDisplayMetrics().density);
        setClickable(true);
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setNormalStateColor(int color) {
        normalStateColor = color;
        invalidate();
    }

    public void setCorrectStateColor(int color) {
        correctStateColor = color;
        invalidate();
    }

    public void addPatternLockListener(PatternListener listener) {
        q.add(listener);
    }

    public void clearPatternListener() {
        q.clear();
    }

    /** Clears the drawn pattern. */
    public void j() {
        pattern.clear();
        for (boolean[] row : selected) {
            java.util.Arrays.fill(row, false);
        }
        touchX = touchY = -1f;
        invalidate();
        for (PatternListener listener : new ArrayList<>(q)) {
            listener.onPatternCleared();
        }
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) dotCount;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) dotCount;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2f;
    }

    /** The dot under the point, when the point is within the dot's hit circle. */
    private Dot hit(float x, float y) {
        float radius = Math.min(cellWidth(), cellHeight()) * 0.35f;
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (dx * dx + dy * dy <= radius * radius) {
                    return new Dot(row, column);
                }
            }
        }
        return null;
    }

    private void addDot(Dot dot) {
        if (dot == null || selected[dot.a][dot.b]) {
            return;
        }
        selected[dot.a][dot.b] = true;
        pattern.add(dot);
        for (PatternListener listener : new ArrayList<>(q)) {
            listener.onPatternProgress(new ArrayList<>(pattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                j();
                for (PatternListener listener : new ArrayList<>(q)) {
                    listener.onPatternStarted();
                }
                touchX = event.getX();
                touchY = event.getY();
                addDot(hit(touchX, touchY));
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addDot(hit(event.getHistoricalX(i), event.getHistoricalY(i)));
                }
                touchX = event.getX();
                touchY = event.getY();
                addDot(hit(touchX, touchY));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                addDot(hit(event.getX(), event.getY()));
                touchX = touchY = -1f;
                invalidate();
                ArrayList<Dot> done = new ArrayList<>(pattern);
                for (PatternListener listener : new ArrayList<>(q)) {
                    listener.onPatternComplete(done);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                j();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dotRadius = Math.min(cellWidth(), cellHeight()) * 0.12f;
        linePaint.setColor(correctStateColor);
        for (int i = 1; i < pattern.size(); i++) {
            Dot from = pattern.get(i - 1);
            Dot to = pattern.get(i);
            canvas.drawLine(centerX(from.b), centerY(from.a), centerX(to.b), centerY(to.a), linePaint);
        }
        if (!pattern.isEmpty() && touchX >= 0f) {
            Dot last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.b), centerY(last.a), touchX, touchY, linePaint);
        }
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                dotPaint.setColor(selected[row][column] ? correctStateColor : normalStateColor);
                canvas.drawCircle(centerX(column), centerY(row), dotRadius, dotPaint);
            }
        }
    }
}
