/*
 * Handles item clicks in the asset account bottom sheet, and the mode passed at construction picks
 * the branch. Mode 0 moves the single selection: it clears the flag on the previously selected
 * account and marks the clicked one. It then writes both back into items and publishes the choice
 * through selectedAssetsAccount and eventSelectAssetsAccount. Any other mode toggles a group
 * header's hidden state, rebuilds the whole list as each group followed by its visible accounts,
 * and stores the hidden group names in MMKV.
 */
package com.melnoro.account.ui.state;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.ui.page.EntityMapperFunction;
import com.melnoro.account.ui.page.FilterPredicate2;
import com.melnoro.account.ui.page.MultiSortComparator;

import handlers.ItemClickHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class AssetsAccountItemClickListener implements ItemClickHandler {
    public final int type;
    public final AssetsAccountListBottomSheetDialogViewModel viewModel;

    /**
     * The parameter named type carries the view model and id carries the mode, so the argument
     * order is view model first, mode second.
     */
    public AssetsAccountItemClickListener(AssetsAccountListBottomSheetDialogViewModel type, int id) {
        this.type = id;
        this.viewModel = type;
    }

    @Override
    public final void onItemClick(Object item) {
        switch (this.type) {
            case 0:
                AssetsAccount assetsAccountType = (AssetsAccount) item;
                // An account with id 0 is ignored, so it can never become the selection.
                if (assetsAccountType.getId() == 0) {
                    return;
                }
                UnPeekLiveData eventSelectAssetsAccountType = viewModel.selectedAssetsAccount;
                if (eventSelectAssetsAccountType.getValue() != null) {
                    ((AssetsAccount) eventSelectAssetsAccountType.getValue()).setSelected(false);
                    try {
                        final int selectIndex = viewModel.items.indexOf(eventSelectAssetsAccountType.getValue());
                        if (selectIndex != -1) {
                            // The object was already changed by setSelected; putting it back at
                            // its own index is what makes items register a change for that row.
                            viewModel.items.set(selectIndex, (MultiItemEntity) eventSelectAssetsAccountType.getValue());
                        }
                    } catch (Exception e) {
                        // Any failure while writing back the old selection is printed and
                        // swallowed, so the new selection below still goes ahead.
                        e.printStackTrace();
                    }
                }
                final int i = viewModel.items.indexOf(assetsAccountType);
                // If the clicked account is not found in items it is neither marked nor stored in
                // selectedAssetsAccount, yet eventSelectAssetsAccount still fires with it.
                if (i != -1) {
                    assetsAccountType.setSelected(true);
                    viewModel.items.set(i, assetsAccountType);
                    eventSelectAssetsAccountType.setValue(assetsAccountType);
                }
                viewModel.eventSelectAssetsAccount.setValue(assetsAccountType);
                break;
            default:
                final MultiItemEntity multiItemEntity = (MultiItemEntity) item;
                // In this mode only group header clicks do anything; clicks on any other item type
                // are ignored.
                if (multiItemEntity instanceof AssetsAccountGroupVo) {
                    AssetsAccountGroupVo assetsAccountGroupVo = (AssetsAccountGroupVo) multiItemEntity;
                    final int index = viewModel.items.indexOf(multiItemEntity);
                    // The hidden flag is flipped before the rebuild so that the loop below already
                    // sees the new state.
                    assetsAccountGroupVo.setHide(!assetsAccountGroupVo.isHide());
                    viewModel.items.set(index, multiItemEntity);
                    assetsAccountGroupVo.getAssetsAccounts().stream().forEach(new AssetsAccountHideConsumer(assetsAccountGroupVo, 1));
                    // The result is treated as the list of groups, in the order they appear in
                    // items, and it is the skeleton for the rebuilt list.
                    List<AssetsAccountGroupVo> collect = (List<AssetsAccountGroupVo>) viewModel.items.stream().filter(new FilterPredicate2(19)).map(new EntityMapperFunction(20)).collect(Collectors.toList());
                    final List<MultiItemEntity> list = new ArrayList<>();
                    StringBuffer stringBuffer = new StringBuffer();
                    for (AssetsAccountGroupVo assetsAccountGroupVo1 : collect) {
                        if (assetsAccountGroupVo1.isHide()) {
                            stringBuffer.append(assetsAccountGroupVo1.getAssetsAccountType().getName());
                            stringBuffer.append(",");
                        }
                        list.add(assetsAccountGroupVo1);
                        // The loop flags the last account in this sorted order as the last item
                        // whether or not that account is hidden. For example, with three accounts,
                        // positions 0 and 1 get false and position 2 gets true.
                        List<AssetsAccount> collect1 = assetsAccountGroupVo1.getAssetsAccounts().stream().sorted(new MultiSortComparator(12)).collect(Collectors.toList());
                        for (int i1 = 0; i1 < collect1.size(); i1++) {
                            AssetsAccount assetsAccount = collect1.get(i1);
                            assetsAccount.setLastItem(false);
                            if (i1 == assetsAccountGroupVo1.getAssetsAccounts().size() - 1) {
                                assetsAccount.setLastItem(true);
                            }
                            if (!assetsAccount.isHide()) {
                                list.add(assetsAccount);
                            }
                        }
                    }

                    // Names are comma-joined and the trailing comma is cut off, so hidden groups A
                    // and B are stored as "A,B". When nothing is hidden, an empty string is
                    // written instead.
                    if (stringBuffer.length() > 0) {
                        MMKV.defaultMMKV().putString("ASSETS_ACCOUNT_SELECT_ITEM", stringBuffer.substring(0, stringBuffer.length() - 1));
                    } else {
                        MMKV.defaultMMKV().putString("ASSETS_ACCOUNT_SELECT_ITEM", "");
                    }
                    // Clearing and refilling keeps the same items object, so everything holding
                    // that reference sees the rebuilt order.
                    viewModel.items.clear();
                    viewModel.items.addAll(list);
                }
        }
    }
}
