/*
 * One multipart body is built at construction, and contentType, contentLength and writeTo are all
 * forwarded to it, so the boundary in the header always matches the bytes that are written.
 */
package com.melnoro.account.net;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Body of /api/v1/file/upload: a multipart form with the upload type ("type", an UploadType
 * value), the name the file is stored under ("fileName") and the file itself ("file").
 */
public class UploadFileRequestBody extends RequestBody {
    private final MultipartBody body;

    public UploadFileRequestBody(File file, String type, String fileName) {
        body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("fileName", fileName)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
