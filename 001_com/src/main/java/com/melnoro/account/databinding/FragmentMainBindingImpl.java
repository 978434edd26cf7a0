/*
 * Binds the main page layout to a view model (vm), a shared view model (sm), the fragment and a
 * click handler. It finds the views once, records each change from an observed value as one bit in
 * mDirtyFlags, and redraws only the views that depend on the bits that are set. onFieldChange sets
 * bits for registered observables, setVariable sets bits for the bound variables, and
 * invalidateAll sets 0x80000, which every mask in executeBindings includes. executeBindings takes
 * a snapshot of the bits and clears them, recomputes the values behind each set bit, moves its
 * listeners to the current observables and then writes texts, colors, visibility, scrolling and
 * list adapters. Clicks reach _internalCallbackOnClick through numbered listeners, and that method
 * posts events to the shared view model's LiveData fields.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ObjectUtils;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.caesarlib.brvahbinding.TopSmoothScroller;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.vo.BillCollectTotal;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.BillInfoViewEvent;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.page.MainFragment;
import com.melnoro.account.ui.page.MainHolder;
import com.melnoro.account.ui.state.MainFragmentViewModel;
import com.melnoro.account.utils.SwipyAppBarScrollListener;

import app.data.query.ColorBindingAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import listeners.ClickCallback;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

import app.core.AppUtils;
import app.core.DateUtils;

/**
 * Implements ClickCallback so that each BindingClickListener created here can hand its source id
 * back to _internalCallbackOnClick; one instance acts as both the binding and the click
 * dispatcher.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding implements ClickCallback {

    /**
     * Extra view ids that mapBindings places into fixed slots of the bindings array. The three ids
     * here go to slots 30 to 32 of the 33-slot array, and no field in this class reads those
     * slots.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.cord_layout, 30);
        viewIndexMap.put(R.id.appbar_layout, 31);
        viewIndexMap.put(R.id.fl_current, 32);
    }

    /**
     * Each view field is read from the bindings array at a fixed slot index, so each index must
     * match the slot mapBindings gives that view.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout layoutInitialBalance;
    public final IconTextView iconAccountBook;
    public final IconTextView iconBalanceFix;
    public final IconTextView iconReconcile;
    public final LinearLayout layoutBillSearch;
    public final IconTextView iconAccountName;
    public final AppCompatTextView textAccountName;
    public final LinearLayout layoutCalendar;
    public final CardView cardMain;
    public final AppCompatTextView textDateRange;
    public final AppCompatImageView imageTheme;
    public final FrameLayout frameCurrent;
    public final LinearLayout layoutAdd;
    public final IconTextView iconAdd;
    public final IconTextView iconFilter;
    public final AppCompatImageView imageAvatar;
    public final AppCompatTextView textAccountBook;
    public final LinearLayout layoutConsume;
    public final AppCompatTextView textConsumeTotal;
    public final AppCompatTextView textIncomeTotal;
    public final AppCompatTextView textIncomeLabel;
    public final IconTextView iconReset;
    /**
     * Each listener carries a source id from 1 to 10. _internalCallbackOnClick switches on that
     * id, so the id, not the field name, decides what a click does.
     */
    public final BindingClickListener calendarListener;
    public final BindingClickListener searchListener;
    public final BindingClickListener loadingListener;
    public final BindingClickListener dateSelectListener;
    public final BindingClickListener addBillListener;
    public final BindingClickListener resetFilterListener;
    public final BindingClickListener accountBookListener;
    public final BindingClickListener accountBookNavListener;
    public final BindingClickListener reconciliationListener;
    public final BindingClickListener initialBalanceListener;

    /**
     * mapBindings walks the root's view tree and fills a 33-element array with the tagged views
     * and the ids from viewIndexMap. The private constructor then unpacks that array.
     */
    public FragmentMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIndexMap));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {

        // The superclass receives six views (slots 29, 23, 16, 14, 28 and 24) and exposes them as
        // addButton, the two tab icons, toolbar, recyclerView and textCurrentDay, all of which are
        // used below.
        super(bindingComponent, root
                , (FloatingActionButton) bindings[29]
                , (IconTextView) bindings[23]
                , (IconTextView) bindings[16]
                , (Toolbar) bindings[14]
                , (RecyclerView) bindings[28]
                , (AppCompatTextView) bindings[24]
        );
        // Clearing a view's tag removes the marker the generated layout used to find it. The
        // toolbar instead gets the string "toolbar", which stays on it after binding.
        this.addButton.setTag(null);
        this.leftTabIcon.setTag(null);
        this.rightTabIcon.setTag(null);
        this.toolbar.setTag("toolbar");
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.layoutInitialBalance = (LinearLayout) bindings[10];
        this.layoutInitialBalance.setTag(null);
        this.iconAccountBook = (IconTextView) bindings[11];
        this.iconAccountBook.setTag(null);
        this.iconBalanceFix = (IconTextView) bindings[12];
        this.iconBalanceFix.setTag(null);
        this.iconReconcile = (IconTextView) bindings[13];
        this.iconReconcile.setTag(null);
        this.layoutBillSearch = (LinearLayout) bindings[15];
        this.layoutBillSearch.setTag(null);
        this.iconAccountName = (IconTextView) bindings[17];
        this.iconAccountName.setTag(null);
        this.textAccountName = (AppCompatTextView) bindings[18];
        this.textAccountName.setTag(null);
        this.layoutCalendar = (LinearLayout) bindings[19];
        this.layoutCalendar.setTag(null);
        this.cardMain = (CardView) bindings[2];
        this.cardMain.setTag(null);
        this.textDateRange = (AppCompatTextView) bindings[20];
        this.textDateRange.setTag(null);
        this.imageTheme = (AppCompatImageView) bindings[21];
        this.imageTheme.setTag(null);
        this.frameCurrent = (FrameLayout) bindings[22];
        this.frameCurrent.setTag(null);
        this.layoutAdd = (LinearLayout) bindings[25];
        this.layoutAdd.setTag(null);
        this.iconAdd = (IconTextView) bindings[26];
        this.iconAdd.setTag(null);
        this.iconFilter = (IconTextView) bindings[27];
        this.iconFilter.setTag(null);
        this.imageAvatar = (AppCompatImageView) bindings[3];
        this.imageAvatar.setTag(null);
        this.textAccountBook = (AppCompatTextView) bindings[4];
        this.textAccountBook.setTag(null);
        this.layoutConsume = (LinearLayout) bindings[5];
        this.layoutConsume.setTag(null);
        this.textConsumeTotal = (AppCompatTextView) bindings[6];
        this.textConsumeTotal.setTag(null);
        this.textIncomeTotal = (AppCompatTextView) bindings[7];
        this.textIncomeTotal.setTag(null);
        this.textIncomeLabel = (AppCompatTextView) bindings[8];
        this.textIncomeLabel.setTag(null);
        this.iconReset = (IconTextView) bindings[9];
        this.iconReset.setTag(null);
        this.recyclerView.setTag(null);
        this.textCurrentDay.setTag(null);
        // setRootTag links the root view back to this binding so that data binding lookups on the
        // root can find it.
        this.setRootTag(root);
        // listeners
        this.calendarListener = new BindingClickListener(this, 7, 2);
        // Source ids pair with the cases in _internalCallbackOnClick. For example, id 3
        // (resetFilterListener) smooth-scrolls the list to the top and id 10 (addBillListener)
        // posts the bill-add event. The trailing 2 is passed unchanged to BindingClickListener.
        this.searchListener = new BindingClickListener(this, 8, 2);
        this.loadingListener = new BindingClickListener(this, 5, 2);
        this.dateSelectListener = new BindingClickListener(this, 6, 2);
        this.addBillListener = new BindingClickListener(this, 10, 2);
        this.resetFilterListener = new BindingClickListener(this, 3, 2);
        this.accountBookListener = new BindingClickListener(this, 4, 2);
        this.accountBookNavListener = new BindingClickListener(this, 1, 2);
        this.reconciliationListener = new BindingClickListener(this, 9, 2);
        this.initialBalanceListener = new BindingClickListener(this, 2, 2);
        // Sets only the 0x80000 bit, so the first pass writes every view, including the one-time
        // click listener setup. It also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * ViewDataBinding calls this when a registered observable reports a change. localFieldId is
     * the slot given to updateRegistration or updateLiveDataRegistration in executeBindings, so
     * case N must stay paired with registration slot N. For example, a theme LiveData change
     * arrives as slot 9 and sets 0x200. A true return makes the base class schedule a rebind, and
     * unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMainViewModelBillCollectTotal((ObservableField<BillCollectTotal>) object, fieldId);
            case 1:
                return onChangeMainViewModelScrollPosition((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeMainViewModelRefreshTime((ObservableField<Long>) object, fieldId);
            case 3:
                return onChangeMainViewModelEmptyResId((ObservableInt) object, fieldId);
            case 4:
                return onChangeSharedViewModelUserDetailsLiveData((MutableLiveData<UserDetailsVo>) object, fieldId);
            case 5:
                return onChangeMainViewModelSmoothScrollPosition((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeSharedViewModelCoverPictureUrlLiveData((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeMainViewModelNotifyFab((ObservableInt) object, fieldId);
            case 8:
                return onChangeMainViewModelDateSelectEvent((MutableLiveData<DateSelectEvent>) object, fieldId);
            case 9:
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
            case 10:
                return onChangeSharedViewModelCurrentDateLiveData((MutableLiveData<DateTime>) object, fieldId);
            case 11:
                return onChangeMainViewModelCurrencySymbol((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeMainViewModelFullYear((ObservableField<Boolean>) object, fieldId);
            case 13:
                return onChangeMainViewModelRefreshEnabled((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeMainViewModelBillCollectTotal(ObservableField<BillCollectTotal> mainViewModelBillCollectTotal, int fieldId) {
        // Any other fieldId returns false and leaves the view untouched. Bit 0x1 is read by masks
        // 0x84801 and 0x84001, which refresh the totals, the balance fix text and the consume
        // layout visibility.
        if (fieldId == 0) {
            synchronized (this) {
                // executeBindings reads and clears mDirtyFlags under the same monitor. An OR made
                // here therefore lands either before the snapshot and is handled now, or after it
                // and waits for the next pass; it is not lost.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x84002, which jumps the list to the new position without animation.
     */
    private boolean onChangeMainViewModelScrollPosition(MutableLiveData<Integer> mainViewModelScrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x84004, so a new refresh time stops the swipe-refresh spinner.
     */
    private boolean onChangeMainViewModelRefreshTime(ObservableField<Long> mainViewModelRefreshTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of the empty-view mask 0x94008, so a new empty-message resource rebinds the
     * empty view.
     */
    private boolean onChangeMainViewModelEmptyResId(ObservableInt mainViewModelEmptyResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0xc0010, which refreshes the account book icon and names from the user's
     * current book.
     */
    private boolean onChangeSharedViewModelUserDetailsLiveData(MutableLiveData<UserDetailsVo> sharedViewModelUserDetailsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x84020, which starts an animated scroll to the new position.
     */
    private boolean onChangeMainViewModelSmoothScrollPosition(MutableLiveData<Integer> mainViewModelSmoothScrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0xc0040, which updates the avatar's visibility and image.
     */
    private boolean onChangeSharedViewModelCoverPictureUrlLiveData(MutableLiveData<String> sharedViewModelCoverPictureUrlLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x84080. Any new value animates the add button back to translationY 0.
     */
    private boolean onChangeMainViewModelNotifyFab(ObservableInt mainViewModelNotifyFab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in masks 0xd79af and 0xc4100. A new date selection is therefore read in the
     * view model section and formatted in the shared view model section of the same pass.
     */
    private boolean onChangeMainViewModelDateSelectEvent(MutableLiveData<DateSelectEvent> mainViewModelDateSelectEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mask 0xc0200, which recolors every tinted view.
     */
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> sharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds mask 0xc0400, which rewrites the day-of-month text.
     */
    private boolean onChangeSharedViewModelCurrentDateLiveData(MutableLiveData<DateTime> sharedViewModelCurrentDateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 shares mask 0x84801 with the totals because each amount is formatted with the
     * currency symbol.
     */
    private boolean onChangeMainViewModelCurrencySymbol(ObservableField<String> mainViewModelCurrencySymbol, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds mask 0x85000, which switches the total labels between the item-detail
     * strings and the annual strings.
     */
    private boolean onChangeMainViewModelFullYear(ObservableField<Boolean> mainViewModelFullYear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 shares mask 0x86000 with the view model bit, so the scroll-listener setup reads
     * the latest enabled flag.
     */
    private boolean onChangeMainViewModelRefreshEnabled(MutableLiveData<Boolean> mainViewModelRefreshEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assignment drops any pending bits, and nothing is missed because 0x80000 is
                // in every mask tested in executeBindings.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change or setVariable call until executeBindings clears its snapshot.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as the writers, so it never sees a half-updated value.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Each recognised variable is stored, sets its own bit (vm 0x4000, click 0x8000, fragment
     * 0x10000, sm 0x40000), notifies property listeners and requests a rebind. The boolean result
     * tells the caller whether this binding accepted the id, so unknown ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            // A new view model sets 0x4000, which every view-model mask contains (for example
            // 0x84801 and 0x86000). All values and registrations are then rebuilt against the new
            // instance.
            this.mainViewModel = (MainFragmentViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // No mask in executeBindings includes 0x8000, so setting the handler changes no view.
            // It is read only when a click arrives.
            this.mainPageHandler = (MainHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        if (BR.fragment == variableId) {
            // The fragment bit 0x10000 is in masks 0x90000 and 0x94008. The fragment becomes the
            // refresh listener, and the empty view's visibility is recomputed from the fragment's
            // shared view model.
            this.mainFragment = (MainFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.adapter == variableId) {
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) variable;
            return true;
        }
        if (BR.sm == variableId) {
            // Bit 0x40000 is in every mask of the shared section (for example 0xc0200 and
            // 0xc4100), so the user, cover, theme, day and date range outputs are all rebuilt.
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Runs when a rebind is due. It computes the view model values first, then the shared view
     * model values, and finally applies each group of view writes under the mask that names its
     * inputs. A write runs only when its bits are set, and those same bits have already filled its
     * inputs, so no write ever sees a value left at its default by a skipped step.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives while
            // views are being written sets fresh bits and causes another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainFragmentViewModel mainViewModel = this.mainViewModel;
        MainFragment mainFragment = this.mainFragment;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        String consumeTotalText;
        String incomeTotalText;
        String balanceTotalText;
        String balanceFix;
        ArrayList footBinding;
        RecyclerView.ItemDecoration itemDecoration;
        DateSelectEvent dateSelectEvent;
        ArrayList headBinding;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> bindingAdapter;
        boolean hasTotal;
        Integer emptyImageResId;
        ObservableInt emptyResId;
        View.OnClickListener emptyOnClickListener;
        int scrollPosition;
        String incomeLabel;
        int smoothScrollPosition;
        String consumeLabel;
        boolean refreshEnabled = false;
        // 0xd79af is the union of every bit the view model values depend on. It includes sm
        // (0x40000) because dateSelectEvent, read in this section, is also needed for the date
        // range text when only the shared view model changes.
        if ((dirtyFlags & 0xd79afL) != 0L) {
            // Totals and the currency symbol are read together because changing the symbol (0x800)
            // must reformat all three amounts.
            if ((dirtyFlags & 0x84801L) != 0L) {
                ObservableField billCollectTotalField;
                ObservableField currencySymbolField;
                if (mainViewModel != null) {
                    billCollectTotalField = mainViewModel.billCollectTotal;
                    currencySymbolField = mainViewModel.currencySymbol;
                } else {
                    billCollectTotalField = null;
                    currencySymbolField = null;
                }
                // updateRegistration moves the slot's listener to the current observable, or
                // removes it when given null, so a replaced view model stops driving this binding.
                updateRegistration(0, billCollectTotalField);
                updateRegistration(11, currencySymbolField);
                BillCollectTotal total;
                if (billCollectTotalField != null) {
                    total = (BillCollectTotal) billCollectTotalField.get();
                } else {
                    total = null;
                }
                String currencySymbol;
                if (currencySymbolField != null) {
                    currencySymbol = (String) currencySymbolField.get();
                } else {
                    currencySymbol = null;
                }
                BigDecimal balanceTotal;
                BigDecimal consumeTotal;
                BigDecimal incomeTotal;
                if (total != null) {
                    balanceTotal = total.getBalanceTotal();
                    consumeTotal = total.getConsumeTotal();
                    incomeTotal = total.getIncomeTotal();
                } else {
                    balanceTotal = null;
                    consumeTotal = null;
                    incomeTotal = null;
                }
                // The balance is formatted from its absolute value. A balance total of -12.50
                // reaches formatCurrency as 12.50.
                BigDecimal balanceAbs = balanceTotal != null ? balanceTotal.abs() : null;
                // formatCurrency is static but is called only when a view model is bound; with
                // none, all three texts stay null.
                if (mainViewModel != null) {
                    consumeTotalText = MainFragmentViewModel.formatCurrency(currencySymbol, consumeTotal);
                    incomeTotalText = MainFragmentViewModel.formatCurrency(currencySymbol, incomeTotal);
                } else {
                    consumeTotalText = null;
                    incomeTotalText = null;
                }
                balanceTotalText = mainViewModel != null ? MainFragmentViewModel.formatCurrency(currencySymbol, balanceAbs) : null;
                // hasTotal and balanceFix depend on the totals but not on the symbol. A change to
                // the symbol alone (0x800) leaves them at false and null, and their write under
                // 0x84001 is skipped.
                if ((dirtyFlags & 0x84001L) != 0L) {
                    hasTotal = total != null;
                    if (total != null) {
                        balanceFix = total.getBalanceFix();
                    } else {
                        balanceFix = null;
                    }
                } else {
                    hasTotal = false;
                    balanceFix = null;
                }
            } else {
                hasTotal = false;
                balanceFix = null;
                balanceTotalText = null;
                consumeTotalText = null;
                incomeTotalText = null;
            }
            if ((dirtyFlags & 0x84002L) != 0L) {
                LiveData scrollPositionData;
                if (mainViewModel != null) {
                    scrollPositionData = mainViewModel.scrollPosition;
                } else {
                    scrollPositionData = null;
                }
                updateLiveDataRegistration(1, scrollPositionData);
                // safeUnbox turns a missing value into 0, so an unset position scrolls the list to
                // the top when this group runs.
                scrollPosition = ViewDataBinding.safeUnbox(scrollPositionData != null ? (Integer) scrollPositionData.getValue() : null);
            } else {
                scrollPosition = 0;
            }
            if ((dirtyFlags & 0x84004L) != 0L) {
                ObservableField refreshTime;
                if (mainViewModel != null) {
                    refreshTime = mainViewModel.refreshTime;
                } else {
                    refreshTime = null;
                }
                // Registering slot 2 is what lets a new refresh time set bit 0x4 and reach the
                // setRefreshing(false) write.
                updateRegistration(2, refreshTime);
                if (refreshTime != null) {
                    refreshTime.get();
                }
            }
            // The adapter, the header and footer bindings and the item decoration are taken only
            // on a full pass or when the view model itself changes (0x4000). With no view model
            // they are null.
            if ((dirtyFlags & 0x84000L) != 0L && mainViewModel != null) {
                headBinding = mainViewModel.getHeadBinding();
                footBinding = mainViewModel.getFootBinding();
                bindingAdapter = mainViewModel.bindingAdapter;
                itemDecoration = mainViewModel.itemDecoration;
            } else {
                bindingAdapter = null;
                itemDecoration = null;
                headBinding = null;
                footBinding = null;
            }
            // The empty-view inputs are also fetched under the fragment bit (0x10000), so the
            // empty view is rebound when the fragment arrives even if the view model has not
            // changed.
            if ((dirtyFlags & 0x94008L) != 0L) {
                if (mainViewModel != null) {
                    emptyResId = mainViewModel.emptyResId;
                    emptyImageResId = mainViewModel.emptyImageResId;
                    emptyOnClickListener = mainViewModel.emptyOnClickListener;
                } else {
                    emptyResId = null;
                    emptyImageResId = null;
                    emptyOnClickListener = null;
                }
                updateRegistration(3, emptyResId);
                if ((dirtyFlags & 0x84008L) != 0L && emptyResId != null) {
                    emptyResId.get();
                }
            } else {
                emptyResId = null;
                emptyOnClickListener = null;
                emptyImageResId = null;
            }
            if ((dirtyFlags & 0x84020L) != 0L) {
                LiveData smoothScrollPositionData;
                if (mainViewModel != null) {
                    smoothScrollPositionData = mainViewModel.smoothScrollPosition;
                } else {
                    smoothScrollPositionData = null;
                }
                updateLiveDataRegistration(5, smoothScrollPositionData);
                // As with the plain scroll position, a missing value becomes 0, so the animated
                // scroll then targets the first item.
                smoothScrollPosition = ViewDataBinding.safeUnbox(smoothScrollPositionData != null ? (Integer) smoothScrollPositionData.getValue() : null);
            } else {
                smoothScrollPosition = 0;
            }
            if ((dirtyFlags & 0x84080L) != 0L) {
                ObservableInt notifyFab;
                if (mainViewModel != null) {
                    notifyFab = mainViewModel.notifyFab;
                } else {
                    notifyFab = null;
                }
                updateRegistration(7, notifyFab);
                if (notifyFab != null) {
                    notifyFab.get();
                }
            }
            // dateSelectEvent is fetched under 0xc4100, which includes sm. A change to the shared
            // view model alone therefore still supplies the current selection to
            // formatSelectEvent.
            if ((dirtyFlags & 0xc4100L) != 0L) {
                LiveData dateSelectEventData;
                if (mainViewModel != null) {
                    dateSelectEventData = mainViewModel.dateSelectEvent;
                } else {
                    dateSelectEventData = null;
                }
                updateLiveDataRegistration(8, dateSelectEventData);
                if (dateSelectEventData != null) {
                    dateSelectEvent = (DateSelectEvent) dateSelectEventData.getValue();
                } else {
                    dateSelectEvent = null;
                }
            } else {
                dateSelectEvent = null;
            }
            if ((dirtyFlags & 0x85000L) != 0L) {
                ObservableField fullYearField;
                if (mainViewModel != null) {
                    fullYearField = mainViewModel.fullYear;
                } else {
                    fullYearField = null;
                }
                updateRegistration(12, fullYearField);
                // A null fullYear field or value unboxes to false and picks the item-detail
                // strings; true picks the annual strings.
                boolean fullYear = ViewDataBinding.safeUnbox(fullYearField != null ? (Boolean) fullYearField.get() : null);
                if (mainViewModel != null) {
                    if (!fullYear) {
                        consumeLabel = AppUtils.getApplication().getString(R.string.item_detail_top_consume);
                    } else {
                        consumeLabel = AppUtils.getApplication().getString(R.string.home_annual_consume);
                    }
                    if (!fullYear) {
                        incomeLabel = AppUtils.getApplication().getString(R.string.item_detail_top_income);
                    } else {
                        incomeLabel = AppUtils.getApplication().getString(R.string.home_annual_income);
                    }
                } else {
                    incomeLabel = null;
                    consumeLabel = null;
                }
            } else {
                incomeLabel = null;
                consumeLabel = null;
            }
            if ((dirtyFlags & 0x86000L) != 0L) {
                LiveData refreshEnabledData;
                if (mainViewModel != null) {
                    refreshEnabledData = mainViewModel.refreshEnabled;
                } else {
                    refreshEnabledData = null;
                }
                // The value enables the scroll listener. A change sets 0x2000, and that re-runs the
                // scroll-listener setup under mask 0x86000.
                updateLiveDataRegistration(13, refreshEnabledData);
                // A missing value unboxes to false, so the scroll listener built below starts
                // disabled.
                refreshEnabled = ViewDataBinding.safeUnbox(refreshEnabledData != null ? (Boolean) refreshEnabledData.getValue() : null);
            }
        } else {
            incomeLabel = null;
            dateSelectEvent = null;
            smoothScrollPosition = 0;
            hasTotal = false;
            emptyImageResId = null;
            balanceFix = null;
            emptyResId = null;
            balanceTotalText = null;
            emptyOnClickListener = null;
            consumeTotalText = null;
            incomeTotalText = null;
            scrollPosition = 0;
            consumeLabel = null;
            bindingAdapter = null;
            headBinding = null;
            footBinding = null;
            itemDecoration = null;
        }
        // Computed once and used twice: it decides whether showEmpty is evaluated and whether
        // bindEmptyView runs at the end.
        long emptyFlags = dirtyFlags & 0x94008L;
        // the empty view is shown when no user is loaded or the user id is 1
        boolean showEmpty;
        // The check reads the user through mainFragment.sharedViewModel, not through the sm
        // variable, so it needs the fragment to be bound. With emptyFlags clear or no fragment,
        // showEmpty is false. For example, user id 1 gives true and id 2 gives false.
        if (emptyFlags != 0L && mainFragment != null
                && (mainFragment.sharedViewModel.getUserDetailsLiveData().getValue() == null
                || mainFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId() == 1L)) {
            showEmpty = true;
        } else {
            showEmpty = false;
        }
        String dayOfMonthText;
        String nameText;
        int colorPrimary;
        ColorStateList colorAccentList;
        int colorPrimaryReverse;
        boolean hasCoverPicture;
        ColorStateList colorPrimaryReverseList;
        String coverPictureUrl;
        String icon;
        int colorAccent;
        String dateRangeText;
        String name;
        // 0xc4750 unites the shared-section bits: user details, cover picture, theme, current date
        // and date selection, plus sm, vm and the full-pass bit.
        if ((dirtyFlags & 0xc4750L) != 0L) {
            if ((dirtyFlags & 0xc0010L) != 0L) {
                LiveData userDetailsData;
                if (sharedViewModel != null) {
                    userDetailsData = sharedViewModel.getUserDetailsLiveData();
                } else {
                    userDetailsData = null;
                }
                updateLiveDataRegistration(4, userDetailsData);
                UserDetailsVo userDetails;
                if (userDetailsData != null) {
                    userDetails = (UserDetailsVo) userDetailsData.getValue();
                } else {
                    userDetails = null;
                }
                // A missing LiveData, user or current book leaves icon, name and nameText null,
                // and those nulls are then written as the texts.
                AccountBook currentAccountBook;
                if (userDetails != null) {
                    currentAccountBook = userDetails.getCurrentAccountBook();
                } else {
                    currentAccountBook = null;
                }
                if (currentAccountBook != null) {
                    name = currentAccountBook.getName();
                    icon = currentAccountBook.getIcon();
                    nameText = currentAccountBook.getNameText();
                } else {
                    nameText = null;
                    name = null;
                    icon = null;
                }
            } else {
                nameText = null;
                name = null;
                icon = null;
            }
            if ((dirtyFlags & 0xc0040L) != 0L) {
                LiveData coverPictureUrlData;
                if (sharedViewModel != null) {
                    coverPictureUrlData = sharedViewModel.getCoverPictureUrlLiveData();
                } else {
                    coverPictureUrlData = null;
                }
                updateLiveDataRegistration(6, coverPictureUrlData);
                if (coverPictureUrlData != null) {
                    coverPictureUrl = (String) coverPictureUrlData.getValue();
                } else {
                    coverPictureUrl = null;
                }
                // The avatar is shown only when ObjectUtils.isEmpty returns false for the URL.
                hasCoverPicture = !ObjectUtils.isEmpty(coverPictureUrl);
            } else {
                coverPictureUrl = null;
                hasCoverPicture = false;
            }
            if ((dirtyFlags & 0xc0200L) != 0L) {
                LiveData themeData;
                if (sharedViewModel != null) {
                    themeData = sharedViewModel.getThemeLiveData();
                } else {
                    themeData = null;
                }
                updateLiveDataRegistration(9, themeData);
                Theme theme;
                if (themeData != null) {
                    theme = (Theme) themeData.getValue();
                } else {
                    theme = null;
                }
                if (theme != null) {
                    colorPrimaryReverse = theme.getColorPrimaryReverse();
                    colorAccent = theme.getColorAccent();
                    colorPrimary = theme.getColorPrimary();
                } else {
                    colorPrimaryReverse = 0;
                    colorAccent = 0;
                    colorPrimary = 0;
                }
                if (theme != null) {
                    // Both color state lists are built from the theme's own color ints, so they
                    // change together with the plain colors.
                    colorPrimaryReverseList = theme.getColorStateList(colorPrimaryReverse);
                    colorAccentList = theme.getColorStateList(colorAccent);
                } else {
                    colorAccentList = null;
                    colorPrimaryReverseList = null;
                }
            } else {
                colorAccentList = null;
                colorPrimaryReverse = 0;
                colorAccent = 0;
                colorPrimary = 0;
                colorPrimaryReverseList = null;
            }
            if ((dirtyFlags & 0xc0400L) != 0L) {
                LiveData currentDateData;
                if (sharedViewModel != null) {
                    currentDateData = sharedViewModel.getCurrentDateLiveData();
                } else {
                    currentDateData = null;
                }
                updateLiveDataRegistration(10, currentDateData);
                AbstractDateTime currentDate;
                if (currentDateData != null) {
                    currentDate = (DateTime) currentDateData.getValue();
                } else {
                    currentDate = null;
                }
                // The text is an empty string rather than null when a shared view model exists but
                // no date is set. Day 7 becomes "7".
                if (sharedViewModel != null) {
                    dayOfMonthText = "";
                    if (currentDate != null) {
                        dayOfMonthText = "" + currentDate.getDayOfMonth();
                    }
                } else {
                    dayOfMonthText = null;
                }
            } else {
                dayOfMonthText = null;
            }
            // formatSelectEvent receives the event fetched in the view model section. It is null
            // when no view model is bound or no selection exists.
            if ((dirtyFlags & 0xc4100L) != 0L && sharedViewModel != null) {
                dateRangeText = sharedViewModel.formatSelectEvent(dateSelectEvent);
            } else {
                dateRangeText = null;
            }
        } else {
            icon = null;
            dateRangeText = null;
            name = null;
            colorAccentList = null;
            nameText = null;
            colorPrimary = 0;
            colorPrimaryReverse = 0;
            colorPrimaryReverseList = null;
            colorAccent = 0;
            coverPictureUrl = null;
            hasCoverPicture = false;
            dayOfMonthText = null;
        }
        // Listeners are attached only on a full pass because the listener fields are final and
        // never change. Some views use setThrottledClickListener and others plain
        // setOnClickListener.
        if ((dirtyFlags & 0x80000L) != 0L) {
            this.addButton.setOnClickListener(addBillListener);
            this.rightTabIcon.setOnClickListener(loadingListener);
            BindingAdapters.setThrottledClickListener(this.toolbar, resetFilterListener);
            this.layoutInitialBalance.setOnClickListener(initialBalanceListener);
            BindingAdapters.setThrottledClickListener(this.layoutBillSearch, accountBookListener);
            BindingAdapters.setThrottledClickListener(this.layoutCalendar, dateSelectListener);
            BindingAdapters.setThrottledClickListener(this.frameCurrent, calendarListener);
            this.layoutAdd.setOnClickListener(searchListener);
            BindingAdapters.setThrottledClickListener(this.iconFilter, reconciliationListener);
            BindingAdapters.setThrottledClickListener(this.textAccountBook, accountBookNavListener);
        }
        // A notifyFab change or a new view model animates the add button to translationY 0 with a
        // linear interpolator.
        if ((dirtyFlags & 0x84080L) != 0L) {
            this.addButton.animate().translationY(0.0F).setInterpolator(new LinearInterpolator()).start();
        }
        // All setTintColor calls use colorPrimaryReverse, the card background and scrim use
        // colorPrimary, the refresh spinner uses colorAccent, and the add button gets the accent
        // state list.
        if ((dirtyFlags & 0xc0200L) != 0L) {
            ColorBindingAdapter.setTintList(this.addButton, colorAccentList);
            ColorBindingAdapter.setTintColor(this.leftTabIcon, colorPrimaryReverse);
            ColorBindingAdapter.setTintColor(this.rightTabIcon, colorPrimaryReverse);
            BindingAdapters.setRefreshColor(this.swipeRefresh, colorAccent);
            CollapsingToolbarLayout collapsingToolbar = this.collapsingToolbar;
            // A color of 0 is treated as no theme. The stored name defaults to Theme.DEFAULT.name
            // when MMKV has no "THEME" entry.
            if (colorPrimary != 0) {
                collapsingToolbar.setContentScrimColor(colorPrimary);
            } else {
                // no theme yet: fall back to the theme stored in MMKV
                collapsingToolbar.setContentScrimColor(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name))
                        .getColorPrimary());
            }
            ColorBindingAdapter.setTintColor(this.iconAccountBook, colorPrimaryReverse);
            ColorBindingAdapter.setTintColor(this.iconBalanceFix, colorPrimaryReverse);
            ColorBindingAdapter.setTintColor(this.iconReconcile, colorPrimaryReverse);
            ColorBindingAdapter.setTintColor(this.iconAccountName, colorPrimaryReverse);
            ColorBindingAdapter.setTintColor(this.textAccountName, colorPrimaryReverse);
            ColorBindingAdapter.setBackgroundColor(this.cardMain, colorPrimary);
            ColorBindingAdapter.setTintColor(this.textDateRange, colorPrimaryReverse);
            ColorBindingAdapter.setTintColor(this.iconAdd, colorPrimaryReverse);
            ColorBindingAdapter.setTintColor(this.iconFilter, colorPrimaryReverse);
            ColorBindingAdapter.setTintColor(this.textAccountBook, colorPrimaryReverse);
            ColorBindingAdapter.setTintColor(this.textConsumeTotal, colorPrimaryReverse);
            ColorBindingAdapter.setTintColor(this.textIncomeTotal, colorPrimaryReverse);
            ColorBindingAdapter.setTintColor(this.textIncomeLabel, colorPrimaryReverse);
            ColorBindingAdapter.setTintColor(this.iconReset, colorPrimaryReverse);
            ColorBindingAdapter.setTintColor(this.textCurrentDay, colorPrimaryReverse);
            // ImageView.setImageTintList exists only from API 21, so on older devices the theme
            // image keeps its existing tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imageTheme.setImageTintList(colorPrimaryReverseList);
            }
        }
        // Runs on the full pass and whenever the fragment is set. mainFragment is used here
        // without a null check, so the fragment variable must be bound before such a pass
        // executes.
        if ((dirtyFlags & 0x90000L) != 0L) {
            mainFragment.addStatusBarPadding(this.toolbar);
            this.swipeRefresh.setOnRefreshListener(mainFragment);
        }
        // A refresh-time change, a new view model or a full pass ends the pull-to-refresh
        // animation.
        if ((dirtyFlags & 0x84004L) != 0L) {
            this.swipeRefresh.setRefreshing(false);
        }
        // Both target views are looked up by id under swipeRefresh. When either is missing, the
        // new listener is built but not attached.
        if ((dirtyFlags & 0x86000L) != 0L) {
            SwipeRefreshLayout swipeRefresh = this.swipeRefresh;
            RecyclerView list = (RecyclerView) swipeRefresh.findViewById(R.id.recycler_view);
            AppBarLayout appBarLayout = (AppBarLayout) swipeRefresh.findViewById(R.id.appbar_layout);
            SwipyAppBarScrollListener listener = new SwipyAppBarScrollListener();
            listener.enabled = refreshEnabled;
            listener.appBarLayout = appBarLayout;
            listener.swipeRefreshLayout = swipeRefresh;
            listener.recyclerView = list;
            if (appBarLayout != null && list != null) {
                appBarLayout.addOnOffsetChangedListener(listener);
                list.addOnScrollListener(listener);
            }
        }
        // The consume layout is visible only when a totals object exists, and the balance fix text
        // comes from that same object.
        if ((dirtyFlags & 0x84001L) != 0L) {
            TextViewBindingAdapter.setText(this.iconBalanceFix, balanceFix);
            BindingAdapters.setVisible(this.layoutConsume, hasTotal);
        }
        if ((dirtyFlags & 0x84801L) != 0L) {
            TextViewBindingAdapter.setText(this.iconReconcile, balanceTotalText);
            TextViewBindingAdapter.setText(this.textIncomeTotal, incomeTotalText);
            TextViewBindingAdapter.setText(this.iconReset, consumeTotalText);
        }
        // icon, nameText and name fill three separate views from the user's current account book.
        if ((dirtyFlags & 0xc0010L) != 0L) {
            TextViewBindingAdapter.setText(this.iconAccountName, icon);
            TextViewBindingAdapter.setText(this.textAccountName, nameText);
            TextViewBindingAdapter.setText(this.textAccountBook, name);
        }
        if ((dirtyFlags & 0xc4100L) != 0L) {
            TextViewBindingAdapter.setText(this.textDateRange, dateRangeText);
        }
        // Visibility follows hasCoverPicture in the same step as the image load, which receives
        // null as its third argument.
        if ((dirtyFlags & 0xc0040L) != 0L) {
            BindingAdapters.setVisible(this.imageAvatar, hasCoverPicture);
            BindingAdapters.loadImageOrDefault(this.imageAvatar, coverPictureUrl, null);
        }
        if ((dirtyFlags & 0x85000L) != 0L) {
            TextViewBindingAdapter.setText(this.textConsumeTotal, incomeLabel);
            TextViewBindingAdapter.setText(this.textIncomeLabel, consumeLabel);
        }
        // Mask 0x84002 also fires on a new view model, so binding one jumps the list to that
        // model's stored position, or to 0 when none is stored.
        if ((dirtyFlags & 0x84002L) != 0L) {
            RecyclerViewBindingAdapter.scrollToPosition(this.recyclerView, scrollPosition);
        }
        // A new TopSmoothScroller is built for each request because a SmoothScroller instance is
        // used for one scroll only. When the list has no layout manager yet, the request is
        // dropped.
        if ((dirtyFlags & 0x84020L) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            RecyclerView.SmoothScroller scroller = new TopSmoothScroller(recyclerView.getContext());
            scroller.setTargetPosition(smoothScrollPosition);
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().startSmoothScroll(scroller);
            }
        }
        // The adapter, the header and footer bindings and the decoration are rebound together with
        // a new DefaultAdapterConfig; the other arguments are passed as null.
        if ((dirtyFlags & 0x84000L) != 0L) {
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null, headBinding, footBinding, null, itemDecoration, null, null, null, null, null, null);
        }
        // bindEmptyView receives the ObservableInt itself, not its current value, together with
        // showEmpty computed above.
        if (emptyFlags != 0L) {
            RecyclerViewBindingAdapter.bindEmptyView(this.recyclerView, emptyResId, null, emptyOnClickListener, emptyImageResId, showEmpty);
        }
        // Writes the day string built in the current-date step: an empty string when no date is
        // set, and null when no shared view model is bound.
        if ((dirtyFlags & 0xc0400L) != 0L) {
            TextViewBindingAdapter.setText(this.textCurrentDay, dayOfMonthText);
        }
    }

    /**
     * Dispatches clicks by the source id fixed in the constructor. Every case first needs a bound
     * click handler, and a click with none is ignored. Most cases post a string target or an event
     * object to one of the LiveData fields of the fragment's shared view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                MainHolder mainPageHandler = this.mainPageHandler;
                if (mainPageHandler != null) {
                    // Ids 1 and 4 post the same "onNavToAccountBook" target, so both the account
                    // book name text and the bill search layout lead there.
                    mainPageHandler.fragment.sharedViewModel.investLiveData.setValue("onNavToAccountBook");
                }
                break;
            }
            case 2: {
                MainHolder mainPageHandler = this.mainPageHandler;
                if (mainPageHandler != null) {
                    // Id 2 comes from the initial balance layout.
                    mainPageHandler.fragment.sharedViewModel.investLiveData.setValue("onNavToBillInitialBalanceList");
                    return;
                }
                break;
            }
            case 3: {
                MainHolder mainPageHandler = this.mainPageHandler;
                if (mainPageHandler != null) {
                    // Id 3 comes from the toolbar and sets smoothScrollPosition to 0. When that
                    // LiveData is the one registered in slot 5, the change sets 0x20, and the next
                    // pass smooth-scrolls the list to the first item.
                    mainPageHandler.fragment.viewModel.smoothScrollPosition.setValue(0);
                    return;
                }
                break;
            }
            case 4: {
                MainHolder mainPageHandler = this.mainPageHandler;
                if (mainPageHandler != null) {
                    mainPageHandler.fragment.sharedViewModel.investLiveData.setValue("onNavToAccountBook");
                    return;
                }
                break;
            }
            case 5: {
                MainHolder mainPageHandler = this.mainPageHandler;
                if (mainPageHandler != null) {
                    // Id 5 is attached to rightTabIcon and posts Boolean.TRUE to billListLiveData.
                    mainPageHandler.fragment.sharedViewModel.billListLiveData.setValue(Boolean.TRUE);
                    return;
                }
                break;
            }
            case 6: {
                MainHolder mainPageHandler = this.mainPageHandler;
                if (mainPageHandler != null) {
                    // Id 6 comes from the calendar layout and posts a new DateSelectEvent with
                    // fullYear false and the target "onDateSelect" to walletLiveData.
                    DateSelectEvent dateSelectEvent = new DateSelectEvent();
                    dateSelectEvent.setFullYear(false);
                    dateSelectEvent.setTarget("onDateSelect");
                    mainPageHandler.fragment.sharedViewModel.walletLiveData.setValue(dateSelectEvent);
                    return;
                }
                break;
            }
            case 7: {
                MainHolder mainPageHandler = this.mainPageHandler;
                if (mainPageHandler != null) {
                    // Id 7 is attached to frameCurrent, the frame around the day-of-month area.
                    mainPageHandler.fragment.sharedViewModel.investLiveData.setValue("openToBillInfoListWitchCalendar");
                    return;
                }
                break;
            }
            case 8: {
                MainHolder mainPageHandler = this.mainPageHandler;
                if (mainPageHandler != null) {
                    // Id 8 is attached to layoutAdd and posts the search target.
                    mainPageHandler.fragment.sharedViewModel.investLiveData.setValue("onNavToBillInfoSearch");
                    return;
                }
                break;
            }
            case 9: {
                MainHolder mainPageHandler = this.mainPageHandler;
                if (mainPageHandler != null) {
                    MainFragment mainPageHandlerFragment = mainPageHandler.fragment;
                    // Ids 9 and 10 are ignored while the fragment is hidden, so a click that
                    // arrives then posts nothing.
                    if (!mainPageHandlerFragment.isHidden()) {
                        mainPageHandlerFragment.sharedViewModel.investLiveData.setValue("onNavToReconciliation");
                        return;
                    }
                }
                break;
            }
            case 10: {
                MainHolder mainPageHandler = this.mainPageHandler;
                if (mainPageHandler != null) {
                    MainFragment mainPageHandlerFragment = mainPageHandler.fragment;
                    if (!mainPageHandlerFragment.isHidden()) {
                        // The event carries a date only when the shared current date is set. That
                        // date is the value held in the LiveData, passed through
                        // DateUtils.withCurrentTime.
                        if (mainPageHandlerFragment.sharedViewModel.getCurrentDateLiveData().getValue() != null) {
                            // getValue is called twice, once for the null check and once here, so
                            // the date comes from the LiveData's value at this point.
                            Date date = DateUtils.withCurrentTime(mainPageHandlerFragment.sharedViewModel.getCurrentDateLiveData().getValue().toDate());
                            BillInfoViewEvent billInfoViewEvent = new BillInfoViewEvent();
                            billInfoViewEvent.setCurrentDate(date);
                            billInfoViewEvent.setTarget("openToBillInfoAdd");
                            mainPageHandlerFragment.sharedViewModel.cashLiveData.setValue(billInfoViewEvent);
                            return;
                        }
                        BillInfoViewEvent billInfoViewEvent = new BillInfoViewEvent();
                        billInfoViewEvent.setTarget("openToBillInfoAdd");
                        mainPageHandlerFragment.sharedViewModel.cashLiveData.setValue(billInfoViewEvent);
                        return;
                    }
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
