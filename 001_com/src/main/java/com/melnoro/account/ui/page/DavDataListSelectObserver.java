/*
 * Handles LiveData updates while a WebDAV backup entry is being chosen; mode selects the behavior.
 * Mode 0 builds a sync config from the user's WebDAV settings and lists the folder named after the
 * app. Mode 1 handles a tapped entry: it either opens the restore dialog or publishes the entry
 * and goes back. Any other mode publishes the stored selection for restore and goes back. Mode 0
 * and the last mode do nothing while the fragment is hidden.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.event.OnSelectDavDataEvent;
import com.melnoro.account.wdsyncer.SyncConfig;
import com.melnoro.account.wdsyncer.model.DavData;

import app.core.AppUtils;

public final class DavDataListSelectObserver implements Observer {

    public final DavDataListSelectFragment fragment;
    public final int mode;

    public DavDataListSelectObserver(DavDataListSelectFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                UserDetailsVo vo = (UserDetailsVo) obj;
                if (!fragment.isHidden()) {
                    SyncConfig config = new SyncConfig();
                    config.setServerUrl(vo.getUser().getWebDavServerUrl());
                    config.setUserAccount(vo.getUser().getWebDavAccount());
                    config.setPassWord(vo.getUser().getWebDavPassword());

                    // The sync manager's config is replaced on each user update, before the
                    // listing is requested.
                    fragment.syncManager.config = config;

                    // The folder name comes from the app_name string resource, and the listing
                    // result goes to MultiActionCallback with code 6.
                    fragment.syncManager.listFiles(
                            AppUtils.getApplication().getString(R.string.app_name),
                            new MultiActionCallback(this, 6));
                }

                return;

            case 1:
                DavData data = (DavData) obj;
                DavDataListSelectFragment frag = fragment;
                // For DB_SELECT, the entry is kept in selectedItem and the restore dialog opens;
                // the default mode later publishes that same stored item.
                if ("DB_SELECT".equals(frag.backupListViewModel.selectType.get())) {
                    frag.backupListViewModel.selectedItem.set(data);
                    frag.navigate(R.id.action_davDataListSelectFragment_to_resetDataBackupDialogFragment);
                } else {
                    // Any other select type sends the entry and the type back through the shared
                    // view model, then closes this screen.
                    OnSelectDavDataEvent event = new OnSelectDavDataEvent(
                            data,
                            frag.backupListViewModel.selectType.get());
                    frag.sharedViewModel.onSelectDavDataEvent.setValue(event);
                    NavHostFragment.findNavController(frag).navigateUp();
                }

                return;

            default:
                Boolean isSelect = (Boolean) obj;
                if (!fragment.isHidden()) {
                    // The Boolean value is never read. If no item is selected, nothing is
                    // published, but the screen still navigates up.
                    if (fragment.backupListViewModel.selectedItem.get() != null) {
                        fragment.sharedViewModel.restoreDavData.setValue(fragment.backupListViewModel.selectedItem.get());
                    }
                    NavHostFragment.findNavController(fragment).navigateUp();
                }

                return;
        }
    }
}
