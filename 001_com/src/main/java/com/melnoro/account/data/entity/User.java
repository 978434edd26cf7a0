/*
 * Room entity for the user table that also carries membership state and display helpers for
 * binding. Stored columns cover login names and ids, linked account names, the chosen book and
 * assets account, usage counts, theme, WebDAV settings and billing settings, each with a plain
 * getter and setter. The @Ignore fields hold the VIP flags and dates and a UserExtraInfo. isVip,
 * isExpireVip, vipResId and getVipText all derive from them, so those flags must be filled before
 * these methods are read. The other helpers turn strings into display text, or load drawables from
 * app resources.
 */
package com.melnoro.account.data.entity;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.core.AppUtils;

import com.melnoro.account.R;

import java.io.Serializable;

/**
 * A local user. Id 1 is the user that is not logged in. The VIP fields are not stored: they are
 * filled from the server's answer each time the app checks it, and default to a normal user.
 */
@Entity(tableName = "user")
public class User implements Serializable {

    /**
     * New users carry id 0, which Room replaces with a generated id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "user_id")
    private long id;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "password")
    private String password;

    @ColumnInfo(name = "phone")
    private String phone;

    @ColumnInfo(name = "email")
    private String email;

    @ColumnInfo(name = "avatar")
    private String avatar;

    @ColumnInfo(name = "wx_open_id")
    private String wxOpenId;

    @ColumnInfo(name = "qq_open_id")
    private String qqOpenId;

    @ColumnInfo(name = "apple_open_id")
    private String appleOpenId;

    @ColumnInfo(name = "apple_user_name")
    private String appleUserName;

    @ColumnInfo(name = "huawei_open_id")
    private String huaweiOpenId;

    @ColumnInfo(name = "huawei_user_name")
    private String huaweiUserName;

    @ColumnInfo(name = "wx_user_name")
    private String wxUserName;

    @ColumnInfo(name = "qq_user_name")
    private String qqUserName;

    /**
     * Indexed, so queries that filter on remote_user_id need not scan the table.
     */
    @ColumnInfo(name = "remote_user_id", index = true)
    private long remoteUserId;

    /**
     * The book and the assets account are each stored as an id plus a name, and each setter
     * changes one column only, so a caller switching book or account must set both.
     */
    @ColumnInfo(name = "account_book_id")
    private long accountBookId;

    @ColumnInfo(name = "account_book_name")
    private String accountBookName;

    @ColumnInfo(name = "assets_account_id")
    private long assetsAccountId;

    @ColumnInfo(name = "assets_account_name")
    private String assetsAccountName;

    @ColumnInfo(name = "use_days")
    private int useDays;

    /**
     * useDays and continuousDays are plain stored counts; nothing here increments or compares
     * them.
     */
    @ColumnInfo(name = "continuous_days")
    private int continuousDays;

    @ColumnInfo(name = "available_monetary_unit_count")
    private int availableMonetaryUnitCount;

    @ColumnInfo(name = "theme")
    private String theme;

    @ColumnInfo(name = "extra")
    private String extra;

    @ColumnInfo(name = "status")
    private int status;

    @ColumnInfo(name = "create_by")
    private long createBy;

    /** Read directly by the insert and update adapters. */
    @ColumnInfo(name = "update_by")
    public long updateBy;

    @ColumnInfo(name = "roles")
    private String roles;

    /**
     * These three WebDAV columns are read together by canLogin below.
     */
    @ColumnInfo(name = "web_dav_server_url")
    private String webDavServerUrl;

    @ColumnInfo(name = "web_dav_account")
    private String webDavAccount;

    @ColumnInfo(name = "web_dav_password")
    private String webDavPassword;

    @ColumnInfo(name = "salt")
    private String salt;

    /**
     * startBillDay and intervalBillMonth are plain ints that default to 0; nothing in this class
     * checks their range.
     */
    @ColumnInfo(name = "start_bill_day")
    private int startBillDay;

    @ColumnInfo(name = "interval_bill_month")
    private int intervalBillMonth;

    /**
     * billCustomConfig and extra are stored as raw strings; this class never parses them.
     */
    @ColumnInfo(name = "bill_custom_config")
    private String billCustomConfig;

