/*
 * Routes many unrelated callback interfaces through one class whose integer kind picks the
 * behaviour and whose target field holds the object that behaviour casts and works on. For two-way
 * data binding, onChange copies a view's text or checked state into a view-model field. The
 * Retrofit callbacks show a toast and hide a fragment's loading dialog, while the chart,
 * predicate, loading and permission callbacks act on a chart, a Class, a payment task or a pending
 * permission request. A process-wide kind-24 instance keeps a synchronized map from action names
 * to listener holders: setListener or setListenerWithAction store a listener, and getListener
 * takes each one out once. Other map kinds hold an ordered string map that round-trips through a
 * JSON array of key-value pairs.
 */
package app.binding;

import com.blankj.utilcode.util.ToastUtils;
import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alipay.sdk.app.PayTask;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.AccountBookEditParam;
import com.melnoro.account.data.entity.param.DebtInfoParam;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.databinding.FragmentDebtInfoAddBindingImpl;
import com.melnoro.account.databinding.FragmentAccountBookEditBindingImpl;
import com.melnoro.account.databinding.FragmentForgetPasswordBindingImpl;
import com.melnoro.account.databinding.FragmentOperateSettingBindingImpl;
import com.melnoro.account.databinding.FragmentSvgIconSearchBindingImpl;
import com.melnoro.account.databinding.ItemDavDataBindingImpl;
import com.melnoro.account.databinding.FragmentDialogDeleteTipBindingImpl;
import com.melnoro.account.databinding.FragmentDialogReconciliationTipBindingImpl;
import com.melnoro.account.databinding.FragmentGesturePasswordSettingBinding;
import com.melnoro.account.databinding.FragmentGesturePasswordSettingBindingImpl;
import com.melnoro.account.databinding.FragmentLoginBinding;
import com.melnoro.account.databinding.FragmentLoginBindingImpl;
import com.melnoro.account.databinding.FragmentNameEditBindingImpl;
import com.melnoro.account.databinding.FragmentPointsActivityEditBindingImpl;
import com.melnoro.account.databinding.FragmentReimbursementDocumentDditBindingImpl;
import com.melnoro.account.databinding.FragmentResetPasswordBinding;
import com.melnoro.account.databinding.FragmentResetPasswordBindingImpl;
import com.melnoro.account.databinding.FragmentTagCategoryEditBindingImpl;
import com.melnoro.account.databinding.FragmentTagsEditBindingImpl;
import com.melnoro.account.databinding.FragmentVipFeaturesBindingImpl;
import com.melnoro.account.databinding.FragmentWebDavConfigBindingImpl;
import com.melnoro.account.databinding.ItemFileVoBindingImpl;
import com.melnoro.account.databinding.LayoutTabAccountCategoryBindingImpl;
import com.melnoro.account.ui.state.AccountCategoryFilterViewModel;
import com.melnoro.account.ui.state.DebtInfoAddViewModel;
import com.melnoro.account.ui.state.DeleteTipViewModel;
import com.melnoro.account.ui.state.GesturePasswordSettingViewModel;
import com.melnoro.account.ui.state.LoginViewModel;
import com.melnoro.account.ui.state.NameEditViewModel;
import com.melnoro.account.ui.state.OperateSettingViewModel;
import com.melnoro.account.ui.state.PointsActivityEditViewModel;
import com.melnoro.account.ui.state.ReconciliationTipViewModel;
import com.melnoro.account.ui.state.ReimbursementDocumentEditViewModel;
import com.melnoro.account.ui.state.ResetPasswordViewModel;
import com.melnoro.account.ui.state.TagCategoryEditViewModel;
import com.melnoro.account.ui.state.TagsEditViewModel;
import com.melnoro.account.ui.state.VipFeaturesViewModel;
import com.melnoro.account.ui.state.WebDAVConfigViewModel;

import action.ActionUtils;
import app.login.OnCompleteCallback;
import functions.ObjectPredicate;
import functions.ResultConsumer;
import listener.ListenerHolder;
import logging.AmountTextWatcher;
import app.model.IntHolder;
import app.permission.PermissionCallback;
import app.permission.PermissionCallbackImpl;
import app.permission.PermissionFragment;
import errors.ErrorLog;
import util.LoadingCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The kind is fixed at construction, so one instance serves one role. Most methods cast target to
 * the type their kind expects without checking, so each method may only be called on an instance
 * built for it.
 */
