/*
 * Handles a tap on a category-type tab in CategorySelectPopup. It moves the adapter's selection,
 * stores the chosen tab on the owning float view, copies the tab's name into the bill, and
 * reconfigures the form for that type. A selected parent category from a different type is
 * cleared. The "转账" tab shows the destination-account and handling-fee rows and relabels the
 * source account, while any other tab hides them and wipes the destination account. Independently,
 * the "支出" tab shows the reimbursement rows and every other tab hides them. The popup is dismissed
 * in every case, even when the tapped item is null.
 */
package app.eltario.floatview;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melnoro.account.R;
import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.auto.floats.adapter.CategoryAdapter;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.CategoryTypeVo;

import app.core.AppUtils;

public final class CategoryItemClickListener implements OnItemClickListener {
    /**
     * The owner reached through this popup is the float view whose fields and views are edited
     * here.
     */
    public final CategorySelectPopup popup;
    public final CategoryAdapter adapter;

    public CategoryItemClickListener(CategorySelectPopup popup, CategoryAdapter adapter) {
        this.popup = popup;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CategorySelectPopup popup = this.popup;
        EltaRioFloatView owner = popup.owner;
        // Any earlier validation message is cleared as soon as the user changes the type.
        owner.errorText.setText("");
        // updateSelection receives the previous type, so it has to run before the next line
        // overwrites owner.categoryType.
        this.adapter.updateSelection(owner.categoryType, this.adapter.getItem(position));
        owner.categoryType = this.adapter.getItem(position);
        if (owner.categoryType != null) {
            owner.billInfo.setCategory(owner.categoryType.getCategoryTypeTab().getName());
            owner.typeText.setText(owner.billInfo.getCategory());
            // Reset the selected category if it belongs to another type
            BillCategory selectedParentCategory = owner.selectedParentCategory;
            // A parent category is kept only if its category name equals the new tab's name. For
            // example, a parent from "支出" survives only when "支出" is tapped again; otherwise the
            // bill's category id becomes 0 and the category text is emptied.
            if (selectedParentCategory != null &&
                    !selectedParentCategory.getCategoryName().equals(owner.categoryType.getCategoryTypeTab().getName())) {
                owner.billInfo.setBillCategoryId(0);
                owner.categoryText.setText("");
                owner.selectedParentCategory = null;
            }
            // 转账
            if ("转账".equals(owner.categoryType.getCategoryTypeTab().getName())) {
                // resetToTransfer runs first, then the transfer-only rows are made visible.
                owner.resetToTransfer();
                owner.categoryRecyclerView.setVisibility(View.GONE);
                owner.toAssetsAccountLayout.setVisibility(View.VISIBLE);
                owner.toAssetsAccountLayoutLine.setVisibility(View.VISIBLE);
                owner.handleFreeLayout.setVisibility(View.VISIBLE);
                owner.handleFreeLine.setVisibility(View.VISIBLE);
                org.apache.xmlbeans.impl.schema.a_2.setTextResource(owner.assetsAccountText, R.string.from_assets_title);
                owner.accountText.setHint(AppUtils.getApplication().getString(R.string.from_assets_hint));
            } else {
                // 不是转账则清空转入账户
                owner.billInfo.setToAssetsAccountId(0);
                owner.billInfo.setToAssetsAccountName("无账户");
                owner.toAssetsAccountLayout.setVisibility(View.GONE);
                owner.toAssetsAccountLayoutLine.setVisibility(View.GONE);
                owner.handleFreeLayout.setVisibility(View.GONE);
                owner.handleFreeLine.setVisibility(View.GONE);
                org.apache.xmlbeans.impl.schema.a_2.setTextResource(owner.assetsAccountText, R.string.asstes_account);
                owner.accountText.setHint(AppUtils.getApplication().getString(R.string.assets_account_hint));
            }
            // This check is separate from the transfer branch, so the reimbursement rows depend
            // only on whether the tab is "支出".
            if ("支出".equals(owner.categoryType.getCategoryTypeTab().getName())) {
                owner.reimbursementLayout.setVisibility(View.VISIBLE);
                owner.reimbursementLayoutLine.setVisibility(View.VISIBLE);
                owner.reimbursementDocumentLayout.setVisibility(View.VISIBLE);
                owner.reimbursementDocumentLine.setVisibility(View.VISIBLE);
            } else {
                owner.reimbursementLayout.setVisibility(View.GONE);
                owner.reimbursementLayoutLine.setVisibility(View.GONE);
                owner.reimbursementDocumentLayout.setVisibility(View.GONE);
                owner.reimbursementDocumentLine.setVisibility(View.GONE);
            }
        }
        popup.dismiss();
    }
}
