package ui.style;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * 各种View构造工厂类
 */
public interface ViewFactory {


    /**
     * 创建背景Drawable
     *
     * @return Drawable
     */
    ColorDrawable createBackground();

    /**
     * 创建容器View
     *
     * @param context 上下文
     * @return 容器View
     */
    View createContainerView(Context context);

    /**
     * 创建标题View
     *
     * @param context 上下文
     * @return 标题View
     */
    TextView createTitleView(Context context);

    /**
     * 创建选项View
     *
     * @param context 上下文
     * @return 选项View
     */
    TextView createValueView(Context context);

    /**
     * 创建标签View
     *
     * @param context 上下文
     * @return 标签View
     */
    TextView createLabelView(Context context);
}
