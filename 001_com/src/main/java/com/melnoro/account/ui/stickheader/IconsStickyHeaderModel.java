/*
 * Supplies sticky headers for icon classes. getStickyView makes a new IconClsView on every call,
 * and onBindView casts the row data to IconCls and fills that view with its name.
 */
package com.melnoro.account.ui.stickheader;

import android.content.Context;
import android.view.View;

import com.melnoro.account.data.entity.IconCls;

import sticky.StickyItem;

public class IconsStickyHeaderModel extends StickyItem {

    @Override
    public View getStickyView(Context context) {
        return new IconClsView(context);
    }

    @Override
    public void onBindView(View stickyView, Object itemData) {
        // Once itemData is cast, overload resolution picks the IconCls version, so this does not
        // recurse. Data that is not an IconCls throws ClassCastException.
        onBindView(stickyView, (IconCls) itemData);
    }

    public void onBindView(View stickyView, IconCls iconCls) {
        IconClsView iconClsView = (IconClsView) stickyView;
        iconClsView.setData(iconCls);
    }
}
