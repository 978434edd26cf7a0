/*
 * Drives the cover picture picker. Its list shows CoverPictureEntity rows in a spaced grid and
 * ends with one footer row. The fields hold the selected cover and its id, events for item clicks,
 * footer clicks and deletes, a column count and two query holders.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.GridSpacingItemDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.dto.CoverPictureEntity;

import app.account.adapter.ObservableFieldHolder;
import binding.ItemBinding;
import account.points.BillRoomQueries;
import account.points.UserQueries;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Label: 封面选择 - 状态管理器
 */
public class MainCoverSettingViewModel extends BaseBindingViewModel<CoverPictureEntity> {

    public final UserQueries coverPictureSettings = new UserQueries();
    public final BillRoomQueries selectedItems = new BillRoomQueries();
    public final UnPeekLiveData itemClickEvent =
        new UnPeekLiveData<>();
    public final UnPeekLiveData footClickEvent =
        new UnPeekLiveData<>();
    /**
     * The key joins coverPictureId: with the saved userId, so each user keeps a separate choice. A
     * userId of 42 reads coverPictureId:42, and with no user saved it reads coverPictureId:0. Both
     * lookups default to 0.
     */
    public final ObservableField<Long> selectedCoverId = new ObservableField<>(MMKV.defaultMMKV().getLong("coverPictureId:" + MMKV.defaultMMKV().getLong("userId", 0L), 0L));
    public final UnPeekLiveData<CoverPictureEntity> deleteEvent = new UnPeekLiveData<>();
    /** The cover picture now in use, marked in the list. */
    public final MutableLiveData<CoverPictureEntity> selectedCover = new MutableLiveData<>();
    public final MutableLiveData<Integer> columnCount = new MutableLiveData<>(1);

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        // The spacing is set up for 2 columns, with 6 dp converted to pixels as the gap.
        return new GridSpacingItemDecoration(2, SizeUtils.dp2px(6.0F), true);
    }

    @Override
    public final Map getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_main_cover, new CoverSettingItemAction(this)));
        return map;
    }

    @Override
    public final ArrayList getFootBinding(){
        ArrayList<ItemBinding> foot =new ArrayList<>();
        // The footer is one ItemBinding built with 7, the footer layout and a new
        // ObservableFieldHolder. getFootBinding returns a new list on each call.
        foot.add(new ItemBinding(7, R.layout.layout_foot_main_cover, new ObservableFieldHolder()));
        return foot;
    }
}
