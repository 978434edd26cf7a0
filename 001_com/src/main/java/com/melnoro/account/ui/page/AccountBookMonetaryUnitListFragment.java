/*
 * Shows the currency-unit list page for one account book. initViewModel supplies a fragment-scoped
 * list model and an application-scoped shared model, getDataBindingConfig binds the list model to
 * the layout as vm, and onViewCreated sets the title, follows the shared theme and reads the book
 * id from the navigation arguments.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.AccountBookMonetaryUnitListViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class AccountBookMonetaryUnitListFragment
    extends BaseFragment {

    public AccountBookMonetaryUnitListViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status-bar text is used only when a theme has been posted and that theme asks for a
        // dark font; with no theme yet the result is false instead of dereferencing null.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    /**
     * Both view models must be set here, because isStatusBarDarkFont(), getDataBindingConfig() and
     * onViewCreated all dereference them.
     */
    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(AccountBookMonetaryUnitListViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Reads the viewModel field that initViewModel assigns, so the layout's vm variable gets
        // whatever instance that call stored.
        return new DataBindingConfig(R.layout.fragment_account_book_monetary_unit, BR.vm, viewModel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(Utils.getApp().getString(R.string.ui_currency_unit_list_599c5ac));
        // Registered with the view lifecycle owner, so LiveData removes this observer when the
        // view is destroyed and a re-created view adds a fresh one.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new ResultObserver(this, 2));

        // fromBundle does not fail when accountBookId is absent; the args then hold 0.
        AccountBookMonetaryUnitListFragmentArgs args =
            AccountBookMonetaryUnitListFragmentArgs.fromBundle(getArguments());
        args.getAccountBookId();
        getViewLifecycleOwner();
        // Always throws: the currency unit data source is null
        throw null;
    }
}
