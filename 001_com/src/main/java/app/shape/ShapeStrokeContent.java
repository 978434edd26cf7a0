package app.shape;

import com.airbnb.lottie.model.content.ShapeStroke$LineCapType;
import com.airbnb.lottie.model.content.ShapeStroke$LineJoinType;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

import app.animatable.AnimatableNumber;
import app.animatable.AnimatableValue;
import app.content.Content;
import app.content.ReimbursementPickerDialog;
import app.layer.AutoPageConsumer;

import java.util.ArrayList;

/**
 * The properties of a stroked shape, with a content factory to convert them to "drawing" content.
 */
public final class ShapeStrokeContent implements ContentModel {
  public final String name;
  public final AnimatableValue color;
  public final ArrayList dashes;
  public final AnimatableNumber opacity;
  public final AnimatableNumber width;
  public final AnimatableValue offset;
  public final ShapeStroke$LineJoinType lineJoin;
  public final ShapeStroke$LineCapType lineCap;
  public final float miterLimit;
  public final boolean hidden;

  /**
   * The cap type comes before the join type in the parameter list, but the fields are declared
   * join first. Keep callers in parameter order.
   */
  public ShapeStrokeContent(
      String name,
      AnimatableValue animatableColorValue,
      ArrayList animatableFloatValues,
      AnimatableNumber animatableIntegerValue,
      AnimatableNumber animatableFloatValue,
      AnimatableValue animatableFloatValue2,
      ShapeStroke$LineCapType capType,
      ShapeStroke$LineJoinType joinType,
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
      LottieDrawable lottieDrawable, LottieComposition composition, AutoPageConsumer baseLayer) {
    // The drawing content holds this model and the layer. The composition argument is not passed
    // on.
    return new ReimbursementPickerDialog(lottieDrawable, baseLayer, this);
  }
}
