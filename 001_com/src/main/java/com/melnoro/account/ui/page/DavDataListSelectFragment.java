/*
 * Shows a bottom-sheet dialog backed by DavDataBackupListSelectViewModel for selecting among
 * backup entries. initViewModel fetches both models, and getDataBindingConfig binds the page model
 * and a click holder. onViewCreated builds a SyncManager and copies the four navigation arguments
 * into the page model. It then attaches DavDataListSelectObserver instances, told apart by index,
 * to the shared user details, the page's item click event and the shared backup reset event.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.DavDataBackupListSelectViewModel;
import com.melnoro.account.wdsyncer.SyncManager;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class DavDataListSelectFragment extends BaseBottomSheetDialogFragment {

    /**
     * Index passed to the observer attached to the user details.
     */
    public static final int DEFAULT_INDEX = 0;
    public SharedViewModel sharedViewModel;
    public DavDataBackupListSelectViewModel backupListViewModel;
    // 同步数据工具类
    public SyncManager syncManager;

    @Override
    public final void initViewModel() {
        // The page model comes from getFragmentScopeViewModel and the shared model from
        // getApplicationScopeViewModel; both must be set before getDataBindingConfig() binds them.
        backupListViewModel = getFragmentScopeViewModel(DavDataBackupListSelectViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(
                R.layout.fragment_dav_data_backup_select,
                BR.vm,
                backupListViewModel);
        DavDataListSelectHolder holder = new DavDataListSelectHolder(this);
        // Binding variable id of the generated layout binding
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // Fills the click slot only if it is still empty.
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        return config;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built before any observer is attached; no SyncConfig is set on it here.
        syncManager = new SyncManager(getContext());
        DavDataListSelectFragmentArgs args =
                DavDataListSelectFragmentArgs.fromBundle(getArguments());
        // title, tip, filter and type go into searchText, fileName, filePath and selectType, in
        // that order.
        backupListViewModel.searchText.set(args.getTitle());
        backupListViewModel.fileName.set(args.getTip());
        backupListViewModel.filePath.set(args.getFilter());
        backupListViewModel.selectType.set(args.getType());

        // Only this observer is bound to the view lifecycle; the two below use the fragment itself
        // as owner, so they stay registered for the fragment's lifetime even after its view is
        // destroyed.
        sharedViewModel
                .getUserDetailsLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new DavDataListSelectObserver(this, DEFAULT_INDEX));

        backupListViewModel.itemClickEvent.observe(
                this, new DavDataListSelectObserver(this, 1));

        sharedViewModel.resetDataBackupEvent.observe(
                this, new DavDataListSelectObserver(this, 2));
    }
}
