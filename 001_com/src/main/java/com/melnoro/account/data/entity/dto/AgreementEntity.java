/*
 * Gson-mapped agreement record that adds a code, type, content, sort order and title to the
 * creator and updater fields inherited from BaseEntity.
 */
package com.melnoro.account.data.entity.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AgreementEntity extends BaseEntity implements Serializable {

    @SerializedName("agreementCode")
    private String agreementCode;

    @SerializedName("agreementType")
    private String agreementType;

    @SerializedName("content")
    private String content;

    @SerializedName("id")
    private Integer id;

    @SerializedName("sort")
    private String sort;

    @SerializedName("title")
    private String title;

    private String url;
}
