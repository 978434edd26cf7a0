/*
 * Reacts to three kinds of LiveData values on the saving plan details page, chosen by mode. Mode 0
 * applies theme colours, and mode 1 records an amount entered for the selected plan item. Any
 * other mode takes newly loaded plan details, numbers and totals their items, and refreshes the
 * item list. Mode 1 depends on details that the third mode has already set: without them the
 * selected item's total is left alone. After an amount is recorded, the matched item is passed to
 * an ExportTask on BackgroundExecutor.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.data.entity.vo.SavingPlanDetailsVo;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.StringPair;
import com.melnoro.account.ui.state.SavingPlanDetailsViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import app.core.BackgroundExecutor;
import helper.ListDataHelper;

public final class SavingPlanDetailsObserver implements Observer {
    public final int mode;
    public final SavingPlanDetailsFragment fragment;

    public SavingPlanDetailsObserver(SavingPlanDetailsFragment savingPlanDetailsFragment, int i) {
        this.mode = i;
        this.fragment = savingPlanDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Theme theme = (Theme) obj;
                // Each resolved value is cast to Integer and passed to applyThemeColors as the
                // primary and reverse colour.
                int primaryColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
                int primaryReverseColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
                SavingPlanDetailsFragment savingPlanDetailsFragment = this.fragment;
                savingPlanDetailsFragment.applyThemeColors(primaryColor, primaryReverseColor);
                break;
            case 1:
                StringPair stringPair = (StringPair) obj;
                SavingPlanDetailsFragment savingPlanDetailsFragment2 = this.fragment;
                String pageName = savingPlanDetailsFragment2.getPageName();
                String str = stringPair.first;
                // Only events whose first value equals this page's name are handled, and only
                // while an item is selected; all others are ignored.
                if (str.equals(pageName) && savingPlanDetailsFragment2.viewModel.selectedItem != null) {
                    try {
                        // A non-numeric second value throws NumberFormatException before anything
                        // is written, so a bad entry changes no state.
                        BigDecimal valueOf = BigDecimal.valueOf(Double.parseDouble(stringPair.second));
                        // The matching rule is BillFilterPredicate mode 11; only the first match
                        // is updated, and null means no match.
                        SavingPlanItemVo savingPlanItemVo2 = savingPlanDetailsFragment2.viewModel.items.stream().filter(new BillFilterPredicate(this, 11)).findFirst().orElse(null);
                        if (savingPlanItemVo2 != null) {
                            // The item gets status 1 and the entered amount, then the same object
                            // is written back at its own index, so the list order does not change.
                            savingPlanItemVo2.getSavingPlanItem().setStatus(1);
                            savingPlanItemVo2.getSavingPlanItem().setAmount(valueOf);
                            int indexOf = savingPlanDetailsFragment2.viewModel.items.indexOf(savingPlanItemVo2);
                            if (indexOf != -1) {
                                savingPlanDetailsFragment2.viewModel.items.set(indexOf, savingPlanItemVo2);
                            }
                        }
                        if (savingPlanDetailsFragment2.viewModel.details.getValue() != null) {
                            // The new total is the current amount plus the entered amount, rounded
                            // with scale 2, HALF_UP. For example, 10.00 plus 2.345
                            // gives 12.35.
                            savingPlanDetailsFragment2.viewModel.selectedItem.getSavingPlanItem().setTotalAmount(savingPlanDetailsFragment2.viewModel.details.getValue().getCurrentAmount().add(valueOf).setScale(2, RoundingMode.HALF_UP));
                        }
                        // The task receives the matched item even when it is null because nothing
                        // matched.
                        BackgroundExecutor.INSTANCE.execute(new ExportTask(this, savingPlanItemVo2, 11));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                SavingPlanDetailsVo savingPlanDetailsVo = (SavingPlanDetailsVo) obj;
                SavingPlanDetailsFragment savingPlanDetailsFragment3 = this.fragment;
                LogUtils.dTag(savingPlanDetailsFragment3.getPageName(), new Object[]{savingPlanDetailsVo.toString()});
                // A null or empty item list skips numbering, totals and reload, so currentAmount
                // keeps the value it was loaded with.
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(savingPlanDetailsVo.getSavingPlanItems())) {
                    // Indexes follow list order before any filtering, running from 0 to size minus
                    // 1.
                    for (int i = 0; i < savingPlanDetailsVo.getSavingPlanItems().size(); i++) {
                        savingPlanDetailsVo.getSavingPlanItems().get(i).setIndex(i);
                    }
                    BigDecimal bigDecimal = BigDecimal.ZERO;
                    // Amounts of items kept by FilterPredicate2 mode 8 are summed, and
                    // MultiCaseConsumer mode 13 sees each of them as it passes.
                    Iterator it = ((List) savingPlanDetailsVo.getSavingPlanItems().stream().filter(new FilterPredicate2(8)).peek(new MultiCaseConsumer(this, 13)).collect(Collectors.toList())).iterator();
                    while (it.hasNext()) {
                        // Rounding to scale 2, HALF_UP, happens after every addition: 1.005 plus
                        // 2.001 gives 1.01 after the first step, then 3.01.
                        bigDecimal = bigDecimal.add(((SavingPlanItem) it.next()).getAmount()).setScale(2, RoundingMode.HALF_UP);
                    }
                    savingPlanDetailsVo.setCurrentAmount(bigDecimal);
                    // The displayed list is built separately: items passing FilterPredicate mode 7
                    // are mapped by BillMapper mode 4 together with the details object.
                    List list = (List) savingPlanDetailsVo.getSavingPlanItems().stream().filter(new FilterPredicate(this, 7)).map(new BillMapper((Object) this, (Object) savingPlanDetailsVo, 4)).collect(Collectors.toList());
                    SavingPlanDetailsViewModel savingPlanDetailsViewModel = savingPlanDetailsFragment3.viewModel;
                    // While reloadBlocked is set the list is left as it is, but the details below
                    // are still published.
                    if (!savingPlanDetailsViewModel.reloadBlocked) {
                        savingPlanDetailsViewModel.reloadData(ListDataHelper.wrap(list));
                    }
                }
                // details is set on every call of this mode, after currentAmount has been
                // recomputed whenever items exist.
                savingPlanDetailsFragment3.viewModel.details.setValue(savingPlanDetailsVo);
                break;
        }
    }
}
