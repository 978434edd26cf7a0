/*
 * Keeps the display state of a payment result page as observable fields for bound views to read:
 * status flags, enablement switches for its buttons and a set of label texts shown until updated.
 * The class has no methods, so other code must set each field to move the page on.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import account.points.BillRoomQueries;
import account.points.UserQueries;

public class PaySuccessViewModel extends ViewModel {
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    public final ObservableField<Boolean> success = new ObservableField<>(true);
    public final ObservableField<Boolean> cancelled = new ObservableField<>(false);
    public final ObservableField<Boolean> refreshing = new ObservableField<>(false);
    public final ObservableField<String> paymentStatus = new ObservableField<>("processing");
    /**
     * An alias, not a copy: payStatus and paymentStatus are the same object, so a set through
     * either name reaches observers of both.
     */
    public final ObservableField<String> payStatus = paymentStatus;
    /** Enables the page's button once the order check is over. */
    public final ObservableField<Boolean> actionEnabled = new ObservableField<>(false);
    /**
     * Starting label texts; each field holds its string until set, and bound text views refresh on
     * every set.
     */
    public final ObservableField<String> confirmingOrderTitle = new ObservableField<>("正在确认订单...");
    public final ObservableField<String> confirmingOrderMessage = new ObservableField<>("请稍候，正在确认您的订单...");
    public final ObservableField<String> memberBenefitTitle = new ObservableField<>("会员权益");
    public final ObservableField<String> memberBenefitMessage = new ObservableField<>("正在获取会员有效期");
    public final ObservableField<String> paymentChannel = new ObservableField<>("支付渠道：--");
    public final ObservableField<String> orderNumber = new ObservableField<>("订单编号：--");
    public final ObservableField<String> paymentStatusText = new ObservableField<>("支付状态：确认中");
    public final ObservableField<String> refreshStatus = new ObservableField<>("刷新状态");
    public final ObservableField<String> returnToMemberPage = new ObservableField<>("返回会员页");
    /**
     * Each enablement flag from here down starts false, so the matching controls stay disabled
     * until set.
     */
    public final ObservableField<Boolean> backEnabled = new ObservableField<>(false);

    {
        new ObservableField<>(true);
    }

    public final ObservableField<Boolean> retryEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> closeEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> helpEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> detailEnabled = new ObservableField<>(false);

    /**
     * Both helpers are created per instance and live as long as the view model does.
     */
    public final UserQueries orderRepository = new UserQueries();
    public final BillRoomQueries pageState = new BillRoomQueries();
}
