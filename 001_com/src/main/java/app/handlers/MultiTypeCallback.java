/*
 * Serves as one multi-purpose callback object whose behaviour is chosen by an integer type tag and
 * a loosely typed target set at construction. It implements an RxJava consumer, Glide loader,
 * fetcher and encoder hooks, a cache-key updater, calendar selection listeners and a data-binding
 * inverse listener. Each callback casts target to the class it needs, so the creator must pair a
 * matching type code and target, or the cast fails with ClassCastException only when the callback
 * fires. Static helpers add a cached Wi-Fi MAC lookup, an active-network classification and a
 * lazily built shared instance of type 0.
 */
package app.handlers;

import com.blankj.utilcode.util.LogUtils;
import text.StringUtils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.LoadMoreBindingViewModel;
import com.melnoro.account.brvahbinding.base.TwoListBindingViewModel;
import com.melnoro.account.data.entity.param.AccountBookEditParam;
import com.melnoro.account.data.entity.param.BudgetAddParam;
import com.melnoro.account.databinding.ContentBillInfoSearchBindingImpl;
import com.melnoro.account.databinding.FragmentAccountBookEditBindingImpl;
import com.melnoro.account.databinding.FragmentActivationCodeExchangeBindingImpl;
import com.melnoro.account.databinding.FragmentBillBatchEditBindingImpl;
import com.melnoro.account.databinding.FragmentBillInitialEditBindingImpl;
import com.melnoro.account.databinding.FragmentBillTemplateEditBindingImpl;
import com.melnoro.account.databinding.FragmentBindPhoneBinding;
import com.melnoro.account.databinding.FragmentBindPhoneBindingImpl;
import com.melnoro.account.databinding.FragmentBudgetAddBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryIconListBinding;
import com.melnoro.account.databinding.FragmentCategoryIconListBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryMatchingRuleEditBindingImpl;
import com.melnoro.account.databinding.FragmentCurrenciesExchangeDialogBindingImpl;
import com.melnoro.account.databinding.FragmentCustomThemeBindingImpl;
import com.melnoro.account.databinding.FragmentDebtBillInfoAddBindingImpl;
import com.melnoro.account.ui.event.CalendarSelectEvent;
import com.melnoro.account.ui.state.AccountBookEditViewModel;
import com.melnoro.account.ui.state.ActivationCodeExchangeViewModel;
import com.melnoro.account.ui.state.BillBatchEditViewModel;
import com.melnoro.account.ui.state.BillInfoListWitchCalendarTabViewModel;
import com.melnoro.account.ui.state.BillInfoSearchViewModel;
import com.melnoro.account.ui.state.BillInitialBalanceEditViewModel;
import com.melnoro.account.ui.state.BillTemplateEditViewModel;
import com.melnoro.account.ui.state.BindPhoneViewModel;
import com.melnoro.account.ui.state.BudgetAddViewModel;
import com.melnoro.account.ui.state.CategoryIconListDialogViewModel;
import com.melnoro.account.ui.state.CategoryMatchingRuleEditViewModel;
import com.melnoro.account.ui.state.CurrenciesExchangeDialogViewModel;
import com.melnoro.account.ui.state.CustomThemeViewModel;
import com.melnoro.account.ui.state.DebtBillInfoAddViewModel;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import errors.ErrorLog;

import calendar.CalendarDelegate;
import callback.YearMonthCallback;

