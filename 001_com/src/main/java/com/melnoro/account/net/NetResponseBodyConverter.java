/*
 * Unwraps the server's JSON envelope into the type that a Retrofit method declares. convert reads
 * the whole body as text and closes it. handleNetResult then parses the envelope and stores any
 * token and refresh token in the default MMKV store. On the success code it re-serialises the data
 * part so that the declared type's adapter can read it. Other codes become exceptions: the
 * unlogged or broken-token code raises TokenExpireException and any other code raises
 * ApiException, both carrying the server message and code.
 */
package com.melnoro.account.net;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class NetResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;
    private final Gson gson;

    public static class NetResult {
        public String code;
        public Object data;
        private String expire;
        public String msg;
        private String refreshToken;
        private String token;
    }

    public NetResponseBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    private T handleNetResult(String str) throws IOException {
        NetResult netResult;
        try {
            netResult = this.gson.fromJson(str, NetResult.class);
            if (netResult.token != null) {
                MMKV.defaultMMKV().putString("token", netResult.token);
            }
            if (netResult.refreshToken != null) {
                MMKV.defaultMMKV().putString("refreshToken", netResult.refreshToken);
            }
        } catch (JsonSyntaxException e) {
            // A body that is a bare JSON string rather than an object is returned as the raw text
            // itself, so T must then be String.
            if (e.getMessage().contains("Expected BEGIN_OBJECT but was STRING")) {
                return (T) str;
            }
            throw e;
        }
        if (netResult.code.equals(Code.SUCCESS.getValue())) {
            Object obj = netResult.data;
            // Null or empty-string data is replaced by an empty object, so an endpoint typed with
            // NullEntity still gets a value to read.
            if (obj == null) {
                netResult.data = new NullEntity();
            } else if ((obj instanceof String) && obj.equals("")) {
                netResult.data = new NullEntity();
            }
            return this.adapter.read(this.gson.newJsonReader(new InputStreamReader(new ByteArrayInputStream(this.gson.toJson(netResult.data).getBytes()))));
        }
        if (netResult.code.equals(Code.UN_LOGIN_OR_TOKEN_BROKEN.getValue())) {
            throw new TokenExpireException(netResult.msg, netResult.code);
        }
        throw new ApiException(netResult.msg, netResult.code);
    }

    @Override // retrofit2.Converter
    public T convert(ResponseBody responseBody) throws IOException {
        try {
            return handleNetResult(responseBody.string());
        } finally {
            responseBody.close();
        }
    }
}
