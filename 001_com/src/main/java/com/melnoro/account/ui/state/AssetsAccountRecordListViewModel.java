/*
 * Backs the list of balance-change records for one asset account; the account, the bill and the
 * time range are held in the fields below. Each record row goes to an EventDispatcher built with
 * this model and the code 2. The click and more events are also named primaryActionEvent and
 * secondaryActionEvent. An empty list with layout type 0 shows the no-data view, and rows get a
 * line decoration built from 10 dp.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.AssetsAccountRecordVo;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import com.blankj.utilcode.util.SizeUtils;
import account.points.BillRoomQueries;

public class AssetsAccountRecordListViewModel extends BaseBindingViewModel<AssetsAccountRecordVo> {

    public final BillRoomQueries billRoomQueries = new BillRoomQueries();
    public final BillRoomQueries reportRoomQueries = new BillRoomQueries();
    /**
     * The default title is fixed Chinese text rather than a string resource, so it does not follow
     * the locale.
     */
    public final MutableLiveData<String> title = new MutableLiveData<>("资产变化记录");
    /**
     * The start and end times both start at 0.
     */
    public final MutableLiveData<Long> startTime = new MutableLiveData<>(0L);
    public final MutableLiveData<Long> endTime = new MutableLiveData<>(0L);
    /** The account whose records are listed, from the arguments. */
    public final MutableLiveData<Long> assetsAccountId = new MutableLiveData<>(0L);
    /** The bill whose records are listed, from the arguments; 0 means no bill filter. */
    public final MutableLiveData<Long> billInfoId = new MutableLiveData<>(0L);
    public final UnPeekLiveData clickEvent = new UnPeekLiveData();
    public final UnPeekLiveData moreEvent = new UnPeekLiveData();
    /** Row events under the names the row handler uses. */
    public final UnPeekLiveData primaryActionEvent = clickEvent;
    public final UnPeekLiveData secondaryActionEvent = moreEvent;

    @Override
    public final int getEmptyViewRes(int layoutType) {
        switch (layoutType) {
            case 0:
                return R.layout.layout_not_data;
            default:
                return R.layout.layout_background_view;
        }
    }

    @Override
    public final Map getItemBinding() {
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        map.put(0,
            new ItemBinding(R.layout.item_assets_account_record, new EventDispatcher(this, 2)));
        return map;
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        // The 10 dp spacing is converted to pixels, and a new decoration is built on each call.
        return new NormalLineDecoration(SizeUtils.dp2px(10.0F));
    }
}
