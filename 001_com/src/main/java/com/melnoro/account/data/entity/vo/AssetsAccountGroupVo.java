/*
 * Describes one header row of an assets-account list: an account type, optionally split by
 * currency, with its accounts, a total and collapsed, money-hidden and loading flags that callers
 * set. The header's look follows these flags: isHide picks the background and arrow, and
 * isSummaryLoading swaps the amount text and colour for a loading string and suppresses the minus
 * sign. The total is stored as given and rounded only on read, while the sign prefix and colour
 * test the stored value. Identity is the pair of type and currency code, so totals and member
 * accounts play no part in equals.
 */
package com.melnoro.account.data.entity.vo;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.CurrencyEnums;

import com.melnoro.account.data.entity.AmountStyle;
import app.core.AppUtils;
import app.data.query.ColorResolver;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

public class AssetsAccountGroupVo implements MultiItemEntity, Serializable {

    private AssetAccountTypeEnums assetsAccountType;
    private BigDecimal total = BigDecimal.ZERO;

    private List<AssetsAccount> assetsAccounts;
    private boolean isHide;
    private boolean isHideMoney;
    private String currencyCode;
    /**
     * When true, getDisplayName appends the currency code to the type name.
     */
    private boolean currencySpecificGroup;
    /**
     * While true, prf returns no sign and the summary shows a loading string in the secondary text
     * colour.
     */
    private boolean isSummaryLoading;

    /**
     * Sign prefix for the summary text, which shows only the absolute total: "-" only when not
     * loading and the unrounded total is below zero, so zero gives "".
     */
    public String prf() {
        if (isSummaryLoading) {
            return "";
        }
        if (total.compareTo(BigDecimal.ZERO) >= 0) {
            return "";
        }
        return "-";
    }

    /**
     * Collapsed groups (isHide true) use the collapsed background and expanded ones the header
     * background; getArrowIcon pairs these with a right or a down arrow.
     */
    public Drawable getBackgroundDrawable() {
        Drawable background = isHide
                ? ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.assets_account_group_collapsed_bg)
                : ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.assets_account_group_header_bg);
        return background;
    }

    public Drawable getArrowIcon() {
        Drawable arrowDrawable = isHide
                ? ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_account_right_arrow)
                : ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_account_bottom_arrow);
        return arrowDrawable;
    }

    /**
     * Fixed item type 1 for the multi-item adapter; AssetsAccountRecordVo reports 0 and
     * AssetsAccountRecordReportVo reports 2.
     */
    public int getItemType() {
        return 1;
    }

    /**
     * Returns a rounded copy; the stored total keeps its full scale.
     */
    public BigDecimal getTotal() {
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AssetsAccountGroupVo typeObj = (AssetsAccountGroupVo) obj;
        // Groups are equal when they share the same enum constant and currency code, either of
        // which may be null; hashCode uses the same pair.
        return assetsAccountType == typeObj.assetsAccountType
                && Objects.equals(currencyCode, typeObj.currencyCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(assetsAccountType, currencyCode);
    }

    public AssetAccountTypeEnums getAssetsAccountType() {
        return assetsAccountType;
    }

    public void setAssetsAccountType(AssetAccountTypeEnums assetsAccountType) {
        this.assetsAccountType = assetsAccountType;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public List<AssetsAccount> getAssetsAccounts() {
        return assetsAccounts;
    }

    public void setAssetsAccounts(List<AssetsAccount> assetsAccounts) {
        this.assetsAccounts = assetsAccounts;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public boolean isHideMoney() {
        return isHideMoney;
    }

    public void setHideMoney(boolean hideMoney) {
        isHideMoney = hideMoney;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public boolean isCurrencySpecificGroup() {
        return currencySpecificGroup;
    }

    public void setCurrencySpecificGroup(boolean currencySpecificGroup) {
        this.currencySpecificGroup = currencySpecificGroup;
    }

    public boolean isSummaryLoading() {
        return isSummaryLoading;
    }

    public void setSummaryLoading(boolean summaryLoading) {
        isSummaryLoading = summaryLoading;
    }

    public CurrencyEnums getCurrencyEnums() {
        return CurrencyEnums.getCurrencyEnums(currencyCode);
    }

    public String getCurrencyGroupKey() {
        if (assetsAccountType == null) {
            return "";
        }
        // The key is the enum constant name, then "|", then the code; a null code becomes the text
        // "null" after the bar.
        return assetsAccountType.name() + "|" + currencyCode;
    }

    public String getDisplayName() {
        if (assetsAccountType == null) {
            return "";
        }
        if (currencySpecificGroup) {
            return assetsAccountType.getName() + " · " + currencyCode;
        }
        return assetsAccountType.getName();
    }

    public String getSummaryText() {
        if (isSummaryLoading) {
            return AppUtils.getApplication().getString(R.string.assets_group_currency_loading);
        }
        // Formats the absolute rounded total in the group currency, and prf supplies the sign
        // separately: a total of -12.345 gives prf "-" and an amount of 12.35.
        return showMoneyText(getCurrencyEnums(), getTotal().abs());
    }

    public int getSummaryTextColor() {
        if (isSummaryLoading) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
        }
        return textColor();
    }

    public String showMoneyText(CurrencyEnums currencyEnums, BigDecimal money) {
        return AmountStyle.formatMoney(currencyEnums, money);
    }

    public int textColor() {
        // Non-negative totals take AmountStyle's secondary fade colour and negative ones its
        // primary fade colour.
        if (total.compareTo(BigDecimal.ZERO) >= 0) {
            return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getSecondaryFadeColor());
        } else {
            return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor());
        }
    }
}
