/*
 * Routes LiveData events into the state of the add-asset-account screen, with one instance per
 * event source and a kind, given at construction, that picks how the emitted value is cast and
 * applied. Most cases write into fields of the fragment's view model: account type, book id, bill
 * or repayment day, and icon. The theme case recolours the fragment, and the bill-category case
 * starts a save on the background executor. Several cases act only while the fragment is not
 * hidden, so events that arrive while the screen is covered are dropped rather than queued.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.AccountIconMappingEnums;
import com.melnoro.account.enums.DayEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.SelectionEvent;

import app.account.adapter.AssetAccountItem;
import app.core.BackgroundExecutor;

/**
 * Observer for {@link AssetsAccountAddFragment}; {@code kind} selects which event it handles.
 */
public final class AssetsAccountAddObserver implements Observer {
    /**
     * 0 theme, 1 asset type item, 2 account book, 3 day choice, 4 icon enum, 5 bill category, and
     * any other value a selection event; the value given to onChanged must have the matching type
     * or the cast throws ClassCastException.
     */
    public final int kind;
    public final AssetsAccountAddFragment fragment;

    public AssetsAccountAddObserver(AssetsAccountAddFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                Theme theme = (Theme) value;
                // colorOrResource receives a fallback colour resource and a colour taken from the
                // theme, and its result is unboxed to int.
                int primaryColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
                int primaryReverse = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
                this.fragment.applyThemeColors(primaryColor, primaryReverse);

                break;
            case 1:
                //选中资产类型
                AssetAccountItem item = (AssetAccountItem) value;
                AssetsAccountAddFragment fragment = this.fragment;
                // Skipped while hidden, so a type chosen while this screen is covered does not
                // change its form.
                if (!fragment.isHidden()) {
                    fragment.viewModel.assetAccountType.set(item.accountType);
                }
                break;
            case 2:
                AccountBook accountBook = (AccountBook) value;
                this.fragment.viewModel.accountBookId.set(accountBook.getId());
                break;
            case 3:
                DayEnums dayEnum = (DayEnums) value;
                fragment = this.fragment;
                if (!fragment.isHidden()) {
                    // dayAction records which day field the picker was opened for, and a value
                    // matching neither string leaves both days unchanged; equals is called on
                    // dayAction, so it must not be null here.
                    if (fragment.viewModel.dayAction.equals("onClickBillDay")) {
                        fragment.viewModel.billDay.set(dayEnum.getValue());
                    } else if (fragment.viewModel.dayAction.equals("onClickRepaymentDay")) {
                        fragment.viewModel.repaymentDay.set(dayEnum.getValue());
                    }
                }
                break;
            case 4:
                AccountIconMappingEnums iconMappingEnum = (AccountIconMappingEnums) value;
                // Stores the constant's name rather than the enum, so the icon field holds a
                // String just as it does after the svg and album selections in the default case.
                this.fragment.viewModel.icon.set(iconMappingEnum.name());
                break;
            case 5:
                BillCategory billCategory = (BillCategory) value;
                fragment = this.fragment;
                // A save needs a selected account, and without one the category is dropped; the
                // account and user details are read here on the observer's thread and handed to
                // the runnable, which runs on the background executor.
                if (!fragment.isHidden() && fragment.viewModel.selectedAccountLiveData.getValue() != null) {
                    AssetsAccount assetsAccount = fragment.viewModel.selectedAccountLiveData.getValue();
                    UserDetailsVo userDetailsVo = fragment.sharedViewModel.getUserDetails().getValue();
                    BackgroundExecutor.INSTANCE.execute(new AssetsAccountSaveRunnable(fragment, assetsAccount, true, userDetailsVo, billCategory));
                }
                break;
            default:
                SelectionEvent event = (SelectionEvent) value;
                String key = event.key;
                // Only these two keys set the icon, and every other selection event is ignored.
                if ("svgSelected".equals(key) || "albumIconSelected".equals(key)) {
                    this.fragment.viewModel.icon.set(event.value);
                }
                break;
        }
    }
}
