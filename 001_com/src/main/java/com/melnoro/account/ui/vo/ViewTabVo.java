/*
 * Pairs a tab's title with the View shown for it. Both are stored as given and can be replaced
 * through the setters, and nothing here creates, attaches or checks the view.
 */
package com.melnoro.account.ui.vo;

import android.view.View;

import java.io.Serializable;

/**
 * @packgename com.melnoro.account.ui.vo
 */

public class ViewTabVo implements Serializable {
    private String tabName;
    private View tabView;

    public ViewTabVo(String tabName, View tabView) {
        this.tabName = tabName;
        this.tabView = tabView;
    }

    public String getTabName() {
        return tabName;
    }

    public View getTabView() {
        return tabView;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabView(View tabView) {
        this.tabView = tabView;
    }
}
