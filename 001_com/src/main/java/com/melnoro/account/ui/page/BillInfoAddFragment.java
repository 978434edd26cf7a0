/*
 * Drives the screen for entering or editing one bill: an expense, an income or a transfer between
 * two asset accounts, with the amount typed on a custom keyboard. Navigation arguments are copied
 * into BillInfoAddModel in loadData, and loadBillForEdit then fills the form from an edited bill,
 * from a BillCollect, or from a time-matched template and default account. Keyboard submits go
 * through a rate check before saveBill or saveTransfer validate the input, build a BillInfo and
 * hand it to BackgroundExecutor. Missing exchange rates are either awaited through rateSubject,
 * which onRatesLoaded completes for the one outstanding transfer rate request that requestRates
 * describes, or asked for in a dialog and kept in manualRates. The shared view model supplies the
 * selected category index, the transfer accounts and the shared rate cache.
 */
package com.melnoro.account.ui.page;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.androidanimations.library.Techniques;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.UserCurrenciesEntity;
import com.melnoro.account.data.entity.vo.BillAddChipSettingVo;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.enums.CategoryTypeTab;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.enums.TransferCategoryEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.DrawerCoordinateHelper;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;
import com.melnoro.account.ui.state.BillInfoAddModel;
import com.melnoro.account.ui.state.TagSelectedViewModel;
import com.melnoro.account.ui.widget.AccountKeyBoardLayout;
import com.melnoro.account.ui.widget.BillInfoFragmentMarker;
import com.melnoro.account.ui.widget.KeyBoardMarker;

import app.data.query.ColorBindingAdapter;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.core.DateUtils;
import app.currency.CurrencyRates;
import helper.ListDataHelper;
import schedulers.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

/**
 * Handles the keyboard callbacks through its public on-keyboard methods, and as a ViewPager
 * listener it uses page selection only to copy the page index into the shared category index.
 */
