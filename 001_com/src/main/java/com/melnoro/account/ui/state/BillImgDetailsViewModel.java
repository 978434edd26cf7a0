/*
 * Holds the state for a page of bill image files: list items are FileVo values bound through the
 * base binding view model, alongside a one-shot event, a data LiveData and a counter field
 * starting at 0. Two fields further down are second names for the same objects, so a value posted
 * under either name reaches observers of both.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.FileVo;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;

public class BillImgDetailsViewModel extends BaseBindingViewModel<FileVo> {

    public final UnPeekLiveData unPeekEvents = new UnPeekLiveData();
    public final MutableLiveData dataLiveData = new MutableLiveData();
    public final ObservableField selectedCountField = new ObservableField(0);

    {
        // A second counter observable is created here but never kept.
        new ObservableField(0);
    }

    public final MutableLiveData resultLiveData = new MutableLiveData();
    /** The shown file and its index in the list, as the binding names them. */
    public final MutableLiveData fileVoLiveData = dataLiveData;
    public final ObservableField currentPosition = selectedCountField;

    /**
     * Builds a fresh map on each call with view type 0 as its only key, so type-0 items are laid
     * out with item_bill_img_details.
     */
    @Override
    public final Map getItemBinding() {
        Map map = new HashMap();
        map.put(
                0,
                new ItemBinding(R.layout.item_bill_img_details, new CallbackDispatcher(this, 15))
        );
        return map;
    }
}
