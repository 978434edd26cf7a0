/*
 * Carries one Alipay CSV bill row as raw strings, one field per column, with no parsing or
 * checking. Amount, time and category text must be converted by whoever reads this, and toString
 * prints every field for logging.
 */
package com.melnoro.account.data.entity.vo;

import java.io.Serializable;

/**
 * 支付宝CSV文件转换实体类
 *
 */
public class AliCSVBillVo implements Serializable {
    /**
     * 交易分类 收/支，对应 收入/支出
     */
    private String category;
    /**
     * 交易对方 商户名称
     */
    private String counterparty;
    /**
     * 对方账户
     */
    private String oppositeAccount;
    /**
     * 商品描述
     */
    private String productDescription;

    /**
     * 收/付款方式
     */
    private String assetsAccountName;
    /**
     * 金额
     */
    private String money;

    /**
     * 交易状态
     */
    private String status;

    /**
     * 分类
     */
    private String categoryName;
    /**
     * 交易单号
     */
    private String orderNo;

    /**
     * 商家单号
     */
    private String machNo;

    /**
     * 创建时间
     */
    private String createAt;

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
     * Returns the creation time exactly as it appeared in the CSV text, with no date parsing done
     * here.
     */
    public String getCreateAt() {
        return createAt;
    }

    public String getMachNo() {
        return machNo;
    }

    /**
     * Returns the amount as the raw CSV text, so any sign or currency characters are still present
     * and must be handled by the caller before parsing.
     */
    public String getMoney() {
        return money;
    }

    public String getOppositeAccount() {
        return oppositeAccount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductDescription() {
        return productDescription;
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

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Every value is wrapped in single quotes. A null field prints as 'null', which makes an empty
     * column and a missing one look different in the output.
     */
    @Override
    public String toString() {
        return "AliCSVBillVo{" +
                "category='" + category + '\'' +
                ", counterparty='" + counterparty + '\'' +
                ", oppositeAccount='" + oppositeAccount + '\'' +
                ", productDescription='" + productDescription + '\'' +
                ", assetsAccountName='" + assetsAccountName + '\'' +
                ", money='" + money + '\'' +
                ", status='" + status + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", machNo='" + machNo + '\'' +
                ", createAt='" + createAt + '\'' +
                '}';
    }
}
