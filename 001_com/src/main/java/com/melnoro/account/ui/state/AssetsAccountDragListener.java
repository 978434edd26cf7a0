/*
 * Reacts when an assets account row is dropped after a drag. It puts the view model into edit mode
 * and finds the group that owns the dropped account by currency or by account type. It then runs
 * the consumers over the current rows and the group's accounts, and saves the group on a
 * background executor. Drag start and drag moving do nothing.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.ui.page.MappingFunction;
import com.melnoro.account.ui.page.TagCategoryTypeFilter;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import app.core.BackgroundExecutor;

public final class AssetsAccountDragListener implements OnItemDragListener {
  public final AssetsAccountViewModel viewModel;

  public AssetsAccountDragListener(final AssetsAccountViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onItemDragEnd(final RecyclerView.ViewHolder viewHolder, final int n) {
    // A negative position means there is no valid drop slot, so nothing changes, not even edit
    // mode.
    if (n < 0) {
      return;
    }
    final AssetsAccountViewModel viewModel = this.viewModel;
    viewModel.isEditMode.set(Boolean.TRUE);
    final MultiItemEntity entity = viewModel.items.get(n);
    // Dropping a group header only turns on edit mode; nothing is reordered or saved for it.
    if (!(entity instanceof AssetsAccount)) {
      return;
    }
    final AssetsAccount assetsAccount = (AssetsAccount) entity;
    // True when grouping by currency, which is the inverse of the base-currency summary flag.
    // Together with the resolved currency code, it tells the filter which group the account
    // belongs to.
    final boolean groupByCurrency = true ^ Boolean.TRUE.equals(viewModel.isSummaryInBaseCurrency.get());
    final String resolveCurrencyCode = viewModel.resolveCurrencyCode(assetsAccount);
    AssetsAccountGroupVo assetsAccountGroupVo;
    // When the account list of the found group, or of the fallback group used when none matches,
    // is null, the drop ends here without saving.
    if ((assetsAccountGroupVo = (AssetsAccountGroupVo) viewModel.items.stream().filter(new TagCategoryTypeFilter(27)).map(new MappingFunction(13)).filter(new AccountGroupFilter(assetsAccount, groupByCurrency, resolveCurrencyCode)).findFirst().orElse(new AssetsAccountGroupVo())).getAssetsAccounts() == null) {
      return;
    }
    final List list = (List) viewModel.items.stream().filter(new TagCategoryTypeFilter(28)).map(new MappingFunction(14)).collect(Collectors.toList());
    // One AtomicInteger is shared across all rows so the consumer can carry a count from one row
    // to the next, which a local int could not do.
    final AtomicInteger atomicInteger = new AtomicInteger(0);
    list.stream().forEach(new DispatchConsumer(atomicInteger, 0));
    assetsAccountGroupVo.getAssetsAccounts().stream().forEach(new AccountTagConsumer(list, 0));
    // Saving runs on BackgroundExecutor and not on the calling thread; the task gets this listener
    // and the group.
    BackgroundExecutor.INSTANCE.execute(new AccountGroupSaveTask(this, assetsAccountGroupVo));
  }

  @Override
  public final void onItemDragMoving(final RecyclerView.ViewHolder viewHolder, final int n, final RecyclerView.ViewHolder viewHolder2, final int n2) {
  }

  @Override
  public final void onItemDragStart(final RecyclerView.ViewHolder viewHolder, final int n) {
  }
}
