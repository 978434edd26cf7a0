/*
 * A plain serializable holder of two strings, type and content, with getters and setters and no
 * logic; both are null until set.
 */
package com.melnoro.account.data.entity;

import java.io.Serializable;

/**
 * A notice the server sends for the home and mine pages: its type and text.
 */
public class NoticeVo implements Serializable {

    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
