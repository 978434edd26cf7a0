/*
 * Dispatches a click on a list row to the view model that owns the list, and the constructor's
 * action code names both the view model's concrete type and how the two callback arguments are
 * read. For codes 0 to 11 the first argument is a BillInfoItem and the second an Integer
 * sub-action, while any other code is treated as the shopping list, with the Integer first and the
 * item second. Each branch casts viewModel to its own type, so a handler built with a code that
 * does not match its view model throws ClassCastException on its first call. Branches either post
 * the item's bill to a LiveData event or flip the item's checked flag in place, and some choose
 * between the two by a select-all flag.
 */
package com.melnoro.account.ui.state;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.ShoppingItemEntity;

import app.account.adapter.BillInfoItem;

/** Routes list item actions to the view model that owns the list, selected by {@code action}. */
public final class ItemActionHandler {

    /**
     * Chooses the branch in handle, and with it the view-model subclass that viewModel is cast to.
     * Codes 0 to 11 are bill lists, and anything else is the shopping list.
     */
    public final int action;
    public final BaseBindingViewModel viewModel;

    public ItemActionHandler(BaseBindingViewModel baseBindingViewModel, int action) {
        this.action = action;
        this.viewModel = baseBindingViewModel;
    }

    /**
     * The argument order depends on action: the default branch expects (Integer, item), and the
     * numbered branches expect (BillInfoItem, Integer).
     */
    public final void handle(Object object, Object object2) {
        switch (action) {
            default: {
                // The shopping list passes the action code first and the item second.
                Integer n = (Integer) object;
                MultiItemEntity entity = (MultiItemEntity) object2;
                ShoppingItemViewModel shoppingItemViewModel = (ShoppingItemViewModel) this.viewModel;
                // Entities of any other type are ignored and no event is raised.
                if (entity instanceof ShoppingItemEntity) {
                    // Sub-action 1 toggles purchased, 3 and 4 raise their own events, and every
                    // other code counts as a plain click.
                    if (n == 1) {
                        int index = shoppingItemViewModel.items.indexOf(entity);
                        ShoppingItemEntity shoppingItemEntity = (ShoppingItemEntity) entity;
                        // Example: purchased 0 becomes 1, and any non-zero value, such as 1 or 2,
                        // becomes 0.
                        shoppingItemEntity.setPurchased(shoppingItemEntity.getPurchased() == 0 ? 1 : 0);
                        // The same object is written back at its index, which replaces the entry
                        // in place. When indexOf gives -1 the write is skipped, since -1 is not a
                        // valid position.
                        if (index != -1) {
                            shoppingItemViewModel.items.set(index, entity);
                        }
                        // itemsChanged is set even when the item was not found in the list,
                        // because only the write-back depends on the index.
                        shoppingItemViewModel.itemsChanged = true;
                        shoppingItemViewModel.purchasedChangedEvent.setValue(shoppingItemEntity);
                    } else if (n == 3) {
                        shoppingItemViewModel.actionThreeEvent.setValue((ShoppingItemEntity) entity);
                    } else if (n == 4) {
                        shoppingItemViewModel.actionFourEvent.setValue((ShoppingItemEntity) entity);
                    } else {
                        shoppingItemViewModel.itemClickEvent.setValue((ShoppingItemEntity) entity);
                    }
                }
                break;
            }
            case 11: {
                BillInfoItem billInfoItem = (BillInfoItem) object;
                Integer n = (Integer) object2;
                RecycleBillInfoListViewModel recycleBillInfoListViewModel = (RecycleBillInfoListViewModel) this.viewModel;
                // The sub-action is not read here, so every call posts the bill.
                recycleBillInfoListViewModel.clickEvent.setValue(billInfoItem.billInfo);
                break;
            }
            case 10: {
                BillInfoItem billInfoItem = (BillInfoItem) object;
                Integer n = (Integer) object2;
                MainFragmentViewModel mainFragmentViewModel = (MainFragmentViewModel) this.viewModel;
                // Only sub-action 1 does anything in this branch. Other values return without
                // setting the position or raising an event.
                if (n == 1) {
                    int index = mainFragmentViewModel.items.indexOf(billInfoItem);
                    // The bill's position is updated only when the item is in the list, so a
                    // missing item keeps whatever position it had.
                    if (index != -1) {
                        billInfoItem.billInfo.setPosition(index);
                    }
                    mainFragmentViewModel.dialogEvent.setValue(billInfoItem.billInfo);
                    break;
                }
                break;
            }
            case 9: {
                BillInfoItem billInfoItem = (BillInfoItem) object;
                Integer n = (Integer) object2;
                ImportBillInfoListReviewViewModel importBillInfoListReviewViewModel = (ImportBillInfoListReviewViewModel) this.viewModel;
                // Sub-action 2 toggles the checkbox, 1 opens the item through itemClickEvent, and
                // any other value is ignored.
                if (n == 2) {
                    int index = importBillInfoListReviewViewModel.items.indexOf(billInfoItem);
                    // The position is set before the -1 check, so an item that is not in the list
                    // gets position -1 while its checked flag still flips.
                    billInfoItem.billInfo.setPosition(index);
                    billInfoItem.checked = !billInfoItem.checked;
                    if (index != -1) {
                        importBillInfoListReviewViewModel.items.set(index, billInfoItem);
                    }
                } else if (n == 1) {
                    importBillInfoListReviewViewModel.itemClickEvent.setValue(billInfoItem);
                }
                break;
            }
            case 8: {
                BillInfoItem billInfoItem = (BillInfoItem) object;
                Integer n = (Integer) object2;
                DebtBillInfoDetailsViewModel debtBillInfoDetailsViewModel = (DebtBillInfoDetailsViewModel) this.viewModel;
                // This is the shared pattern of the detail lists in cases 8, 5, 4 and 0: record
                // the index as the bill's position when it is found, then post the bill.
                int index = debtBillInfoDetailsViewModel.items.indexOf(billInfoItem);
                if (index != -1) {
                    billInfoItem.billInfo.setPosition(index);
                }
                debtBillInfoDetailsViewModel.clickEvent.setValue(billInfoItem.billInfo);
                break;
            }
            case 7: {
                BillInfoItem billInfoItem = (BillInfoItem) object;
                Integer n = (Integer) object2;
                CategoryBillListViewModel categoryBillListViewModel = (CategoryBillListViewModel) this.viewModel;
                // This branch posts to refreshEvent for every sub-action and leaves the position
                // and checked flag untouched.
                categoryBillListViewModel.refreshEvent.setValue(billInfoItem.billInfo);
                break;
            }
            case 6: {
                BillInfoItem billInfoItem = (BillInfoItem) object;
                Integer n = (Integer) object2;
                BillInfoSearchViewModel billInfoSearchViewModel = (BillInfoSearchViewModel) this.viewModel;
                // With select-all mode on, a click toggles the item instead of opening it, and the
                // row is written back at its index when found.
                if (billInfoSearchViewModel.selectAll.get()) {
                    billInfoItem.checked = !billInfoItem.checked;
                    int index = billInfoSearchViewModel.items.indexOf(billInfoItem);
                    if (index != -1) {
                        billInfoSearchViewModel.items.set(index, billInfoItem);
                    }
                    break;
                }
                // Outside select-all mode the bill goes to openFilterAction instead.
                billInfoSearchViewModel.openFilterAction.setValue(billInfoItem.billInfo);
                break;
            }
            case 5: {
                BillInfoItem billInfoItem = (BillInfoItem) object;
                Integer n = (Integer) object2;
                BillInfoListWitchCalendarViewModel billInfoListWitchCalendarViewModel = (BillInfoListWitchCalendarViewModel) this.viewModel;
                int index = billInfoListWitchCalendarViewModel.items.indexOf(billInfoItem);
                if (index != -1) {
                    billInfoItem.billInfo.setPosition(index);
                }
                billInfoListWitchCalendarViewModel.clickLiveData.setValue(billInfoItem.billInfo);
                break;
            }
            case 4: {
                BillInfoItem billInfoItem = (BillInfoItem) object;
                Integer n = (Integer) object2;
                BillInfoListWitchCalendarTabViewModel billInfoListWitchCalendarTabViewModel = (BillInfoListWitchCalendarTabViewModel) this.viewModel;
                int index = billInfoListWitchCalendarTabViewModel.items.indexOf(billInfoItem);
                if (index != -1) {
                    billInfoItem.billInfo.setPosition(index);
                }
                billInfoListWitchCalendarTabViewModel.clickLiveData.setValue(billInfoItem.billInfo);
                break;
            }
            case 3: {
                BillInfoItem billInfoItem = (BillInfoItem) object;
                Integer n = (Integer) object2;
                BillImportListDetailsViewModel billImportListDetailsViewModel = (BillImportListDetailsViewModel) this.viewModel;
                int index = billImportListDetailsViewModel.items.indexOf(billInfoItem);
                // As in case 9, the position is assigned even when index is -1.
                billInfoItem.billInfo.setPosition(index);
                // selectAllField is read as a Boolean and unboxed, so a null value throws
                // NullPointerException. A true value means toggle, and false means post
                // selectEvent.
                if ((Boolean) billImportListDetailsViewModel.selectAllField.get()) {
                    billInfoItem.checked = !billInfoItem.checked;
                    if (index != -1) {
                        billImportListDetailsViewModel.items.set(index, billInfoItem);
                    }
                    break;
                }
                billImportListDetailsViewModel.selectEvent.setValue(billInfoItem.billInfo);
                break;
            }
            case 2: {
                BillInfoItem billInfoItem = (BillInfoItem) object;
                Integer n = (Integer) object2;
                BillExportListSelectVewModel billExportListSelectVewModel = (BillExportListSelectVewModel) this.viewModel;
                int index = billExportListSelectVewModel.items.indexOf(billInfoItem);
                // Every click toggles checked and no event is posted, so the export selection is
                // held only in the items' checked flags.
                billInfoItem.checked = !billInfoItem.checked;
                if (index != -1) {
                    billExportListSelectVewModel.items.set(index, billInfoItem);
                }
                break;
            }
            case 1: {
                BillInfoItem billInfoItem = (BillInfoItem) object;
                Integer n = (Integer) object2;
                BillCategoryStatisticsViewModel billCategoryStatisticsViewModel = (BillCategoryStatisticsViewModel) this.viewModel;
                // Posts the bill directly, without recording a list position.
                billCategoryStatisticsViewModel.clickEvent.setValue(billInfoItem.billInfo);
                break;
            }
            case 0: {
                BillInfoItem billInfoItem = (BillInfoItem) object;
                Integer n = (Integer) object2;
                AssetsAccountDetailsViewModel assetsAccountDetailsViewModel = (AssetsAccountDetailsViewModel) this.viewModel;
                // The position is recorded only when the item is found, then clickEvent fires
                // whether or not it was.
                int index = assetsAccountDetailsViewModel.items.indexOf(billInfoItem);
                if (index != -1) {
                    billInfoItem.billInfo.setPosition(index);
                }
                assetsAccountDetailsViewModel.clickEvent.setValue(billInfoItem.billInfo);
            }
        }
    }
}
