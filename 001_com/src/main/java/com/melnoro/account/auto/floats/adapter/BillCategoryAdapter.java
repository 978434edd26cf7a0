/*
 * Category picker grid that mixes two item types. Type 0 is one BillCategory tile. Type 2 is a
 * SecondBillInfoCategoryListVo whose sub-categories are drawn in a nested six-column grid with its
 * own SecondBillCategoryAdapter. Tiles show either a text icon or an SVG or remote image, and a
 * selected tile gets an accent card background. updateSelection finds list entries through
 * CategoryFilter rather than equals and replaces each match with the given category object before
 * refreshing it. Taps in a nested grid go to a BillCategoryClickListener built from this adapter
 * and the nested one.
 */
package com.melnoro.account.auto.floats.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caverock.androidsvg.SVGImageView;
import com.caverock.androidsvg.SVGParseException;
import com.caverock.androidsvg.SVG;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.SecondBillInfoCategoryListVo;

import app.data.query.ColorResolver;

import java.util.List;

import app.binding.BindingValueListener;

import app.eltario.floatview.CategoryFilter;

import app.core.AppUtils;

import app.floats.listener.BillCategoryClickListener;

public class BillCategoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public BillCategory selectedBillCategory;
    public BindingValueListener categoryHolder;

    public BillCategoryAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    /** Registers the row layout of a view type (BRVAH keeps addItemType to subclasses). */
    public final void addItemLayout(int type, int layoutResId) {
        addItemType(type, layoutResId);
    }


    public final void updateSelection(BillCategory oldBillCategory, BillCategory selectedBillCategory) {
        // 更新旧的分类为未选中
        if (oldBillCategory != null) {
            oldBillCategory.setSelect(false);
            // 刷新旧的选中项目的局部
            try {
                // Takes the first item CategoryFilter accepts for the old category. If none
                // matches, the fallback new BillCategory is looked up instead, and the row is
                // touched only when indexOf finds something.
                int oldIndex = getData().indexOf(getData().stream()
                        .filter(new CategoryFilter(oldBillCategory, 2))
                        .findFirst().orElse(new BillCategory()));
                if (oldIndex != -1) {
                    // The matched entry is replaced by the passed object, so later lookups see the
                    // instance whose flag was just cleared.
                    getData().set(oldIndex, oldBillCategory);
                    notifyItemChanged(oldIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // 更新新的分类为选中
        int newIndex = getData().indexOf(getData().stream()
                .filter(new CategoryFilter(selectedBillCategory, 3))
                .findFirst().orElse(new BillCategory()));
        if (newIndex != -1) {
            selectedBillCategory.setSelect(true);
            getData().set(newIndex, selectedBillCategory);
            notifyItemChanged(newIndex);
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, MultiItemEntity item) {

        // Item types other than 0 and 2 fall through the switch and bind nothing.
        switch (item.getItemType()) {
            case 0:
                // A type-0 item that is not a BillCategory is skipped instead of being cast.
                if (!(item instanceof BillCategory)) {
                    return;
                }
                BillCategory billCategory = (BillCategory) item;

                // Only the matching icon view is made visible here and the other is hidden, so a
                // recycled row shows a single icon view.
                if (!billCategory.svg()) {
                    holder.setVisible(R.id.iv_icon, false);
                    holder.setVisible(R.id.tv_icon, true);
                    holder.setText(R.id.tv_icon, billCategory.getIcon());
                } else {
                    holder.setVisible(R.id.tv_icon, false);
                    holder.setVisible(R.id.iv_icon, true);
                    SVGImageView svgImageView = holder.getView(R.id.iv_icon);
                    // Icon strings starting with <svg are parsed inline. Before that, any pending
                    // Glide request on the view is cleared so it cannot later replace the parsed
                    // image. Strings starting with http are loaded by Glide, and other strings set
                    // nothing on the view.
                    if (billCategory.getIcon().startsWith("<svg")) {
                        Glide.with(svgImageView).clear(svgImageView);
                        try {
                            SVG svg = SVG.getFromString(billCategory.getIcon());
                            svgImageView.setSVG(svg);
                        } catch (SVGParseException e) {
                            // A parse failure is only printed; setSVG is not reached.
                            e.printStackTrace();
                        }
                    } else if (billCategory.getIcon().startsWith("http")) {
                        Glide.with(svgImageView)
                                .load(billCategory.getIcon())
                                .into(svgImageView);
                    }
                }

                holder.setText(R.id.tv_name, billCategory.getName());
                CardView cardView = holder.getView(R.id.card_view);
                boolean nightMode = ColorResolver.isNightMode();
                // Selected tiles get an accent card, a white icon and an accent name. Unselected
                // tiles get the day or night selection background and the primary text colour for
                // both texts.
                if (billCategory.isSelect()) {
                    cardView.setCardBackgroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent));
                    int i = ColorResolver.getColor(AppUtils.getApplication(), R.color.white);
                    holder.setTextColor(R.id.tv_icon, i);
                    holder.setTextColor(R.id.tv_name, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent));
                } else {
                    cardView.setCardBackgroundColor(ColorResolver.getColor(AppUtils.getApplication(),
                            nightMode ? R.color.itemColorBackgroundSelectNight : R.color.itemColorBackgroundSelect));
                    int color = ColorResolver.getColor(AppUtils.getApplication(), nightMode ? R.color.colorPrimaryReverse : R.color.colorTextPrimary);
                    holder.setTextColor(R.id.tv_icon, color);
                    holder.setTextColor(R.id.tv_name, color);
                }
                // The tv_category_more marker is visible only when the category has child
                // categories.
                holder.setVisible(R.id.tv_category_more, !billCategory.getChildBillBillCategoryList().isEmpty());
                break;

            case 2:
                if (!(item instanceof SecondBillInfoCategoryListVo)) {
                    return;
                }
                CardView cardView2 = holder.getView(R.id.card_view);
                SecondBillInfoCategoryListVo recyclerViewItemEntity = (SecondBillInfoCategoryListVo) item;

                // An empty sub-category group hides its card with GONE instead of showing an empty
                // grid.
                if (recyclerViewItemEntity.getBillCategories().isEmpty()) {
                    cardView2.setVisibility(View.GONE);
                } else {
                    cardView2.setVisibility(View.VISIBLE);
                    int billCategoryAdapterBackgroundColor = ColorResolver.isNightMode() ? R.color.itemColorBackgroundSelectNight : R.color.windowBackground;
                    cardView2.setCardBackgroundColor(ColorResolver.getColor(AppUtils.getApplication(), billCategoryAdapterBackgroundColor));
                    // A new nested adapter, layout manager and listener are made on every bind, so
                    // a recycled row never keeps the previous group's sub-categories.
                    SecondBillCategoryAdapter secondBillCategoryAdapter = new SecondBillCategoryAdapter(R.layout.item_second_bill_category_vo, recyclerViewItemEntity.getBillCategories());
                    RecyclerView recyclerView = holder.getView(R.id.rv_category_vo);
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
                    recyclerView.setAdapter(secondBillCategoryAdapter);
                    secondBillCategoryAdapter.setOnItemClickListener(new BillCategoryClickListener(this, secondBillCategoryAdapter));
                }
                break;
        }

    }
}
