/*
 * Implements JsonConverter by handing both directions to one shared Gson instance with default
 * settings.
 */
package com.jeremyliao.liveeventbus.ipc.json;

import com.google.gson.Gson;

public class GsonConverter implements JsonConverter {

    private Gson gson = new Gson();

    @Override
    public <T> T fromJson(String jsonText, Class<T> classType) {
        return gson.fromJson(jsonText, classType);
    }

    @Override
    public String toJson(Object obj) {
        return gson.toJson(obj);
    }
}
