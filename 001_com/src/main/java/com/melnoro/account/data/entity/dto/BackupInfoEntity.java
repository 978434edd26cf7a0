/*
 * Server record of one database backup, used by a list that shows the note or, failing that, the
 * name, and the size as formatted text. The selected and showEdit flags hold only the list's
 * selection and edit-mode state; they are transient, so serializers that honour the modifier leave
 * them out.
 */
package com.melnoro.account.data.entity.dto;

import app.core.AppUtils;

/**
 * One database backup stored on the server: its name, note, app version, size and download
 * address. selected and showEdit are list state only and are not sent.
 */
public class BackupInfoEntity extends BaseEntity {

    private long id;
    private String name;
    private String remark;
    private int versionCode;
    private String status;
    private int type;
    /**
     * Raw size value; fileSizeText hands it to AppUtils.formatSize for display.
     */
    private int fileSize;
    private String url;
    private long userId;
    /**
     * Transient list state: whether the row is checked.
     */
    private transient boolean selected;
    /**
     * Transient list state: whether the row's edit control is shown.
     */
    private transient boolean showEdit;

    public String fileSizeText() {
        // All formatting is left to AppUtils.formatSize; nothing is added here.
        return AppUtils.formatSize(fileSize);
    }

    public String getContentText() {
        // A null or empty remark falls back to the name, so a backup without a note still shows
        // text; e.g. remark "" and name "db1" gives "db1", and a null name then gives null.
        return remark == null || remark.isEmpty() ? name : remark;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowEdit() {
        return showEdit;
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }
}
