/*
 * Holds the state of the page that lists the bills of one reimbursement status and turns the
 * checked ones into a reimbursement: the target document, date, account, category, selected total,
 * and the select-all and edit flags. Many fields are second names for the same object, so the
 * layout and the page can use different names for one value. The list mixes bill rows and header
 * rows and ends in one footer.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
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

public class ReimbursementManageViewModel extends BaseBindingViewModel<MultiItemEntity> {
    /** The bill chosen in the list. */
    public final MutableLiveData selectedItemLiveData = new MutableLiveData<>();

    /**
     * 仓库
     */
    public final BillRoomQueries repository = new BillRoomQueries();

    public final UnPeekLiveData<Void> uiEvents = new UnPeekLiveData<>();
    public final UnPeekLiveData<Void> actionEvents = new UnPeekLiveData<>();
    public final UnPeekLiveData<Void> dismissEvent = new UnPeekLiveData<>();

    public final UnPeekLiveData editEvent = new UnPeekLiveData<>();
    /** Row events: a click checks the bill, the detail button opens it. */
    public final UnPeekLiveData itemClickEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData detailEvent = new UnPeekLiveData<>();

    /**
     * 单据日期
     */
    public final MutableLiveData<Date> date = new MutableLiveData<>(new Date());

    /**
     * This is the starting text of the rate hint. recoveryRateText and rateSummary are this same
     * field, so setting any of the three replaces the text for all of them.
     */
    public final ObservableField<String> hint = new ObservableField<>("选择账单后查看到账汇率");

    public final MutableLiveData<AssetsAccount> selectedAccount = new MutableLiveData<>();

    /**
     * 页面加载中状态
     */
    public final ObservableField<Boolean> loading = new ObservableField<>(false);



    /**
     * selectAll starts with no value, so an observer sees null until it is first set.
     */
    public final MutableLiveData<Boolean> selectAll = new MutableLiveData<>();
    /**
     * 有选中
     */
    public final MutableLiveData<Boolean> hasSelection = new MutableLiveData<>(false);

    /**
     * 是否可编辑
     */
    public final MutableLiveData<Boolean> editable = new MutableLiveData<>(false);

    /**
     * source and billsLiveData both stay null until something assigns them.
     */
    public LiveData source = null;
    /**
     * Both start at BigDecimal.ZERO rather than null, so sums can begin from them without a null
     * check.
     */
    public final MutableLiveData<BigDecimal> totalAmount = new MutableLiveData<>(BigDecimal.ZERO);
    public final MutableLiveData<BigDecimal> balance = new MutableLiveData<>(BigDecimal.ZERO);

    public final MutableLiveData<Boolean> canEdit = new MutableLiveData<>(true);

    /**
     * page starts at 0. status has no initializer, so it is 0 until it is set from the page
     * argument.
     */
    public int page = 0;
    /** Reimbursement status of the listed bills, from the page argument "status". */
    public int status;


    /**
     * 当前选择的单据
     */
    public final MutableLiveData<ReimbursementDocument> currentDocument = new MutableLiveData<>(new ReimbursementDocument());
    // The fields above under the names the layout and the page use.
    public final MutableLiveData<ReimbursementDocument> reimbursementDocument = currentDocument;
    /**
     * selectedAssetsAccount and assetsAccountLiveData are selectedAccount, and selectedDate is
     * date. Each alias is the same object, so a value set under one name appears under all of
     * them.
     */
    public final MutableLiveData<AssetsAccount> selectedAssetsAccount = selectedAccount;
    public final MutableLiveData<Date> selectedDate = date;
    /** The amount of the bills selected for reimbursement, kept up as bills are (de)selected. */
    public final MutableLiveData<BigDecimal> selectedAmount = new MutableLiveData<>(BigDecimal.ZERO);
    /**
     * saveMode is editable, and bottomBarVisible and hasChecked are both hasSelection, so one
     * value decides whether anything is checked and whether the bottom bar shows.
     */
    public final MutableLiveData<Boolean> saveMode = editable;
    public final MutableLiveData<Boolean> bottomBarVisible = hasSelection;
    public final MutableLiveData<Boolean> hasChecked = hasSelection;
    public final ObservableField<String> recoveryRateText = hint;
    public final ObservableField<String> rateSummary = hint;
    /** Whether an account is picked, which enables the arrival-rate row. */
    public final ObservableField<Boolean> recoveryRateEnabled = new ObservableField<>(false);
    /**
     * accountSelected is recoveryRateEnabled, which starts false.
     */
    public final ObservableField<Boolean> accountSelected = recoveryRateEnabled;
    /** Category of the bill created for the reimbursement. */
    public final MutableLiveData<BillCategory> billCategory = new MutableLiveData<>();
    /** Lists all documents instead of the default ones. */
    public final MutableLiveData<Boolean> showAll = new MutableLiveData<>(false);
    /**
     * selectAllLiveData is selectAll, and totalLiveData is selectedAmount, which starts at zero.
     */
    public final MutableLiveData<Boolean> selectAllLiveData = selectAll;
    public final MutableLiveData<BigDecimal> totalLiveData = selectedAmount;
    public final MutableLiveData<AssetsAccount> assetsAccountLiveData = selectedAccount;
    /** The bills of the list, watched while the page is shown. */
    public LiveData billsLiveData;

    @Override
    public final ArrayList<ItemBinding> getFootBinding() {
        ArrayList<ItemBinding> map = new ArrayList<>();

        // The footer is one entry with a new ObservableFieldHolder, not this view model.
        map.add(new ItemBinding(7, R.layout.layout_foot_reimbursement, new ObservableFieldHolder()));
        return map;
    }

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {

        Map<Integer, ItemBinding> map = new HashMap<>();

        // Key 0 maps bill rows, and their handler is built with this view model.
        map.put(0, new ItemBinding(R.layout.item_reimbursement_bill,
                new EventDispatcher(this, 15)));

        // Key 1 maps header rows. This handler is built from the number alone, without this view
        // model.
        map.put(1, new ItemBinding(R.layout.item_index_detail_header,
                new EventDispatcher2(8)));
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
