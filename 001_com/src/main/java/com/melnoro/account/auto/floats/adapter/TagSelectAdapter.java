/*
 * Binds each Tag to a row that shows its name and a checkbox whose checked state copies
 * tag.isSelect() on every bind.
 */
package com.melnoro.account.auto.floats.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.Tag;

public class TagSelectAdapter extends BaseQuickAdapter<Tag, BaseViewHolder> {

  protected TagSelectAdapter() {
    super(0);
  }

  @Override
  public void convert(BaseViewHolder baseViewHolder, Tag tag) {

    baseViewHolder.setText(R.id.tv_name, tag.getName());

    ((android.widget.CompoundButton) baseViewHolder.getView(R.id.cb_select)).setChecked(tag.isSelect());
  }
}