public final class CallbackDispatcher implements InverseBindingListener, ResultConsumer, PermissionCallback, ObjectPredicate, OnChartValueSelectedListener, Callback, LoadingCallback {
    /**
     * The shared dispatcher, created on the first getInstance call with kind 24 and a synchronized
     * HashMap of action listeners.
     */
    public static CallbackDispatcher instance;
    // selects the behaviour of the shared callbacks; target holds the object it works on
    public final int kind;
    /**
     * Its runtime type must match what the kind's method casts it to. That may be a data binding,
     * an emitter, a map, a pie chart, a Class, a payment task, MainActivity or a permission
     * callback.
     */
    public Object target;

    /**
     * Stores the caller's target unchanged; nothing here checks that its type suits the kind.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Creates the shared kind-24 dispatcher on the first call and gives it a synchronized HashMap.
     * getListener, setListener and setListenerWithAction all lock on that map, and later calls
     * return the same object.
     */
    public static CallbackDispatcher getInstance() {
        if (instance == null) {
            // The int constructor leaves the target null for kind 24, so the map is attached here.
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(24);
            callbackDispatcher.target = Collections.synchronizedMap(new HashMap());
            Object obj = callbackDispatcher.target;
            if (obj == null) {
                callbackDispatcher.target = Collections.synchronizedMap(new HashMap());
            }
            instance = callbackDispatcher;
        }
        return instance;
    }

