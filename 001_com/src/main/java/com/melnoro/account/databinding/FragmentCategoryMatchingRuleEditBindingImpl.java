/*
 * Binds the category matching rule edit screen's views to three state objects and a click holder,
 * and turns row clicks into navigation or state changes. Setting a variable, or a change in a
 * registered observable, sets a bit in dirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views whose mask matches. The rule value
 * object drives the texts and which rows show for a transfer or a non-transfer, the shared theme
 * tints the reimbursement checkbox, and the tag view model sets up the tags list. Clicks come back
 * through _internalCallbackOnClick with a listener id, read the click holder at that moment and
 * act on the fragment's view model.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.enums.AutoPageEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.page.AssetsAccountListBottomSheetDialogFragmentArgs;
import com.melnoro.account.ui.page.CategoryBillVoSelectFragmentArgs;
import com.melnoro.account.ui.page.CategoryMatchingRuleEditFragment;
import com.melnoro.account.ui.page.CategoryMatchingRuleEditHolder;
import com.melnoro.account.ui.page.CategorySelectFragmentArgs;
import com.melnoro.account.ui.page.MultiCaseClickListener;
import com.melnoro.account.ui.page.TagsSelectFragmentArgs;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.CategoryMatchingRuleEditViewModel;

import actions.BindingClickListener;

import app.data.query.AmountTextWatcher;
import app.data.query.ColorBindingAdapter;

import app.handlers.MultiTypeCallback;

import listeners.ClickCallback;

import recycler.DefaultRecyclerConfig;
import recycler.RecyclerViewBindingAdapter;

import app.accountbook.util.BillUtils;

import app.binding2.BindingAdapters;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentCategoryMatchingRuleEditBindingImpl extends FragmentCategoryMatchingRuleEditBinding implements ClickCallback {
    /**
     * Change listeners for the shop name text and the checkbox's checked state; executeBindings
     * attaches them only when the full-invalidate bit is set.
     */
    public final AmountTextWatcher shopNameEditandroidTextAttrChanged = new AmountTextWatcher(this, 25);
    public final MultiTypeCallback reimbursementCheckBoxandroidCheckedAttrChanged = new MultiTypeCallback(this, 26);
    /**
     * Dirty bits: 0x1 theme LiveData, 0x2 title field, 0x4 rule value, 0x8 isEnabled, 0x10 vm,
     * 0x20 sm, 0x40 vm1, 0x80 click, 0x100 full invalidate. Starting at -1 sets every bit, though
     * the constructor's invalidateAll replaces that with 0x100 before any bind runs.
     */
    public long dirtyFlags = -1L;
    public final AppCompatEditText shopNameEdit;
    public final LinearLayout assetsAccountLayout;
    public final AppCompatTextView assetsAccountTitleText;
    public final AppCompatTextView assetsAccountNameText;
    public final LinearLayout toAssetsAccountLayout;
    public final AppCompatTextView toAssetsAccountNameText;
    public final View toAssetsAccountDivider;
    public final LinearLayout reimbursementLayout;
    public final AppCompatCheckBox reimbursementCheckBox;
    public final View reimbursementDivider;
    public final LinearLayout tagsLayout;
    public final LinearLayout autoPageLayout;
    public final RecyclerView tagsRecyclerView;
    public final AppCompatTextView autoPageNameText;
    public final AppCompatTextView accountBookNameText;
    public final LinearLayout categoryLayout;
    public final AppCompatTextView categoryTextView;
    public final LinearLayout billCategoryLayout;
    public final AppCompatTextView nameTextView;
    public final View billCategoryDivider;
    public final BindingClickListener assetsAccountClickListener;
    public final BindingClickListener autoPageClickListener;
    public final BindingClickListener toAssetsAccountClickListener;
    public final BindingClickListener categoryClickListener;
    public final BindingClickListener reimbursementClickListener;
    public final BindingClickListener billCategoryClickListener;
    public final BindingClickListener tagsClickListener;

    public FragmentCategoryMatchingRuleEditBindingImpl(View view, DataBindingComponent component) {
        // 21 is the count of mapped views; the private constructor reads indices 0 through 20.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, null));
    }

    private FragmentCategoryMatchingRuleEditBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 handled in
        // onFieldChange.
        super(component, view, 4);
        ((LinearLayout) bindings[0]).setTag(null);
        shopNameEdit = (AppCompatEditText) bindings[1];
        shopNameEdit.setTag(null);
        assetsAccountLayout = (LinearLayout) bindings[10];
        assetsAccountLayout.setTag(null);
        assetsAccountTitleText = (AppCompatTextView) bindings[11];
        assetsAccountTitleText.setTag(null);
        assetsAccountNameText = (AppCompatTextView) bindings[12];
        assetsAccountNameText.setTag(null);
        toAssetsAccountLayout = (LinearLayout) bindings[13];
        toAssetsAccountLayout.setTag(null);
        toAssetsAccountNameText = (AppCompatTextView) bindings[14];
        toAssetsAccountNameText.setTag(null);
        toAssetsAccountDivider = (View) bindings[15];
        toAssetsAccountDivider.setTag(null);
        reimbursementLayout = (LinearLayout) bindings[16];
        reimbursementLayout.setTag(null);
        reimbursementCheckBox = (AppCompatCheckBox) bindings[17];
        reimbursementCheckBox.setTag(null);
        reimbursementDivider = (View) bindings[18];
        reimbursementDivider.setTag(null);
        tagsLayout = (LinearLayout) bindings[19];
        tagsLayout.setTag(null);
        autoPageLayout = (LinearLayout) bindings[2];
        autoPageLayout.setTag(null);
        tagsRecyclerView = (RecyclerView) bindings[20];
        tagsRecyclerView.setTag(null);
        autoPageNameText = (AppCompatTextView) bindings[3];
        autoPageNameText.setTag(null);
        accountBookNameText = (AppCompatTextView) bindings[4];
        accountBookNameText.setTag(null);
        categoryLayout = (LinearLayout) bindings[5];
        categoryLayout.setTag(null);
        categoryTextView = (AppCompatTextView) bindings[6];
        categoryTextView.setTag(null);
        billCategoryLayout = (LinearLayout) bindings[7];
        billCategoryLayout.setTag(null);
        nameTextView = (AppCompatTextView) bindings[8];
        nameTextView.setTag(null);
        billCategoryDivider = (View) bindings[9];
        billCategoryDivider.setTag(null);
        setRootTag(view);
        // the second number is the id passed back to onCallbackClick
        assetsAccountClickListener = new BindingClickListener(this, 4, 2);
        autoPageClickListener = new BindingClickListener(this, 1, 2);
        toAssetsAccountClickListener = new BindingClickListener(this, 5, 2);
        categoryClickListener = new BindingClickListener(this, 2, 2);
        reimbursementClickListener = new BindingClickListener(this, 6, 2);
        billCategoryClickListener = new BindingClickListener(this, 3, 2);
        tagsClickListener = new BindingClickListener(this, 7, 2);
        // Sets the full-invalidate bit and requests the first bind, which also installs the click
        // and change listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is the id given to each BindingClickListener: 1 auto page, 2 category, 3 bill
        // category, 4 source account, 5 target account, 6 reimbursement, 7 tags. Every case reads
        // mClick at click time, so a null holder makes the click do nothing.
        switch (sourceId) {
            case 1:
                {
                    CategoryMatchingRuleEditHolder click = this.mClick;
                    if (click != null) {
                        Fragment fragment = click.fragment;
                        // Without a context no dialog can be built, so the click is dropped.
                        if (fragment.getContext() == null) {
                            break;
                        }
                        // Shows an items dialog for AutoPageEnums.WECHAT; the choice goes to a
                        // MultiCaseClickListener on the holder with case 13.
                        BillUtils.showItemsDialog(fragment.getContext(), AutoPageEnums.WECHAT, new MultiCaseClickListener(click, 13));
                    }
                    break;
                }
            case 2:
                {
                    CategoryMatchingRuleEditHolder click = this.mClick;
                    if (click != null) {
                        CategoryMatchingRuleEditFragment fragment = click.fragment;
                        // The navigation cases need a loaded rule value; when it is null the click
                        // falls through to break and nothing happens.
                        if (fragment.viewModel.matchingRuleBillCategoryVo.getValue() != null) {
                            HashMap map = new HashMap<>();
                            // The category picker receives the current category text under the key
                            // "category".
                            map.put("category", fragment.viewModel.matchingRuleBillCategoryVo.getValue().getCategoryText());
                            Bundle bundle = new CategorySelectFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_categoryMatchingRuleEditFragment_to_categorySelectFragment, fragment.getFragmentTag(), bundle);
                            return;
                        }
                    }
                    break;
                }
            case 3:
                {
                    CategoryMatchingRuleEditHolder click = this.mClick;
                    if (click != null) {
                        CategoryMatchingRuleEditFragment fragment = click.fragment;
                        // Unlike case 2, this also skips navigation while the fragment is hidden.
                        if (!fragment.isHidden() && fragment.viewModel.matchingRuleBillCategoryVo.getValue() != null) {
                            String category = fragment.viewModel.matchingRuleBillCategoryVo.getValue().getCategory();
                            long billCategoryId = fragment.viewModel.matchingRuleBillCategoryVo.getValue().getBillCategoryId();
                            // The bill category picker gets both the current category and the
                            // current billCategoryId.
                            HashMap map = androidx.documentfile.provider.a_2.mapOfOne("category", category);
                            map.put("billCategoryId", billCategoryId);
                            Bundle bundle = new CategoryBillVoSelectFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_categoryMatchingRuleEditFragment_to_categoryBillVoSelectFragment, fragment.getFragmentTag(),
                                    bundle);
                            return;
                        }
                    }
                    break;
                }
            case 4:
                {
                    CategoryMatchingRuleEditHolder click = this.mClick;
                    if (click != null) {
                        CategoryMatchingRuleEditFragment fragment = click.fragment;
                        if (fragment.viewModel.matchingRuleBillCategoryVo.getValue() != null) {
                            // A new AssetsAccount carries only the rule's current source account
                            // id and name into the picker.
                            AssetsAccount account = new AssetsAccount();
                            account.setId(fragment.viewModel.matchingRuleBillCategoryVo.getValue().getAssetsAccountId());
                            account.setName(fragment.viewModel.matchingRuleBillCategoryVo.getValue().getAssetsAccountName());
                            // The event target is the fragment tag plus "-from". Case 5 builds the
                            // same request from the target account fields with "-to", so besides
                            // the account fields the suffix is the only difference between the two
                            // requests.
                            AssetsAccountEvent event = new AssetsAccountEvent(account, fragment.getFragmentTag().concat("-from"));
                            HashMap map = new HashMap<>();
                            map.put("assetsAccountEvent", event);
                            Bundle bundle = new AssetsAccountListBottomSheetDialogFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_categoryMatchingRuleEditFragment_to_assetsAccountListBottomSheetDialogFragment,
                                    fragment.getFragmentTag(), bundle);
                            return;
                        }
                    }
                    break;
                }
            case 5:
                {
                    CategoryMatchingRuleEditHolder click = this.mClick;
                    if (click != null) {
                        CategoryMatchingRuleEditFragment fragment = click.fragment;
                        if (fragment.viewModel.matchingRuleBillCategoryVo.getValue() != null) {
                            AssetsAccount account = new AssetsAccount();
                            account.setId(fragment.viewModel.matchingRuleBillCategoryVo.getValue().getToAssetsAccountId());
                            account.setName(fragment.viewModel.matchingRuleBillCategoryVo.getValue().getToAssetsAccountName());
                            AssetsAccountEvent event = new AssetsAccountEvent(account, fragment.getFragmentTag().concat("-to"));
                            HashMap map = new HashMap<>();
                            map.put("assetsAccountEvent", event);
                            Bundle bundle = new AssetsAccountListBottomSheetDialogFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_categoryMatchingRuleEditFragment_to_assetsAccountListBottomSheetDialogFragment,
                                    fragment.getFragmentTag(), bundle);
                            return;
                        }
                    }
                    break;
                }
            case 6:
                {
                    CategoryMatchingRuleEditHolder click = this.mClick;
                    if (click != null) {
                        // Toggles the reimbursement flag directly, so get() must hold a non-null
                        // Boolean or the unboxing throws. The set fires onChangeIsEnabled, which
                        // sets bit 0x8 and rebinds only the checkbox state; for example true
                        // becomes false and the box unchecks.
                        ObservableField isEnabled = click.fragment.viewModel.isEnabled;
                        isEnabled.set(!(Boolean) isEnabled.get());
                        return;
                    }
                    break;
                }
            case 7:
                {
                    CategoryMatchingRuleEditHolder click = this.mClick;
                    if (click != null) {
                        CategoryMatchingRuleEditFragment fragment = click.fragment;
                        // Tags can only be picked while the fragment is not hidden.
                        if (!fragment.isHidden()) {
                            HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", fragment.getFragmentTag());
                            // The cast requires billDetailsTagViewModel.items to be an ArrayList. The current
                            // tags go to the picker as the preselected set, and the fragment tag
                            // goes as "target".
                            map.put("selectTags", (ArrayList) fragment.billDetailsTagViewModel.items);
                            Bundle bundle = new TagsSelectFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_categoryMatchingRuleEditFragment_to_tagsSelectFragment, fragment.getFragmentTag(), bundle);
                            return;
                        }
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryMatchingRuleEditViewModel viewModel = this.mCategoryRuleViewModel;
        SharedViewModel shared = mShared;
        BaseBindingViewModel tagViewModel = mBillDetailsTagViewModel;
        int colorAccent = 0;
        String assetsAccountTitle;
        String accountBookName;
        String toAssetsAccountName;
        String categoryText;
        boolean isTransfer;
        String autoPageName;
        boolean reimbursementChecked;
        String assetsAccountName;
        boolean showReimbursement;
        String nameText;
        String shopName;
        boolean notTransfer;
        // 0x11e covers the title, rule value, isEnabled, vm and full-invalidate bits. Outside it
        // every derived value keeps its default, and none of the view writes that use them run.
        if ((0x11eL & dirtyFlags) != 0L) {
            // 0x112 means the title changed, vm was replaced, or a full invalidate. Re-registering
            // slot 1 keeps onFieldChange watching the field of the current view model.
            if ((dirtyFlags & 0x112L) != 0L) {
                ObservableField titleField;
                if (viewModel != null) {
                    titleField = viewModel.assetsAccountTitle;
                } else {
                    titleField = null;
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    assetsAccountTitle = (String) titleField.get();
                } else {
                    assetsAccountTitle = null;
                }
            } else {
                assetsAccountTitle = null;
            }
            // 0x114 means the rule value changed, vm was replaced, or a full invalidate; all the
            // texts and the transfer visibility come from this one value.
            if ((dirtyFlags & 0x114L) != 0L) {
                LiveData ruleData;
                if (viewModel != null) {
                    ruleData = viewModel.matchingRuleBillCategoryVo;
                } else {
                    ruleData = null;
                }
                updateLiveDataRegistration(2, ruleData);
                MatchingRuleBillCategoryVo value;
                if (ruleData != null) {
                    value = (MatchingRuleBillCategoryVo) ruleData.getValue();
                } else {
                    value = null;
                }
                String packageName;
                if (value != null) {
                    accountBookName = value.getAccountBookName();
                    packageName = value.getPackageName();
                    assetsAccountName = value.getAssetsAccountName();
                    showReimbursement = value.isShowReimbursement();
                    nameText = value.getNameText();
                    shopName = value.getShopName();
                    categoryText = value.getCategoryText();
                    toAssetsAccountName = value.getToAssetsAccountName();
                } else {
                    // With no rule value every text is cleared and the reimbursement divider is
                    // hidden.
                    showReimbursement = false;
                    toAssetsAccountName = null;
                    accountBookName = null;
                    packageName = null;
                    categoryText = null;
                    assetsAccountName = null;
                    nameText = null;
                    shopName = null;
                }
                // packageName is looked up in AutoPageEnums; with no match autoPageName stays null
                // and the auto page text is cleared.
                AutoPageEnums autoPageEnumsByName = AutoPageEnums.getAutoPageEnumsByName(packageName);
                // The category text is compared with a fixed string. On a match the target account
                // row and its divider show and the bill category row and its divider hide,
                // otherwise the reverse. A null categoryText never matches, so it leaves
                // notTransfer true.
                isTransfer = "\u8f6c\u8d26".equals(categoryText);
                autoPageName = autoPageEnumsByName != null ? autoPageEnumsByName.getZhName() : null;
                notTransfer = !isTransfer;
            } else {
                isTransfer = false;
                showReimbursement = false;
                notTransfer = false;
                toAssetsAccountName = null;
                accountBookName = null;
                autoPageName = null;
                categoryText = null;
                assetsAccountName = null;
                nameText = null;
                shopName = null;
            }
            // 0x118 means isEnabled changed, vm was replaced, or a full invalidate; safeUnbox
            // turns a null field or value into false.
            if ((dirtyFlags & 0x118L) != 0L) {
                ObservableField isEnabled;
                if (viewModel != null) {
                    isEnabled = viewModel.isEnabled;
                } else {
                    isEnabled = null;
                }
                updateRegistration(3, isEnabled);
                reimbursementChecked = ViewDataBinding.safeUnbox(isEnabled != null ? (Boolean) isEnabled.get() : null);
            } else {
                reimbursementChecked = false;
            }
        } else {
            reimbursementChecked = false;
            isTransfer = false;
            showReimbursement = false;
            notTransfer = false;
            nameText = null;
            assetsAccountTitle = null;
            toAssetsAccountName = null;
            accountBookName = null;
            autoPageName = null;
            categoryText = null;
            assetsAccountName = null;
            shopName = null;
        }
        // 0x121 means the theme LiveData changed, sm was replaced, or a full invalidate.
        long themeFlags = dirtyFlags & 0x121L;
        ColorStateList colorStateList;
        if (themeFlags != 0L) {
            LiveData themeData;
            if (shared != null) {
                themeData = shared.getThemeLiveData();
            } else {
                themeData = null;
            }
            updateLiveDataRegistration(0, themeData);
            Theme theme;
            if (themeData != null) {
                theme = (Theme) themeData.getValue();
            } else {
                theme = null;
            }
            // Without a theme the tint is set to null; colorAccent stays 0 and is not used.
            if (theme != null) {
                colorAccent = theme.getColorAccent();
            }
            if (theme != null) {
                colorStateList = theme.getColorStateList(colorAccent);
            } else {
                colorStateList = null;
            }
        } else {
            colorStateList = null;
        }
        // 0x140 means vm1 was replaced or a full invalidate. A null tag view model passes null for
        // every list part.
        long tagsFlags = dirtyFlags & 0x140L;
        BaseAnimation customAnimation;
        RecyclerView.ItemDecoration itemDecoration;
        CSItemBindingAdapter bindingAdapter;
        ArrayList footBinding;
        OnItemDragListener onItemDragListener;
        if (tagsFlags != 0L && tagViewModel != null) {
            onItemDragListener = tagViewModel.onItemDragListener;
            itemDecoration = tagViewModel.itemDecoration;
            footBinding = tagViewModel.getFootBinding();
            customAnimation = tagViewModel.customAnimation;
            bindingAdapter = tagViewModel.bindingAdapter;
        } else {
            bindingAdapter = null;
            footBinding = null;
            itemDecoration = null;
            customAnimation = null;
            onItemDragListener = null;
        }
        // Same mask as the rule block, so texts are written only when the values above were really
        // computed and not left at their defaults.
        if ((dirtyFlags & 0x114L) != 0L) {
            TextViewBindingAdapter.setText(shopNameEdit, shopName);
            TextViewBindingAdapter.setText(assetsAccountNameText, assetsAccountName);
            BindingAdapters.setVisible(toAssetsAccountLayout, isTransfer);
            TextViewBindingAdapter.setText(toAssetsAccountNameText, toAssetsAccountName);
            BindingAdapters.setVisible(toAssetsAccountDivider, isTransfer);
            BindingAdapters.setVisible(reimbursementDivider, showReimbursement);
            TextViewBindingAdapter.setText(autoPageNameText, autoPageName);
            TextViewBindingAdapter.setText(accountBookNameText, accountBookName);
            TextViewBindingAdapter.setText(categoryTextView, categoryText);
            BindingAdapters.setVisible(billCategoryLayout, notTransfer);
            TextViewBindingAdapter.setText(nameTextView, nameText);
            BindingAdapters.setVisible(billCategoryDivider, notTransfer);
        }
        // Only invalidateAll sets 0x100, so listeners are attached on the first bind and on later
        // full invalidates, never on ordinary data changes.
        if ((dirtyFlags & 0x100L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(shopNameEdit, null, null, null, shopNameEditandroidTextAttrChanged);
            BindingAdapters.setThrottledClickListener(assetsAccountLayout, assetsAccountClickListener);
            BindingAdapters.setThrottledClickListener(toAssetsAccountLayout, toAssetsAccountClickListener);
            BindingAdapters.setThrottledClickListener(reimbursementLayout, reimbursementClickListener);
            // The checked listener is attached with no user callback, only the change notifier.
            CompoundButtonBindingAdapter.setListeners(reimbursementCheckBox, null, reimbursementCheckBoxandroidCheckedAttrChanged);
            BindingAdapters.setThrottledClickListener(tagsLayout, tagsClickListener);
            BindingAdapters.setThrottledClickListener(autoPageLayout, autoPageClickListener);
            BindingAdapters.setThrottledClickListener(categoryLayout, categoryClickListener);
            BindingAdapters.setThrottledClickListener(billCategoryLayout, billCategoryClickListener);
        }
        if ((dirtyFlags & 0x112L) != 0L) {
            TextViewBindingAdapter.setText(assetsAccountTitleText, assetsAccountTitle);
        }
        if (themeFlags != 0L) {
            ColorBindingAdapter.setButtonTint(reimbursementCheckBox, colorStateList);
        }
        if ((dirtyFlags & 0x118L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(reimbursementCheckBox, reimbursementChecked);
        }
        if (tagsFlags != 0L) {
            // A new DefaultRecyclerConfig is built each time the tags list is rebound.
            RecyclerViewBindingAdapter.bind(tagsRecyclerView, bindingAdapter, new DefaultRecyclerConfig(), null, null, footBinding, null, itemDecoration, customAnimation, null,
                    onItemDragListener, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit still waits for executeBindings.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so this one bit refreshes every view
            // and re-installs the listeners.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // theme, 1 title, 2 rule value, 3 isEnabled.
        switch (localFieldId) {
            case 0:
                return onChangeShared((MutableLiveData) object, fieldId);
            case 1:
                return onChangeAssetsAccountTitle((ObservableField) object, fieldId);
            case 2:
                return onChangeMatchingRuleBillCategoryVo((MutableLiveData) object, fieldId);
            case 3:
                return onChangeIsEnabled((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * In this handler and the three below, fieldId 0 is the whole-value change. Any other property
     * id returns false and schedules no rebind.
     */
    private boolean onChangeShared(MutableLiveData shared, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAssetsAccountTitle(ObservableField assetsAccountTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMatchingRuleBillCategoryVo(MutableLiveData matchingRuleBillCategoryVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsEnabled(ObservableField isEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known variable stores the reference, sets its own bit, notifies and requests a
        // rebind; an unknown id returns false. The click holder's bit 0x80 is in no mask of
        // executeBindings, because clicks read mClick when they happen.
        if (BR.vm == variableId) {
            mCategoryRuleViewModel = (CategoryMatchingRuleEditViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            mShared = (SharedViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.vm1 == variableId) {
            mBillDetailsTagViewModel = (BillDetailsTagViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            mClick = (CategoryMatchingRuleEditHolder) variable;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
