/*
 * Handles one OptMoreEvent from the second-level category settings list, acting only when the
 * event carries a BillCategory. The event's action string picks the step: open the category
 * selection sheet to move the category or to change its parent, open the icon editor, ask to
 * delete, ask to make it top-level, or open the bill transfer screen. Confirmed deletes and
 * top-level changes are handed to CategoryConfirmListener with modes 0 and 1. Unknown actions do
 * nothing.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.ui.event.OptMoreEvent;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;
import app.accountbook.util.BillUtils;

import java.util.HashMap;

public final class OptMoreCategoryRunnable implements Runnable {
    /**
     * Supplies the list fragment that every branch navigates from or shows its dialogs over.
     */
    public final SecondBillInfoCategorySettingObserver holder;

    public final OptMoreEvent event;

    public OptMoreCategoryRunnable(SecondBillInfoCategorySettingObserver holder, OptMoreEvent event) {
        this.holder = holder;
        this.event = event;
    }

    @Override
    public final void run() {
        SecondBillInfoCategorySettingListFragment fragment = this.holder.fragment;
        OptMoreEvent event = this.event;
        // Events for any other object, or with a null object, are ignored.
        if (!(event.getObj() instanceof BillCategory)) {
            return;
        }
        final BillCategory billCategory = (BillCategory) event.getObj();
        String action = event.getAction();
        // A null action throws NullPointerException here, before the switch is reached.
        action.getClass();
        switch (action) {
            case "onMoveOtherRoomCategory":
                HashMap<String, Object> moveArgs = androidx.documentfile.provider.a_2.mapOfPairs("category", billCategory.getCategoryName(), "title", fragment.getString(R.string.ui_category_root_change_hint, billCategory.getName()));
                // The same selection sheet is also opened by onChangeSecondCategory. The target
                // string tells the receiver which request a pick answers, and obj carries the
                // category to act on.
                moveArgs.put("target", "BillInfoCategorySettingTabFragment-onMoveOtherRoomCategory");
                moveArgs.put("obj", billCategory);
                Bundle moveBundle = new BillInfoCategoryListSelectSheetDialogFragmentArgs(moveArgs).toBundle();
                fragment.navigate(R.id.action_secondBillInfoCategorySettingListFragment_to_billInfoCategoryListSelectSheetDialogFragment, fragment.getPageName(), moveBundle);
                return;
            case "onEdit":
                // fromClsName and title set up the icon list screen as an editor for this existing
                // category.
                HashMap<String, Object> editArgs = androidx.documentfile.provider.a_2.mapOfOne("fromClsName", "BillInfoCategorySettingTabFragment");
                editArgs.put("title", com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_edit_category_9ad1ea5));
                editArgs.put("billCategory", billCategory);
                Bundle editBundle = new CategoryIconListFragmentArgs(editArgs).toBundle();
                fragment.navigate(R.id.action_secondBillInfoCategorySettingListFragment_to_categoryIconListDialogFragment, fragment.getPageName(), editBundle);
                return;
            case "onDel":
                // The dialog needs an attached activity; when the fragment has none, the delete
                // request is dropped without feedback.
                if (fragment.getActivity() != null) {
                    BillUtils.showDeleteConfirmDialog(fragment.getActivity(), fragment.getString(R.string.ui_delete_category_title), fragment.getString(R.string.sure_delete_bill_category_item_tip), fragment.getString(R.string.delete_confirm_action), new CategoryConfirmListener(this, billCategory, 0)).show();
                    return;
                }
                return;
            case "onChangeSecondCategory":
                // Only a category that is not a child opens the parent picker; a child category
                // gets a toast instead.
                if (!billCategory.isChildCategory()) {
                    HashMap<String, Object> changeArgs = androidx.documentfile.provider.a_2.mapOfPairs("category", billCategory.getCategoryName(), "title", fragment.getString(R.string.ui_category_root_change_hint, billCategory.getName()));
                    changeArgs.put("target", "BillInfoCategorySettingTabFragment-onChangeRootCategory");
                    changeArgs.put("obj", billCategory);
                    Bundle changeBundle = new BillInfoCategoryListSelectSheetDialogFragmentArgs(changeArgs).toBundle();
                    fragment.navigate(R.id.action_secondBillInfoCategorySettingListFragment_to_billInfoCategoryListSelectSheetDialogFragment, fragment.getPageName(), changeBundle);
                    return;
                }
                ToastUtils.showLong(R.string.ui_this_top_level_category_already_98503da);
                return;
            case "onChangeRootCategory":
                if (fragment.getActivity() != null) {
                    // Mode 1 of CategoryConfirmListener runs only from the positive button. Cancel
                    // has a null listener, so it just closes the dialog. As with delete, nothing
                    // happens without an activity.
                    new CustomAlertDialogBuilder(fragment.getActivity()).setTitle(R.string.tip).setMessage(String.format(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_change_1_s_to_a_top_level_catego_7cc6761), billCategory.getName())).setNegativeButton(R.string.str_cancel, null).setPositiveButton(R.string.sure, new CategoryConfirmListener(this, billCategory, 1)).show();
                    return;
                }
                return;
            case "onMigrationBill":
                // Both the category name and the whole category object go to the transfer screen.
                String category = billCategory.getCategoryName();
                HashMap<String, Object> migrationArgs = new HashMap<>();
                migrationArgs.put("category", category);
                migrationArgs.put("billCategory", billCategory);
                Bundle migrationBundle = new TransferBillFragmentArgs(migrationArgs).toBundle();
                fragment.navigate(R.id.action_secondBillInfoCategorySettingListFragment_to_transferBillFragment, fragment.getPageName(), migrationBundle);
                return;
            default:
                return;
        }
    }
}
