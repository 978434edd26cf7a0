/*
 * Routes an OptMoreEvent raised on the bill category settings tab to the action that matches the
 * category it carries. The run method reaches the fragment through the observer and maps the
 * event's action string to a case number. That case then either shows a confirm dialog or
 * navigates to another destination with a bundle of arguments. Delete and change-to-top-level use
 * confirm dialogs whose positive buttons get a CategoryDialogClickListener with case 0 or 1. Edit,
 * second-level list, move, migrate and change-parent navigate. Events whose object is not a
 * BillCategory, or whose action is unknown, do nothing.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;
import android.os.Parcelable;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.ui.event.OptMoreEvent;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import app.accountbook.util.BillUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class BillCategoryOptMoreAction implements Runnable {
    public final BillInfoCategorySettingTabObserver observer;
    public final OptMoreEvent event;

    /**
     * Both the observer and the event are captured here, so run can be posted and executed later
     * with the same inputs.
     */
    public BillCategoryOptMoreAction(BillInfoCategorySettingTabObserver billInfoCategorySettingTabObserver, OptMoreEvent optMoreEvent) {
        this.observer = billInfoCategorySettingTabObserver;
        this.event = optMoreEvent;
    }

    @Override
    public final void run() {
        BillInfoCategorySettingTabFragment billInfoCategorySettingTabFragment = this.observer.fragment;
        OptMoreEvent optMoreEvent = this.event;
        // Only events carrying a BillCategory are handled; any other payload, including null,
        // fails the instanceof test and the call has no effect.
        if (optMoreEvent.getObj() instanceof BillCategory) {
            BillCategory billCategory = (BillCategory) optMoreEvent.getObj();
            String action = optMoreEvent.getAction();
            // 65535 is the largest char value and no case below uses it, so an action string that
            // matches no label leaves c there and none of the branches runs.
            char c = 65535;
            // A switch on a String throws NullPointerException when getAction returns null, so the
            // event must carry an action.
            switch (action) {
                case "onDel":
                    c = 0;
                    break;
                case "onEdit":
                    c = 1;
                    break;
                case "onChangeRootCategory":
                    c = 2;
                    break;
                case "onSecondBillCategory":
                    c = 3;
                    break;
                case "onMoveOtherRoomCategory":
                    c = 4;
                    break;
                case "onMigrationBill":
                    c = 5;
                    break;
                case "onChangeSecondCategory":
                    c = 6;
                    break;
            }
            if (c == 0) {
                // Dialogs need a live activity; when the fragment has no activity the delete
                // request is dropped with no feedback.
                if (billInfoCategorySettingTabFragment.getActivity() != null) {
                    BillUtils.showDeleteConfirmDialog(billInfoCategorySettingTabFragment.getActivity(), billInfoCategorySettingTabFragment.getString(R.string.ui_delete_category_title), billInfoCategorySettingTabFragment.getString(R.string.sure_delete_bill_category_item_tip), billInfoCategorySettingTabFragment.getString(R.string.delete_confirm_action), new CategoryDialogClickListener(this, billCategory, 0)).show();
                }
            } else if (c == 1) {
                // Edit opens the icon list dialog with the source page name, an edit title and the
                // category, packed into CategoryIconListFragmentArgs.
                HashMap hashMap = androidx.documentfile.provider.a_2.mapOfOne("fromClsName", "BillInfoCategorySettingTabFragment");
                hashMap.put("title", com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_edit_category_9ad1ea5));
                hashMap.put("billCategory", billCategory);
                billInfoCategorySettingTabFragment.navigate(R.id.action_billInfoCategorySettingTabFragment_to_categoryIconListDialogFragment, billInfoCategorySettingTabFragment.getPageName(), new CategoryIconListFragmentArgs(hashMap).toBundle());
            } else if (c == 2) {
                // The message is formatted with the category name as its argument; the cancel
                // button has no listener, so it only dismisses.
                if (billInfoCategorySettingTabFragment.getActivity() != null) {
                    new CustomAlertDialogBuilder(billInfoCategorySettingTabFragment.getActivity()).setTitle(R.string.tip).setMessage(String.format(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_change_1_s_to_a_top_level_catego_7cc6761), new Object[]{billCategory.getName()})).setNegativeButton(R.string.str_cancel, null).setPositiveButton(R.string.sure, new CategoryDialogClickListener(this, billCategory, 1)).show();
                }
            } else if (c == 3) {
                HashMap hashMap2 = new HashMap();
                // The instanceof check above already proved billCategory non-null, so on this path
                // the IllegalArgumentException below is not reached.
                if (billCategory != null) {
                    hashMap2.put("billCategory", billCategory);
                    SecondBillInfoCategorySettingListFragmentArgs secondBillInfoCategorySettingListFragmentArgs = new SecondBillInfoCategorySettingListFragmentArgs(hashMap2);
                    Bundle bundle = new Bundle();
                    // The key was just put into the map, so this test passes and the bundle always
                    // gets a billCategory entry.
                    if (secondBillInfoCategorySettingListFragmentArgs.values.containsKey("billCategory")) {
                        BillCategory billCategory2 = (BillCategory) secondBillInfoCategorySettingListFragmentArgs.values.get("billCategory");
                        // A null value is also stored with putParcelable, since a null reference
                        // fits the Parcelable cast.
                        if (Parcelable.class.isAssignableFrom(BillCategory.class) || billCategory2 == null) {
                            bundle.putParcelable("billCategory", Parcelable.class.cast(billCategory2));
                        } else if (Serializable.class.isAssignableFrom(BillCategory.class)) {
                            bundle.putSerializable("billCategory", Serializable.class.cast(billCategory2));
                        } else {
                            // This depends only on which interfaces the BillCategory class
                            // implements, not on the instance, so it is reached either for every
                            // call or for none.
                            throw new UnsupportedOperationException(BillCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    }
                    billInfoCategorySettingTabFragment.navigate(R.id.action_billInfoCategorySettingTabFragment_to_secondBillInfoCategorySettingListFragment, billInfoCategorySettingTabFragment.getPageName(), bundle);
                    return;
                }
                throw new IllegalArgumentException("Argument \"billCategory\" is marked as non-null but was passed a null value.");
            } else if (c == 4) {
                // Move and change-parent open the same category select sheet with the same keys;
                // only the target string differs between them, and obj carries the category being
                // moved.
                HashMap hashMap3 = androidx.documentfile.provider.a_2.mapOfPairs("category", billCategory.getCategoryName(), "title", billInfoCategorySettingTabFragment.getString(R.string.ui_category_root_change_hint, billCategory.getName()));
                hashMap3.put("target", "BillInfoCategorySettingTabFragment-onMoveOtherRoomCategory");
                hashMap3.put("obj", billCategory);
                billInfoCategorySettingTabFragment.navigate(R.id.action_billInfoCategorySettingTabFragment_to_billInfoCategoryListSelectSheetDialogFragment, billInfoCategorySettingTabFragment.getPageName(), new BillInfoCategoryListSelectSheetDialogFragmentArgs(hashMap3).toBundle());
            } else if (c == 5) {
                // Migration passes both the category name and the category itself to the
                // transfer-bill page.
                String categoryName = billCategory.getCategoryName();
                HashMap hashMap4 = new HashMap();
                hashMap4.put("category", categoryName);
                hashMap4.put("billCategory", billCategory);
                billInfoCategorySettingTabFragment.navigate(R.id.action_billInfoCategorySettingTabFragment_to_transferBillFragment, billInfoCategorySettingTabFragment.getPageName(), new TransferBillFragmentArgs(hashMap4).toBundle());
            } else if (c == 6) {
                // A category that is already a child is refused with a long toast, and no sheet is
                // opened.
                if (billCategory.isChildCategory()) {
                    ToastUtils.showLong(R.string.ui_this_top_level_category_already_98503da);
                    return;
                }
                HashMap hashMap5 = androidx.documentfile.provider.a_2.mapOfPairs("category", billCategory.getCategoryName(), "title", billInfoCategorySettingTabFragment.getString(R.string.ui_category_root_change_hint, billCategory.getName()));
                hashMap5.put("target", "BillInfoCategorySettingTabFragment-onChangeRootCategory");
                hashMap5.put("obj", billCategory);
                billInfoCategorySettingTabFragment.navigate(R.id.action_billInfoCategorySettingTabFragment_to_billInfoCategoryListSelectSheetDialogFragment, billInfoCategorySettingTabFragment.getPageName(), new BillInfoCategoryListSelectSheetDialogFragmentArgs(hashMap5).toBundle());
            }
        }
    }
}
