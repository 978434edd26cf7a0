/*
 * Wraps a file for a selectable, editable list row that may also be tied to a bill. The selected
 * and isShowEdit flags are view state that the caller toggles. fileSizeText reads the file's
 * length on every call, so it reports the current size on disk.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillInfo;

import app.core.AppUtils;

import java.io.File;
import java.io.Serializable;

public class FileVo implements Serializable, MultiItemEntity {
    private File file;
    private boolean selected;
    private boolean isShowEdit;
    private BillInfo billInfo;

    /**
     * The file must be set first. File.length() returns 0 for a missing file, so that case shows
     * as a zero size.
     */
    public String fileSizeText() {
        return AppUtils.formatSize(file.length());
    }

    public BillInfo getBillInfo() {
        return billInfo;
    }

    public File getFile() {
        return file;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowEdit() {
        return isShowEdit;
    }

    public void setBillInfo(BillInfo billInfo) {
        this.billInfo = billInfo;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }

    @Override
    public String toString() {
        return "FileVo{" +
                "file=" + file +
                ", selected=" + selected +
                ", isShowEdit=" + isShowEdit +
                ", billInfo=" + billInfo +
                '}';
    }

    /**
     * Item type 0 gives every file row the same layout in the multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
