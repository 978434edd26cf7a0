/*
 * Retrofit call-adapter factory for service methods that return LiveData. Any other return type
 * gets null, so Retrofit moves on to its next factory.
 */
package com.melnoro.account.net;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    private static final String TAG = "LiveDataCallAdapterFactory";

    @Nullable
    @Override // retrofit2.CallAdapter.Factory
    public CallAdapter<?, ?> get(@Nullable Type type, @Nullable Annotation[] annotationArr, @Nullable Retrofit retrofit) {
        if (CallAdapter.Factory.getRawType(type) != LiveData.class) {
            return null;
        }
        // For LiveData<ApiResponse<UserEntity>> this is ApiResponse<UserEntity>, and its raw type
        // sets the adapter's flag to true.
        Type parameterUpperBound = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) type);
        return new LiveDataCallAdapter(parameterUpperBound, CallAdapter.Factory.getRawType(parameterUpperBound) == ApiResponse.class);
    }
}
