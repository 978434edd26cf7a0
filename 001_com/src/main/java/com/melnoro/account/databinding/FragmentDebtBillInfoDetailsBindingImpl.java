/*
 * Keeps the debt bill details screen in step with its view model. setVariable stores the view
 * model or the click handler, the observer callbacks set dirty bits, and executeBindings turns
 * those bits into text, visibility, list and scroll updates. One shared mDirtyFlags word records
 * what must be redrawn, and after construction every write to it happens under the object's own
 * lock. Four click listeners built in the constructor call back into _internalCallbackOnClick.
 * Depending on the click, it either opens the add screen or asks for confirmation before changing
 * the bill's status, using the handler's fragment for the dialog context.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.DebtInfoVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.enums.DebtTypeEnum;
import com.melnoro.account.ui.page.DebtBillAddNavigator;
import com.melnoro.account.ui.page.DebtStatusClickListener;
import com.melnoro.account.ui.state.DebtBillInfoDetailsViewModel;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import listeners.ClickCallback;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Optional;

/**
 * Binds the debt bill details layout to DebtBillInfoDetailsViewModel and DebtBillAddNavigator.
 * It also receives clicks from its four BindingClickListener callbacks through onClick.
 */
public class FragmentDebtBillInfoDetailsBindingImpl extends FragmentDebtBillInfoDetailsBinding implements ClickCallback {

    /**
     * Bit map of pending work: 1 billLiveData, 2 countLiveData, 4 items, 8 totalAmount, 16
     * repaidAmount, 32 view model replaced, 64 handler replaced, 128 full refresh. It starts with
     * all bits set, but the constructor's invalidateAll call narrows it to 128. Every mask in
     * executeBindings includes 128, so the first pass refreshes everything.
     */
    public long mDirtyFlags = -1L;
    public final ImageView ivStatusIcon;
    public final CardView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final CardView mboundView5;
    public final CardView mboundView6;
    public final AppCompatTextView mboundView8;
    public final IconTextView mboundView9;
    public final AppCompatTextView remainingTextView;
    public final AppCompatTextView settledTextView;
    public final AppCompatTextView totalTextView;
    public final AppCompatTextView tvSettledLabel;
    public final AppCompatTextView tvTotalLabel;
    /**
     * Click ids 1 to 4 belong to mboundView2, mboundView3, mboundView5 and mboundView6 in that
     * order; this one is id 3, for mboundView5. Each listener passes its id back to
     * _internalCallbackOnClick.
     */
    public final BindingClickListener mCallback79;
    public final BindingClickListener mCallback80;
    public final BindingClickListener mCallback77;
    public final BindingClickListener mCallback78;

    public FragmentDebtBillInfoDetailsBindingImpl(View view, DataBindingComponent component) {
        // Maps the 15 views of the inflated layout into one array. Slot 9 is the RecyclerView
        // handed to the base class, and slot 0 is the root LinearLayout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, null));
    }

