/*
 * Request body that names a membership type and a payment channel; it has setters and two
 * constructors.
 */
package com.melnoro.account.data.entity.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MemberPaymentDTO implements Serializable {

    @SerializedName("type")
    private String type;

    /**
     * 支付渠道
     */
    @SerializedName("channel")
    private String channel;
    /**
     * Declaring the two-argument constructor removes the implicit default one, so this empty
     * constructor keeps no-argument construction available.
     */
    public MemberPaymentDTO(){

    }

    public MemberPaymentDTO(String type, String channel) {
        this.type = type;
        this.channel = channel;
    }
}