public class BillInfoAddFragment extends BaseFragment
    implements ViewPager.OnPageChangeListener, KeyBoardMarker, BillInfoFragmentMarker {

  public static final int START_PAGE_INDEX = 0;
  /**
   * Fragment-scoped model holding the form: remarkField holds the keyboard amount expression,
   * amountField the remark text, imageField the selected currency and accountLiveData the bill's
   * account.
   */
  public BillInfoAddModel addModel;
    /** The same view model, under the name the layout and handlers use. */
    public BillInfoAddModel viewModel;
  /**
   * Application-scoped model; selectedIndex is the category tab (0 expense, 1 income, 2 transfer
   * in refreshCategoryChips), assetsAccountLiveData and destAccountLiveData are the transfer
   * accounts, and dateCache holds loaded rates by pair key. It outlives this fragment, which is
   * why onDestroyView resets some of its fields.
   */
  public SharedViewModel sharedViewModel;
  public TagSelectedViewModel tagViewModel;
  /**
   * Set in onViewCreated and read in loadData, so loadData has to run after the view has been
   * created.
   */
  public BillInfoAddFragmentArgs args;
  /**
   * Raw set; applyCategoryTags maps its items to build the filter for category tags, and reloads
   * the whole set into the tag model when the category has no tags.
   */
  public final HashSet pendingTags = new HashSet<>();
  /**
   * Rates typed in the missing-rate dialog, keyed by ColorBindingAdapter.pairKey(from, base); only
   * positive values are ever put here, and both getConversionRate and resolveTransferRate consult
   * it.
   */
  public final LinkedHashMap<String, BigDecimal> manualRates = new LinkedHashMap<>();
  /**
   * Identity of the outstanding transfer rate request, written by requestRates and compared by
   * isSameRateRequest; onDestroyView zeroes the ids and nulls the two account currency codes but
   * leaves baseCurrencyCode as it was.
   */
  public long sourceAccountId, targetAccountId;
  public String sourceCurrencyCode, targetCurrencyCode, baseCurrencyCode;
  /**
   * True from requestRates until onRatesLoaded accepts a matching result; tryAwaitRates only
   * defers a save while this is set.
   */
  public boolean awaitingRates;
  /**
   * Created fresh by requestRates, then cleared and completed once by onRatesLoaded; saves
   * subscribed in tryAwaitRates run when it completes.
   */
  @Nullable
  public CompletableSubject rateSubject;
  /**
   * Pair keys for currencies reported as failed in the last accepted batch; resolveTransferRate
   * answers these with the manual rate or 1 so a save can go ahead.
   */
  public final HashSet<String> unresolvedPairs = new HashSet<>();
  /**
   * Pair key to rate for the last accepted batch; a null rate from the loader is stored as 1, and
   * the map is emptied on each new request.
   */
  public final LinkedHashMap<String, BigDecimal> rateCache = new LinkedHashMap<String, BigDecimal>();
  /**
   * Holds the tryAwaitRates subscriptions; clear() in onDestroyView disposes them, so deferred
   * saves do not run for a destroyed view.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * When both equal the current selected currency and its base, refreshCurrencyRate returns early
   * and buildCurrencyRateHint never adds the cached-quote wrapper; resetCurrencyState sets both to
   * null.
   */
  @Nullable public String lastCurrencyCode;
  @Nullable public String lastBaseCurrencyCode;

  /**
   * When true, loadBillForEdit skips its rate refresh call.
   */
  public boolean hasShownRateDialog;

  public Integer pendingAccountId;

  /**
   * Rates pinned to one account pair, valid only while isCachedRateMatching finds all seven cached
   * values equal to the current accounts and base; while valid they win in resolveTransferRate and
   * make onRatesLoaded ignore loaded batches.
   */
  @Nullable public BigDecimal cachedSourceRate;
  @Nullable public BigDecimal cachedTargetRate;
  public long cachedSourceAccountId, cachedTargetAccountId;
  @Nullable public String cachedSourceCurrency, cachedTargetCurrency;
  @Nullable public String cachedBaseCurrency;

  public boolean isRateLoaded;

  @Override
  public final String getPageName() {
    return getClass().getSimpleName();
  }

  @Override
  public final void initViewModel() {
    addModel = getFragmentScopeViewModel(BillInfoAddModel.class);
    viewModel = addModel;
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    tagViewModel = getFragmentScopeViewModel(TagSelectedViewModel.class);
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    DataBindingConfig config =
        new DataBindingConfig(
            Integer.valueOf(R.layout.fragment_bill_info_add), Integer.valueOf(BR.vm), addModel);
    SparseArray bindingParams = (SparseArray) config.getBindingParams();
    if (bindingParams.get(BR.sm) == null) {
      bindingParams.put(BR.sm, sharedViewModel);
    }
    if (bindingParams.get(BR.vm1) == null) {
      bindingParams.put(BR.vm1, tagViewModel);
    }
    // The proxy is built on every call even when the BR.click slot is already filled and it is
    // thrown away.
    BillInfoAddAccountBookAction clickProxy = new BillInfoAddAccountBookAction(this);
    if (bindingParams.get(BR.click) == null) {
      bindingParams.put(BR.click, clickProxy);
    }
    if (bindingParams.get(BR.fragment) == null) {
      bindingParams.put(BR.fragment, this);
    }
    return config;
  }

  @Override
  public final TopBarType getTopBarType() {
    return TopBarType.None;
  }

  @Override
  public final boolean isStatusBarDarkFont() {
    return sharedViewModel.getThemeLiveData().getValue() != null
        && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getLifecycle().addObserver(DrawerCoordinateHelper.instance);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    args = BillInfoAddFragmentArgs.fromBundle(getArguments());
    addModel.billTypeName = args.getCategoryType();
    sharedViewModel.selectedIndex.setValue(
        CategoryTypeTab.getCategorySettingTab(addModel.billTypeName).ordinal());
    sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new BillInfoAddObserver(this, 0));
  }

  @Override
  public final void loadData() {
    addModel.billInfoLiveData.setValue(args.getBillInfo());
    addModel.categoryLiveData.setValue(args.getBillCollect());
    // A missing date argument leaves dateField as it is; loadBillForEdit later falls back to now
    // when it is still null.
    if (args.getCurrentDate() != null) {
      addModel.dateField.set(args.getCurrentDate());
    }
    addModel.assetsLiveData.setValue(args.isReimbursement());
    addModel.assetsIdLiveData.setValue(args.getReimbursementDocumentId());
    addModel.shoppingListId.setValue(args.getShoppingListId());
    // The remarks argument goes to amountField, which holds the remark text that saveTransfer
    // writes to the bill's remark.
    addModel.amountField.set(args.getRemarks());
    if (args.getCurrentAssetsAccount() != null) {
      // A preset account sets toAccountLiveData true; applyCategoryAccount then leaves the account
      // alone, and loadBillForEdit calls applyAccountCurrency with forceRefresh even on the
      // transfer tab.
      addModel.accountLiveData.setValue(args.getCurrentAssetsAccount());
      addModel.toAccountLiveData.setValue(Boolean.TRUE);
    } else {
      addModel.toAccountLiveData.setValue(Boolean.FALSE);
    }
    UserDetailsVo userDetailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
    if (userDetailsVo != null) {
      User user = userDetailsVo.getUser();
      // Runs off the main thread with the current user; skipped entirely when user details are not
      // loaded yet.
      BackgroundExecutor.executor.execute(new ActionRunnable2(user, 11));
    }
    // Without a view there is nothing to post to, so the deferred step is skipped.
    View view = getView();
    if (view == null) {
      return;
    }
    // View.post runs the dispatch on the main thread after the work already queued for this view.
    view.post(new DispatchRunnable(this, view, 28));
  }

  @Override
  public final void onResume() {
    super.onResume();
    refreshCategoryChips();
    UserDetailsVo userDetailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
    if (userDetailsVo != null && getActivity() != null) {
      CurrencyRates.refreshRates(getActivity(), sharedViewModel, resolveBaseCurrency(userDetailsVo));
    }
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    unresolvedPairs.clear();
    rateCache.clear();
    disposables.clear();
    rateSubject = null;
    awaitingRates = false;
    sourceAccountId = 0L;
    targetAccountId = 0L;
    sourceCurrencyCode = null;
    targetCurrencyCode = null;
    sharedViewModel.dialogLiveData.setValue("");
    sharedViewModel.balanceLiveData.setValue("");
    sharedViewModel.expenseLiveData.setValue(0);
  }

  public final void onKeyboardInput(StringBuffer text) {
    if (sharedViewModel.selectedIndex.getValue() != null) {
      // Index 2 is the transfer tab; a null index means no category is known and nothing happens.
      boolean isTransfer = sharedViewModel.selectedIndex.getValue() == 2;
      // Short-circuit: for bills tryAwaitRates is never called and the prompt chain always runs;
      // for transfers the prompt chain runs only when tryAwaitRates did not defer the save.
      // Example: transfer with a matching pending request gives true, the condition is false, and
      // the save waits for the rates.
      if (!isTransfer || !tryAwaitRates(() -> saveTransfer(text.toString(), true))) {
        promptMissingRates(
            buildCurrencyCodes(isTransfer),
            0,
            isTransfer,
            () -> {
              if (isTransfer) {
                saveTransfer(text.toString(), true);
              } else {
                saveBill(text.toString(), true);
              }
            });
      }
    }
  }

  public final void onKeyboardSubmit(StringBuffer text) {
    if (sharedViewModel.selectedIndex.getValue() != null) {
      boolean isTransfer = sharedViewModel.selectedIndex.getValue() == 2;
      // saves, then leaves the page
      Runnable save = new BillInfoSaveRunnable(this, isTransfer, text, 1);
      // Same routing as onKeyboardInput, but one runnable serves both the deferred path and the
      // prompt chain.
      if (!isTransfer || !tryAwaitRates(save)) {
        promptMissingRates(buildCurrencyCodes(isTransfer), 0, isTransfer, save);
      }
    }
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  @Override
  public final void onPageSelected(int position) {
    // Boolean.TRUE.equals already treats null as false, so the explicit null check only repeats
    // it; page swipes change the tab only while feeField holds true.
    if (addModel.feeField.get() != null && Boolean.TRUE.equals(addModel.feeField.get())) {
      sharedViewModel.selectedIndex.setValue(position);
    }
  }

  @Override
  public final void onPageScrollStateChanged(int state) {}

  public final void onKeyboardTextChanged(StringBuffer text) {
    // Reads the vibration preference from the default MMKV store, defaulting to off; with repeat
    // -1 the Android vibration pattern plays once.
    if (MMKV.defaultMMKV().getBoolean("IS_BILL_KEY_VIBRATION", false)) {
      long[] pattern = {20L, 20L};
      com.blankj.utilcode.util.VibrateUtils.vibrate(pattern, -1);
    }
    // The keyboard text is the amount expression; it is kept in remarkField and mirrored to the
    // shared dialogLiveData.
    addModel.remarkField.set(text.toString());
    sharedViewModel.dialogLiveData.setValue(text.toString());
  }

  /**
   * Collects the currencies that need a rate before saving. The LinkedHashSet keeps insertion
   * order and drops duplicates, so a USD to USD transfer yields ["USD"] and only one prompt.
   */
  public final ArrayList<String> buildCurrencyCodes(boolean isTransfer) {
    var codes = new LinkedHashSet<String>();
    if (isTransfer) {
      // Transfers list the source account currency first, then the target account currency.
      AssetsAccount fromAccount = sharedViewModel.assetsAccountLiveData.getValue();
      AssetsAccount toAccount = sharedViewModel.destAccountLiveData.getValue();
      if (fromAccount != null) {
        codes.add(fromAccount.getCurrencyCode());
      }
      if (toAccount != null) {
        codes.add(toAccount.getCurrencyCode());
      }
    } else {
      // Bills list the selected currency, then the account currency only for a real account with a
      // positive id.
      UserCurrenciesVo selectedCurrency = (UserCurrenciesVo) addModel.imageField.get();
      if (selectedCurrency != null) {
        codes.add(selectedCurrency.getName());
      }
      AssetsAccount accountValue = (AssetsAccount) addModel.accountLiveData.getValue();
      if (accountValue != null && accountValue.getId() > 0) {
        codes.add(accountValue.getCurrencyCode());
      }
    }
    // Null and empty codes are removed, so a missing currency never produces a prompt.
    codes.removeIf(com.blankj.utilcode.util.StringUtils::isEmpty);
    return new ArrayList<>(codes);
  }

  /**
   * Walks the currency list recursively, index being the next one to check; when every code has a
   * rate, from the lookup or from the user, proceed runs. Cancel in any dialog ends the chain
   * without running proceed.
   */
  public final void promptMissingRates(
      ArrayList<String> currencies, int index, boolean isTransfer, Runnable proceed) {
    UserDetailsVo userDetailsVo = sharedViewModel.getUserDetailsLiveData().getValue();

    UserCurrenciesVo selectedCurrency = (UserCurrenciesVo) addModel.imageField.get();
    // Transfers use getBaseCurrency; bills use the selected currency's own base, or
    // resolveBaseCurrency when no currency is selected.
    String baseCurrency =
        isTransfer ? getBaseCurrency(userDetailsVo)
            : (selectedCurrency == null
                ? resolveBaseCurrency(userDetailsVo)
                : selectedCurrency.getBaseCurrency().name());

    // Wait until the running rate request for this base currency has finished.
    if (index == 0 && CurrencyRates.isLoading(sharedViewModel, baseCurrency)) {
      sharedViewModel
          .rateLoadingLiveData
          .observe(
              getViewLifecycleOwner(),
              new androidx.lifecycle.Observer<Object>() {
                @Override
                public void onChanged(Object loading) {
                  // Only a non-true value ends the wait; the observer removes itself first and
                  // restarts the chain at index 0, so it fires once per wait.
                  if (!Boolean.TRUE.equals(loading)) {
                    sharedViewModel.rateLoadingLiveData.removeObserver(this);
                    promptMissingRates(currencies, 0, isTransfer, proceed);
                  }
                }
              });
      return;
    }

    // Past the end of the list every rate is known; an empty list reaches this right after the
    // loading check and saves at once.
    if (index >= currencies.size()) {
      proceed.run();
      return;
    }

    String from = currencies.get(index);

    // Transfers use the longer lookup chain in resolveTransferRate, bills use getConversionRate; a
    // non-null result skips the prompt for this currency.
    BigDecimal rate =
        isTransfer ? resolveTransferRate(from, baseCurrency) : getConversionRate(from, baseCurrency);
    if (rate != null) {
      promptMissingRates(currencies, index + 1, isTransfer, proceed);
      return;
    }

    EditText editText = new EditText(requireContext());
    // Decimal number input, so only digits and a decimal point can be typed.
    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    // Converts 20 dp to pixels with the screen density, e.g. density 2.0 gives 40 px of padding on
    // each side.
    int padding = (int) (getResources().getDisplayMetrics().density * 20.0F);
    editText.setPadding(padding, padding, padding, padding);

    // The message names the pair as from → base; the negative button has no listener, so
    // cancelling just dismisses.
    new AlertDialog.Builder(requireContext())
        .setTitle(AppUtils.getApplication().getString(R.string.ui_enter_exchange_rate_2d2a24a))
        .setMessage(
            from + " → " + baseCurrency + AppUtils.getApplication().getString(R.string.ui_base_currency_exchange_rate_3d183ef))
        .setView(editText)
        .setPositiveButton(
            android.R.string.ok,
            (dialog, which) -> {
              // Trimmed text; an empty string also makes the BigDecimal constructor throw
              // NumberFormatException.
              String input = editText.getText().toString().trim();
              try {
                BigDecimal manualRate = new BigDecimal(input);
                // Zero and negative values are sent to the same catch as unparsable text.
                if (manualRate.signum() <= 0) {
                  throw new NumberFormatException();
                }
                // A valid rate is stored under the same pair key the lookups use, then the chain
                // moves to the next currency.
                manualRates.put(ColorBindingAdapter.pairKey(from, baseCurrency), manualRate);
                promptMissingRates(currencies, index + 1, isTransfer, proceed);
              } catch (NumberFormatException e) {
                // Invalid input shows the dialog again for the same currency. Example: "0" has
                // signum 0 and is asked again, while "7.1" is stored and the next index is tried.
                promptMissingRates(currencies, index, isTransfer, proceed);
              }
            })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  /**
   * Returns true only when the save has been deferred until the outstanding rate request finishes;
   * false tells the caller to fall back to the prompt chain.
   */
  public final boolean tryAwaitRates(Runnable onSuccess) {
    AssetsAccount fromAccount = sharedViewModel.assetsAccountLiveData.getValue();
    AssetsAccount toAccount = sharedViewModel.destAccountLiveData.getValue();
    String baseCurrency = getBaseCurrency(sharedViewModel.getUserDetailsLiveData().getValue());
    // Defers only when a request is pending and it was made for exactly the current source and
    // target accounts, their currencies and the current base.
    if (awaitingRates && fromAccount != null && toAccount != null) {
      long fromAccountId = fromAccount.getId();
      String fromCurrency = fromAccount.getCurrencyCode();
      long toAccountId = toAccount.getId();
      if (isSameRateRequest(
          fromCurrency, fromAccountId, toAccount.getCurrencyCode(), baseCurrency, toAccountId)) {
        // onRatesLoaded nulls the field before completing, so a null here means the result already
        // arrived and nothing is deferred.
        CompletableSubject readySubject = rateSubject;
        if (readySubject != null) {
          // observeOn moves the callback to the main thread, whatever thread completes the
          // subject.
          var scheduler = SchedulerProvider.mainThread();
          var completable = readySubject.observeOn(scheduler);
          // The save runs on completion; the observer is added to disposables so onDestroyView can
          // drop it.
          CallbackCompletableObserver observer = new CallbackCompletableObserver(Functions.ON_ERROR_MISSING, () -> onSuccess.run());
          completable.subscribe(observer);
          disposables.add(observer);
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Returns "" on the transfer tab, without a real account or currency, when the account uses the
   * base currency, or when it equals the selected currency. Otherwise a rate comes, in order, from
   * the model's account rate, then for new bills from getConversionRate, for edits from the rate
   * saved on the bill when the account, currency and base still match, and otherwise from
   * getConversionRate.
   */
  public final String buildAccountRateHint(
      @Nullable AssetsAccount account, @Nullable UserCurrenciesVo userCurrency) {
    Integer categoryIndex = sharedViewModel.selectedIndex.getValue();
    // A null index counts like the transfer tab and shows no hint.
    if (categoryIndex == null
        || categoryIndex.intValue() == 2
        || account == null
        || account.getId() <= 0
        || userCurrency == null
        || userCurrency.getBaseCurrency() == null) {
      return "";
    }

    // Account currency is normalized against the book base, and the base itself falls back to
    // "CNY" when null.
    String baseCurrency = userCurrency.getBaseCurrency().name();
    String accountCurrency = CurrencyEnums.normalizeCurrencyCode(account.getCurrencyCode(), baseCurrency);
    String selectedCurrency = ColorBindingAdapter.orDefault(userCurrency.getName(), "");
    String normalizedAccountCurrency = ColorBindingAdapter.orDefault(accountCurrency, "");
    String normalizedBaseCurrency = ColorBindingAdapter.orDefault(baseCurrency, "CNY");
    // Example: account EUR with base EUR gives "", and selected EUR with account EUR gives "" too.
    if (normalizedAccountCurrency.isEmpty()
        || normalizedAccountCurrency.equals(normalizedBaseCurrency)
        || (!selectedCurrency.isEmpty() && selectedCurrency.equals(normalizedAccountCurrency))) {
      return "";
    }

    // A rate set on the model for this exact account, currency and base wins over every lookup.
    BigDecimal accountRate = getAccountRate(account, baseCurrency);
    if (accountRate != null) {
      return ColorBindingAdapter.formatRate(accountCurrency, baseCurrency, accountRate, false);
    }

    BigDecimal displayRate;
    BillInfo editingBill = (BillInfo) addModel.billInfoLiveData.getValue();
    boolean manualRatePending;
    // A null bill or one with id at most 0 counts as new.
    if (editingBill == null || editingBill.getId() <= 0) {
      displayRate = getConversionRate(accountCurrency, baseCurrency);
      manualRatePending =
          displayRate == null || displayRate.compareTo(BigDecimal.ZERO) <= 0
              ? isRateRequestPending(accountCurrency, baseCurrency)
              : false;
    } else if (ColorBindingAdapter.matchesBillRate(
        editingBill.getAssetsAccountId(),
        editingBill.getAssetsAccountCurrencyCode(),
        editingBill.getBaseCurrencyCode(),
        account.getId(),
        accountCurrency,
        baseCurrency)) {
      // The stored rate is shown as is; a saved rate is never shown as pending.
      displayRate = editingBill.getAssetsAccountBaseCurrencyRate();
      manualRatePending = false;
    } else {
      displayRate = getConversionRate(accountCurrency, baseCurrency);
      manualRatePending =
          displayRate == null || displayRate.compareTo(BigDecimal.ZERO) <= 0
              ? isRateRequestPending(accountCurrency, baseCurrency)
              : false;
    }

    // manualRatePending is only true when no positive rate was found and a request for the pair is
    // still running.
    String hint = ColorBindingAdapter.formatRate(accountCurrency, baseCurrency, displayRate, manualRatePending);
    boolean sourceBillBased =
        editingBill != null
            && editingBill.getId() > 0
            && ColorBindingAdapter.matchesBillRate(
            editingBill.getAssetsAccountId(),
            editingBill.getAssetsAccountCurrencyCode(),
            editingBill.getBaseCurrencyCode(),
            account.getId(),
            accountCurrency,
            baseCurrency);
    // The cached-quote wrapper applies only to a positive rate that did not come from the edited
    // bill and that CurrencyRates.shouldRefreshRate reports for this pair.
    boolean cachedRate =
        displayRate != null
            && displayRate.compareTo(BigDecimal.ZERO) > 0
            && !sourceBillBased
            && CurrencyRates.shouldRefreshRate(accountCurrency, baseCurrency);
    return cachedRate
        ? AppUtils.getApplication().getString(R.string.ui_cached_quote, hint)
        : hint;
  }

  /**
   * Builds the hint for the selected currency against its base; "" when there is no currency or
   * base, or when both codes are equal after normalization.
   */
  public final String buildCurrencyRateHint(@Nullable UserCurrenciesVo userCurrency) {
    if (userCurrency == null || userCurrency.getBaseCurrency() == null) {
      return "";
    }
    // The base is normalized with "CNY" as fallback, and the selected code is normalized against
    // that base.
    String baseCurrency =
        CurrencyEnums.normalizeCurrencyCode(
            userCurrency.getBaseCurrency().name(), CurrencyEnums.CNY.name());
    String selectedCurrency =
        CurrencyEnums.normalizeCurrencyCode(userCurrency.getName(), baseCurrency);
    if (selectedCurrency.equals(baseCurrency)) {
      return "";
    }

    // Starts from the rate held on the currency object itself.
    BigDecimal displayRate = userCurrency.getCurrencyRate();
    BillInfo editingBill = (BillInfo) addModel.billInfoLiveData.getValue();
    boolean manualRatePending = false;
    // Any saved bill counts; its stored rate is shown even when zero and no lookup is made.
    boolean sourceBillBased = editingBill != null && editingBill.getId() > 0;
    // For new bills a missing or non-positive rate is looked up, and if still missing the pending
    // flag comes from the running requests.
    if (!sourceBillBased && (displayRate == null || displayRate.compareTo(BigDecimal.ZERO) <= 0)) {
      displayRate = getConversionRate(selectedCurrency, baseCurrency);
      if (displayRate == null || displayRate.compareTo(BigDecimal.ZERO) <= 0) {
        manualRatePending = isRateRequestPending(selectedCurrency, baseCurrency);
      }
    }

    String hint =
        ColorBindingAdapter.formatRate(selectedCurrency, baseCurrency, displayRate, manualRatePending);
    // Wrapped only for a new bill with a positive rate whose currency or base differ from the last
    // recorded pair, and only when shouldRefreshRate reports it.
    boolean cachedRate =
        !sourceBillBased
            && displayRate != null
            && displayRate.compareTo(BigDecimal.ZERO) > 0
            && (!selectedCurrency.equals(lastCurrencyCode)
                || !Objects.equals(baseCurrency, lastBaseCurrencyCode))
            && CurrencyRates.shouldRefreshRate(selectedCurrency, baseCurrency);
    return cachedRate
        ? AppUtils.getApplication().getString(R.string.ui_cached_quote, hint)
        : hint;
  }

  /**
   * True when a load for the whole target base is running, or when the single pair is listed as in
   * flight.
   */
  public final boolean isRateRequestPending(String fromCurrency, String toCurrency) {
    // Each set is read while holding its own monitor, so the two checks are separate reads, not
    // one atomic snapshot.
    synchronized (sharedViewModel.selectedIds) {
      if (sharedViewModel.selectedIds.contains(toCurrency)) {
        return true;
      }
    }
    boolean contains;
    synchronized (sharedViewModel.selectedTags) {
      contains = sharedViewModel.selectedTags.contains(CurrencyRates.pairKey(fromCurrency, toCurrency));
    }
    return contains;
  }

  /**
   * Ensures the account currency's rate to the base is loading or cached, and republishes the
   * selected currency so rate bindings recompute; null accounts and ids at most 0 are ignored.
   */
  public final void loadAccountRates(@Nullable AssetsAccount account, String rawBaseCurrency) {
    if (account == null || account.getId() <= 0) {
      return;
    }
    // A null base falls back to "CNY"; the account currency is normalized against that base.
    String baseCurrency = CurrencyEnums.normalizeCurrencyCode(rawBaseCurrency, "CNY");
    String accountCurrency = CurrencyEnums.normalizeCurrencyCode(account.getCurrencyCode(), baseCurrency);

    // Starts or repeats the rate load for the base whenever an activity is attached.
    if (getActivity() != null) {
      CurrencyRates.refreshRates(getActivity(), sharedViewModel, baseCurrency);
    }
    // Same currency: rate 1 is written into the shared cache under the pair key, so later lookups
    // find it without loading.
    if (accountCurrency.equals(baseCurrency)) {
      sharedViewModel.dateCache.put(CurrencyRates.pairKey(accountCurrency, baseCurrency), BigDecimal.ONE);
      refreshUserCurrencyCopy();
      return;
    }

    // A positive cached rate only needs the currency republished.
    BigDecimal cachedRate =
        sharedViewModel.dateCache.get(CurrencyRates.pairKey(accountCurrency, baseCurrency));
    if (cachedRate != null && cachedRate.compareTo(BigDecimal.ZERO) > 0) {
      refreshUserCurrencyCopy();
      return;
    }

    refreshUserCurrencyCopy();
    // getViewLifecycleOwner throws when there is no view, hence getView() is checked first.
    if (getView() != null
        && getViewLifecycleOwner().getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
      long accountId = account.getId();
      // The callback is tied to the view lifecycle and waits for this one currency against the
      // base.
      CurrencyRates.runWhenRatesReady(
          getViewLifecycleOwner(),
          sharedViewModel,
          baseCurrency,
          Collections.singletonList(accountCurrency),
          () -> {
            AssetsAccount latestAccount = (AssetsAccount) addModel.accountLiveData.getValue();
            // The user may have picked another account meanwhile; a callback for the old account
            // is ignored.
            if (latestAccount == null || latestAccount.getId() != accountId) {
              return;
            }
            // Republishes only when a positive rate actually arrived.
            BigDecimal loadedRate =
                sharedViewModel.dateCache.get(CurrencyRates.pairKey(accountCurrency, baseCurrency));
            if (loadedRate != null && loadedRate.compareTo(BigDecimal.ZERO) > 0) {
              refreshUserCurrencyCopy();
            }
          });
      refreshUserCurrencyCopy();
    }
  }

  public final void resetCurrencyState() {
    // Clearing both makes the next refreshCurrencyRate do a full lookup.
    lastCurrencyCode = null;
    lastBaseCurrencyCode = null;

    // The selected currency becomes the book base against itself at rate 1; nothing changes when
    // user or details are missing.
    UserDetailsVo userDetailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
    if (userDetailsVo != null && userDetailsVo.getUser() != null) {
      String baseCurrency = getDefaultBaseCurrency(userDetailsVo);
      UserCurrenciesVo localCurrency = new UserCurrenciesVo();
      localCurrency.setBaseCurrency(CurrencyEnums.getCurrencyEnums(baseCurrency));
      localCurrency.setCurrency(CurrencyEnums.getCurrencyEnums(baseCurrency));
      localCurrency.setCurrencyRate(BigDecimal.ONE);
      localCurrency.setCurrencyInfo();
      addModel.imageField.set(localCurrency);
    }
  }

  /**
   * Only a saved bill (id above 0) in the transfer category counts; also null before the model is
   * assigned.
   */
  public final BillInfo getTransferBill() {
    BillInfo bill = addModel == null ? null : (BillInfo) addModel.billInfoLiveData.getValue();
    return bill != null && bill.getId() > 0 && "转账".equals(bill.getCategory()) ? bill : null;
  }

  /**
   * An edited transfer whose accounts and currencies are unchanged keeps its stored base code as
   * stored; any other case, including changed accounts, uses the book default.
   */
  public final String getBaseCurrency(UserDetailsVo userDetailsVo) {
    BillInfo bill = getTransferBill();
    if (isEditingTransfer()
        && bill != null
        && !com.blankj.utilcode.util.ObjectUtils.isEmpty(bill.getBaseCurrencyCode())) {
      return bill.getBaseCurrencyCode();
    }
    return getDefaultBaseCurrency(userDetailsVo);
  }

  /**
   * Any saved bill with a stored base uses it, normalized against the book default; otherwise the
   * book default.
   */
  public final String resolveBaseCurrency(UserDetailsVo userDetailsVo) {
    BillInfo bill = (BillInfo) addModel.billInfoLiveData.getValue();
    if (bill != null
        && bill.getId() > 0
        && !com.blankj.utilcode.util.ObjectUtils.isEmpty(bill.getBaseCurrencyCode())) {
      return CurrencyEnums.normalizeCurrencyCode(
          bill.getBaseCurrencyCode(), getDefaultBaseCurrency(userDetailsVo));
    }
    return getDefaultBaseCurrency(userDetailsVo);
  }

  /**
   * Looks for the base in the model's account book, then the current account book from user
   * details, then the user's own base code.
   */
  public final String getDefaultBaseCurrency(UserDetailsVo userDetailsVo) {
    AccountBook accountBook = (AccountBook) addModel.accountBookLiveData.getValue();
    if (accountBook == null && userDetailsVo != null && userDetailsVo.getCurrentAccountBookVo() != null) {
      accountBook = userDetailsVo.getCurrentAccountBookVo().getAccountBook();
    }
    String baseCurrency = accountBook == null ? null : accountBook.getBaseCurrencyCode();
    // Example: book base empty and user base "USD" gives "USD"; with both empty, normalization
    // gets "CNY" as the fallback argument.
    if (com.blankj.utilcode.util.ObjectUtils.isEmpty(baseCurrency)
        && userDetailsVo != null
        && userDetailsVo.getUser() != null) {
      baseCurrency = userDetailsVo.getUser().getBaseCurrencyCode();
    }
    return CurrencyEnums.normalizeCurrencyCode(baseCurrency, "CNY");
  }

  /**
   * True only when both accounts exist, both pinned rates are non-null, and account ids, account
   * currencies and the base all equal the pinned values.
   */
  public final boolean isCachedRateMatching() {
    AssetsAccount fromAccount = sharedViewModel.assetsAccountLiveData.getValue();
    AssetsAccount toAccount = sharedViewModel.destAccountLiveData.getValue();
    return fromAccount != null
        && toAccount != null
        && cachedSourceRate != null
        && cachedTargetRate != null
        && fromAccount.getId() == cachedSourceAccountId
        && toAccount.getId() == cachedTargetAccountId
        && Objects.equals(fromAccount.getCurrencyCode(), cachedSourceCurrency)
        && Objects.equals(toAccount.getCurrencyCode(), cachedTargetCurrency)
        && Objects.equals(
            getBaseCurrency(sharedViewModel.getUserDetailsLiveData().getValue()), cachedBaseCurrency);
  }

  /**
   * True only for a saved transfer whose stored source and target account ids and currency codes
   * equal the current selection.
   */
  public final boolean isEditingTransfer() {
    BillInfo bill = getTransferBill();
    AssetsAccount fromAccount = sharedViewModel.assetsAccountLiveData.getValue();
    AssetsAccount toAccount = sharedViewModel.destAccountLiveData.getValue();
    return bill != null
        && fromAccount != null
        && toAccount != null
        && bill.getAssetsAccountId() == fromAccount.getId()
        && bill.getToAssetsAccountId() == toAccount.getId()
        && Objects.equals(bill.getAssetsAccountCurrencyCode(), fromAccount.getCurrencyCode())
        && Objects.equals(bill.getToAssetsCurrencyCode(), toAccount.getCurrencyCode());
  }

  /**
   * Rates are looked up in a fixed order: same currency gives 1; then the rates cached for the
   * current account pair; then rates saved on the edited transfer; then a manual entry, or 1 when
   * editing; then the last loaded batch for this exact request; then a manual entry; then the
   * shared cache; and finally getConversionRate, which yields null when no rate is known.
   */
  @Nullable public final BigDecimal resolveTransferRate(
      String fromCurrency, String baseCurrency) {
    // An empty code on either side gives null, which the callers treat as a missing rate.
    if (com.blankj.utilcode.util.ObjectUtils.isEmpty(fromCurrency)
        || com.blankj.utilcode.util.ObjectUtils.isEmpty(baseCurrency)) {
      return null;
    }
    if (fromCurrency.equals(baseCurrency)) {
      return BigDecimal.ONE;
    }

    // Pinned rates answer first for whichever side's currency matches.
    if (isCachedRateMatching()) {
      if (fromCurrency.equals(cachedSourceCurrency)) {
        return cachedSourceRate;
      }
      if (fromCurrency.equals(cachedTargetCurrency)) {
        return cachedTargetRate;
      }
    }

    // Pair key shared with manualRates and rateCache.
    String pairKey = ColorBindingAdapter.pairKey(fromCurrency, baseCurrency);
    BigDecimal manualRate = manualRates.get(pairKey);

    BigDecimal savedRate = null;
    BillInfo bill = getTransferBill();
    AssetsAccount fromAccount = sharedViewModel.assetsAccountLiveData.getValue();
    AssetsAccount toAccount = sharedViewModel.destAccountLiveData.getValue();
    // A saved rate is taken only while editing the same transfer and only when positive. Example:
    // a stored source rate of 7.1 for USD is returned for USD against the same base.
    if (isEditingTransfer() && bill != null && fromAccount != null && toAccount != null) {
      BigDecimal billRate;
      if (fromCurrency.equals(bill.getAssetsAccountCurrencyCode())) {
        billRate = bill.getAssetsAccountBaseCurrencyRate();
        if (billRate != null && billRate.compareTo(BigDecimal.ZERO) > 0) {
          savedRate = billRate;
        }
      } else if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(bill.getToAssetsCurrencyCode())
          && fromCurrency.equals(bill.getToAssetsCurrencyCode())) {
        billRate = bill.getToAssetsBaseCurrencyRate();
        if (billRate != null && billRate.compareTo(BigDecimal.ZERO) > 0) {
          savedRate = billRate;
        }
      }
    }
    // A saved positive rate wins over the manual entry.
    if (savedRate != null) {
      return savedRate;
    }
    // While editing an unchanged transfer, the shared cache is never consulted: the manual rate or
    // 1 is the answer.
    if (isEditingTransfer()) {
      return manualRate != null && manualRate.compareTo(BigDecimal.ZERO) > 0
          ? manualRate
          : BigDecimal.ONE;
    }

    // Results of the last batch are used only when that batch was for the current accounts and
    // base.
    AssetsAccount pendingFrom = sharedViewModel.assetsAccountLiveData.getValue();
    AssetsAccount pendingTo = sharedViewModel.destAccountLiveData.getValue();
    if (pendingFrom != null && pendingTo != null) {
      long pendingFromId = pendingFrom.getId();
      String pendingFromCurrency = pendingFrom.getCurrencyCode();
      long pendingToId = pendingTo.getId();
      if (isSameRateRequest(
          pendingFromCurrency, pendingFromId, pendingTo.getCurrencyCode(), baseCurrency, pendingToId)) {
        BigDecimal cachedPairRate = rateCache.get(pairKey);
        if (cachedPairRate != null && cachedPairRate.compareTo(BigDecimal.ZERO) > 0) {
          return cachedPairRate;
        }
        // A failed pair returns the manual rate or 1 rather than null, so the save is not blocked.
        if (unresolvedPairs.contains(pairKey)) {
          return manualRate != null && manualRate.compareTo(BigDecimal.ZERO) > 0
              ? manualRate : BigDecimal.ONE;
        }
      }
    }

    // Outside the loaded batch, a manual entry beats the shared cache.
    if (manualRate != null && manualRate.compareTo(BigDecimal.ZERO) > 0) {
      return manualRate;
    }

    // The shared cache is keyed by CurrencyRates.pairKey, a different key builder than the one
    // used for manualRates.
    BigDecimal rateBefore =
        sharedViewModel.dateCache.get(CurrencyRates.pairKey(fromCurrency, baseCurrency));
    if (rateBefore != null && rateBefore.compareTo(BigDecimal.ZERO) > 0) {
      return rateBefore;
    }

    // Last step; null from here makes the prompt chain ask for the rate.
    return getConversionRate(fromCurrency, baseCurrency);
  }

  /**
   * Compares all five values with the recorded request; Objects.equals makes two null codes count
   * as equal.
   */
  public final boolean isSameRateRequest(
      String fromCurrency,
      long fromAccountId,
      String toCurrency,
      String baseCurrency,
      long toAccountId) {
    return sourceAccountId == fromAccountId
        && targetAccountId == toAccountId
        && Objects.equals(sourceCurrencyCode, fromCurrency)
        && Objects.equals(targetCurrencyCode, toCurrency)
        && Objects.equals(baseCurrencyCode, baseCurrency);
  }

  /**
   * Accepts one batch of loaded rates for a transfer request and releases the saves waiting on it.
   */
  public final void onRatesLoaded(
      long fromAccountId,
      String fromCurrency,
      long toAccountId,
      String toCurrency,
      String baseCurrency,
      HashSet<String> failedCurrencies,
      HashMap<String, BigDecimal> resolvedRates) {
    // The base is normalized with "CNY" the same way requestRates records it, so the comparison
    // uses like values.
    String normalizedBase = CurrencyEnums.normalizeCurrencyCode(baseCurrency, "CNY");
    // A batch for an older request, or any batch while pinned rates still match, is dropped
    // without touching state.
    if (!isSameRateRequest(
        fromCurrency, fromAccountId, toCurrency, normalizedBase, toAccountId)
        || isCachedRateMatching()) {
      return;
    }
    // From here this batch replaces the previous results entirely.
    awaitingRates = false;
    unresolvedPairs.clear();
    // Failed currencies become pair keys against the normalized base.
    failedCurrencies.forEach(currency -> unresolvedPairs.add(ColorBindingAdapter.pairKey(currency, normalizedBase)));
    rateCache.clear();
    // A null rate is stored as 1, so rateCache never holds null.
    resolvedRates.forEach(
        (currency, rate) -> {
          BigDecimal safeRate = rate == null ? BigDecimal.ONE : rate;
          rateCache.put(ColorBindingAdapter.pairKey(currency, normalizedBase), safeRate);
        });
    BigDecimal cachedRate;
    // The source rate passed on is 1 for the base currency itself and also when the loaded rate is
    // missing or not positive. Example: EUR with no loaded value gives 1.
    if (Objects.equals(fromCurrency, normalizedBase)) {
      cachedRate = BigDecimal.ONE;
    } else {
      cachedRate = resolvedRates.get(fromCurrency);
      if (cachedRate == null || cachedRate.compareTo(BigDecimal.ZERO) <= 0) {
        cachedRate = BigDecimal.ONE;
      }
    }
    updateCurrencyRate(fromCurrency, cachedRate);
    // The field is cleared before completion, so each subject completes once and tryAwaitRates
    // cannot subscribe to it again.
    CompletableSubject readySubject = rateSubject;
    rateSubject = null;
    if (readySubject != null) {
      readySubject.onComplete();
    }
  }

  /**
   * Starts a new transfer rate request: records its identity, marks it pending with a fresh
   * subject and clears the previous batch.
   */
  public final void requestRates(
      String fromCurrency, long fromAccountId, String toCurrency, String baseCurrency, long toAccountId) {
    // Pinned rates survive only while they still match the current accounts and base.
    if (!isCachedRateMatching()) {
      cachedSourceRate = null;
      cachedTargetRate = null;
    }
    // These values must equal the ones later passed to onRatesLoaded, or that batch is dropped.
    sourceAccountId = fromAccountId;
    sourceCurrencyCode = fromCurrency;
    targetAccountId = toAccountId;
    targetCurrencyCode = toCurrency;
    baseCurrencyCode = CurrencyEnums.normalizeCurrencyCode(baseCurrency, "CNY");
    awaitingRates = true;
    // A new subject replaces the old one, so later tryAwaitRates calls wait on this request.
    rateSubject = CompletableSubject.create();
    unresolvedPairs.clear();
    rateCache.clear();
    // Sets the selected currency's rate to zero while waiting, when it is the source currency.
    updateCurrencyRate(fromCurrency, BigDecimal.ZERO);
  }

  /**
   * Changes the rate only when the selected currency's name equals the given code.
   */
  public final void updateCurrencyRate(String currencyCode, @Nullable BigDecimal rate) {
    UserCurrenciesVo localCurrency =
        addModel == null ? null : (UserCurrenciesVo) addModel.imageField.get();
    // The value is mutated and then a copy is set, since ObservableField notifies only when the
    // stored reference changes.
    if (localCurrency != null && Objects.equals(localCurrency.getName(), currencyCode)) {
      localCurrency.setCurrencyRate(rate);
      addModel.imageField.set(localCurrency.copyClone());
    }
  }

  public final void refreshCurrencyRate() {
    // Saved bills keep their stored rate and are not looked up.
    if (addModel.billInfoLiveData.getValue() != null
        && ((BillInfo) addModel.billInfoLiveData.getValue()).getId() > 0) {
      return;
    }
    UserCurrenciesVo objCurrenciesVo = (UserCurrenciesVo) addModel.imageField.get();
    if (objCurrenciesVo == null) {
      return;
    }
    String currencyCode = objCurrenciesVo.getName();
    String baseCurrency = objCurrenciesVo.getBaseCurrency().name();
    // Nothing is done when the currency and base equal the last recorded pair.
    if (Objects.equals(currencyCode, lastCurrencyCode)
        && Objects.equals(baseCurrency, lastBaseCurrencyCode)) {
      return;
    }

    // getConversionRate returns 1 for equal codes, so the zero branch below only runs for a real
    // currency pair.
    BigDecimal rate = getConversionRate(currencyCode, baseCurrency);
    if (rate == null || rate.compareTo(BigDecimal.ZERO) <= 0) {
      // A missing rate is published as zero.
      if (!currencyCode.equals(baseCurrency)) {
        objCurrenciesVo.setCurrencyRate(BigDecimal.ZERO);
        addModel.imageField.set(objCurrenciesVo.copyClone());
      }
      return;
    }
    objCurrenciesVo.setCurrencyRate(rate);
    addModel.imageField.set(objCurrenciesVo.copyClone());
  }

  /**
   * Returns null for an empty code. When no user currency list is present, or the currency has no
   * entry in it, the result is null as well, so callers can tell a missing rate apart from 1.
   */
  @Nullable
  public final BigDecimal getConversionRate(String fromCurrencyCode, String toCurrencyCode) {
    if (com.blankj.utilcode.util.ObjectUtils.isEmpty(fromCurrencyCode)
        || com.blankj.utilcode.util.ObjectUtils.isEmpty(toCurrencyCode)) {
      return null;
    }
    if (fromCurrencyCode.equals(toCurrencyCode)) {
      return BigDecimal.ONE;
    }

    // The shared loaded cache comes before manual entries here, the opposite order from
    // resolveTransferRate.
    BigDecimal rateBefore =
        sharedViewModel.dateCache.get(CurrencyRates.pairKey(fromCurrencyCode, toCurrencyCode));
    if (rateBefore != null && rateBefore.compareTo(BigDecimal.ZERO) > 0) {
      return rateBefore;
    }

    BigDecimal manualRate = manualRates.get(ColorBindingAdapter.pairKey(fromCurrencyCode, toCurrencyCode));
    if (manualRate != null && manualRate.compareTo(BigDecimal.ZERO) > 0) {
      return manualRate;
    }

    // No user details or currency list gives null.
    UserDetailsVo userDetailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
    if (userDetailsVo == null || userDetailsVo.getUserCurrenciesList() == null) {
      return null;
    }

    // Takes the first non-null rate from the user's currency entries for this code.
    BigDecimal exchangeRate =
        userDetailsVo.getUserCurrenciesList().stream()
            .filter(item -> fromCurrencyCode.equals(item.getCurrencyCode()))
            .map(UserCurrenciesEntity::getRate)
            .filter(Objects::nonNull)
            .findFirst()
            .orElse(null);

    if (exchangeRate == null) {
      return null;
    }

    // The list rate is treated as against the user's base, "CNY" when there is no user.
    User user = userDetailsVo.getUser();
    String bookBaseCurrency = "CNY";
    if (user != null) {
      bookBaseCurrency = CurrencyEnums.normalizeCurrencyCode(userDetailsVo.getUser().getBaseCurrencyCode(), "CNY");
    }
    // When the target is that base the list rate is returned directly.
    if (bookBaseCurrency.equals(toCurrencyCode)) {
      return exchangeRate;
    }

    // Otherwise the list rate is scaled by the cached base-to-target rate, or by 1 when that is
    // missing. Example: GBP list rate 9.0 against CNY, target USD, cached CNY→USD 0.14 gives 1.26;
    // without a cached rate the result is 9.0.
    BigDecimal baseRate =
        sharedViewModel.dateCache.get(CurrencyRates.pairKey(bookBaseCurrency, toCurrencyCode));
    return exchangeRate.multiply(
        baseRate == null || baseRate.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.ONE : baseRate);
  }

  /**
   * Returns the model's accountRateField only when the account id, its normalized currency and the
   * base all equal the model's rateAccountId, rateCurrencyCode and rateBaseCurrency; null
   * otherwise.
   */
  @Nullable public final BigDecimal getAccountRate(
      @Nullable AssetsAccount account, String baseCurrency) {
    if (account != null
        && account.getId() == addModel.rateAccountId
        && Objects.equals(
            CurrencyEnums.normalizeCurrencyCode(account.getCurrencyCode(), baseCurrency),
            addModel.rateCurrencyCode)
        && Objects.equals(baseCurrency, addModel.rateBaseCurrency)) {
      return addModel.accountRateField.get();
    }
    return null;
  }

  /**
   * Maps each chip with BillDataMappingFunction(22) and joins them with ";"; a null or empty chip
   * list gives "".
   */
  public final String joinAttachPaths() {
    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(addModel.chipList)) {
      return (String) addModel.chipList.stream()
          .map(new BillDataMappingFunction(22))
          .collect(Collectors.joining(";"));
    }
    return "";
  }

  /**
   * Builds a currency value for the code against the base; a code the enum maps to CUSTOM keeps
   * the raw code as name and symbol, then takes local name and name from the user's currency entry
   * when one exists.
   */
  public static UserCurrenciesVo buildUserCurrencies(
      String currencyCode, String baseCurrency, @Nullable UserDetailsVo userDetailsVo) {
    UserCurrenciesVo userCurrencies = new UserCurrenciesVo();
    userCurrencies.setBaseCurrency(CurrencyEnums.getCurrencyEnums(baseCurrency));
    userCurrencies.setCurrency(CurrencyEnums.getCurrencyEnums(currencyCode));
    userCurrencies.setCurrencyInfo();
    if (userCurrencies.getCurrency() == CurrencyEnums.CUSTOM) {
      userCurrencies.setName(currencyCode);
      userCurrencies.setSymbol(currencyCode);
      if (userDetailsVo != null && userDetailsVo.getUserCurrenciesList() != null) {
        userDetailsVo.getUserCurrenciesList().stream()
            .filter(item -> currencyCode.equals(item.getCurrencyCode()))
            .findFirst()
            .ifPresent(item -> {
              userCurrencies.setLocalName(item.getCurrencyName());
              userCurrencies.setName(item.getCurrencyCode());
            });
      }
    }
    return userCurrencies;
  }

  /**
   * Opens the exchange-rate dialog with the current amount and the currencies; empty codes do
   * nothing.
   */
  public static void showExchangeRateDialog(
      BillInfoAddFragment fragment,
      String rateMode,
      String fromCurrencyCode,
      String targetCurrencyCode,
      @Nullable BigDecimal initialRate,
      long sourceAccountId,
      long targetAccountId,
      boolean editing) {
    if (com.blankj.utilcode.util.ObjectUtils.isEmpty(fromCurrencyCode)
        || com.blankj.utilcode.util.ObjectUtils.isEmpty(targetCurrencyCode)) {
      return;
    }
    // The amount stays "0" when evaluation throws or its text is not a valid BigDecimal.
    String amount = "0";
    try {
      String expression = (String) fragment.addModel.remarkField.get();
      String evaluated;
      // The keyboard expression is tokenized, converted to postfix and evaluated; an empty
      // expression counts as "0".
      if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(expression)) {
        evaluated =
            AccountKeyBoardLayout.evaluate(
                AccountKeyBoardLayout.toPostfix(AccountKeyBoardLayout.tokenize(expression)));
      } else {
        evaluated = "0";
      }
      // Built only to validate the text; the string itself is passed on.
      new BigDecimal(evaluated);
      amount = evaluated;
    } catch (RuntimeException ignored) {
    }
    // "transfer" mode passes the transfer base; any other mode uses the target code as the book
    // base.
    String bookBaseCurrency =
        "transfer".equals(rateMode)
            ? fragment.getBaseCurrency(fragment.sharedViewModel.getUserDetailsLiveData().getValue())
            : targetCurrencyCode;
    UserCurrenciesVo userCurrencies =
        buildUserCurrencies(
            fromCurrencyCode,
            targetCurrencyCode,
            fragment.sharedViewModel.getUserDetailsLiveData().getValue());
    // A null initial rate is shown as zero.
    userCurrencies.setCurrencyRate(initialRate == null ? BigDecimal.ZERO : initialRate);
    Bundle args =
        new CurrenciesExchangeDialogFragmentArgs(
            new HashMap<>(Map.of("money", amount, "userCurrency", userCurrencies)))
            .toBundle();
    // Extra keys are put into the bundle next to the generated args.
    args.putString("rate_mode", rateMode);
    args.putString("rate_source_code", fromCurrencyCode);
    args.putString("rate_target_code", targetCurrencyCode);
    args.putString("rate_book_base_code", bookBaseCurrency);
    args.putLong("rate_from_account_id", sourceAccountId);
    args.putLong("rate_to_account_id", targetAccountId);
    args.putBoolean("rate_anchor_required", editing);
    // An initial value is only passed when positive, as plain text without exponent.
    if (initialRate != null && initialRate.signum() > 0) {
      args.putString("rate_initial_value", initialRate.toPlainString());
    }
    fragment.navigate(R.id.action_billInfoAddFragment_to_currenciesExchangeDialogFragment, args);
  }

  /**
   * Validates the input in order and schedules the save; returns true only when the background
   * task was queued, false after any rejection.
   */
  public final boolean saveBill(String money, boolean keepInput) {
    if (sharedViewModel.selectedIndex.getValue() == null) {
      return false;
    }
    String categoryName =
        CategoryTypeTab.getCategorySettingTab(sharedViewModel.selectedIndex.getValue().intValue()).getName();
    // Any bill in the transfer category, saved or not, is rejected here.
    if (addModel.billInfoLiveData.getValue() != null
        && "转账".equals(((BillInfo) addModel.billInfoLiveData.getValue()).getCategory())) {
      ToastUtils.showLong(R.string.ui_transfer_bills_can_t_be_changed_755f362);
      return false;
    }
    // A saved reimbursed bill (status 1, type 1) may not move to another category.
    if (addModel.billInfoLiveData.getValue() != null
        && ((BillInfo) addModel.billInfoLiveData.getValue()).getId() != 0
        && ((BillInfo) addModel.billInfoLiveData.getValue()).getStatus() == 1
        && ((BillInfo) addModel.billInfoLiveData.getValue()).getBillType() == 1
        && !categoryName.equals(((BillInfo) addModel.billInfoLiveData.getValue()).getCategory())) {
      ToastUtils.showLong(R.string.ui_reimbursed_bills_cannot_change_t_45c3e39);
      addModel.dateChangeLiveData.setValue(Techniques.Shake);
      return false;
    }
    // A saved refunded bill of either refund type may not move to another category.
    if (addModel.billInfoLiveData.getValue() != null
        && ((BillInfo) addModel.billInfoLiveData.getValue()).getId() != 0
        && ((BillInfo) addModel.billInfoLiveData.getValue()).getStatus() == 1
        && (((BillInfo) addModel.billInfoLiveData.getValue()).getBillType() == BillTypeEnums.REFUND.getValue()
            || ((BillInfo) addModel.billInfoLiveData.getValue()).getBillType() == BillTypeEnums.REFUND_WITH_BILL.getValue())
        && !categoryName.equals(((BillInfo) addModel.billInfoLiveData.getValue()).getCategory())) {
      ToastUtils.showLong(R.string.ui_refunded_bills_cannot_change_typ_9c43a5f);
      addModel.dateChangeLiveData.setValue(Techniques.Shake);
      return false;
    }
    // More than 6 images are rejected.
    if (addModel.chipList.size() > 6) {
      ToastUtils.showLong(R.string.ui_a_bill_can_have_up_to_6_images_5ee24e4);
      return false;
    }
    // Parsed through double; an unparsable amount stays zero, and zero passes the sign check
    // below.
    BigDecimal bigDecimal = BigDecimal.ZERO;
    try {
      bigDecimal = BigDecimal.valueOf(Double.parseDouble(money));
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    BigDecimal estimatedAmount = BigDecimal.ZERO;
    // An empty estimated amount stays zero.
    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty((CharSequence) addModel.estimatedAmountField.get())) {
      try {
        estimatedAmount =
            BigDecimal.valueOf(Double.parseDouble((String) addModel.estimatedAmountField.get()));
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }
    if (bigDecimal.compareTo(BigDecimal.ZERO) < 0) {
      addModel.dateChangeLiveData.setValue(Techniques.Shake);
      return false;
    }
    // compareTo ignores scale, so 50 and 50.0 count as unchanged for a reimbursed bill.
    if (addModel.billInfoLiveData.getValue() != null
        && ((BillInfo) addModel.billInfoLiveData.getValue()).getId() != 0
        && ((BillInfo) addModel.billInfoLiveData.getValue()).getStatus() == 1
        && ((BillInfo) addModel.billInfoLiveData.getValue()).getBillType() == 1
        && ((BillInfo) addModel.billInfoLiveData.getValue()).getReimbursementMoney().compareTo(bigDecimal)
            != 0) {
      ToastUtils.showLong(R.string.ui_reimbursed_bills_cannot_change_a_5bd1a27);
      addModel.dateChangeLiveData.setValue(Techniques.Shake);
      return false;
    }

    // Same rule for refunded bills, compared against money.
    if (addModel.billInfoLiveData.getValue() != null
        && ((BillInfo) addModel.billInfoLiveData.getValue()).getId() != 0
        && ((BillInfo) addModel.billInfoLiveData.getValue()).getStatus() == 1
        && (((BillInfo) addModel.billInfoLiveData.getValue()).getBillType() == BillTypeEnums.REFUND.getValue()
            || ((BillInfo) addModel.billInfoLiveData.getValue()).getBillType() == BillTypeEnums.REFUND_WITH_BILL.getValue())
        && ((BillInfo) addModel.billInfoLiveData.getValue()).getMoney().compareTo(bigDecimal) != 0) {
      ToastUtils.showLong(R.string.ui_refunded_bills_cannot_change_amo_880499d);
      addModel.dateChangeLiveData.setValue(Techniques.Shake);
      return false;
    }

    // Throws NullPointerException when the category map is missing.
    Map categoryMap = (Map) sharedViewModel.categoryMapLiveData.getValue();
    Objects.requireNonNull(categoryMap);
    BillInfoCategoryMultiData categoryMultiData =
        (BillInfoCategoryMultiData) categoryMap.get(sharedViewModel.selectedIndex.getValue());

    UserDetailsVo userDetailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
    // Without category data for the tab or without user details, the user is asked to choose a
    // category.
    if (categoryMultiData != null && userDetailsVo != null) {
      BackgroundExecutor.executor.execute(
          new SaveBillTask(this, bigDecimal, estimatedAmount, userDetailsVo, categoryMultiData, keepInput));
      return true;
    }
    ToastUtils.showLong(R.string.ui_select_category_8403762);
    return false;
  }

  /**
   * Validates and builds a transfer bill, then saves it in the background; returns true only when
   * the save was queued.
   */
  public final boolean saveTransfer(String money, boolean keepInput) {
    // Only a transfer bill, or no bill, may be saved through this path.
    if (addModel.billInfoLiveData.getValue() != null
        && !"转账".equals(((BillInfo) addModel.billInfoLiveData.getValue()).getCategory())) {
      ToastUtils.showLong(R.string.ui_income_and_expense_bills_can_t_b_cf58843);
      return false;
    }
    if (sharedViewModel.assetsAccountLiveData.getValue() == null) {
      ToastUtils.showLong(R.string.from_assets_hint);
      return false;
    }
    if (sharedViewModel.destAccountLiveData.getValue() == null) {
      ToastUtils.showLong(R.string.to_assets_hint);
      return false;
    }
    // Source and target must be different accounts by id.
    if (sharedViewModel.assetsAccountLiveData.getValue().getId()
        == sharedViewModel.destAccountLiveData.getValue().getId()) {
      ToastUtils.showLong(R.string.ui_source_and_destination_accounts_d79a028);
      return false;
    }
    if (addModel.chipList.size() > 6) {
      ToastUtils.showLong(R.string.ui_a_bill_can_have_up_to_6_images_5ee24e4);
      return false;
    }
    // Holds the keyboard amount; zero, negative or unparsable values are rejected with a shake.
    BigDecimal handlingFee = BigDecimal.ZERO;
    try {
      handlingFee = BigDecimal.valueOf(Double.parseDouble(money));
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    if (handlingFee.compareTo(BigDecimal.ZERO) <= 0) {
      addModel.dateChangeLiveData.setValue(Techniques.Shake);
      return false;
    }
    BillInfo billInfo = new BillInfo();
    // An edited bill's id is carried over to the new object.
    if (addModel.billInfoLiveData.getValue() != null) {
      billInfo.setId(((BillInfo) addModel.billInfoLiveData.getValue()).getId());
    }
    billInfo.setAssetsAccountId(sharedViewModel.assetsAccountLiveData.getValue().getId());
    billInfo.setAssetsAccountName(sharedViewModel.assetsAccountLiveData.getValue().getName());
    billInfo.setToAssetsAccountId(sharedViewModel.destAccountLiveData.getValue().getId());
    billInfo.setToAssetsAccountName(sharedViewModel.destAccountLiveData.getValue().getName());
    String baseCurrency = getBaseCurrency(sharedViewModel.getUserDetailsLiveData().getValue());
    String fromCurrency = sharedViewModel.assetsAccountLiveData.getValue().getCurrencyCode();
    String toCurrency = sharedViewModel.destAccountLiveData.getValue().getCurrencyCode();
    // Both sides need a positive rate against the transfer base; null or non-positive stops the
    // save.
    BigDecimal fromRate = resolveTransferRate(fromCurrency, baseCurrency);
    BigDecimal toRate = resolveTransferRate(toCurrency, baseCurrency);
    if (fromRate == null
        || toRate == null
        || fromRate.compareTo(BigDecimal.ZERO) <= 0
        || toRate.compareTo(BigDecimal.ZERO) <= 0) {
      ToastUtils.showLong(R.string.ui_exchange_rate_is_missing_set_the_89d3c45);
      return false;
    }
    billInfo.setBillFrom("手动记账");
    UserDetailsVo userDetailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
    if (userDetailsVo != null) {
      billInfo.setUserId(userDetailsVo.getUser().getId());
      billInfo.setAccountBookId(userDetailsVo.getCurrentAccountBook().getId());
    }
    // A positive balance is stored as consume, anything else as income with the sign flipped; an
    // unparsable value sets neither.
    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty((CharSequence) sharedViewModel.balanceLiveData.getValue())) {
      try {
        BigDecimal balance =
            BigDecimal.valueOf(Double.parseDouble((String) sharedViewModel.balanceLiveData.getValue()));
        if (balance.compareTo(BigDecimal.ZERO) > 0) {
          billInfo.setConsume(balance);
        } else {
          billInfo.setIncome(BigDecimal.ZERO.subtract(balance));
        }
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }
    // Mode 1 records the keyboard amount as the fee; otherwise the fee is the keyboard amount plus
    // consume minus income, both at 2 decimals.
    if (sharedViewModel.expenseLiveData.getValue() != null
        && sharedViewModel.expenseLiveData.getValue() == 1) {
      billInfo.setHandlingFee(handlingFee.setScale(2, BigDecimal.ROUND_HALF_UP));
      billInfo.setForwardType(1);
    } else {
      billInfo.setHandlingFee(
          handlingFee
              .add(billInfo.getConsume().subtract(billInfo.getIncome()))
              .setScale(2, BigDecimal.ROUND_HALF_UP));
      billInfo.setForwardType(0);
    }
    billInfo.setForwardType(sharedViewModel.expenseLiveData.getValue());
    billInfo.setBillCategoryId(0L);
    // A credit card target gives one default name, anything else the transfer name; a chosen
    // transfer category then replaces name and icon.
    if (sharedViewModel.destAccountLiveData.getValue().getAssetAccountTypeEnums()
        == AssetAccountTypeEnums.CREDIT_CARD) {
      billInfo.setName("还款");
    } else {
      billInfo.setName("转账");
    }
    billInfo.setIcon("{" + CustomIcons.icon_forward_account.key() + "}");
    billInfo.setCategory("转账");
    if (addModel.transferCategoryField.get() != null) {
      billInfo.setName(((TransferCategoryEnums) addModel.transferCategoryField.get()).getName());
      billInfo.setIcon(((TransferCategoryEnums) addModel.transferCategoryField.get()).getIcon());
    }

    // dateField is used when set, else now; sameDate is the start of that day.
    DateTime createByDatetime = DateTime.now();
    if (addModel.dateField.get() != null) {
      createByDatetime = new DateTime(addModel.dateField.get());
    }
    billInfo.setCreateBy(createByDatetime.getMillis());
    billInfo.setRemark((String) addModel.amountField.get());
    if (com.blankj.utilcode.util.ObjectUtils.isEmpty(billInfo.getBillFrom())) {
      billInfo.setBillFrom("手动录账");
    }
    billInfo.setSameDate(DateUtils.getStartOfDayMillis(createByDatetime.getMillis()));
    billInfo.setBillTags(tagViewModel.items);
    billInfo.setAttachPath(joinAttachPaths());
    BigDecimal zeroBigDecimal = BigDecimal.ZERO;
    // Refund and reimbursement money are both set to zero at scale 0.
    billInfo.setRefundMoney(
        zeroBigDecimal.signum() == 0
            ? new BigDecimal(BigInteger.ZERO, 0)
            : zeroBigDecimal.stripTrailingZeros());
    billInfo.setReimbursementMoney(
        zeroBigDecimal.signum() == 0
            ? new BigDecimal(BigInteger.ZERO, 0)
            : zeroBigDecimal.stripTrailingZeros());
    // The bill-level base rate and original currency are those of the source account.
    billInfo.setBaseCurrencyCode(baseCurrency);
    billInfo.setBaseCurrencyRate(fromRate);
    billInfo.setOriginalCurrencyCode(fromCurrency);

    // Target amount is (income − consume + fee) × fromRate ÷ toRate, divided at 8 digits and
    // rounded to 2. Example: mode 0, keyboard 100, consume 2, income 0 gives fee 102 and (0 − 2 +
    // 102) × 7.1 ÷ 1 = 710.00; mode 1 gives fee 100 and 98 × 7.1 = 695.80.
    BigDecimal toAssetsAccountMoney =
        billInfo.getIncome().subtract(billInfo.getConsume())
            .add(billInfo.getHandlingFee())
            .multiply(fromRate)
            .divide(toRate, 8, BigDecimal.ROUND_HALF_UP)
            .setScale(2, BigDecimal.ROUND_HALF_UP);
    // Keep the stored target amount when an edited transfer's amounts and rates are unchanged.
    BillInfo oldBill = getTransferBill();
    if (oldBill != null
        && isEditingTransfer()
        && baseCurrency.equals(oldBill.getBaseCurrencyCode())
        && oldBill.getForwardType() == billInfo.getForwardType()
        && oldBill.getAssetsAccountBaseCurrencyRate() != null
        && oldBill.getToAssetsBaseCurrencyRate() != null
        && oldBill.getAssetsAccountBaseCurrencyRate().compareTo(fromRate) == 0
        && oldBill.getToAssetsBaseCurrencyRate().compareTo(toRate) == 0
        && oldBill.getToAssetsAccountMoney() != null) {
      // The old keyboard amount is rebuilt from the stored fee: as stored in mode 1, or minus
      // consume − income otherwise.
      BigDecimal oldAmount = oldBill.getConsume().subtract(oldBill.getIncome());
      BigDecimal newAmount = billInfo.getConsume().subtract(billInfo.getIncome());
      BigDecimal oldFee =
          oldBill.getForwardType() == 1
              ? oldBill.getHandlingFee()
              : oldBill.getHandlingFee().subtract(oldAmount);
      // With the same amount and keyboard value the stored target amount is kept, even if
      // recomputing would round differently.
      if (oldAmount.compareTo(newAmount) == 0 && oldFee.compareTo(handlingFee) == 0) {
        toAssetsAccountMoney = oldBill.getToAssetsAccountMoney();
      }
    }
    // The source account is debited by the whole fee.
    billInfo.setAssetsAccountMoney(zeroBigDecimal.subtract(billInfo.getHandlingFee()));
    billInfo.setAssetsAccountCurrencyCode(fromCurrency);
    billInfo.setAssetsAccountBaseCurrencyRate(fromRate);
    billInfo.setToAssetsAccountMoney(toAssetsAccountMoney);
    billInfo.setToAssetsCurrencyCode(toCurrency);
    billInfo.setToAssetsBaseCurrencyRate(toRate);

    // Persisting runs off the main thread; keepInput goes with the bill.
    BackgroundExecutor.executor.execute(new androidx.work.impl.MultiTaskRunnable(this, 1, billInfo, keepInput));
    return true;
  }

  /**
   * Reorders the six known chips to match the saved chip settings, sets their visibility for the
   * current tab, and moves the chip settings entry to the end.
   */
  public final void refreshCategoryChips() {
    View rootView = getView();
    if (rootView == null) {
      return;
    }
    var chipContainer = (LinearLayout) rootView.findViewById(R.id.chip_container);
    if (chipContainer == null) {
      return;
    }
    // A null index counts as tab 0.
    int categoryIndex =
        sharedViewModel.selectedIndex.getValue() == null
            ? 0
            : sharedViewModel.selectedIndex.getValue();
    List<BillAddChipSettingVo> chips = BillInfoAddModel.loadBillAddChips();

    String[] chipNames = {"tags", "template", "mark", "reimbursement", "discount", "handlingFee"};
    var chipViewMap = new LinkedHashMap<String, View>();
    // Smallest index among the found chips; it stays MAX_VALUE when none is found.
    var chipPosition = Integer.MAX_VALUE;
    for (var chipName : chipNames) {
      View chipView = chipContainer.findViewWithTag(chipName);
      if (chipView == null) {
        continue;
      }
      int currentPosition = chipContainer.indexOfChild(chipView);
      chipPosition = Math.min(chipPosition, currentPosition);
      chipViewMap.put(chipName, chipView);
    }
    View addChipView = chipContainer.findViewWithTag("chipSetting");

    // Every found chip is removed; only those listed in the settings are added back.
    for (View chipView : chipViewMap.values()) {
      chipContainer.removeView(chipView);
    }

    // Index 0, or an index not below the child count after removal, becomes 2. Example: no chips
    // found leaves MAX_VALUE, so position 2 is used.
    if (chipPosition <= 0 || chipPosition >= chipContainer.getChildCount()) {
      chipPosition = 2;
    }

    for (BillAddChipSettingVo chipSetting : chips) {
      View chipView = chipViewMap.get(chipSetting.getName());
      if (chipView != null) {
        // Chips are inserted one after another from the starting position, in settings order.
        chipContainer.addView(chipView, chipPosition++);
        String chipName = chipSetting.getName();
        // Tab 0 maps to the expense name, 1 to income, and any other index to transfer.
        String categoryName =
            categoryIndex == 0 ? "支出" : categoryIndex == 1 ? "收入" : "转账";
        // Reimbursement and discount chips show only on expense, the fee chip only on transfer,
        // and any hidden setting overrides this.
        boolean categoryVisibility =
            switch (chipName) {
              case "reimbursement", "discount" -> "支出".equals(categoryName);
              case "handlingFee" -> "转账".equals(categoryName);
              default -> true;
            };
        chipView.setVisibility(chipSetting.isShow() && categoryVisibility ? View.VISIBLE : View.GONE);
      }
    }

    // Removing and re-adding puts the settings chip last.
    if (addChipView != null) {
      chipContainer.removeView(addChipView);
      chipContainer.addView(addChipView);
    }
  }

  /**
   * Fills the form for the three entry cases, then sets up the currency for new bills; nothing
   * happens until user details are loaded.
   */
  public final void loadBillForEdit() {
    UserDetailsVo userDetailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
    if (userDetailsVo == null) {
      return;
    }
    String baseCurrency = resolveBaseCurrency(userDetailsVo);
    // Rates for the resolved base are refreshed unless hasShownRateDialog is set.
    if (!hasShownRateDialog && getActivity() != null) {
      CurrencyRates.refreshRates(getActivity(), sharedViewModel, baseCurrency);
    }

    // The selected currency starts as the base at rate 1, and the branches below may replace it.
    UserCurrenciesVo localCurrency = new UserCurrenciesVo();
    localCurrency.setBaseCurrency(CurrencyEnums.getCurrencyEnums(baseCurrency));
    localCurrency.setCurrency(CurrencyEnums.getCurrencyEnums(baseCurrency));
    localCurrency.setCurrencyRate(BigDecimal.ONE);
    localCurrency.setCurrencyInfo();
    addModel.imageField.set(localCurrency);

    // Editing: the tab, remark, date, book and the stored currency and rate come from the bill.
    if (addModel.billInfoLiveData.getValue() != null) {
      BillInfo billInfo = (BillInfo) addModel.billInfoLiveData.getValue();
      UserDetailsVo detailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
      sharedViewModel.selectedIndex.setValue(
          CategoryTypeTab.getCategorySettingTab(billInfo.getCategory()).ordinal());
      addModel.amountField.set(billInfo.getRemark());
      addModel.dateField.set(new Date(billInfo.getCreateBy()));
      if (billInfo.getAccountBook() != null) {
        addModel.accountBookLiveData.setValue(billInfo.getAccountBook());
      }
      UserCurrenciesVo selectedCurrency = new UserCurrenciesVo();
      selectedCurrency.setBaseCurrency(
          CurrencyEnums.getCurrencyEnums(billInfo.getBaseCurrencyCode()));
      selectedCurrency.setCurrency(
          CurrencyEnums.getCurrencyEnums(billInfo.getOriginalCurrencyCode()));
      selectedCurrency.setCurrencyRate(billInfo.getBaseCurrencyRate());
      selectedCurrency.setCurrencyInfo();
      // A CUSTOM currency uses the stored code as symbol and, when found in the user's list, its
      // local name and code.
      if (selectedCurrency.getCurrency() == CurrencyEnums.CUSTOM) {
        selectedCurrency.setSymbol(billInfo.getOriginalCurrencyCode());
        if (detailsVo != null) {
          String originalCurrencyCode = billInfo.getOriginalCurrencyCode();
          UserCurrenciesEntity oldCurrency =
              detailsVo.getUserCurrenciesList().stream()
                  .filter(item -> Objects.equals(originalCurrencyCode, item.getCurrencyCode()))
                  .findFirst()
                  .orElse(null);
          if (oldCurrency != null) {
            selectedCurrency.setLocalName(oldCurrency.getCurrencyName());
            selectedCurrency.setName(oldCurrency.getCurrencyCode());
          }
        }
      }
      addModel.imageField.set(selectedCurrency);
      // The account is the user's own account with the stored id, or a stub with the stored name
      // or the no-account text.
      AssetsAccount currentAccount = new AssetsAccount();
      currentAccount.setId(billInfo.getAssetsAccountId());
      currentAccount.setName(
          com.blankj.utilcode.util.ObjectUtils.isEmpty(billInfo.getAssetsAccountName())
              ? AppUtils.getApplication().getString(R.string.ui_no_account) : billInfo.getAssetsAccountName());
      if (currentAccount.getId() != 0 && detailsVo != null) {
        AssetsAccount ownAccount =
            detailsVo.getOwnAssetsAccount().stream()
                .filter(item -> item.getId() == currentAccount.getId())
                .findFirst()
                .orElse(currentAccount);
        addModel.accountLiveData.setValue(ownAccount);
      } else {
        addModel.accountLiveData.setValue(currentAccount);
      }
      // Tags are replaced only when the bill has tags.
      if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billInfo.getBillTags())) {
        tagViewModel.items.clear();
        tagViewModel.items.addAll(billInfo.getBillTags());
      }
      addModel.incomeFlagLiveData.setValue(Boolean.FALSE);
      // Transfer bills observe both accounts so the shared account values get filled.
      if (billInfo.getCategory().equals("转账")) {
        if (billInfo.getAssetsAccountId() > 0) {
          addModel
              .categoryLoader
              .observeAssetsAccount(billInfo.getAssetsAccountId())
              .observe(getViewLifecycleOwner(), new BillInfoAddObserver(this, 24));
        }
        if (billInfo.getToAssetsAccountId() != 0) {
          addModel
              .categoryLoader
              .observeAssetsAccount(billInfo.getToAssetsAccountId())
              .observe(getViewLifecycleOwner(), new BillInfoAddObserver(this, 25));
        }

        BigDecimal feeBigDecimal =
            billInfo.getConsume().subtract(billInfo.getIncome()).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The keyboard value reverses saveTransfer's fee rule: the fee in mode 1, fee + income −
        // consume otherwise. Example: fee 102, consume 2, income 0 gives 100, and the balance
        // becomes "2.00".
        if (billInfo.getForwardType() == 1) {
          addModel.remarkField.set(
              AppUtils.trimTrailingZeros(billInfo.getHandlingFee().toString()));
        } else {
          addModel.remarkField.set(
              AppUtils.trimTrailingZeros(
                  billInfo.getHandlingFee().add(billInfo.getIncome().subtract(billInfo.getConsume())).toString()));
        }
        sharedViewModel.dialogLiveData.setValue((String) addModel.remarkField.get());
        sharedViewModel.balanceLiveData.setValue(feeBigDecimal.toString());
        addModel.transferCategoryField.set(TransferCategoryEnums.getTransferCategoryEnums(billInfo.getName()));
        sharedViewModel.expenseLiveData.setValue(billInfo.getForwardType());
      } else {
        BigDecimal zeroBigDecimal = BigDecimal.ZERO;
        BigDecimal totalAmount;
        // With a positive original amount the keyboard shows it, and estimatedAmountField gets the
        // difference to the reimbursement or money. Example: original 120, money 100 gives 20.
        if (billInfo.getOriginalMoney().compareTo(zeroBigDecimal) > 0) {
          totalAmount = billInfo.getOriginalMoney();
          BigDecimal refundBigDecimal =
              billInfo.getBillType() == BillTypeEnums.REIMBURSEMENT.getValue()
                  ? totalAmount.subtract(billInfo.getReimbursementMoney())
                  : totalAmount.subtract(billInfo.getMoney());
          addModel.estimatedAmountField.set(AppUtils.trimTrailingZeros(refundBigDecimal.toString()));
        } else if (billInfo.getBillType() == BillTypeEnums.REIMBURSEMENT.getValue()) {
          totalAmount = billInfo.getReimbursementMoney();
        } else {
          totalAmount = billInfo.getMoney();
        }

        addModel.remarkField.set(AppUtils.trimTrailingZeros(totalAmount.toString()));
        // Reimbursement expenses set the reimbursement flag, document id and, when found, the
        // document name.
        if (billInfo.getCategory().equals("支出")
            && billInfo.getBillType() == BillTypeEnums.REIMBURSEMENT.getValue()) {
          addModel.assetsLiveData.setValue(Boolean.TRUE);
          addModel.assetsIdLiveData.setValue(billInfo.getReimbursementDocumentId());
          if (addModel.assetsIdLiveData.getValue() != null
              && (Long) addModel.assetsIdLiveData.getValue() != -1L
              && detailsVo != null) {
            long documentId = (Long) addModel.assetsIdLiveData.getValue();
            ReimbursementDocument reimbursementDocument =
                detailsVo.getOwnReimbursementDocumentList().stream()
                    .filter(document -> document.getReimbursementDocumentId() == documentId)
                    .findFirst()
                    .orElse(new ReimbursementDocument());
            if (reimbursementDocument.getReimbursementDocumentId() > 0) {
              addModel.currencyField.set(reimbursementDocument.getName());
            }
          }
        } else {
          addModel.assetsLiveData.setValue(Boolean.FALSE);
        }
        // refundLiveData follows noIncludeBudgetFlag and reimburseLiveData follows
        // noIncludeIncomeConsume.
        addModel.refundLiveData.setValue(billInfo.getNoIncludeBudgetFlag() == 1);
        addModel.reimburseLiveData.setValue(billInfo.getNoIncludeIncomeConsume() == 1);
      }
      // Attachments load in the background from the app files dir plus img.
      if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(billInfo.getAttachPath())) {
        String attachPaths = billInfo.getAttachPath();
        String filesDir = String.valueOf(AppUtils.getApplication().getFilesDir());
        String baseDir = filesDir + File.separator + "img" + File.separator;
        BackgroundExecutor.executor.execute(new androidx.room.e_2(5, this, attachPaths, baseDir));
      }
    } else if (addModel.categoryLiveData.getValue() != null) {
      UserDetailsVo bookDetailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
      if (bookDetailsVo != null
          && bookDetailsVo.getCurrentAccountBookVo() != null
          && bookDetailsVo.getCurrentAccountBookVo().getAccountBook() != null) {
        addModel.accountBookLiveData.setValue(
            bookDetailsVo.getCurrentAccountBookVo().getAccountBook());
      }
      addModel.dateField.set(DateUtils.withCurrentTime(new Date(((BillCollect) addModel.categoryLiveData.getValue()).getSameDate())));

      sharedViewModel.selectedIndex.setValue(
          CategoryTypeTab.getCategorySettingTab(addModel.billTypeName).ordinal());
      UserDetailsVo detailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
      if (detailsVo != null && detailsVo.getUser() != null) {
        AssetsAccount currentAccount = new AssetsAccount();
        currentAccount.setId(detailsVo.getUser().getAssetsAccountId());
        currentAccount.setName(detailsVo.getUser().getAssetsAccountName());
        addModel.accountLiveData.setValue(currentAccount);
        // A default account id is swapped for the user's own account object when one matches.
        if (currentAccount.getId() != 0) {
          AssetsAccount ownAccount =
              detailsVo.getOwnAssetsAccount().stream()
                  .filter(item -> item.getId() == currentAccount.getId())
                  .findFirst()
                  .orElse(currentAccount);
          addModel.accountLiveData.setValue(ownAccount);
        }
      }
    } else {
      // Fresh entry: date defaults to now.
      if (addModel.dateField.get() == null) {
        addModel.dateField.set(new Date());
      }
      UserDetailsVo detailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
      if (detailsVo != null && detailsVo.getCurrentAccountBookVo() != null) {
        sharedViewModel.selectedIndex.setValue(
            CategoryTypeTab.getCategorySettingTab(addModel.billTypeName).ordinal());
        addModel.accountBookLiveData.setValue(detailsVo.getCurrentAccountBookVo().getAccountBook());
        if (addModel.accountBookLiveData.getValue() != null) {
          DateTime dateTime = DateTime.now();
          // Seconds since midnight without the seconds part. Example: 14:30 gives 14×3600 + 30×60
          // = 52200.
          long hourSeconds = dateTime.getHourOfDay() * 3600L;
          long billRange = dateTime.getMinuteOfHour() * 60L + hourSeconds;
          long bookId = detailsVo.user.getAccountBookId();
          // First template of the user's account book whose start and end times enclose that
          // value.
          BillTemplate first =
              detailsVo.getOwnBillTemplates().stream()
                  .filter(
                      template ->
                          template.getAccountBookId() == bookId
                              && template.getStartTime() <= billRange
                              && billRange <= template.getEndTime())
                  .findFirst()
                  .orElse(null);
          if (first != null) {
            // the page's own template observer (amount, remark, account) is registered after this
            BaseFragment.MAIN_HANDLER.post(new DispatchRunnable(this, first, 26));
            // When tagLiveData is true the template is published 20 ms later.
            if (sharedViewModel.tagLiveData.getValue() != null
                && sharedViewModel.tagLiveData.getValue()) {
              BaseFragment.MAIN_HANDLER.postDelayed(() -> sharedViewModel.beautyLiveData.setValue(first), 20L);
            } else {
              sharedViewModel.beautyLiveData.setValue(first);
            }
          } else {
            // No template: a reimbursement document id other than -1 shows that document's name
            // when found.
            if (addModel.assetsIdLiveData.getValue() != null
                && (Long) addModel.assetsIdLiveData.getValue() != -1L) {
              long documentId = (Long) addModel.assetsIdLiveData.getValue();
              ReimbursementDocument reimbursementDocument =
                  detailsVo.getOwnReimbursementDocumentList().stream()
                      .filter(document -> document.getReimbursementDocumentId() == documentId)
                      .findFirst()
                      .orElse(new ReimbursementDocument());
              if (reimbursementDocument.getReimbursementDocumentId() > 0) {
                addModel.currencyField.set(reimbursementDocument.getName());
              }
            }
            // With a category map the tab's category picks the account and tags; without one and
            // no preset account the user's default account is used.
            if (sharedViewModel.categoryMapLiveData.getValue() != null) {
              BillInfoCategoryMultiData categoryMultiData =
                  (BillInfoCategoryMultiData) ((Map) sharedViewModel.categoryMapLiveData.getValue())
                      .get(sharedViewModel.selectedIndex.getValue());
              if (categoryMultiData != null) {
                applyCategoryAccount(categoryMultiData);
                applyCategoryTags(categoryMultiData);
              }
            } else if (addModel.toAccountLiveData.getValue() != null
                && !(Boolean) addModel.toAccountLiveData.getValue()) {
              if (detailsVo.getUser() != null) {
                long assetsAccountId = detailsVo.getUser().getAssetsAccountId();
                AssetsAccount assetsAccount =
                    (AssetsAccount) org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(
                        detailsVo.getOwnAssetsAccount().stream()
                            .filter(item -> item.getId() == assetsAccountId)
                            .findFirst());
                addModel.accountLiveData.setValue(assetsAccount);
              } else {
                // Without a user a stub account with id 0 and the no-account text is set.
                AssetsAccount currentAccount = new AssetsAccount();
                currentAccount.setId(0L);
                currentAccount.setName(AppUtils.getApplication().getString(R.string.ui_no_account));
                addModel.accountLiveData.setValue(currentAccount);
              }
            }
          }
        }
      }
    }

    // Only new bills: the transfer tab without a preset account skips the currency setup,
    // otherwise the preset flag becomes forceRefresh.
    if (addModel.billInfoLiveData.getValue() == null) {
      boolean transferCategory =
          sharedViewModel.selectedIndex.getValue() != null
              && sharedViewModel.selectedIndex.getValue().intValue() == 2;
      boolean toAccountValue = Boolean.TRUE.equals(addModel.toAccountLiveData.getValue());
      if (!transferCategory || toAccountValue) {
        applyAccountCurrency((AssetsAccount) addModel.accountLiveData.getValue(), toAccountValue);
      }
    }
  }

  /**
   * Sets the selected currency for the account and loads its rate; null does nothing.
   */
  public final void applyAccountCurrency(@Nullable AssetsAccount account, boolean forceRefresh) {
    if (account == null) {
      return;
    }
    UserDetailsVo userDetailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
    BillInfo bill = (BillInfo) addModel.billInfoLiveData.getValue();
    boolean editingBill = bill != null && bill.getId() > 0;
    Integer selectedIndex = sharedViewModel.selectedIndex.getValue();
    // Only a new transfer with forceRefresh switches the selected currency to the account's
    // currency.
    boolean transferCategory = !editingBill && Integer.valueOf(2).equals(selectedIndex);
    boolean currencySelection = forceRefresh && transferCategory;
    String baseCurrency =
        editingBill ? resolveBaseCurrency(userDetailsVo) : getDefaultBaseCurrency(userDetailsVo);
    var accountCurrency = CurrencyEnums.normalizeCurrencyCode(account.getCurrencyCode(), baseCurrency);
    // Default selection is the base, "CNY" when null.
    var selectedCurrency = ColorBindingAdapter.orDefault(baseCurrency, "CNY");
    if (currencySelection) {
      selectedCurrency = ColorBindingAdapter.orDefault(accountCurrency, selectedCurrency);
    }
    if (currencySelection) {
      var localCurrency = buildUserCurrencies(selectedCurrency, baseCurrency, userDetailsVo);
      // An unknown rate is stored as zero.
      BigDecimal rate = getConversionRate(selectedCurrency, baseCurrency);
      localCurrency.setCurrencyRate(rate == null ? BigDecimal.ZERO : rate);
      addModel.imageField.set(localCurrency);
    } else {
      // Otherwise the currency is filled only when empty: from the bill's stored codes and rate
      // when editing, else the base.
      if (addModel.imageField.get() == null) {
        if (editingBill) {
          var billBaseCurrency =
              CurrencyEnums.normalizeCurrencyCode(bill.getBaseCurrencyCode(), baseCurrency);
          var localCurrency =
              buildUserCurrencies(
                  CurrencyEnums.normalizeCurrencyCode(bill.getOriginalCurrencyCode(), billBaseCurrency),
                  billBaseCurrency,
                  userDetailsVo);
          localCurrency.setCurrencyRate(
              bill.getBaseCurrencyRate() == null ? BigDecimal.ZERO : bill.getBaseCurrencyRate());
          addModel.imageField.set(localCurrency);
        } else {
          addModel.imageField.set(buildUserCurrencies(selectedCurrency, baseCurrency, userDetailsVo));
        }
      }
      refreshUserCurrencyCopy();
    }
    // Every non-null account ends with the rate load for its currency.
    loadAccountRates(account, baseCurrency);
  }

  /**
   * Sets a copy because ObservableField notifies only when the stored reference changes, so
   * bindings re-read the same currency.
   */
  public final void refreshUserCurrencyCopy() {
    UserCurrenciesVo localCurrency = (UserCurrenciesVo) addModel.imageField.get();
    if (localCurrency != null) {
      addModel.imageField.set(localCurrency.copyClone());
    }
  }

  public final void applyCategoryAccount(BillInfoCategoryMultiData categoryMultiData) {
    // Only new bills without a preset account, and only while guideShownFlag is false.
    if ((addModel.toAccountLiveData.getValue() == null || !(Boolean) addModel.toAccountLiveData.getValue())
        && addModel.billInfoLiveData.getValue() == null
        && !addModel.guideShownFlag.get()) {
      UserDetailsVo userDetailsVo = sharedViewModel.getUserDetailsLiveData().getValue();
      if (userDetailsVo != null) {
        // The category's last account wins, else the user's default account.
        if (categoryMultiData.getLastAssetsAccountId() != 0) {
          long lastAssetsAccountId = categoryMultiData.getLastAssetsAccountId();
          AssetsAccount assetsAccount =
              (AssetsAccount) org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(
                  userDetailsVo.getOwnAssetsAccount().stream()
                      .filter(item -> item.getId() == lastAssetsAccountId)
                      .findFirst());
          addModel.accountLiveData.setValue(assetsAccount);
        } else if (userDetailsVo.getUser() != null) {
          long assetsAccountId = userDetailsVo.getUser().getAssetsAccountId();
          AssetsAccount assetsAccount =
              (AssetsAccount) org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(
                  userDetailsVo.getOwnAssetsAccount().stream()
                      .filter(item -> item.getId() == assetsAccountId)
                      .findFirst());
          addModel.accountLiveData.setValue(assetsAccount);
        }
        // Applied without forcing, so the selected currency is kept when already set.
        applyAccountCurrency((AssetsAccount) addModel.accountLiveData.getValue(), false);
      }
    }
  }

  /**
   * Only new bills; category tags replace the current tags after filtering against the mapped
   * pendingTags, otherwise pendingTags are reloaded when any exist.
   */
  public final void applyCategoryTags(BillInfoCategoryMultiData categoryMultiData) {
    LogUtils.log(4, "lgd", "setBillCategoryTag");
    if (addModel.billInfoLiveData.getValue() == null) {
      boolean empty = categoryMultiData.getTags().isEmpty();
      if (!empty) {
        tagViewModel.items.clear();
        Set fixedTag =
            (Set) pendingTags.stream()
                .map(new BillDataMappingFunction(24))
                .collect(Collectors.toSet());
        List currentBillTags =
            (List) categoryMultiData.getTags().stream()
                .filter(new FilterPredicate(fixedTag, 4))
                .collect(Collectors.toList());
        tagViewModel.items.addAll(currentBillTags);
        return;
      }
      tagViewModel.items.clear();
      if (!pendingTags.isEmpty()) {
        tagViewModel.reloadData(ListDataHelper.wrap(new ArrayList<>(pendingTags)));
      }
    }
  }
}
