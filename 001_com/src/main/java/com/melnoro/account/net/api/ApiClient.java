/*
 * Builds one shared Retrofit setup whose OkHttp client pins a single X.509 certificate and signs
 * every request. It retries a request once after a business-level token expiry, serves cached
 * answers when offline, and substitutes bundled CNY rates when that one list request fails on the
 * network. Application interceptors run in the order added: refresh, then signing, then the CNY
 * fallback, then the cache rewrite. Because of that order, a refreshed retry passes through
 * signing again and gets a new nonce, timestamp and signature. Tokens live in the default MMKV
 * store under "token" and "refreshToken"; they are read on each request and rewritten by the
 * refresh step.
 */
package com.melnoro.account.net.api;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import text.StringUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.AppUtils;
import app.core.AppSettings;
import app.currency.CurrencyRates;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.net.CustomTrustManager;
import com.melnoro.account.net.LiveDataCallAdapterFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Api 客户端
 *
 */
public class ApiClient {
    /**
     * 缓存大小 10M
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * Marks a request as already retried after a refresh, and a request entering the client with
     * this header skips the expiry check. The refresh call and the retry also carry it out to the
     * server.
     */
    private static final String RETRIED_HEADER = "X-Auth-Refresh-Retried";
    /**
     * Settings that point the client at another server (a stand-in on this machine): the base URL,
     * and a file holding the certificate to pin in place of the bundled one.
     */
    public static final String BASE_URL_PROPERTY = "ledger.api.baseUrl";
    public static final String CERT_PROPERTY = "ledger.api.cert";

    /**
     * Gson 对象用于设置日期格式
     */
    private static Gson sDataFormat = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    /**
     * Holder idiom: the JVM loads this class, and so builds INSTANCE, only on the first
     * getInstance call. Class initialisation makes that build happen once across threads.
     */
    public static class SingletonHolder {
        private static final ApiClient INSTANCE = new ApiClient();

        private SingletonHolder() {
        }
    }

    /**
     * 全局请求头
     */
    private static final Interceptor TOKEN_INTERCEPTOR = chain -> {
        Request originalRequest = chain.request();
        String token = MMKV.defaultMMKV().getString("token", "");

        // The nonce is 8 letters, each drawn by SecureRandom from these 52, so it differs from
        // request to request.
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        AppSettings tracker = AppUtils.lifecycleTracker;

        Random rnd = new SecureRandom();
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < 8; i++) {
            buf.append(chars.charAt(rnd.nextInt(chars.length())));
        }

        String nonce = buf.toString();
        // Seconds since the epoch, as text: for example, 12345678 ms gives "12345".
        String ts = System.currentTimeMillis() / 1000 + "";
        String ak = "YOUR_ACCESS_KEY";
        // 签名内容：ak + nonce + ts + 密钥
        String keyStr = new StringBuffer(ak).append(nonce).append(ts).append("YOUR_SIGN_SECRET")
                .toString();
        // sn is CurrencyRates.md5Hex of ak, nonce, ts and the secret joined in that order. It is
        // recomputed for every request because nonce and ts change each time.
        String sn = CurrencyRates.md5Hex(keyStr);

        Request.Builder requestBuilder = originalRequest.newBuilder()
                .addHeader("nonce", nonce)
                .addHeader("ts", ts)
                .addHeader("ak", ak)
                .addHeader("sn", sn);

