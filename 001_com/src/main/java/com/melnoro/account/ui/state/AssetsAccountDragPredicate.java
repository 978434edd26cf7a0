/*
 * Decides whether a row in the asset account list may be dragged onto another row. Both rows are
 * read from the view model's items list after shifting adapter positions past the header. A move
 * is allowed only when the source view type is not 1 and both rows are AssetsAccount entries of
 * the same account type. Those accounts must also either be in sort mode or share the currency
 * code given by currencyCodeOf. Every other combination ends in false.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DragAndSwipeCallback;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.AssetsAccount;

import java.util.Objects;

/**
 * 资产账户只能在同一账户类型下拖动，无法跨账户类型拖动，例如转账账户类型的资产账户无法拖动到现金账户类型账户下面；排序模式下可以在同一个账户类型下进行不同币种的拖动
 */
public final class AssetsAccountDragPredicate implements DragAndSwipeCallback {
    public final AssetsAccountViewModel viewModel;

    public AssetsAccountDragPredicate(AssetsAccountViewModel type) {
        this.viewModel = type;
    }

    @Override
    public final boolean canMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // 视图类型为1的项无法拖动
        if (source.getItemViewType() != 1) {
            // 由于adapter设置了header表头，所以这里需要减去1才是正式的起始位置
            int positionStart = Math.max(source.getBindingAdapterPosition() - 1, 0);
            // The clamp keeps a position past the end on the last item. For example, adapter
            // position 7 with 5 items gives 6, which is clamped to 4, while the header at position
            // 0 maps to item 0.
            int sourcePosition = Math.min(positionStart, viewModel.items.size() - 1);
            // 由于adapter设置了header表头，所以这里需要减去1才是正式的起始位置
            int positionEnd = Math.max(target.getBindingAdapterPosition() - 1, 0);
            int targetPosition = Math.min(positionEnd, viewModel.items.size() - 1);

            MultiItemEntity multiItemEntitySource = viewModel.items.get(sourcePosition);
            MultiItemEntity multiItemEntityTarget = viewModel.items.get(targetPosition);
            if (multiItemEntitySource instanceof AssetsAccount) {
                AssetsAccount assetsAccountSource = ((AssetsAccount) multiItemEntitySource);
                if (multiItemEntityTarget instanceof AssetsAccount) {
                    AssetsAccount assetsAccountTarget = ((AssetsAccount) multiItemEntityTarget);
                    // 如果是不同的账户类型则无法进行交换
                    if (assetsAccountSource.getAssetAccountTypeEnums() != assetsAccountTarget.getAssetAccountTypeEnums()) {
                        return false;
                    }
                    // 如果是在排序模式下，则无需判断币种信息
                    if (Boolean.TRUE.equals(viewModel.sortMode.get())) {
                        return true;
                    }

                    final String currencyCodeSource = viewModel.currencyCodeOf(assetsAccountSource);
                    final String currencyCodeTarget = viewModel.currencyCodeOf(assetsAccountTarget);
                    // Objects.equals lets two null currency codes count as the same currency,
                    // allowing the move.
                    if (Objects.equals(currencyCodeSource, currencyCodeTarget)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
