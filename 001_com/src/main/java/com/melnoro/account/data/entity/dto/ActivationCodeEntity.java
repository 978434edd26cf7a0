/*
 * Gson-mapped record for one activation code, shown as a list item, whose helper methods turn its
 * raw fields into display values. The status string drives every display choice: when it equals
 * "1", all three color getters return the secondary text color and useText returns the used label.
 * Any other value picks a color for each element and the use label. Colors are looked up from
 * resources through ColorResolver with the application context.
 */
package com.melnoro.account.data.entity.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.melnoro.account.R;
import com.melnoro.account.data.icon.CustomIcons;

import app.data.query.ColorResolver;
import app.core.AppUtils;
import app.core.DateUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;

@Getter
@Setter
public class ActivationCodeEntity implements Serializable, MultiItemEntity {

    @SerializedName("activationTime")
    private String activationTime;

    @SerializedName("code")
    private String code;

    @SerializedName("count")
    private Integer count;

    @SerializedName("createBy")
    private Integer createBy;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("id")
    private Integer id;

    @SerializedName("limitUnit")
    private String limitUnit;

    @SerializedName("limitValue")
    private Integer limitValue;

    @SerializedName("remark")
    private String remark;

    @SerializedName("status")
    private String status;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("updateBy")
    private Integer updateBy;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("userId")
    private Integer userId;

    /**
     * Every instance reports item type 0, so an adapter keyed on type treats all activation codes
     * alike.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * status must be non-null because equals is called on it; a null status throws
     * NullPointerException here and in the other status checks.
     */
    public int bgColor(){
        if (status.equals("1")) {
            return ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextSecondary);
        } else {
            return ColorResolver.getColor(AppUtils.getApplication(),R.color.colorAccent);
        }
    }

    public int getCodeColor() {
        if (status.equals("1")) {
            return ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextSecondary);
        } else {
            return ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextPrimary);
        }
    }

    public int getTitleColor() {
        if (status.equals("1")) {
            return ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextSecondary);
        } else {
            return ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextTilePrimary);
        }
    }

    /**
     * Appends a space and the copy icon's key in braces after the code, so code ABC123 becomes
     * "ABC123 {" followed by that key and "}".
     */
    public String getCodeText(){
        return this.code + " {" + CustomIcons.icon_copy.key()+"}";
    }

    /**
     * Parses createdAt through Joda DateTime and formats the result with
     * DateUtils.dateTimeSecondFormat, returning an empty string when the converted date is null.
     */
    public String getCreateAtText(){
        Date createAt = new DateTime(this.createdAt).toDate();
        if (createAt == null) {
            SimpleDateFormat dateFormat = DateUtils.dateFormat;
            return "";
        }
        return DateUtils.dateTimeSecondFormat.format(createAt);
    }

    /**
     * Returns 已使用 (used) for status "1" and 使用 (use) for any other status.
     */
    public String useText(){
        if (status.equals("1")) {
            return "已使用";
        } else {
            return "使用";
        }
    }
}
