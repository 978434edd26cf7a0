/*
 * Runs the bill-add page's view updates from a set of dirty bits: setVariable and onFieldChange
 * set bits, and executeBindings takes and clears them under the lock and refreshes only the views
 * whose bits are set. Observed values (amount field, shared tab index, account, remark field, tag
 * list) are registered under local ids 0 to 4, and onFieldChange turns a change on each id into
 * its own bit. Clicks from the account row and the chips all arrive in _internalCallbackOnClick
 * with a source id, which picks a navigation or an event on the fragment.
 */
package com.melnoro.account.databinding;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoAddAccountBookAction;
import com.melnoro.account.ui.page.BillInfoAddFragment;
import com.melnoro.account.ui.page.NameEditFragmentArgs;
import com.melnoro.account.ui.page.ReimbursementDocumentSelectFragmentArgs;
import com.melnoro.account.ui.state.BillInfoAddModel;
import com.melnoro.account.ui.state.TagSelectedViewModel;
import com.melnoro.account.ui.widget.AccountKeyBoardLayout;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import actions.BindingClickListener;
import app.binding2.TagListBindingAdapter;
import app.data.query.AmountTextWatcher;
import listeners.ClickCallback;

/**
 * Binds the bill-add page. The amount field is two-way: the model's amountField fills the edit
 * text, and typed text goes back through the inverse listener (AmountTextWatcher kind 22). Bits:
 * 0x1 model.amountField, 0x2 fragment, 0x4 page, 0x8 model, 0x10 tagSelectedViewModel, 0x20
 * sharedViewModel, 0x40 full rebind, 0x80 sharedViewModel.selectedIndex, 0x100 model.accountLiveData,
 * 0x200 model.remarkField, 0x400 tagSelectedViewModel.items.
 * The pager takes the model's expense, income and transfer pages and follows the shared tab index,
 * as on the other tab pages; the keypad reports to the page; the account row shows the bill's
 * account and opens the account picker for this page.
 */
public class FragmentBillInfoAddBindingImpl extends FragmentBillInfoAddBinding implements ClickCallback {

    /**
     * All bits set at first; invalidateAll in the constructor replaces this with the full-rebind
     * bit only.
     */
    public long mDirtyFlags = -1L;
    /**
     * Listener for the amount edit text; attached on the full rebind.
     */
    public final AmountTextWatcher amountEditandroidTextAttrChanged = new AmountTextWatcher(this, 22);
    public final AccountKeyBoardLayout mboundView9;
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView mboundView11;
    /**
     * One listener per clickable source, ids 1 to 8; each reports its id to
     * _internalCallbackOnClick.
     */
    public final BindingClickListener mCallback1 = new BindingClickListener(this, 1);
    public final BindingClickListener mCallback2 = new BindingClickListener(this, 2);
    public final BindingClickListener mCallback3 = new BindingClickListener(this, 3);
    public final BindingClickListener mCallback4 = new BindingClickListener(this, 4);
    public final BindingClickListener mCallback5 = new BindingClickListener(this, 5);
    public final BindingClickListener mCallback6 = new BindingClickListener(this, 6);
    public final BindingClickListener mCallback7 = new BindingClickListener(this, 7);
    public final BindingClickListener mCallback8 = new BindingClickListener(this, 8);