    @ColumnInfo(name = "base_currency_code")
    private String baseCurrencyCode;

    @Ignore
    private boolean sVip;

    @Ignore
    private boolean remoteVip;

    /**
     * No method here reads startVipDate, unlike endVipDate.
     */
    @Ignore
    private long startVipDate;

    /**
     * isExpireVip compares this with System.currentTimeMillis(), so it is held in epoch
     * milliseconds, and 0 means no end date.
     */
    @Ignore
    private long endVipDate;

    /**
     * No helper here reads this flag; it is reached only through its accessors.
     */
    @Ignore
    private boolean treeUserFlag;

    /**
     * Starts as a new UserExtraInfo rather than null, so getUserExtraInfo returns an object unless
     * the setter is given null.
     */
    @Ignore
    private UserExtraInfo userExtraInfo = new UserExtraInfo();

    /** Whether the user is checked in a list; not a column. */
    @Ignore
    private boolean selected;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public String getAppleOpenId() {
        return appleOpenId;
    }

    public void setAppleOpenId(String appleOpenId) {
        this.appleOpenId = appleOpenId;
    }

    public String getAppleUserName() {
        return appleUserName;
    }

    public void setAppleUserName(String appleUserName) {
        this.appleUserName = appleUserName;
    }

    public String getHuaweiOpenId() {
        return huaweiOpenId;
    }

    public void setHuaweiOpenId(String huaweiOpenId) {
        this.huaweiOpenId = huaweiOpenId;
    }

    public String getHuaweiUserName() {
        return huaweiUserName;
    }

    public void setHuaweiUserName(String huaweiUserName) {
        this.huaweiUserName = huaweiUserName;
    }

    public String getWxUserName() {
        return wxUserName;
    }

    public void setWxUserName(String wxUserName) {
        this.wxUserName = wxUserName;
    }

    public String getQqUserName() {
        return qqUserName;
    }

    public void setQqUserName(String qqUserName) {
        this.qqUserName = qqUserName;
    }

    public long getRemoteUserId() {
        return remoteUserId;
    }

    public void setRemoteUserId(long remoteUserId) {
        this.remoteUserId = remoteUserId;
    }

