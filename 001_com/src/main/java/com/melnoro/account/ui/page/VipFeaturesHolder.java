/*
 * LiveData observers for the membership page, with behavior set by a type fixed at construction.
 * Both order handlers store the attempt id in the default MMKV under "LAST_PAY_ORDER_NO". They
 * then build an RxJava chain that subscribes on FlowableMappers.BACKGROUND and delivers results
 * and errors to two callbacks on the main thread. The activation event handler sends an exchange
 * request whose result goes to a SwitchObserver. Every response handler checks for null first,
 * then for an expired session, which opens the login dialog, before reading data.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.MemberPaymentAttemptEntity;
import com.melnoro.account.data.entity.dto.PayParamEntity;
import com.melnoro.account.data.entity.dto.UserEntity;
import com.melnoro.account.domain.request.dto.ActivationDTO;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.StringPair;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.binding.BindingValueListener;
import app.core.BackgroundExecutor;
import helper.ListDataHelper;
import io.reactivex.rxjava3.functions.Action;
import functions.ErrorLogger;
import mappers.FlowableMappers;
import market.AppStoreNavigator;
import app.payment.SearchFragmentHolder;
import app.payment.WechatPayHelper;
import schedulers.SchedulerProvider;

/**
 * One observer class whose type picks the handler: 0 Alipay order, 1 activation result, 2 theme, 3
 * navigate up, 4 open agreement, 5 activation code event, 6 checked state, 7 project list, any
 * other value WeChat order. Built with the fragment alone it is the page's click proxy, which only
 * hands on the fragment; the observers are its subclass {@link VipFeaturesObserver}.
 */
public class VipFeaturesHolder implements Observer  {
    /**
     * The one-argument constructor stores -1, which reaches the default branch if onChanged is
     * called.
     */
    public final int type;
    public final VipFeaturesFragment fragment;


    public VipFeaturesHolder(VipFeaturesFragment vipFeaturesFragment) {
        this(vipFeaturesFragment, -1);
    }

    public VipFeaturesHolder(VipFeaturesFragment vipFeaturesFragment,int type) {
        this.type = type;
        this.fragment = vipFeaturesFragment;
    }