    public FragmentBillInfoAddBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 12 tagged views: 0 root, 1 to 8 handed to the base class, 9 keypad, 10 account text, 11
        // card text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
    }

    private FragmentBillInfoAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (EditText) bindings[2],
                (IconTextView) bindings[3], (TabLayout) bindings[4], (Toolbar) bindings[5],
                (CardView) bindings[6], (AppCompatTextView) bindings[7], (ViewPager) bindings[8]);
        ((View) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.amountEdit.setTag(null);
        this.iconView.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        this.cardView2.setTag(null);
        this.summaryView.setTag(null);
        this.viewPager.setTag(null);
        this.mboundView9 = (AccountKeyBoardLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Requested last, after every view is mapped, so the first pass can reach them all.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take and clear the bits in one locked step, so bits set during this pass wait for
            // the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillInfoAddModel model = mModel;
        String amountText = null;
        // 0x49 covers the amount field's own bit, the model bit and the full rebind.
        if ((dirtyFlags & 0x49L) != 0L) {
            ObservableField amountField = null;
            if (model != null) {
                amountField = model.amountField;
            }
            // Registers the current amountField under local id 0, so its later changes reach
            // onFieldChange and set bit 0x1.
            updateRegistration(0, amountField);
            if (amountField != null) {
                amountText = (String) amountField.get();
            }
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // keeps the cursor in place while the user types.
            TextViewBindingAdapter.setText(this.amountEdit, amountText);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Attached only on the full rebind, so the watcher is not added again on every pass.
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, null, amountEditandroidTextAttrChanged);
        }
        BillInfoAddFragment fragment = mFragment;
        // 0x4a is fragment, model and full rebind; the tab list value is read once without a
        // registration, so a later change to it alone does not rerun this.
        if ((dirtyFlags & 0x4aL) != 0L && fragment != null && model != null) {
            TagListBindingAdapter.setupTabs(getRoot(), fragment, (List) model.tabListLiveData.getValue());
        }
        if ((dirtyFlags & 0x42L) != 0L && fragment != null) {
            // The fragment serves both as the pager's page-change listener and as the keypad's
            // callback.
            this.viewPager.addOnPageChangeListener(fragment);
            this.mboundView9.setKeyboardCallBack(fragment);
        }
        // 0x148: model, full rebind, or the account value's own bit 0x100.
        if ((dirtyFlags & 0x148L) != 0L) {
            LiveData account = model == null ? null : model.accountLiveData;
            // Local id 2, so a new account value raises 0x100 and reruns this block.
            updateLiveDataRegistration(2, account);
            AssetsAccount accountValue = account == null ? null : (AssetsAccount) account.getValue();
            // With no account, or none loaded yet, the row shows no name.
            TextViewBindingAdapter.setText(this.mboundView10, accountValue == null ? null : accountValue.getName());
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Click listeners go on only at the full rebind; the chips are found by view tag, not
            // by binding index.
            this.mboundView10.setOnClickListener(mCallback1);
            // the chips the page orders by their tags: tags opens the tag picker, template the template list, the others open their pages below
            getRoot().findViewWithTag("tags").setOnClickListener(mCallback2);
            getRoot().findViewWithTag("template").setOnClickListener(mCallback3);
            getRoot().findViewWithTag("mark").setOnClickListener(mCallback4);
            getRoot().findViewWithTag("reimbursement").setOnClickListener(mCallback5);
            getRoot().findViewWithTag("discount").setOnClickListener(mCallback6);
            getRoot().findViewWithTag("handlingFee").setOnClickListener(mCallback7);
            getRoot().findViewWithTag("chipSetting").setOnClickListener(mCallback8);
        }
        // the tags chip shows the picked tags' names, or its label while none is picked
        if ((dirtyFlags & 0x450L) != 0L) {
            // 0x450: tag view model, full rebind, or the list's own bit 0x400 through local id 4.
            List tags = mTagSelectedViewModel == null ? null : mTagSelectedViewModel.items;
            updateRegistration(4, (ObservableList) tags);
            // Names are joined with commas, e.g. tags Food and Travel give "Food,Travel"; an empty
            // or missing list gives "" and so the chip's label.
            String names = tags == null ? "" : (String) tags.stream().map(tag -> ((Tag) tag).getName()).collect(Collectors.joining(","));
            ((TextView) getRoot().findViewWithTag("tags")).setText(names.isEmpty() ? getRoot().getContext().getString(R.string.bill_add_chip_tags) : names);
        }
        // the keypad takes the amount the page sets (a template's or an edited bill's), and the card shows it as typed
        if ((dirtyFlags & 0x248L) != 0L && model != null) {
            // Local id 3, so a change to remarkField raises 0x200 and reruns this block.
            updateRegistration(3, model.remarkField);
            String typed = (String) model.remarkField.get();
            TextViewBindingAdapter.setText(this.mboundView11, typed);
            // Writes to the keypad only when its text differs, so setting the same value again
            // leaves it untouched; a null value never reaches it.
            if (typed != null && !typed.equals(this.mboundView9.getText())) {
                this.mboundView9.setText(typed);
            }
        }
        // 0xe0: shared view model, full rebind, or the index's own bit 0x80.
        if ((dirtyFlags & 0xe0L) != 0L) {
            LiveData selectedIndex = mSharedViewModel == null ? null : mSharedViewModel.selectedIndex;
            updateLiveDataRegistration(1, selectedIndex);
            // safeUnbox turns a missing index into 0, so the first tab is selected until the
            // shared index has a value.
            TagListBindingAdapter.selectTab(this.viewPager,
                    ViewDataBinding.safeUnbox(selectedIndex == null ? null : (Integer) selectedIndex.getValue()));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrite, not OR: the full-rebind bit already makes every block run.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each variable stores its value, sets its own bit and asks for a rebind; BR.click is
        // stored as the page action and BR.vm1 as the tag view model.
        if (BR.fragment == variableId) {
            this.mFragment = (BillInfoAddFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mPage = (BillInfoAddAccountBookAction) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            this.mModel = (BillInfoAddModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.vm1 == variableId) {
            this.mTagSelectedViewModel = (TagSelectedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        // Unknown ids return false so the caller can tell the variable is not for this layout.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 means the whole observable changed; each local id maps to the bit its block
        // in executeBindings tests, and any other change is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (localFieldId == 2 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (localFieldId == 3 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (localFieldId == 4 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * 1 the account row: asks for the bill's account through the account picker, for this page; 2 the tags chip opens the tag picker (BillInfoAddObserver 14); 3 the template chip opens the template list;
     * 4 mark opens the flag picker, 5 reimbursement the document picker, 6 discount and 7 handling fee the amount sheet (their results: BillInfoAddObserver 6, 3 and 8);
     * 8 the Chips chip opens the chip settings.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        BillInfoAddFragment fragment = mFragment;
        // Every branch needs a fragment; with none the click does nothing.
        if (fragment != null && sourceId == 2) {
            // Posting an empty Tag to the tag view model's select event is how the tag picker is
            // asked for.
            fragment.tagViewModel.selectEvent.setValue(new Tag());
        } else if (fragment != null && sourceId == 3) {
            // Every navigation here passes the page's target key alongside the destination.
            fragment.navigate(R.id.action_billInfoAddFragment_to_billTemplateSelectListBottomSheetFragment, fragment.getTargetKey(), null);
        } else if (fragment != null && sourceId == 4) {
            Bundle flags = new Bundle();
            // Boolean.TRUE.equals treats a null value as false, e.g. with no refund state yet
            // noIncludeBudgetFlag is false.
            flags.putBoolean("noIncludeBudgetFlag", Boolean.TRUE.equals(fragment.addModel.refundLiveData.getValue()));
            flags.putBoolean("noIncludeIncomeConsume", Boolean.TRUE.equals(fragment.addModel.reimburseLiveData.getValue()));
            fragment.navigate(R.id.action_billInfoAddFragment_to_billInfoFlagSelectFragment, fragment.getTargetKey(), flags);
        } else if (fragment != null && sourceId == 5) {
            HashMap document = new HashMap();
            // The current assetsIdLiveData value goes under reimbursementDocumentId, null when
            // unset.
            document.put("reimbursementDocumentId", fragment.addModel.assetsIdLiveData.getValue());
            fragment.navigate(R.id.action_billInfoAddFragment_to_reimbursementDocumentSelectFragment, fragment.getTargetKey(),
                    new ReimbursementDocumentSelectFragmentArgs(document).toBundle());
        } else if (fragment != null && (sourceId == 6 || sourceId == 7)) {
            // Discount and handling fee share one sheet; this flag picks its texts, starting
            // value, input type and result key.
            boolean discount = sourceId == 6;
            HashMap amount = androidx.documentfile.provider.a_2.mapOfPairs("hint", fragment.getString(discount ? R.string.ui_amount_34943c4 : R.string.ui_enter_handling_fee_24ec211),
                    "title", fragment.getString(discount ? R.string.bill_add_chip_discount : R.string.handling_fee));
            // The discount starts from the model's estimated amount, the handling fee from the
            // shared balance value.
            amount.put("name", discount ? fragment.addModel.estimatedAmountField.get() : fragment.sharedViewModel.balanceLiveData.getValue());
            // Both accept decimals; only the handling fee may also be negative, through the signed
            // flag.
            amount.put("inputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | (discount ? 0 : InputType.TYPE_NUMBER_FLAG_SIGNED));
            // The result key is the page key plus a suffix, e.g. key K gives K:discountFee or
            // K:handlingFee, so the two results stay apart.
            amount.put("target", fragment.getTargetKey().concat(discount ? ":discountFee" : ":handlingFee"));
            fragment.navigate(R.id.action_billInfoAddFragment_to_calculatedAmountFragment, fragment.getTargetKey(),
                    new NameEditFragmentArgs(amount).toBundle());
        } else if (fragment != null && sourceId == 8) {
            fragment.navigate(R.id.action_billInfoAddFragment_to_billAddChipSettingFragment, fragment.getTargetKey(), null);
        } else if (fragment != null) {
            // Source id 1, the account row, falls through to here: the current account and the
            // page key go out on the shared notification LiveData.
            fragment.sharedViewModel.notificationLiveData.setValue(new AssetsAccountEvent(
                    (AssetsAccount) fragment.addModel.accountLiveData.getValue(), fragment.getTargetKey()));
        }
    }
}
