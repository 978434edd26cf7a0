/*
 * Observer for the widget settings page that puts a changed value into the fragment, with the type
 * code from the constructor choosing how the value is read. Type 0 takes a Theme, works out the
 * primary and reverse colors, repaints through applyThemeColors and then stores the theme. Type 1
 * takes a String for displayFieldsText, and any other code takes an AppWidgetFastEnterPageVo and
 * shows its page name.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.AppWidgetFastEnterPageVo;
import com.melnoro.account.theme.Theme;

/**
 * <p>    编辑 widget </p>
 */
public final class AppWidgetSettingObserver implements Observer {

    // 配置应用小部件的碎片
    public final AppWidgetSettingFragment fragment;
    // 回调类型
    public final int type;

    /**
     * 持有 AppWidgetSettingFragment 实例
     *
     * @param appWidgetSettingFragment 配置应用小部件的碎片
     * @param i                          回调类型
     */
    public AppWidgetSettingObserver(AppWidgetSettingFragment appWidgetSettingFragment, int i) {
        this.type = i;
        this.fragment = appWidgetSettingFragment;
    }

    /**
     * 当接到更新通知时调用此方法
     *
     * @param obj 更新的数据对象
     */
    @Override
    public final void onChanged(Object obj) {
        // 根据不同的类型处理不同的更新通知
        switch (this.type) {
            // Each color lookup returns a boxed Integer that is unboxed here, and the theme is
            // written to viewModel.theme only after applyThemeColors has run.
            case 0:
                // 当用户主题变化时进行的操作
                Theme userTheme = (Theme) obj;
                // 获取主要颜色值
                int primaryColor = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(userTheme))).intValue();
                // 获取主要反向颜色值
                int primaryReverseColor = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(userTheme))).intValue();
                // 更新应用小部件颜色
                this.fragment.applyThemeColors(primaryColor, primaryReverseColor);
                // 更新视图模型的用户主题
                this.fragment.viewModel.theme.set(userTheme);
                break;
            case 1:
                // 当应用小部件名称变化时进行的操作
                String appWidgetName = (String) obj;
                // 更新视图模型的应用小部件名称
                this.fragment.viewModel.displayFieldsText.set(appWidgetName);
                break;
            // Every type other than 0 or 1 ends up here, so the value must be an
            // AppWidgetFastEnterPageVo whose getAppWidgetFastEnterPage() is non-null, or the name
            // lookup throws.
            default:
                // 当快捷入口页面变化时进行的操作
                AppWidgetFastEnterPageVo appWidgetFastEnterPageVo = (AppWidgetFastEnterPageVo) obj;
                // 更新视图模型的快捷入口页面名称
                this.fragment.viewModel.fastEnterPageText.set(appWidgetFastEnterPageVo.getAppWidgetFastEnterPage().getName());
                break;
        }
    }
}
