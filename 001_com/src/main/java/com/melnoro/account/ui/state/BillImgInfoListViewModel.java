/*
 * Keeps the state of a list of bill image entries: a one-shot dismiss event, the bill period
 * containing the moment the view model is built, and the theme read once from MMKV. Which empty
 * view is shown depends on the type the base class passes in.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.vo.BillInfoImgVo;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

import app.accountbook.util.BillUtils;
import binding.ItemBinding;

public class BillImgInfoListViewModel extends BaseBindingViewModel<BillInfoImgVo> {

    public final UnPeekLiveData dismissEvent = new UnPeekLiveData();
    /**
     * Computed once at construction, so it keeps that period until a new value is posted.
     */
    public final MutableLiveData dateLiveData = new MutableLiveData(
            BillUtils.createBillPeriodForDate(DateTime.now())
    );
    /**
     * Read from the THEME key with the default theme's name as fallback; it is not refreshed when
     * the stored value later changes.
     */
    public final ObservableField themeField = new ObservableField(
            Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name))
    );

    @Override
    public final Map getItemBinding() {
        Map map = new HashMap();
        map.put(
                0,
                new ItemBinding(R.layout.item_bill_img_info, new CallbackDispatcher(this, 16))
        );
        return map;
    }

    @Override
    public final int getEmptyViewRes(int type) {
        // Type 0 gets the no-data layout; every other type gets the plain background layout.
        if (type != 0) {
            return R.layout.layout_background_view;
        }
        return R.layout.layout_not_data;
    }
}
