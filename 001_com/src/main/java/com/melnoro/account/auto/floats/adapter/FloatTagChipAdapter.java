/*
 * Draws one tag chip: the tag's name in its own text colour, on a card coloured by the tag's
 * colour string, or by itemColorBackgroundSelect when that string is absent or unusable.
 */
package com.melnoro.account.auto.floats.adapter;

import android.graphics.Color;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.Tag;

import java.util.List;

public class FloatTagChipAdapter extends BaseQuickAdapter<Tag, BaseViewHolder> {

    public FloatTagChipAdapter(int layoutResId, List<Tag> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Tag item) {
        helper.setText(R.id.tv_tag_name, item.getName());
        helper.setTextColor(R.id.tv_tag_name, item.getTextColor());

        // Chip 风格：使用卡片背景
        try {
            // A null or empty colour string gets the fallback colour directly. A string
            // Color.parseColor rejects, such as "abc", throws, and the catch applies the same
            // fallback.
            String itemColorStr = item.getItemColor();
            if (itemColorStr != null && !itemColorStr.isEmpty()) {
                ((CardView) helper.getView(R.id.card_tag))
                        .setCardBackgroundColor(Color.parseColor(itemColorStr));
            } else {
                ((CardView) helper.getView(R.id.card_tag))
                        .setCardBackgroundColor(helper.itemView.getContext().getColor(R.color.itemColorBackgroundSelect));
            }
        } catch (Exception e) {
            ((CardView) helper.getView(R.id.card_tag))
                    .setCardBackgroundColor(helper.itemView.getContext().getColor(R.color.itemColorBackgroundSelect));
        }
    }
}
