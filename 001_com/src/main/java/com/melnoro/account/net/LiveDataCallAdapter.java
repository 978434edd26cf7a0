package com.melnoro.account.net;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the call once, when the LiveData first gets an active observer, and posts the body. A
 * failed request posts null; an HTTP error on an ApiResponse call posts an ApiResponse holding the
 * HTTP status and message, so callers show it as the server's message.
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<R>> {
    /**
     * The type Retrofit converts the body to; isApiResponse marks that type as ApiResponse, so an
     * error envelope can stand in for a missing body.
     */
    private final Type responseType;
    private final boolean isApiResponse;

    public LiveDataCallAdapter(Type responseType, boolean isApiResponse) {
        this.responseType = responseType;
        this.isApiResponse = isApiResponse;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<R> adapt(Call<R> call) {
        return new LiveData<R>() {
            private final AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                // Only the first activation enqueues the call. Observers that come later, or come
                // back, get the last posted value instead of a second request, because a Retrofit
                // Call runs only once.
                if (!started.compareAndSet(false, true)) {
                    return;
                }
                call.enqueue(new Callback<R>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onResponse(Call<R> call, Response<R> response) {
                        R body = response.body();
                        // Example: an HTTP 401 with no body posts an ApiResponse with code "401",
                        // so isExpired() is true, and a 500 gives "500" with its message. An empty
                        // successful body, or a type that is not ApiResponse, still posts null.
                        if (body == null && isApiResponse && !response.isSuccessful()) {
                            body = (R) new ApiResponse<>(String.valueOf(response.code()), response.message());
                        }
                        postValue(body);
                    }

                    @Override
                    public void onFailure(Call<R> call, Throwable t) {
                        // Observers must treat null as a failed request or a failed conversion.
                        postValue(null);
                    }
                });
            }
        };
    }
}
