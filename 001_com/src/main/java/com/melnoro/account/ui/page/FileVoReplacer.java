/*
 * Replaces the element of the local file list's view-model items that equals the FileVo passed to
 * accept. Both modes behave the same.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.vo.FileVo;

import java.util.function.Consumer;

public final class FileVoReplacer implements Consumer {

    public final LocalFileListFragment fragment;
    public final int mode;

    public FileVoReplacer(LocalFileListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                FileVo fileVo2 = (FileVo) value;
                final int index2 = fragment.viewModel.items.indexOf(fileVo2);
                // When indexOf gives -1, no equal element exists, so the list is left as is and
                // the file is never appended.
                if (index2 != -1) {
                    fragment.viewModel.items.set(index2, fileVo2);
                }
                return;
            default:
                FileVo fileVo = (FileVo) value;
                final int index = fragment.viewModel.items.indexOf(fileVo);
                if (index != -1) {
                    fragment.viewModel.items.set(index, fileVo);
                }
        }
    }

}
