/*
 * Holds the editable state of one account book: identity and status numbers, name, icon, remark,
 * base currency, the consume and income category texts and their chosen icon lists, a category id,
 * an index and a template. The base currency starts as the CNY name and is passed through
 * CurrencyEnums.normalizeCurrencyCode, with the CNY name as the second argument, both when it is
 * set and when it is read. Copies come from clone() or the copy constructor. Both copy field
 * values one by one, so the two icon lists end up shared between the original and the copy.
 */
package com.melnoro.account.data.entity.param;

import com.melnoro.account.enums.AccountBookTemplate;
import com.melnoro.account.enums.CurrencyEnums;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AccountBookEditParam implements Serializable,Cloneable {

    /**
     * Object.clone makes a field-by-field copy, so selectedConsumeIcons and selectedIncomeIcons
     * point to the same list objects as in the original, and adding an icon through one object
     * shows in both. Because the class implements Cloneable, Object.clone does not throw here, and
     * the fallback that returns this is not taken.
     */
    @Override
    @NotNull
    public AccountBookEditParam clone() {
        try {
            return (AccountBookEditParam)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return this;
    }

    public AccountBookEditParam() {
    }

    /**
     * Makes the same shallow copy as clone(): the two List fields are assigned, not duplicated, so
     * edits to either list reach both objects.
     */
    public AccountBookEditParam(AccountBookEditParam accountBookEditParam) {
        this.id = accountBookEditParam.getId();
        this.userId = accountBookEditParam.getUserId();
        this.status = accountBookEditParam.getStatus();
        this.isSysAccountBook = accountBookEditParam.getIsSysAccountBook();
        this.name = accountBookEditParam.getName();
        this.icon = accountBookEditParam.getIcon();
        this.remark = accountBookEditParam.getRemark();
        // Read from the field rather than the getter. The field only ever holds the initial CNY
        // name or a value the setter has already passed through normalizeCurrencyCode, so no
        // second pass is made here.
        this.baseCurrencyCode = accountBookEditParam.baseCurrencyCode;
        this.billConsumeCategoryTexts = accountBookEditParam.getBillConsumeCategoryTexts();
        this.billIncomeCategoryTexts = accountBookEditParam.getBillIncomeCategoryTexts();
        this.selectedConsumeIcons = accountBookEditParam.getSelectedConsumeIcons();
        this.selectedIncomeIcons = accountBookEditParam.getSelectedIncomeIcons();
        this.billCategoryId = accountBookEditParam.getBillCategoryId();
        this.index = accountBookEditParam.getIndex();
        this.accountBookTemplate = accountBookEditParam.getAccountBookTemplate();
    }

    private long id;

    private long userId;

    private int status;

    private int isSysAccountBook;

    /**
     * 账本名称
     */
    private String name;

    /**
     * 图标
     */
    private String icon = "{icon-qita2}";

    /**
     * 描述信息
     */
    private String remark;

    /**
     * 基础货币
     */
    private String baseCurrencyCode = CurrencyEnums.CNY.name();

    /**
     * 支出分类下面对应的标签
     */
    private String billConsumeCategoryTexts;

    /**
     * 收入分类下面对应的标签
     */
    private String billIncomeCategoryTexts;

    /**
     * Starts as an empty list rather than null, so callers can add to it without a check. A setter
     * call can replace it with any list, including null.
     */
    private List<String> selectedConsumeIcons = new ArrayList<>();

    private List<String> selectedIncomeIcons = new ArrayList<>();

    private long billCategoryId;

    private int index;

    /**
     * 账本模板
     */
    private AccountBookTemplate accountBookTemplate;

    public AccountBookTemplate getAccountBookTemplate() {
        return accountBookTemplate;
    }

    public String getBaseCurrencyCode() {
        return CurrencyEnums.normalizeCurrencyCode(baseCurrencyCode, CurrencyEnums.CNY.name());
    }

    public long getBillCategoryId() {
        return billCategoryId;
    }

    public String getBillConsumeCategoryTexts() {
        return billConsumeCategoryTexts;
    }

    public String getBillIncomeCategoryTexts() {
        return billIncomeCategoryTexts;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getIsSysAccountBook() {
        return isSysAccountBook;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getSelectedConsumeIcons() {
        return selectedConsumeIcons;
    }

    public List<String> getSelectedIncomeIcons() {
        return selectedIncomeIcons;
    }

    public int getStatus() {
        return status;
    }

    public long getUserId() {
        return userId;
    }

    public void setAccountBookTemplate(AccountBookTemplate accountBookTemplate) {
        this.accountBookTemplate = accountBookTemplate;
    }

    /**
     * Stores the helper's result, so the field and getBaseCurrencyCode() go through the same
     * normalizeCurrencyCode call with the same CNY fallback argument. How a null or unknown code
     * ends up is left to that helper.
     */
    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = CurrencyEnums.normalizeCurrencyCode(baseCurrencyCode, CurrencyEnums.CNY.name());
    }

    public void setBillCategoryId(long billCategoryId) {
        this.billCategoryId = billCategoryId;
    }

    public void setBillConsumeCategoryTexts(String billConsumeCategoryTexts) {
        this.billConsumeCategoryTexts = billConsumeCategoryTexts;
    }

    public void setBillIncomeCategoryTexts(String billIncomeCategoryTexts) {
        this.billIncomeCategoryTexts = billIncomeCategoryTexts;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsSysAccountBook(int isSysAccountBook) {
        this.isSysAccountBook = isSysAccountBook;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelectedConsumeIcons(List<String> selectedConsumeIcons) {
        this.selectedConsumeIcons = selectedConsumeIcons;
    }

    public void setSelectedIncomeIcons(List<String> selectedIncomeIcons) {
        this.selectedIncomeIcons = selectedIncomeIcons;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
