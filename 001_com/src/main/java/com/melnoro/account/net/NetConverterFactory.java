/*
 * Retrofit converter factory that gives the request and response converters the same Gson
 * instance. Each converter is built from Gson's type adapter for the declared type. Instances come
 * only from the static create methods, and the no-argument one uses a default Gson.
 */
package com.melnoro.account.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NetConverterFactory extends Converter.Factory {
    private final Gson gson;

    private NetConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static NetConverterFactory create() {
        return create(new Gson());
    }

    @Override // retrofit2.Converter.Factory
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        return new NetRequestBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override // retrofit2.Converter.Factory
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // Responses go through the envelope-unwrapping converter, so the declared type describes
        // the envelope's data part, not the whole body.
        return new NetResponseBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    public static NetConverterFactory create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new NetConverterFactory(gson);
    }
}
