/*
 * Holds the state of the imported-bills list: refresh and select events, select mode, a title, a
 * total amount, a select-all flag starting false and a list source LiveData assigned later by its
 * user. Rows use two view types, a header and a detail row, each with its own item binding, and
 * the list uses a custom item animation.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.Utils;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import java.util.HashMap;
import java.util.Map;

import app.core.AnimationStyle;
import binding.ItemBinding;
import account.points.BillRoomQueries;

public class BillImportListDetailsViewModel extends BaseBindingViewModel<MultiItemEntity> {

    public final UnPeekLiveData refreshEvent = new UnPeekLiveData();
    public final UnPeekLiveData selectEvent = new UnPeekLiveData();
    public final MutableLiveData selectModeLiveData = new MutableLiveData();
    public final MutableLiveData titleLiveData = new MutableLiveData("账单列表");
    public final BillRoomQueries selectionState = new BillRoomQueries();
    public final MutableLiveData totalAmountLiveData = new MutableLiveData();
    public final ObservableField selectAllField = new ObservableField(false);
    /**
     * Not assigned here; it stays null until the page sets it.
     */
    public LiveData dataSourceLiveData;
    /** The row to scroll the list to, posted once the imported bills are listed. */
    public final MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();

    /**
     * Gives the bulk-actions label when selected is false and the cancel label when it is true,
     * both read from app resources on each call.
     */
    public final String getBulkActionText(boolean selected) {
        if (!selected) {
            return Utils.getApp().getString(R.string.ui_bulk_actions);
        }

        return Utils.getApp().getString(R.string.str_cancel);
    }

    @Override
    public final Map getItemBinding() {
        // Type 1 maps to the header layout and type 0 to the detail row; items of any other type
        // have no binding here.
        Map map = new HashMap();
        map.put(
                1,
                new ItemBinding(R.layout.item_index_detail_header, new CallbackDispatcher(this, 18))
        );
        map.put(
                0,
                new ItemBinding(R.layout.item_index_detail_list, new ItemActionHandler(this, 3))
        );
        return map;
    }

    @Override
    public final BaseAnimation onCustomAnimation() {
        return new AnimationStyle(6);
    }
}
