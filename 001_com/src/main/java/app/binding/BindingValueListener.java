/*
 * Provides one object that can act as four different callbacks: a list consumer, a payment-result
 * mapper, an Rx source and a data-binding inverse listener. Which callback runs depends on the
 * entry point the caller invokes, and for onChange also on switching_field. accept passes a
 * filtered list into the activity's shared view model. apply runs a blocking Alipay payV2 call and
 * reduces its map to a PayResult. subscribe validates a WeChat pay request, sends it and then
 * relays BaseResp results from a shared bus to the emitter, while onChange copies a view's current
 * text or check state back into its view model.
 */
package app.binding;

import com.blankj.utilcode.util.LogUtils;
import android.text.TextUtils;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weilu.pay.api.exception.PayFailedException;
import com.melnoro.account.App;
import com.melnoro.account.MainActivity;
import com.melnoro.account.data.entity.dto.BackupInfoEntity;
import com.melnoro.account.databinding.FragmentWebDavConfigBindingImpl;
import com.melnoro.account.databinding.ItemDataBackupManageBindingImpl;
import com.melnoro.account.databinding.LayoutHeadCurrencySettingBinding;
import com.melnoro.account.databinding.LayoutHeadCurrencySettingBindingImpl;
import com.melnoro.account.ui.state.CurrencyManageViewModel;
import com.melnoro.account.ui.state.WebDAVConfigViewModel;

import app.model.IntHolder;
import app.payment.SearchFragmentHolder;
import app.payment.WechatPayHelper;
import functions.ErrorLogger;
import mappers.FlowableMappers;
import payment.PayResult;
import schedulers.SchedulerProvider;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Map;

/**
 * Multi-purpose callback. Its behaviour depends on the type of target and on switching_field: an
 * inverse-binding listener, an accept consumer, an apply function and an emitter source.
 */