        // With an empty or missing stored token, the request still goes out signed, but without
        // the authorization and Accept headers.
        if (!ObjectUtils.isEmpty(token)) {
            requestBuilder.addHeader("authorization", "Bearer " + token)
                    .addHeader("Accept", "application/json");
        }
        Request authorised = requestBuilder.build();
        // 日志中不输出 token
        LogUtils.d(StringUtils.concat("全局请求头：",
                authorised.headers().newBuilder().removeAll("authorization").build().toString()));
        return chain.proceed(authorised);
    };

    private Retrofit.Builder mRetrofitBuilder;
    OkHttpClient.Builder mOkHttpClientBuilder;
    private final Api mApi;

    /**
     * Returns the Api built once in the constructor, whereas getUserApi creates a new instance on
     * each call.
     */
    public static Api getApi() {
        return ApiClient.getInstance().mApi;
    }
    private final static ReentrantLock REFRESH_LOCK = new ReentrantLock();

    /**
     * Token 自动刷新拦截器。
     *
     * 响应体中的 code 字段作为业务状态码：
     *
     * - code == 401：accessToken 过期/无效（业务码，非 HTTP 401），需用 refreshToken
     *   刷新换新 token，并携带新 token 自动重试原请求一次。
     * - 其它 code：原样返回，不触发刷新。
     *
     * 刷新接口 POST /api/v1/token/refresh 请求体：
     *   { "refreshToken": "..." }
     * 刷新接口成功响应体：
     *   { "code": "200", "token": "<新accessToken>", "refreshToken": "<新refreshToken>" }
     *
     * refreshToken 不存在或刷新失败时清空 token/refreshToken，并返回原响应。
     */
    private static final Interceptor REFRESH_TOKEN_INTERCEPTOR = chain -> {
        Request originalRequest = chain.request();

        // Login and refresh calls, and requests that already carry the retried marker, go through
        // once with no expiry check. This way a 401 code from the refresh endpoint itself never
        // starts another refresh.
        if (originalRequest.url().encodedPath().endsWith("/api/v1/login")
                || originalRequest.url().encodedPath().endsWith("/api/v1/token/refresh")
                || originalRequest.header(RETRIED_HEADER) != null) {
            return chain.proceed(originalRequest);
        }

        // Every other request runs first, and only a response whose JSON code is 401 leads to a
        // refresh.
        Response response = chain.proceed(originalRequest);

        if (!isTokenExpired(response)) {
            return response;
        }

        // The static lock makes refreshes from concurrent requests run one after another. A thread
        // that had to wait reads refreshToken afresh, so it uses whatever the previous refresh
        // stored.
        REFRESH_LOCK.lock();
        try {
            String refreshToken = MMKV.defaultMMKV().getString("refreshToken", "");

            // A refresh is attempted only when a refreshToken is stored. With no token or a failed
            // refresh, both keys are emptied and the original response is returned; its body was
            // only peeked, so it is still readable.
            if (ObjectUtils.isEmpty(refreshToken) || !refreshAccessToken(chain, originalRequest, refreshToken)) {
                MMKV.defaultMMKV().putString("token", "");
                MMKV.defaultMMKV().putString("refreshToken", "");
                return response;
            }

            // The first response is closed because its body is discarded. The retry sends the
            // token that refreshAccessToken has just written to MMKV.
            response.close();
            Request retryRequest = originalRequest.newBuilder()
                    .header(RETRIED_HEADER, "1")
                    .header("authorization", "Bearer " + MMKV.defaultMMKV().getString("token", ""))
                    .build();
            // chain.proceed hands the retry to the later interceptors only, so it never comes back
            // through this one and a request is retried at most once.
            return chain.proceed(retryRequest);
        } finally {
            REFRESH_LOCK.unlock();
        }
    };

    /**
     * 判断响应是否为 token 过期（业务码 401）。
     */
    private static boolean isTokenExpired(Response response) {
        // peekBody reads a copy of up to 1 MiB (1048576 bytes) and leaves the real body for the
        // caller. A body that is not a JSON object, is cut off at that size, or has a null code
        // throws and counts as not expired. A numeric 401 code matches as well as the string
        // "401".
        try {
            JsonObject body = JsonParser
                    .parseString(response.peekBody(1024L * 1024).string()).getAsJsonObject();
            String code = body.has("code") ? body.get("code").getAsString() : "";
            return "401".equals(code);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 同步调用刷新接口换取新 token，成功则写入 MMKV 并返回 true。
     */
    private static boolean refreshAccessToken(Interceptor.Chain chain, Request originalRequest,
                                              String refreshToken) {
        try {
            JsonObject payload = new JsonObject();
            payload.addProperty("refreshToken", refreshToken);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                    payload.toString());
            // Copies the original request, so its headers go along, and swaps only the path for
            // the refresh endpoint. It becomes a JSON POST of {"refreshToken": ...}.
            Request refreshRequest = originalRequest.newBuilder()
                    .url(originalRequest.url().newBuilder().encodedPath("/api/v1/token/refresh").build())
                    .post(body)
                    .header(RETRIED_HEADER, "1")
                    .build();

            // Sent down the rest of the chain, so the signing interceptor signs it as well.
            Response refreshResponse = chain.proceed(refreshRequest);
            try {
                JsonObject json = JsonParser
                        .parseString(refreshResponse.body().string()).getAsJsonObject();
                // Only code "200" with a non-empty token and refreshToken counts as success. A
                // missing token field throws, ends in the outer catch and returns false.
                if (!json.has("code") || !"200".equals(json.get("code").getAsString())) {
                    return false;
                }
                String newToken = json.get("token").getAsString();
                String newRefreshToken = json.get("refreshToken").getAsString();
                if (ObjectUtils.isEmpty(newToken) || ObjectUtils.isEmpty(newRefreshToken)) {
                    return false;
                }
                // Written only after every check has passed, so a partial answer never overwrites
                // the stored pair.
                MMKV.defaultMMKV().putString("token", newToken);
                MMKV.defaultMMKV().putString("refreshToken", newRefreshToken);
                return true;
            } finally {
                // Closed on every path, including the early false returns, so the refresh response
                // is always released.
                refreshResponse.close();
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 全局重写响应拦截器，用于配置缓存策略
     */
    private static final Interceptor REWRITE_RESPONSE_INTERCEPTOR = chain -> {
        // 获取请求对象
        Request request = chain.request();

        // 获取网络状态
        ConnectivityManager connectivityManager = (ConnectivityManager) AppUtils.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline means there is no active network info, or the active network reports itself
        // unavailable.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // 判断是否有网络
        boolean networkConnected = activeNetworkInfo != null && activeNetworkInfo.isAvailable();
        // Offline, the request itself takes a cached answer up to 28 days stale; with nothing
        // cached it still goes out and fails as a network error, as the fallbacks expect.
        if (!networkConnected) {
            // 60*60*24*28 = 2419200 seconds, which is 28 days of allowed staleness.
            request = request.newBuilder().header("Cache-Control", "max-stale=" + 60 * 60 * 24 * 28).build();
        }
        // 获取响应对象
        Response response = chain.proceed(request);

        // Online, the server's Cache-Control is replaced with the request's own directives, so the
        // caller sets caching per request.
        if (networkConnected) {
            // 如果有网络，则使用请求中的缓存策略
            String cacheControl = request.cacheControl().toString();
            return response.newBuilder()
                    .header("Cache-Control", cacheControl)
                    // 移除 Pragma，避免其干扰 Cache-Control
                    .removeHeader("Pragma").build();
        } else {
            return response.newBuilder()
                    // 无网络时只使用缓存，最长过期时间 28 天
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)
                    .removeHeader("Pragma").build();
        }
    };


    /**
     * 请求 /api/v1/currency-exchange/list?toCode=CNY 出现网络异常时，
     * 以 assets 里的 default_cny_currency.json 作为响应返回
     */
    private static final Interceptor DEFAULT_JSON_INTERCEPTOR = chain -> {
        Request request = chain.request();
        HttpUrl requestUrl = request.url();


        // Requires an exact match on the encoded path and a toCode of exactly "CNY"; every other
        // request passes through untouched.
        if (!requestUrl.encodedPath().equals("/api/v1/currency-exchange/list")) {
            return chain.proceed(request);
        }

        if (!"CNY".equals(requestUrl.queryParameter("toCode"))) {
            return chain.proceed(request);
        }

        // Only an IOException triggers the fallback; an HTTP error status from the server is
        // returned as is.
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            LogUtils.dTag("ApiClient", "network error on " + requestUrl +
                    ", use default json");
            // 只有网络异常时才读本地 assets 兜底
            String defaultJsonData = "";
            // The asset is read in full with its lines joined by \n. If reading fails, the error
            // is logged and the body below stays empty, still with status 200.
            try (InputStream inputStream = AppUtils.getApplication().getAssets().open("default_cny_currency.json");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                defaultJsonData = reader.lines().collect(Collectors.joining("\n"));
            } catch (Exception e2) {
                LogUtils.dTag("ApiClient", "load default json error: " + e2.getMessage());
            }

            // Builds a synthetic 200 response tied to the original request, so callers parse it
            // like a normal answer.
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .message("OK")
                    .code(200)
                    .body(ResponseBody.create(
                            MediaType.parse("application/json"),
                            defaultJsonData))
                    .build();
        }
    };

    private ApiClient() {
        // The disk cache holds CACHE_SIZE, 10485760 bytes, under okhttp_cache in the app cache
        // directory. It is what the offline max-stale requests read from.
        File cacheDirectory = new File(AppUtils.getApplication().getCacheDir(), "okhttp_cache");
        Cache cache = new Cache(cacheDirectory, CACHE_SIZE);
        try {
            // 加载证书，assets目录下的*.crt证书文件
            String certFile = System.getProperty(CERT_PROPERTY);
            InputStream ksf = certFile != null ? new FileInputStream(certFile)
                    : AppUtils.getApplication().getAssets().open("api.ledger.example_bundle.crt");

            // 获取X.509证书工厂
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // 生成证书对象
            X509Certificate x509Certificate = (X509Certificate) cf.generateCertificate(ksf);
            // 初始化信任自定义证书的TrustManager管理器
            CustomTrustManager trustManager = new CustomTrustManager(x509Certificate);
            // 获取SSL上下文，初始化
            SSLContext sc = SSLContext.getInstance("TLS");
            // TLS gets only the CustomTrustManager built from that one certificate, with default
            // key managers and random source.
            sc.init(null, new TrustManager[]{trustManager}, null);

            mRetrofitBuilder = new Retrofit.Builder()
                    //设置 https 服务器地址
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, "https://api.ledger.example"))
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    //调用 GsonConverterFactory 将返回的数据通过 Gson 转型为相应的实体类
                    .addConverterFactory(GsonConverterFactory.create(sDataFormat));
            // The interceptor order here is what the refresh and signing flow depends on. Connect,
            // read and write each get a 10000 ms timeout.
            mOkHttpClientBuilder = new OkHttpClient().newBuilder()
                    .sslSocketFactory(sc.getSocketFactory(), trustManager)
                    .addInterceptor(REFRESH_TOKEN_INTERCEPTOR)
                    .addInterceptor(TOKEN_INTERCEPTOR)
                    .addInterceptor(DEFAULT_JSON_INTERCEPTOR) // 网络异常时使用 assets 下的默认数据
                    .cache(cache)
                    .addNetworkInterceptor(REWRITE_RESPONSE_INTERCEPTOR)
                    .addInterceptor(REWRITE_RESPONSE_INTERCEPTOR)
                    // # 连接超时
                    .connectTimeout(10000, TimeUnit.MILLISECONDS)
                    // # 读取超时
                    .readTimeout(10000, TimeUnit.MILLISECONDS)
                    // # 写入超时
                    .writeTimeout(10000, TimeUnit.MILLISECONDS);
        } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        mApi = createApi(Api.class);
    }

    public static UpLoadFileApi getUpLoadFileApi() {
        return ApiClient.getInstance().createApi(UpLoadFileApi.class);
    }

    /**
     * Creates a fresh Api instance with each call, unlike getApi.
     */
    public static Api getUserApi() {
        return ApiClient.getInstance().createApi(Api.class);
    }

    public static ApiClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 创建接口实现对象
     *
     * @param clazz clazz 接口类
     * @param <S>   泛型
     * @return 是接口实现对象
     */
    public <S> S createApi(Class<S> clazz) {
        // The OkHttp client is built from the shared builder on each call, so settings added to
        // mOkHttpClientBuilder beforehand apply to services created later.
        return mRetrofitBuilder.client(mOkHttpClientBuilder.build()).build().create(clazz);
    }

    /**
     * 创建接口实现对象
     *
     * @param baseUrl 接口地址
     * @param clazz   接口类
     * @param <S>     泛型
     * @return 是接口实现对象
     */
    public <S> S createApi(String baseUrl, Class<S> clazz) {
        // A copy of the shared Retrofit builder takes the baseUrl, so later createApi(Class) calls
        // keep the default one.
        return mRetrofitBuilder.build().newBuilder().baseUrl(baseUrl).client(mOkHttpClientBuilder.build()).build().create(clazz);
    }
}
