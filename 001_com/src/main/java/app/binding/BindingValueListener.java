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

import app.data.query.n0_2;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Multi-purpose callback. Its behaviour depends on the type of target and on switching_field: an
 * inverse-binding listener, an accept consumer, an apply function, a b emitter source and an
 * ArrayDeque pool.
 */
public final class BindingValueListener implements InverseBindingListener, l6.f_2, i6.m_2, l6.e_2 {
    public final int switching_field;
    /**
     * The type of target depends on the path used: MainActivity for accept, p4.a_2 for apply, p4.b
     * for b, binding classes for onChange, and ArrayDeque for recycle. A mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public BindingValueListener(Object binding, int method_id) {
        this.switching_field = method_id;
        this.target = binding;
    }    
    
    @Override
    public final void accept(Object obj) {
        // The argument must be a List. Any other type throws ClassCastException.
        List filterPath = (List) obj;
        LogUtils.d(filterPath.toArray());
        ((MainActivity) this.target).sharedViewModel.listData.setValue(filterPath);
    }

    @Override
    public Object apply(Object obj) {
        // The second argument is true, and the order string is taken from target.c. This call
        // blocks, so it must not run on the main thread.
        Map<String, String> payV2 = ((PayTask) obj).payV2((String) ((p4.a_2) this.target).c, true);
        q4.a_2 payResult = new q4.a_2();    
        
        // A null result map gives an empty q4.a_2 with all fields left unset.
        if (payV2 != null) {
            // Keys other than resultStatus, result and memo are ignored. The last match wins for
            // each field.
            for (String str : payV2.keySet()) {
                if (TextUtils.equals(str, "resultStatus")) {
                    payResult.a = payV2.get(str);
                } else if (TextUtils.equals(str, "result")) {
                    payResult.b = payV2.get(str);
                } else if (TextUtils.equals(str, "memo")) {
                    payResult.c = payV2.get(str);
                }
            }
        }
        return payResult;
    }

    @Override
    public void b(i6.l_2 emitter) {
        p4.b payRequest = (p4.b) this.target;
        // If the subscriber has already been disposed, nothing is validated or sent.
        if (emitter.isDisposed()) {
            return;
        }
        // name of the first required payment field that is empty
        String missingField;
        // Fields are checked in a fixed order, and only the first empty one is reported.
        if (p4.b.b(payRequest.f)) {
            missingField = "appId";
        } else if (p4.b.b(payRequest.a)) {
            missingField = "partnerId";
        } else if (p4.b.b(payRequest.b)) {
            missingField = "noncestr";
        } else if (p4.b.b(payRequest.c)) {
            missingField = "timestamp";
        } else if (p4.b.b(payRequest.d)) {
            missingField = "prepayId";
        } else if (p4.b.b(payRequest.e)) {
            missingField = "sign";
        } else {
            // An empty name means every field is present. It is tested the same way as the fields
            // below.
            missingField = "";
        }
        if (!p4.b.b(missingField)) {
            // An error with code -903 names the missing field. onComplete after onError is ignored
            // by a standard emitter.
            emitter.onError(new PayFailedException(String.valueOf(-903), missingField.concat(" cannot be null")));
            emitter.onComplete();
            return;
        }
        App app = p4.b.i;
        // The static app must be set before any payment; otherwise the error code is -904.
        if (app == null) {
            emitter.onError(new PayFailedException(String.valueOf(-904), "you have not init the WxPay in your Application!"));
            emitter.onComplete();
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(app, null);
        // The app is registered with the id from payRequest.g, which is the same n0_2 used to fill
        // the request.
        api.registerApp((String) ((n0_2) payRequest.g).a);
        // Clients reporting a lower support level get result -900 as a normal value, not as an
        // error.
        if (api.getWXAppSupportAPI() < 570425345) {
            emitter.onNext(new s4.a_2(-900));
            emitter.onComplete();
            return;
        }
        PayReq req = new PayReq();
        n0_2 payInfo = (n0_2) payRequest.g;
        req.appId = (String) payInfo.a;
        req.partnerId = (String) payInfo.b;
        req.prepayId = (String) payInfo.e;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = (String) payInfo.c;
        req.timeStamp = (String) payInfo.d;
        req.sign = (String) payInfo.f;
        // When sendReq fails, the stream emits -1 and completes.
        if (!api.sendReq(req)) {
            emitter.onNext(new s4.a_2(-1));
            emitter.onComplete();
            return;
        }
        // The result arrives later on the bus. The subscription below delivers it to the emitter
        // through nextCallback.
        r4.a_2 bus = r4.a_2.f();
        EventCallback nextCallback = new EventCallback(emitter, 17);
        h1.d_2 errorCallback = new h1.d_2(20);
        io.reactivex.rxjava3.subjects.c subject = (io.reactivex.rxjava3.subjects.c) bus.c;
        BackpressureStrategy strategy = BackpressureStrategy.BUFFER;
        Objects.requireNonNull(strategy, "strategy is null");
        // turn the subject into a flowable with the chosen backpressure handling
        io.reactivex.rxjava3.internal.operators.flowable.o_2 flowable = new io.reactivex.rxjava3.internal.operators.flowable.o_2(subject);
        i6.c backpressured = flowable;
        // strategy is always BUFFER here, so only the default branch runs. It builds a buffer
        // whose capacity is i6.c.a.
        switch (strategy) {
            case DROP:
                backpressured = new io.reactivex.rxjava3.internal.operators.flowable.u_2(flowable);
                break;
            case LATEST:
                backpressured = new io.reactivex.rxjava3.internal.operators.flowable.v_2(backpressured, 1);
                break;
            case MISSING:
                break;
            case ERROR:
                backpressured = new io.reactivex.rxjava3.internal.operators.flowable.v_2(backpressured, 0);
                break;
            default:
                {
                    int bufferSize = i6.c.a;
                    n6.b.a(bufferSize, "capacity");
                    backpressured = new io.reactivex.rxjava3.internal.operators.flowable.t_2(flowable, bufferSize);
                    break;
                }
        }
        EventCallback typeFilter = new EventCallback(BaseResp.class, 15);
        // Events that are not BaseResp instances are filtered out, then cast to BaseResp.
        io.reactivex.rxjava3.internal.operators.flowable.u_2 filtered = new io.reactivex.rxjava3.internal.operators.flowable.u_2(backpressured,
                typeFilter, 2);
        EventFunction typeCast = new EventFunction(BaseResp.class, 15);
        LambdaSubscriber subscriber = (LambdaSubscriber) new io.reactivex.rxjava3.internal.operators.flowable.u_2(filtered,
                typeCast, 3).i(r6.e_2.c_3).e(h6.b.a()).f(nextCallback, errorCallback, n6.b.b);
        // keep the subscription under the pay info's class name
        r4.a_2 registry = r4.a_2.f();
        n0_2 registeredInfo = (n0_2) payRequest.g;
        // The registry map is created lazily on first use.
        if ((HashMap) registry.b_3 == null) {
            registry.b_3 = new HashMap<>();
        }
        // The key is the class name, so every pay request with the same info class shares one
        // container.
        String name = registeredInfo.getClass().getName();
        j6.a_2 existing = (j6.a_2) ((HashMap) registry.b_3).get(name);
        // If an entry already exists, this subscription is added to it instead of replacing the
        // existing entry.
        if (existing != null) {
            existing.a(subscriber);
            return;
        }
        j6.a_2 disposables = new j6.a_2();
        disposables.a(subscriber);
        ((HashMap) registry.b_3).put(name, disposables);
    }

    @Override
    public final void onChange() {
        // 0 is the server URL field, 1 is the backup row check box, and any other id is the
        // currency search text.
        switch (this.switching_field) {
            case 0:
                FragmentWebDavConfigBindingImpl binding = (FragmentWebDavConfigBindingImpl) this.target;      
                String textString = TextViewBindingAdapter.getTextString(binding.serverUrlEditText);                
                WebDAVConfigViewModel viewModel = binding.mWebDavConfigViewModel;
                if (viewModel != null) {
                    ObservableField<String> webDAVConfig = viewModel.serverUrl;
                    if (webDAVConfig != null) {
                        webDAVConfig.set(textString);
                    }
                }                
                return;                
            case 1:
                ItemDataBackupManageBindingImpl binding2 = (ItemDataBackupManageBindingImpl) this.target;
                boolean checked = binding2.checkBox.isChecked();
                BackupInfoEntity backupInfo = binding2.backupInfo;
                // With no backupInfo bound, the check state is not stored anywhere.
                if (backupInfo != null) {
                    backupInfo.setSelected(checked);
                    return;
                }
                return;
            default:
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

    /**
     * Synchronized because several threads may return items to the same pool. The b and c fields
     * are cleared before the item is queued so the pool does not keep their referents alive.
     */
    public synchronized void recycle(z0.c item) {
        item.b = null;
        item.c = null;
        ((ArrayDeque) this.target).offer(item);
    }

    /**
     * Pool constructor. Id 3 matches no onChange case, so onChange would fall to the default
     * branch and fail the cast.
     */
    public BindingValueListener() {
        this.switching_field = 3;
        // value unused; only the static field access remains
        char[] chars = v1.m_2.a;
        // Initial capacity 0. ArrayDeque grows as items are offered.
        this.target = new ArrayDeque<>(0);
    }

}
