/*
 * Shared creator and updater ids with their timestamps, inherited by Gson-mapped records such as
 * AgreementEntity.
 */
package com.melnoro.account.data.entity.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BaseEntity implements Serializable {

    @SerializedName("createBy")
    protected Integer createBy;

    protected Date createdAt;

    @SerializedName("updateBy")
    protected Integer updateBy;

    @SerializedName("updatedAt")
    protected Date updatedAt;
}
