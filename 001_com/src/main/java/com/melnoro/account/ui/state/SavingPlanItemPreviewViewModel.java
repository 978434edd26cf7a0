/*
 * Shows a saving plan's items in a grid for preview, using the same item layout as the plan
 * details list. The plan comes in through savingPlanEditParam.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.GridSpacingItemDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.data.entity.param.SavingPlanEditParam;

import com.blankj.utilcode.util.SizeUtils;
import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

public class SavingPlanItemPreviewViewModel extends BaseBindingViewModel<SavingPlanItemVo> {

    public final UnPeekLiveData<Void> uiEvents = new UnPeekLiveData<>();
    public final MutableLiveData<SavingPlanItemVo> selectedItem = new MutableLiveData<>();
    /**
     * previewEvent is selectedItem under a second name, so both read the same value.
     */
    public final MutableLiveData<SavingPlanItemVo> previewEvent = selectedItem;
    /** The plan being previewed, from the arguments. */
    public final MutableLiveData<SavingPlanEditParam> savingPlanEditParam = new MutableLiveData<>();

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {

        Map<Integer, ItemBinding> map = new HashMap<>();
        // Only view type 0 is mapped, and its dispatcher is built with this view model.
        map.put(0, new ItemBinding(R.layout.item_saving_plan_item,
                new SingleArgDispatcher(this, 1)));
        return map;
    }


    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        // The spacing is 10dp converted to pixels by SizeUtils, so the gap scales with screen
        // density.
        return new GridSpacingItemDecoration(2, SizeUtils.dp2px(10.0F), true);
    }
}
