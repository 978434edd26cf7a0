/*
 * Routes two-argument adapter action callbacks to view-model events for many list screens,
 * choosing the branch by the integer type fixed at construction. Each branch casts target to one
 * specific view model and the second argument to that screen's item type. It then reads the first
 * argument as either a String tag or an Integer code and sets the matching event. Some branches
 * first change the item itself (its position, checked or selected flag, or status) and write it
 * back into the view model's items list. The type, the target and the argument types must agree,
 * or a cast throws ClassCastException.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillImportRecord;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.dto.ActivationCodeEntity;
import com.melnoro.account.data.entity.vo.AssetsAccountRecordVo;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;
import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.data.entity.vo.ShoppingListVo;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.data.entity.vo.TagVo;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.ui.page.ExportTask;
import com.melnoro.account.ui.vo.CustomXlsMapping;

import app.account.adapter.BillInfoItem;
import app.core.BackgroundExecutor;
import app.callback.ActionCallback;


public final class EventDispatcher implements ActionCallback {
    /**
     * Branch selector. Any value outside 0–21, negative values included, falls to the default
     * branch, which treats target as a UserManageViewModel.
     */
    public final int type;
    /**
     * View model that receives the events. Its runtime class must be the exact class that the
     * chosen branch casts to.
     */
    public final Object target;

    public EventDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAction(Object first, Object second) {
        // Every case ends in break, so one screen's handling runs per call. Case 5 may also leave
        // early.
        switch (type) {
            case 0:
                // The item is cast before the tag is examined, so a wrong item type throws even
                // for tags this case does nothing with.
                ActivationCodeEntity entity = (ActivationCodeEntity) second;
                switch (((String) first)) {
                    case "ITEM":
                        // ITEM copies the activation code to the clipboard and shows a long toast
                        // built from a string resource. USE passes the whole entity to the list
                        // view model, and any other tag is ignored.
                        ClipboardUtils.copyText(entity.getCode());
                        ToastUtils.showLong(Utils.getApp().getString(R.string.ui_wechat_id_copied_95655b0));
                        break;
                    case "USE":
                        ((ActivationCodeListViewModel) target).useEvent.setValue(entity);
                        break;
                }
                break;
            case 1:
                // An item that is not an AssetsAccount, null included, is skipped without error.
                if ((second instanceof AssetsAccount)) {
                    AssetsAccount assetsAccount = (AssetsAccount) second;
                    AssetsAccountHideListViewModel viewModel = (AssetsAccountHideListViewModel) target;
                    // Before emitting, the item is stamped with its current index in items so that
                    // observers can read where it sits. When it is absent (-1), the position it
                    // already held is kept.
                    int position = viewModel.items.indexOf(assetsAccount);
                    if (position != -1) {
                        assetsAccount.setPosition(position);
                    }
                    // MORE raises moreClickEvent and ITEM raises itemClickEvent. Any other tag
                    // gets only the position stamp.
                    switch (((String) first)) {
                        case "MORE":
                            viewModel.moreClickEvent.setValue(assetsAccount);
                            break;
                        case "ITEM":
                            viewModel.itemClickEvent.setValue(assetsAccount);
                            break;
                    }
                }
                break;
            case 2:
                Integer action = (Integer) first;
                AssetsAccountRecordVo assetsAccountRecordVo = (AssetsAccountRecordVo) second;

                AssetsAccountRecordListViewModel viewModel = (AssetsAccountRecordListViewModel) target;
                // The code is unboxed, so a null code throws. Code 1 goes to primaryActionEvent,
                // and every other code, for example 0 or 2, goes to secondaryActionEvent.
                if (action == 1) {
                    viewModel.primaryActionEvent.setValue(assetsAccountRecordVo);
                } else {
                    viewModel.secondaryActionEvent.setValue(assetsAccountRecordVo);
                }
                break;
            case 3:
                // Same type guard and position stamping as case 1, but here MORE raises
                // refreshEvent and ITEM raises accountClickEvent.
                if ((second instanceof AssetsAccount)) {
                    AssetsAccount assetsAccount = (AssetsAccount) second;
                    AssetsAccountViewModel assetsViewModel = (AssetsAccountViewModel) target;
                    int position = assetsViewModel.items.indexOf(assetsAccount);
                    if (position != -1) {
                        assetsAccount.setPosition(position);
                    }
                    switch (((String) first)) {
                        case "MORE":
                            assetsViewModel.refreshEvent.setValue(assetsAccount);
                            break;
                        case "ITEM":
                            assetsViewModel.accountClickEvent.setValue(assetsAccount);
                            break;
                    }
                }
                break;
            case 4:
                BillImportRecord billImportRecord = (BillImportRecord) second;
                BillImportRecordListViewModel importViewModel = (BillImportRecordListViewModel) target;

                // These tags are lower-case, unlike the upper-case tags in the other branches.
                // item raises deleteEvent and more raises clickEvent, so an upper-case ITEM would
                // match neither.
                switch ((String) first) {
                    case "item":
                        importViewModel.deleteEvent.setValue(billImportRecord);
                        break;
                    case "more":
                        importViewModel.clickEvent.setValue(billImportRecord);
                        break;
                }
                break;
            case 5:
                Integer actionType = (Integer) first;
                BillInfoItem billInfoItem = (BillInfoItem) second;
                BillListCheckViewModel checkViewModel = (BillListCheckViewModel) target;
                // While checkMode holds TRUE, every tap is ignored. A null or FALSE value lets
                // taps through.
                if (Boolean.TRUE.equals(checkViewModel.checkMode.get())) {
                    break;
                }
                // With code 1, if checkAll is on, the whole row goes to selectAllAction. Otherwise
                // only its billInfo goes to checkAction.
                if (actionType == 1) {
                    if (checkViewModel.checkAll.get()) {
                        checkViewModel.selectAllAction.setValue(billInfoItem);
                    } else {
                        checkViewModel.checkAction.setValue(billInfoItem.billInfo);
                    }
                } else if (actionType == 2) {
                    // Code 2 flips the row's checked flag, so false becomes true and true becomes
                    // false. Codes other than 1 and 2 do nothing.
                    boolean checked = billInfoItem.checked;
                    billInfoItem.checked = !checked;
                    // This sets the same object back at its own index, so the list contents stay
                    // the same and the call matters only to observers of items. If the row is not
                    // in the list, the flag still flips and updateCounts still runs, after the
                    // flip, so it sees the new state.
                    int position = checkViewModel.items.indexOf(billInfoItem);
                    if (position != -1) {
                        checkViewModel.items.set(position, billInfoItem);
                    }
                    checkViewModel.updateCounts();
                }
                break;
            case 6:
                Integer actionType1 = (Integer) first;
                BillTemplate billTemplate1 = (BillTemplate) second;
                BillTemplateListViewModel viewModel1 = (BillTemplateListViewModel) target;
                // The switch unboxes the code, so null throws. Code 1 raises addEvent, code 2
                // raises editEvent, and other codes do nothing.
                switch (actionType1) {
                    case 1:
                        viewModel1.addEvent.setValue(billTemplate1);
                        break;
                    case 2:
                        viewModel1.editEvent.setValue(billTemplate1);
                        break;
                }
                break;
            case 7:
                Integer type = (Integer) first;
                BillTemplate billTemplate = (BillTemplate) second;
                BillTemplateSelectListBottomSheetViewModel viewModel2 = (BillTemplateSelectListBottomSheetViewModel) target;
                // Code 1 raises selectEvent and code 2 raises dismissEvent with the template.
                // Other codes are dropped.
                switch (type) {
                    case 1:
                        viewModel2.selectEvent.setValue(billTemplate);
                        break;
                    case 2:
                        viewModel2.dismissEvent.setValue(billTemplate);
                        break;
                }
                break;
            case 8:
                MatchingRuleBillCategoryVo matchingRuleBillCategoryVo = (MatchingRuleBillCategoryVo) second;
                CategoryMatchingRuleListViewModel viewModel3 = (CategoryMatchingRuleListViewModel) target;
                switch (((String) first)) {
                    case "MORE":
                        viewModel3.editEvent.setValue(matchingRuleBillCategoryVo);
                        break;
                    case "ITEM":
                        // In editing mode, ITEM flips the rule's selected flag and writes the rule
                        // back at its index. Outside editing mode, the same tap raises deleteEvent
                        // instead.
                        if (viewModel3.isEditing.get()) {
                            matchingRuleBillCategoryVo.setSelected(!matchingRuleBillCategoryVo.isSelected());
                            int index = viewModel3.items.indexOf(matchingRuleBillCategoryVo);
                            if (index != -1) {
                                viewModel3.items.set(index, matchingRuleBillCategoryVo);
                            }
                        } else {
                            viewModel3.deleteEvent.setValue(matchingRuleBillCategoryVo);
                        }
                        break;
                }
                break;
            case 9:
                Integer type1 = (Integer) first;
                CustomXlsMapping customXlsMapping = (CustomXlsMapping) second;
                CustomXlsMappingListViewModel viewModel4 = (CustomXlsMappingListViewModel) target;
                // Code 1 raises itemClickEvent and code 2 raises deleteEvent. Any other code does
                // nothing.
                switch (type1) {
                    case 1:
                        viewModel4.itemClickEvent.setValue(customXlsMapping);
                        break;
                    case 2:
                        viewModel4.deleteEvent.setValue(customXlsMapping);
                        break;
                }
                break;
            case 10:

                Integer position1 = (Integer) first;
                ItemGroup itemGroup1 = (ItemGroup) second;
                // A null group is skipped.
                if (itemGroup1 != null) {
                    ViewItemState child = itemGroup1.getChild(position1);
                    // An event is sent only for a child that exists and is not enabled. The
                    // TimeRange pairs the group's updatedAt with the child's timeMillis. Enabled
                    // or missing children produce nothing.
                    if (child != null && !child.enabled) {
                        final PointsWeekTaskViewModel viewModel5 = (PointsWeekTaskViewModel) target;
                        viewModel5.events.setValue(new TimeRange(itemGroup1.updatedAt, child.timeMillis));
                    }
                }
                break;
            case 11:

                RecycleInfoVo recycleInfoVo = (RecycleInfoVo) second;
                RecycleTaskManagerViewModel viewModel5 = (RecycleTaskManagerViewModel) target;

                switch ((String) first) {
                    case "RUN_ACTION":
                        // RUN_ACTION toggles the status. 0 becomes 1, and any other value, for
                        // example 1 or 2, becomes 0. The status changes even when the item is not
                        // in the list.
                        if (recycleInfoVo.getRecycleInfo().getStatus() == 0) {
                            recycleInfoVo.getRecycleInfo().setStatus(1);
                        } else {
                            recycleInfoVo.getRecycleInfo().setStatus(0);
                        }
                        int position2 = viewModel5.items.indexOf(recycleInfoVo);
                        // Only an item found in the list is written back, raises
                        // statusChangedEvent with true, and queues an ExportTask. The task is
                        // built from this dispatcher, the item and code 19, and runs on the
                        // background executor.
                        if (position2 != -1) {
                            viewModel5.items.set(position2, recycleInfoVo);
                            viewModel5.statusChangedEvent.setValue(true);

                            BackgroundExecutor.executor.execute(new ExportTask(this, recycleInfoVo, 19));
                        }
                        break;
                    case "MORE_ACTION":
                        viewModel5.moreActionEvent.setValue(recycleInfoVo);
                        break;
                    // Any tag other than RUN_ACTION and MORE_ACTION counts as a plain item click.
                    default:
                        viewModel5.itemClickEvent.setValue(recycleInfoVo);
                        break;
                }
                break;
            case 12:
                ReimbursementDocumentVo reimbursementDocumentVo1 = (ReimbursementDocumentVo) second;
                ReimbursementDocumentArchiveListViewModel viewModel6 = (ReimbursementDocumentArchiveListViewModel) target;

                // MORE raises moreEvent. Every other non-null tag falls through to itemClickEvent.
                switch ((String) first) {
                    case "MORE":
                        viewModel6.moreEvent.setValue(reimbursementDocumentVo1);
                        break;
                    default:
                        viewModel6.itemClickEvent.setValue(reimbursementDocumentVo1);
                        break;
                }
                break;
            case 13:
                BillInfoItem billInfoItem1 = (BillInfoItem) second;
                ReimbursementDocumentDetailsViewModel viewModel7 = (ReimbursementDocumentDetailsViewModel) target;

                // EDIT raises editEvent and ITEM raises itemClickEvent for the row. Other tags do
                // nothing.
                switch ((String) first) {
                    case "EDIT":
                        viewModel7.editEvent.setValue(billInfoItem1);
                        break;
                    case "ITEM":
                        viewModel7.itemClickEvent.setValue(billInfoItem1);
                        break;
                }
                break;
            case 14:
                ReimbursementDocumentVo reimbursementDocumentVo = (ReimbursementDocumentVo) second;
                ReimbursementDocumentListViewModel viewModel8 = (ReimbursementDocumentListViewModel) target;

                // Same routing as case 12, sent to the document list view model instead of the
                // archive one.
                switch ((String) first) {
                    case "MORE":
                        viewModel8.moreEvent.setValue(reimbursementDocumentVo);
                        break;
                    default:
                        viewModel8.itemClickEvent.setValue(reimbursementDocumentVo);
                        break;
                }
                break;
            case 15:
                BillInfoItem billInfoItem2 = (BillInfoItem) second;
                ReimbursementManageViewModel viewModel9 = (ReimbursementManageViewModel) target;

                String action3 = (String) first;

                // DETAIL, EDIT and ITEM each raise their own event. Any other tag does nothing.
                switch (action3) {
                    case "DETAIL":
                        viewModel9.detailEvent.setValue(billInfoItem2);
                        break;
                    case "EDIT":
                        viewModel9.editEvent.setValue(billInfoItem2);
                        break;
                    case "ITEM":
                        viewModel9.itemClickEvent.setValue(billInfoItem2);
                        break;
                }
                break;
            case 16:
                SavingPlanVo savingPlanVo = (SavingPlanVo) second;
                SavingPlanListViewModel viewModel10 = (SavingPlanListViewModel) target;

                // MORE raises moreEvent and ITEM raises itemClickEvent for the plan. Other tags do
                // nothing.
                switch ((String) first) {
                    case "MORE":
                        viewModel10.moreEvent.setValue(savingPlanVo);
                        break;
                    case "ITEM":
                        viewModel10.itemClickEvent.setValue(savingPlanVo);
                        break;
                }
                break;
            case 17:
                Integer action1 = (Integer) first;
                BillCategory billCategory = (BillCategory) second;
                SecondBillInfoCategorySettingListViewModel viewModel11 = (SecondBillInfoCategorySettingListViewModel) target;
                // Every code leads to dismissEvent with the chosen category. The first argument
                // must still be an Integer or null for the cast to succeed.
                viewModel11.dismissEvent.setValue(billCategory);
                break;
            case 18:
                Integer action4 = (Integer) first;
                ShoppingListVo shoppingListVo = (ShoppingListVo) second;
                ShoppingListViewModel viewModel12 = (ShoppingListViewModel) target;
                // Code 1 raises clickEvent, and any other non-null code raises addEvent.
                if (action4 == 1) {
                    viewModel12.clickEvent.setValue(shoppingListVo);
                } else {
                    viewModel12.addEvent.setValue(shoppingListVo);
                }
                break;
            case 19:
                TagVo tagVo = (TagVo) second;
                TagsCategoryManagerViewModel viewModel13 = (TagsCategoryManagerViewModel) target;
                // ITEM raises addTagEvent and MORE raises deleteTagEvent. Other tags are ignored.
                switch ((String) first) {
                    case "ITEM":
                        viewModel13.addTagEvent.setValue(tagVo);
                        break;
                    case "MORE":
                        viewModel13.deleteTagEvent.setValue(tagVo);
                        break;
                }
                break;
            case 20:
                TagCategoryVo tagCategoryVo = (TagCategoryVo) second;
                TagsManagerViewModel viewModel14 = (TagsManagerViewModel) target;
                // ITEM raises addEvent and MORE raises deleteEvent for the tag category. Other
                // tags are ignored.
                switch ((String) first) {
                    case "ITEM":
                        viewModel14.addEvent.setValue(tagCategoryVo);
                        break;
                    case "MORE":
                        viewModel14.deleteEvent.setValue(tagCategoryVo);
                        break;
                }
                break;
            case 21:
                Integer action11 = (Integer) first;
                UserCurrenciesVo userCurrenciesVo = (UserCurrenciesVo) second;
                UserCurrenciesSelectListDialogViewModel viewModel15 = (UserCurrenciesSelectListDialogViewModel) target;
                // Code 1 selects the currency, and any other non-null code dismisses the dialog
                // with it.
                if (action11 == 1) {
                    viewModel15.selectEvent.setValue(userCurrenciesVo);
                } else {
                    viewModel15.dismissEvent.setValue(userCurrenciesVo);
                }
                break;
            // Catch-all for every type not handled above. Codes 1 and 2 raise addEvent and
            // editEvent for the user, and other codes do nothing.
            default:
                Integer action2 = (Integer) first;
                User user = (User) second;
                UserManageViewModel viewModel16 = (UserManageViewModel) target;
                switch (action2) {
                    case 1:
                        viewModel16.addEvent.setValue(user);
                        break;
                    case 2:
                        viewModel16.editEvent.setValue(user);
                        break;
                }
                break;
        }
    }
}
