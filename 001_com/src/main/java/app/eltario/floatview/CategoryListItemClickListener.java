/*
 * Handles taps in the float view's category grid; only BillCategory items have an effect. A tap
 * moves the selection, decides whether the second-level list is expanded, inserts subcategories,
 * and records the category as the bill's category with no parent. It then replaces the bill's tags
 * with the category's tags and shows them joined by commas. When the view is neither saving nor
 * loaded, it also preselects an asset account, taken from the category's last-used account or else
 * from the user's default.
 */
package app.eltario.floatview;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.Tag;

import predicates.AssetsAccountIdMatcher;

import java.util.Iterator;

public final class CategoryListItemClickListener implements OnItemClickListener {

    public final EltaRioFloatView view;

    public CategoryListItemClickListener(EltaRioFloatView eltaRioFloatView) {
        this.view = eltaRioFloatView;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View itemView, int position) {
        EltaRioFloatView eltaRioFloatView = this.view;
        eltaRioFloatView.errorText.setText("");
        MultiItemEntity multiItemEntity = eltaRioFloatView.categoryAdapter.getItem(position);
        // Items that are not BillCategory are ignored once the error text has been cleared.
        if (multiItemEntity instanceof BillCategory) {
            BillCategory billCategory = (BillCategory) multiItemEntity;
            // The previous selectedParentCategory is passed here before it is replaced further
            // down.
            eltaRioFloatView.categoryAdapter.updateSelection(eltaRioFloatView.selectedParentCategory, billCategory);
            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billCategory.getChildBillBillCategoryList())) {
                // The clicked category has children: collapse when the same one is clicked again, otherwise expand
                if (eltaRioFloatView.secondCategoryExpanded) {
                    // Trace: the list is expanded and the same category is tapped again, or there
                    // was no previous parent, so it collapses. If a different category with
                    // children is tapped, it stays expanded.
                    if (eltaRioFloatView.selectedParentCategory == null || eltaRioFloatView.selectedParentCategory.getId() == billCategory.getId()) {
                        eltaRioFloatView.secondCategoryExpanded = false;
                    } else {
                        eltaRioFloatView.secondCategoryExpanded = true;
                    }
                } else {
                    eltaRioFloatView.secondCategoryExpanded = true;
                }
            } else {
                // If the clicked parent has no children, do not expand
                eltaRioFloatView.secondCategoryExpanded = false;
            }
            // Runs after the expanded flag is decided and before selectedParentCategory is
            // replaced by the tapped category.
            eltaRioFloatView.insertSubCategories(eltaRioFloatView.categoryAdapter, billCategory, null);

            // Save the selected parent category
            eltaRioFloatView.selectedParentCategory = billCategory;
            eltaRioFloatView.billInfo.setBillCategoryId(billCategory.getId());
            eltaRioFloatView.billInfo.setName(eltaRioFloatView.selectedParentCategory.getName());
            eltaRioFloatView.billInfo.setIcon(eltaRioFloatView.selectedParentCategory.getIcon());

            // A value of -1 with an empty name marks that the chosen category has no parent on the
            // bill.
            eltaRioFloatView.billInfo.setParentBillCategoryId(-1L);
            eltaRioFloatView.billInfo.setParentBillCategoryName("");

            // getNameText is read after setName and setIcon, so the text reflects the new
            // category.
            eltaRioFloatView.categoryText.setText(eltaRioFloatView.billInfo.getNameText());
            // Existing tags are dropped rather than merged with the category's tags.
            eltaRioFloatView.billTags.clear();
            eltaRioFloatView.billTags.addAll(billCategory.getTags());
            StringBuffer stringBuffer = new StringBuffer();
            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(eltaRioFloatView.billTags)) {
                Iterator it = eltaRioFloatView.billTags.iterator();
                while (it.hasNext()) {
                    stringBuffer.append(((Tag) it.next()).getName()).append(",");
                }
                // The trailing comma is cut off, so tags "a" and "b" build "a,b," and show as
                // "a,b".
                eltaRioFloatView.tagText.setText(stringBuffer.substring(0, stringBuffer.length() - 1));
            } else {
                eltaRioFloatView.tagText.setText("");
            }
            // While saving, or once the view is loaded, the asset account already on the bill is
            // left untouched.
            if (!eltaRioFloatView.saving && !eltaRioFloatView.loaded) {
                if (billCategory.getLastAssetsAccountId() != 0) {
                    AssetsAccount lastAccount = new AssetsAccount();
                    lastAccount.setId(billCategory.getLastAssetsAccountId());
                    lastAccount.setName(billCategory.getLastAssetsAccountName());
                    // Uses the owned account whose id matches the category's last-used account
                    // (CategoryFilter kind 1). If none matches, it falls back to an account built
                    // from the stored id and name.
                    eltaRioFloatView.defaultAssetsAccount = (AssetsAccount) eltaRioFloatView.userDetails.getOwnAssetsAccount().stream().filter(new CategoryFilter(billCategory, 1)).findFirst().orElse(lastAccount);
                    eltaRioFloatView.billInfo.setAssetsAccountId(eltaRioFloatView.defaultAssetsAccount.getId());
                    eltaRioFloatView.billInfo.setAssetsAccountName(eltaRioFloatView.defaultAssetsAccount.getName());
                    eltaRioFloatView.accountText.setText(eltaRioFloatView.defaultAssetsAccount.getName());
                } else if (eltaRioFloatView.userDetails.getUser().getAssetsAccountId() > 0) {
                    AssetsAccount userDefaultAccount = new AssetsAccount();
                    userDefaultAccount.setId(eltaRioFloatView.userDetails.getUser().getAssetsAccountId());
                    userDefaultAccount.setName(eltaRioFloatView.userDetails.getUser().getAssetsAccountName());
                    // The owned accounts are filtered by AssetsAccountIdMatcher kind 19. When
                    // nothing passes, the placeholder built from the user's default id and name is
                    // used.
                    eltaRioFloatView.defaultAssetsAccount = eltaRioFloatView.userDetails.getOwnAssetsAccount().stream().filter(new AssetsAccountIdMatcher(billCategory, 19)).findFirst().orElse(userDefaultAccount);
                    eltaRioFloatView.billInfo.setAssetsAccountId(eltaRioFloatView.defaultAssetsAccount.getId());
                    eltaRioFloatView.billInfo.setAssetsAccountName(eltaRioFloatView.defaultAssetsAccount.getName());
                    eltaRioFloatView.accountText.setText(eltaRioFloatView.defaultAssetsAccount.getName());
                }
            }
        }
    }
}