    @Override
    public void onChanged(Object sourceData) {
        final int i = 1;
        // Passed as the onComplete action of both payment subscriptions.
        Action logger = ErrorLogger.EMPTY_ACTION;
        final VipFeaturesFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                ApiResponse apiResponse = (ApiResponse) sourceData;
                // Success alone is not enough here: success with null data falls to the last else
                // and shows getMsg.
                if (apiResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (apiResponse.isExpired()) {
                    fragment.navigate(R.id.action_vipFeaturesFragment_to_userSelectLoginDialogFragment, fragment.getPageTag());
                } else if (apiResponse.isSuccess() && apiResponse.getData() != null) {

                    // The attempt id and order string must both be non-empty and the fragment
                    // attached to an activity; any failure, including a missing activity, shows
                    // the Alipay parameters toast.
                    MemberPaymentAttemptEntity memberPaymentAttempt = (MemberPaymentAttemptEntity) apiResponse.getData();
                    // 支付宝支付
                    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(memberPaymentAttempt.getAttemptId())
                            && !com.blankj.utilcode.util.ObjectUtils.isEmpty(memberPaymentAttempt.getAlipayOrderString())
                            && fragment.getActivity() != null) {
                        // Saved before payment starts; the WeChat branch writes the same key, so
                        // the latest attempt from either branch overwrites it.
                        MMKV.defaultMMKV().putString("LAST_PAY_ORDER_NO", memberPaymentAttempt.getAttemptId());
                        // The lambda below reads the activity from this helper when the chain is
                        // subscribed, not when it is built.
                        SearchFragmentHolder alipayHelper = new SearchFragmentHolder(0);
                        alipayHelper.activity = fragment.getActivity();
                        alipayHelper.orderString = memberPaymentAttempt.getAlipayOrderString();
                        // The pay task of the activity is emitted; payV2 runs in the next step, off
                        // the main thread.
                        io.reactivex.rxjava3.core.Observable observableCreate = io.reactivex.rxjava3.core.Observable.create(
                                emitter -> {
                                    // Because of subscribeOn, the PayTask is constructed on the
                                    // background scheduler thread.
                                    emitter.onNext(new com.alipay.sdk.app.PayTask(alipayHelper.activity));
                                    emitter.onComplete();
                                });
                        io.reactivex.rxjava3.core.Observable map = observableCreate.map(
                                new BindingValueListener(alipayHelper, 5));
                        io.reactivex.rxjava3.core.Observable map2 = map.map(new AppStoreNavigator(22));
                        io.reactivex.rxjava3.core.Scheduler scheduler = FlowableMappers.BACKGROUND;
                        // Fails with "scheduler is null" before anything subscribes.
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        // The chain runs on FlowableMappers.BACKGROUND and delivers to
                        // SchedulerProvider.mainThread(); the two callbacks with type 0 and 1 take
                        // the result and the error for the same attempt.
                        map2.subscribeOn(scheduler).unsubscribeOn(scheduler)
                                .observeOn(SchedulerProvider.mainThread())
                                .subscribe(new VipFeaturesObserverPaymentResultConsumer(this, memberPaymentAttempt, 0),
                                        new VipFeaturesObserverPaymentResultConsumer(this, memberPaymentAttempt, 1), logger);
                    }else{
                        ToastUtils.showLong(R.string.ui_alipay_payment_parameters_are_in_57974b8);
                    }
                } else {
                    ToastUtils.showLong(apiResponse.getMsg());
                }
                return;
            case 1:
                // On success the data is cast to UserEntity and handed to an
                // ActionDispatchRunnable with 6 on BackgroundExecutor.INSTANCE.
                ApiResponse vipResponse = (ApiResponse) sourceData;
                if (vipResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (vipResponse.isExpired()) {
                    fragment.navigate(R.id.action_vipFeaturesFragment_to_userSelectLoginDialogFragment, fragment.getPageTag());
                } else if (!vipResponse.isSuccess()) {
                    ToastUtils.showLong(vipResponse.getMsg());
                } else {
                    UserEntity userEntity = (UserEntity) vipResponse.getData();
                    BackgroundExecutor.INSTANCE.execute(new ActionDispatchRunnable(this, userEntity, 6));
                }
                return;
            case 2:
                Theme theme = (Theme) sourceData;
                // Primary color first, reverse color second, each cast to Integer.
                fragment.applyThemeColors(
                        (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)),
                        (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme))
                );
                return;
            case 3:
                // Any emission, whatever its value, moves up one destination.
                Boolean bool = (Boolean) sourceData;
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 4:
                // Any emitted id opens the same agreement page, with a title from resources, a
                // fixed link and empty content.
                Long id = (Long) sourceData;
                HashMap<String, String> params = new HashMap<>();
                params.put("title", fragment.getString(R.string.ui_membership_service_agreement_d03f184));
                params.put("linkUrl", "https://www.bookkeeping.example/about/member_agreement_policy.html");
                params.put("content", "");
                Bundle bundle = new WebFragmentArgs(params).toBundle();
                fragment.navigateWithArgs(R.id.action_vipFeaturesFragment_to_webFragment, fragment.getPageTag(),bundle);
                return;
            case 5:
                StringPair stringPair = (StringPair) sourceData;
                String tag = stringPair.first;
                String message = stringPair.second;
                // Events whose first string is not this page's tag are ignored; the second string
                // is sent as the code.
                if (fragment.getPageTag().equals(tag)) {
                    fragment.showLoading(fragment.getString(R.string.ui_loading_activate));
                    ActivationDTO activationDTO = new ActivationDTO();
                    activationDTO.setCode(message);
                    fragment.viewModel.userRequest.getClass();
                    // The result is observed with the view lifecycle owner and goes to a
                    // SwitchObserver built with this instance and 29.
                    ApiClient.getApi().exchange(activationDTO).observe(fragment.getViewLifecycleOwner(), new SwitchObserver(this, 29));
                }
                return;
            case 6:
                Boolean bool2 = (Boolean) sourceData;
                //noinspection ConstantConditions
                fragment.viewModel.agreementVisible.setValue(bool2);
                BaseFragment.MAIN_HANDLER.postDelayed(new ActionDispatchRunnable(this, bool2, 7), 200L);
                return;
            case 7:
                ApiResponse projectListResponse = (ApiResponse) sourceData;
                if (projectListResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (projectListResponse.isExpired()) {
                    fragment.navigate(R.id.action_vipFeaturesFragment_to_userSelectLoginDialogFragment, fragment.getPageTag());
                } else if (!projectListResponse.isSuccess()) {
                    ToastUtils.showLong(projectListResponse.getMsg());
                } else {
                    // Because collect is terminal, peek runs SelectionStateConsumer with 4 on
                    // every project before the list is wrapped and reloaded.
                    fragment.vipProjectViewModel.reloadData(ListDataHelper.wrap((List) ((List) projectListResponse.getData())
                            .stream()
                            .peek(new SelectionStateConsumer(this, 4))
                            .collect(Collectors.toList())));
                }
                return;
            default:
                // Like the Alipay case, this needs success and non-null data; otherwise it shows
                // getMsg.
                ApiResponse vipProductResponse = (ApiResponse) sourceData;
                if (vipProductResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (vipProductResponse.isExpired()) {
                    fragment.navigate(R.id.action_vipFeaturesFragment_to_userSelectLoginDialogFragment, fragment.getPageTag());
                } else if (vipProductResponse.isSuccess() && vipProductResponse.getData() != null) {
                    MemberPaymentAttemptEntity memberPaymentAttempt = (MemberPaymentAttemptEntity) vipProductResponse.getData();
                    PayParamEntity wechatParams = memberPaymentAttempt.getWechatParams();
                    // A missing parameter set or empty attempt id stops here before anything is
                    // saved to MMKV.
                    if (wechatParams == null || com.blankj.utilcode.util.ObjectUtils.isEmpty(memberPaymentAttempt.getAttemptId())) {
                        ToastUtils.showLong(R.string.ui_wechat_payment_parameters_are_in_40ade52);
                        return;
                    }
                    // Written before the activity check, so with no activity the id is saved but
                    // no payment starts.
                    MMKV.defaultMMKV().putString("LAST_PAY_ORDER_NO", memberPaymentAttempt.getAttemptId());
                    if (fragment.getActivity() != null) {
                        String appid = wechatParams.getAppid();
                        String partnerid = wechatParams.getPartnerid();
                        String noncestr = wechatParams.getNoncestr();
                        String timestamp = wechatParams.getTimestamp();
                        String prepayid = wechatParams.getPrepayid();
                        String sign = wechatParams.getSign();
                        // The parameters go into a new helper stored as request on the instance
                        // from getInstance(), and are also set directly on that instance; a later
                        // order replaces them.
                        WechatPayHelper budgetDao = new WechatPayHelper();
                        budgetDao.appId = appid;
                        budgetDao.partnerId = partnerid;
                        budgetDao.nonceStr = noncestr;
                        budgetDao.timestamp = timestamp;
                        budgetDao.prepayId = prepayid;
                        budgetDao.sign = sign;
                        WechatPayHelper wechatHelper = WechatPayHelper.getInstance();
                        wechatHelper.request = budgetDao;
                        wechatHelper.appId = appid;
                        wechatHelper.partnerId = partnerid;
                        wechatHelper.nonceStr = noncestr;
                        wechatHelper.timestamp = timestamp;
                        wechatHelper.prepayId = prepayid;
                        wechatHelper.sign = sign;
                        // The chain starts from a BindingValueListener over the shared helper. It
                        // is scheduled the same way as the Alipay chain, with VipPaymentCallback 0
                        // and 1 taking the result and the error.
                        io.reactivex.rxjava3.core.Observable observableCreate = io.reactivex.rxjava3.core.Observable.create(
                                new BindingValueListener(wechatHelper, 6));
                        io.reactivex.rxjava3.core.Observable map = observableCreate.map(new AppStoreNavigator(23));
                        io.reactivex.rxjava3.core.Scheduler scheduler = FlowableMappers.BACKGROUND;
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        map.subscribeOn(scheduler).unsubscribeOn(scheduler)
                                .observeOn(SchedulerProvider.mainThread())
                                .subscribe(new VipPaymentCallback(this, memberPaymentAttempt, 0),
                                        new VipPaymentCallback(this, memberPaymentAttempt, 1), logger);
                    }
                } else {
                    ToastUtils.showLong(vipProductResponse.getMsg());
                }
                return;
        }
    }
}
