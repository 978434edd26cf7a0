/*
 * One object serves many roles: the kind fixed at construction picks the branch each method runs,
 * and target holds the object that role works on, cast to the needed type where it is used.
 * onChange copies edited view values from a data-binding object into its view model, and accept
 * hands Rx values to list view models. onResponse and onFailure end a backup-info Retrofit call,
 * recording the day in MMKV on success. The Glide build methods create loaders, which for kinds 9
 * and 12 call back into this object for fetchers; other methods read an InputStream or forward
 * OkDownload events through a Handler.
 */
package app.data.query;

import com.blankj.utilcode.util.LogUtils;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.load.data.DataFetcher;
import com.flask.colorpicker.ColorPickerPreference;
import com.haibin.calendarview.CalendarView;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.tencent.mmkv.MMKV;
import com.blankj.utilcode.util.ToastUtils;
import com.melnoro.account.brvahbinding.base.FetchLoadBindingViewModel;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.param.AccountBookEditParam;
import com.melnoro.account.data.entity.param.BudgetAddParam;
import com.melnoro.account.data.entity.param.DebtInfoParam;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.FragmentAccountBookEditBindingImpl;
import com.melnoro.account.databinding.DialogFragmentUserAgreementBindingImpl;
import com.melnoro.account.databinding.FragmentBindPhoneBindingImpl;
import com.melnoro.account.databinding.FragmentBudgetMoneyEditBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryIconListBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryMatchingRuleListBindingImpl;
import com.melnoro.account.databinding.FragmentDialogAssetsAccountDeleteTipBindingImpl;
import com.melnoro.account.databinding.FragmentDialogDeleteTipBindingImpl;
import com.melnoro.account.databinding.FragmentForgetPasswordBindingImpl;
import com.melnoro.account.databinding.FragmentLoginBindingImpl;
import com.melnoro.account.databinding.FragmentMainCoverSettingBindingImpl;
import com.melnoro.account.databinding.FragmentRecycleCountEditBindingImpl;
import com.melnoro.account.databinding.FragmentRefundBillEditBindingImpl;
import com.melnoro.account.databinding.FragmentReimbursementDocumentDditBindingImpl;
import com.melnoro.account.databinding.FragmentResetPasswordBindingImpl;
import com.melnoro.account.databinding.FragmentSvgIconCodeEditBindingImpl;
import com.melnoro.account.databinding.FragmentTagCategoryEditBindingImpl;
import com.melnoro.account.databinding.FragmentTagsSelectBindingImpl;
import com.melnoro.account.databinding.FragmentUpdatePasswordBindingImpl;
import com.melnoro.account.databinding.FragmentWebDavConfigBindingImpl;
import com.melnoro.account.databinding.LayoutTabAccountCategoryBindingImpl;
import com.melnoro.account.databinding.FragmentAccountIconSelectBinding;
import com.melnoro.account.databinding.FragmentAccountIconSelectBindingImpl;
import com.melnoro.account.databinding.FragmentAppWidgetSettingBindingImpl;
import com.melnoro.account.databinding.FragmentEltaRioTestBindingImpl;
import com.melnoro.account.databinding.FragmentBillInfoAddBinding;
import com.melnoro.account.databinding.FragmentBillInfoAddBindingImpl;
import com.melnoro.account.databinding.FragmentBudgetAddBindingImpl;
import com.melnoro.account.databinding.FragmentCalculatedAmountBindingImpl;
import com.melnoro.account.databinding.FragmentCategoryMatchingRuleEditBindingImpl;
import com.melnoro.account.databinding.FragmentCurrenciesExchangeDialogBindingImpl;
import com.melnoro.account.databinding.FragmentCustomCurrenciesExchangeDialogBindingImpl;
import com.melnoro.account.databinding.FragmentDebtBillInfoAddBindingImpl;
import com.melnoro.account.databinding.FragmentDebtInfoAddBindingImpl;
import com.melnoro.account.filemanager.DownloadStatus;
import com.melnoro.account.filemanager.FileDownloadManager;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.ui.state.AccountBookEditViewModel;
import com.melnoro.account.ui.state.AccountIconSelectViewModel;
import com.melnoro.account.ui.state.AppWidgetSettingViewModel;
import com.melnoro.account.ui.state.EltaRioTestViewModel;
import com.melnoro.account.ui.state.BillInfoAddModel;
import com.melnoro.account.ui.state.BillInfoSearchViewModel;
import com.melnoro.account.ui.state.BudgetAddViewModel;
import com.melnoro.account.ui.state.CalculatedAmountViewModel;
import com.melnoro.account.ui.state.CategoryMatchingRuleEditViewModel;
import com.melnoro.account.ui.state.CurrenciesExchangeDialogViewModel;
import com.melnoro.account.ui.state.CustomCurrenciesExchangeDialogViewModel;
import com.melnoro.account.ui.state.DebtBillInfoAddViewModel;
import com.melnoro.account.ui.state.DebtInfoAddViewModel;
import com.melnoro.account.work.DatabaseServerBackupsWork;

