/*
 * Routes LiveData events for BillInfoCategorySettingTabFragment through one Observer. Its
 * caseIndex, fixed at construction, picks the branch in onChanged, so each event stream gets its
 * own instance with a different index. Most branches act only while the fragment is not hidden.
 * They open a category icon list or a more-operations screen by building an argument map, turning
 * it into a Bundle through the generated Args class and navigating with the fragment's page name.
 * The parent-change branch edits a BillCategory on the main thread and hands it to
 * BackgroundExecutor, while the option-menu and default branches post work to the main handler
 * after a 100 ms delay.
 */
package com.melnoro.account.ui.page;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.blankj.utilcode.util.Utils;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.ui.event.BillCategorySelectEvent;
import com.melnoro.account.ui.event.OptMoreEvent;
import com.melnoro.account.ui.event.SecondBillCategoryEvent;
import com.melnoro.account.ui.event.SecondCategoryAddEvent;
import com.melnoro.account.ui.event.UpdateBillCategoryEvent;

import app.core.BackgroundExecutor;

import java.util.HashMap;
import java.util.Map;

/**
 * Any caseIndex other than 0 to 5 falls to the default branch, which casts the value to
 * BillCategory, so such an index must only be paired with a stream of BillCategory values.
 */
public final class BillInfoCategorySettingTabObserver implements Observer {
    /**
     * Read on every onChanged call and final after construction, so one instance always serves the
     * same branch.
     */
    public final int caseIndex;
    public final BillInfoCategorySettingTabFragment fragment;

