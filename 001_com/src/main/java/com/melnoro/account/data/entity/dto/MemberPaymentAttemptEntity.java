/*
 * Read-only response for one member payment attempt. Only getters are generated, so Gson fills the
 * fields by reflection and callers cannot change them. It carries the attempt and order
 * identifiers, channel, state and the data each payment channel needs.
 */
package com.melnoro.account.data.entity.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class MemberPaymentAttemptEntity implements Serializable {

    @SerializedName("alipayOrderString")
    private String alipayOrderString;

    @SerializedName("attemptId")
    private String attemptId;

    @SerializedName("channel")
    private String channel;

    @SerializedName("orderId")
    private Integer orderId;

    @SerializedName("outTradeNo")
    private String outTradeNo;

    @SerializedName("state")
    private String state;

    /**
     * wechatParams holds a nested PayParamEntity object, while the Alipay data arrives as a single
     * string.
     */
    @SerializedName("wechatParams")
    private PayParamEntity wechatParams;
}
