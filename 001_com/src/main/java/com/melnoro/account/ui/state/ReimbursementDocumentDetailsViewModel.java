/*
 * Holds the state of a reimbursement document's detail page: the document, its date, total,
 * remark, edit mode, and the account and category used for bills added to it. The list mixes two
 * row types, bill rows and group headers, and ends in one footer. Several fields are second names
 * for the same LiveData object, so writing through either name updates both.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.ReimbursementDocument;

import account.points.BillRoomQueries;
import app.account.adapter.ObservableFieldHolder;
import binding.ItemBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ReimbursementDocumentDetailsViewModel extends BaseBindingViewModel<MultiItemEntity> {

    /**
     * 仓库
     */
    public final BillRoomQueries repository = new BillRoomQueries();
    /**
     * This is the same BillRoomQueries instance as repository, not a second one.
     */
    public final BillRoomQueries pointsRepository = repository;

    public final UnPeekLiveData<Void> saveEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData<Void> deleteEvent = new UnPeekLiveData<>();
    /**
     * editEvent, itemClickEvent and groupClickEvent are raw UnPeekLiveData, so the type of what is
     * posted to them is not checked at compile time.
     */
    public final UnPeekLiveData editEvent = new UnPeekLiveData<>();
    /** Click on a bill row. */
    public final UnPeekLiveData itemClickEvent = new UnPeekLiveData<>();
    /** Click on a group header row. */
    public final UnPeekLiveData groupClickEvent = new UnPeekLiveData<>();

    /**
     * 单据日期
     */
    public final MutableLiveData<Date> date = new MutableLiveData<>(new Date());
    /**
     * date starts at the moment the view model is created. dateLiveData is that same LiveData, so
     * it holds a Date from the start unless null is set later.
     */
    public final MutableLiveData<Date> dateLiveData = date;

    /**
     * 报销单据
     */
    public final MutableLiveData<ReimbursementDocument> document = new MutableLiveData<>();
    /** The document shown, under the name the page's handlers use. */
    public final MutableLiveData<ReimbursementDocument> documentLiveData = document;



    /**
     * 是否可编辑
     */
    public final MutableLiveData<Boolean> editable = new MutableLiveData<>(false);
    /** Edit mode as the layout names it; it swaps the edit bar for the add button. */
    public final MutableLiveData<Boolean> toggleLiveData = editable;
    /** Account and category picked for bills added to the document. */
    public final MutableLiveData<AssetsAccount> assetsAccountLiveData = new MutableLiveData<>();
    public final MutableLiveData<BillCategory> billCategoryLiveData = new MutableLiveData<>();
    /** Set while at least one bill row is checked. */
    public final MutableLiveData<Boolean> checkedState = new MutableLiveData<>(false);


    /**
     * 总金额
     */
    public final MutableLiveData<BigDecimal> amount = new MutableLiveData<>();

    /**
     * 备注
     */
    public final MutableLiveData<String> remark = new MutableLiveData<>();

    @Override
    public final ArrayList<ItemBinding> getFootBinding() {
        ArrayList<ItemBinding> map = new ArrayList<>();

        // The footer is a single entry with its own new ObservableFieldHolder, not this view
        // model.
        map.add(new ItemBinding(7, R.layout.layout_foot_reimbursement, new ObservableFieldHolder()));
        return map;
    }

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {

        Map<Integer, ItemBinding> map = new HashMap<>();

        // Key 0 maps bill rows, and their handler gets this view model.
        map.put(0, new ItemBinding(R.layout.item_reimbursement_bill,
                new EventDispatcher(this, 13)));

        // Key 1 maps group headers. Their click handler also gets this view model, which is where
        // groupClickEvent is declared.
        map.put(1, new ItemBinding(R.layout.item_reimbursement_bill_details_group,
                new ItemClickHandler(this, 27)));
        return map;
    }

    @Override
    public final int getEmptyViewRes(int viewKey) {
        // Key 0 gives the no-data layout; any other key gives the background layout.
        if (viewKey == 0) {
            return R.layout.layout_not_data;
        }
        return R.layout.layout_background_view;
    }

}
