package com.melnoro.account.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import retrofit2.Converter;

/**
 * Writes a request body as UTF-8 JSON with the given Gson adapter.
 */
final class NetRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * The body declares UTF-8, which matches the writer it is written with.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    NetRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // newJsonWriter applies this Gson instance's own settings, such as null serialization and
        // HTML escaping, to the writer.
        JsonWriter jsonWriter = gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8));
        adapter.write(jsonWriter, value);
        // Closing flushes the OutputStreamWriter into the buffer; if the buffer were read before
        // this, the body could be empty or cut short.
        jsonWriter.close();
        // readByteString drains the buffer into an immutable copy, so the request body can be
        // written more than once.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
