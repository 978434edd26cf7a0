/*
 * Shows a page backed by DavDataListViewModel that lists entries of a WebDAV folder through
 * SyncManager and lets the user switch an edit mode from the top bar's right text. initViewModel
 * supplies the shared and page models, and getDataBindingConfig binds them with a click holder.
 * onViewCreated copies the navigation arguments into the page model, builds the SyncManager with
 * WebDAV credentials from the shared user details, and sets the title and menu text. loadData asks
 * syncManager for the folder listing and hands the results to a MultiActionCallback, so it needs
 * the syncManager that onViewCreated creates.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.DavDataListViewModel;
import com.melnoro.account.wdsyncer.SyncConfig;
import com.melnoro.account.wdsyncer.SyncManager;
import com.melnoro.account.wdsyncer.model.DavData;

import app.core.AppUtils;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class DavDataListFragment extends BaseFragment {

    /**
     * Page state: the edit flag, the item list and the text fields filled from the navigation
     * arguments.
     */
    public DavDataListViewModel viewModel;

    public SharedViewModel sharedViewModel;

    /**
     * Created in onViewCreated, and left without a config when the shared user details are null at
     * that moment.
     */
    public SyncManager syncManager;

    @Override
    public final boolean isStatusBarDarkFont() {
        // Uses a dark status-bar font only when a theme value is present and asks for it; a null
        // theme gives false instead of throwing.
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onRightTextClick(View view) {
        // Does nothing while the fragment has no view, either before it is created or after it is
        // destroyed.
        if (getView() == null) {
            return;
        }
        // Toggle edit mode, then refresh the menu text and every item
        viewModel.isEditing.set(!viewModel.isEditing.get());
        setRightText(viewModel.getActionText(viewModel.isEditing.get()));
        if (viewModel.isEditing.get()) {
            // Entering edit mode runs one consumer over each item, while leaving it runs two in
            // the order shown; after that, each item is written back through replaceItem.
            viewModel.items.stream()
                    .peek(new SelectionStateConsumer2(20))
                    .forEach(this::replaceItem);
        } else {
            viewModel.items.stream()
                    .peek(new SelectionStateConsumer2(22))
                    .peek(new SelectionStateConsumer2(21))
                    .forEach(this::replaceItem);
        }
    }

    /** Sets an equal entry back at its index so the list reports a change for it. */
    public final void replaceItem(Object item) {
        // indexOf relies on DavData equality, so the first equal entry is the one replaced; a
        // result of -1 (not found) leaves the list unchanged.
        int index = viewModel.items.indexOf(item);
        if (index != -1) {
            // The cast throws ClassCastException if anything other than a DavData is passed in.
            viewModel.items.set(index, (DavData) item);
        }
    }

    @Override
    public final void initViewModel() {
        // The shared model comes from getApplicationScopeViewModel and the page model from
        // getFragmentScopeViewModel; both must be set before getDataBindingConfig() binds them.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        viewModel = getFragmentScopeViewModel(DavDataListViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_dav_data_list, BR.vm, viewModel);
        DavDataListHolder holder = new DavDataListHolder(this);
        // Binding variable ids of the generated layout binding
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // Only ids that are still unset are filled, so a value already put for BR.click or BR.sm
        // is kept.
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        return config;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DavDataListFragmentArgs args =
                DavDataListFragmentArgs.fromBundle(getArguments());

        // The arguments map across to different fields: title feeds searchText, which also becomes
        // the page title below; tip feeds fileName; filter feeds actionEvent.
        viewModel.searchText.set(args.getTitle());
        viewModel.fileName.set(args.getTip());
        viewModel.actionEvent.setValue(args.getFilter());
        syncManager = new SyncManager(getContext());
        // Without user details the manager keeps the config it was built with; all three WebDAV
        // fields come from the same user object.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            SyncConfig syncConfig = new SyncConfig();
            syncConfig.setServerUrl(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getWebDavServerUrl());
            syncConfig.setUserAccount(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getWebDavAccount());
            syncConfig.setPassWord(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getWebDavPassword());
            syncManager.config = syncConfig;
        }
        setTitle(viewModel.searchText.get());
        // Tied to the view lifecycle, so this observer is removed when the view is destroyed.
        sharedViewModel
                .getThemeLiveData()
                .observe(getViewLifecycleOwner(), new ResultObserver(this, 26));

        // The menu text is set from the current isEditing value, in the same way onRightTextClick
        // sets it after each toggle.
        setRightText(viewModel.getActionText(viewModel.isEditing.get()));
    }

    @Override
    public final void loadData() {
        // Lists the folder named after the app's display name.
        syncManager.listFiles(AppUtils.getApplication().getString(R.string.app_name), new MultiActionCallback(this, 4));
    }
}
