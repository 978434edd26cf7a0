/*
 * Contract only: implementers supply a scale and the checks that callers run for each size ratio.
 */
package app.resource;

/**
 * The scale an icon set is drawn at, and which size ratios it takes.
 */
public interface IconSetProvider {

    float getScale();

    boolean isValidRatio(float ratio);

    boolean shouldSkip(float ratio);

    float getScaleFactor();
}
