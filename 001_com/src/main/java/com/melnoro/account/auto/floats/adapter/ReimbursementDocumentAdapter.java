/*
 * Adapter for reimbursement documents. Each row shows the document's name and, for documents with
 * a positive id, the advance amount. A selected row shows accent text on a separate background
 * colour. updateSelection clears the old document's flag, sets the new one's, and refreshes only
 * those two rows.
 */
package com.melnoro.account.auto.floats.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.ReimbursementDocument;

import app.data.query.ColorResolver;

import java.math.RoundingMode;
import java.util.List;

import app.core.AppUtils;

public class ReimbursementDocumentAdapter extends BaseQuickAdapter<ReimbursementDocument, BaseViewHolder> {

    public ReimbursementDocumentAdapter(int layoutResId, List<ReimbursementDocument> data) {
        super(layoutResId, data);
    }

    public final void updateSelection(ReimbursementDocument oldReimbursementDocument, ReimbursementDocument selectedReimbursementDocument) {
        // 更新旧的单据为未选中
        if (oldReimbursementDocument != null) {
            oldReimbursementDocument.setSelected(false);
            // 刷新旧的选中项的局部
            try {
                // Lookup uses ReimbursementDocument equality; if the old document is missing, only
                // its flag is cleared.
                int oldIndex = getData().indexOf(oldReimbursementDocument);
                if (oldIndex != -1) {
                    getData().set(oldIndex, oldReimbursementDocument);
                    notifyItemChanged(oldIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // 更新新的单据为选中
        int newIndex = getData().indexOf(selectedReimbursementDocument);
        // The new document is flagged and refreshed only when it is found in the list.
        if (newIndex != -1) {
            selectedReimbursementDocument.setSelected(true);
            getData().set(newIndex, selectedReimbursementDocument);
            notifyItemChanged(newIndex);
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, ReimbursementDocument item) {
        helper.setText(R.id.tv_name, item.getName());

        // Ids of zero or below hide the money row. Others show the advance rounded half-up to two
        // places, so 12.345 shows 12.35 and 7 shows 7.00.
        if (item.getReimbursementDocumentId() > 0) {
            helper.setVisible(R.id.ll_money, true);
            helper.setText(R.id.tv_reimbursement_money, item.getAdvanceAmount()
                .setScale(2, RoundingMode.HALF_UP)
                .toString());
        } else {
            helper.setVisible(R.id.ll_money, false);
        }

        int accentColor = ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
        int textColor = ColorResolver.isNightMode() ? 
            ColorResolver.getColor(AppUtils.getApplication(), R.color.colorPrimaryReverse) :
            ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
        
        // Selected rows use itemColorBackgroundSelect behind accent text; others use
        // itemColorBackground with the day or night primary text colour.
        int itemBgColor = item.isSelected() ?
            ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackgroundSelect) :
            ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackground);

        helper.setTextColor(R.id.tv_name, item.isSelected() ? accentColor : textColor);
        helper.setTextColor(R.id.tv_money_label, item.isSelected() ? accentColor : textColor);
        helper.setTextColor(R.id.tv_reimbursement_money, item.isSelected() ? accentColor : textColor);
        // The background is set on every bind, so a recycled row never keeps the previous item's
        // selection colour.
        helper.itemView.setBackgroundColor(itemBgColor);
    }
}
