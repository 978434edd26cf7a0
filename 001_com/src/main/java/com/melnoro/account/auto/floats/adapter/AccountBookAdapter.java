/*
 * Lists account books, showing each book's icon text and name. The selected book is drawn in the
 * accent colour and the others in the theme's primary text colour. updateSelection moves the
 * selection flag from the previous book to the new one and refreshes only those two rows.
 */
package com.melnoro.account.auto.floats.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;

import app.data.query.ColorResolver;

import java.util.List;

import app.core.AppUtils;

public class AccountBookAdapter extends BaseQuickAdapter<AccountBook, BaseViewHolder> {

    public final void updateSelection(AccountBook oldAccountBook, AccountBook selectedAccountBook) {
        // 更新旧的账本为未选中
        if (oldAccountBook != null) {
            oldAccountBook.setSelect(false);
            // 刷新旧的选中项的局部
            try {
                // indexOf relies on AccountBook equality; if the old book is not in the list, only
                // its flag is cleared.
                int oldIndex = getData().indexOf(oldAccountBook);
                if (oldIndex != -1) {
                    // Putting the passed object back makes the list hold the instance whose flag
                    // changed, even when equals matched another copy.
                    getData().set(oldIndex, oldAccountBook);
                    notifyItemChanged(oldIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 更新新的账本为选中
        int newIndex = getData().indexOf(selectedAccountBook);
        if (newIndex != -1) {
            selectedAccountBook.setSelect(true);
            getData().set(newIndex, selectedAccountBook);
            notifyItemChanged(newIndex);
        }
    }

    public AccountBookAdapter(int layoutResId, List<AccountBook> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, AccountBook accountBook) {
        holder.setText(R.id.icon_view, accountBook.getIcon());
        holder.setText(R.id.tv_name, accountBook.getName());
        // Night mode uses the reversed primary colour for unselected rows.
        int color = ColorResolver.isNightMode() ? ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse) :
                ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
        if (accountBook.isSelect()) {
            holder.setTextColor(R.id.icon_view, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent));
            holder.setTextColor(R.id.tv_name, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent));
        } else {
            holder.setTextColor(R.id.icon_view, color);
            holder.setTextColor(R.id.tv_name, color);
        }
    }
}
