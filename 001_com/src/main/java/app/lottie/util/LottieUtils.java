/*
 * Drawing helpers: quiet closing, display density, layer saving, trimming a path to a fractional
 * window, and measuring a matrix's scale. The PathMeasure, Path and float-array scratch objects
 * are kept per thread. This lets trimPath and getMatrixScale reuse them on each call without
 * sharing them across threads. trimPath edits the path it is given in place.
 */
package app.lottie.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;

import java.io.Closeable;

public abstract class LottieUtils {

    /**
     * Each thread gets its own instance, which the next call on that thread overwrites, so results
     * must not be held across calls.
     */
    public static final ThreadLocal<PathMeasure> pathMeasureCache = ThreadLocal.withInitial(PathMeasure::new);
    public static final ThreadLocal<Path> pathCache = ThreadLocal.withInitial(Path::new);
    public static final ThreadLocal<Path> pathSegmentCache = ThreadLocal.withInitial(Path::new);
    public static final ThreadLocal<float[]> matrixValuesCache = ThreadLocal.withInitial(() -> new float[4]);

    public static final float SQRT2_OVER_TWO = (float) (Math.sqrt(2) / 2f);

    /**
     * Runtime exceptions from close are rethrown, and only checked exceptions are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) { /* fall-through */ }
    }

    public static float getDisplayDensity() {
        // Reads system resources rather than any Context's.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static void saveLayerSafely(Canvas canvas, RectF layerRect, Paint paint) {
        AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;
        canvas.saveLayer(layerRect, paint);
    }

    public static void trimPath(Path originalPath, float startValue, float endValue, float offsetValue) {
        AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;
        PathMeasure pathMeasure = pathMeasureCache.get();
        Path trimmedPath = pathCache.get();
        Path tempPath = pathSegmentCache.get();

        pathMeasure.setPath(originalPath, false);
        float pathLength = pathMeasure.getLength();

        // Leaves the path untouched in three cases: the window is reversed full (start 1, end 0),
        // the path is shorter than 1 unit, or end minus start is within 0.01 of 1, as with 0 to 1.
        if ((startValue == 1f && endValue == 0f) || pathLength < 1f || Math.abs(endValue - startValue - 1f) < .01) {
            return;
        }

        // Fractions become distances and are ordered so start is at most end; for example, length
        // 100, start 0.8 and end 0.2 give 20 to 80.
        float start = startValue * pathLength;
        float end = endValue * pathLength;
        float newStart = Math.min(start, end);
        float newEnd = Math.max(start, end);

        // The offset shifts both ends; for example, offset 0.5 moves 20..80 to 70..130.
        float offset = offsetValue * pathLength;
        newStart += offset;
        newEnd += offset;

        // Wraps only when both ends pass the length, and floorMod drops fractional parts; for
        // example, 120.5 and 150 on length 100 become 20 and 50.
        if (newStart >= pathLength && newEnd >= pathLength) {
            newStart = PathUtils.floorMod(newStart, pathLength);
            newEnd = PathUtils.floorMod(newEnd, pathLength);
        }

        // Negative ends wrap forward the same way; for example, -30 becomes 70.
        if (newStart < 0) {
            newStart = PathUtils.floorMod(newStart, pathLength);
        }
        if (newEnd < 0) {
            newEnd = PathUtils.floorMod(newEnd, pathLength);
        }

        // Equal ends mean an empty window, so the path is cleared.
        if (newStart == newEnd) {
            originalPath.reset();
            return;
        }

        // A start past the end means the window wraps; for example, 70 and 30 become -30 and 30 so
        // the branches below can split the window.
        if (newStart >= newEnd) {
            newStart -= pathLength;
        }

        trimmedPath.reset();
        // getSegment clamps its bounds to 0..length, so this takes only the part lying inside the
        // path.
        pathMeasure.getSegment(newStart, newEnd, trimmedPath, true);

        // For example, 70..130 on length 100: the segment above covers 70..100, and this adds
        // 0..30.
        if (newEnd > pathLength) {
            tempPath.reset();
            pathMeasure.getSegment(0, newEnd % pathLength, tempPath, true);
            trimmedPath.addPath(tempPath);
        } else if (newStart < 0) {
            tempPath.reset();
            pathMeasure.getSegment(newStart + pathLength, pathLength, tempPath, true);
            trimmedPath.addPath(tempPath);
        }
        originalPath.set(trimmedPath);
    }

    /**
     * Maps a unit-length diagonal from the origin and returns its mapped length. For example, a
     * uniform scale of 2 returns 2, and a pure translation returns 1.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] matrixScale = matrixValuesCache.get();
        matrixScale[0] = 0;
        matrixScale[1] = 0;
        matrixScale[2] = SQRT2_OVER_TWO;
        matrixScale[3] = SQRT2_OVER_TWO;
        matrix.mapPoints(matrixScale);
        return (float) Math.hypot(matrixScale[2] - matrixScale[0], matrixScale[3] - matrixScale[1]);
    }
}