    private FragmentDebtBillInfoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] arrMapBindings) {
        super(bindingComponent, root, (RecyclerView) arrMapBindings[9]);
        ((LinearLayout) arrMapBindings[0]).setTag(null);
        this.ivStatusIcon = (ImageView) arrMapBindings[1];
        this.ivStatusIcon.setTag(null);
        // Slots 10 to 14 feed mboundView1, 2, 3, 5 and 6, so the field suffixes do not match the
        // slot numbers; slots 1 to 8 feed the other views.
        this.mboundView1 = (CardView) arrMapBindings[10];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) arrMapBindings[11];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) arrMapBindings[12];
        this.mboundView3.setTag(null);
        this.mboundView5 = (CardView) arrMapBindings[13];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CardView) arrMapBindings[14];
        this.mboundView6.setTag(null);
        this.mboundView8 = (AppCompatTextView) arrMapBindings[2];
        this.mboundView8.setTag(null);
        this.mboundView9 = (IconTextView) arrMapBindings[3];
        this.mboundView9.setTag(null);
        this.remainingTextView = (AppCompatTextView) arrMapBindings[4];
        this.remainingTextView.setTag(null);
        this.settledTextView = (AppCompatTextView) arrMapBindings[5];
        this.settledTextView.setTag(null);
        this.totalTextView = (AppCompatTextView) arrMapBindings[6];
        this.totalTextView.setTag(null);
        this.tvSettledLabel = (AppCompatTextView) arrMapBindings[7];
        this.tvSettledLabel.setTag(null);
        this.tvTotalLabel = (AppCompatTextView) arrMapBindings[8];
        this.tvTotalLabel.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The listeners are created in the constructor and never replaced, which is why
        // executeBindings attaches them only under the full-refresh bit.
        this.mCallback79 = new BindingClickListener(this, 3, 2);
        this.mCallback80 = new BindingClickListener(this, 4, 2);
        this.mCallback77 = new BindingClickListener(this, 1, 2);
        this.mCallback78 = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View v) {
        // Ids 1 and 2 open the add screen, with the view model's filterType or debtType. Ids 3 and
        // 4 show a confirm dialog whose positive button builds a DebtStatusClickListener. Any
        // other id does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        DebtBillAddNavigator debtBillInfoDetailsProxy = this.handler;
                        // The dialog appears only when there is a handler, the fragment has a
                        // context and listLiveData already holds a value; otherwise the click is
                        // dropped. Cancel gets no listener.
                        if (debtBillInfoDetailsProxy != null && debtBillInfoDetailsProxy.fragment.getContext() != null && debtBillInfoDetailsProxy.fragment.viewModel.listLiveData.getValue() != null) {
                            new CustomAlertDialogBuilder(debtBillInfoDetailsProxy.fragment.getContext()).setTitle(R.string.tip).setMessage(Utils.getApp().getString(R.string.ui_undo_this_bill_for_the_current_b_eb21a8f)).setNegativeButton(R.string.str_cancel, null).setPositiveButton(R.string.sure, new DebtStatusClickListener(debtBillInfoDetailsProxy, 1)).show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                DebtBillAddNavigator debtBillInfoDetailsProxy2 = this.handler;
                if (debtBillInfoDetailsProxy2 != null && debtBillInfoDetailsProxy2.fragment.getContext() != null && debtBillInfoDetailsProxy2.fragment.viewModel.listLiveData.getValue() != null) {
                    // Settle (id 3) and undo (id 4) differ only in the message text and in passing
                    // 0 or 1 to DebtStatusClickListener.
                    new CustomAlertDialogBuilder(debtBillInfoDetailsProxy2.fragment.getContext()).setTitle(R.string.tip).setMessage(Utils.getApp().getString(R.string.ui_settle_this_bill_for_the_current_81b406d)).setNegativeButton(R.string.str_cancel, null).setPositiveButton(R.string.sure, new DebtStatusClickListener(debtBillInfoDetailsProxy2, 0)).show();
                    return;
                }
                return;
            }
            DebtBillInfoDetailsViewModel debtBillInfoDetailsViewModel = this.viewModel;
            DebtBillAddNavigator debtBillInfoDetailsProxy3 = this.handler;
            // Navigation needs both the handler and the view model; if either is unset, the click
            // is ignored.
            if (debtBillInfoDetailsProxy3 != null && debtBillInfoDetailsViewModel != null) {
                debtBillInfoDetailsProxy3.navigateToDebtBillAdd(debtBillInfoDetailsViewModel.debtType);
                return;
            }
            return;
        }
        DebtBillInfoDetailsViewModel debtBillInfoDetailsViewModel2 = this.viewModel;
        DebtBillAddNavigator debtBillInfoDetailsProxy4 = this.handler;
        if (debtBillInfoDetailsProxy4 != null && debtBillInfoDetailsViewModel2 != null) {
            debtBillInfoDetailsProxy4.navigateToDebtBillAdd(debtBillInfoDetailsViewModel2.filterType);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 17 is the view model and id 3 the handler. Any other id returns false and
        // stores nothing.
        if (17 == i) {
            this.viewModel = (DebtBillInfoDetailsViewModel) obj;
            synchronized (this) {
                // Bit 32 sits in every data mask, so a new view model redraws all data-driven
                // views and moves the observer registrations to its fields.
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (3 == i) {
            this.handler = (DebtBillAddNavigator) obj;
            synchronized (this) {
                // Bit 64 is in no mask in executeBindings, so a new handler redraws nothing; it is
                // read only when a click arrives.
                this.mDirtyFlags |= 64;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once into a local, so the whole pass works on one instance. A
        // replacement made meanwhile sets bit 32 and leads to another pass.
        DebtBillInfoDetailsViewModel debtBillInfoDetailsViewModel = this.viewModel;
        String remainingLabel;
        String repaidLabel;
        String debtLabel;
        String debtTypeName;
        int position;
        String debtAmountText;
        String settledAmountText;
        String remainingAmountText;
        ArrayList<ItemBinding> footBinding;
        boolean statusOne;
        boolean statusZero;
        boolean hasMoreItems;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> bindingAdapter;
        String filterTypeName;
        RecyclerView.ItemDecoration itemDecoration;
        ArrayList<ItemBinding> headBinding;
        // Mask 191 is every bit except 64. A value whose own mask misses keeps a null, false or 0
        // default. The setter blocks below test the same masks, so those defaults are never
        // written to views.
        if ((dirtyFlags & 191) != 0) {
            if ((dirtyFlags & 160) != 0) {
                DebtTypeEnum filterType;
                DebtTypeEnum debtType;
                if (debtBillInfoDetailsViewModel != null) {
                    filterType = debtBillInfoDetailsViewModel.filterType;
                    bindingAdapter = debtBillInfoDetailsViewModel.bindingAdapter;
                    headBinding = debtBillInfoDetailsViewModel.getHeadBinding();
                    itemDecoration = debtBillInfoDetailsViewModel.itemDecoration;
                    DebtTypeEnum currentDebtType = debtBillInfoDetailsViewModel.debtType;
                    // debtType VALUE_0 picks the repayment and borrowed wording, while any other
                    // value, null included, picks the collection and lent wording. The three
                    // labels go to mboundView8, settledTextView and tvSettledLabel respectively.
                    remainingLabel = currentDebtType == DebtTypeEnum.VALUE_0
                            ? Utils.getApp().getString(R.string.ui_remaining_repayment)
                            : Utils.getApp().getString(R.string.ui_remaining_collection);
                    repaidLabel = debtBillInfoDetailsViewModel.debtType == DebtTypeEnum.VALUE_0
                            ? Utils.getApp().getString(R.string.ui_total_repayment)
                            : Utils.getApp().getString(R.string.ui_total_collection);
                    debtType = debtBillInfoDetailsViewModel.debtType;
                    footBinding = debtBillInfoDetailsViewModel.getFootBinding();
                    debtLabel = debtBillInfoDetailsViewModel.debtType == DebtTypeEnum.VALUE_0
                            ? Utils.getApp().getString(R.string.ui_total_borrowed)
                            : Utils.getApp().getString(R.string.ui_total_lent);
                } else {
                    bindingAdapter = null;
                    filterType = null;
                    itemDecoration = null;
                    remainingLabel = null;
                    debtLabel = null;
                    repaidLabel = null;
                    debtType = null;
                    footBinding = null;
                    headBinding = null;
                }
                // The enum names are shown as they are in mboundView2 and mboundView3; a null type
                // passes null text.
                filterTypeName = filterType != null ? filterType.getName() : null;
                debtTypeName = debtType != null ? debtType.getName() : null;
            } else {
                bindingAdapter = null;
                filterTypeName = null;
                itemDecoration = null;
                remainingLabel = null;
                debtLabel = null;
                repaidLabel = null;
                debtTypeName = null;
                footBinding = null;
                headBinding = null;
            }
            if ((dirtyFlags & 161) != 0) {
                LiveData<Integer> billLiveData = debtBillInfoDetailsViewModel != null ? debtBillInfoDetailsViewModel.billLiveData : null;
                // Slot 0 links billLiveData to onBillLiveDataChange, so a new value sets bit 1.
                // Passing null, when there is no view model, leaves nothing observed in that slot.
                updateLiveDataRegistration(0, billLiveData);
                // A null value unboxes to 0, so the list scrolls to the first position.
                position = ViewDataBinding.safeUnbox(billLiveData != null ? billLiveData.getValue() : null);
            } else {
                position = 0;
            }
            if ((dirtyFlags & 162) != 0) {
                LiveData<Integer> countLiveData = debtBillInfoDetailsViewModel != null ? debtBillInfoDetailsViewModel.countLiveData : null;
                updateLiveDataRegistration(1, countLiveData);
                // A null status also unboxes to 0 and so shows the status-zero views. Any value
                // other than 0 or 1 hides all four status views.
                int status = ViewDataBinding.safeUnbox(countLiveData != null ? countLiveData.getValue() : null);
                statusZero = status == 0;
                statusOne = status == 1;
            } else {
                statusOne = false;
                statusZero = false;
            }
            if ((dirtyFlags & 164) != 0) {
                ObservableArrayList<?> items = debtBillInfoDetailsViewModel != null ? debtBillInfoDetailsViewModel.items : null;
                updateRegistration(2, items);
                // A missing list counts as size 0. mboundView9 is shown only with two or more
                // items; for example, size 1 hides it.
                hasMoreItems = (items != null ? items.size() : 0) > 1;
            } else {
                hasMoreItems = false;
            }
            if ((dirtyFlags & 184) != 0) {
                ObservableField<BigDecimal> totalAmount;
                ObservableField<BigDecimal> repaidAmount;
                if (debtBillInfoDetailsViewModel != null) {
                    totalAmount = debtBillInfoDetailsViewModel.totalAmount;
                    repaidAmount = debtBillInfoDetailsViewModel.repaidAmount;
                } else {
                    repaidAmount = null;
                    totalAmount = null;
                }
                // Slots 3 and 4 observe both amounts, so changing either one sets bit 8 or 16 and
                // recomputes all three amount texts together.
                updateRegistration(3, totalAmount);
                updateRegistration(4, repaidAmount);
                BigDecimal total = totalAmount != null ? totalAmount.get() : null;
                BigDecimal repaid = repaidAmount != null ? repaidAmount.get() : null;
                BigDecimal remaining;
                if (debtBillInfoDetailsViewModel != null) {
                    ObservableField<CurrencyEnums> currency = debtBillInfoDetailsViewModel.title;
                    if (debtBillInfoDetailsViewModel.debtType == DebtTypeEnum.VALUE_0) {
                        // Amounts round half up to two places, so 12.345 becomes 12.35. A
                        // missing currency falls back to the CNY symbol and a missing amount to
                        // 0.00. Under VALUE_0 this text shows total, otherwise repaid, and it is
                        // written to tvTotalLabel.
                        settledAmountText = Optional.ofNullable(currency.get()).orElse(CurrencyEnums.CNY).getSymbol()
                                + Optional.ofNullable(total).orElse(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toString();
                    } else {
                        settledAmountText = Optional.ofNullable(currency.get()).orElse(CurrencyEnums.CNY).getSymbol()
                                + Optional.ofNullable(repaid).orElse(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toString();
                    }
                    // listLiveData is not registered by this binding, so a change to it alone does
                    // not rerun this block. It is read again whenever bit 8, 16, 32 or 128 is set.
                    LiveData<DebtInfoVo> listLiveData = debtBillInfoDetailsViewModel.listLiveData;
                    // The remaining amount is clamped to zero depending on the debt direction
                    if (listLiveData.getValue() == null) {
                        remaining = BigDecimal.ZERO;
                    } else if (listLiveData.getValue().getDebtInfo().getType() == 1) {
                        // Type 1 keeps only a shortfall. Total 100 and repaid 30 give -70, shown
                        // as 70.00 after abs below, while repaid 120 gives +20 and becomes 0.00.
                        BigDecimal difference = repaid.subtract(total);
                        BigDecimal zero = BigDecimal.ZERO;
                        remaining = difference.compareTo(zero) > 0 ? zero.setScale(2, RoundingMode.HALF_UP)
                                : repaid.subtract(total).setScale(2, RoundingMode.HALF_UP);
                    } else {
                        // Other types keep only an excess. Repaid 120 against total 100 shows
                        // 20.00, while repaid 30 gives a negative difference and becomes 0.00.
                        BigDecimal difference = repaid.subtract(total);
                        BigDecimal zero = BigDecimal.ZERO;
                        if (difference.compareTo(zero) < 0) {
                            remaining = zero.setScale(2, RoundingMode.HALF_UP);
                        } else {
                            remaining = repaid.subtract(total).setScale(2, RoundingMode.HALF_UP);
                        }
                    }
                    ObservableField<CurrencyEnums> currency2 = debtBillInfoDetailsViewModel.title;
                    if (debtBillInfoDetailsViewModel.debtType == DebtTypeEnum.VALUE_0) {
                        // totalTextView gets the opposite pick from tvTotalLabel: repaid under
                        // VALUE_0 and total otherwise, with the same symbol and zero fallbacks.
                        debtAmountText = Optional.ofNullable(currency2.get()).orElse(CurrencyEnums.CNY).getSymbol()
                                + Optional.ofNullable(repaid).orElse(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toString();
                    } else {
                        debtAmountText = Optional.ofNullable(currency2.get()).orElse(CurrencyEnums.CNY).getSymbol()
                                + Optional.ofNullable(total).orElse(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toString();
                    }
                } else {
                    debtAmountText = null;
                    settledAmountText = null;
                    remaining = null;
                }
                // The sign is dropped and no currency symbol is added, so remainingTextView shows
                // a bare figure such as 70.00. With no view model, the text is null.
                BigDecimal remainingAbs = remaining != null ? remaining.abs() : null;
                BigDecimal remainingScaled = remainingAbs != null ? remainingAbs.setScale(2, RoundingMode.HALF_UP) : null;
                remainingAmountText = remainingScaled != null ? remainingScaled.toString() : null;
            } else {
                remainingAmountText = null;
                debtAmountText = null;
                settledAmountText = null;
            }
        } else {
            statusZero = false;
            hasMoreItems = false;
            remainingAmountText = null;
            statusOne = false;
            filterTypeName = null;
            debtAmountText = null;
            settledAmountText = null;
            remainingLabel = null;
            debtLabel = null;
            repaidLabel = null;
            debtTypeName = null;
            position = 0;
            bindingAdapter = null;
            headBinding = null;
            footBinding = null;
            itemDecoration = null;
        }
        if ((dirtyFlags & 162) != 0) {
            // Status 0 shows mboundView1 and the settle card mboundView5. Status 1 shows
            // ivStatusIcon and the undo card mboundView6.
            BindingAdapters.setVisible(this.ivStatusIcon, statusOne);
            BindingAdapters.setVisible(this.mboundView1, statusZero);
            BindingAdapters.setVisible(this.mboundView5, statusZero);
            BindingAdapters.setVisible(this.mboundView6, statusOne);
        }
        if ((dirtyFlags & 128) != 0) {
            // The listeners are attached only on a full refresh (bit 128), since they never change
            // after construction.
            BindingAdapters.setThrottledClickListener(this.mboundView2, this.mCallback77);
            BindingAdapters.setThrottledClickListener(this.mboundView3, this.mCallback78);
            BindingAdapters.setThrottledClickListener(this.mboundView5, this.mCallback79);
            BindingAdapters.setThrottledClickListener(this.mboundView6, this.mCallback80);
        }
        if ((dirtyFlags & 160) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, filterTypeName);
            TextViewBindingAdapter.setText(this.mboundView3, debtTypeName);
            TextViewBindingAdapter.setText(this.mboundView8, remainingLabel);
            TextViewBindingAdapter.setText(this.settledTextView, debtLabel);
            TextViewBindingAdapter.setText(this.tvSettledLabel, repaidLabel);
            // The adapter, header, footer and decoration are rebound only when the view model
            // changes or on a full refresh, and each such bind builds a new DefaultAdapterConfig.
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null, headBinding, footBinding, null, itemDecoration, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 164) != 0) {
            BindingAdapters.setVisible(this.mboundView9, hasMoreItems);
        }
        if ((dirtyFlags & 184) != 0) {
            TextViewBindingAdapter.setText(this.remainingTextView, remainingAmountText);
            TextViewBindingAdapter.setText(this.totalTextView, debtAmountText);
            TextViewBindingAdapter.setText(this.tvTotalLabel, settledAmountText);
        }
        if ((dirtyFlags & 161) != 0) {
            // Scrolling comes last, after the adapter bind above in the same pass, and uses the
            // position read from billLiveData.
            RecyclerViewBindingAdapter.scrollToPosition(this.recyclerView, position);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including bit 64, which executeBindings never
            // tests.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR. Other pending bits add nothing because 128
            // is part of every mask, and bit 64 drives no view.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object value, int fieldId) {
        // These slot numbers match the registration calls in executeBindings: 0 billLiveData, 1
        // countLiveData, 2 items, 3 totalAmount, 4 repaidAmount. Unknown slots return false.
        if (i == 0) {
            return onBillLiveDataChange((MutableLiveData) value, fieldId);
        }
        if (i == 1) {
            return onCountLiveDataChange((MutableLiveData) value, fieldId);
        }
        if (i == 2) {
            return onItemsChange((ObservableList) value, fieldId);
        }
        if (i == 3) {
            return onTotalAmountChange((ObservableField) value, fieldId);
        }
        if (i != 4) {
            return false;
        }
        return onRepaidAmountChange((ObservableField) value, fieldId);
    }

    private boolean onBillLiveDataChange(MutableLiveData<Integer> mutableLiveData, int i) {
        // Only fieldId 0, a change to the whole observable, marks bit 1 and returns true to ask
        // for a rebind. Any other id returns false and marks nothing.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onCountLiveDataChange(MutableLiveData<Integer> mutableLiveData, int i) {
        // Same rule as onBillLiveDataChange, marking bit 2 for countLiveData.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChange(ObservableList<MultiItemEntity> observableList, int i) {
        // Same rule, marking bit 4 when the items list reports a change under fieldId 0.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onTotalAmountChange(ObservableField<BigDecimal> observableField, int i) {
        // Same rule, marking bit 8 for totalAmount.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onRepaidAmountChange(ObservableField<BigDecimal> observableField, int i) {
        // Same rule, marking bit 16 for repaidAmount.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
}