public final class BindingValueListener implements InverseBindingListener, Consumer<Object>, Function<Object, Object>,
        ObservableOnSubscribe<Object> {
    /**
     * Read only by onChange: 0 selects the WebDAV server URL branch, 1 the backup item check box,
     * and every other value the currency search text. The other three entry points ignore it.
     */
    public final int switching_field;
    /**
     * The type of target depends on the path used: MainActivity for accept, SearchFragmentHolder for
     * apply, WechatPayHelper for subscribe and binding classes for onChange. A mismatch throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Neither argument is checked here. The pair must suit the entry point the caller later uses,
     * for example method_id 1 with an ItemDataBackupManageBindingImpl when the instance is used as
     * an inverse listener.
     */
    public BindingValueListener(Object binding, int method_id) {
        this.switching_field = method_id;
        this.target = binding;
    }    
    
    /**
     * obj must be a List; any other type throws ClassCastException before anything is logged. The
     * same List reference, not a copy, is handed to listData.setValue after its elements are
     * logged.
     */
    @Override
    public final void accept(Object obj) {
        List filterPath = (List) obj;
        LogUtils.d(filterPath.toArray());
        ((MainActivity) this.target).sharedViewModel.listData.setValue(filterPath);
    }

    /**
     * obj must be a PayTask and target a SearchFragmentHolder. The raw result map is never
     * returned: it is reduced to a fresh PayResult, so callers only see resultCode.
     */
    @Override
    public Object apply(Object obj) {
        // The second argument is true, and the order string is taken from target.orderString. This call
        // blocks, so it must not run on the main thread.
        Map<String, String> payV2 = ((PayTask) obj).payV2(((SearchFragmentHolder) this.target).orderString, true);
        PayResult payResult = new PayResult();    
        
        // A null result map gives a PayResult with no result code.
        if (payV2 != null) {
            // Keys other than resultStatus are ignored. The last match wins for
            // each field.
            for (String str : payV2.keySet()) {
                if (TextUtils.equals(str, "resultStatus")) {
                    payResult.resultCode = payV2.get(str);
                }
            }
        }
        // Returned even when payV2 gave null or had no resultStatus key; resultCode then keeps
        // whatever PayResult's constructor left in it.
        return payResult;
    }

    /**
     * The checks run in a fixed order: disposal, required fields, application context, the
     * installed app's support level, then the sendReq result. Each failure ends the stream early,
     * and only a successful send leads to the bus subscription that later delivers the BaseResp.
     * Missing fields and a missing app arrive as onError, while an unsupported app or a rejected
     * send arrives as an IntHolder through onNext.
     */
    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        WechatPayHelper payRequest = (WechatPayHelper) this.target;
        // A subscriber that disposed before the source ran gets nothing, and no WeChat API object
        // is created.
        if (emitter.isDisposed()) {
            return;
        }
        // name of the first required payment field that is empty
        String missingField;
        // TextUtils.isEmpty treats null and "" alike. Only the first empty field in this order is
        // reported, so with both partnerId and sign empty the message names partnerId.
        if (TextUtils.isEmpty(payRequest.appId)) {
            missingField = "appId";
        } else if (TextUtils.isEmpty(payRequest.partnerId)) {
            missingField = "partnerId";
        } else if (TextUtils.isEmpty(payRequest.nonceStr)) {
            missingField = "noncestr";
        } else if (TextUtils.isEmpty(payRequest.timestamp)) {
            missingField = "timestamp";
        } else if (TextUtils.isEmpty(payRequest.prepayId)) {
            missingField = "prepayId";
        } else if (TextUtils.isEmpty(payRequest.sign)) {
            missingField = "sign";
        } else {
            // An empty name means every field is present.
            missingField = "";
        }
        if (!TextUtils.isEmpty(missingField)) {
            emitter.onError(new PayFailedException(String.valueOf(-903), missingField.concat(" cannot be null")));
            emitter.onComplete();
            return;
        }
        // A static value shared by all requests. If it is unset, every pay attempt ends with code
        // -904 before any SDK call.
        App app = WechatPayHelper.app;
        if (app == null) {
            emitter.onError(new PayFailedException(String.valueOf(-904), "you have not init the WxPay in your Application!"));
            emitter.onComplete();
            return;
        }
        // A new IWXAPI is created and registered with this request's appId on each subscription.
        IWXAPI api = WXAPIFactory.createWXAPI(app, null);
        api.registerApp(payRequest.appId);
        // Below this fixed threshold the outcome is IntHolder(-900) followed by completion, not an
        // error, so downstream code has to inspect the emitted value.
        if (api.getWXAppSupportAPI() < 570425345) {
            emitter.onNext(new IntHolder(-900));
            emitter.onComplete();
            return;
        }
        PayReq req = new PayReq();
        req.appId = payRequest.appId;
        req.partnerId = payRequest.partnerId;
        req.prepayId = payRequest.prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payRequest.nonceStr;
        req.timeStamp = payRequest.timestamp;
        req.sign = payRequest.sign;
        // A false return becomes IntHolder(-1). A true return only means the request was handed
        // over, so the real result is awaited from the bus below.
        if (!api.sendReq(req)) {
            emitter.onNext(new IntHolder(-1));
            emitter.onComplete();
            return;
        }
        // The result arrives later on the bus; only BaseResp events reach the emitter.
        Disposable subscriber = WechatPayHelper.RESULTS.toFlowable(BackpressureStrategy.BUFFER)
                .ofType(BaseResp.class)
                .subscribeOn(FlowableMappers.BACKGROUND)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new CallbackDispatcher(emitter, 17), new ErrorLogger(20));
        // keep the subscription under the request's class name; every pay request with the same
        // request class shares one container.
        String name = payRequest.request.getClass().getName();
        // Keyed by class name, so every request whose request object has the same class adds to
        // one CompositeDisposable. Disposing that container cancels all of their pending result
        // subscriptions together.
        CompositeDisposable existing = WechatPayHelper.SUBSCRIPTIONS.get(name);
        if (existing != null) {
            existing.add(subscriber);
            return;
        }
        // For the first request of this class, a new container is created and stored so that later
        // requests join it.
        CompositeDisposable disposables = new CompositeDisposable();
        disposables.add(subscriber);
        WechatPayHelper.SUBSCRIPTIONS.put(name, disposables);
    }

    /**
     * Reads the current view state and writes it into the bound model. A null view model, field or
     * entity drops the value without an error. Any id other than 0 or 1 takes the currency branch,
     * so an unexpected id casts target to LayoutHeadCurrencySettingBindingImpl.
     */
    @Override
    public final void onChange() {
        switch (this.switching_field) {
            case 0:
                FragmentWebDavConfigBindingImpl binding = (FragmentWebDavConfigBindingImpl) this.target;      
                String textString = TextViewBindingAdapter.getTextString(binding.serverUrlEditText);                
                WebDAVConfigViewModel viewModel = binding.mWebDavConfigViewModel;
                if (viewModel != null) {
                    ObservableField<String> webDAVConfig = viewModel.serverUrl;
                    if (webDAVConfig != null) {
                        // The existing ObservableField is written in place; the view model object
                        // is not replaced.
                        webDAVConfig.set(textString);
                    }
                }                
                return;                
            case 1:
                ItemDataBackupManageBindingImpl binding2 = (ItemDataBackupManageBindingImpl) this.target;
                boolean checked = binding2.checkBox.isChecked();
                BackupInfoEntity backupInfo = binding2.backupInfo;
                if (backupInfo != null) {
                    // The raw isChecked value is stored, so after each toggle the entity mirrors
                    // the box. With no bound backupInfo, the toggle is not recorded.
                    backupInfo.setSelected(checked);
                    return;
                }
                return;
            default:
                // The variable is typed as the base binding class, and only nameEditText and
                // viewModel are read from it.
                LayoutHeadCurrencySettingBinding binding3 = (LayoutHeadCurrencySettingBindingImpl) this.target;
                String textString2 = TextViewBindingAdapter.getTextString(binding3.nameEditText);
                CurrencyManageViewModel viewModel2 = binding3.viewModel;
                if (viewModel2 != null) {
                    ObservableField<String> observableField = viewModel2.searchText;
                    if (observableField != null) {
                        observableField.set(textString2);
                    }
                }
                return;
        }
    }

}
