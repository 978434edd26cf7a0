/*
 * Holds the result of an update check: a download URL, an id, package name, update type code,
 * numeric version code, description and display version name, each mapped by @SerializedName to
 * the JSON key of the same name. The numeric fields are boxed, so any of them may be null when a
 * key is absent. getVersionTitle builds a prompt title by prefixing fixed Chinese text to
 * versionName.
 */
package com.melnoro.account.data.entity.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionInfoEntity extends BaseEntity implements Serializable {
    @SerializedName("downloadUrl")
    private String downloadUrl;
    @SerializedName("id")
    private Integer id;
    @SerializedName("packageName")
    private String packageName;
    /**
     * The meaning of each updateType code is not defined here; callers branch on the raw number.
     */
    @SerializedName("updateType")
    private Integer updateType;
    /**
     * Boxed, so comparing it with an int unboxes it and throws a NullPointerException when the key
     * was missing.
     */
    @SerializedName("versionCode")
    private Integer versionCode;
    @SerializedName("versionDesc")
    private String versionDesc;
    @SerializedName("versionName")
    private String versionName;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getUpdateType() {
        return updateType;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * String concatenation turns a null versionName into the text "null", so the title ends in
     * "null" rather than failing.
     */
    public String getVersionTitle() {
        return "检测到新版本" + versionName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUpdateType(Integer updateType) {
        this.updateType = updateType;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
