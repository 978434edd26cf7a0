/*
 * Holds a user profile in a second shape that, unlike UserEntity, does not extend BaseEntity and
 * has no email, Apple or WebDAV fields. Dates arrive as text: createdAt, startVipDate and
 * endVipDate are Strings, and the display name is read from the JSON key "nickName".
 * getCreateAtText parses createdAt with Joda-Time and reformats it through DateUtils, while the
 * VIP dates are returned exactly as received. getNameText and placeHolder mirror the helpers in
 * UserEntity.
 */
package com.melnoro.account.data.entity.dto;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;
import com.melnoro.account.R;

import app.data.query.ColorResolver;

import app.core.DateUtils;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Java serialization writes the list fields through their runtime objects, so the lists assigned
 * here must be Serializable for the whole object to serialize.
 */
public class UserEntityDto implements Serializable {
    /**
     * 用户ID
     */
    @SerializedName("userId")
    private Long userId;
    /**
     * 用户账号
     */
    @SerializedName("userName")
    private String userName;
    /**
     * 昵称
     */
    @SerializedName("nickName")
    private String name;

    /**
     * 用户头像
     */
    @SerializedName("avatar")
    private String avatar;

    /**
     * 微信 openId
     */
    private String wxOpenId;

    /**
     * 微信昵称
     */
    private String wxNickName;

    /**
     * 手机号码
     */
    private String phone;

    /**
     * 个人说明
     */
    @SerializedName("introduction")
    private String introduction;

    /**
     * 角色组
     */
    @SerializedName("roles")
    private List<String> roles;
    /**
     * 权限组
     */
    @SerializedName("permissions")
    private List<String> permissions;
    /**
     * 按钮权限
     */
    @SerializedName("buttons")
    private List<String> buttons;

    /**
     * qq 昵称
     */
    private String qqNickName;

    private String qqOpenId;

    /**
     * 是否是vip
     */
    private boolean vip;

    /**
     * 开始会员日期
     */
    private String startVipDate;

    /**
     * 结束会员日期
     */
    private String endVipDate;

    /**
     * 部门ID
     */
    @SerializedName("deptId")
    private Integer deptId;

    /**
     * 种子用户
     */
    @SerializedName("seedUserFlag")
    private Integer seedUserFlag;

    /**
     * 创建时间
     */
    private String createdAt;

    public String getAvatar() {
        return avatar;
    }

    public List<String> getButtons() {
        return buttons;
    }

    /**
     * Joda's DateTime(Object) parses an ISO-8601 string; a null createdAt is read as the current
     * moment, and text it cannot parse throws IllegalArgumentException. getMillis gives the
     * absolute instant, so an offset written in the string is applied before DateUtils formats it.
     */
    public String getCreateAtText() {
        return DateUtils.formatIsoDateMillis(new DateTime(createdAt).getMillis());
    }

    /**
     * Returns the raw text as received, not the parsed form used by getCreateAtText.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getDeptId() {
        return deptId;
    }

    /**
     * Returned as received text, with no parsing, unlike createdAt.
     */
    public String getEndVipDate() {
        return endVipDate;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * The value comes from the JSON key "nickName", not "name".
     */
    public String getName() {
        return name;
    }

    /**
     * The name, or "" when it is null; name comes from the "nickName" key.
     */
    public String getNameText() {
        return name == null ? "" : name;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public String getPhone() {
        return phone;
    }

    public String getQqNickName() {
        return qqNickName;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public List<String> getRoles() {
        return roles;
    }

    public Integer getSeedUserFlag() {
        return seedUserFlag;
    }

    public String getStartVipDate() {
        return startVipDate;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * Same default avatar as UserEntity.placeHolder, loaded with the application context from
     * Utils.getApp.
     */
    public Drawable placeHolder() {
        return ColorResolver.getDrawable(com.blankj.utilcode.util.Utils.getApp(),R.drawable.ic_svg_user_icon);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setButtons(List<String> buttons) {
        this.buttons = buttons;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public void setEndVipDate(String endVipDate) {
        this.endVipDate = endVipDate;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQqNickName(String qqNickName) {
        this.qqNickName = qqNickName;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public void setSeedUserFlag(Integer seedUserFlag) {
        this.seedUserFlag = seedUserFlag;
    }

    public void setStartVipDate(String startVipDate) {
        this.startVipDate = startVipDate;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }
}
