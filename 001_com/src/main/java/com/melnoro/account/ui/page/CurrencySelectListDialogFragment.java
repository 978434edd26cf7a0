/*
 * Shows a bottom-sheet currency picker. The layout is bound to a fragment-scoped list view model,
 * and a search box passes typed text to a watcher. Two observers react, one to user details from
 * an application-scoped shared view model and one to item clicks from the list view model.
 * initViewModel must run before getDataBindingConfig, because the config takes the list view model
 * field as it is at that moment. The heading text depends on the optional "target" argument.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.CurrencySelectListViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class CurrencySelectListDialogFragment
    extends BaseBottomSheetDialogFragment {

    public static final int DEFAULT_INDEX = 0;

    public CurrencySelectListViewModel currencySelectListViewModel;

    public SharedViewModel sharedViewModel;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
            R.layout.fragment_currency_select_dialog_list, BR.vm,
            currencySelectListViewModel
        );
        // The click binding is only filled in when nothing is stored under BR.click yet, so an
        // earlier entry wins.
        EmptyPageStub2 stub = new EmptyPageStub2();
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, stub);
        }
        return dataBindingConfig;
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        currencySelectListViewModel =
            getFragmentScopeViewModel(CurrencySelectListViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments, or no "target" key, target stays empty and falls through to the last
        // branch below.
        String target = "";
        if (getArguments() != null) {
            target = getArguments().getString("target", "");
        }

        TextView tvCurrencyTitle = view.findViewById(R.id.tv_currency_title);
        // There are three cases: "account_book" shows the base-currency title, "account" keeps
        // whatever text the layout sets, and any other value, including the empty default, shows
        // the global display currency title.
        if ("account_book".equals(target)) {
            tvCurrencyTitle.setText(
                Utils.getApp().getString(
                    R.string.ui_select_the_account_book_s_base_c_a3ec7ec));
        } else if (!"account".equals(target)) {
            tvCurrencyTitle.setText(
                Utils.getApp().getString(
                    R.string.ui_select_global_display_currency_b82de58));
        }

        EditText editText = view.findViewById(R.id.et_currency_search);
        editText.addTextChangedListener(new TextWatcherDispatcher(this,
            1));

        // User details are tied to the view lifecycle, so this observer is removed when the view
        // is destroyed, while the item-click observer below is tied to the fragment itself.
        sharedViewModel.getUserDetailsLiveData()
            .observe(
                getViewLifecycleOwner(),
                new CurrencySelectListObserver(this, 0));
        currencySelectListViewModel.itemClickEvent.observe(
            this,
            new CurrencySelectListObserver(this, 1));
    }
}