import app.core.DateUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 多用途回调实现，具体行为由 kind 决定。
 */
public final class AmountTextWatcher
    implements io.reactivex.rxjava3.functions.Consumer,
        Callback,
        com.bumptech.glide.load.model.ModelLoaderFactory,
        com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory,
        com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory,
        callback.YearMonthCallback,
        InverseBindingListener,
        app.biometric.BillInfoDeletionAdapter {
  /**
   * Chosen once per instance, but each switching method reads it on its own, so one number means
   * unrelated roles in different methods: 4 is a fetch-error handler in accept but the
   * cover-setting progress view in onChange. A kind a method does not list falls to that method's
   * default branch.
   */
  public final int kind;
  /**
   * Public and not final: whoever builds the instance must store the object the chosen kind
   * expects, since nothing checks it and a mismatch only surfaces as a ClassCastException when a
   * method casts it.
   */
  public Object target;

  /** The database in the monetary-unit DAO role (kind 0); null in the other roles. */
  public Object database;

  /**
   * The only constructor that takes both a target and a kind; the others fix the kind or build the
   * target themselves.
   */
  public AmountTextWatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * target must be a Handler. Posting makes the listener's connectStart run on that Handler's
   * thread instead of the caller's, with the task, block index and headers captured as passed.
   */
  public void postBlockHeaders(final com.liulishuo.okdownload.DownloadTask task, int blockIndex, Map headers) {
    final int id = task.getId();
    Objects.toString(headers);
    ((Handler) target).post(() -> task.getListener().connectStart(task, blockIndex, headers));
  }

  /**
   * Receives one emitted value. Kind 4 treats it as a Throwable from a failed load on a
   * FetchLoadBindingViewModel target; every other kind treats it as a List of results for a
   * BillInfoSearchViewModel target.
   */
  @Override
  public void accept(Object value) {
    switch(kind) {
      case 4: {/**
 * 加载更多
 */
        Throwable throwable = (Throwable) value;
        final FetchLoadBindingViewModel viewModel = (FetchLoadBindingViewModel) target;
        // The empty-view resource is replaced only while page is 0; once a page has been loaded, a
        // failure leaves the current empty view as it is.
        if (viewModel.page == 0) {
            viewModel.emptyResId.set(viewModel.getEmptyViewRes(1));
        }
        // Both up-fetch flags are turned off: the first ends the up-fetch now in progress, the
        // second stops the adapter from starting another, and isRefreshing is cleared so the
        // refresh indicator does not stay on after the error.
        viewModel.bindingAdapter.getUpFetchModule().setUpFetching(false);
        viewModel.bindingAdapter.getUpFetchModule().setUpFetchEnable(false);
        viewModel.isRefreshing.set(false);
        // A null item goes at position 0 only if the list has none yet, so repeated failures still
        // leave a single null entry at the head.
        if (!viewModel.items.contains(null)) {
            viewModel.items.add(0, null);
        }
        break;
      }
      // Reached by every kind except 4; the value must be a List, which onDataLoaded receives
      // unchanged.
      default:
        List t = (List) value;
        ((BillInfoSearchViewModel) target).onDataLoaded(t);
        break;
    }
  }

  /**
   * Called by the UriLoader that kind 12's build creates, since that loader is given this object
   * as its fetcher factory; target must then be a ContentResolver, and each Uri gets a fresh
   * stream fetcher.
   */
  @Override
  public DataFetcher build(Uri uri) {
    return new com.bumptech.glide.load.data.StreamLocalUriFetcher(((ContentResolver) target), uri);
  }

  /**
   * Like postBlockHeaders, but forwards connectTrialStart with the task and headers; the listener
   * runs on the Handler's thread.
   */
  public void postComplete(com.liulishuo.okdownload.DownloadTask task, Map headers) {
    final int id = task.getId();
    Objects.toString(headers);
    ((Handler) target).post(() -> task.getListener().connectTrialStart(task, headers));
  }

  @Override
  public void onMonthSelected(int i, int j) {
    CalendarView calendarView = (CalendarView) target;
    calendar.CalendarDelegate delegate = calendarView.a;
    int i3 = delegate.X;
    int i4 = 12;
    int i5 = delegate.Z;
    int i6 = text.StringUtils.linearIndex(i, i3, i4, j) - i5;
    CalendarView.a(calendarView, i6);
    calendarView.a.V = false;
  }

  public void onColorPicked(int color) {
    ((ColorPickerPreference) target).a(color);
  }

  /** Kind 20 as the app lock's fingerprint listener: the check passed, so the app opens. */
  @Override
  public void onSuccess() {
    ((com.melnoro.account.BiometricPromptCheckActivity) target).openMainActivity();
  }

  /**
   * Writes the edited view value back into the view model. Every step is null-checked because the
   * binding can fire before a view model or a LiveData value exists. In that case the edit is
   * dropped without an error. Each kind matches the binding that creates it with that number; the default case is the debt-info form (29).
   */
  @Override
  public void onChange() {
    switch(this.kind) {
      case 18: {
        FragmentAccountBookEditBindingImpl impl = (FragmentAccountBookEditBindingImpl) target;
        String nameEdit = TextViewBindingAdapter.getTextString(impl.nameEdit);

        AccountBookEditViewModel viewModelAccountBookParam = impl.mViewModel;
        if (viewModelAccountBookParam != null) {
          LiveData<AccountBookEditParam> viewModelAccountBookParamAccountBook = viewModelAccountBookParam.accountBook;
          if (viewModelAccountBookParamAccountBook != null) {
            AccountBookEditParam viewModelAccountBookParamAccountBookValue = viewModelAccountBookParamAccountBook.getValue();
            // The name is written into the current AccountBookEditParam in place rather than
            // through setValue, so observers of accountBook are not notified by this edit; the
            // param object itself holds the change.
            if (viewModelAccountBookParamAccountBookValue != null) {
              // 更新数据
              // viewModelAccountBookParamAccountBook.getValue()
              // viewModelAccountBookParamAccountBook.getValue().setName(nameEdit)
              viewModelAccountBookParamAccountBookValue.setName(nameEdit);
            }
          }
        }

        break;
      }
      case 19: {
        FragmentAccountIconSelectBinding impl = (FragmentAccountIconSelectBindingImpl) target;
        String searchInput = TextViewBindingAdapter.getTextString(impl.searchInput);

        AccountIconSelectViewModel viewModelSearchIcon = impl.mViewModel;
        if (viewModelSearchIcon != null) {
          // 更新数据
          // viewModelSearchIcon.searchText
          MutableLiveData<String> viewModelSearchIconB = viewModelSearchIcon.name;
          // name is a MutableLiveData, so setValue delivers the search text to its observers at
          // once and must run on the main thread.
          if (viewModelSearchIconB != null) {
            // viewModelSearchIcon.searchText.setValue(searchInput)
            viewModelSearchIconB.setValue(searchInput);
          }
        }

        break;
      }
      case 20: {
        FragmentAppWidgetSettingBindingImpl impl = (FragmentAppWidgetSettingBindingImpl) target;
        // Kind 20 takes the progress of mboundView14 into cornerRadius; kind 15 uses the same
        // binding class with mboundView12 and opacity, so each kind serves exactly one progress
        // view.
        int transparencyProgress = (impl.mboundView14.getProgress());

        AppWidgetSettingViewModel viewModelWidgetEditParam = impl.mViewModel;
        if (viewModelWidgetEditParam != null) {
          MutableLiveData<Integer> viewModelWidgetEditParamA = viewModelWidgetEditParam.cornerRadius;
          if (viewModelWidgetEditParamA != null) {

            // 更新数据
            // viewModelWidgetEditParamA.setValue(transparencyProgress)
            viewModelWidgetEditParamA.setValue(transparencyProgress);
          }
        }

        break;
      }
      case 21: {
        FragmentEltaRioTestBindingImpl impl = (FragmentEltaRioTestBindingImpl) target;
        String inputEdit = TextViewBindingAdapter.getTextString(impl.inputEdit);

        EltaRioTestViewModel viewModelViewModel = impl.vm;
        if (viewModelViewModel != null) {
          // 更新数据
          // viewModelViewModel.inputText
          ObservableField<String> viewModelViewModelA = viewModelViewModel.inputText;
          if (viewModelViewModelA != null) {
            // viewModelViewModel.inputText.set(inputEdit)
            viewModelViewModelA.set(inputEdit);
          }
        }

        break;
      }
      case 22: {
        FragmentBillInfoAddBinding impl = (FragmentBillInfoAddBindingImpl) target;
        String amountEdit = TextViewBindingAdapter.getTextString(impl.amountEdit);

        BillInfoAddModel viewModelModel = impl.mModel;
        if (viewModelModel != null) {
          // 更新数据
          // viewModelModel.amountText
          ObservableField<String> viewModelModelD = viewModelModel.amountField;
          // The amount is stored as the raw text in amountField; no parsing or number check
          // happens here, so any text the view accepts reaches the model.
          if (viewModelModelD != null) {
            // viewModelModel.amountText.set(amountEdit)
            viewModelModelD.set(amountEdit);
          }
        }

        break;
      }
      case 23: {
        FragmentBudgetAddBindingImpl impl = (FragmentBudgetAddBindingImpl) target;
        String nameEdit = TextViewBindingAdapter.getTextString(impl.nameEdit);

        BudgetAddViewModel viewModelBudgetParam = impl.viewModel;
        if (viewModelBudgetParam != null) {
          LiveData<BudgetAddParam> viewModelBudgetParamParam = viewModelBudgetParam.param;
          if (viewModelBudgetParamParam != null) {
            BudgetAddParam viewModelBudgetParamParamValue = viewModelBudgetParamParam.getValue();
            // As in kind 18, the name lands in the current BudgetAddParam in place, without a new
            // LiveData value; with no param loaded yet the typed text is dropped.
            if (viewModelBudgetParamParamValue != null) {
              // 更新数据
              // viewModelBudgetParamParam.getValue()
              // viewModelBudgetParamParam.getValue().setName(nameEdit)
              viewModelBudgetParamParamValue.setName(nameEdit);
            }
          }
        }

        break;
      }
      case 24: {
        FragmentCalculatedAmountBindingImpl impl = (FragmentCalculatedAmountBindingImpl) target;
        String amountEditText = TextViewBindingAdapter.getTextString(impl.mboundView5);

        CalculatedAmountViewModel viewModelViewModel = impl.mCalculatedAmountViewModel;
        if (viewModelViewModel != null) {
          // 更新数据
          // viewModelViewModel.amountText
          ObservableField<String> viewModelViewModelA = viewModelViewModel.amount;
          if (viewModelViewModelA != null) {
            // viewModelViewModel.amountText.set(amountEditText)
            viewModelViewModelA.set(amountEditText);
          }
        }

        break;
      }
      case 25: {
        FragmentCategoryMatchingRuleEditBindingImpl impl = (FragmentCategoryMatchingRuleEditBindingImpl) target;
        String shopNameEdit = TextViewBindingAdapter.getTextString(impl.shopNameEdit);

        CategoryMatchingRuleEditViewModel viewModelCategoryRuleViewModel = impl.mCategoryRuleViewModel;
        if (viewModelCategoryRuleViewModel != null) {
          // 更新数据
          // viewModelCategoryRuleViewModel.matchingRule
          LiveData<MatchingRuleBillCategoryVo> viewModelCategoryRuleViewModelC = viewModelCategoryRuleViewModel.matchingRuleBillCategoryVo;
          if (viewModelCategoryRuleViewModelC != null) {
            MatchingRuleBillCategoryVo viewModelCategoryRuleViewModelCValue = viewModelCategoryRuleViewModelC.getValue();
            // The shop name is set on the MatchingRuleBillCategoryVo that
            // matchingRuleBillCategoryVo currently holds; if that LiveData has no value yet, the
            // typed text is dropped.
            if (viewModelCategoryRuleViewModelCValue != null) {
              // viewModelCategoryRuleViewModel.matchingRule.getValue()
              // viewModelCategoryRuleViewModel.matchingRule.getValue().setShopName(shopNameEdit)
              viewModelCategoryRuleViewModelCValue.setShopName(shopNameEdit);
            }
          }
        }

        break;
      }
      case 26: {
        FragmentCurrenciesExchangeDialogBindingImpl impl = (FragmentCurrenciesExchangeDialogBindingImpl) target;
        String nameEdit = TextViewBindingAdapter.getTextString(impl.nameEdit);

        CurrenciesExchangeDialogViewModel viewModelViewModel = impl.viewModel;
        if (viewModelViewModel != null) {
          // 更新数据
          // viewModelViewModel.nameText
          ObservableField<String> viewModelViewModelB = viewModelViewModel.rate;
          if (viewModelViewModelB != null) {
            // viewModelViewModel.nameText.set(nameEdit)
            viewModelViewModelB.set(nameEdit);
          }
        }

        break;
      }
      case 27: {
        // Kinds 27 and 34 share this custom currencies dialog binding: 27 copies rateEdit into
        // exchangeRate and 34 copies nameEdit into currencyName, so each edit needs its own
        // instance.
        FragmentCustomCurrenciesExchangeDialogBindingImpl impl = (FragmentCustomCurrenciesExchangeDialogBindingImpl) target;
        String rateEdit = TextViewBindingAdapter.getTextString(impl.rateEdit);

        CustomCurrenciesExchangeDialogViewModel viewModelB = impl.viewModel;
        if (viewModelB != null) {
          // 更新数据
          // viewModelB.rateText
          ObservableField<String> viewModelBA = viewModelB.exchangeRate;
          if (viewModelBA != null) {
            // viewModelB.rateText.set(rateEdit)
            viewModelBA.set(rateEdit);
          }
        }

        break;
      }
      case 28: {
        // Kinds 28 and 35 share this debt bill binding: 28 sets the name on the DebtInfo held by
        // accountLiveData in place, and 35 copies mboundView15 into address.
        FragmentDebtBillInfoAddBindingImpl impl = (FragmentDebtBillInfoAddBindingImpl) target;
        String nameEditText = TextViewBindingAdapter.getTextString(impl.mboundView6);

        DebtBillInfoAddViewModel viewModelViewModel = impl.viewModel;
        if (viewModelViewModel != null) {
          // 更新数据
          // viewModelViewModel.accountLiveData
          LiveData<com.melnoro.account.data.entity.DebtInfo> viewModelViewModelF = viewModelViewModel.accountLiveData;
          if (viewModelViewModelF != null) {
            com.melnoro.account.data.entity.DebtInfo viewModelViewModelFValue = viewModelViewModelF.getValue();
            if (viewModelViewModelFValue != null) {
              // viewModelViewModel.accountLiveData.getValue()
              // viewModelViewModel.accountLiveData.getValue().setName(nameEditText)
              viewModelViewModelFValue.setName(nameEditText);
            }
          }
        }

        break;
      }
      case 0: {
        FragmentDialogAssetsAccountDeleteTipBindingImpl impl = (FragmentDialogAssetsAccountDeleteTipBindingImpl) target;
        // Kinds 0 and 13 copy a checkbox's isChecked state rather than text; the single-line
        // condition skips the write when the view model or its field is null.
        if (impl.mViewModel != null && impl.mViewModel.checked != null) impl.mViewModel.checked.set(impl.mboundView1.isChecked());
        break;
      }
      case 1: {
        FragmentDialogDeleteTipBindingImpl impl = (FragmentDialogDeleteTipBindingImpl) target;
        if (impl.mViewModel != null && impl.mViewModel.remark != null) impl.mViewModel.remark.set(TextViewBindingAdapter.getTextString(impl.mboundView2));
        break;
      }
      case 3: {
        FragmentLoginBindingImpl impl = (FragmentLoginBindingImpl) target;
        if (impl.loginViewModel != null && impl.loginViewModel.captcha != null) impl.loginViewModel.captcha.set(TextViewBindingAdapter.getTextString(impl.captchaEditText));
        break;
      }
      case 4: {
        FragmentMainCoverSettingBindingImpl impl = (FragmentMainCoverSettingBindingImpl) target;
        // columnCount is LiveData and receives the progress through setValue, so its observers
        // hear of the change at once, unlike the in-place param edits above.
        if (impl.mainCoverSettingViewModel != null && impl.mainCoverSettingViewModel.columnCount != null) impl.mainCoverSettingViewModel.columnCount.setValue(impl.mboundView16.getProgress());
        break;
      }
      case 6: {
        FragmentRefundBillEditBindingImpl impl = (FragmentRefundBillEditBindingImpl) target;
        if (impl.viewModel != null && impl.viewModel.amount != null) impl.viewModel.amount.set(TextViewBindingAdapter.getTextString(impl.amountEditText));
        break;
      }
      case 7: {
        FragmentResetPasswordBindingImpl impl = (FragmentResetPasswordBindingImpl) target;
        if (impl.viewModel != null && impl.viewModel.confirmPassword != null) impl.viewModel.confirmPassword.set(TextViewBindingAdapter.getTextString(impl.newPasswordEdit));
        break;
      }
      case 10: {
        FragmentUpdatePasswordBindingImpl impl = (FragmentUpdatePasswordBindingImpl) target;
        if (impl.viewModel != null && impl.viewModel.password != null) impl.viewModel.password.set(TextViewBindingAdapter.getTextString(impl.passwordEditText));
        break;
      }
      case 11: {
        FragmentWebDavConfigBindingImpl impl = (FragmentWebDavConfigBindingImpl) target;
        if (impl.mWebDavConfigViewModel != null && impl.mWebDavConfigViewModel.username != null) impl.mWebDavConfigViewModel.username.set(TextViewBindingAdapter.getTextString(impl.userAccountEditText));
        break;
      }
      case 13: {
        DialogFragmentUserAgreementBindingImpl impl = (DialogFragmentUserAgreementBindingImpl) target;
        if (impl.mViewModel != null && impl.mViewModel.isChecked != null) impl.mViewModel.isChecked.set(impl.agreementCB.isChecked());
        break;
      }
      case 15: {
        FragmentAppWidgetSettingBindingImpl impl = (FragmentAppWidgetSettingBindingImpl) target;
        if (impl.mViewModel != null && impl.mViewModel.opacity != null) impl.mViewModel.opacity.setValue(impl.mboundView12.getProgress());
        break;
      }
      case 17: {
        FragmentBindPhoneBindingImpl impl = (FragmentBindPhoneBindingImpl) target;
        if (impl.mViewModel != null && impl.mViewModel.phoneField != null) impl.mViewModel.phoneField.set(TextViewBindingAdapter.getTextString(impl.phoneInput));
        break;
      }
      case 30: {
        LayoutTabAccountCategoryBindingImpl impl = (LayoutTabAccountCategoryBindingImpl) target;
        if (impl.mCategoryFilterViewModel != null && impl.mCategoryFilterViewModel.selectedItem != null) impl.mCategoryFilterViewModel.selectedItem.set(TextViewBindingAdapter.getTextString(impl.mboundView2));
        break;
      }
      case 31: {
        FragmentBudgetMoneyEditBindingImpl impl = (FragmentBudgetMoneyEditBindingImpl) target;
        if (impl.mViewModel != null && impl.mViewModel.moneyField != null) impl.mViewModel.moneyField.set(TextViewBindingAdapter.getTextString(impl.amountEditText));
        break;
      }
      case 32: {
        FragmentCategoryIconListBindingImpl impl = (FragmentCategoryIconListBindingImpl) target;
        if (impl.mViewModel != null && impl.mViewModel.nameField != null) impl.mViewModel.nameField.set(TextViewBindingAdapter.getTextString(impl.nameEditText));
        break;
      }
      case 33: {
        FragmentCategoryMatchingRuleListBindingImpl impl = (FragmentCategoryMatchingRuleListBindingImpl) target;
        // Kinds 33 and 41 write search text with setValue, so each call gives the LiveData a new
        // value and its observers run again.
        if (impl.mViewModel != null && impl.mViewModel.searchKeyword != null) impl.mViewModel.searchKeyword.setValue(TextViewBindingAdapter.getTextString(impl.etSearch));
        break;
      }
      case 34: {
        FragmentCustomCurrenciesExchangeDialogBindingImpl impl = (FragmentCustomCurrenciesExchangeDialogBindingImpl) target;
        if (impl.viewModel != null && impl.viewModel.currencyName != null) impl.viewModel.currencyName.set(TextViewBindingAdapter.getTextString(impl.nameEdit));
        break;
      }
      case 35: {
        FragmentDebtBillInfoAddBindingImpl impl = (FragmentDebtBillInfoAddBindingImpl) target;
        if (impl.viewModel != null && impl.viewModel.address != null) impl.viewModel.address.set(TextViewBindingAdapter.getTextString(impl.mboundView15));
        break;
      }
      case 36: {
        FragmentForgetPasswordBindingImpl impl = (FragmentForgetPasswordBindingImpl) target;
        if (impl.mViewModel != null && impl.mViewModel.code != null) impl.mViewModel.code.set(TextViewBindingAdapter.getTextString(impl.codeEdit));
        break;
      }
      case 37: {
        FragmentRecycleCountEditBindingImpl impl = (FragmentRecycleCountEditBindingImpl) target;
        if (impl.viewModel != null && impl.viewModel.amount != null) impl.viewModel.amount.set(TextViewBindingAdapter.getTextString(impl.amountEditText));
        break;
      }
      case 38: {
        FragmentReimbursementDocumentDditBindingImpl impl = (FragmentReimbursementDocumentDditBindingImpl) target;
        if (impl.mViewModel != null && impl.mViewModel.amount != null) impl.mViewModel.amount.set(TextViewBindingAdapter.getTextString(impl.mboundView5));
        break;
      }
      case 39: {
        FragmentSvgIconCodeEditBindingImpl impl = (FragmentSvgIconCodeEditBindingImpl) target;
        if (impl.mViewModel != null && impl.mViewModel.codeText != null) impl.mViewModel.codeText.set(TextViewBindingAdapter.getTextString(impl.mboundView2));
        break;
      }
      case 40: {
        FragmentTagCategoryEditBindingImpl impl = (FragmentTagCategoryEditBindingImpl) target;
        if (impl.viewModel != null && impl.viewModel.remark != null) impl.viewModel.remark.set(TextViewBindingAdapter.getTextString(impl.remarkEdit));
        break;
      }
      case 41: {
        FragmentTagsSelectBindingImpl impl = (FragmentTagsSelectBindingImpl) target;
        if (impl.viewModel != null && impl.viewModel.searchCondition != null) impl.viewModel.searchCondition.setValue(TextViewBindingAdapter.getTextString(impl.searchEditText));
        break;
      }
      // Any kind not listed above, 29 included, lands here, and the cast then requires target to
      // be a FragmentDebtInfoAddBindingImpl; another binding throws ClassCastException.
      default: {
        FragmentDebtInfoAddBindingImpl impl = (FragmentDebtInfoAddBindingImpl) target;
        String billRemarks = TextViewBindingAdapter.getTextString(impl.billRemarksEdit);

        DebtInfoAddViewModel viewModelDebtParam = impl.viewModel;
        if (viewModelDebtParam != null) {
          LiveData<DebtInfoParam> viewModelDebtParamA = viewModelDebtParam.saveEvent;
          if (viewModelDebtParamA != null) {
            DebtInfoParam viewModelDebtParamAValue = viewModelDebtParamA.getValue();
            // billRemarks goes into the DebtInfoParam that saveEvent currently holds, in place;
            // with no value yet the text is dropped.
            if (viewModelDebtParamAValue != null) {
              // 更新数据
              // viewModelDebtParamA.getValue()
              // viewModelDebtParamA.getValue().setBillRemarks(billRemarks)
              viewModelDebtParamAValue.setBillRemarks(billRemarks);
            }
          }
        }
      }
    }
  }

  /**
   * Only logs the throwable's message, at the same level 4 used on success, under the
   * DatabaseServerBackupsWork class name; nothing is retried and the stored backup date is left
   * unchanged.
   */
  @Override
  public void onFailure(Call call, Throwable throwable) {
    LogUtils.log(4, DatabaseServerBackupsWork.class.getName(), throwable.getMessage());
  }

  @Override
  public void onResponse(Call call, Response result) {
    // target holds a different Response from the one this callback reports; if its body is null
    // the method logs and stops before result is looked at.
    Response response = (Response) target;
    if (response.body() == null) {
      LogUtils.e("DatabaseServerBackupsWork", "callAddBackupInfo body = null");
      return;
    }

    // A missing result body, or one not reporting success, shows a long toast whose text comes
    // from target's body, which the check above ensured is present; in this case no date is
    // stored.
    if (result.body() == null || !((ApiResponse) result.body()).isSuccess()) {
      ToastUtils.showLong(((ApiResponse) response.body()).getMsg());
      return;
    }

    // Only a result whose body is present and reports success reaches this point.
    int i = 4;
    Response response3 = result;
    LogUtils.log(i, DatabaseServerBackupsWork.class.getName(), response3.body());
    // The current time is turned into the value DateUtils.getStartOfDayMillis derives from it, and
    // that value, not the raw time, is kept under AUTO_DATA_SERVER_BACKUP_DATE in the default MMKV
    // instance, replacing any earlier entry.
    long millis = DateTime.now().getMillis();
    long l3 = DateUtils.getStartOfDayMillis(millis);
    MMKV.defaultMMKV().putLong("AUTO_DATA_SERVER_BACKUP_DATE", l3);
  }

  /**
   * The given map is copied and then wrapped, so later changes to that map do not
   * show through, and the wrapped copy rejects writes.
   */
  public AmountTextWatcher(Map map) {
    super();
    // A null map throws NullPointerException from the HashMap copy, so an instance built here
    // never holds a null map.
    kind = 3;
    target = Collections.unmodifiableMap(new HashMap(map));
  }

  /**
   * Glide calls this to get the loader for one registration; kind picks the loader type and what
   * target must hold: an AssetManager, Resources, a ContentResolver used later by build(Uri), or a
   * nested AmountTextWatcher.
   */
  @Override
  public com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory factory) {
    switch(kind) {
      // AssetUriLoader gets this object as its AssetFetcherFactory, so it later calls buildFetcher
      // with the AssetManager held in target.
      case 9: {
        return new com.bumptech.glide.load.model.AssetUriLoader(((AssetManager) target), this);
      }
      // ResourceLoader gets the Uri-to-InputStream loader the factory already has registered and
      // loads resource ids through it; target must be Resources.
      case 11: {
        return new com.bumptech.glide.load.model.ResourceLoader(((Resources) target), factory.build(Uri.class, InputStream.class));
      }
      case 12: {
        return new com.bumptech.glide.load.model.UriLoader(this);
      }
      // Any other kind expects target to be another AmountTextWatcher whose own target is a
      // ModelCache; every build call passes that same cache object, so loaders from one factory
      // share it.
      default: {
        return new com.bumptech.glide.load.model.stream.HttpGlideUrlLoader((com.bumptech.glide.load.model.ModelCache) ((AmountTextWatcher) target).target);
      }
    }
  }

  /**
   * AssetUriLoader from kind 9 calls this per asset path; a new stream fetcher opens that path
   * from the given AssetManager.
   */
  @Override
  public DataFetcher buildFetcher(AssetManager assetManager, String path) {
    return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, path);
  }

  /**
   * Glide calls this when the factory is removed; no state is released, and target stays
   * referenced.
   */
  @Override
  public void teardown() {
  }

  /**
   * Two unsigned bytes, first one high: Java evaluates the left getUInt8 before the right, so
   * bytes 0x01 then 0x02 give 0x0102 = 258. End of stream in either read throws EOFException from
   * getUInt8.
   */
  public int getUInt16() throws IOException {
    return getUInt8() << 8 | getUInt8();
  }

  /**
   * Returns values from 0 to 255. End of stream raises EOFException instead of returning -1.
   */
  public short getUInt8() throws IOException {
    InputStream is = (InputStream) target;
    int read = is.read();
    if (read == -1) {
      throw new java.io.EOFException();
    }
    return (short) read;
  }

  /**
   * Forwards downloadFromBeginning with the breakpoint info and cause through the Handler in
   * target, so the listener runs on that Handler's thread.
   */
  public void postResumeFailed(final com.liulishuo.okdownload.DownloadTask task, final com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info, final ResumeFailedCause cause) {
    final int id = task.getId();
    com.liulishuo.okdownload.OkDownload.with().getClass();
    ((Handler) target).post(() -> task.getListener().downloadFromBeginning(task, info, cause));
  }

  /**
   * Every end cause, ERROR or not, is posted to the listener's taskEnd with cause and realCause
   * unchanged, running on the Handler's thread.
   */
  public void postTaskEnd(final com.liulishuo.okdownload.DownloadTask task, final EndCause cause, final Exception realCause) {
    if (cause == EndCause.ERROR) {
      final int id = task.getId();
      Objects.toString(cause);
      Objects.toString(realCause);
    }
    com.liulishuo.okdownload.OkDownload.with().getClass();
    task.getClass();
    ((Handler) target).post(() -> task.getListener().taskEnd(task, cause, realCause));
  }

  /**
   * Maps an OkDownload end into a FileDownloadManager status. target may be null, in which case
   * only the speed model is touched and no status is sent.
   */
  public void onTaskEnd(com.liulishuo.okdownload.DownloadTask task, EndCause cause, Exception realCause, com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend.Listener4SpeedModel model) {
    com.liulishuo.okdownload.SpeedCalculator tracker = model.getTaskSpeed();
    if (tracker != null) {
      synchronized (tracker) {
        SystemClock.uptimeMillis();
      }
    }

    FileDownloadManager fileDownloadManager = (FileDownloadManager) target;
    if (fileDownloadManager != null) {
      // downloading is cleared before either status is sent, so a client reacting to the status
      // already sees the manager as not downloading.
      fileDownloadManager.downloading = false;
      // Only COMPLETED counts as success; every other cause, such as a cancel, goes to the failure
      // branch.
      if (cause == EndCause.COMPLETED) {
        var multiProcessClient = fileDownloadManager.multiProcessClient;
        if (multiProcessClient != null) {
          DownloadStatus status = DownloadStatus.DOWNLOAD_SUCCESS;
          task.getFile();
          int progress = 100;
          multiProcessClient.onStatusChanged(status, progress);
        }
      }
      else {
        // realCause is logged under the tag efs.base before the failure status goes out.
        LogUtils.e("efs.base", realCause);
        var multiProcessClient = fileDownloadManager.multiProcessClient;
        if (multiProcessClient != null) {
          DownloadStatus status = DownloadStatus.DOWNLOAD_FAILED;
          task.getFile();
          // Progress 100 is reported with the failure too, so a client must use the status, not
          // the progress, to tell the outcomes apart.
          int progress = 100;
          multiProcessClient.onStatusChanged(status, progress);
        }
      }
    }
  }

  /**
   * Fills buffer from index 0 with up to byteCount bytes, calling read again after short reads
   * until the count is reached or the stream ends, and returns how many bytes landed.
   */
  public int read(byte[] buffer, int byteCount) throws IOException {
    int i = 0;
    int read = 0;
    InputStream stream = (InputStream) target;
    while (i < byteCount) {
      read = stream.read(buffer, i, byteCount - i);
      if (read == -1) {
        break;
      }
      i += read;
    }
    // EOFException only when nothing was read and the stream is at its end. Example: byteCount 10
    // with 4 bytes left returns 4; the next call reads -1 at once and throws. byteCount 0 skips
    // the loop and returns 0 without reading.
    if (i == 0 && (read == -1)) {
      throw new java.io.EOFException();
    }
    return i;
  }

  /**
   * Skips up to total bytes and returns how many were passed over; a negative total returns 0
   * without touching the stream.
   */
  public long skip(long total) throws IOException {
    InputStream stream = (InputStream) target;
    if (total < 0) {
      return 0;
    }
    long j = total;
    while (j > 0) {
      long skipped = stream.skip(j);
      // InputStream.skip may return 0 without being at the end, so one byte is read to tell a
      // stall from the end: -1 stops the loop, otherwise that byte counts as one skipped.
      if (skipped <= 0) {
        if (stream.read() == -1) {
          break;
        }
        skipped = 1;
      }
      j -= skipped;
    }

    // Example: total 10 on a stream with 3 bytes left; if skip returns 3, the next probe read
    // returns -1, j is 7 and the result is 10 - 7 = 3.
    return total - j;
  }

  /**
   * Kind 0 with the same manager in both target and database, so code reading either field reaches
   * the same object.
   */
  public AmountTextWatcher(
      RoomDatabaseManager databaseManager) {
    super();
    kind = 0;
    target = databaseManager;
    database = databaseManager;
  }

  /**
   * Kind 13 nests a kind 10 instance as target. Through build, that instance is wrapped in an HttpGlideUrlLoader, and
   * its own target becomes a ModelCache built with 500. Kind 17 leaves target null.
   */
  public AmountTextWatcher(int kind) {
    this.kind = kind;
    switch(kind) {
      case 13: {
        target = new AmountTextWatcher(10);
        break;
      }
      case 17: {

        break;
      }
      default: {
        // Each construction makes its own cache, so separate instances never share one; a kind 13
        // factory reaches this cache through the kind 10 instance it nests.
        long referenceTime = 500;
        target = new com.bumptech.glide.load.model.ModelCache(referenceTime);
      }
    }
  }
}
