/*
 * Restyles the keys of a KeyboardView by writing the parent's private fields through ReflectUtils.
 * Each change then posts a redraw so it shows on the next frame.
 */
package com.melnoro.account.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ReflectUtils;

public class AccountKeyBoardView extends KeyboardView {

  public AccountKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    final Paint paint = new Paint();
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setAntiAlias(true);
    paint.setColor(Color.BLACK);
    final Rect mBounds = new Rect();

  }

  public AccountKeyBoardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    final Paint paint = new Paint();
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setAntiAlias(true);
    paint.setColor(Color.BLACK);
    final Rect mBounds = new Rect();
  }

  @Override
  public void setBackgroundResource(@DrawableRes int resid) {
    super.setBackgroundResource(resid);
  }

  public void setDoneBackground(@ColorInt int color) {
    this.postInvalidate();
  }

  public void setKeyBackground(Drawable background) {
    // Swaps the private key background drawable. Any exception from the write is rethrown wrapped
    // in ReflectException.
    ReflectUtils reflectUtils = ReflectUtils.reflect(this);
    try {
      reflectUtils.field("mKeyBackground", background);
    } catch (Exception e) {
      throw new ReflectUtils.ReflectException(e);
    }
    this.postInvalidate();
  }

  public void setKeyTextColor(@ColorInt int color) {
    ReflectUtils reflectUtils = ReflectUtils.reflect(this);

    Paint paint;
    try {
      // Recolours the private paint object in place rather than replacing it. A field of another
      // type surfaces as ClassCastException and is wrapped.
      paint = reflectUtils.field("mPaint").get();
    } catch (ClassCastException e) {
      throw new ReflectUtils.ReflectException(e);
    }
    paint.setColor(color);
    this.postInvalidate();
  }
}
