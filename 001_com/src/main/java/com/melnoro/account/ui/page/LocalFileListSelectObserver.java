/*
 * Reacts to two LiveData feeds of LocalFileListSelectFragment, choosing the branch by the type
 * given at construction. Type 0 handles a chosen file. In DB_SELECT mode the file is stored and
 * the backup reset dialog opens. In other modes it is published to the shared view model with the
 * select type, and the screen returns. Any other type takes a Boolean signal that hands any stored
 * file to the shared view model's selectedBackupFile and navigates up.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.ui.event.OnSelectFileEvent;

// One observer class for several LiveData sources of the fragment; the type picks the branch.
public final class LocalFileListSelectObserver implements Observer {
    public final int type;
    public final LocalFileListSelectFragment fragment;

    public LocalFileListSelectObserver(LocalFileListSelectFragment localFileListSelectFragment, int i) {
        this.type = i;
        this.fragment = localFileListSelectFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                FileVo fileVo = (FileVo) obj;
                LocalFileListSelectFragment localFileListSelectFragment = this.fragment;
                // Does nothing when the fragment has no context, so a late emission neither stores
                // a file nor navigates.
                if (localFileListSelectFragment.getContext() != null) {
                    if ("DB_SELECT".equals(localFileListSelectFragment.viewModel.selectType.get())) {
                        // The file is kept in the view model here so the close branch below can
                        // later forward it to selectedBackupFile.
                        localFileListSelectFragment.viewModel.selectedFile.set(fileVo);
                        localFileListSelectFragment.navigate(R.id.action_localFileListSelectFragment_to_resetDataBackupDialogFragment);
                    } else {
                        localFileListSelectFragment.sharedViewModel.onSelectFileEvent.setValue(new OnSelectFileEvent(fileVo, localFileListSelectFragment.viewModel.selectType.get()));
                        NavHostFragment.findNavController(localFileListSelectFragment).navigateUp();
                    }
                }
                return;
            default:
                // The Boolean value is cast but never read; any emission triggers the close path,
                // as long as the fragment is not hidden.
                Boolean bool = (Boolean) obj;
                LocalFileListSelectFragment localFileListSelectFragment2 = this.fragment;
                if (!localFileListSelectFragment2.isHidden()) {
                    if (localFileListSelectFragment2.viewModel.selectedFile.get() != null) {
                        localFileListSelectFragment2.sharedViewModel.selectedBackupFile.setValue(localFileListSelectFragment2.viewModel.selectedFile.get());
                    }
                    NavHostFragment.findNavController(localFileListSelectFragment2).navigateUp();
                }
                return;
        }
    }
}
