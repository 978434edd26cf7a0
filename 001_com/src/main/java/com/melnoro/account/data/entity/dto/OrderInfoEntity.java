/*
 * Gson-mapped order record holding amounts, payment details, status and audit fields. Every
 * amount, including the coupon, discount, points, promotion, payable and total amounts, is a
 * String, so it must be parsed before any arithmetic. The record has its own audit fields and does
 * not extend BaseEntity.
 */
package com.melnoro.account.data.entity.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderInfoEntity implements Serializable {

    //优惠劵抵扣金额
    @SerializedName("couponAmount")
    private String couponAmount;

    @SerializedName("createBy")
    private Integer createBy;

    @SerializedName("createdAt")
    private String createdAt;

    //折扣金额
    @SerializedName("discountAmount")
    private String discountAmount;

    @SerializedName("id")
    private Integer id;

    //积分抵扣金额
    @SerializedName("integrationAmount")
    private String integrationAmount;

    /**
     * outTradeNo uses the same JSON key as the field of that name in MemberPaymentAttemptEntity.
     */
    @SerializedName("outTradeNo")
    private String outTradeNo;

    //应付金额（实际支付金额）
    @SerializedName("payAmount")
    private String payAmount;

    @SerializedName("payType")
    private String payType;

    /**
     * paymentTime, createdAt and updatedAt are kept as strings, unlike the Date timestamps in
     * BaseEntity.
     */
    @SerializedName("paymentTime")
    private String paymentTime;

    //促销优化金额
    @SerializedName("promotionAmount")
    private String promotionAmount;

    @SerializedName("remark")
    private String remark;

    @SerializedName("sourceType")
    private String sourceType;

    /**
     * status, payType, sourceType and type are plain strings, and no values are checked here.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("title")
    private String title;

    //订单总金额
    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("type")
    private String type;

    @SerializedName("updateBy")
    private Integer updateBy;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("userId")
    private Integer userId;

}