    public BillInfoCategorySettingTabObserver(BillInfoCategorySettingTabFragment billInfoCategorySettingTabFragment, int i) {
        this.caseIndex = i;
        this.fragment = billInfoCategorySettingTabFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        BillInfoCategorySettingTabFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Map map = (Map) obj;
                // The map must carry an Integer under index and a String under category; the
                // hidden check keeps a fragment that is not on screen from navigating when the
                // shared event fires.
                if (!fragment.isHidden()) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("fromClsName", fragment.getPageName());
                    hashMap.put("title", Utils.getApp().getString(R.string.ui_add_category_547184b));
                    Integer num = (Integer) map.get("index");
                    // getClass() throws NullPointerException when index is missing, so a null
                    // never reaches the argument map or the navigation call.
                    num.getClass();
                    hashMap.put("index", num);
                    // This add passes -1 as parentId, while case 5 passes the parent id carried by
                    // its event.
                    hashMap.put("parentId", -1L);
                    hashMap.put("isMultipleSelect", Boolean.TRUE);
                    hashMap.put("category", (String) map.get("category"));
                    hashMap.put("accountBookId", fragment.accountBookId);
                    Bundle bundle = new CategoryIconListFragmentArgs(hashMap).toBundle();
                    fragment.navigate(R.id.action_billInfoCategorySettingTabFragment_to_categoryIconListDialogFragment, fragment.getPageName(), bundle);
                    return;
                }
                return;
            case 1:
                OptMoreEvent optMoreEvent = (OptMoreEvent) obj;
                // Only events whose target equals this fragment's page name are handled;
                // postDelayed defers BillCategoryOptMoreAction by 100 ms to a later main-thread
                // message.
                if (optMoreEvent.getTarget().equals(fragment.getPageName())) {
                    BaseFragment.MAIN_HANDLER.postDelayed(new BillCategoryOptMoreAction(this, optMoreEvent), 100L);
                    return;
                }
                return;
            case 2:
                UpdateBillCategoryEvent updateBillCategoryEvent = (UpdateBillCategoryEvent) obj;
                if (!fragment.isHidden()) {
                    // The operations screen for this event enables change-second-category,
                    // second-category management and bill migration; case 4 enables
                    // move-to-other-room, change-root and migration instead.
                    HashMap u = androidx.documentfile.provider.a_2.mapOfOne("target", "BillInfoCategorySettingTabFragment");
                    Boolean bool = Boolean.TRUE;
                    u.put("isShowChangeSecondCategory", bool);
                    u.put("isShowSecondBillCategoryManage", bool);
                    u.put("obj", updateBillCategoryEvent.billCategory);
                    u.put("isShowMigrationBill", bool);
                    Bundle bundle2 = new MoreOperateFragmentArgs(u).toBundle();
                    fragment.navigate(R.id.action_billInfoCategorySettingTabFragment_to_moreOperateFragment, fragment.getPageName(), bundle2);
                    return;
                }
                return;
            case 3:
                BillCategorySelectEvent billCategorySelectEvent = (BillCategorySelectEvent) obj;
                // The target string tells which request this selection answers. Both branches make
                // the event's selected category the parent of the payload category. Only the int
                // passed to BillCategoryRunnable differs: 0 here and 1 for the move branch.
                if (billCategorySelectEvent.getTarget().equals("BillInfoCategorySettingTabFragment-onChangeRootCategory")) {
                    if (billCategorySelectEvent.getObj() instanceof BillCategory) {
                        BillCategory billCategory = (BillCategory) billCategorySelectEvent.getObj();
                        billCategory.setParentId(billCategorySelectEvent.billCategory.getId());
                        billCategory.setParentBillCategory(billCategorySelectEvent.getBillCategory());
                        // The parent fields are set on the main thread before the runnable is
                        // queued, so the background work receives the category with its new parent
                        // already in place.
                        BackgroundExecutor.INSTANCE.execute(new BillCategoryRunnable(this, billCategory, 0));
                        return;
                    }
                    return;
                } else if (billCategorySelectEvent.getTarget().equals("BillInfoCategorySettingTabFragment-onMoveOtherRoomCategory")) {
                    BillCategory billCategory2 = (BillCategory) billCategorySelectEvent.getObj();
                    billCategory2.setParentId(billCategorySelectEvent.billCategory.getId());
                    billCategory2.setParentBillCategory(billCategorySelectEvent.billCategory);
                    BackgroundExecutor.INSTANCE.execute(new BillCategoryRunnable(this, billCategory2, 1));
                    return;
                } else {
                    return;
                }
            case 4:
                SecondBillCategoryEvent secondBillCategoryEvent = (SecondBillCategoryEvent) obj;
                if (!fragment.isHidden()) {
                    HashMap u2 = androidx.documentfile.provider.a_2.mapOfOne("target", "BillInfoCategorySettingTabFragment");
                    Boolean bool2 = Boolean.TRUE;
                    u2.put("isShowMoveOtherRoomCategory", bool2);
                    u2.put("isShowChangeRootCategory", bool2);
                    u2.put("obj", secondBillCategoryEvent.getBillCategory());
                    u2.put("isShowMigrationBill", bool2);
                    Bundle bundle3 = new MoreOperateFragmentArgs(u2).toBundle();
                    fragment.navigate(R.id.action_billInfoCategorySettingTabFragment_to_moreOperateFragment, fragment.getPageName(), bundle3);
                    return;
                }
                return;
            case 5:
                SecondCategoryAddEvent secondCategoryAddEvent = (SecondCategoryAddEvent) obj;
                if (!fragment.isHidden()) {
                    HashMap hashMap2 = androidx.documentfile.provider.a_2.mapOfOne("fromClsName", "BillInfoCategorySettingTabFragment");
                    // The title joins two string resources around the event's name, the add text
                    // first and the subcategory text last.
                    hashMap2.put("title", Utils.getApp().getString(R.string.ui_add_94191ce) + secondCategoryAddEvent.getName() + Utils.getApp().getString(R.string.ui_subcategory_2a7a7e2));
                    hashMap2.put("index", secondCategoryAddEvent.getIndex());
                    hashMap2.put("isMultipleSelect", Boolean.TRUE);
                    hashMap2.put("parentId", secondCategoryAddEvent.getParentId());
                    hashMap2.put("category", secondCategoryAddEvent.getCategory());
                    Bundle bundle4 = new CategoryIconListFragmentArgs(hashMap2).toBundle();
                    fragment.navigate(R.id.action_billInfoCategorySettingTabFragment_to_categoryIconListDialogFragment, fragment.getPageName(), bundle4);
                    return;
                }
                return;
            default:
                BillCategory billCategory3 = (BillCategory) obj;
                int i2 = BillInfoCategorySettingTabFragment.DEFAULT_VALUE;
                // The category is handed to DispatchRunnable on the main handler after a 100 ms
                // delay rather than at once.
                BaseFragment.MAIN_HANDLER.postDelayed(new DispatchRunnable(this, billCategory3, 29), 100L);
                return;
        }
    }
}
