/*
 * Drives the custom currency exchange dialog. Five observables of
 * CustomCurrenciesExchangeDialogViewModel are mirrored onto the views as text, images, a tint and
 * a color. Two text watchers are attached to the edit fields, and three click listeners route into
 * _internalCallbackOnClick, which uses the presenter's fragment to navigate back, open the code
 * editor, or validate and start the save. Each observable owns one dirty bit, set from
 * onFieldChange. setVariable sets the view-model and presenter bits, and invalidateAll sets 0x80.
 * executeBindings consumes the bits and updates only the views whose mask matches, so a single
 * field change touches only its own views.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.page.CurrencyExchangeRunnable;
import com.melnoro.account.ui.page.CustomCurrenciesExchangeCapture;
import com.melnoro.account.ui.page.CustomCurrenciesExchangeDialogFragment;
import com.melnoro.account.ui.page.NameEditFragmentArgs;
import com.melnoro.account.ui.state.CustomCurrenciesExchangeDialogViewModel;

import app.data.query.AmountTextWatcher;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import java.util.HashMap;

import listeners.ClickCallback;

import app.core.BackgroundExecutor;

public class FragmentCustomCurrenciesExchangeDialogBindingImpl extends FragmentCustomCurrenciesExchangeDialogBinding implements ClickCallback {

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.viewModel = (CustomCurrenciesExchangeDialogViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            this.presenter = (CustomCurrenciesExchangeCapture) variable;
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrencyName((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelExchangeRate((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelCurrency((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTheme((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelCurrencyCode((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrencyName(ObservableField viewModelCurrencyName, int fieldId) {
        // Only fieldId 0 is treated as a change to the whole value; any other id returns false and
        // leaves the bits alone. The four handlers below follow the same pattern, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExchangeRate(ObservableField viewModelExchangeRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(MutableLiveData viewModelCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTheme(ObservableField viewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrencyCode(MutableLiveData viewModelCurrencyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a notification that arrives
            // during this pass sets a new bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelCurrencyName = null;
        String viewModelExchangeRate = null;
        CurrencyEnums viewModelCurrencyValue = null;
        Theme viewModelThemeValue = null;
        LiveData viewModelCurrencyCode = null;
        int viewModelThemeColorAccent = 0;
        String viewModelCurrencyLocalName = null;
        CustomCurrenciesExchangeDialogViewModel viewModel = this.viewModel;
        ObservableField viewModelCurrencyName1 = null;
        int viewModelCurrencyLogoResId = 0;
        LiveData viewModelCurrency = null;
        ObservableField viewModelExchangeRate1 = null;
        ColorStateList viewModelThemeColorStateList = null;
        String viewModelCurrencyCodeValue = null;
        ObservableField viewModelTheme = null;

        // 0xbf covers every bit except the presenter's 0x40, so none of these reads run when only
        // the presenter changed.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is 0x80, 0x20 or 0x1. For example, if currencyName notifies, onFieldChange(0)
            // sets 0x1. The next pass then enters only this branch and only the nameEdit text
            // update below, and every other view is left alone.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currencyName
                        viewModelCurrencyName1 = viewModel.currencyName;
                    }
                    // Puts the current field into slot 0, replacing whatever was registered there.
                    // Notifications from a field of a replaced view model then no longer reach
                    // onFieldChange.
                    updateRegistration(0, viewModelCurrencyName1);


                    if (viewModelCurrencyName1 != null) {
                        // read viewModel.currencyName.get()
                        viewModelCurrencyName = (String) viewModelCurrencyName1.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exchangeRate
                        viewModelExchangeRate1 = viewModel.exchangeRate;
                    }
                    updateRegistration(1, viewModelExchangeRate1);


                    if (viewModelExchangeRate1 != null) {
                        // read viewModel.exchangeRate.get()
                        viewModelExchangeRate = (String) viewModelExchangeRate1.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currency
                        viewModelCurrency = viewModel.currency;
                    }
                    // LiveData goes through a separate registration call. Slot 2 maps back to
                    // onChangeViewModelCurrency.
                    updateLiveDataRegistration(2, viewModelCurrency);


                    if (viewModelCurrency != null) {
                        // read viewModel.currency.getValue()
                        viewModelCurrencyValue = (CurrencyEnums) viewModelCurrency.getValue();
                    }


                    // With no currency, the local name stays null and the logo id stays 0, and
                    // those defaults are still pushed to nameLabel and flagImage.
                    if (viewModelCurrencyValue != null) {
                        // read viewModel.currency.getValue().getLocalName()
                        viewModelCurrencyLocalName = viewModelCurrencyValue.getLocalName();
                        // read viewModel.currency.getValue().getLogoResId()
                        viewModelCurrencyLogoResId = viewModelCurrencyValue.getLogoResId();
                    }
            }
            // 0xb8 joins theme (0x8) and currency code (0x10) because setSymbolText needs both
            // values. If either one changes, both are reread and re-registered.
            if ((dirtyFlags & 0xb8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.theme
                        viewModelTheme = viewModel.theme;
                        // read viewModel.currencyCode
                        viewModelCurrencyCode = viewModel.currencyCode;
                    }
                    updateRegistration(3, viewModelTheme);
                    updateLiveDataRegistration(4, viewModelCurrencyCode);


                    if (viewModelTheme != null) {
                        // read viewModel.theme.get()
                        viewModelThemeValue = (Theme) viewModelTheme.get();
                    }
                    if (viewModelCurrencyCode != null) {
                        // read viewModel.currencyCode.getValue()
                        viewModelCurrencyCodeValue = (String) viewModelCurrencyCode.getValue();
                    }


                    // 0xa8 narrows the work to theme changes. The accent color and tint list are
                    // recomputed for a new theme, a new view model or a full pass, but not when
                    // only the currency code changed.
                    if ((dirtyFlags & 0xa8L) != 0) {

                            if (viewModelThemeValue != null) {
                                // read viewModel.theme.get().getColorAccent()
                                viewModelThemeColorAccent = viewModelThemeValue.getColorAccent();
                            }
                            if (viewModelThemeValue != null) {
                                // read viewModel.theme.get().getColorStateList(viewModel.theme.get().getColorAccent())
                                viewModelThemeColorStateList = viewModelThemeValue.getColorStateList(viewModelThemeColorAccent);
                            }
                    }
            }
        }
        // Listeners and watchers are attached only on a full pass. Only invalidateAll sets 0x80,
        // and the constructor calls it once after creating the listeners.
        if ((dirtyFlags & 0x80L) != 0) {
            this.backIcon.setOnClickListener(this.backClickListener);
            this.saveText.setOnClickListener(this.currencyCodeClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.rateEdit, null, null, null, this.rateTextWatcher);
            BindingAdapters.setThrottledClickListener(this.rateLabel, this.confirmClickListener);
        }
        if ((dirtyFlags & 0xb8L) != 0) {
            // Runs for either a theme or a code change, with both values freshly read in the 0xb8
            // branch.
            ColorResolver.setSymbolText(this.saveText, viewModelCurrencyCodeValue, viewModelThemeValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, viewModelCurrencyName);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Image tint lists exist from API 21 on
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.logoImage.setImageTintList(viewModelThemeColorStateList);
            }
            // Receives 0 as the color when the theme is null.
            ColorBindingAdapter.applyColor(viewModelThemeColorAccent, this.rateLabel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            BindingAdapters.loadNightModeImage(this.flagImage, viewModelCurrencyLogoResId);
            TextViewBindingAdapter.setText(this.nameLabel, viewModelCurrencyLocalName);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.rateEdit, viewModelExchangeRate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int flag, View callbackArg_0) {
        // Flag 1 navigates up, 2 opens the currency-code editor, and 3 validates the form and
        // saves. The listeners built in the constructor carry these same numbers.
        switch(flag) {
            case (1) : {
                // presenter
                CustomCurrenciesExchangeCapture presenter = this.presenter;
                // With a null presenter the click does nothing.
                if (presenter != null) {
                    CustomCurrenciesExchangeDialogFragment fragment = presenter.fragment;
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            case (2) : {
                // presenter
                CustomCurrenciesExchangeCapture presenter = this.presenter;
                if (presenter != null) {
                    CustomCurrenciesExchangeDialogFragment fragment = presenter.fragment;
                    String hint = fragment.getString(R.string.ui_enter_currency_code_prompt);
                    String title = fragment.getString(R.string.ui_currency_code);
                    // The view model's current code is sent as the name argument. It may be null
                    // if the LiveData has no value yet.
                    String name = fragment.customCurrenciesExchangeDialogViewModel.currencyCode.getValue();
                    HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("hint", hint, "title", title);
                    map.put("name", name);
                    map.put("inputType", 1);
                    map.put("target", "CustomCurrenciesExchangeDialogFragment");
                    fragment.navigate(R.id.action_customCurrenciesExchangeDialogFragment_to_nameEditFragment,
                            new NameEditFragmentArgs(map).toBundle());
                }
                break;
            }
            case (3) : {
                // presenter
                CustomCurrenciesExchangeCapture presenter = this.presenter;
                if (presenter != null) {
                    CustomCurrenciesExchangeDialogFragment fragment = presenter.fragment;
                    // Without a current user the click does nothing and no message is shown.
                    if (fragment.sharedViewModel.getCurrentUser().getValue() != null) {
                        if (ObjectUtils.isEmpty((CharSequence) fragment.customCurrenciesExchangeDialogViewModel.currencyName.get())) {
                            ToastUtils.showLong(R.string.ui_enter_a_currency_name_5d0b54d);
                            // break leaves the whole switch, so an empty name stops the click
                            // before the rate is checked, and nothing is saved.
                            break;
                        }
                        if (ObjectUtils.isEmpty((CharSequence) fragment.customCurrenciesExchangeDialogViewModel.exchangeRate.get())) {
                            ToastUtils.showLong(R.string.ui_enter_exchange_rate_9e59a9a);
                            break;
                        }
                        // The save runs on the shared background executor rather than on the
                        // clicking thread, with the presenter handed to CurrencyExchangeRunnable.
                        BackgroundExecutor.executor.execute(new CurrencyExchangeRunnable(presenter, 0));
                    }
                }
                break;
            }
        }
    }

    /**
     * Both watchers are attached to nameEdit and rateEdit in the full-pass branch of
     * executeBindings.
     */
    public final AmountTextWatcher nameTextWatcher = new AmountTextWatcher(this, 34);
    public final AmountTextWatcher rateTextWatcher = new AmountTextWatcher(this, 27);
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x80 before any
     * bind.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public final AppCompatTextView saveText;
    public final EditText nameEdit;
    public final ImageView logoImage;
    public final ImageView flagImage;
    public final TextView nameLabel;
    public final EditText rateEdit;
    public final Button rateLabel;
    public final BindingClickListener backClickListener;
    public final BindingClickListener confirmClickListener;
    public final BindingClickListener currencyCodeClickListener;

    public FragmentCustomCurrenciesExchangeDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots: the root FrameLayout at 0, then the eight bound views at 1 to 8 in the order
        // they are assigned below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }
    private FragmentCustomCurrenciesExchangeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the back icon, which the base class stores.
        super(bindingComponent, root, (IconTextView) bindings[1]);
        // Clears each mapped view's tag once mapBindings has used it.
        this.backIcon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.saveText = (AppCompatTextView) bindings[2];
        this.saveText.setTag(null);
        this.nameEdit = (EditText) bindings[3];
        this.nameEdit.setTag(null);
        this.logoImage = (ImageView) bindings[4];
        this.logoImage.setTag(null);
        this.flagImage = (ImageView) bindings[5];
        this.flagImage.setTag(null);
        this.nameLabel = (TextView) bindings[6];
        this.nameLabel.setTag(null);
        this.rateEdit = (EditText) bindings[7];
        this.rateEdit.setTag(null);
        this.rateLabel = (Button) bindings[8];
        this.rateLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new BindingClickListener(this, 1, 2);
        this.confirmClickListener = new BindingClickListener(this, 3, 2);
        this.currencyCodeClickListener = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 on its own. Every mask in executeBindings contains it, so the next
                // pass rereads all values, re-registers all observables and re-attaches the
                // listeners.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by setVariable, onFieldChange or invalidateAll means a pass is still
            // due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.currencyName
        flag 1 (0x2L): viewModel.exchangeRate
        flag 2 (0x4L): viewModel.currency
        flag 3 (0x8L): viewModel.theme
        flag 4 (0x10L): viewModel.currencyCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): presenter
        flag 7 (0x80L): null
    flag mapping end*/
}
