/*
 * One selectable fast-entry page option for the app widget, holding the page enum and whether it
 * is chosen. It reports list view type 0, the same for every item.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.AppWidgetFastEnterPageEnums;

import java.io.Serializable;

public class AppWidgetFastEnterPageVo implements MultiItemEntity, Serializable {

    private boolean selected;
    private AppWidgetFastEnterPageEnums appWidgetFastEnterPage;

    public AppWidgetFastEnterPageEnums getAppWidgetFastEnterPage() {
        return appWidgetFastEnterPage;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAppWidgetFastEnterPage(AppWidgetFastEnterPageEnums appWidgetFastEnterPage) {
        this.appWidgetFastEnterPage = appWidgetFastEnterPage;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
