/*
 * Receives an OkHttp icon search response, parses it with Gson as an ApiResponse of IconDataDTO,
 * and passes the icons, wrapped by ListDataHelper, to the view model.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.melnoro.account.domain.request.dto.IconDataDTO;
import com.melnoro.account.net.ApiResponse;

import helper.ListDataHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class SvgIconSearchCallback implements Callback {
    public final SvgIconSearchViewModel viewModel;

    public SvgIconSearchCallback(SvgIconSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        // Network failures are only logged; the view model is not notified.
        LogUtils.log(3, e.getMessage());
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody body;
        // Unsuccessful responses and missing bodies are ignored without any callback.
        if (response.isSuccessful() && (body = response.body()) != null) {
            // body.string() consumes the whole body. The TypeToken keeps the generic type, so data
            // deserializes as IconDataDTO.
            ApiResponse apiResponse = (ApiResponse) GsonUtils.fromJson(body.string(), new TypeToken<ApiResponse<IconDataDTO>>() {}.getType());
            // A response without data leaves the view model unchanged.
            if (apiResponse.getData() != null) {
                this.viewModel.loadData(ListDataHelper.wrap(((IconDataDTO) apiResponse.getData()).getIcons()));
            }
        }
    }
}
