/*
 * Backs the initial-balance list screen's layout by looking up fourteen views, pushing view-model
 * and theme values into them, and routing four clicks back to the fragment through the handler
 * variable. Observable fields and LiveData register under local ids 0–7, and each change sets the
 * matching bit in dirtyFlags. setVariable sets bits 0x100–0x800, and invalidateAll sets 0x1000.
 * executeBindings takes and clears those bits under the lock, recomputes only the groups whose
 * mask is hit, and writes the results to views, so any new binding needs both its own bit and an
 * entry in the masks that read it. Click handling reads the handler's fragment at click time and
 * does nothing while no handler is set.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInitialBalance;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.page.BillInitialBalanceListFragment;
import com.melnoro.account.ui.page.BillInitialBalanceListFragmentHolder;
import com.melnoro.account.ui.page.DateSelectFragmentArgs;
import com.melnoro.account.ui.page.MoreOperateFragmentArgs;
import com.melnoro.account.ui.page.MultiActionCallback;
import com.melnoro.account.ui.state.BillInitialBalanceListViewModel;

import app.data.query.ColorBindingAdapter;

import account.points.BillRoomQueries;
import account.points.InitialBalanceTask;

import app.core.BackgroundExecutor;

import app.accountbook.util.BillUtils;

import listeners.ClickCallback;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.joda.time.DateTime;

/**
 * Implements ClickCallback so each BindingClickListener below calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentBillInitialBalanceBindingImpl extends FragmentBillInitialBalanceBinding implements ClickCallback {
    // click source ids: 1 back, 2 more, 3 date select, 4 main action
    public final BindingClickListener navigateUpListener;
    public final BindingClickListener moreListener;
    public final BindingClickListener dateSelectListener;
    public final BindingClickListener actionListener;
    /**
     * The constructor's invalidateAll overwrites this with 0x1000, so the -1 start value never
     * reaches executeBindings. Bits 0x1–0x80 are observable changes, 0x100–0x800 are variable sets
     * and 0x1000 is a full rebind; bits from 0x2000 up are only ever set on the local copy inside
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public final TextView balanceText;
    public final TextView hintText;
    public final AppCompatButton actionButton;
    public final IconTextView backIcon;
    public final AppCompatTextView titleText;
    public final FrameLayout moreLayout;
    public final LinearLayout dateLayout;
    public final AppCompatTextView dateText;
    public final TextView incomeText;
    public final TextView consumeText;

    /**
     * Maps the 14 tagged views of the inflated layout into an array indexed by binding position
     * and hands it to the private constructor.
     */
    public FragmentBillInitialBalanceBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14,
                null, null));
    }

    /**
     * Array positions fix each view's identity: 13 is the recycler, 1 the toolbar and 5 the more
     * icon, which go to the superclass, and the rest go to the fields below. Each tag is cleared
     * after lookup, and setRootTag links the root view to this binding.
     */
    private FragmentBillInitialBalanceBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[13], (Toolbar) bindings[1], (AppCompatImageView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        balanceText = (TextView) bindings[10];
        balanceText.setTag(null);
        hintText = (TextView) bindings[11];
        hintText.setTag(null);
        actionButton = (AppCompatButton) bindings[12];
        actionButton.setTag(null);
        backIcon = (IconTextView) bindings[2];
        backIcon.setTag(null);
        titleText = (AppCompatTextView) bindings[3];
        titleText.setTag(null);
        moreLayout = (FrameLayout) bindings[4];
        moreLayout.setTag(null);
        dateLayout = (LinearLayout) bindings[6];
        dateLayout.setTag(null);
        dateText = (AppCompatTextView) bindings[7];
        dateText.setTag(null);
        incomeText = (TextView) bindings[8];
        incomeText.setTag(null);
        consumeText = (TextView) bindings[9];
        consumeText.setTag(null);
        recyclerView.setTag(null);
        toolbar.setTag(null);
        moreIcon.setTag(null);
        setRootTag(view);
        // Source ids 1–4 given here must match the switch cases in _internalCallbackOnClick, or a
        // click would run the wrong action or none.
        navigateUpListener = new BindingClickListener(this, 1, 2);
        moreListener = new BindingClickListener(this, 2, 2);
        dateSelectListener = new BindingClickListener(this, 3, 2);
        actionListener = new BindingClickListener(this, 4, 2);
        invalidateAll();
    }

    /**
     * Dispatches a click by source id to the fragment held by handler. Each case reads handler
     * once and does nothing when no holder has been set.
     */
    @Override
    public final void _internalCallbackOnClick(int panel, View viewItem) {
        Bundle bundle;
        int i;
        switch (panel) {
            case 1: {
                BillInitialBalanceListFragmentHolder view = handler;
                if (view != null) {
                    BillInitialBalanceListFragment billInitialBalanceListFragment = view.fragment;
                    // Pops this page off the fragment's navigation stack.
                    NavHostFragment.findNavController(billInitialBalanceListFragment).navigateUp();
                }
                break;
            }
            case 2: {
                BillInitialBalanceListFragmentHolder holder = handler;
                if (holder != null) {
                    // Arguments for the more-operate page: target is this fragment's page name,
                    // edit is hidden and delete is shown. They travel as a Bundle through the
                    // navigation action.
                    HashMap hashMap2 = new HashMap<>();
                    BillInitialBalanceListFragment fragment2 = holder.fragment;
                    hashMap2.put("target", fragment2.getPageName());
                    hashMap2.put("isShowEdit", Boolean.FALSE);
                    hashMap2.put("isShowDel", Boolean.TRUE);
                    bundle = new MoreOperateFragmentArgs(hashMap2).toBundle();
                    i = R.id.action_billInitialBalanceListFragment_to_moreOperateFragment;
                    fragment2.navigate(i, fragment2.getPageName(), bundle);
                }
                break;
            }
            case 3: {
                BillInitialBalanceListFragmentHolder holder = handler;
                if (holder != null) {
                    // Date picker arguments: the current date comes from the balanceLiveData
                    // event, the year range runs from 1980 to one past the current year, and
                    // full-year selection is off.
                    HashMap hashMap = androidx.documentfile.provider.a_2.mapOfOne("target", "BillInitialBalanceListFragment");
                    BillInitialBalanceListFragment fragment = holder.fragment;
                    hashMap.put("currentDate", ((DateSelectEvent) fragment.viewModel.balanceLiveData.getValue()).getCurrentDate());
                    hashMap.put("minYear", 1980);
                    hashMap.put("isShowFullYear", Boolean.FALSE);
                    // Computed at click time from the device clock, so the upper bound moves
                    // forward each new year without any code change.
                    hashMap.put("maxYear", new DateTime(new Date()).getYear() + 1);
                    bundle = new DateSelectFragmentArgs(hashMap).toBundle();
                    i = R.id.action_billInitialBalanceListFragment_to_dateSelectFragment;
                    fragment.navigate(i, fragment.getPageName(), bundle);
                }
                break;
            }
            case 4: {
                BillInitialBalanceListFragmentHolder holder = handler;
                if (holder != null) {
                    BillInitialBalanceListFragment fragment3 = holder.fragment;
                    // Guard chain: the main action runs only when user details and the date event
                    // are loaded, hasFooter is true and hasLoadMore is not true. Every other state
                    // falls into an empty branch and the click is ignored.
                    if (fragment3.sharedViewModel.getUserDetailsLiveData().getValue() == null) {
                    } else if (fragment3.viewModel.balanceLiveData.getValue() == null) {
                    } else if (!Boolean.TRUE.equals(fragment3.viewModel.hasFooter.get())) {
                    } else if (Boolean.TRUE.equals(fragment3.viewModel.hasLoadMore.get())) {
                    } else {
                        UserDetailsVo userDetails = fragment3.sharedViewModel.getUserDetailsLiveData().getValue();
                        // With no balance rows yet, the button opens the edit page to create the
                        // first one. Otherwise the first row in items is handed to a background
                        // task.
                        if (fragment3.viewModel.items.isEmpty()) {
                            fragment3.navigate(R.id.action_billInitialBalanceListFragment_to_billInitialBalanceEditFragment,
                                    fragment3.getPageName());
                        } else {
                            BillInitialBalance initialBalance = fragment3.viewModel.items.get(0);
                            // Set before the task is queued, so the guard above rejects further
                            // taps. It also sets bit 0x10, and the next binding pass disables the
                            // button and shows the processing label until the flag is cleared.
                            fragment3.viewModel.hasLoadMore.set(Boolean.TRUE);
                            BillRoomQueries queries = fragment3.lifecycleHelper;
                            long id = userDetails.user.getId();
                            long accountBookId = userDetails.user.getAccountBookId();
                            MultiActionCallback callback = new MultiActionCallback(holder, 2);
                            // The task runs on the io executor, off the main thread, and reports
                            // back through the callback built with the holder.
                            BackgroundExecutor.io.execute(
                                    new InitialBalanceTask(queries, initialBalance, callback, id, accountBookId));
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so changes arriving during the pass are kept
     * for the next one. It then recomputes each value group whose mask intersects the snapshot and
     * sets only those views. Example: a change to hasHeader alone sets 0x8, which hits 0x1208
     * (hint text) and 0x121c (button label) but not 0x1240, so the amount texts are left
     * untouched.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseFragment billInitialBalanceListFragment = this.fragment;
        BillInitialBalanceListViewModel viewModel2 = this.viewModel;
        SharedViewModel sharedViewModel2 = this.sharedViewModel;
        String defaultActionText = null;
        ArrayList headBinding;
        boolean loaded;
        DateSelectEvent dateSelectEvent;
        RecyclerView.ItemDecoration itemDecoration;
        OnItemDragListener onItemDragListener;
        String hintString;
        ObservableField hasHeaderField;
        String consumeAmountText;
        String incomeAmountText;
        ArrayList footBinding;
        String balanceAmountText;
        CSItemBindingAdapter<BillInitialBalance, BaseViewHolder> bindingAdapter;
        Boolean hasHeaderValue;
        ObservableField<String> emptyContentText;
        boolean notLoaded;
        ObservableInt emptyResId;
        // 0x16fd is the union of the view-model-driven masks below. When none of them is dirty,
        // every local in this group stays null or false.
        if ((dirty & 0x16fdL) != 0L) {
            if ((dirty & 0x1221L) != 0L) {
                if (viewModel2 != null) {
                    emptyContentText = viewModel2.emptyContentText;
                    emptyResId = viewModel2.emptyResId;
                } else {
                    emptyContentText = null;
                    emptyResId = null;
                }
                // Registering under ids 0 and 5 routes later changes of these fields to
                // onFieldChange cases 0 and 5. Registering null drops an earlier registration once
                // the view model is gone.
                this.updateRegistration(0, emptyContentText);
                this.updateRegistration(5, emptyResId);
                if ((dirty & 0x1201L) != 0L && emptyContentText != null) {
                    emptyContentText.get();
                }
                if ((dirty & 0x1220L) != 0L && emptyResId != null) {
                    emptyResId.get();
                }
            } else {
                emptyContentText = null;
                emptyResId = null;
            }
            if ((dirty & 0x121cL) != 0L) {
                ObservableField hasFooter = viewModel2 != null ? viewModel2.hasFooter : null;
                this.updateRegistration(2, hasFooter);
                // safeUnbox turns a null hasFooter, or a missing view model, into false, so that
                // state reads as not loaded.
                loaded = ViewDataBinding.safeUnbox(hasFooter != null ? (Boolean) hasFooter.get() : null);
                // 0x4000 (loaded) is recorded only when the enabled state is dirty, and later
                // decides whether notProcessing is computed. 0x200000 (loaded) or 0x400000 (not
                // loaded) then picks the branch for the button label.
                if ((dirty & 0x1214L) != 0L) {
                    if (loaded) {
                        dirty |= 0x4000L;
                    } else {
                        dirty |= 0x2000L;
                    }
                }
                notLoaded = !loaded;
                if ((dirty & 0x121cL) != 0L) {
                    if (!loaded) {
                        dirty |= 0x400000L;
                    } else {
                        dirty |= 0x200000L;
                    }
                }
            } else {
                loaded = false;
                notLoaded = false;
            }
            if ((dirty & 0x1208L) != 0L) {
                hasHeaderField = viewModel2 != null ? viewModel2.hasHeader : null;
                this.updateRegistration(3, hasHeaderField);
                if (hasHeaderField != null) {
                    hasHeaderValue = (Boolean) hasHeaderField.get();
                } else {
                    hasHeaderValue = null;
                }
                // The hint follows hasHeader: the rollover hint when it is true, and the setup
                // hint when it is false or null.
                boolean hasHeader = ViewDataBinding.safeUnbox(hasHeaderValue);
                if ((dirty & 0x8000L) != 0L) {
                    if (hasHeader) {
                        dirty |= 0x40000L;
                    } else {
                        dirty |= 0x20000L;
                    }
                }
                if ((dirty & 0x1208L) != 0L) {
                    if (hasHeader) {
                        dirty |= 0x100000L;
                    } else {
                        dirty |= 0x80000L;
                    }
                }
                Resources resources;
                int resId;
                if (hasHeader) {
                    resources = this.hintText.getResources();
                    resId = R.string.bill_initial_balance_rollover_hint;
                } else {
                    resources = this.hintText.getResources();
                    resId = R.string.bill_initial_balance_setup_hint;
                }
                hintString = resources.getString(resId);
            } else {
                hasHeaderField = null;
                hasHeaderValue = null;
                hintString = null;
            }
            // The adapter, header and footer bindings, decoration and drag listener are not
            // observed. They are re-read only when the view model itself changes or everything is
            // invalidated (0x1200).
            if ((dirty & 0x1200L) != 0L && viewModel2 != null) {
                bindingAdapter = viewModel2.bindingAdapter;
                headBinding = viewModel2.getHeadBinding();
                itemDecoration = viewModel2.itemDecoration;
                onItemDragListener = viewModel2.onItemDragListener;
                footBinding = viewModel2.getFootBinding();
            } else {
                onItemDragListener = null;
                bindingAdapter = null;
                itemDecoration = null;
                headBinding = null;
                footBinding = null;
            }
            if ((dirty & 0x1240L) != 0L) {
                LiveData overview = viewModel2 != null ? viewModel2.overview : null;
                this.updateLiveDataRegistration(6, overview);
                IncomeConsumeOverview overviewValue = overview != null ? (IncomeConsumeOverview) overview.getValue() : null;
                BigDecimal balance;
                CurrencyEnums currency;
                BigDecimal incomeAmountTotal;
                BigDecimal consumeAmountTotal;
                if (overviewValue != null) {
                    balance = overviewValue.getBalance();
                    incomeAmountTotal = overviewValue.getIncomeAmountTotal();
                    consumeAmountTotal = overviewValue.getConsumeAmountTotal();
                    currency = overviewValue.getCurrency();
                } else {
                    currency = null;
                    balance = null;
                    incomeAmountTotal = null;
                    consumeAmountTotal = null;
                }
                // Balance, income and expense totals are formatted with the same overview
                // currency. A null overview passes nulls for all of them.
                consumeAmountText = BillUtils.formatMoney(currency, consumeAmountTotal);
                balanceAmountText = BillUtils.formatMoney(currency, balance);
                incomeAmountText = BillUtils.formatMoney(currency, incomeAmountTotal);
            } else {
                incomeAmountText = null;
                balanceAmountText = null;
                consumeAmountText = null;
            }
            if ((dirty & 0x1680L) != 0L) {
                // The selected-date event is only stored here, and its text is built further down
                // by the shared view model. For that reason the date mask 0x1680 also includes the
                // sharedViewModel bit 0x400.
                LiveData dateLiveData = viewModel2 != null ? viewModel2.balanceLiveData : null;
                this.updateLiveDataRegistration(7, dateLiveData);
                if (dateLiveData != null) {
                    dateSelectEvent = (DateSelectEvent) dateLiveData.getValue();
                } else {
                    dateSelectEvent = null;
                }
            } else {
                dateSelectEvent = null;
            }
        } else {
            dateSelectEvent = null;
            incomeAmountText = null;
            balanceAmountText = null;
            consumeAmountText = null;
            emptyResId = null;
            emptyContentText = null;
            hasHeaderField = null;
            hasHeaderValue = null;
            hintString = null;
            headBinding = null;
            bindingAdapter = null;
            footBinding = null;
            itemDecoration = null;
            onItemDragListener = null;
            notLoaded = false;
            loaded = false;
        }
        ColorStateList colorStateList;
        int colorPrimaryReverse;
        String dateString;
        int colorPrimary;
        // 0x1682 joins the theme mask 0x1402 and the date mask 0x1680, the two outputs that depend
        // on sharedViewModel.
        if ((dirty & 0x1682L) != 0L) {
            if ((dirty & 0x1402L) != 0L) {
                LiveData themeLiveData = sharedViewModel2 != null ? sharedViewModel2.getThemeLiveData() : null;
                this.updateLiveDataRegistration(1, themeLiveData);
                Theme theme = themeLiveData != null ? (Theme) themeLiveData.getValue() : null;
                int colorAccent;
                // A missing theme gives 0 for every colour and a null tint list; the more icon
                // treats 0 specially further down.
                if (theme != null) {
                    colorPrimaryReverse = theme.getColorPrimaryReverse();
                    colorAccent = theme.getColorAccent();
                    colorPrimary = theme.getColorPrimary();
                } else {
                    colorAccent = 0;
                    colorPrimaryReverse = 0;
                    colorPrimary = 0;
                }
                // The button tint is a state list built from the theme's accent colour.
                colorStateList = theme != null ? theme.getColorStateList(colorAccent) : null;
            } else {
                colorStateList = null;
                colorPrimaryReverse = 0;
                colorPrimary = 0;
            }
            dateString = (dirty & 0x1680L) != 0L && sharedViewModel2 != null
                    ? sharedViewModel2.formatSelectEvent(dateSelectEvent) : null;
        } else {
            colorStateList = null;
            dateString = null;
            colorPrimaryReverse = 0;
            colorPrimary = 0;
        }
        boolean processing;
        boolean notProcessing;
        // hasLoadMore is read only when loaded is true, either in the label branch (0x200000) or
        // in the enabled branch (0x4000). While not loaded, its value affects neither output.
        if ((dirty & 0x204000L) != 0L) {
            ObservableField hasLoadMore = viewModel2 != null ? viewModel2.hasLoadMore : null;
            this.updateRegistration(4, hasLoadMore);
            processing = ViewDataBinding.safeUnbox(hasLoadMore != null ? (Boolean) hasLoadMore.get() : null);
            // 0x8000 means not processing, and it enables the idle-label lookup below; 0x10000
            // marks processing.
            if ((dirty & 0x200000L) != 0L) {
                if (processing) {
                    dirty |= 0x10000L;
                } else {
                    dirty |= 0x8000L;
                }
            }
            if ((dirty & 0x4000L) != 0L) {
                notProcessing = !processing;
            } else {
                notProcessing = false;
            }
        } else {
            processing = false;
            notProcessing = false;
        }
        // The button is enabled only when loaded and not processing. Example: hasFooter true and
        // hasLoadMore false give loaded=true and notProcessing=true, so the button is enabled;
        // setting hasLoadMore to true disables it.
        boolean actionEnabled = (dirty & 0x1214L) != 0L ? loaded ? notProcessing : false : false;
        // hasHeader is read again here because the idle label can be needed when hasHeader's own
        // bit is clean. For example, after only hasLoadMore changes to false, the 0x1208 block
        // above is skipped but 0x8000 is set.
        long headerDirty = dirty & 0x8000L;
        String actionString;
        if (headerDirty != 0L) {
            if (viewModel2 != null) {
                hasHeaderField = viewModel2.hasHeader;
            }
            this.updateRegistration(3, hasHeaderField);
            boolean hasHeader = ViewDataBinding.safeUnbox(
                    hasHeaderField != null ? (Boolean) hasHeaderField.get() : hasHeaderValue);
            if (headerDirty != 0L) {
                if (hasHeader) {
                    dirty |= 0x40000L;
                } else {
                    dirty |= 0x20000L;
                }
            }
            if ((dirty & 0x1208L) != 0L) {
                dirty = hasHeader ? dirty | 0x100000L : dirty | 0x80000L;
            }
            Resources resources;
            int resId;
            if (hasHeader) {
                resources = this.actionButton.getResources();
                resId = R.string.bill_initial_balance_rollover_action;
            } else {
                resources = this.actionButton.getResources();
                resId = R.string.bill_initial_balance_setup_action;
            }
            actionString = resources.getString(resId);
        } else {
            actionString = null;
        }
        // The processing text overrides the hasHeader label. When loaded is false, actionString is
        // cleared because notLoaded selects the loading text anyway.
        if ((dirty & 0x200000L) != 0L) {
            if (processing) {
                actionString = this.actionButton.getResources().getString(R.string.bill_initial_balance_rollover_processing);
            }
        } else {
            actionString = null;
        }
        long actionTextDirty = dirty & 0x121cL;
        // Label precedence: not loaded gives the history-loading text, loaded and processing gives
        // the processing text, and loaded and idle gives the rollover or setup action chosen by
        // hasHeader.
        String actionText = actionTextDirty != 0L
                ? notLoaded ? this.actionButton.getResources().getString(R.string.bill_initial_balance_history_loading) : actionString
                : defaultActionText;
        // The three amount views update together whenever the overview LiveData or the view model
        // changes.
        if ((dirty & 0x1240L) != 0L) {
            TextViewBindingAdapter.setText(this.balanceText, balanceAmountText);
            TextViewBindingAdapter.setText(this.incomeText, incomeAmountText);
            TextViewBindingAdapter.setText(this.consumeText, consumeAmountText);
        }
        if ((dirty & 0x1208L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, hintString);
        }
        if ((dirty & 0x1214L) != 0L) {
            this.actionButton.setEnabled(actionEnabled);
        }
        // Listeners are attached only on a full rebind (0x1000), which happens on the first pass
        // after construction or after invalidateAll.
        if ((dirty & 0x1000L) != 0L) {
            this.actionButton.setOnClickListener(this.actionListener);
            this.backIcon.setOnClickListener(this.navigateUpListener);
            this.moreLayout.setOnClickListener(this.moreListener);
            this.dateLayout.setOnClickListener(this.dateSelectListener);
        }
        if (actionTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, actionText);
        }
        if ((dirty & 0x1402L) != 0L) {
            // View.setBackgroundTintList exists only from API 21, so older builds skip the button
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(colorStateList);
            }
            this.backIcon.setTextColor(colorPrimaryReverse);
            this.titleText.setTextColor(colorPrimaryReverse);
            ColorBindingAdapter.setBackgroundColor(colorPrimary, this.toolbar);
            ImageView icon = this.moreIcon;
            // A reverse colour of 0, which a missing theme also yields, falls back to the accent
            // colour of the theme named in the default MMKV under "THEME". Theme.DEFAULT is used
            // when no name is stored.
            if (colorPrimaryReverse != 0) {
                icon.setImageTintList(ColorStateList.valueOf(colorPrimaryReverse));
            } else {
                icon.setImageTintList(ColorStateList.valueOf(Theme.getTheme(MMKV.defaultMMKV()
                        .getString("THEME", Theme.DEFAULT.name)).getColorAccent()));
            }
        }
        if ((dirty & 0x1680L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, dateString);
        }
        if ((dirty & 0x1200L) != 0L) {
            // Binds the adapter, header and footer bindings, decoration and drag listener to the
            // recycler, with a fresh DefaultAdapterConfig on each view-model change.
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null,
                    headBinding, footBinding, null, itemDecoration, null, null,
                    onItemDragListener, null, null, null);
        }
        if ((dirty & 0x1221L) != 0L) {
            // The empty-state resource and text come from the observed fields. A change to either
            // refreshes the empty view without rebinding the adapter.
            RecyclerViewBindingAdapter.bindEmptyView(this.recyclerView, emptyResId, emptyContentText, null, null, false);
        }
        // Toolbar status-bar padding is applied when the fragment variable is set or on a full
        // rebind.
        if ((dirty & 0x1100L) != 0L) {
            billInitialBalanceListFragment.addStatusBarPadding(this.toolbar);
        }
    }

    /**
     * Any set bit counts as pending, including a single observable change not yet bound.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the flags rather than ORing into them, because 0x1000 alone hits every mask in
     * executeBindings and earlier bits would add nothing.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        this.requestRebind();
    }

    /**
     * Maps a registration id from updateRegistration or updateLiveDataRegistration to its handler,
     * where ids 0–7 correspond to bits 1<<id. Returning true makes the framework schedule a
     * rebind; unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelEmptyContentText((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeViewModelHasFooter((ObservableField<Boolean>) object, fieldId);
            case 3:
                return this.onChangeViewModelHasHeader((ObservableField<Boolean>) object, fieldId);
            case 4:
                return this.onChangeViewModelHasLoadMore((ObservableField<Boolean>) object, fieldId);
            case 5:
                return this.onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
            case 6:
                return this.onChangeViewModelOverview((MutableLiveData) object, fieldId);
            case 7:
                return this.onChangeViewModelBalanceLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts the four layout variables by their binding ids. Each one stores the object, sets its
     * own bit (fragment 0x100, viewModel 0x200, sharedViewModel 0x400, handler 0x800), notifies
     * observers and schedules a rebind. Clicks read handler at click time, so a new handler takes
     * effect without a binding pass.
     */
    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        if (9 == localFieldId) {
            this.fragment = (BillInitialBalanceListFragment) object;
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (17 == localFieldId) {
            this.viewModel = (BillInitialBalanceListViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (14 == localFieldId) {
            this.sharedViewModel = (SharedViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (3 == localFieldId) {
            this.handler = (BillInitialBalanceListFragmentHolder) object;
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Each change handler reacts only to whole-object notifications (id 0) by setting its bit, and
     * ignores other property ids. This one sets 0x1, which refreshes only the empty view.
     */
    private boolean onChangeViewModelEmptyContentText(ObservableField<String> textViewText, int changeId) {
        switch (changeId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * A theme change sets 0x2, which drives the button tint, toolbar and icon colours through mask
     * 0x1402.
     */
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> liveData, int changeId) {
        switch (changeId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * A hasFooter change sets 0x4, which refreshes both the button's enabled state and its label.
     */
    private boolean onChangeViewModelHasFooter(ObservableField<Boolean> field, int changeId) {
        switch (changeId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
        }
        return false;
    }

    /**
     * A hasHeader change sets 0x8, which refreshes the hint and the button label.
     */
    private boolean onChangeViewModelHasHeader(ObservableField<Boolean> field, int changeId) {
        switch (changeId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                    return true;
                }
        }
        return false;
    }

    /**
     * A hasLoadMore change sets 0x10, which refreshes the enabled state and the label.
     */
    private boolean onChangeViewModelHasLoadMore(ObservableField<Boolean> field, int changeId) {
        switch (changeId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                    return true;
                }
        }
        return false;
    }

    /**
     * An emptyResId change sets 0x20, which refreshes only the empty view.
     */
    private boolean onChangeViewModelEmptyResId(ObservableInt emptyResId, int changeId) {
        switch (changeId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                    return true;
                }
        }
        return false;
    }

    /**
     * An overview change sets 0x40, which refreshes the three amount texts.
     */
    private boolean onChangeViewModelOverview(MutableLiveData<IncomeConsumeOverview> liveData, int changeId) {
        switch (changeId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                    return true;
                }
        }
        return false;
    }

    /**
     * A date event change sets 0x80, which refreshes the date text through mask 0x1680.
     */
    private boolean onChangeViewModelBalanceLiveData(MutableLiveData<DateSelectEvent> liveData, int changeId) {
        switch (changeId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 128L;
                    return true;
                }
        }
        return false;
    }
}
