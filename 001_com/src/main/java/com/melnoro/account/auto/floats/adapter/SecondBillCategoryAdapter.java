/*
 * Binds BillCategory rows: each row shows a text glyph or an SVG image as its icon, the category
 * name, and an accent colour when the category is selected. svg() picks the icon view. For SVG
 * rows the icon string itself picks the loader: inline markup starting with "<svg" is parsed
 * directly, and a string starting with "http" is fetched by Glide. Any other string leaves the
 * image view as it was.
 */
package com.melnoro.account.auto.floats.adapter;

import com.bumptech.glide.Glide;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGImageView;
import com.caverock.androidsvg.SVGParseException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;

import app.core.AppUtils;
import app.data.query.ColorResolver;

import java.util.List;

public class SecondBillCategoryAdapter extends BaseQuickAdapter<BillCategory, BaseViewHolder> {

  public SecondBillCategoryAdapter(int layoutResId, List<BillCategory> data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(
    BaseViewHolder baseViewHolder, BillCategory billCategory) {
    // Only the view for the icon kind is made visible here and the other one is hidden, so a
    // recycled row shows a single icon view.
    if (!billCategory.svg()) {
      baseViewHolder.setVisible(R.id.iv_icon, false);
      baseViewHolder.setVisible(R.id.tv_icon, true);
      baseViewHolder.setText(R.id.tv_icon, billCategory.getIcon());
    } else {
      baseViewHolder.setVisible(R.id.tv_icon, false);
      baseViewHolder.setVisible(R.id.iv_icon, true);
      SVGImageView ivIcon = baseViewHolder.getView(R.id.iv_icon);
      if (billCategory.getIcon().startsWith("<svg")) {
        // Clears any pending Glide request on this view first, so an earlier URL load for a
        // recycled row cannot finish later and overwrite the inline SVG set next.
        Glide.with(ivIcon).clear(ivIcon);
        try {
          ivIcon.setSVG(SVG.getFromString(billCategory.getIcon()));
        } catch (SVGParseException e) {
          // On a parse failure only the stack trace is printed; setSVG is not called, so the view
          // keeps its previous content.
          e.printStackTrace();
        }
      } else if (billCategory.getIcon().startsWith("http")) {
        Glide.with(ivIcon).load(billCategory.getIcon()).into(ivIcon);
      }
    }
    baseViewHolder.setText(R.id.tv_name, billCategory.getName());
    // Unselected text uses the reversed primary colour in night mode and the normal primary text
    // colour otherwise; the value is read once and reused for both text views.
    int textColorPrimary =
      ColorResolver.isNightMode()
        ? ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse)
        : ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    // Both tv_icon and tv_name are coloured even when tv_icon is hidden, so the colour is already
    // right if a recycled row later switches to the text icon.
    if (billCategory.isSelect()) {
      baseViewHolder.setTextColor(
        R.id.tv_icon, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent));
      baseViewHolder.setTextColor(
        R.id.tv_name, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent));
    } else {
      baseViewHolder.setTextColor(R.id.tv_icon, textColorPrimary);
      baseViewHolder.setTextColor(R.id.tv_name, textColorPrimary);
    }
  }
}
