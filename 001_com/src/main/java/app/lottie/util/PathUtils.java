/*
 * Geometry helpers for shape paths: point addition, clamping, interpolation, an integer floor
 * modulo used when trimming paths, conversion of shape data to a Path, and key-path matching.
 * addShapeToPath tracks the pen position in the shared static currentPoint, which each call
 * overwrites.
 */
package app.lottie.util;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;

public abstract class PathUtils {

    public static final PointF currentPoint = new PointF();

    public static PointF addPoints(PointF point1, PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    // Floor modulo on the integer parts of both values.
    public static int floorMod(float x, float y) {
        // For example, x -30 and y 100 give quotient 0; the signs differ and the remainder is
        // nonzero, so r becomes -1 and the result is 70. y's integer part must be nonzero, or the
        // division throws.
        int r = (int) x / (int) y;
        if (((int) x ^ (int) y) < 0 && ((int) x % (int) y) != 0) {
            r--;
        }
        return (int) x - (int) y * r;
    }

    public static void addShapeToPath(ShapeData shape, Path outPath) {
        // Resetting first discards whatever outPath already held.
        outPath.reset();
        PointF initialPoint = shape.getInitialPoint();
        List curves = shape.getCurves();
        outPath.moveTo(initialPoint.x, initialPoint.y);
        currentPoint.set(initialPoint.x, initialPoint.y);
        for (int i = 0; i < curves.size(); i++) {
            CubicCurveData curveData = (CubicCurveData) curves.get(i);
            PointF cp1 = curveData.getControlPoint1();
            PointF cp2 = curveData.getControlPoint2();
            PointF vertex = curveData.getVertex();
            // A curve whose first control point is its start and whose second is its vertex is
            // straight, so it is drawn as a line. For example, from (0,0) with cp1 (0,0), cp2
            // (5,5) and vertex (5,5).
            if (cp1.equals(currentPoint) && cp2.equals(vertex)) {
                outPath.lineTo(vertex.x, vertex.y);
            } else {
                outPath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }
            currentPoint.set(vertex.x, vertex.y);
        }
        // Closing joins the last vertex back to the initial point.
        if (shape.isClosed()) {
            outPath.close();
        }
    }

    public static float lerp(float a, float b, float percentage) {
        // For example, a 10, b 20 and percentage 0.25 give 12.5; percentages outside 0..1
        // extrapolate.
        return a + (percentage * (b - a));
    }

    public static void addMatchingKeyPath(KeyPath fullKeyPath, int depth, ArrayList matches, KeyPath currentPartialKeyPath, KeyPathElementContent contentModel) {
        // Only a name matching the full key path at this depth is added; the partial path is
        // extended with that name and resolved to the content.
        if (fullKeyPath.matches(contentModel.getName(), depth)) {
            String matchingElementName = contentModel.getName();
            KeyPath resolvedElement = currentPartialKeyPath.addKey(matchingElementName).resolve(contentModel);
            matches.add(resolvedElement);
        }
    }
}
