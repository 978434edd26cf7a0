/*
 * A lazily made singleton whose instance fields hold one request at a time, beside static state
 * shared by all callers: the app, a serialized subject that results may be posted to from any
 * thread, and the subscription map.
 */
package app.payment;

import com.melnoro.account.App;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.HashMap;

/**
 * One WeChat pay request: the signed fields from the server, the request they came in, and the
 * bus on which the pay result (a BaseResp) arrives.
 */
public final class WechatPayHelper {
    /**
     * Made on the first getInstance call; later calls return the same object, so a new request's
     * fields replace the previous ones.
     */
    private static WechatPayHelper instance;
    /** The application that registers with WeChat; a pay request fails with -904 until it is set. */
    public static App app;
    /** Pay results posted back from WeChat. */
    public static final Subject<Object> RESULTS = PublishSubject.create().toSerialized();
    /** Result subscriptions, one container per request class. */
    public static final HashMap<String, CompositeDisposable> SUBSCRIPTIONS = new HashMap<>();

    public Object request;
    public String appId;
    public String partnerId;
    public String nonceStr;
    public String timestamp;
    public String prepayId;
    public String sign;

    /**
     * Synchronized so that threads racing on the first call still share one instance.
     */
    public static synchronized WechatPayHelper getInstance() {
        if (instance == null) {
            instance = new WechatPayHelper();
        }
        return instance;
    }
}
