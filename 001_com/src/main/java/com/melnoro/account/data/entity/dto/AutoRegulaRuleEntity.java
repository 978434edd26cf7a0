/*
 * Rule for pulling transaction data out of text with a regex, kept as a Gson-mapped list item.
 * Each index field says which index position holds one value, such as the amount, date or an
 * account. toAutoRegulaRuleEntity builds an enabled rule from an EltaRioEventType template.
 * Equality depends only on regex and type, so sets and maps treat two rules with the same pattern
 * and transaction type as one.
 */
package com.melnoro.account.data.entity.dto;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.melnoro.account.enums.EltaRioEventType;

import java.io.Serializable;
import java.util.Objects;

import lombok.Data;

@Data
public class AutoRegulaRuleEntity implements Serializable, MultiItemEntity {

    @SerializedName("id")
    private Integer id;

    // 匹配正则表达式
    @SerializedName("regex")
    private String regex;

    // 交易类型
    @SerializedName("type")
    private String type;

    // 交易名称
    @SerializedName("name")
    private String name = "";

    // 交易分类
    @SerializedName("category")
    private String category = "";

    // 0 禁用 1 启用
    @SerializedName("status")
    private Integer status;

    // 备注
    @SerializedName("remark")
    private String remark = "";

    //  金额在哪一个索引位置
    @SerializedName("moneyIndex")
    private int moneyIndex;

    // 交易描述在哪里个索引位置
    @SerializedName("remarksIndex")
    private int remarksIndex;

    // 时间在哪里个索引位置
    @SerializedName("dateIndex")
    private int dateIndex;

    // 原始金额在哪里个索引
    @SerializedName("originalPriceIndex")
    private int originalPriceIndex;

    // 优惠金额在哪里个索引
    @SerializedName("discountPriceIndex")
    private int discountPriceIndex;

    // 优惠金额在哪里个索引
    @SerializedName("discountPriceIndex2")
    private int discountPriceIndex2 = -1;

    // 资产账户
    private int assetsAccountIndex = -1;

    // 备注
    private int descIndex = -1;

    // 目标资产账户
    private int toAssetsAccountIndex = -1;

    // 手续费
    private int handFeeIndex;

    // 日期格式
    @SerializedName("dateFormat")
    private String dateFormat;

    /**
     * orderNum is boxed, so it stays null when the JSON leaves it out.
     */
    @SerializedName("orderNum")
    private Integer orderNum;

    private boolean ignoreAutoBack;

    /**
     * Starts as an empty string, so a rule that never sets a prefix holds "" rather than null.
     */
    private String remarkPrefix = "";

    /**
     * Builds a new rule on each call and copies every rule field from the template except id and
     * remark. id therefore stays null, remark keeps its empty default, and status is set to 1
     * whatever else is copied.
     */
    public static AutoRegulaRuleEntity toAutoRegulaRuleEntity(EltaRioEventType eltaRioEventType) {
        AutoRegulaRuleEntity autoRegulaRuleEntity = new AutoRegulaRuleEntity();
        autoRegulaRuleEntity.setRegex(eltaRioEventType.getRegex());
        autoRegulaRuleEntity.setType(eltaRioEventType.getType());
        autoRegulaRuleEntity.setName(eltaRioEventType.getName());
        autoRegulaRuleEntity.setCategory(eltaRioEventType.getCategory());
        autoRegulaRuleEntity.setMoneyIndex(eltaRioEventType.getMoneyIndex());
        autoRegulaRuleEntity.setRemarksIndex(eltaRioEventType.getRemarksIndex());
        autoRegulaRuleEntity.setDateIndex(eltaRioEventType.getDateIndex());
        autoRegulaRuleEntity.setOriginalPriceIndex(eltaRioEventType.getOriginalPriceIndex());
        autoRegulaRuleEntity.setHandFeeIndex(eltaRioEventType.getHandFeeIndex());
        autoRegulaRuleEntity.setDateFormat(eltaRioEventType.getDateFormat());
        autoRegulaRuleEntity.setOrderNum(eltaRioEventType.getOrderNum());
        autoRegulaRuleEntity.setRemarkPrefix(eltaRioEventType.getRemarkPrefix());
        autoRegulaRuleEntity.setDiscountPriceIndex(eltaRioEventType.getDiscountPriceIndex());
        autoRegulaRuleEntity.setDiscountPriceIndex2(eltaRioEventType.getDiscountPriceIndex2());
        autoRegulaRuleEntity.setDescIndex(eltaRioEventType.getDescIndex());
        autoRegulaRuleEntity.setStatus(1);
        autoRegulaRuleEntity.setAssetsAccountIndex(eltaRioEventType.getAssetsAccountIndex());
        autoRegulaRuleEntity.setToAssetsAccountIndex(eltaRioEventType.getToAssetsAccountIndex());
        autoRegulaRuleEntity.setIgnoreAutoBack(eltaRioEventType.isIgnoreAutoBack());
        return autoRegulaRuleEntity;
    }

