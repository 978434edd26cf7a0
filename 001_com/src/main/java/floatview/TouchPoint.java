/*
 * A mutable pair. Both values are 0 until a touch down sets them.
 */
package floatview;

/**
 * Where a touch on the float view went down, in raw screen coordinates (y less the status bar).
 */
public final class TouchPoint {
    public float downX;
    public float downY;
}
