/*
 * Binds the widget settings screen's 27 mapped views to an AppWidgetSettingViewModel and handles
 * the screen's eight clickable rows through an AppWidgetSettingFragment. When any of nine observed
 * view-model values changes, onFieldChange sets a bit in mDirtyFlags. setVariable and
 * invalidateAll set further bits and request a rebind. executeBindings then takes a snapshot of
 * the flags, clears them, reads only the values whose bits are set and writes them into text
 * views, seek bars, card colours and the rounded preview background. Clicks reach
 * _internalCallbackOnClick with a source id from 1 to 8, and each id opens a dialog, navigates or
 * resets the view model, which starts the observer path again.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.flask.colorpicker.ColorPickerView;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.AppWidgetDisplayFieldsEnums;
import com.melnoro.account.enums.AppWidgetFastEnterPageEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.page.AppWidgetDisplayFieldsFragmentArgs;
import com.melnoro.account.ui.page.AppWidgetFastEnterPageFragmentArgs;
import com.melnoro.account.ui.page.AppWidgetSettingFragment;
import com.melnoro.account.ui.page.MultiCaseClickListener;
import com.melnoro.account.ui.page.AppWidgetOptionClickListener;
import com.melnoro.account.ui.page.ColorChangedListener;
import com.melnoro.account.ui.page.AppWidgetColorListener;
import com.melnoro.account.ui.page.DialogButtonClickListener;
import com.melnoro.account.ui.state.AppWidgetSettingViewModel;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import app.data.query.AmountTextWatcher;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import java.util.HashMap;
import java.util.Optional;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

/**
 * Implements ClickCallback so that each BindingClickListener built in the constructor can route
 * its click back into _internalCallbackOnClick, together with its own source id.
 */
public class FragmentAppWidgetSettingBindingImpl extends FragmentAppWidgetSettingBinding implements ClickCallback {

    /**
     * Installed in executeBindings as the inverse-binding listener of the opacity seek bar
     * (mboundView12). The data-binding library calls it when that bar's progress changes. The
     * constructor argument is passed through unexplained.
     */
    public final AmountTextWatcher opacityListener = new AmountTextWatcher(this, 15);
    /**
     * Same role as opacityListener, but for the second seek bar (mboundView14), which displays the
     * view model's cornerRadius value.
     */
    public final AmountTextWatcher alphaListener = new AmountTextWatcher(this, 20);
    /**
     * Bits of pending work. Bits 0x1 to 0x100 mark the nine observed values, with registration
     * slot n mapping to bit 1<<n. 0x200 marks the fragment, 0x400 the view model and 0x800 a full
     * invalidation. The start value -1 sets every bit, but the constructor's invalidateAll
     * overwrites it with exactly 0x800.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views with no id, taken from fixed indices of the mapped bindings array. Rows 8, 10, 16, 18,
     * 20, 22, 24 and 26 receive click listeners; the others display values or colours.
     */
    public final LinearLayout mboundView10;
    public final AppCompatTextView mboundView11;
    public final SeekBar mboundView12;
    public final AppCompatTextView mboundView13;
    public final SeekBar mboundView14;
    public final AppCompatTextView mboundView15;
    public final LinearLayout mboundView16;
    public final AppCompatTextView mboundView17;
    public final LinearLayout mboundView18;
    public final AppCompatTextView mboundView19;
    public final LinearLayout mboundView20;
    public final CardView mboundView21;
    public final LinearLayout mboundView22;
    public final CardView mboundView23;
    public final LinearLayout mboundView24;
    public final CardView mboundView25;
    public final LinearLayout mboundView26;
    public final LinearLayout mboundView8;
    public final AppCompatTextView mboundView9;
    /**
     * Each click listener carries a source id from 1 to 8 that selects the matching case in
     * _internalCallbackOnClick. For example, mCallback5 carries id 1 and is bound to mboundView8,
     * so that row opens the weekly-trend dialog.
     */
    public final BindingClickListener mCallback11;
    public final BindingClickListener mCallback7;
    public final BindingClickListener mCallback12;
    public final BindingClickListener mCallback8;
    public final BindingClickListener mCallback13;
    public final BindingClickListener mCallback9;
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback10;

