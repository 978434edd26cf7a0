/*
 * Grouped adapter for asset accounts. Items of type 1 are AssetsAccountGroupVo headers that show
 * the account type's name. Any other type is an AssetsAccount row with a Glide-loaded icon, a name
 * and the balance without its sign. addItemLayout lets the caller bind a layout to each type
 * before the list is shown. updateSelection clears the old account's flag, sets the new one's, and
 * refreshes only their rows.
 */
package com.melnoro.account.auto.floats.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;

import app.data.query.ColorResolver;

import java.util.List;

import app.core.AppUtils;

public class AssetsAccountAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public AssetsAccountAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    /** Registers the row layout of a view type (BRVAH keeps addItemType to subclasses). */
    public final void addItemLayout(int type, int layoutResId) {
        addItemType(type, layoutResId);
    }

    public final void updateSelection(AssetsAccount oldAssetsAccount, AssetsAccount selectedAssetsAccount) {
        // 更新旧的账户为未选中
        if (oldAssetsAccount != null) {
            oldAssetsAccount.setSelected(false);
            // 刷新旧的选中项的局部
            try {
                // Lookup uses AssetsAccount equality; a -1 result means the old account is not
                // listed and only its flag is cleared.
                int oldIndex = getData().indexOf(oldAssetsAccount);
                if (oldIndex != -1) {
                    getData().set(oldIndex, oldAssetsAccount);
                    notifyItemChanged(oldIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // 更新新的账户为选中
        int newIndex = getData().indexOf(selectedAssetsAccount);
        if (newIndex != -1) {
            selectedAssetsAccount.setSelected(true);
            // The list entry is replaced by the passed object so it holds the instance that now
            // carries the flag.
            getData().set(newIndex, selectedAssetsAccount);
            notifyItemChanged(newIndex);
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The casts depend on the data: a type-1 item must be an AssetsAccountGroupVo and any
        // other type an AssetsAccount, or a ClassCastException is thrown.
        if (item.getItemType() == 1) {
            AssetsAccountGroupVo assetsAccountGroupVo = (AssetsAccountGroupVo) item;
            // 设置组头的类型名称(如现金)
            holder.setText(R.id.tv_name, assetsAccountGroupVo.getAssetsAccountType().getName());
        } else {
            AssetsAccount assetsAccount = (AssetsAccount) item;
            ImageView imageView = holder.getView(R.id.tv_icon);
            if (assetsAccount.getIconResId(assetsAccount.getIcon()) instanceof Integer) {
                // getIconResId returns an Object that Glide loads as a Drawable; Glide treats an
                // Integer model as a resource id.
                Glide.with(imageView.getContext())
                        .as(Drawable.class)
                        .load(assetsAccount.getIconResId(assetsAccount.getIcon()))
                        .into(imageView);
            } else {
                Glide.with(imageView.getContext())
                        .as(Drawable.class)
                        .load(assetsAccount.getIconResId(assetsAccount.getIcon()))
                        .into(imageView);
            }
            holder.setText(R.id.tv_name, assetsAccount.getName());

            // The money colour comes from the account, while the amount below drops its sign
            // through abs().
            holder.setTextColor(R.id.tv_money, assetsAccount.textColor());
            // Only accounts with a positive id show a balance. For example, id 5 with balance
            // -12.50 shows 12.50, while id 0 shows empty text.
            if (assetsAccount.getId() > 0) {
                holder.setText(R.id.tv_money, assetsAccount.getBalance().abs().toString());
            } else {
                holder.setText(R.id.tv_money, "");
            }

            int color = ColorResolver.isNightMode() ? ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse) :
                    ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
            // Selection changes only the name's colour; the icon and money keep theirs.
            if (assetsAccount.isSelected()) {
                holder.setTextColor(R.id.tv_name, ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent));
            } else {
                holder.setTextColor(R.id.tv_name, color);
            }
        }
    }
}