    /**
     * All rules share item type 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Compares only regex and type. For example, a rule with id 3 and one with id 7 are equal when
     * both have regex "(\d+)" and type "expense", even if their names or index fields differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AutoRegulaRuleEntity that = (AutoRegulaRuleEntity) o;

        return Objects.equals(regex, that.regex) && Objects.equals(type, that.type);
    }

    /**
     * Hashes the same two fields as equals so hash-based collections stay consistent; changing
     * regex or type while a rule sits in a HashSet leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(regex, type);
    }

    @NonNull
    @Override
    public String toString() {
        return "{" +
                "id=" + id +
                ", regex='" + regex + '\'' +
                ", type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", category='" + category + '\'' +
                ", status=" + status +
                ", remark='" + remark + '\'' +
                ", moneyIndex=" + moneyIndex +
                ", remarksIndex=" + remarksIndex +
                ", dateIndex=" + dateIndex +
                ", originalPriceIndex=" + originalPriceIndex +
                ", discountPriceIndex=" + discountPriceIndex +
                ", discountPriceIndex2=" + discountPriceIndex2 +
                ", assetsAccountIndex=" + assetsAccountIndex +
                ", descIndex=" + descIndex +
                ", toAssetsAccountIndex=" + toAssetsAccountIndex +
                ", handFeeIndex=" + handFeeIndex +
                ", dateFormat='" + dateFormat + '\'' +
                ", orderNum=" + orderNum +
                ", ignoreAutoBack=" + ignoreAutoBack +
                ", remarkPrefix='" + remarkPrefix + '\'' +
                '}';
    }

    // These index accessors are exposed as boxed Integer, with both boxed and primitive setters.
    public Integer getDateIndex() {
        // Autoboxes the int field, so the result is never null and an index that was never set
        // reads as 0.
        return dateIndex;
    }

    public Integer getMoneyIndex() {
        return moneyIndex;
    }

    public Integer getOriginalPriceIndex() {
        return originalPriceIndex;
    }

    public Integer getRemarksIndex() {
        return remarksIndex;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException; the same holds for the
     * other three boxed setters.
     */
    public void setDateIndex(Integer integer) {
        dateIndex = integer;
    }

    public void setMoneyIndex(Integer integer) {
        moneyIndex = integer;
    }

    public void setOriginalPriceIndex(Integer integer) {
        originalPriceIndex = integer;
    }

    public void setRemarksIndex(Integer integer) {
        remarksIndex = integer;
    }

    /**
     * An int argument binds to these primitive overloads and an Integer argument binds to the
     * boxed setters above; both write the same field.
     */
    public void setDateIndex(int dateIndex) {
        this.dateIndex = dateIndex;
    }

    public void setMoneyIndex(int moneyIndex) {
        this.moneyIndex = moneyIndex;
    }

    public void setOriginalPriceIndex(int originalPriceIndex) {
        this.originalPriceIndex = originalPriceIndex;
    }

    public void setRemarksIndex(int remarksIndex) {
        this.remarksIndex = remarksIndex;
    }
}