    public long getAccountBookId() {
        return accountBookId;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public String getAccountBookName() {
        return accountBookName;
    }

    public void setAccountBookName(String accountBookName) {
        this.accountBookName = accountBookName;
    }

    public long getAssetsAccountId() {
        return assetsAccountId;
    }

    public void setAssetsAccountId(long assetsAccountId) {
        this.assetsAccountId = assetsAccountId;
    }

    public String getAssetsAccountName() {
        return assetsAccountName;
    }

    public void setAssetsAccountName(String assetsAccountName) {
        this.assetsAccountName = assetsAccountName;
    }

    public int getUseDays() {
        return useDays;
    }

    public void setUseDays(int useDays) {
        this.useDays = useDays;
    }

    public int getContinuousDays() {
        return continuousDays;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }

    public int getAvailableMonetaryUnitCount() {
        return availableMonetaryUnitCount;
    }

    public void setAvailableMonetaryUnitCount(int availableMonetaryUnitCount) {
        this.availableMonetaryUnitCount = availableMonetaryUnitCount;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateBy() {
        return createBy;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getWebDavServerUrl() {
        return webDavServerUrl;
    }

    public void setWebDavServerUrl(String webDavServerUrl) {
        this.webDavServerUrl = webDavServerUrl;
    }

    public String getWebDavAccount() {
        return webDavAccount;
    }

    public void setWebDavAccount(String webDavAccount) {
        this.webDavAccount = webDavAccount;
    }

    public String getWebDavPassword() {
        return webDavPassword;
    }

    public void setWebDavPassword(String webDavPassword) {
        this.webDavPassword = webDavPassword;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public int getStartBillDay() {
        return startBillDay;
    }

    public void setStartBillDay(int startBillDay) {
        this.startBillDay = startBillDay;
    }

    public int getIntervalBillMonth() {
        return intervalBillMonth;
    }

    public void setIntervalBillMonth(int intervalBillMonth) {
        this.intervalBillMonth = intervalBillMonth;
    }

    public String getBillCustomConfig() {
        return billCustomConfig;
    }

    public void setBillCustomConfig(String billCustomConfig) {
        this.billCustomConfig = billCustomConfig;
    }

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    public boolean isSVip() {
        return sVip;
    }

    public void setSVip(boolean sVip) {
        this.sVip = sVip;
    }

    public boolean isRemoteVip() {
        return remoteVip;
    }

    public void setRemoteVip(boolean remoteVip) {
        this.remoteVip = remoteVip;
    }

    public long getStartVipDate() {
        return startVipDate;
    }

    public void setStartVipDate(long startVipDate) {
        this.startVipDate = startVipDate;
    }

    public long getEndVipDate() {
        return endVipDate;
    }

    public void setEndVipDate(long endVipDate) {
        this.endVipDate = endVipDate;
    }

    public boolean isTreeUserFlag() {
        return treeUserFlag;
    }

    public void setTreeUserFlag(boolean treeUserFlag) {
        this.treeUserFlag = treeUserFlag;
    }

    public UserExtraInfo getUserExtraInfo() {
        return userExtraInfo;
    }

    public void setUserExtraInfo(UserExtraInfo userExtraInfo) {
        // Accepts null, after which getUserExtraInfo returns null too.
        this.userExtraInfo = userExtraInfo;
    }

    public long getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(long updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * True only while the server has reported a VIP or SVIP membership for this user.
     */
    public boolean isVip() {
        // Either flag is enough. Both flags live only in @Ignore fields, so a user freshly loaded
        // from the database is never VIP until they are set.
        return remoteVip || sVip;
    }

    public boolean isNormal() {
        // isNormal and isExpireVip both build on isVip, so changing how VIP is judged changes all
        // three.
        return !isVip();
    }

    /**
     * A membership that had an end date which has passed and was not renewed.
     */
    public boolean isExpireVip() {
        // With both flags false, an endVipDate of now minus 86400000 (one day) gives true, 0 gives
        // false because there never was a membership, and a date still ahead gives false; with
        // either flag set the result is false whatever the date.
        return !isVip() && endVipDate > 0 && endVipDate < System.currentTimeMillis();
    }

    /**
     * WebDAV backup can log in once the server address, account and password are all set.
     */
    public boolean canLogin() {
        // Empty strings count as unset, so a URL and an account with password "" give false, while
        // whitespace-only values are not empty and pass.
        return webDavServerUrl != null && !webDavServerUrl.isEmpty() && webDavAccount != null
                && !webDavAccount.isEmpty() && webDavPassword != null && !webDavPassword.isEmpty();
    }

    /** The linked QQ name, else the label that asks to link. */
    public String getBindQQText(String qqUserName) {
        // Formats the string passed in, not the qqUserName field, so the binding must pass the
        // field; the same holds for the two methods below.
        return linkedOrLabel(qqUserName);
    }

    /** The linked WeChat name, else the label that asks to link. */
    public String getBindWxText(String wxUserName) {
        return linkedOrLabel(wxUserName);
    }

    /** The linked phone number, else the label that asks to link. */
    public String getBindPhoneText(String phone) {
        return linkedOrLabel(phone);
    }

    private static String linkedOrLabel(String linked) {
        // Null and empty both fall back to the ui_link string, so getBindPhoneText(null) and
        // getBindPhoneText("") give the same label, while "123" is returned as is.
        return linked != null && !linked.isEmpty() ? linked : AppUtils.getApplication().getString(R.string.ui_link);
    }

    /**
     * Resolved through the application context on each call, not cached.
     */
    public Drawable placeHolder() {
        return ContextCompat.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_user_icon);
    }

    public Drawable vipResId() {
        // Null for a normal user, so callers must accept a missing drawable.
        return isVip() ? ContextCompat.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_vip_icon) : null;
    }

    public String getVipText() {
        // sVip is checked first, so a user with both flags reads "SVIP", remoteVip alone gives
        // "VIP", and neither gives the upgrade string.
        if (sVip) {
            // "SVIP" and "VIP" are literal text, while the upgrade label comes from string
            // resources and follows the app's language.
            return "SVIP";
        }
        if (isVip()) {
            return "VIP";
        }
        return AppUtils.getApplication().getString(R.string.ui_membership_upgrade);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
