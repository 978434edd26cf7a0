/*
 * Holds one icon record for display in a list: numeric ids and category, pixel-style width and
 * height, name, slug, unicode text, a status code, a creation time kept as text, and an SVG string
 * in show_svg. It is Serializable so a whole record can be passed as one object. It also
 * implements MultiItemEntity, the item contract of the BaseRecyclerViewAdapterHelper multi-type
 * adapter. SvgIconResult carries a list of these records alongside a count.
 */
package com.melnoro.account.data.entity.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * getItemType returns 0 for every icon, so a multi-type adapter puts all of them in one view type.
 */
public class SvgIconEntity implements Serializable, MultiItemEntity {

    private int category_id;
    private String created_at;
    private int height;
    private int id;
    /**
     * Kept as an int flag rather than a boolean, so a maintainer must keep the numeric codes the
     * data source sends.
     */
    private int is_private;
    private String name;
    private String show_svg;
    private String slug;
    private int status;
    private String unicode;
    private int width;

    public int getCategory_id() {
        return category_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public int getIs_private() {
        return is_private;
    }

    public String getName() {
        return name;
    }

    public String getShow_svg() {
        return show_svg;
    }

    public String getSlug() {
        return slug;
    }

    public int getStatus() {
        return status;
    }

    public String getUnicode() {
        return unicode;
    }

    public int getWidth() {
        return width;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_private(int is_private) {
        this.is_private = is_private;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow_svg(String show_svg) {
        this.show_svg = show_svg;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Any adapter that maps item types to layouts must register a layout for type 0, since that is
     * the only value returned.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
