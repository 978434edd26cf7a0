/*
 * Adapter for tag categories. Each row shows the category name, a select-all checkbox and the
 * category's tags as chips in a nested flexbox list. Checkbox state and title colour are read from
 * the TagCategoryVo on every bind. Taps on a chip or on the category row go to listeners that get
 * the chip adapter, the row holder and the accent colour; the row listener also gets the item.
 */
package com.melnoro.account.auto.floats.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.TagCategoryVo;

import app.data.query.ColorResolver;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils;

import app.floats.listener.TagCategoryClickListener;
import app.floats.listener.TagCategoryCheckListener;

public class FloatTagCategoryAdapter extends BaseQuickAdapter<TagCategoryVo, BaseViewHolder> {
    
    public FloatTagCategoryAdapter(int layoutResId, List<TagCategoryVo> data) {
        super(layoutResId, data);
    }
    
    @Override
    public final void convert(BaseViewHolder helper, TagCategoryVo item) {
        // 设置分类名称
        helper.setText(R.id.tv_category_name, item.getTagCategory().getName());
        
        // 设置选中状态
        ((android.widget.CompoundButton) helper.getView(R.id.cb_select_all)).setChecked(item.isSelected());
        
        // 根据选中状态设置文本颜色（强调色标题）
        int accentColor = ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
        helper.setTextColor(R.id.tv_category_name, item.isSelected() ? accentColor :
            ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));

        RecyclerView rvTags = helper.getView(R.id.rv_tags);
        // A new row-direction FlexboxLayoutManager is set on each bind so the chips flow across
        // lines.
        rvTags.setLayoutManager(new FlexboxLayoutManager(rvTags.getContext(), com.google.android.flexbox.FlexDirection.ROW));

        FloatTagChipAdapter chipAdapter = new FloatTagChipAdapter(R.layout.item_float_tag_chip,
                new ArrayList<>(item.getTags()));
        chipAdapter.setOnItemClickListener(new TagCategoryClickListener(this, chipAdapter, item, helper, accentColor));
        rvTags.setAdapter(chipAdapter);

        // 设置分类行点击监听器
        helper.getView(R.id.layout_category_row).setOnClickListener(
                new TagCategoryCheckListener(item, chipAdapter, helper, accentColor));
    }
}
