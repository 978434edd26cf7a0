/*
 * Holds the animated color, width, opacity, dash values and line style of a stroke, and on request
 * turns them into Lottie stroke content bound to a layer. Every value is fixed at construction,
 * and each call to toContent builds a new ShapeStroke and content object.
 */
package app.shape;

import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.StrokeContent;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;

/**
 * The properties of a stroked shape, with a content factory to convert them to "drawing" content.
 */
public final class ShapeStrokeContent implements ContentModel {
  public final String name;
  public final AnimatableColorValue color;
  /**
   * Dash values as passed in, held by reference and handed to ShapeStroke unchanged.
   */
  public final ArrayList dashes;
  public final AnimatableIntegerValue opacity;
  public final AnimatableFloatValue width;
  public final AnimatableFloatValue offset;
  public final ShapeStroke.LineJoinType lineJoin;
  public final ShapeStroke.LineCapType lineCap;
  public final float miterLimit;
  public final boolean hidden;

  /**
   * Argument order differs from the field order: cap comes before join, and the first float value
   * is the width while the second is the offset, so callers must keep this order.
   */
  public ShapeStrokeContent(
      String name,
      AnimatableColorValue animatableColorValue,
      ArrayList animatableFloatValues,
      AnimatableIntegerValue animatableIntegerValue,
      AnimatableFloatValue animatableFloatValue,
      AnimatableFloatValue animatableFloatValue2,
      ShapeStroke.LineCapType capType,
      ShapeStroke.LineJoinType joinType,
      float miterLimit,
      boolean hidden) {
    this.name = name;
    color = animatableColorValue;
    dashes = animatableFloatValues;
    opacity = animatableIntegerValue;
    width = animatableFloatValue;
    offset = animatableFloatValue2;
    lineJoin = joinType;
    lineCap = capType;
    this.miterLimit = miterLimit;
    this.hidden = hidden;
  }

  @Override
  public final Content toContent(
      LottieDrawable lottieDrawable, LottieComposition composition, BaseLayer baseLayer) {
    // The drawing content holds these properties (as the served ShapeStroke) and the layer. The
    // composition argument is not passed on.
    return new StrokeContent(lottieDrawable, baseLayer, new ShapeStroke(
        name, offset, dashes, color, opacity, width, lineCap, lineJoin, miterLimit, hidden));
  }
}
