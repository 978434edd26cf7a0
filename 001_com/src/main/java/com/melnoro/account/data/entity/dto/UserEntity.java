/*
 * Holds a signed-in user's profile: account ids and names, avatar, contact details, linked WeChat,
 * Apple and QQ identities, role, permission and button lists, points, VIP span, department,
 * seed-user flag, creation time and WebDAV settings. Fields with @SerializedName map to the given
 * JSON key, while those without it use their own field names under Gson's default naming. Besides
 * plain accessors it adds derived helpers: getCreateAtText turns the millisecond createAt into
 * text through DateUtils, getNameText gives a null-safe name, and placeHolder loads the default
 * avatar drawable. UserEntityDto is a parallel shape with text dates and a "nickName" key.
 */
package com.melnoro.account.data.entity.dto;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;
import com.melnoro.account.R;

import app.data.query.ColorResolver;

import app.core.DateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Java serialization writes the list fields through their runtime objects, so the lists assigned
 * here must themselves be Serializable or writing the whole object fails.
 */
public class UserEntity extends BaseEntity implements Serializable {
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
     * 姓名
     */
    @SerializedName("name")
    private String name;

    /**
     * 用户头像
     */
    @SerializedName("avatar")
    private String avatar;

    /**
     * 微信open Id
     */
    private String wxOpenId;

    /**
     * 苹果 id
     */
    @SerializedName("appleUserId")
    private String appleUserId;

    /**
     * 微信昵称
     */
    private String wxNickName;

    /**
     * 苹果昵称
     */
    @SerializedName("appleNickName")
    private String appleNickName;

    /**
     * 手机号码
     */
    private String phone;

    /**
     * 介绍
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
     * 邮箱
     */
    private String email;

    /**
     * qq open Id
     */
    private String qqOpenId;

    /**
     * qq 昵称
     */
    private String qqNickName;

    /**
     * 积分
     */
    private int bonusPoint;

    /**
     * 是否是vip
     */
    private boolean vip;

    /**
     * 开始会员日期
     */
    private long startVipDate;

    /**
     * 结束会员日期
     */
    private long endVipDate;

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
    private long createAt;

    /**
     * vip类型
     */
    private String vipType;

    private String webDavAccount;
    private String webDavPassword;
    private String webDavServerUrl;

    public String getAppleNickName() {
        return appleNickName;
    }

    public String getAppleUserId() {
        return appleUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Primitive, so a missing value reads as 0 rather than null.
     */
    public int getBonusPoint() {
        return bonusPoint;
    }

    public List<String> getButtons() {
        return buttons;
    }

    /**
     * Raw creation time as a long; getCreateAtText below reads it as milliseconds since the epoch.
     */
    public long getCreateAt() {
        return createAt;
    }

    /**
     * new Date(long) takes milliseconds since the epoch, so an unset createAt of 0 yields the
     * epoch itself rather than an error or empty text; the exact text layout comes from
     * DateUtils.formatIsoDate.
     */
    public String getCreateAtText() {
        return DateUtils.formatIsoDate(new Date(createAt));
    }

    /**
     * Boxed, so callers that unbox it must handle null when the key is absent.
     */
    public Integer getDeptId() {
        return deptId;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Stored as a long with a default of 0; nothing in this class compares it against the current
     * time.
     */
    public long getEndVipDate() {
        return endVipDate;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    /**
     * The name, or "" when it is null; getName() gives the stored value.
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

    /**
     * Boxed Integer here, while VipSaltEntity keeps the same flag as a primitive int, so an absent
     * value reads as null here and 0 there.
     */
    public Integer getSeedUserFlag() {
        return seedUserFlag;
    }

    public long getStartVipDate() {
        return startVipDate;
    }

    /**
     * Boxed Long, so it is null until set and unboxing it then throws a NullPointerException.
     */
    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVipType() {
        return vipType;
    }

    public String getWebDavAccount() {
        return webDavAccount;
    }

    public String getWebDavPassword() {
        return webDavPassword;
    }

    public String getWebDavServerUrl() {
        return webDavServerUrl;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    /**
     * Returns the stored flag only; it is not derived from startVipDate or endVipDate.
     */
    public boolean isVip() {
        return vip;
    }

    /**
     * Loads R.drawable.ic_svg_user_icon through ColorResolver.getDrawable, using the application
     * context from the utilcode Utils.getApp rather than any Activity, so it can be called from an
     * entity without a view at hand.
     */
    public Drawable placeHolder() {
        return ColorResolver.getDrawable(com.blankj.utilcode.util.Utils.getApp(),R.drawable.ic_svg_user_icon);
    }

    public void setAppleNickName(String appleNickName) {
        this.appleNickName = appleNickName;
    }

    public void setAppleUserId(String appleUserId) {
        this.appleUserId = appleUserId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBonusPoint(int bonusPoint) {
        this.bonusPoint = bonusPoint;
    }

    public void setButtons(List<String> buttons) {
        this.buttons = buttons;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndVipDate(long endVipDate) {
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

    public void setStartVipDate(long startVipDate) {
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

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public void setWebDavAccount(String webDavAccount) {
        this.webDavAccount = webDavAccount;
    }

    /**
     * Stores the value unchanged as a plain String.
     */
    public void setWebDavPassword(String webDavPassword) {
        this.webDavPassword = webDavPassword;
    }

    public void setWebDavServerUrl(String webDavServerUrl) {
        this.webDavServerUrl = webDavServerUrl;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }
}
