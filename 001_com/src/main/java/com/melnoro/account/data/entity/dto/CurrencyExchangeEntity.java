/*
 * Gson-mapped exchange rate from one currency code to another, with its update date and audit
 * fields; there are no @SerializedName annotations, so each JSON key must equal a field name.
 */
package com.melnoro.account.data.entity.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CurrencyExchangeEntity implements Serializable {
    private Integer id;

    private String fromCode;

    private String toCode;

    private Double rate;

    private String updateDate;

    private Integer createBy;

    private String createdAt;

    private Integer updateBy;

    private String updatedAt;
}
