/*
 * Adapter for category-type tabs that shows each CategoryTypeVo's tab name, accent-coloured when
 * selected and in the primary text colour otherwise. updateSelection moves the selection flag
 * between two items and refreshes only their rows.
 */
package com.melnoro.account.auto.floats.adapter;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.CategoryTypeVo;

import app.data.query.ColorResolver;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CategoryTypeVo, BaseViewHolder> {

    public CategoryAdapter(int layoutResId, List<CategoryTypeVo> data) {
        super(layoutResId, data);
    }

    public final void updateSelection(CategoryTypeVo oldCategoryTypeVo, CategoryTypeVo selectedCategoryTypeVo) {
        // 更新旧的分类为未选中
        if (oldCategoryTypeVo != null) {
            oldCategoryTypeVo.setSelect(false);
            // 刷新旧的选中项的局部
            try {
                // indexOf uses CategoryTypeVo equality; if the old item is not found, only its
                // flag is cleared.
                int oldIndex = getData().indexOf(oldCategoryTypeVo);
                if (oldIndex != -1) {
                    // Putting the passed object back makes the list hold the instance whose flag
                    // changed, even if equals matched another copy.
                    getData().set(oldIndex, oldCategoryTypeVo);
                    notifyItemChanged(oldIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 更新新的分类为选中
        int newIndex = getData().indexOf(selectedCategoryTypeVo);
        // A new item missing from the list is left unflagged and no row is refreshed.
        if (newIndex != -1) {
            selectedCategoryTypeVo.setSelect(true);
            getData().set(newIndex, selectedCategoryTypeVo);
            notifyItemChanged(newIndex);
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, CategoryTypeVo item) {
        holder.setText(R.id.tv_name, item.categoryTypeTab.getName());
        // Colours are resolved through Utils.getApp() here, while the other adapters use
        // AppUtils.getApplication().
        int color = ColorResolver.isNightMode() ? ColorResolver.getColor(Utils.getApp(), R.color.colorPrimaryReverse) :
                ColorResolver.getColor(Utils.getApp(), R.color.colorTextPrimary);
        // Only the tab name's colour shows selection; night mode only changes the unselected
        // colour.
        if (item.isSelect()) {
            holder.setTextColor(R.id.tv_name, ColorResolver.getColor(Utils.getApp(), R.color.colorAccent));
        } else {
            holder.setTextColor(R.id.tv_name, color);
        }
    }
}
