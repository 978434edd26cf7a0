/*
 * Toggles a whole tag category at once. The category's selected flag is flipped, every tag in it
 * is set to match, and the chip list is redrawn; the row's select-all checkbox and name color then
 * follow the new state.
 */
package app.floats.listener;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.R;
import com.melnoro.account.auto.floats.adapter.FloatTagChipAdapter;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.TagCategoryVo;

import app.core.AppUtils;
import app.data.query.ColorResolver;

/**
 * 标签分类全选监听器
 */
public final class TagCategoryCheckListener implements View.OnClickListener {

    public final TagCategoryVo category;
    public final FloatTagChipAdapter chipAdapter;
    public final BaseViewHolder holder;
    public final int selectedColor;

    public TagCategoryCheckListener(TagCategoryVo category, FloatTagChipAdapter chipAdapter,
            BaseViewHolder holder, int selectedColor) {
        this.category = category;
        this.chipAdapter = chipAdapter;
        this.holder = holder;
        this.selectedColor = selectedColor;
    }

    @Override
    public void onClick(View view) {
        // Tags follow the category's new flag, so a category not flagged as selected becomes fully
        // selected even if some of its tags were already chosen.
        category.setSelected(!category.isSelected());
        for (Tag tag : category.getTags()) {
            tag.setSelect(category.isSelected());
        }
        chipAdapter.notifyDataSetChanged();
        ((android.widget.CompoundButton) holder.getView(R.id.cb_select_all)).setChecked(category.isSelected());
        holder.setTextColor(R.id.tv_category_name,
                category.isSelected() ? selectedColor : ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
    }
}
