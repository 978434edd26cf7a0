/*
 * Holds a list of SvgIconEntity items that Gson reads from or writes to JSON.
 */
package com.melnoro.account.domain.request.dto;

import com.google.gson.annotations.SerializedName;
import com.melnoro.account.data.entity.dto.SvgIconEntity;

import java.io.Serializable;
import java.util.List;

/**
 * IconData
 */
public class IconDataDTO implements Serializable {

    /**
     * Gson maps the JSON key "icons" to this field, so renaming the field does not change the JSON
     * format.
     */
    @SerializedName("icons")
    private List<SvgIconEntity> icons;


    public List<SvgIconEntity> getIcons() {
        return icons;
    }

    public void setIcons(
        List<SvgIconEntity> icons) {
        this.icons = icons;
    }
}
