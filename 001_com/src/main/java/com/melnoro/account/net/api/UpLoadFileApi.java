/*
 * Declares the upload endpoint twice: once as LiveData, through the LiveDataCallAdapterFactory
 * registered in ApiClient, and once as a plain Retrofit Call that callers execute or enqueue
 * themselves.
 */
package com.melnoro.account.net.api;

import androidx.lifecycle.LiveData;

import com.melnoro.account.data.entity.dto.FileEntity;
import com.melnoro.account.net.ApiResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpLoadFileApi {

    @POST("/api/v1/file/upload")
    LiveData<ApiResponse<FileEntity>> uploadFile(@Body RequestBody body);

    @POST("/api/v1/file/upload")
    Call<ApiResponse<FileEntity>> callUploadFile(@Body RequestBody body);
}
