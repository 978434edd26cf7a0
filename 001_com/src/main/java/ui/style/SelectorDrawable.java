package ui.style;

import android.graphics.drawable.StateListDrawable;

/**
 * 选择器背景Drawable<br/>
 * 根据View的状态变化，自动切换Drawable
 */
public final class SelectorDrawable extends StateListDrawable {
}
