/*
 * Holds one bill template as an edit form: category and parent category, amount text, source and
 * target asset accounts with their monetary unit ids, account book, transfer type and handling
 * fee, budget and statistics switches, tags, a reimbursement document, a daily time window and an
 * order number. Besides plain accessors, it derives display text: joined category names, an
 * "HH:MM-HH:MM" time window, and fee and remainder labels looked up through enums. Two flags
 * compare the category with fixed strings. Copies come from the copy constructor or clone(), and
 * both leave tagList shared with the source.
 */
package com.melnoro.account.data.entity.param;

import com.blankj.utilcode.util.ObjectUtils;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.HandleFeeTypeEnums;
import com.melnoro.account.enums.RemainderIncludedEnums;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BillTemplateEditParam implements Serializable, Cloneable {

    public BillTemplateEditParam() {
    }

    /**
     * Copies every field one by one, but tagList is assigned by reference, so adding or removing a
     * Tag through either object changes both.
     */
    public BillTemplateEditParam(BillTemplateEditParam billTemplateEditParam) {
        this.id = billTemplateEditParam.getId();
        // billTemplateId has no getter or setter in this class, so it is read from the field
        // directly. This constructor and clone() are the only code here that give it a value other
        // than 0.
        this.billTemplateId = billTemplateEditParam.billTemplateId;
        this.billCategoryId = billTemplateEditParam.getBillCategoryId();
        this.category = billTemplateEditParam.getCategory();
        this.billCategoryName = billTemplateEditParam.getBillCategoryName();
        // money and handlingFee are public String fields that default to "" and keep the amount as
        // text. Copying the reference is enough because strings are immutable.
        this.money = billTemplateEditParam.getMoney();

        this.assetsAccountId = billTemplateEditParam.getAssetsAccountId();
        this.assetsAccountName = billTemplateEditParam.getAssetsAccountName();
        this.assetsAccountMonetaryUnitId = billTemplateEditParam.getAssetsAccountMonetaryUnitId();

        this.toAssetsAccountId = billTemplateEditParam.getToAssetsAccountId();
        this.toAssetsAccountName = billTemplateEditParam.getToAssetsAccountName();
        this.toAssetsAccountMonetaryUnitId =
            billTemplateEditParam.getToAssetsAccountMonetaryUnitId();
        this.toAssetsAccountType = billTemplateEditParam.getToAssetsAccountType();
        this.billType = billTemplateEditParam.getBillType();
        this.accountBookId = billTemplateEditParam.getAccountBookId();
        this.accountBookName = billTemplateEditParam.getAccountBookName();
        this.remark = billTemplateEditParam.getRemark();
        this.billCategoryName = billTemplateEditParam.getBillCategoryName();
        this.parentBillCategoryId = billTemplateEditParam.getParentBillCategoryId();
        this.parentBillCategoryName = billTemplateEditParam.getParentBillCategoryName();
        this.tagList = billTemplateEditParam.getTagList();

        this.forwardType = billTemplateEditParam.getForwardType();
        this.handlingFee = billTemplateEditParam.getHandlingFee();
        this.handleFeeType = billTemplateEditParam.getHandleFeeType();

        this.noIncludeBudgetFlag = billTemplateEditParam.getNoIncludeBudgetFlag();
        this.noIncludeIncomeConsume = billTemplateEditParam.getNoIncludeIncomeConsume();

        this.billCategoryIcon = billTemplateEditParam.getBillCategoryIcon();

        this.reimbursementDocumentId = billTemplateEditParam.getReimbursementDocumentId();
        this.reimbursementDocumentName = billTemplateEditParam.getReimbursementDocumentName();

        this.startTime = billTemplateEditParam.getStartTime();
        this.endTime = billTemplateEditParam.getEndTime();
        this.orderNum = billTemplateEditParam.getOrderNum();
    }

    /**
     * Makes the same shallow copy as the copy constructor, including the shared tagList. Because
     * the class implements Cloneable, Object.clone does not throw, and the return-this fallback is
     * not reached.
     */
    @Override
    @NotNull
    public BillTemplateEditParam clone() {
        try {
            return (BillTemplateEditParam)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return this;
    }

    private long id;

    private long billTemplateId;

    /**
     * 账单分类ID
     */
    public long billCategoryId;

    /**
     * 账单类型
     */
    private String category;

    /**
     * 账单分类名称
     */
    public String billCategoryName;

    /**
     * 账单金额
     */
    public String money = "";

    /**
     * 账户ID
     */
    private long assetsAccountId = 0L;

    /**
     * 账户名称
     */
    private String assetsAccountName = "无账户";

    /**
     * 账户货币 ID
     */
    private long assetsAccountMonetaryUnitId;

    /**
     * 转账账户ID
     */
    private long toAssetsAccountId = 0L;

    /**
     * 转账账户名称
     */
    private String toAssetsAccountName = "无账户";

    /**
     * 转账账户货币单位
     */
    private long toAssetsAccountMonetaryUnitId;
    /**
     * Has no default, so it is null until setToAssetsAccountType is called, and the copy
     * constructor and clone carry a null over as is.
     */
    private AssetAccountTypeEnums toAssetsAccountType;

    /**
     * 账单类型
     */
    private int billType;

    /**
     * 账本ID
     */
    private long accountBookId;

    /**
     * 账本名称
     */
    private String accountBookName;

    /**
     * 预算开关
     */
    private int noIncludeBudgetFlag = 0;

    /**
     * 统计开关
     */
    private int noIncludeIncomeConsume = 0;

    /**
     * 备注
     */
    private String remark;

    /**
     * 父分类ID
     */
    public long parentBillCategoryId;

    /**
     * 父分类名称
     */
    public String parentBillCategoryName;

    /**
     * 标签
     */
    private List<Tag> tagList;

    private int forwardType = 0;

    /**
     * 手续费
     */
    public String handlingFee = "";

    /**
     * 手续费类型
     */
    private int handleFeeType = 1;

    /**
     * 图标
     */
    private String billCategoryIcon;

    /**
     * 报销单 Id
     */
    private long reimbursementDocumentId;

    /**
     * 报销单名称
     */
    private String reimbursementDocumentName;

    /**
     * 开始时间
     */
    private long startTime;

    /**
     * 结束时间
     */
    private long endTime;

    /**
     * 排序位置
     */
    private int orderNum;


    /**
     * Calls equals on the fixed string, so a null category simply returns false. Only an exact
     * match with the category text "转账" gives true.
     */
    public boolean isShowBillHandleFee() {
        return "转账".equals(category);
    }

    /**
     * Makes the same check against "支出". The two flags are never both true, since category can
     * equal only one of the two strings.
     */
    public boolean isShowReimbursement() {
        return "支出".equals(category);
    }

    /**
     * 时间文本
     */
    public String getTimeText() {
        // Only both ends being 0 counts as no time window. If just one end is 0, the window still
        // prints; for example, startTime 0 and endTime 3600 give "00:00-01:00".
        if (startTime == 0 && endTime == 0) return "";
        return getStartTimeText() + "-" + getEndTimeText();
    }

    /**
     * 开始时间
     */
    public String getStartTimeText() {
        // Treats startTime as seconds since midnight: 30600 / 3600 is 8 hours, and 30600 % 3600 =
        // 1800, which / 60 is 30 minutes, giving "08:30". Hours are not wrapped, so 90000 prints
        // "25:00".
        return String.format("%02d:%02d", startTime / 3600, startTime % 3600 / 60);
    }

    /**
     * 结束时间
     */
    public String getEndTimeText() {
        // Uses the same arithmetic for endTime: 64800 gives 18 hours and 0 minutes, "18:00". A
        // template running from 30600 to 64800 therefore reads "08:30-18:00" in getTimeText.
        return String.format("%02d:%02d", endTime / 3600, endTime % 3600 / 60);
    }

    public long getAccountBookId() {
        return accountBookId;
    }

    public String getAccountBookName() {
        return accountBookName;
    }

    public long getAssetsAccountId() {
        return assetsAccountId;
    }

    public long getAssetsAccountMonetaryUnitId() {
        return assetsAccountMonetaryUnitId;
    }

    public String getAssetsAccountName() {
        return assetsAccountName;
    }

    public String getBillCategoryIcon() {
        return billCategoryIcon;
    }

    public long getBillCategoryId() {
        return billCategoryId;
    }

    public String getBillCategoryName() {
        return billCategoryName;
    }

    /**
     * With parent "Food" and child "Lunch", the result is "Food-Lunch". A null child name next to
     * a set parent is still concatenated and prints as "null".
     */
    public String getBillCategoryNameText() {
        // When the parent name passes ObjectUtils.isEmpty the text is just the child name; otherwise it is
        // "parent-child".
        if (!ObjectUtils.isEmpty(parentBillCategoryName)) {
            return parentBillCategoryName + "-" + billCategoryName;
        }

        return this.billCategoryName;
    }

    public int getBillType() {
        return billType;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryAndCategoryName() {
        // Returns an empty string if either part is null, but empty strings are not filtered out:
        // category "" with name "Taxi" gives "-Taxi".
        if (category == null || billCategoryName == null) {
            return "";
        }
        return category + "-" + billCategoryName;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getForwardType() {
        return forwardType;
    }

    /**
     * 手续费类型对应的文本
     */
    public String getHandleFeeTypeText(int handlingFeeType) {
        // Uses the argument, not this object's handleFeeType field, so pass getHandleFeeType() to
        // get this template's own label. The result is whatever getName returns on the enum found
        // for that value.
        HandleFeeTypeEnums handleFeeTypeEnums =
            HandleFeeTypeEnums.getHandleFeeTypeEnumsByValue(handlingFeeType);
        return handleFeeTypeEnums.getName();
    }

    public int getHandleFeeType() {
        return handleFeeType;
    }

    public String getHandlingFee() {
        return handlingFee;
    }

    public long getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public int getNoIncludeBudgetFlag() {
        return noIncludeBudgetFlag;
    }

    public int getNoIncludeIncomeConsume() {
        return noIncludeIncomeConsume;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public long getParentBillCategoryId() {
        return parentBillCategoryId;
    }

    public String getParentBillCategoryName() {
        return parentBillCategoryName;
    }

    public long getReimbursementDocumentId() {
        return reimbursementDocumentId;
    }

    public String getReimbursementDocumentName() {
        return reimbursementDocumentName;
    }

    public String getRemainderIncludedText(int remainderIncludedValue) {
        // Like getHandleFeeTypeText, this depends only on the argument. The class stores no
        // remainder value, so callers supply it.
        RemainderIncludedEnums remainderIncludedEnums =
            RemainderIncludedEnums.getRemainderIncludedEnumsByValue(remainderIncludedValue);
        return remainderIncludedEnums.getName();
    }

    public String getRemark() {
        return remark;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public long getToAssetsAccountId() {
        return toAssetsAccountId;
    }

    public long getToAssetsAccountMonetaryUnitId() {
        return toAssetsAccountMonetaryUnitId;
    }

    public String getToAssetsAccountName() {
        return toAssetsAccountName;
    }

    public AssetAccountTypeEnums getToAssetsAccountType() {
        return toAssetsAccountType;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setAccountBookName(String accountBookName) {
        this.accountBookName = accountBookName;
    }

    public void setAssetsAccountId(long assetsAccountId) {
        this.assetsAccountId = assetsAccountId;
    }

    public void setAssetsAccountMonetaryUnitId(long assetsAccountMonetaryUnitId) {
        this.assetsAccountMonetaryUnitId = assetsAccountMonetaryUnitId;
    }

    public void setAssetsAccountName(String assetsAccountName) {
        this.assetsAccountName = assetsAccountName;
    }

    public void setBillCategoryIcon(String billCategoryIcon) {
        this.billCategoryIcon = billCategoryIcon;
    }

    public void setBillCategoryId(long billCategoryId) {
        this.billCategoryId = billCategoryId;
    }

    public void setBillCategoryName(String billCategoryName) {
        this.billCategoryName = billCategoryName;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setForwardType(int forwardType) {
        this.forwardType = forwardType;
    }

    public void setHandleFeeType(int handleFeeType) {
        this.handleFeeType = handleFeeType;
    }

    public void setHandlingFee(String handlingFee) {
        this.handlingFee = handlingFee;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNoIncludeBudgetFlag(int noIncludeBudgetFlag) {
        this.noIncludeBudgetFlag = noIncludeBudgetFlag;
    }

    public void setNoIncludeIncomeConsume(int noIncludeIncomeConsume) {
        this.noIncludeIncomeConsume = noIncludeIncomeConsume;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setParentBillCategoryId(long parentBillCategoryId) {
        this.parentBillCategoryId = parentBillCategoryId;
    }

    public void setParentBillCategoryName(String parentBillCategoryName) {
        this.parentBillCategoryName = parentBillCategoryName;
    }

    public void setReimbursementDocumentId(long reimbursementDocumentId) {
        this.reimbursementDocumentId = reimbursementDocumentId;
    }

    public void setReimbursementDocumentName(String reimbursementDocumentName) {
        this.reimbursementDocumentName = reimbursementDocumentName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    public void setToAssetsAccountId(long toAssetsAccountId) {
        this.toAssetsAccountId = toAssetsAccountId;
    }

    public void setToAssetsAccountMonetaryUnitId(long toAssetsAccountMonetaryUnitId) {
        this.toAssetsAccountMonetaryUnitId = toAssetsAccountMonetaryUnitId;
    }

    public void setToAssetsAccountName(String toAssetsAccountName) {
        this.toAssetsAccountName = toAssetsAccountName;
    }

    public void setToAssetsAccountType(AssetAccountTypeEnums toAssetsAccountType) {
        this.toAssetsAccountType = toAssetsAccountType;
    }

    /**
     * Returns true when the icon text starts with inline SVG markup ("<svg") or with "http", which
     * also matches "https" addresses. A null icon, or any other text, gives false.
     */
    public boolean svg() {
        return billCategoryIcon != null && (billCategoryIcon.startsWith("<svg")
            || billCategoryIcon.startsWith("http"));
    }
}