    /**
     * Collects the 27 views under the root into an array with mapBindings and passes it on. The
     * private constructor depends on each index holding the exact view type it casts to.
     */
    public FragmentAppWidgetSettingBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 27, null, null));
    }

    private FragmentAppWidgetSettingBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Indices 1 to 7 become the named views of the base class: widgetLayout and the three
        // title and three value text views. Index 0 is the NestedScrollView root.
        super(component, view, (LinearLayout) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
        // Clearing each tag removes the binding markers from the inflated layout. This happens
        // once per view, after the view has been located.
        widgetLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        mboundView10 = (LinearLayout) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (AppCompatTextView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (SeekBar) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (AppCompatTextView) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (SeekBar) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (AppCompatTextView) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (LinearLayout) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (AppCompatTextView) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (LinearLayout) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (AppCompatTextView) bindings[19];
        mboundView19.setTag(null);
        mboundView20 = (LinearLayout) bindings[20];
        mboundView20.setTag(null);
        mboundView21 = (CardView) bindings[21];
        mboundView21.setTag(null);
        mboundView22 = (LinearLayout) bindings[22];
        mboundView22.setTag(null);
        mboundView23 = (CardView) bindings[23];
        mboundView23.setTag(null);
        mboundView24 = (LinearLayout) bindings[24];
        mboundView24.setTag(null);
        mboundView25 = (CardView) bindings[25];
        mboundView25.setTag(null);
        mboundView26 = (LinearLayout) bindings[26];
        mboundView26.setTag(null);
        mboundView8 = (LinearLayout) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (AppCompatTextView) bindings[9];
        mboundView9.setTag(null);
        firstTitleView.setTag(null);
        secondTitleView.setTag(null);
        thirdTitleView.setTag(null);
        firstValueView.setTag(null);
        secondValueView.setTag(null);
        thirdValueView.setTag(null);
        // Links the root view back to this binding instance.
        setRootTag(view);
        // listeners
        mCallback11 = new BindingClickListener(this, 6, 2);
        // The source ids are assigned so that the listener fields and the switch cases line up.
        // mCallback7 (id 2) goes on the appearance row, and mCallback13 (id 8) goes on the
        // restore-defaults row.
        mCallback7 = new BindingClickListener(this, 2, 2);
        mCallback12 = new BindingClickListener(this, 7, 2);
        mCallback8 = new BindingClickListener(this, 3, 2);
        mCallback13 = new BindingClickListener(this, 8, 2);
        mCallback9 = new BindingClickListener(this, 4, 2);
        mCallback5 = new BindingClickListener(this, 1, 2);
        mCallback10 = new BindingClickListener(this, 5, 2);
        // Sets only bit 0x800 and requests a rebind, so the first executeBindings pass installs
        // every listener and reads every value the view model offers.
        invalidateAll();
    }

    /**
     * Dispatches a throttled click by source id. Ids 1 and 2 open single-choice dialogs, 3 and 4
     * navigate to sub-pages, 5 to 7 open colour pickers and 8 restores defaults. Every case reads
     * mFragment only at click time and does nothing while it is null. Unknown ids fall through to
     * the default case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Stays 0 when the stored weekly-trend mode matches none of the three modes, so the first
        // entry is preselected.
        int checkedIndex = 0;
        switch (sourceId) {
            case 1: {
                AppWidgetSettingFragment fragment = mFragment;
                if (fragment != null && fragment.getContext() != null) {
                    String[] labels = {Utils.getApp().getString(R.string.enum_weekly_trend_all),
                            Utils.getApp().getString(R.string.enum_weekly_trend_expense),
                            Utils.getApp().getString(R.string.enum_weekly_trend_income)};
                    // The stored keys line up with the labels by index. The listener receives both
                    // arrays so that it can map a picked row back to its key.
                    String[] modes = {"both", "expense", "income"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext())
                            .setTitle(Utils.getApp().getString(R.string.ui_weekly_bill_trends_d973b51));
                    // Reads the saved choice from the default MMKV instance, falling back to the
                    // first mode when nothing is stored. A stored "income" stops the loop at index
                    // 2, which becomes the preselected row.
                    String currentMode = MMKV.defaultMMKV().getString("newAppWidgetWeeklyTrendMode", modes[0]);
                    for (int index = 0; index < 3; index++) {
                        if (modes[index].equals(currentMode)) {
                            checkedIndex = index;
                            break;
                        }
                    }
                    builder.setSingleChoiceItems(labels, checkedIndex,
                            new AppWidgetOptionClickListener(fragment, modes, labels, 1)).show();
                }
                break;
            }
            case 2: {
                AppWidgetSettingFragment fragment = mFragment;
                if (fragment != null && fragment.getContext() != null) {
                    String[] labels = {Utils.getApp().getString(R.string.enum_widget_appearance_follow),
                            Utils.getApp().getString(R.string.enum_widget_appearance_light),
                            Utils.getApp().getString(R.string.enum_widget_appearance_dark)};
                    String[] modes = {"system", "light", "dark"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext())
                            .setTitle(Utils.getApp().getString(R.string.ui_new_widget_appearance_22b65c1));
                    String currentMode = MMKV.defaultMMKV().getString("newAppWidgetAppearanceMode", modes[0]);
                    // Same lookup as the weekly-trend case, written as a loop. It stops at the
                    // first match, and on reaching 3 without one it resets to 0. A stored "dark"
                    // gives 2; an unrecognised value gives 0.
                    int index = 0;
                    while (true) {
                        if (index >= 3) {
                            index = 0;
                            break;
                        }
                        if (modes[index].equals(currentMode)) {
                            break;
                        }
                        index++;
                    }
                    builder.setSingleChoiceItems(labels, index,
                            new AppWidgetOptionClickListener(fragment, modes, labels, 0)).show();
                    // Returns once the dialog is shown. The break below is reached only when the
                    // fragment or its context is null.
                    return;
                }
                break;
            }
            case 3: {
                AppWidgetSettingFragment fragment = mFragment;
                // The navigation cases check only that the fragment is not hidden; unlike the
                // dialog cases, they do not check its context.
                if (fragment != null && !fragment.isHidden()) {
                    // Wraps the current display-fields text in an argument map, then copies it
                    // into a Bundle under the same key for the navigation action.
                    HashMap values = androidx.documentfile.provider.a_2.mapOfOne("displayFieldsText",
                            fragment.viewModel.displayFieldsText.get());
                    AppWidgetDisplayFieldsFragmentArgs args = new AppWidgetDisplayFieldsFragmentArgs(values);
                    Bundle bundle = new Bundle();
                    HashMap arguments = args.arguments;
                    // Copies the value only when the key is present in the argument map, so the
                    // Bundle carries no key that the arguments lack.
                    if (arguments.containsKey("displayFieldsText")) {
                        bundle.putString("displayFieldsText", (String) arguments.get("displayFieldsText"));
                    }
                    // Navigation takes the action id, the current page name and the Bundle built
                    // above.
                    fragment.navigate(R.id.action_appWidgetSettingFragment_to_appWidgetDisplayFieldsFragment,
                            fragment.getPageName(), bundle);
                    return;
                }
                break;
            }
            case 4: {
                AppWidgetSettingFragment fragment = mFragment;
                if (fragment != null && !fragment.isHidden()) {
                    String fastEnterPageText = fragment.viewModel.fastEnterPageText.get();
                    HashMap values = new HashMap<>();
                    // Unlike case 3, a null fast-enter text is rejected with an exception before
                    // navigation, and nothing in this case catches it.
                    if (fastEnterPageText == null) {
                        throw new IllegalArgumentException("Argument \"fastEnterPageText\" is marked as non-null but was passed a null value.");
                    }
                    values.put("fastEnterPageText", fastEnterPageText);
                    AppWidgetFastEnterPageFragmentArgs args = new AppWidgetFastEnterPageFragmentArgs(values);
                    Bundle bundle = new Bundle();
                    HashMap arguments = args.arguments;
                    if (arguments.containsKey("fastEnterPageText")) {
                        bundle.putString("fastEnterPageText", (String) arguments.get("fastEnterPageText"));
                    }
                    fragment.navigate(R.id.action_appWidgetSettingFragment_to_appWidgetFastEnterPageFragment,
                            fragment.getPageName(), bundle);
                    return;
                }
                break;
            }
            case 5: {
                AppWidgetSettingFragment fragment = mFragment;
                if (fragment != null && fragment.getContext() != null) {
                    // Color.parseColor throws IllegalArgumentException for a colour string it
                    // cannot parse. Because that happens before show(), the catch logs the trace
                    // and no dialog appears.
                    try {
                        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(fragment.getContext());
                        // Reaches into the builder's picker view and its inner AlertDialog.Builder
                        // to set options that the fluent calls do not cover.
                        ColorPickerView pickerView = builder.colorPickerView;
                        AlertDialog.Builder dialogBuilder = builder.builder;
                        dialogBuilder.setTitle(Utils.getApp().getString(R.string.ui_choose_color_91732e2));
                        // Enables the picker's colour edit field. The next line gives that field
                        // the colorTextPrimary text colour.
                        builder.isColorEditEnabled = true;
                        pickerView.setColorEditTextColor(ColorResolver.getColor(Utils.getApp(), R.color.colorTextPrimary));
                        // The starting colour comes from the primary colour currently held in the
                        // view model. Case 5 reads it from LiveData with getValue, while cases 6
                        // and 7 read ObservableFields with get. The default "#ff000000" set by
                        // case 8 parses.
                        builder.initialColor(Color.parseColor(fragment.viewModel.colorPrimaryInt.getValue()));
                        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                        pickerView.setDensity(12);
                        builder.setOnColorSelectedListener(new ColorChangedListener(2));
                        builder.setPositiveButton(fragment.getContext().getString(R.string.str_save), new AppWidgetColorListener(fragment, 1));
                        // Here the negative button offers the theme colour through
                        // MultiCaseClickListener instead of the plain cancel used by cases 6 and
                        // 7.
                        dialogBuilder.setNegativeButton(Utils.getApp().getString(R.string.ui_use_theme_color_98fc983),
                                new MultiCaseClickListener(fragment, 2));
                        builder.build().show();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 6: {
                AppWidgetSettingFragment fragment = mFragment;
                if (fragment != null && fragment.getContext() != null) {
                    try {
                        // Same dialog as case 5, but it starts from colorSecondaryInt and closes
                        // with a plain cancel button.
                        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(fragment.getContext());
                        ColorPickerView pickerView = builder.colorPickerView;
                        AlertDialog.Builder dialogBuilder = builder.builder;
                        dialogBuilder.setTitle(Utils.getApp().getString(R.string.ui_choose_color_91732e2));
                        builder.isColorEditEnabled = true;
                        pickerView.setColorEditTextColor(ColorResolver.getColor(Utils.getApp(), R.color.colorTextPrimary));
                        builder.initialColor(Color.parseColor(fragment.viewModel.colorSecondaryInt.get()));
                        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                        pickerView.setDensity(12);
                        builder.setOnColorSelectedListener(new ColorChangedListener(0));
                        builder.setPositiveButton(fragment.getContext().getString(R.string.str_save), new AppWidgetColorListener(fragment, 2));
                        dialogBuilder.setNegativeButton(Utils.getApp().getString(R.string.str_cancel),
                                new DialogButtonClickListener(1));
                        builder.build().show();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 7: {
                AppWidgetSettingFragment fragment = mFragment;
                if (fragment != null && fragment.getContext() != null) {
                    try {
                        // Same dialog again, starting from colorAccentInt, with its own selection,
                        // save and cancel listener arguments.
                        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(fragment.getContext());
                        ColorPickerView pickerView = builder.colorPickerView;
                        AlertDialog.Builder dialogBuilder = builder.builder;
                        dialogBuilder.setTitle(Utils.getApp().getString(R.string.ui_choose_color_91732e2));
                        builder.isColorEditEnabled = true;
                        pickerView.setColorEditTextColor(ColorResolver.getColor(Utils.getApp(), R.color.colorTextPrimary));
                        builder.initialColor(Color.parseColor(fragment.viewModel.colorAccentInt.get()));
                        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                        pickerView.setDensity(12);
                        builder.setOnColorSelectedListener(new ColorChangedListener(1));
                        builder.setPositiveButton(fragment.getContext().getString(R.string.str_save), new AppWidgetColorListener(fragment, 0));
                        dialogBuilder.setNegativeButton(Utils.getApp().getString(R.string.str_cancel),
                                new DialogButtonClickListener(0));
                        builder.build().show();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 8: {
                // restore the widget defaults
                AppWidgetSettingFragment fragment = mFragment;
                if (fragment != null) {
                    // Each setter notifies this binding through the registration made in
                    // executeBindings and sets the matching dirty bit, so the preview redraws on
                    // the next pass. LiveData.setValue must run on the main thread, which is where
                    // click callbacks run.
                    fragment.viewModel.cornerRadius.setValue(AppWidgetSettingViewModel.DEFAULT_CORNER_RADIUS);
                    // An opacity of 156 out of 255 shows on the opacity label as 61%: 156 / 255 ×
                    // 100 = 61.18, truncated to 61.
                    fragment.viewModel.opacity.setValue(156);
                    fragment.viewModel.colorPrimaryInt.setValue("#ff000000");
                    fragment.viewModel.colorAccentInt.set("#ffffffff");
                    fragment.viewModel.colorSecondaryInt.set("#ffffffff");
                    // This default text must split into at least three parts on the separator
                    // executeBindings uses, or building the three title views fails.
                    fragment.viewModel.displayFieldsText.set("\u65e5\u652f\u51fa\u3001\u6708\u652f\u51fa\u3001\u5269\u4f59\u9884\u7b97");
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Applies pending changes in one pass. Each value is read only when one of its bits is set,
     * and each view is written only under the same mask, so untouched views keep their current
     * state. Bits 0x400 (new view model) and 0x800 (invalidateAll) appear in every value mask and
     * force a full refresh.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears the flags under the lock. A change that arrives while
        // views are being written then sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppWidgetSettingViewModel viewModel = mViewModel;
        String appearanceStr;
        String fastEnterPageName;
        String alphaText;
        String displayFields;
        int opacity;
        int alpha;
        String colorPrimary;
        int themeColorAccent;
        int themeColorAccentTransparent;
        String firstTitle;
        String thirdTitle;
        String secondTitle;
        String resetText;
        String opacityPercent;
        String colorSecondary;
        String colorAccent;
        // 0xdff covers every bit except 0x200. A change of fragment alone therefore recomputes
        // nothing, since the fragment is read only in click handlers.
        if ((0xdffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                ObservableField displayFieldsField;
                if (viewModel != null) {
                    displayFieldsField = viewModel.displayFieldsText;
                } else {
                    displayFieldsField = null;
                }
                // Registers this binding as observer of the field in slot 0, replacing any earlier
                // registration there; a null field removes it. Later changes arrive in
                // onFieldChange with localFieldId 0.
                updateRegistration(0, displayFieldsField);
                if (displayFieldsField != null) {
                    displayFields = (String) displayFieldsField.get();
                } else {
                    displayFields = null;
                }
                if (viewModel != null) {
                    // the display fields are joined with the ideographic comma
                    firstTitle = AppWidgetDisplayFieldsEnums.getAppWidgetDisplayFieldsEnums(displayFields.split("\u3001")[0])
                            .getLocalizedTitle();
                    secondTitle = AppWidgetDisplayFieldsEnums.getAppWidgetDisplayFieldsEnums(displayFields.split("\u3001")[1])
                            .getLocalizedTitle();
                    thirdTitle = AppWidgetDisplayFieldsEnums.getAppWidgetDisplayFieldsEnums(displayFields.split("\u3001")[2])
                            .getLocalizedTitle();
                } else {
                    firstTitle = null;
                    secondTitle = null;
                    thirdTitle = null;
                }
            } else {
                firstTitle = null;
                displayFields = null;
                secondTitle = null;
                thirdTitle = null;
            }
            // Theme colours are recomputed only for a new view model or a full invalidation, not
            // when individual fields change. A null theme colour falls back to the resource id
            // given to orElse.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                themeColorAccentTransparent = Optional.ofNullable(viewModel.theme.get().colorAccentTransparent)
                        .orElse(R.color.colorAccentTransparent);
                themeColorAccent = Optional.ofNullable(viewModel.theme.get().colorAccent)
                        .orElse(R.color.colorAccent);
            } else {
                themeColorAccentTransparent = 0;
                themeColorAccent = 0;
            }
            // Opacity, corner radius and primary colour are read together because
            // setRoundedBackground needs all three. A change to any one of them (bit 0x2, 0x4 or
            // 0x100) redraws the preview background.
            if ((dirtyFlags & 0xd06L) != 0L) {
                LiveData opacityData;
                LiveData alphaData;
                LiveData colorPrimaryData;
                if (viewModel != null) {
                    opacityData = viewModel.opacity;
                    alphaData = viewModel.cornerRadius;
                    colorPrimaryData = viewModel.colorPrimaryInt;
                } else {
                    opacityData = null;
                    alphaData = null;
                    colorPrimaryData = null;
                }
                // LiveData values use slots 1, 2 and 8, which match bits 0x2, 0x4 and 0x100 in
                // onFieldChange.
                updateLiveDataRegistration(1, opacityData);
                updateLiveDataRegistration(2, alphaData);
                updateLiveDataRegistration(8, colorPrimaryData);
                Integer opacityValue = opacityData != null ? (Integer) opacityData.getValue() : null;
                Integer alphaValue = alphaData != null ? (Integer) alphaData.getValue() : null;
                colorPrimary = colorPrimaryData != null ? (String) colorPrimaryData.getValue() : null;
                // safeUnbox turns a missing Integer into 0, so an unset LiveData shows 0 instead
                // of failing on unboxing.
                opacity = ViewDataBinding.safeUnbox(opacityValue);
                alpha = ViewDataBinding.safeUnbox(alphaValue);
                // Converts the 0–255 opacity into a whole percentage by truncation. For example,
                // 128 gives 50.19 and is shown as 50%, while 255 gives 100%. The result is null
                // when no view model is set.
                opacityPercent = (dirtyFlags & 0xc02L) != 0L && viewModel != null
                        ? Float.valueOf(opacity / 255.0F * 100.0F).intValue() + "%"
                        : null;
                if ((dirtyFlags & 0xc04L) != 0L) {
                    // The corner-radius value is shown as its plain decimal number next to its
                    // seek bar.
                    alphaText = String.valueOf(alpha);
                } else {
                    alphaText = null;
                }
            } else {
                opacity = 0;
                alpha = 0;
                colorPrimary = null;
                opacityPercent = null;
                alphaText = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableField colorAccentField;
                if (viewModel != null) {
                    colorAccentField = viewModel.colorAccentInt;
                } else {
                    colorAccentField = null;
                }
                // Slot 3 corresponds to bit 0x8. The accent colour read here tints the third card
                // and the three title texts.
                updateRegistration(3, colorAccentField);
                if (colorAccentField != null) {
                    colorAccent = (String) colorAccentField.get();
                } else {
                    colorAccent = null;
                }
            } else {
                colorAccent = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField fastEnterPageField;
                if (viewModel != null) {
                    fastEnterPageField = viewModel.fastEnterPageText;
                } else {
                    fastEnterPageField = null;
                }
                updateRegistration(4, fastEnterPageField);
                // The fast-enter enum lookup runs with whatever the field holds, including null,
                // whenever a view model is set.
                String fastEnterPage = fastEnterPageField != null ? (String) fastEnterPageField.get() : null;
                if (viewModel != null) {
                    fastEnterPageName = AppWidgetFastEnterPageEnums.getAppWidgetFastEnterPageEnums(fastEnterPage)
                            .getLocalizedName();
                } else {
                    fastEnterPageName = null;
                }
            } else {
                fastEnterPageName = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                ObservableField colorSecondaryField;
                if (viewModel != null) {
                    colorSecondaryField = viewModel.colorSecondaryInt;
                } else {
                    colorSecondaryField = null;
                }
                // Slot 5 corresponds to bit 0x20. The secondary colour tints the second card and
                // the three value texts.
                updateRegistration(5, colorSecondaryField);
                if (colorSecondaryField != null) {
                    colorSecondary = (String) colorSecondaryField.get();
                } else {
                    colorSecondary = null;
                }
            } else {
                colorSecondary = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField appearanceField;
                if (viewModel != null) {
                    appearanceField = viewModel.appearanceStrValue;
                } else {
                    appearanceField = null;
                }
                // Slot 6 corresponds to bit 0x40 and feeds the appearance row's label.
                updateRegistration(6, appearanceField);
                if (appearanceField != null) {
                    appearanceStr = (String) appearanceField.get();
                } else {
                    appearanceStr = null;
                }
            } else {
                appearanceStr = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableField resetTextField;
                if (viewModel != null) {
                    resetTextField = viewModel.resetText;
                } else {
                    resetTextField = null;
                }
                // Slot 7 corresponds to bit 0x80 and feeds the label inside the weekly-trend row.
                updateRegistration(7, resetTextField);
                if (resetTextField != null) {
                    resetText = (String) resetTextField.get();
                } else {
                    resetText = null;
                }
            } else {
                resetText = null;
            }
        } else {
            // With no relevant bit set, every local gets a neutral value. None of them is written
            // out, because each later write is guarded by a mask that is also clear.
            alpha = 0;
            opacity = 0;
            themeColorAccentTransparent = 0;
            themeColorAccent = 0;
            resetText = null;
            appearanceStr = null;
            colorSecondary = null;
            colorAccent = null;
            fastEnterPageName = null;
            secondTitle = null;
            colorPrimary = null;
            thirdTitle = null;
            opacityPercent = null;
            firstTitle = null;
            displayFields = null;
            alphaText = null;
        }
        // Uses the same 0xd06 mask as the read above, so the three values passed here are the ones
        // just read. The last two arguments are passed as 0.
        if ((dirtyFlags & 0xd06L) != 0L) {
            BindingAdapters.setRoundedBackground(widgetLayout, alpha, colorPrimary, opacity, 0, 0);
        }
        // Listeners are installed only on full invalidation (0x800), because the listener fields
        // are final and need no rebinding.
        if ((dirtyFlags & 0x800L) != 0L) {
            BindingAdapters.setThrottledClickListener(mboundView10, mCallback7);
            // The start, stop and progress-changed handlers are null; only the last parameter, the
            // inverse-binding listener, is set, and the library calls it when the bar's progress
            // changes.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(mboundView12, null, null, null, opacityListener);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(mboundView14, null, null, null, alphaListener);
            BindingAdapters.setThrottledClickListener(mboundView16, mCallback8);
            BindingAdapters.setThrottledClickListener(mboundView18, mCallback9);
            BindingAdapters.setThrottledClickListener(mboundView20, mCallback10);
            BindingAdapters.setThrottledClickListener(mboundView22, mCallback11);
            BindingAdapters.setThrottledClickListener(mboundView24, mCallback12);
            BindingAdapters.setThrottledClickListener(mboundView26, mCallback13);
            BindingAdapters.setThrottledClickListener(mboundView8, mCallback5);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(mboundView11, appearanceStr);
        }
        // Both seek bars share the theme accent colours for track, background and thumb. The thumb
        // receives the accent value wrapped as a single-state ColorStateList.
        if ((dirtyFlags & 0xc00L) != 0L) {
            ColorBindingAdapter.setProgressBackgroundTint(mboundView12, themeColorAccentTransparent);
            ColorBindingAdapter.setProgressTint(mboundView12, themeColorAccent);
            mboundView12.setThumbTintList(ColorStateList.valueOf(themeColorAccent));
            ColorBindingAdapter.setProgressBackgroundTint(mboundView14, themeColorAccentTransparent);
            ColorBindingAdapter.setProgressTint(mboundView14, themeColorAccent);
            mboundView14.setThumbTintList(ColorStateList.valueOf(themeColorAccent));
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            // The library adapter calls setProgress only when the value differs from the bar's
            // current progress, so echoing back a value that came from the bar does not restart
            // it.
            SeekBarBindingAdapter.setProgress(mboundView12, opacity);
            TextViewBindingAdapter.setText(mboundView13, opacityPercent);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            SeekBarBindingAdapter.setProgress(mboundView14, alpha);
            TextViewBindingAdapter.setText(mboundView15, alphaText);
        }
        // One change to the display-fields text updates the raw text and all three title views
        // together.
        if ((dirtyFlags & 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(mboundView17, displayFields);
            TextViewBindingAdapter.setText(firstTitleView, firstTitle);
            TextViewBindingAdapter.setText(secondTitleView, secondTitle);
            TextViewBindingAdapter.setText(thirdTitleView, thirdTitle);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(mboundView19, fastEnterPageName);
        }
        // The primary-colour card uses 0xd00 rather than 0xd06, so opacity or radius changes do
        // not repaint it.
        if ((dirtyFlags & 0xd00L) != 0L) {
            BindingAdapters.setCardColorHex(mboundView21, colorPrimary);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            BindingAdapters.setCardColorHex(mboundView23, colorSecondary);
            BindingAdapters.setTextColorHex(firstValueView, colorSecondary);
            BindingAdapters.setTextColorHex(secondValueView, colorSecondary);
            BindingAdapters.setTextColorHex(thirdValueView, colorSecondary);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            BindingAdapters.setCardColorHex(mboundView25, colorAccent);
            BindingAdapters.setTextColorHex(firstTitleView, colorAccent);
            BindingAdapters.setTextColorHex(secondTitleView, colorAccent);
            BindingAdapters.setTextColorHex(thirdTitleView, colorAccent);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            TextViewBindingAdapter.setText(mboundView9, resetText);
        }
    }

    /**
     * Reports pending work while any dirty bit is set, including the fragment bit, which
     * executeBindings clears without acting on.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the flags with 0x800 instead of adding it. This is enough because every mask tested
     * in executeBindings includes 0x800.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Called through the registrations made in executeBindings. localFieldId is the slot number
     * given to updateRegistration or updateLiveDataRegistration, and each cast matches what was
     * registered in that slot. Returning true lets the framework schedule a rebind; unknown slots
     * return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayFieldsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOpacity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAlpha((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelColorAccentInt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFastEnterPageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelColorSecondaryInt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAppearanceStrValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelResetText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelColorPrimaryInt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that ObservableField and LiveData observers report,
     * marks slot 0 dirty; any other id is ignored.
     */
    private boolean onChangeViewModelDisplayFieldsText(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayFieldsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 triggers both the preview background and the opacity bar and label.
     */
    private boolean onChangeViewModelOpacity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOpacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the view model's cornerRadius LiveData. Its bit 0x4 triggers the preview
     * background and the second seek bar and label.
     */
    private boolean onChangeViewModelAlpha(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorAccentInt(androidx.databinding.ObservableField<java.lang.String> ViewModelColorAccentInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFastEnterPageText(androidx.databinding.ObservableField<java.lang.String> ViewModelFastEnterPageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorSecondaryInt(androidx.databinding.ObservableField<java.lang.String> ViewModelColorSecondaryInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppearanceStrValue(androidx.databinding.ObservableField<java.lang.String> ViewModelAppearanceStrValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetText(androidx.databinding.ObservableField<java.lang.String> ViewModelResetText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is part of both 0xd06 and 0xd00, so a primary colour change redraws the preview
     * background and the primary card.
     */
    private boolean onChangeViewModelColorPrimaryInt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelColorPrimaryInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only the fragment and vm variables and returns false for any other id. Each accepted
     * variable sets its bit and asks for a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            mFragment = (AppWidgetSettingFragment) variable;
            synchronized (this) {
                // The fragment bit lies outside 0xdff, so the rebind requested here writes no
                // views. Click handlers pick up the new mFragment when they next run.
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            mViewModel = (AppWidgetSettingViewModel) variable;
            synchronized (this) {
                // 0x400 is in every value mask, so a new view model re-registers all nine observed
                // values, replacing the old model's registrations, and refreshes every
                // value-bearing view.
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
