/*
 * Holds one bill row from a CSV export, with every column kept as the raw string read from the
 * file. Nothing is parsed or validated here, so the caller must convert dates, amounts and the
 * income or expense marker. Columns that were never set read as null.
 */
package com.melnoro.account.data.entity.vo;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization covers the whole row without custom handling.
 */
public class WxCSVBillVo implements Serializable {

    /**
     * 交易时间
     */
    private String createAt;
    /**
     * 交易类型
     */
    private String categoryName;
    /**
     * 交易对方
     */
    private String counterparty;
    /**
     * 金额(元)
     */
    private String money;
    /**
     * 收/支
     */
    private String category;
    /**
     * 支付方式
     */
    private String oppositeAccount;
    /**
     * 商品
     */
    private String productDescription;
    /**
     * 资产账户名称
     */
    private String assetsAccountName;
    /**
     * 当前状态
     */
    private String status;
    /**
     * 交易单号
     */
    private String orderNo;
    /**
     * 商户单号
     */
    private String machNo;
    /**
     * 备注
     */
    private String remarks;

    public String getAssetsAccountName() {
        return assetsAccountName;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCounterparty() {
        return counterparty;
    }

    /**
     * The time text is not parsed, so its format is whatever the source row used.
     */
    public String getCreateAt() {
        return createAt;
    }

    public String getMachNo() {
        return machNo;
    }

    /**
     * Returns the amount text unchanged, so "12.50" stays "12.50" and any sign or mark in the
     * source remains in the string.
     */
    public String getMoney() {
        return money;
    }

    public String getOppositeAccount() {
        return oppositeAccount;
    }

    /**
     * Order and merchant numbers are kept as text, so leading zeros survive.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public void setAssetsAccountName(String assetsAccountName) {
        this.assetsAccountName = assetsAccountName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCounterparty(String counterparty) {
        this.counterparty = counterparty;
    }

    /**
     * Accepts any string, including null. Nothing is trimmed, so spaces from the file are kept.
     */
    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setMachNo(String machNo) {
        this.machNo = machNo;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOppositeAccount(String oppositeAccount) {
        this.oppositeAccount = oppositeAccount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Lists every field with its value in single quotes, so a null shows as 'null' and an empty
     * value as ''.
     */
    @Override
    public String toString() {
        return "WxCSVBillVo{" +
                "createAt='" + createAt + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", counterparty='" + counterparty + '\'' +
                ", money='" + money + '\'' +
                ", category='" + category + '\'' +
                ", oppositeAccount='" + oppositeAccount + '\'' +
                ", productDescription='" + productDescription + '\'' +
                ", assetsAccountName='" + assetsAccountName + '\'' +
                ", status='" + status + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", machNo='" + machNo + '\'' +
                ", remarks='" + remarks + '\'' +
                '}';
    }
}
