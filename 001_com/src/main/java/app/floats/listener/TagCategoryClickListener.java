/*
 * Toggles one tag chip when it is tapped, then recomputes whether its category counts as fully
 * selected, keeping the row's select-all checkbox and name color in step with the tags.
 */
package app.floats.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.R;
import com.melnoro.account.auto.floats.adapter.FloatTagCategoryAdapter;
import com.melnoro.account.auto.floats.adapter.FloatTagChipAdapter;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.TagCategoryVo;

import app.core.AppUtils;
import app.data.query.ColorResolver;

/**
 * 标签点击监听
 */
public final class TagCategoryClickListener implements OnItemClickListener {

    public final FloatTagCategoryAdapter categoryAdapter;
    public final FloatTagChipAdapter chipAdapter;
    public final TagCategoryVo category;
    public final BaseViewHolder holder;
    public final int selectedColor;

    public TagCategoryClickListener(FloatTagCategoryAdapter categoryAdapter,
            FloatTagChipAdapter chipAdapter, TagCategoryVo category,
            BaseViewHolder holder, int selectedColor) {
        this.categoryAdapter = categoryAdapter;
        this.chipAdapter = chipAdapter;
        this.category = category;
        this.holder = holder;
        this.selectedColor = selectedColor;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Tag itemTag = chipAdapter.getItem(position);
        // 标签点击
        if (itemTag != null) {

            // Only the tapped chip is redrawn; the category state is derived afterwards from the
            // whole tag list.
            itemTag.setSelect(!itemTag.isSelect());
            chipAdapter.notifyItemChanged(position);

            // 全部标签选中时分类视为全选
            category.setSelected(category.getTags().stream().allMatch(Tag::isSelect));
            ((android.widget.CompoundButton) holder.getView(R.id.cb_select_all)).setChecked(category.isSelected());
            // allMatch is true for an empty tag list, so a category without tags reads as
            // selected. With three tags of which two are selected, tapping the third selects the
            // category, and tapping it again clears it. The name uses selectedColor when selected
            // and the primary text color otherwise.
            holder.setTextColor(R.id.tv_category_name,
                    category.isSelected() ? selectedColor : ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
        }
    }
}
