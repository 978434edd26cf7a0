package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;

import com.blankj.utilcode.util.Utils;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.R;

import account.points.BillRoomQueries;
import app.data.query.ColorResolver;

/**
 * 退款编辑 ViewModel
 */
public class RefundBillEditViewModel extends ViewModel {

    /**
     * 账单存储库
     */
    public final BillRoomQueries accountQueries = new BillRoomQueries();
    /**
     * Bill queries are kept apart from the account queries above.
     */
    public final BillRoomQueries billQueries = new BillRoomQueries();
    public final ObservableField<String> remark = new ObservableField<>("");
    /**
     * Editing stays off until enabled elsewhere.
     */
    public final ObservableField<Boolean> isEditable = new ObservableField<>(false);
    public final ObservableField<String> amountText = new ObservableField<>("");
    /** The typed refund amount, as the binding and the page name it. */
    public final ObservableField<String> amount = amountText;
    public final ObservableField<String> amountInput = amountText;
    /** The typed exchange rate from the bill currency to the account currency. */
    public final ObservableField<String> rateInput = new ObservableField<>("");
    /** Refunding is allowed for this bill's status and type. */
    public final ObservableField<Boolean> refundEnabled = isEditable;
    /**
     * Placeholder texts are shown until a rate and an estimate are worked out.
     */
    public final ObservableField<String> rateHint = new ObservableField<>("汇率待设置");
    public final ObservableField<String> estimateText = new ObservableField<>("到账预估：--");
    /** Shown in the layout's currency and base-currency rows. */
    public final ObservableField<String> rateSummary = rateHint;
    public final ObservableField<String> currency = rateHint;
    public final ObservableField<String> arrivalEstimate = estimateText;
    public final ObservableField<String> baseCurrency = estimateText;
    /**
     * The refund date starts at the time the ViewModel is created.
     */
    public final ObservableField<Long> dateMillis = new ObservableField<>(System.currentTimeMillis());
    public final ObservableField<Long> date = dateMillis;
    public final ObservableField selectedAccount = new ObservableField<>();
    /** The account the refund goes to, as the layout reads it. */
    public final ObservableField account = selectedAccount;
    public final ObservableField assetsAccount = selectedAccount;
    /** The bill the refund belongs to. */
    public final MutableLiveData<BillInfo> billInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<BillInfo> billInfo = billInfoLiveData;
    /** Category of the refund bill; required for a saved refund-with-bill. */
    public final MutableLiveData<BillCategory> categoryLiveData = new MutableLiveData<>();
    public final ObservableField<Boolean> categoryVisible = new ObservableField<>(false);
    public final MutableLiveData<Boolean> saveEvent = new MutableLiveData<>();
    /**
     * The text color is resolved once, at construction, from the primary text color.
     */
    public final MutableLiveData<Integer> textColorLiveData = new MutableLiveData<>(
            ColorResolver.resolveColor(Utils.getApp(), R.color.colorTextPrimary));
    public final MutableLiveData<Integer> iconColorLiveData = textColorLiveData;
    public final MutableLiveData<String> errorEvent = new MutableLiveData<>();
}
