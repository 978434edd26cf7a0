/*
 * A single storage target; its value, 1, is the number the upload form's type field carries as
 * text.
 */
package com.melnoro.account.enums;

/**
 * Storage a file upload (/api/v1/file/upload, form field "type") goes to.
 */
public enum UploadType {
    MINIO_OSS(1);

    private final int value;

    UploadType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