    /**
     * Kind 24 starts with a null target for getInstance to fill. Every other kind gets an empty
     * insertion-ordered LinkedHashMap, the form toJsonString and the String constructor work with.
     */
    public CallbackDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 24:
                return;
            default:
                this.target = new LinkedHashMap();
                return;
        }
    }

    @Override // androidx.databinding.InverseBindingListener
    public final void onChange() {
        // Each kind maps one view's current text or checked state into one view-model field of the
        // binding that creates it with that kind; any other kind is treated as the account-category tab. A missing view model or field
        // means the change is ignored.
        switch (this.kind) {
            // The debt name goes into the DebtInfoParam currently held by saveEvent. The object is
            // changed in place and no new LiveData value is set, so nothing is written while
            // saveEvent is still empty.
            case 0:
                FragmentDebtInfoAddBindingImpl binding = (FragmentDebtInfoAddBindingImpl) this.target;
                String textString = TextViewBindingAdapter.getTextString(binding.textName);
                DebtInfoAddViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    LiveData<DebtInfoParam> liveData = viewModel.saveEvent;
                    if (liveData != null) {
                        DebtInfoParam value = liveData.getValue();
                        if (value != null) {
                            value.setName(textString);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                FragmentDialogDeleteTipBindingImpl binding2 = (FragmentDialogDeleteTipBindingImpl) this.target;
                String textString2 = TextViewBindingAdapter.getTextString(binding2.mboundView1);
                DeleteTipViewModel viewModel2 = binding2.mViewModel;
                if (viewModel2 != null) {
                    ObservableField<String> observableField = viewModel2.name;
                    if (observableField != null) {
                        observableField.set(textString2);
                        return;
                    }
                    return;
                }
                return;
            // Copies a check box state rather than text; set autoboxes the boolean into the
            // ObservableField<Boolean>.
            case 2:
                FragmentDialogReconciliationTipBindingImpl binding3 = (FragmentDialogReconciliationTipBindingImpl) this.target;
                boolean isChecked = binding3.mboundView1.isChecked();
                ReconciliationTipViewModel viewModel3 = binding3.mViewModel;
                if (viewModel3 != null) {
                    ObservableField<Boolean> observableField2 = viewModel3.checked;
                    if (observableField2 != null) {
                        observableField2.set(isChecked);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                FragmentGesturePasswordSettingBinding binding4 = (FragmentGesturePasswordSettingBindingImpl) this.target;
                String textString3 = TextViewBindingAdapter.getTextString(binding4.hintTextView);
                GesturePasswordSettingViewModel viewModel4 = binding4.mViewModel;
                if (viewModel4 != null) {
                    ObservableField<String> observableField3 = viewModel4.tipText;
                    if (observableField3 != null) {
                        observableField3.set(textString3);
                        return;
                    }
                    return;
                }
                return;
            // The login binding uses kinds 4, 30 and 31 for its account, password and agreement
            // views, and each instance updates only its own field.
            case 4:
                FragmentLoginBinding binding5 = (FragmentLoginBindingImpl) this.target;
                String textString4 = TextViewBindingAdapter.getTextString(binding5.accountEditText);
                LoginViewModel viewModel5 = binding5.loginViewModel;
                if (viewModel5 != null) {
                    ObservableField<String> observableField4 = viewModel5.account;
                    if (observableField4 != null) {
                        observableField4.set(textString4);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                FragmentNameEditBindingImpl binding6 = (FragmentNameEditBindingImpl) this.target;
                String textString5 = TextViewBindingAdapter.getTextString(binding6.nameInput);
                NameEditViewModel nameEditViewModel = binding6.mNameEditViewModel;
                if (nameEditViewModel != null) {
                    ObservableField<String> observableField5 = nameEditViewModel.text;
                    if (observableField5 != null) {
                        observableField5.set(textString5);
                        return;
                    }
                    return;
                }
                return;
            // The points-activity page uses kind 6 for its description and kind 36 for its name,
            // each guarded by the same null checks.
            case 6:
                FragmentPointsActivityEditBindingImpl binding7 = (FragmentPointsActivityEditBindingImpl) this.target;
                String textString6 = TextViewBindingAdapter.getTextString(binding7.descriptionEdit);
                PointsActivityEditViewModel pointsActivityEditViewModel = binding7.viewModel;
                if (pointsActivityEditViewModel != null) {
                    ObservableField<String> observableField6 = pointsActivityEditViewModel.activityDesc;
                    if (observableField6 != null) {
                        observableField6.set(textString6);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                FragmentReimbursementDocumentDditBindingImpl binding8 = (FragmentReimbursementDocumentDditBindingImpl) this.target;
                String textString7 = TextViewBindingAdapter.getTextString(binding8.mboundView4);
                ReimbursementDocumentEditViewModel reimbursementDocumentEditViewModel = binding8.mViewModel;
                if (reimbursementDocumentEditViewModel != null) {
                    ObservableField<String> observableField7 = reimbursementDocumentEditViewModel.name;
                    if (observableField7 != null) {
                        observableField7.set(textString7);
                        return;
                    }
                    return;
                }
                return;
            // Here the confirm-password view is the one copied into the view model's password
            // field.
            case 8:
                FragmentResetPasswordBinding binding9 = (FragmentResetPasswordBindingImpl) this.target;
                String textString8 = TextViewBindingAdapter.getTextString(binding9.confirmPasswordEdit);
                ResetPasswordViewModel resetPasswordViewModel = binding9.viewModel;
                if (resetPasswordViewModel != null) {
                    ObservableField<String> observableField8 = resetPasswordViewModel.password;
                    if (observableField8 != null) {
                        observableField8.set(textString8);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                FragmentTagCategoryEditBindingImpl binding10 = (FragmentTagCategoryEditBindingImpl) this.target;
                String textString9 = TextViewBindingAdapter.getTextString(binding10.nameEdit);
                TagCategoryEditViewModel tagCategoryEditViewModel = binding10.viewModel;
                if (tagCategoryEditViewModel != null) {
                    ObservableField<String> observableField9 = tagCategoryEditViewModel.name;
                    if (observableField9 != null) {
                        observableField9.set(textString9);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                FragmentTagsEditBindingImpl binding11 = (FragmentTagsEditBindingImpl) this.target;
                String textString10 = TextViewBindingAdapter.getTextString(binding11.remarkEdit);
                TagsEditViewModel tagsEditViewModel = binding11.mViewModel;
                if (tagsEditViewModel != null) {
                    ObservableField<String> observableField10 = tagsEditViewModel.remarkText;
                    if (observableField10 != null) {
                        observableField10.set(textString10);
                        return;
                    }
                    return;
                }
                return;
            // The agreement check box drives agreementVisible through setValue, which LiveData
            // allows only on the main thread.
            case 11:
                FragmentVipFeaturesBindingImpl binding12 = (FragmentVipFeaturesBindingImpl) this.target;
                boolean isChecked2 = binding12.agreementCheckBox.isChecked();
                VipFeaturesViewModel vipFeaturesViewModel = binding12.featuresViewModel;
                if (vipFeaturesViewModel != null) {
                    MutableLiveData<Boolean> mutableLiveData = vipFeaturesViewModel.agreementVisible;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(Boolean.valueOf(isChecked2));
                        return;
                    }
                    return;
                }
                return;
            case 12:
                FragmentWebDavConfigBindingImpl binding13 = (FragmentWebDavConfigBindingImpl) this.target;
                String textString11 = TextViewBindingAdapter.getTextString(binding13.passwordEditText);
                WebDAVConfigViewModel webDAVConfigViewModel = binding13.mWebDavConfigViewModel;
                if (webDAVConfigViewModel != null) {
                    ObservableField<String> observableField11 = webDAVConfigViewModel.password;
                    if (observableField11 != null) {
                        observableField11.set(textString11);
                        return;
                    }
                    return;
                }
                return;
            // The selection goes straight onto the row's FileVo item rather than a view model, and
            // a row with no item bound ignores the change.
            case 13:
                ItemFileVoBindingImpl binding14 = (ItemFileVoBindingImpl) this.target;
                boolean isChecked3 = binding14.checkBox.isChecked();
                FileVo fileVo = binding14.mFileVo;
                if (fileVo != null) {
                    fileVo.setSelected(isChecked3);
                    return;
                }
                return;
            case 30: {
                FragmentLoginBindingImpl b = (FragmentLoginBindingImpl) this.target;
                if (b.loginViewModel != null && b.loginViewModel.password != null) b.loginViewModel.password.set(TextViewBindingAdapter.getTextString(b.passwordEditText));
                return;
            }
            // showLoginAgreement is written only when it is a MutableLiveData; see setChecked.
            case 31: {
                FragmentLoginBindingImpl b = (FragmentLoginBindingImpl) this.target;
                if (b.loginViewModel != null) setChecked(b.loginViewModel.showLoginAgreement, b.agreeCheckBox);
                return;
            }
            // The delete-tip dialog has two bound views. Kind 1 copies its text into name, and
            // this kind copies its check box into checked.
            case 32: {
                FragmentDialogDeleteTipBindingImpl b = (FragmentDialogDeleteTipBindingImpl) this.target;
                if (b.mViewModel != null && b.mViewModel.checked != null) b.mViewModel.checked.set(b.mboundView2.isChecked());
                return;
            }
            case 33: {
                FragmentForgetPasswordBindingImpl b = (FragmentForgetPasswordBindingImpl) this.target;
                if (b.mViewModel != null && b.mViewModel.phone != null) b.mViewModel.phone.set(TextViewBindingAdapter.getTextString(b.phoneEdit));
                return;
            }
            case 34: {
                FragmentSvgIconSearchBindingImpl b = (FragmentSvgIconSearchBindingImpl) this.target;
                if (b.viewModel != null && b.viewModel.keyword != null) b.viewModel.keyword.set(TextViewBindingAdapter.getTextString(b.searchEditText));
                return;
            }
            case 35: {
                // As with kind 13, the check box state is set on the bound row item itself, and a
                // row without an item is skipped.
                ItemDavDataBindingImpl b = (ItemDavDataBindingImpl) this.target;
                if (b.davData != null) b.davData.setSelected(b.checkBox.isChecked());
                return;
            }
            case 36: {
                FragmentPointsActivityEditBindingImpl b = (FragmentPointsActivityEditBindingImpl) this.target;
                if (b.viewModel != null && b.viewModel.activityName != null) b.viewModel.activityName.set(TextViewBindingAdapter.getTextString(b.nameEdit));
                return;
            }
            case 37: {
                FragmentTagsEditBindingImpl b = (FragmentTagsEditBindingImpl) this.target;
                if (b.mViewModel != null && b.mViewModel.nameText != null) b.mViewModel.nameText.set(TextViewBindingAdapter.getTextString(b.nameEdit));
                return;
            }
            // As with kind 0, the name is set on the AccountBookEditParam held by accountBook. The
            // view model, the LiveData and its value are each checked for null before the cast.
            case 38: {
                FragmentAccountBookEditBindingImpl b = (FragmentAccountBookEditBindingImpl) this.target;
                if (b.mViewModel != null && b.mViewModel.accountBook != null && b.mViewModel.accountBook.getValue() != null) {
                    ((AccountBookEditParam) b.mViewModel.accountBook.getValue()).setName(TextViewBindingAdapter.getTextString(b.accountNameText));
                }
                return;
            }
            // Kinds 40 to 55 share one settings binding, and the inner switch picks the pair. For
            // example, kind 49 writes vibrationCheck into billKeyVibrationEnabled.
            case 40: case 41: case 42: case 43: case 44: case 45: case 46: case 47:
            case 48: case 49: case 50: case 51: case 52: case 53: case 54: case 55: {
                // One case per switch of the operate settings page, in the order the binding
                // creates them.
                FragmentOperateSettingBindingImpl b = (FragmentOperateSettingBindingImpl) this.target;
                OperateSettingViewModel vm = b.mViewModel;
                // Without a view model there is nowhere to write, so any switch on the page is
                // ignored.
                if (vm == null) {
                    return;
                }
                switch (this.kind) {
                    case 40: setChecked(vm.hideTaskEnabled, b.hideTaskCheck); return;
                    case 41: setChecked(vm.billSelectStyleEnabled, b.billSelectStyleCheck); return;
                    case 42: setChecked(vm.biometricPromptAppLockEnabled, b.permissionCheck); return;
                    case 43: setChecked(vm.appLockEnabled, b.appLockCheck); return;
                    case 44: setChecked(vm.copyBillDirectEditEnabled, b.copyBillDirectEditCheck); return;
                    case 45: setChecked(vm.creditCardSelectorInterestFreeSortEnabled, b.creditCardSortCheck); return;
                    case 46: setChecked(vm.billCategoryEnabled, b.accountDescCheck); return;
                    case 47: setChecked(vm.billExportEnabled, b.repeatShowEltaRioCheck); return;
                    case 48: setChecked(vm.consumeIncomeSwitchEnabled, b.consumeIncomeCheck); return;
                    case 49: setChecked(vm.billKeyVibrationEnabled, b.vibrationCheck); return;
                    case 50: setChecked(vm.multiCurrencyEnabled, b.multiCurrencyCheck); return;
                    case 51: setChecked(vm.yearBillDateEnabled, b.yearBillDateCheck); return;
                    case 52: setChecked(vm.billSortEnabled, b.fastRecordCheck); return;
                    case 53: setChecked(vm.billRemindEnabled, b.secondCategoryCheck); return;
                    case 54: setChecked(vm.monthBillCollectEnabled, b.monthBillCollectCheck); return;
                    // Only kind 55 can reach this branch, because the outer case admits 40 to 55
                    // and each lower kind returns above.
                    default: setChecked(vm.weekBillCollectEnabled, b.weekBillCollectCheck); return;
                }
            }
            // Every kind without its own case lands here, including 17, 23 and 24, whose targets
            // are an emitter or maps. Calling onChange on those instances would fail the cast to
            // the tab binding.
            default:
                LayoutTabAccountCategoryBindingImpl binding15 = (LayoutTabAccountCategoryBindingImpl) this.target;
                String textString12 = TextViewBindingAdapter.getTextString(binding15.mboundView3);
                AccountCategoryFilterViewModel accountCategoryFilterViewModel = binding15.mCategoryFilterViewModel;
                if (accountCategoryFilterViewModel != null) {
                    ObservableField<String> observableField12 = accountCategoryFilterViewModel.selectedParent;
                    if (observableField12 != null) {
                        observableField12.set(textString12);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    // Writes a check box state into a view model LiveData, as the switches of a settings page bind it.
    private static void setChecked(LiveData<Boolean> data, CompoundButton view) {
        // A null or read-only LiveData fails the instanceof test, so the value is dropped. The
        // view itself must not be null.
        if (data instanceof MutableLiveData) {
            ((MutableLiveData<Boolean>) data).setValue(view.isChecked());
        }
    }

    /**
     * Writes each map entry as a two-element array in insertion order. For example, a map of a to
     * 1 and b to 2 becomes [["a","1"],["b","2"]], which the String constructor reads back.
     */
    public String toJsonString() {
        try {
            JSONArray jSONArray = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.target).entrySet()) {
                JSONArray jSONArray2 = new JSONArray();
                jSONArray2.put(entry.getKey()).put(entry.getValue());
                jSONArray.put(jSONArray2);
            }
            return jSONArray.toString();
        } catch (Throwable th) {
            ErrorLog.log(th);
            return new JSONArray().toString();
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kind 17 turns a response into a one-item stream; any other kind treats the argument as a
        // File for MainActivity.
        switch (this.kind) {
            case 17:
                BaseResp resp = (BaseResp) obj;
                io.reactivex.rxjava3.core.ObservableEmitter<Object> emitter = (io.reactivex.rxjava3.core.ObservableEmitter<Object>) this.target;
                // The errCode is wrapped in IntHolder and the emitter is completed straight after,
                // so subscribers get exactly one value per response.
                emitter.onNext(new IntHolder(resp.errCode));
                emitter.onComplete();
                return;
            default:
                File file = (File) obj;
                ((MainActivity) this.target).sharedViewModel.fileEvent.setValue(file);
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // The toast is shown whatever the target is, but the loading dialog is hidden only when
        // the target is a BaseFragment.
        ToastUtils.showLong(R.string.ui_feedback_failed_c04ebf0);
        if (this.target instanceof BaseFragment) {
            ((BaseFragment) this.target).hideLoading();
        }
    }

    /**
     * Takes the listener out: the holder is removed under the same lock as the lookup, so a second
     * call for the same action returns null until a listener is registered again.
     */
    public final OnCompleteCallback getListener(String str) {
        ListenerHolder listenerHolder;
        // A null action is logged and answered with null without touching the map.
        if (str == null) {
            AmountTextWatcher.logMessage("openSDK_LOG.UIListenerManager", "getListnerWithAction action is null!");
            return null;
        }
        // Locking on the map itself matches the lock a Collections.synchronizedMap uses
        // internally, so the get and remove happen as one step.
        synchronized ((Map) this.target) {
            listenerHolder = (ListenerHolder) ((Map) this.target).get(str);
            ((Map) this.target).remove(str);
        }
        // Nothing was registered for this action, or it was already taken.
        if (listenerHolder == null) {
            return null;
        }
        return listenerHolder.listener;
    }

    /**
     * Registers by request code: ActionUtils turns the code into an action name, and an unknown
     * code is logged and dropped. A later registration for the same action replaces the earlier
     * one.
     */
    public final void setListener(int i, OnCompleteCallback obj) {
        String action = ActionUtils.actionForRequestCode(i);
        if (action == null) {
            AmountTextWatcher.logMessage("openSDK_LOG.UIListenerManager", "setListener action is null! rquestCode=" + i);
            return;
        }
        synchronized ((Map) this.target) {
            ListenerHolder listenerHolder = (ListenerHolder) ((Map) this.target).put(action, new ListenerHolder(obj));
        }
    }

    public final OnCompleteCallback setListenerWithAction(String str, OnCompleteCallback obj) {
        ConcurrentHashMap actionMap = ActionUtils.actionMap;
        // Only these seven action names are accepted. The listener replaced under that name is
        // returned, or null when there was none.
        if ("shareToQQ".equals(str) || "shareToQzone".equals(str) || "addToQQFavorites".equals(str)
                || "sendToMyComputer".equals(str) || "shareToTroopBar".equals(str) || "action_login".equals(str)
                || "action_request".equals(str)) {
            ListenerHolder listenerHolder;
            synchronized ((Map) this.target) {
                listenerHolder = (ListenerHolder) ((Map) this.target).put(str, new ListenerHolder(obj));
            }
            if (listenerHolder == null) {
                return null;
            }
            return listenerHolder.listener;
        }
        // Rejected names leave the map untouched and return null, the same result as a first
        // registration.
        AmountTextWatcher.logMessage("openSDK_LOG.UIListenerManager", "setListnerWithAction fail, action = " + str);
        return null;
    }

    /**
     * Clearing the selection leaves the last center text in place.
     */
    @Override // com.github.mikephil.charting.listener.OnChartValueSelectedListener
    public final void onNothingSelected() {
    }

    @Override // com.github.mikephil.charting.listener.OnChartValueSelectedListener
    public final void onValueSelected(Entry entry, Highlight highlight) {
        // Only pie slices change the chart. The center shows the slice label, a space and its
        // value, so label Food with y 12.5 gives "Food 12.5".
        if (entry instanceof PieEntry) {
            ((PieChart) this.target).setCenterText(((PieEntry) entry).getLabel() + " " + entry.getY());
        }
    }

    @Override
    public final boolean test(Object obj) {
        // The target is a Class and the result is Class.isInstance: true for that class or any
        // subtype, false for null.
        return ((Class) this.target).isInstance(obj);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // Any HTTP response, including an error status, shows the sent message and hides the
        // sending page's loading dialog; onFailure shows the failure text and hides it too. The float view's
        // feedback button has no loading dialog.
        ToastUtils.showLong(R.string.ui_feedback_sent_c414f1a);
        if (this.target instanceof BaseFragment) {
            ((BaseFragment) this.target).hideLoading();
        }
    }

    /**
     * Rebuilds the ordered map from toJsonString's output. Each element must be a two-item array
     * whose first and second items are read as strings for key and value.
     */
    public CallbackDispatcher(String str) {
        this.kind = 23;
        this.target = new LinkedHashMap();
        try {
            JSONArray jSONArray = new JSONArray(str);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONArray jSONArray2 = jSONArray.getJSONArray(i);
                ((LinkedHashMap) this.target).put(jSONArray2.getString(0), jSONArray2.getString(1));
            }
        } catch (Throwable th) {
            // A malformed string stops parsing at the bad element; pairs read before it stay in
            // the map and the error is logged.
            ErrorLog.log(th);
        }
    }

    /**
     * The target is a payment task, and this callback only closes that task's loading view.
     */
    @Override // util.LoadingCallback
    public final void dismiss() {
        ((PayTask) this.target).dismissLoading();
    }

    @Override // app.permission.PermissionCallback
    public final void onPermissionsResult(ArrayList arrayList, boolean z) {
        PermissionCallbackImpl permissionCallbackImpl = (PermissionCallbackImpl) this.target;
        if (permissionCallbackImpl.fragment.isAdded()) {
            int[] iArr = new int[permissionCallbackImpl.permissions.size()];
            for (int i = 0; i < permissionCallbackImpl.permissions.size(); i++) {
                // 0 and -1 are the platform's granted and denied codes, so every permission is
                // reported granted except background location. For example, [CAMERA,
                // ACCESS_BACKGROUND_LOCATION] gives [0, -1].
                iArr[i] = "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permissionCallbackImpl.permissions.get(i)) ? -1 : 0;
            }
            PermissionFragment permissionFragment = permissionCallbackImpl.fragment;
            int i2 = permissionCallbackImpl.requestCode;
            ArrayList arrayList2 = permissionCallbackImpl.permissions;
            // The stored request code and permission order go back to the fragment, so the results
            // line up index by index with the request.
            permissionFragment.onRequestPermissionsResult(i2, (String[]) arrayList2.toArray(new String[0]), iArr);
        }
    }

    @Override // app.permission.PermissionCallback
    public final void onSettingsResult(boolean z) {
        PermissionCallbackImpl permissionCallbackImpl = (PermissionCallbackImpl) this.target;
        if (z && permissionCallbackImpl.fragment.isAdded()) {
            int[] iArr = new int[permissionCallbackImpl.permissions.size()];
            Arrays.fill(iArr, 0);
            PermissionFragment permissionFragment = permissionCallbackImpl.fragment;
            int i = permissionCallbackImpl.requestCode;
            ArrayList arrayList = permissionCallbackImpl.permissions;
            permissionFragment.onRequestPermissionsResult(i, (String[]) arrayList.toArray(new String[0]), iArr);
        }
    }
}
