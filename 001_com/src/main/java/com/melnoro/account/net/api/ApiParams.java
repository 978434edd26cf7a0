/*
 * Builds a HashMap of request parameters through a fluent Builder; the private constructor means
 * instances come only from a Builder. The Builder keeps one map and hands back that same object.
 * Adding, removing or clearing after getApiParams or getPageApiParams therefore changes a map that
 * was already handed out.
 */
package com.melnoro.account.net.api;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数
 */
public class ApiParams extends HashMap<String, Object> {

    private ApiParams() {
    }

    public static class Builder {

        private ApiParams mApiParams = new ApiParams();

        /**
         * 添加请求参数
         *
         * @param key   参数名
         * @param value 参数值
         * @return Builder
         */
        public Builder addParameter(String key, Object value) {
            mApiParams.put(key, value);
            return this;
        }

        /**
         * 添加请求参数
         *
         * @param map Map
         * @return Builder
         */
        public Builder addParameter(Map<String, Object> map) {
            mApiParams.putAll(map);
            return this;
        }

        public Builder clearParameter() {
            mApiParams.clear();
            return this;
        }


        /**
         * 获取请求参数
         *
         * @return Map
         */
        public ApiParams getApiParams() {
            return mApiParams;
        }

        /**
         * Puts pageNum and pageSize into the same map, replacing earlier values under those keys.
         * For example, (2, 20) yields pageNum=2 and pageSize=20 alongside any other parameters.
         */
        public ApiParams getPageApiParams(int pageNum, int pageSize){
            addParameter("pageNum",pageNum)
                    .addParameter("pageSize",pageSize);
            return mApiParams;
        }

        public Builder rmParameter(String key){
            mApiParams.remove(key);
            return this;
        }

    }

}