import app.data.query.AmountTextWatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class MultiTypeCallback implements io.reactivex.rxjava3.functions.Consumer, YearMonthCallback, com.bumptech.glide.load.model.ModelLoaderFactory, com.bumptech.glide.load.Option.CacheKeyUpdater, com.bumptech.glide.load.Encoder, com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory, CalendarView.OnCalendarSelectListener, com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory, InverseBindingListener {
    /**
     * Written once under the class lock in getInstance; volatile lets a thread that sees it
     * non-null also see it fully constructed.
     */
    public static volatile MultiTypeCallback instance;
    /**
     * Selects the branch taken in the one-argument constructor, in build(MultiModelLoaderFactory),
     * in accept and in onChange.
     */
    public final int type;
    /**
     * The runtime class must match the cast done by the callback for the chosen type, e.g. a
     * ContentResolver for the Uri fetcher, an ArrayPool for encode, or a binding class for
     * onChange.
     */
    public Object target;
    /**
     * Filled by the first getMacAddress call and returned unchanged afterwards, whatever context
     * later callers pass.
     */
    public static MultiTypeCallback macInstance;
    /**
     * Sets only the type and leaves target null, running none of the per-type setup of the
     * one-argument constructor; the boolean is not read.
     */
    public MultiTypeCallback(int type, boolean b) {
        this.type = type;
    }

    /**
     * Returns a holder of type 12 whose target is the MAC address string; the lookup runs only
     * while macInstance is null.
     */
    public static MultiTypeCallback getMacAddress(Context context) {
        if (macInstance == null) {
            MultiTypeCallback multiTypeCallback = new MultiTypeCallback(12,false);
            try {
                // A missing Wi-Fi service or connection info raises an exception here, which the
                // catch logs instead of propagating.
                WifiInfo connectionInfo = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
                //wifi mac地址
                multiTypeCallback.target = connectionInfo.getMacAddress();
            } catch (Exception e) {
                ErrorLog.log(e);
            } finally {
                // The finally block runs after both success and failure, so a failed lookup or a
                // null or empty address both end with the fixed fallback string.
                if (TextUtils.isEmpty((String)multiTypeCallback.target)) {
                    multiTypeCallback.target = "00:00:00:00:00:00";
                }
            }
            // The result is cached even when it is the fallback, so later calls never retry the
            // lookup.
            macInstance = multiTypeCallback;
        }
        return macInstance;
    }

    /**
     * Classifies the active network: a mobile network maps through the class's a() using its
     * subtype, Wi-Fi returns constant c, and no active network or any other type returns r.
     */
    public static com.alipay.sdk.m.y.i getNetworkType(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
            // Mobile is tested first and its subtype, not its type, is passed on, so different
            // mobile generations can map to different values.
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return com.alipay.sdk.m.y.i.a(activeNetworkInfo.getSubtype());
            }
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return com.alipay.sdk.m.y.i.c;
            }
            return com.alipay.sdk.m.y.i.r;
        } catch (Exception e) {
            return com.alipay.sdk.m.y.i.r;
        }
    }

    /**
     * Builds the per-type target: 6 gets an empty deque, 7 an AmountTextWatcher on the main
     * looper, 15 the buffer used by update, and every other type a serialized subject. Types
     * needing an external target such as a ContentResolver or binding must use the (Object, int)
     * constructor instead.
     */
    public MultiTypeCallback(int type) {
        this.type = type;
        switch (this.type){
            case 6:
                target = new ArrayDeque<>();
                break;
            case 7:
                target = new AmountTextWatcher(new Handler(Looper.getMainLooper()), 8);
                break;
            case 15:
                // Eight bytes hold exactly one long, the size update writes with putLong.
                target = ByteBuffer.allocate(8);
                break;
            default:
                // toSerialized makes concurrent onNext calls from several threads reach
                // subscribers one at a time; getInstance's type 0 lands here.
                target = io.reactivex.rxjava3.subjects.PublishSubject.create().toSerialized();
                new ConcurrentHashMap<>();
                break;
        }

    }

    /**
     * Called by the UriLoader that build(MultiModelLoaderFactory) creates in its default branch,
     * so target must then be a ContentResolver.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher((ContentResolver) target, uri);
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check stops two racing threads from both constructing one.
     */
    public static MultiTypeCallback getInstance() {
        if (instance == null) {
            synchronized (MultiTypeCallback.class) {
                if (instance == null) {
                    instance = new MultiTypeCallback(0);
                }
            }
        }
        return instance;
    }

    @Override
    public void onMonthSelected(int i, int i2) {
        // Target must be the CalendarView whose month picker reports here; i and i2 are the chosen
        // year and month.
        CalendarView calendarView = (CalendarView) target;
        CalendarDelegate delegate = calendarView.a;
        // Turns a year and month into a linear month index from the calendar's first year, then
        // subtracts the first month so the first selectable month is index 0.
        int c = StringUtils.linearIndex(i, delegate.X, 12, i2) - delegate.Z;
        // The index computed above, not the raw year and month, is what the view receives.
        CalendarView.a(calendarView, c);
        calendarView.a.V = false;
    }

    /**
     * Glide cache-key hook for a Long option: the key bytes are digested first, then the value's
     * eight bytes, so equal keys with different values give different digests.
     */
    @Override
    public void update(byte[] bytes, Object obj, MessageDigest messageDigest) {
        Long l = (Long) obj;
        messageDigest.update(bytes);
        // Target must be the eight-byte buffer made for type 15; the buffer is shared by every
        // call, hence the lock.
        ByteBuffer byteBuffer = (ByteBuffer) target;
        synchronized (byteBuffer) {
            // Rewinding before putLong is required: after one call the position is 8, and a second
            // putLong without the reset would throw BufferOverflowException.
            byteBuffer.position(0);
            // ByteBuffer defaults to big-endian, so for example the value 1 is digested as seven
            // zero bytes followed by 01. A null obj fails on unboxing.
            messageDigest.update(byteBuffer.putLong(l.longValue()).array());
        }
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean b) {
        ((BillInfoListWitchCalendarTabViewModel) target).monthClickLiveData.setValue(new CalendarSelectEvent(calendar, b));
    }

    /**
     * The factory argument is not used; type 8 builds an asset loader that calls back into
     * buildFetcher, type 9 a resource loader over target Resources, and any other type a Uri
     * loader that calls back into build(Uri).
     */
    @Override
    public com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory factory) {
        switch (this.type){
            case 8:
                return new com.bumptech.glide.load.model.AssetUriLoader((AssetManager) target, this);
            case 9:
                return new com.bumptech.glide.load.model.ResourceLoader((Resources) target, com.bumptech.glide.load.model.UnitModelLoader.getInstance());
            default:
                return new com.bumptech.glide.load.model.UriLoader(this);
        }
    }

    /**
     * Copies the whole stream into the file through a 64 KiB buffer borrowed from the ArrayPool
     * held in target. It returns true only when the copy and the close both succeed; an
     * IOException returns false and any other throwable is rethrown. The input stream is left open
     * for the caller.
     */
    @Override
    public boolean encode(Object obj, File file, com.bumptech.glide.load.Options options) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool arrayPool = (ArrayPool) target;
        byte[] bytes = arrayPool.get(65536, byte[].class);
        boolean z = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(bytes);
                // Only -1 ends the copy; a read of 0 bytes just writes nothing and loops again.
                if (read == -1) {
                    break;
                } else {
                    outputStream.write(bytes, 0, read);
                }
            }
            // Closing inside the try means a failed flush on close is treated as an encode failure
            // rather than reported as success.
            outputStream.close();
            z = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool before the rethrow, so no exit path leaks it; the
            // normal and IOException paths return it below.
            arrayPool.put(bytes);
            throw th;
        }
        arrayPool.put(bytes);
        return z;
    }

    @Override
    public void accept(Object obj) {
        // Type 1 passes a loaded page to the load-more view model, type 2 turns an error into the
        // error layout and stops loading, and every other type handles a search error.
        switch (this.type) {
            case 1:
                List list = (List) obj;
                ((LoadMoreBindingViewModel) this.target).onDataLoaded(list);
                return;
            case 2:
                Throwable throwable = (Throwable) obj;
                TwoListBindingViewModel twoListBindingViewModel = (TwoListBindingViewModel) this.target;
                twoListBindingViewModel.stateLayoutId.set(R.layout.layout_frame_error_view);
                twoListBindingViewModel.loading.set(false);
                return;
            default:
                Throwable error = (Throwable) obj;
                BillInfoSearchViewModel billInfoSearchViewModel = (BillInfoSearchViewModel) this.target;
                // An error during a refresh or on the first page (page 0) has no list to keep, so
                // the empty view is shown; e.g. a failure while loading page 3 without refreshing
                // only stops the load-more indicator.
                boolean z = billInfoSearchViewModel.isRefreshing.get() || billInfoSearchViewModel.page == 0;
                ObservableBoolean observableBoolean = billInfoSearchViewModel.loadingMore;
                if (z) {
                    billInfoSearchViewModel.emptyResId.set(billInfoSearchViewModel.getEmptyViewRes(1));
                    billInfoSearchViewModel.emptyVisible.set(true);
                } else {
                    observableBoolean.set(false);
                    // ObservableBoolean.set notifies only when the value changes, so notifyChange
                    // forces listeners to update even if loadingMore was already false.
                    observableBoolean.notifyChange();
                }
                // Cleared in both branches, and only after z has read it, since z depends on the
                // value before this reset.
                billInfoSearchViewModel.isRefreshing.set(false);
                return;
        }
    }

    @Override
    public void onChange() {
        // Two-way binding callback: the type picks the binding class, the current widget value is
        // read and copied into the matching view-model field, and a null view model or field skips
        // the write without error.
        switch (this.type) {
            case 17:
                ContentBillInfoSearchBindingImpl contentBillInfoSearchBindingImpl = (ContentBillInfoSearchBindingImpl) target;
                String searchText = TextViewBindingAdapter.getTextString(contentBillInfoSearchBindingImpl.searchEditText);
                BillInfoSearchViewModel billInfoSearchViewModel = contentBillInfoSearchBindingImpl.viewModel;
                if (billInfoSearchViewModel != null) {
                    MutableLiveData<String> keyword = billInfoSearchViewModel.keyword;
                    if (keyword != null) {
                        keyword.setValue(searchText);
                    }
                }
                return;
            case 18:
                FragmentAccountBookEditBindingImpl fragmentAccountBookEditBindingImpl= (FragmentAccountBookEditBindingImpl) target;
                String remarkText = TextViewBindingAdapter.getTextString(fragmentAccountBookEditBindingImpl.remarkEdit);
                AccountBookEditViewModel accountBookEditViewModel = fragmentAccountBookEditBindingImpl.mViewModel;
                if (accountBookEditViewModel != null) {
                    LiveData<AccountBookEditParam> accountBook = accountBookEditViewModel.accountBook;
                    if (accountBook != null) {
                        // Here the value inside the LiveData is mutated in place without setValue,
                        // so observers of accountBook are not notified.
                        AccountBookEditParam accountBookEditParam = accountBook.getValue();
                        if (accountBookEditParam != null) {
                            accountBookEditParam.setRemark(remarkText);
                        }
                    }
                }
                return;
            case 19:
                FragmentActivationCodeExchangeBindingImpl fragmentActivationCodeExchangeBindingImpl = (FragmentActivationCodeExchangeBindingImpl) target;
                // The seek bar progress is boxed into the Integer field days.
                int progress = fragmentActivationCodeExchangeBindingImpl.seekBar.getProgress();
                ActivationCodeExchangeViewModel activationCodeExchangeViewModel = fragmentActivationCodeExchangeBindingImpl.viewModel;
                if (activationCodeExchangeViewModel != null) {
                    ObservableField<Integer> observableField = activationCodeExchangeViewModel.days;
                    if (observableField != null) {
                        observableField.set(progress);
                    }
                }
                return;
            case 20:
                FragmentBillBatchEditBindingImpl fragmentBillBatchEditBindingImpl = (FragmentBillBatchEditBindingImpl) target;
                String batchRemark = TextViewBindingAdapter.getTextString(fragmentBillBatchEditBindingImpl.mboundView25);
                BillBatchEditViewModel billBatchEditViewModel = fragmentBillBatchEditBindingImpl.mViewModel;
                if (billBatchEditViewModel != null) {
                    ObservableField<String> observableField2 = billBatchEditViewModel.remark;
                    if (observableField2 != null) {
                        observableField2.set(batchRemark);
                    }
                }
                return;
            case 21:
                FragmentBillInitialEditBindingImpl fragmentBillInitialEditBindingImpl = (FragmentBillInitialEditBindingImpl) target;
                String amountText = TextViewBindingAdapter.getTextString(fragmentBillInitialEditBindingImpl.mboundView8);
                BillInitialBalanceEditViewModel billInitialBalanceEditViewModel = fragmentBillInitialEditBindingImpl.mViewModel;
                if (billInitialBalanceEditViewModel != null) {
                    ObservableField<String> observableField3 = billInitialBalanceEditViewModel.remark;
                    if (observableField3 != null) {
                        observableField3.set(amountText);
                    }
                }
                return;
            case 22:
                FragmentBillTemplateEditBindingImpl fragmentBillTemplateEditBindingImpl = (FragmentBillTemplateEditBindingImpl) target;
                boolean isChecked = fragmentBillTemplateEditBindingImpl.mboundView24.isChecked();
                BillTemplateEditViewModel billTemplateEditViewModel = fragmentBillTemplateEditBindingImpl.viewModel;
                if (billTemplateEditViewModel != null) {
                    ObservableField<Boolean> observableField4 = billTemplateEditViewModel.noIncludeBudget;
                    if (observableField4 != null) {
                        observableField4.set(Boolean.valueOf(isChecked));
                    }
                }
                return;
            case 23:
                FragmentBindPhoneBinding fragmentBindPhoneBinding = (FragmentBindPhoneBindingImpl) target;
                String phoneText = TextViewBindingAdapter.getTextString(fragmentBindPhoneBinding.codeInput);
                BindPhoneViewModel bindPhoneViewModel = fragmentBindPhoneBinding.mViewModel;
                if (bindPhoneViewModel != null) {
                    ObservableField<String> codeField = bindPhoneViewModel.codeField;
                    if (codeField != null) {
                        codeField.set(phoneText);
                    }
                }
                return;
            case 24:
                FragmentBudgetAddBindingImpl fragmentBudgetAddBindingImpl = (FragmentBudgetAddBindingImpl) target;
                String budgetAmount = TextViewBindingAdapter.getTextString(fragmentBudgetAddBindingImpl.amountEdit);
                BudgetAddViewModel budgetAddViewModel = fragmentBudgetAddBindingImpl.viewModel;
                if (budgetAddViewModel != null) {
                    LiveData<BudgetAddParam> budgetParam = budgetAddViewModel.param;
                    if (budgetParam != null) {
                        BudgetAddParam prm = budgetParam.getValue();
                        // As in case 18, the amount goes into the held BudgetAddParam object, and
                        // the LiveData itself is not re-set.
                        if (prm != null) {
                            prm.setAmount(budgetAmount);
                        }
                    }
                }
                return;
            case 25:
                FragmentCategoryIconListBinding fragmentCategoryIconListBinding = (FragmentCategoryIconListBindingImpl) target;
                String iconSearchText = TextViewBindingAdapter.getTextString(fragmentCategoryIconListBinding.searchEditText);
                CategoryIconListDialogViewModel categoryIconListDialogViewModel = fragmentCategoryIconListBinding.mViewModel;
                if (categoryIconListDialogViewModel != null) {
                    MutableLiveData<String> observableField5 = categoryIconListDialogViewModel.searchLiveData;
                    if (observableField5 != null) {
                        observableField5.setValue(iconSearchText);
                    }
                }
                return;
            case 26:
                FragmentCategoryMatchingRuleEditBindingImpl fragmentCategoryMatchingRuleEditBindingImpl = (FragmentCategoryMatchingRuleEditBindingImpl) target;
                boolean ruleChecked = fragmentCategoryMatchingRuleEditBindingImpl.reimbursementCheckBox.isChecked();
                CategoryMatchingRuleEditViewModel categoryMatchingRuleEditViewModel = fragmentCategoryMatchingRuleEditBindingImpl.mCategoryRuleViewModel;
                if (categoryMatchingRuleEditViewModel != null) {
                    ObservableField<Boolean> isEnabled = categoryMatchingRuleEditViewModel.isEnabled;
                    if (isEnabled != null) {
                        isEnabled.set(ruleChecked);
                    }
                }
                return;
            case 27:
                FragmentCurrenciesExchangeDialogBindingImpl fragmentCurrenciesExchangeDialogBindingImpl = (FragmentCurrenciesExchangeDialogBindingImpl) target;
                String rateText = TextViewBindingAdapter.getTextString(fragmentCurrenciesExchangeDialogBindingImpl.rateEdit);
                CurrenciesExchangeDialogViewModel currenciesExchangeDialogViewModel = fragmentCurrenciesExchangeDialogBindingImpl.viewModel;
                if (currenciesExchangeDialogViewModel != null) {
                    ObservableField<String> observableField6 = currenciesExchangeDialogViewModel.secondRate;
                    if (observableField6 != null) {
                        observableField6.set(rateText);
                    }
                }
                return;
            case 28:
                FragmentCustomThemeBindingImpl fragmentCustomThemeBindingImpl = (FragmentCustomThemeBindingImpl) target;
                boolean customThemeChecked = fragmentCustomThemeBindingImpl.mboundView5.isChecked();
                CustomThemeViewModel customThemeViewModel = fragmentCustomThemeBindingImpl.viewModel;
                if (customThemeViewModel != null) {
                    ObservableField<Boolean> customThemeField = customThemeViewModel.isCustomTheme;
                    if (customThemeField != null) {
                        customThemeField.set(Boolean.valueOf(customThemeChecked));
                    }
                }
                return;
            // Any type outside 17 to 28 falls here and casts target to the debt bill binding.
            default:
                FragmentDebtBillInfoAddBindingImpl fragmentDebtBillInfoAddBindingImpl = (FragmentDebtBillInfoAddBindingImpl) target;
                String debtAmountText = TextViewBindingAdapter.getTextString(fragmentDebtBillInfoAddBindingImpl.mboundView8);
                DebtBillInfoAddViewModel debtBillInfoAddViewModel = fragmentDebtBillInfoAddBindingImpl.viewModel;
                if (debtBillInfoAddViewModel != null) {
                    ObservableField<String> observableField7 = debtBillInfoAddViewModel.remark;
                    if (observableField7 != null) {
                        observableField7.set(debtAmountText);
                    }
                }
                return;
        }
    }

    /**
     * Stores the given target as is and skips the per-type setup, for callers that supply a view
     * model, binding, resolver, pool or view.
     */
    public MultiTypeCallback(Object obj, int type){
        this.type = type;
        this.target = obj;
    }

    /**
     * Logs a fixed out-of-range message through LogUtils at debug level; nothing else is changed.
     */
    public void logOutOfRange() {
        LogUtils.d("范围越界。。。");
    }

    /**
     * Target must be a Paint; the CLEAR mode makes later drawing with it erase destination pixels
     * to transparent.
     */
    public void applyClearXfermode() {
        ((Paint) target).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Used by the AssetUriLoader from type 8; it relies on the AssetManager passed in rather than
     * on target.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(assetManager, str);
    }

    /**
     * Empty body, so tearing the factory down releases nothing.
     */
    @Override
    public void teardown() {
    }

}
