/*
 * Generated data binding that keeps the detail header's views in step with several LiveData
 * values. Setting a variable, or a change in an observed LiveData, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-reads only the LiveData
 * whose masks match and re-registers observers on them. It then pushes texts, visibility flags,
 * the image and the click listener into the views. The main view model supplies the collect total,
 * monetary unit and bill list; the shared view model supplies the budget flag, total and image
 * URL.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.vo.BillCollectTotal;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.MainFragment;
import com.melnoro.account.ui.state.MainFragmentViewModel;

import app.binding2.BindingAdapters;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

public class ArrowDetailTopBindingImpl extends ArrowDetailTopBinding implements ClickCallback {
    /**
     * Maps views that carry no binding tag to their slot in the bindings array; only the back
     * layout is found by id, at slot 16.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;

    /**
     * Bit layout: 0x1 budget flag, 0x2 collect total, 0x4 monetary unit, 0x8 shared total, 0x10
     * image URL, 0x20 bill list, 0x40 main view model, 0x80 shared view model, 0x100 click
     * handler, 0x200 full invalidation. After construction it is read and written under
     * synchronized(this).
     */
    public long dirtyFlags;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView budgetHintTextView;
    @NonNull
    public final IconTextView currencyIconView;
    @NonNull
    public final IconTextView balanceFixTextView;
    @NonNull
    public final IconTextView currencyIconSecondView;
    @NonNull
    public final IconTextView balanceTextView;
    @NonNull
    public final LinearLayout clickableLayout;
    @NonNull
    public final IconTextView arrowIconView;
    @NonNull
    public final IconTextView currencyIconThirdView;
    @NonNull
    public final IconTextView consumeTotalTextView;
    @NonNull
    public final LinearLayout budgetLayout;
    @NonNull
    public final TextView signTextView;
    @NonNull
    public final IconTextView currencyIconFourthView;
    /**
     * Created once in the constructor with source id 1; it calls back into
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener backClickListener;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ln_home_back, 16);
    }

    public ArrowDetailTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 17-slot array: tagged views go in by their tag
        // index, and the back layout goes in through viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIndexMap));
    }

    // The views are mapped once and handed on to the base binding.
    private ArrowDetailTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData registrations this binding uses, slots 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6, (LinearLayout) bindings[16], (IconTextView) bindings[12], (TextView) bindings[9]);
        this.dirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        // Clearing the tag removes the binding tag that mapBindings used to find the view.
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.budgetHintTextView = (TextView) bindings[10];
        this.budgetHintTextView.setTag(null);
        this.currencyIconView = (IconTextView) bindings[11];
        this.currencyIconView.setTag(null);
        this.balanceFixTextView = (IconTextView) bindings[13];
        this.balanceFixTextView.setTag(null);
        this.currencyIconSecondView = (IconTextView) bindings[14];
        this.currencyIconSecondView.setTag(null);
        this.balanceTextView = (IconTextView) bindings[15];
        this.balanceTextView.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[2];
        this.clickableLayout.setTag(null);
        this.arrowIconView = (IconTextView) bindings[3];
        this.arrowIconView.setTag(null);
        this.currencyIconThirdView = (IconTextView) bindings[4];
        this.currencyIconThirdView.setTag(null);
        this.consumeTotalTextView = (IconTextView) bindings[5];
        this.consumeTotalTextView.setTag(null);
        this.budgetLayout = (LinearLayout) bindings[6];
        this.budgetLayout.setTag(null);
        this.signTextView = (TextView) bindings[7];
        this.signTextView.setTag(null);
        this.currencyIconFourthView = (IconTextView) bindings[8];
        this.currencyIconFourthView.setTag(null);
        this.incomeTotalView.setTag(null);
        this.differenceView.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        this.backClickListener = new BindingClickListener(this, 1);
        // The first rebind then runs every branch of executeBindings, since every mask there
        // includes 0x200.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click-handler bit alone, even though no
            // view update reads that bit.
            if(dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough: 0x200 is part of every mask in
            // executeBindings, so the other bits would add nothing.
            dirtyFlags = 512L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 budget flag, 1 collect
        // total, 2 monetary unit, 3 shared total, 4 image URL, 5 bill list. Returning true makes
        // the base class schedule a rebind.
        switch(localFieldId) {
            case 0 :
                return onShowBudgetChanged(fieldId);

            case 1 :
                return onCollectTotalChanged(fieldId);

            case 2 :
                return onCurrencyChanged(fieldId);

            case 3 :
                return onBalanceChanged(fieldId);

            case 4 :
                return onTextChanged(fieldId);

            case 5 :
                return onBillListChanged(fieldId);

        }

        return false;
    }

    /**
     * LiveData observers report fieldId 0. Any other id is ignored and returns false, so no rebind
     * follows. The five handlers below repeat this pattern, each setting its own bit.
     */
    public final boolean onShowBudgetChanged(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x2 drives the collect-total texts and, through the consume total, the difference and
     * its sign.
     */
    public final boolean onCollectTotalChanged(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x4 refreshes only the four currency icon texts.
     */
    public final boolean onCurrencyChanged(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x8 re-reads both the shared total and the collect total so the difference is
     * recomputed.
     */
    public final boolean onBalanceChanged(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x10 reloads the image and its visibility flag.
     */
    public final boolean onTextChanged(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x20 re-evaluates only the arrow visibility flag.
     */
    public final boolean onBillListChanged(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving while the views
        // are being updated sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainFragmentViewModel mainViewModel = this.mainViewModel;
        SharedViewModel mainViewModel1 = this.sharedViewModel;
        boolean showBudgetViewModelShowBudgetGetValueBoolean = false;
        boolean viewModelIsShowBudgetViewVisibleViewGONE = false;
        boolean billListSizeInt1Boolean1 = false;
        String billCollectTotalToStringString = null;
        String collectTotalGetConsumeTotalTextString = null;
        String collectTotalBalanceMy = null;
        String collectTotalGetIncomeTotalText = null;
        String monetaryUnitGetIcon = null;
        BigDecimal collectTotalConsumeTotal = null;
        String sharedViewModelTextGetValue = null;
        boolean mainViewModelTextGetValueStringIsNullOrEmpty = false;
        String mathMaxDifferenceRound2StringString = null;
        String mathMaxDifferenceRound2String = null;

        // This block reads values from the main view model. 0x2ee also includes the
        // shared-view-model and shared-total bits, because the difference computed later needs the
        // consume total read here; that is why this block must run before the shared one.
        if ((dirtyFlags & 0x2eeL) != 0) {
            if ((dirtyFlags & 0x2caL) != 0) {
                LiveData collectTotalLiveData = null;
                if (mainViewModel != null) {
                    collectTotalLiveData = mainViewModel.collectTotal;
                }
                // Re-registering on every pass follows the current view model; a null LiveData
                // drops the old observer for slot 1.
                updateLiveDataRegistration(1, collectTotalLiveData);

                BillCollectTotal collectTotal = null;
                if (collectTotalLiveData != null) {
                    collectTotal = (BillCollectTotal) collectTotalLiveData.getValue();
                }

                // 0x242 narrows to changes of the collect total or the main view model; the shared
                // bits reach the outer block only for the consume total below.
                if ((dirtyFlags & 0x242L) != 0) {
                    if (collectTotal != null) {
                        collectTotalGetConsumeTotalTextString = collectTotal.getConsumeTotalText();
                        collectTotalBalanceMy = collectTotal.getBalanceFix();
                        collectTotalGetIncomeTotalText = collectTotal.getIncomeTotalText();
                        BigDecimal collectTotalBalance = collectTotal.getBalance();

                        if (collectTotalBalance != null) {
                            billCollectTotalToStringString = collectTotalBalance.toString();
                        }
                    }
                }

                // The consume total is read whenever this block runs, since the difference needs
                // it even when only the shared total changed.
                if (collectTotal != null) {
                    collectTotalConsumeTotal = collectTotal.getConsumeTotal();
                }
            }
            if ((dirtyFlags & 0x244L) != 0) {
                LiveData unitLiveData = null;
                if (mainViewModel != null) {
                    unitLiveData = mainViewModel.monetaryUnit;
                }
                updateLiveDataRegistration(2, unitLiveData);

                MonetaryUnit unitValueMonetaryUnit = null;
                if (unitLiveData != null) {
                    unitValueMonetaryUnit = (MonetaryUnit) unitLiveData.getValue();
                }

                if (unitValueMonetaryUnit != null) {
                    monetaryUnitGetIcon = unitValueMonetaryUnit.getIcon();
                }
            }
            if ((dirtyFlags & 0x260L) != 0) {
                LiveData billListViewModelLiveData = null;
                if (mainViewModel != null) {
                    billListViewModelLiveData = mainViewModel.billList;
                }
                updateLiveDataRegistration(5, billListViewModelLiveData);

                List billListValueList = null;
                if (billListViewModelLiveData != null) {
                    billListValueList = (List) billListViewModelLiveData.getValue();
                }

                // The arrow flag is true only when the list has more than one entry. A null list
                // counts as size 0, so null, empty and one-element lists all give false.
                billListSizeInt1Boolean1 = (billListValueList != null ? billListValueList.size() : 0) > 1;
            }
        }

        // This block reads values from the shared view model; 0x2db adds the main-view-model and
        // collect-total bits for the difference.
        if ((dirtyFlags & 0x2dbL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                LiveData isShowBudget = null;
                if (mainViewModel1 != null) {
                    isShowBudget = mainViewModel1.stateHandle.getLiveData("IS_SHOW_BUDGET");
                }
                updateLiveDataRegistration(0, isShowBudget);

                // safeUnbox turns a missing or null value into false, so budgetLayout gets false
                // and budgetHintTextView gets true until the flag is set. The two views always
                // receive opposite flags.
                showBudgetViewModelShowBudgetGetValueBoolean = ViewDataBinding.safeUnbox(isShowBudget != null ? (Boolean) isShowBudget.getValue() : null);
                viewModelIsShowBudgetViewVisibleViewGONE = !showBudgetViewModelShowBudgetGetValueBoolean;
            }
            if ((dirtyFlags & 0x2caL) != 0) {
                LiveData totalMutableLiveData = null;
                if (mainViewModel1 != null) {
                    totalMutableLiveData = mainViewModel1.getTotal();
                }
                updateLiveDataRegistration(3, totalMutableLiveData);

                BigDecimal totalMutableLiveDataGetValueBigDecimal = null;
                if (totalMutableLiveData != null) {
                    totalMutableLiveDataGetValueBigDecimal = (BigDecimal) totalMutableLiveData.getValue();
                }

                // Distance between the shared total and the consume total, signed with "-" when the total is below it
                BigDecimal mathMaxDifferenceRound2 = null;
                // With no main view model, the difference and the sign stay null, so both views
                // get null text.
                if (mainViewModel != null) {
                    // A missing total or consume total counts as zero. Example: a total of 100 and
                    // a consume total of 123.456 give abs(100 - 123.456) = 23.456, rounded half up
                    // to 23.46, with sign "-". A total of 50 and a consume total of 20 give 30.00
                    // with an empty sign.
                    BigDecimal total = totalMutableLiveDataGetValueBigDecimal == null ? BigDecimal.ZERO : totalMutableLiveDataGetValueBigDecimal;
                    BigDecimal consumeTotal = collectTotalConsumeTotal == null ? BigDecimal.ZERO : collectTotalConsumeTotal;
                    mathMaxDifferenceRound2 = total.subtract(consumeTotal).abs().setScale(2, BigDecimal.ROUND_HALF_UP);
                    mathMaxDifferenceRound2StringString = total.compareTo(consumeTotal) < 0 ? "-" : "";
                }
                mathMaxDifferenceRound2String = mathMaxDifferenceRound2 != null ? mathMaxDifferenceRound2.toString() : null;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                LiveData textMutableLiveData = null;
                if (mainViewModel1 != null) {
                    textMutableLiveData = mainViewModel1.getImageUrl();
                }
                updateLiveDataRegistration(4, textMutableLiveData);

                if (textMutableLiveData != null) {
                    sharedViewModelTextGetValue = (String) textMutableLiveData.getValue();
                }

                // True only for a non-null, non-empty URL, and this becomes the image view's
                // visibility flag.
                mainViewModelTextGetValueStringIsNullOrEmpty = !TextUtils.isEmpty(sharedViewModelTextGetValue);
            }
        }

        // From here the views are written, each guarded by the same mask that computed its value,
        // so a pass touches only views whose inputs changed.
        if ((dirtyFlags & 0x290L) != 0) {
            BindingAdapters.setVisible(this.imageView, mainViewModelTextGetValueStringIsNullOrEmpty);
            BindingAdapters.loadImage(this.imageView, sharedViewModelTextGetValue, null);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            BindingAdapters.setVisible(this.budgetHintTextView, viewModelIsShowBudgetViewVisibleViewGONE);
            BindingAdapters.setVisible(this.budgetLayout, showBudgetViewModelShowBudgetGetValueBoolean);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // All four currency icons show the same unit icon; a null unit sets null text on all
            // of them.
            TextViewBindingAdapter.setText(this.currencyIconView, monetaryUnitGetIcon);
            TextViewBindingAdapter.setText(this.currencyIconSecondView, monetaryUnitGetIcon);
            TextViewBindingAdapter.setText(this.currencyIconThirdView, monetaryUnitGetIcon);
            TextViewBindingAdapter.setText(this.currencyIconFourthView, monetaryUnitGetIcon);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.balanceFixTextView, collectTotalBalanceMy);
            TextViewBindingAdapter.setText(this.balanceTextView, billCollectTotalToStringString);
            TextViewBindingAdapter.setText(this.consumeTotalTextView, collectTotalGetConsumeTotalTextString);
            TextViewBindingAdapter.setText(this.incomeTotalView, collectTotalGetIncomeTotalText);
        }
        // The listener never changes, so it is attached only on a full invalidation. Changing
        // clickHandler needs no rebind because the handler is read at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            this.clickableLayout.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            BindingAdapters.setVisible(this.arrowIconView, billListSizeInt1Boolean1);
        }
        if ((dirtyFlags & 0x2caL) != 0) {
            // The sign and the absolute difference go to separate views.
            TextViewBindingAdapter.setText(this.signTextView, mathMaxDifferenceRound2StringString);
            TextViewBindingAdapter.setText(this.differenceView, mathMaxDifferenceRound2String);
        }
    }

    /**
     * sourceId is not checked because backClickListener is the only listener created here; a null
     * clickHandler makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MainFragment.ClickHandler clickHandler = this.clickHandler;

        if (clickHandler != null) {
            clickHandler.onClick();
        }
    }

    /**
     * Each recognised id stores its variable, sets that variable's dirty bit and requests a
     * rebind; unrecognised ids return false and change nothing. Setting clickHandler sets bit
     * 0x100, which no view block reads.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            this.mainViewModel = (MainFragmentViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (7 == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.clickHandler = (MainFragment.ClickHandler) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
