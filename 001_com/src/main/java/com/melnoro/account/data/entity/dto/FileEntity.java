/*
 * Plain holder filled from the upload response; size is a boxed Long, so it stays null when the
 * response leaves it out, and callers must check before unboxing.
 */
package com.melnoro.account.data.entity.dto;

import java.io.Serializable;

/**
 * The server's answer to a file upload: where the file now is and its size in bytes.
 */
public class FileEntity implements Serializable {

    private String fullPath;
    private Long size;

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }
}
