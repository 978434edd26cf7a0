/*
 * Updates a file entry in one of two ways, chosen by mode. Modes 0, 1 and 2 look the entry up in
 * the owning ref's fragment view model items and, when found, write it back into the same slot;
 * any other mode sets its edit visibility from the current isEditing value and clears its
 * selection.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.vo.FileVo;

import java.util.function.Consumer;

public final class FileVoConsumer implements Consumer {
    public final int mode;
    public final LocalFileListRef owner;

    public FileVoConsumer(LocalFileListRef localFileListRef, int i) {
        this.mode = i;
        this.owner = localFileListRef;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                FileVo fileVo = (FileVo) obj;
                LocalFileListRef localFileListRef = this.owner;
                // indexOf matches by equals; on -1 the list is untouched, so a missing entry is
                // never inserted.
                int indexOf = localFileListRef.fragment.viewModel.items.indexOf(fileVo);
                if (indexOf != -1) {
                    localFileListRef.fragment.viewModel.items.set(indexOf, fileVo);
                    return;
                }
                return;
            }
            case 1: {
                FileVo fileVo = (FileVo) obj;
                LocalFileListRef localFileListRef = this.owner;
                int indexOf = localFileListRef.fragment.viewModel.items.indexOf(fileVo);
                if (indexOf != -1) {
                    localFileListRef.fragment.viewModel.items.set(indexOf, fileVo);
                    return;
                }
                return;
            }
            case 2: {
                FileVo fileVo = (FileVo) obj;
                LocalFileListRef localFileListRef = this.owner;
                int indexOf = localFileListRef.fragment.viewModel.items.indexOf(fileVo);
                if (indexOf != -1) {
                    localFileListRef.fragment.viewModel.items.set(indexOf, fileVo);
                    return;
                }
                return;
            }
            default: {
                FileVo fileVo = (FileVo) obj;
                // isEditing is read at call time, and selection is cleared whatever it was before.
                fileVo.setShowEdit(this.owner.fragment.viewModel.isEditing.get());
                fileVo.setSelected(false);
                return;
            }
        }
    }
}
