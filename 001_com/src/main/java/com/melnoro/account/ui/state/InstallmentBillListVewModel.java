/*
 * Drives the installment bill list. It supplies a divider sized from 1 dp and a single row layout
 * bound to a click handler. It also exposes live data for a recycle bill add parameter, a recycle
 * info value and item clicks.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.InstallmentBill;

import binding.ItemBinding;
import com.blankj.utilcode.util.SizeUtils;

import java.util.HashMap;
import java.util.Map;

public class InstallmentBillListVewModel extends BaseBindingViewModel<InstallmentBill> {

    public final MutableLiveData<com.melnoro.account.data.entity.param.RecycleBillInfoAddParam> loadingState = new MutableLiveData<>();
    public final MutableLiveData<com.melnoro.account.data.entity.vo.RecycleInfoVo> refreshState = new MutableLiveData<>();
    public final UnPeekLiveData itemClickEvent = new UnPeekLiveData<>();

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        // The value passed is 1 dp converted to pixels for the current screen, so a screen density
        // of 3.0 gives 3.
        return new NormalLineDecoration(SizeUtils.dp2px(1.0F));
    }

    @Override
    public final Map getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_installment_bill, new ItemClickHandler(this, 17)));
        return map;
    }

}
