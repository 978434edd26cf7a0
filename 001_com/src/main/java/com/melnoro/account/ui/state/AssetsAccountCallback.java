/*
 * Handles clicks in the assets account list. Type 0 only posts the current time on the view
 * model's add event. Any other type toggles a group header's collapsed state and rebuilds the
 * whole visible list from the group headers: each header is kept, its accounts are re-sorted, the
 * last one is flagged and hidden ones are dropped. The keys of the collapsed groups are then saved
 * to MMKV under one of two keys, chosen by whether the summary is shown in base currency.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.ui.page.EntityMapperFunction;
import com.melnoro.account.ui.page.FilterPredicate2;
import com.melnoro.account.ui.page.MultiSortComparator;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.account.adapter.ObservableFieldHolder;

public final class AssetsAccountCallback implements handlers.ItemClickHandler {
  public final AssetsAccountViewModel viewModel;

  /**
   * Picks the branch in onItemClick: 0 runs the add action, and every other value runs the group
   * toggle and rebuild.
   */
  public final int type;

  public AssetsAccountCallback(final AssetsAccountViewModel viewModel, final int type) {
    this.type = type;
    this.viewModel = viewModel;
  }

  @Override
  public final void onItemClick(final Object clicked) {
    switch (this.type) {
      case 0: {
        final ObservableFieldHolder holder = (ObservableFieldHolder) clicked;
        // A fresh millisecond timestamp makes each click a new value for observers of addEvent.
        this.viewModel.addEvent.setValue(System.currentTimeMillis());
        break;
      }
      default: {
        final MultiItemEntity value = (MultiItemEntity) clicked;
        // Only group headers react; a click on an account row passes this check and nothing
        // happens.
        if (value instanceof AssetsAccountGroupVo) {
          final AssetsAccountGroupVo assetsAccountGroupVo = (AssetsAccountGroupVo) value;
          final AssetsAccountViewModel viewModel = this.viewModel;
          final List list = viewModel.items;
          final ObservableField isSummaryInBaseCurrency = viewModel.isSummaryInBaseCurrency;
          final int index = list.indexOf(assetsAccountGroupVo);
          // The hide flag is flipped, then the group is set back at its own index so the
          // observable list reports a change for that row.
          assetsAccountGroupVo.setHide(true ^ assetsAccountGroupVo.isHide());
          viewModel.items.set(index, value);
          // Each account of the group is handed, with the group, to AssetsAccountHideConsumer
          // before the rebuild below reads the accounts' hide flags.
          assetsAccountGroupVo.getAssetsAccounts().stream().forEach(new AssetsAccountHideConsumer(assetsAccountGroupVo, 2));
          // Pulls the group headers out of the flat item list, keeping their current order; only
          // these drive the rebuild.
          final List groupList = (List) viewModel.items.stream().filter(new FilterPredicate2(20)).map(new EntityMapperFunction(21)).collect(Collectors.toList());
          final ArrayList newItems = new ArrayList<>();
          final StringBuffer sb = new StringBuffer();
          for (final AssetsAccountGroupVo groupVo : (List<AssetsAccountGroupVo>) groupList) {
            if (groupVo.isHide()) {
              String groupKey;
              // The key follows the summary mode: the account type name in base-currency mode,
              // otherwise the currency group key. It must match the MMKV key chosen further down.
              if (Boolean.TRUE.equals(isSummaryInBaseCurrency.get())) {
                groupKey = groupVo.getAssetsAccountType().getName();
              }
              else {
                groupKey = groupVo.getCurrencyGroupKey();
              }
              sb.append(groupKey);
              sb.append(",");
            }
            newItems.add(groupVo);
            // Accounts are sorted again on every rebuild, so their order comes from the comparator
            // and not from the old list.
            final List sortedAccounts = groupVo.getAssetsAccounts().stream().sorted(new MultiSortComparator(13)).collect(Collectors.toList());
            for (int i = 0; i < sortedAccounts.size(); ++i) {
              final AssetsAccount assetsAccount = (AssetsAccount) sortedAccounts.get(i);
              // The flag is cleared first so that a last-item mark left over from an earlier order
              // does not stay on a row. For example, with 3 accounts only the one at sorted index
              // 2 ends up marked.
              assetsAccount.setLastItem(false);
              if (i == groupVo.getAssetsAccounts().size() - 1) {
                assetsAccount.setLastItem(true);
              }
              // Hidden accounts are left out of the visible list, but they still count when the
              // last-item position is set above.
              if (!assetsAccount.isHide()) {
                newItems.add(assetsAccount);
              }
            }
          }
          String substring;
          // Drops the trailing comma: collapsed keys A and B build "A,B," and store "A,B". When no
          // group is collapsed, an empty string is stored.
          if (sb.length() <= 0) {
            substring = "";
          }
          else {
            substring = sb.substring(0, sb.length() - 1);
          }
          if (Boolean.TRUE.equals(isSummaryInBaseCurrency.get())) {
            MMKV.defaultMMKV().putString("ASSETS_ACCOUNT_SELECT_ITEM", substring);
          }
          else {
            MMKV.defaultMMKV().putString("ASSETS_ACCOUNT_CURRENCY_GROUP_COLLAPSED", substring);
          }
          // Clearing and then adding everything replaces the contents in place, so bound views see
          // the new order.
          viewModel.items.clear();
          viewModel.items.addAll(newItems);
        }
        break;
      }
    }
  }
}
