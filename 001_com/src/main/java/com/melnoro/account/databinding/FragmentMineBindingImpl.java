/*
 * Binds the profile screen's views to four variables: a MineFragment, a MineViewModel, a
 * SharedViewModel and a MineCapture. It also routes the screen's sixteen click listeners back into
 * this object. setVariable and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the sources whose bits are set,
 * and writes only the views that depend on them. Theme colors, totals, tips, list setup and corner
 * radius come from the view model; user details, account book and refresh color come from the
 * shared model.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ClickUtils;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.BillInfoTotal;
import com.melnoro.account.data.entity.vo.MineItemEnumsVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.BudgetCenterEvent;
import com.melnoro.account.ui.page.BudgetMenuTask;
import com.melnoro.account.ui.page.MineCapture;
import com.melnoro.account.ui.page.MineFragment;
import com.melnoro.account.ui.state.MineViewModel;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;

import listeners.ClickCallback;

import org.joda.time.DateTime;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.RecyclerViewBindingAdapter;
import binding.ItemBinding;
import recycler.ItemDragListenerFactory;

import app.core.BackgroundExecutor;

import com.blankj.utilcode.util.SizeUtils;

/**
 * The class is also the ClickCallback for every BindingClickListener it creates, so all taps on
 * this screen arrive in one method and are told apart by source id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tree-flag view id to slot 38 of the 39-slot array built by mapBindings; no field
     * keeps that slot, and the sign-in block in executeBindings looks the view up again with
     * findViewById.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tree_flag, 38);
    }
    // views
    public final SwipeRefreshLayout mboundView0;
    public final View statusBar;
    public final AppCompatTextView useDaysText;
    public final AppCompatTextView billTotalText;
    public final CardView tipCard;
    public final TextSwitcher tvTipMarquee;
    public final CardView upgradeCard;
    public final AppCompatImageView upgradeIcon;
    public final AppCompatTextView upgradeText;
    /**
     * Filled by RecyclerViewBindingAdapter.bind from the view model's adapter, footer list,
     * decoration and animation, only on the first pass or when the view model is replaced.
     */
    public final RecyclerView vRecycler;
    public final LinearLayout accountBookLayout;
    public final LinearLayout headerLayout;
    public final AppCompatImageView accountBookIcon;
    public final AppCompatTextView accountBookText;
    public final LinearLayout assetsLayout;
    public final LinearLayout billInfoReportLayout;
    public final LinearLayout budgetCenterLayout;
    public final LinearLayout billInfoSearchLayout;
    public final LinearLayout reconciliationLayout;
    public final AppCompatImageView reconciliationIcon;
    public final LinearLayout invitationLayout;
    public final AppCompatImageView invitationIcon;
    public final View loginView;
    public final LinearLayout gameLayout;
    public final AppCompatImageView gameIcon;
    public final LinearLayout appRecommendLayout;
    public final AppCompatImageView appRecommendIcon;
    public final LinearLayout mineSettingLayout;
    public final AppCompatImageView mineSettingIcon;
    public final LinearLayout aboutUsLayout;
    public final TextView filingsText;
    public final CardView userCard;
    public final AppCompatTextView userNameText;
    public final AppCompatImageView vipIcon;
    public final LinearLayout signInLayout;
    // listeners
    public final BindingClickListener mCallback13;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback9;
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback14;
    public final BindingClickListener mCallback10;
    public final BindingClickListener mCallback6;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback11;
    public final BindingClickListener mCallback7;
    public final BindingClickListener mCallback15;
    public final BindingClickListener mCallback4;
    public final BindingClickListener mCallback12;
    public final BindingClickListener mCallback8;
    public final BindingClickListener mCallback16;
    // Bits 0x1-0x40: observed fields, 0x80-0x400: variables, 0x800: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 39-entry array (slots 0 to 38) with the views it finds,
     * and this array is handed to the private constructor.
     */
    public FragmentMineBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and keeps it in a field, and slots 5, 8 and 10 go to
     * the parent constructor; the casts hold only while the layout puts those view types at those
     * indices, so moving a view in the layout means changing its index here too.
     */
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            );
        // Clears the tag that marked this view for mapBindings once the view is held in a field;
        // the same is done for each mapped view below.
        this.avatarView.setTag(null);
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusBar = (View) bindings[1];
        this.statusBar.setTag(null);
        this.useDaysText = (AppCompatTextView) bindings[11];
        this.useDaysText.setTag(null);
        this.billTotalText = (AppCompatTextView) bindings[12];
        this.billTotalText.setTag(null);
        this.tipCard = (CardView) bindings[13];
        this.tipCard.setTag(null);
        this.tvTipMarquee = (TextSwitcher) bindings[14];
        this.tvTipMarquee.setTag(null);
        this.upgradeCard = (CardView) bindings[15];
        this.upgradeCard.setTag(null);
        this.upgradeIcon = (AppCompatImageView) bindings[16];
        this.upgradeIcon.setTag(null);
        this.upgradeText = (AppCompatTextView) bindings[17];
        this.upgradeText.setTag(null);
        this.vRecycler = (RecyclerView) bindings[18];
        this.vRecycler.setTag(null);
        this.accountBookLayout = (LinearLayout) bindings[19];
        this.accountBookLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.accountBookIcon = (AppCompatImageView) bindings[20];
        this.accountBookIcon.setTag(null);
        this.accountBookText = (AppCompatTextView) bindings[21];
        this.accountBookText.setTag(null);
        this.assetsLayout = (LinearLayout) bindings[22];
        this.assetsLayout.setTag(null);
        this.billInfoReportLayout = (LinearLayout) bindings[23];
        this.billInfoReportLayout.setTag(null);
        this.budgetCenterLayout = (LinearLayout) bindings[24];
        this.budgetCenterLayout.setTag(null);
        this.billInfoSearchLayout = (LinearLayout) bindings[25];
        this.billInfoSearchLayout.setTag(null);
        this.reconciliationLayout = (LinearLayout) bindings[26];
        this.reconciliationLayout.setTag(null);
        this.reconciliationIcon = (AppCompatImageView) bindings[27];
        this.reconciliationIcon.setTag(null);
        this.invitationLayout = (LinearLayout) bindings[28];
        this.invitationLayout.setTag(null);
        this.invitationIcon = (AppCompatImageView) bindings[29];
        this.invitationIcon.setTag(null);
        this.loginView = (View) bindings[3];
        this.loginView.setTag(null);
        this.gameLayout = (LinearLayout) bindings[30];
        this.gameLayout.setTag(null);
        this.gameIcon = (AppCompatImageView) bindings[31];
        this.gameIcon.setTag(null);
        this.appRecommendLayout = (LinearLayout) bindings[32];
        this.appRecommendLayout.setTag(null);
        this.appRecommendIcon = (AppCompatImageView) bindings[33];
        this.appRecommendIcon.setTag(null);
        this.mineSettingLayout = (LinearLayout) bindings[34];
        this.mineSettingLayout.setTag(null);
        this.mineSettingIcon = (AppCompatImageView) bindings[35];
        this.mineSettingIcon.setTag(null);
        this.aboutUsLayout = (LinearLayout) bindings[36];
        this.aboutUsLayout.setTag(null);
        this.filingsText = (TextView) bindings[37];
        this.filingsText.setTag(null);
        this.userCard = (CardView) bindings[4];
        this.userCard.setTag(null);
        this.userNameText = (AppCompatTextView) bindings[6];
        this.userNameText.setTag(null);
        this.vipIcon = (AppCompatImageView) bindings[7];
        this.vipIcon.setTag(null);
        this.signInLayout = (LinearLayout) bindings[9];
        this.signInLayout.setTag(null);
        // streakText and continuousDaysText are parent fields, so their tags are cleared here
        // without an assignment.
        this.streakText.setTag(null);
        this.continuousDaysText.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback13 = new BindingClickListener(this, 13, 2);
        mCallback1 = new BindingClickListener(this, 1, 2);
        mCallback9 = new BindingClickListener(this, 9, 2);
        mCallback5 = new BindingClickListener(this, 5, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        mCallback14 = new BindingClickListener(this, 14, 2);
        mCallback10 = new BindingClickListener(this, 10, 2);
        mCallback6 = new BindingClickListener(this, 6, 2);
        mCallback3 = new BindingClickListener(this, 3, 2);
        mCallback11 = new BindingClickListener(this, 11, 2);
        mCallback7 = new BindingClickListener(this, 7, 2);
        mCallback15 = new BindingClickListener(this, 15, 2);
        mCallback4 = new BindingClickListener(this, 4, 2);
        mCallback12 = new BindingClickListener(this, 12, 2);
        mCallback8 = new BindingClickListener(this, 8, 2);
        mCallback16 = new BindingClickListener(this, 16, 2);
        // Comes last so every field above is set before any executeBindings pass can read it.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which is enough: 0x800 is part of every mask tested in
     * executeBindings, so that one bit makes the next pass recompute and write every view whatever
     * else was pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or a field change sets a bit until executeBindings takes and
     * clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each known variable stores the value, sets its own bit (fragment 0x80, vm 0x100, sm 0x200,
     * click 0x400), notifies property observers and asks for a rebind. Any other id returns false
     * so the caller knows the variable was not taken. Values are cast directly, so an object of
     * the wrong type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.fragment == variableId) {
            this.mFragment = (MineFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            // Bit 0x100 is in every view-model mask (0x902, 0x904, 0x908, 0x910, 0x940, 0x900) and
            // in 0xb20, so the next pass re-registers every observed view-model source on the new
            // object.
            this.mViewModel = (MineViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // mCapture is read only inside the click handler, at tap time, so each tap uses
            // whatever capture is set when it happens.
            this.mCapture = (MineCapture) variable;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings (0 to 6), and each handler sets bit 1 << slot. Returning true tells the
     * framework a rebind is needed; unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLastUpdateTime((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelBillInfoTotal((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelEntranceItems((ObservableList) object, fieldId);
            case 5 :
                return onChangeSharedViewModelUserDetailsLiveData((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelCornerRadius((ObservableField) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData SharedViewModelThemeLiveData, int fieldId) {
        // Only field id 0, the whole-value change, marks the source dirty; notices for any other
        // property id return false and cause no rebind. The six handlers below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThemeLiveData(MutableLiveData ViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastUpdateTime(ObservableField ViewModelLastUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillInfoTotal(MutableLiveData ViewModelBillInfoTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x10 makes the next pass recount the list and rebind the tip card and the tip
     * switcher.
     */
    private boolean onChangeViewModelEntranceItems(ObservableList ViewModelEntranceItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelUserDetailsLiveData(MutableLiveData SharedViewModelUserDetailsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x40 reruns only the corner radius read and the two expandClickArea calls for the
     * avatar and the user card.
     */
    private boolean onChangeViewModelCornerRadius(ObservableField ViewModelCornerRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear happen under the lock; anything that dirties the binding while this
        // pass runs sets fresh bits, and the next pass picks them up.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works on one set even if a
        // setter replaces a field mid-pass.
        MineFragment fragment = mFragment;
        MineViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        int cornerRadius;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        BaseAnimation viewModelCustomAnimation;
        CSItemBindingAdapter<MineItemEnumsVo, BaseViewHolder> viewModelBindingAdapter;
        ArrayList<ItemBinding> viewModelFootBinding;
        String totalText;
        ObservableArrayList viewModelEntranceItems;
        boolean hasEntranceItems;
        int viewModelThemeColorPrimary;
        ColorStateList viewModelThemeTintList;

        // 0xb7e is the union of the view-model masks below. When none of its bits are set, the
        // else branch fills defaults that no write block uses, because each write block later
        // tests the same mask as the block that computed its value.
        if ((dirtyFlags & 0xb7eL) != 0) {
            // Example: a view-model theme change sets 0x2, so 0x2 & 0x902 is non-zero and the
            // colors are re-read; with a null view model or a null theme value the primary color
            // becomes 0 and the tint list null.
            if ((dirtyFlags & 0x902L) != 0) {
                LiveData viewModelThemeLiveData;
                if (viewModel != null) {
                    viewModelThemeLiveData = viewModel.themeLiveData;
                } else {
                    viewModelThemeLiveData = null;
                }
                // Points local slot 1 at the current theme LiveData, or at null when there is no
                // view model, so later theme changes come back through onFieldChange as slot 1.
                updateLiveDataRegistration(1, viewModelThemeLiveData);
                Theme viewModelTheme;
                if (viewModelThemeLiveData != null) {
                    viewModelTheme = (Theme) viewModelThemeLiveData.getValue();
                } else {
                    viewModelTheme = null;
                }
                int viewModelThemeColorAccent;
                if (viewModelTheme != null) {
                    viewModelThemeColorPrimary = viewModelTheme.getColorPrimary();
                    viewModelThemeColorAccent = viewModelTheme.getColorAccent();
                } else {
                    viewModelThemeColorAccent = 0;
                    viewModelThemeColorPrimary = 0;
                }
                if (viewModelTheme != null) {
                    // The icon tint list is built from the accent color, while the header
                    // backgrounds below use the primary color.
                    viewModelThemeTintList = viewModelTheme.getColorStateList(viewModelThemeColorAccent);
                } else {
                    viewModelThemeTintList = null;
                }
            } else {
                viewModelThemeTintList = null;
                viewModelThemeColorPrimary = 0;
            }
            if ((dirtyFlags & 0x904L) != 0) {
                ObservableField viewModelLastUpdateTime;
                if (viewModel != null) {
                    viewModelLastUpdateTime = viewModel.lastUpdateTime;
                } else {
                    viewModelLastUpdateTime = null;
                }
                updateRegistration(2, viewModelLastUpdateTime);
                if (viewModelLastUpdateTime != null) {
                    // The value is read but not kept; the effect of bit 0x4 is the
                    // setRefreshing(false) call in the write section.
                    viewModelLastUpdateTime.get();
                }
            }
            if ((dirtyFlags & 0x908L) != 0) {
                LiveData viewModelBillInfoTotalLiveData;
                if (viewModel != null) {
                    viewModelBillInfoTotalLiveData = viewModel.billInfoTotal;
                } else {
                    viewModelBillInfoTotalLiveData = null;
                }
                updateLiveDataRegistration(3, viewModelBillInfoTotalLiveData);
                BillInfoTotal viewModelBillInfoTotal;
                if (viewModelBillInfoTotalLiveData != null) {
                    viewModelBillInfoTotal = (BillInfoTotal) viewModelBillInfoTotalLiveData.getValue();
                } else {
                    viewModelBillInfoTotal = null;
                }
                // A missing view model, LiveData value or total leaves totalText null, and that
                // null is what gets written to billTotalText.
                if (viewModelBillInfoTotal != null) {
                    totalText = viewModelBillInfoTotal.getTotalText();
                } else {
                    totalText = null;
                }
            } else {
                totalText = null;
            }
            if ((dirtyFlags & 0x910L) != 0) {
                if (viewModel != null) {
                    viewModelEntranceItems = viewModel.entranceItems;
                } else {
                    viewModelEntranceItems = null;
                }
                updateRegistration(4, viewModelEntranceItems);
                // A null list counts as size 0: a list of 3 gives true and shows the tip card,
                // while an empty or missing list gives false and hides it.
                hasEntranceItems = (viewModelEntranceItems != null ? viewModelEntranceItems.size() : 0) > 0;
            } else {
                viewModelEntranceItems = null;
                hasEntranceItems = false;
            }
            // These four values are not observed, so they are re-read only on the first pass or
            // when the view model is set (0x900); with a null view model all four are null.
            if ((dirtyFlags & 0x900L) != 0 && viewModel != null) {
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelCustomAnimation = viewModel.customAnimation;
                viewModelItemDecoration = viewModel.itemDecoration;
                viewModelFootBinding = viewModel.getFootBinding();
            } else {
                viewModelItemDecoration = null;
                viewModelCustomAnimation = null;
                viewModelBindingAdapter = null;
                viewModelFootBinding = null;
            }
            if ((dirtyFlags & 0x940L) != 0) {
                ObservableField viewModelCornerRadius;
                if (viewModel != null) {
                    viewModelCornerRadius = viewModel.cornerRadius;
                } else {
                    viewModelCornerRadius = null;
                }
                updateRegistration(6, viewModelCornerRadius);
                // safeUnbox turns a null Integer, from no view model or an empty field, into 0, so
                // cornerRadius always has a number.
                cornerRadius = ViewDataBinding.safeUnbox(viewModelCornerRadius != null ? (Integer) viewModelCornerRadius.get() : null);
            } else {
                cornerRadius = 0;
            }
        } else {
            cornerRadius = 0;
            viewModelThemeTintList = null;
            totalText = null;
            viewModelThemeColorPrimary = 0;
            viewModelEntranceItems = null;
            hasEntranceItems = false;
            viewModelBindingAdapter = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
            viewModelCustomAnimation = null;
        }

        boolean treeUserFlag;
        String streakString;
        String useDaysString;
        String continuousDaysString;
        boolean notSVip;
        boolean hasRemoteUser;
        String accountBookName;
        boolean isVip;
        String avatar;
        String upgradeString;
        int sharedViewModelThemeColorAccent;
        Drawable vipDrawable;
        String userName;
        // 0xb21 covers the shared theme, the user details, the sm and vm variables and the first
        // pass; the vm bit is included because upgradeString depends on viewModel being non-null.
        if ((dirtyFlags & 0xb21L) != 0) {
            if ((dirtyFlags & 0xa01L) != 0) {
                LiveData sharedViewModelThemeLiveData;
                if (sharedViewModel != null) {
                    // The shared model is reached through getters, so the LiveData objects
                    // registered here are whatever those getters return during this pass.
                    sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                } else {
                    sharedViewModelThemeLiveData = null;
                }
                updateLiveDataRegistration(0, sharedViewModelThemeLiveData);
                Theme sharedViewModelTheme;
                if (sharedViewModelThemeLiveData != null) {
                    sharedViewModelTheme = (Theme) sharedViewModelThemeLiveData.getValue();
                } else {
                    sharedViewModelTheme = null;
                }
                if (sharedViewModelTheme != null) {
                    sharedViewModelThemeColorAccent = sharedViewModelTheme.getColorAccent();
                } else {
                    sharedViewModelThemeColorAccent = 0;
                }
            } else {
                sharedViewModelThemeColorAccent = 0;
            }
            // 0xb20 adds the vm bit to the user-details mask, so replacing the view model
            // recomputes upgradeString even though the user fields themselves change only under
            // 0xa20.
            if ((dirtyFlags & 0xb20L) != 0) {
                LiveData sharedViewModelUserDetailsLiveData;
                if (sharedViewModel != null) {
                    sharedViewModelUserDetailsLiveData = sharedViewModel.getUserDetailsLiveData();
                } else {
                    sharedViewModelUserDetailsLiveData = null;
                }
                updateLiveDataRegistration(5, sharedViewModelUserDetailsLiveData);
                UserDetailsVo userDetails;
                if (sharedViewModelUserDetailsLiveData != null) {
                    userDetails = (UserDetailsVo) sharedViewModelUserDetailsLiveData.getValue();
                } else {
                    userDetails = null;
                }
                if ((dirtyFlags & 0xa20L) != 0) {
                    User user;
                    AccountBook currentAccountBook;
                    if (userDetails != null) {
                        user = userDetails.getUser();
                        currentAccountBook = userDetails.getCurrentAccountBook();
                    } else {
                        user = null;
                        currentAccountBook = null;
                    }
                    int useDays;
                    long remoteUserId;
                    boolean isSVip;
                    int continuousDays;
                    // A null user (no shared model, no details or no user) gives zero days, no
                    // VIP, no avatar and remoteUserId 0, which hides the invitation entry and
                    // shows the upgrade card.
                    if (user != null) {
                        useDays = user.getUseDays();
                        remoteUserId = user.getRemoteUserId();
                        vipDrawable = user.vipResId();
                        isSVip = user.isSVip();
                        treeUserFlag = user.isTreeUserFlag();
                        isVip = user.isVip();
                        userName = user.getName();
                        avatar = user.getAvatar();
                        continuousDays = user.getContinuousDays();
                    } else {
                        remoteUserId = 0L;
                        continuousDays = 0;
                        useDays = 0;
                        vipDrawable = null;
                        isSVip = false;
                        treeUserFlag = false;
                        isVip = false;
                        userName = null;
                        avatar = null;
                    }
                    if (currentAccountBook != null) {
                        accountBookName = currentAccountBook.getName();
                    } else {
                        accountBookName = null;
                    }
                    // The three strings are formatted only when a shared model exists. For
                    // example, useDays 12 and continuousDays 3 give ui_bill_streak_days and
                    // ui_day_count each formatted with 12, and ui_day_count formatted with 3; the
                    // streak string uses useDays.
                    if (sharedViewModel != null) {
                        streakString = Utils.getApp().getString(R.string.ui_bill_streak_days, Integer.valueOf(useDays));
                        useDaysString = Utils.getApp().getString(R.string.ui_day_count, Integer.valueOf(useDays));
                        continuousDaysString = Utils.getApp().getString(R.string.ui_day_count, Integer.valueOf(continuousDays));
                    } else {
                        continuousDaysString = null;
                        streakString = null;
                        useDaysString = null;
                    }
                    // remoteUserId 0 hides invitationLayout and any other value shows it.
                    hasRemoteUser = remoteUserId != 0L;
                    // The upgrade card shows for every user who is not super-VIP, including when
                    // no user is loaded.
                    notSVip = !isSVip;
                } else {
                    continuousDaysString = null;
                    streakString = null;
                    hasRemoteUser = false;
                    useDaysString = null;
                    notSVip = false;
                    accountBookName = null;
                    vipDrawable = null;
                    treeUserFlag = false;
                    isVip = false;
                    userName = null;
                    avatar = null;
                }
                // With a view model present, a VIP user gets the lifetime-upgrade label and
                // everyone else, including missing details or user, gets the plain upgrade label;
                // with no view model the label is null. This check reads the user field directly
                // rather than getUser().
                if (viewModel != null) {
                    User user;
                    if (userDetails != null && (user = userDetails.user) != null && user.isVip()) {
                        upgradeString = Utils.getApp().getString(R.string.ui_membership_upgrade_lifetime);
                    } else {
                        upgradeString = Utils.getApp().getString(R.string.ui_membership_upgrade);
                    }
                } else {
                    upgradeString = null;
                }
            } else {
                continuousDaysString = null;
                isVip = false;
                streakString = null;
                hasRemoteUser = false;
                avatar = null;
                accountBookName = null;
                userName = null;
                useDaysString = null;
                notSVip = false;
                upgradeString = null;
                treeUserFlag = false;
                vipDrawable = null;
            }
        } else {
            continuousDaysString = null;
            sharedViewModelThemeColorAccent = 0;
            isVip = false;
            streakString = null;
            hasRemoteUser = false;
            avatar = null;
            accountBookName = null;
            vipDrawable = null;
            userName = null;
            useDaysString = null;
            notSVip = false;
            upgradeString = null;
            treeUserFlag = false;
        }
        // batch finished

            if ((dirtyFlags & 0x940L) != 0) {
                View avatar1 = this.avatarView;
                // The touch area is widened through the parent after the current layout pass,
                // when sizes are known, by the same amount for the avatar and the user card.
                ClickUtils.expandClickArea(avatar1, cornerRadius);
                View card = this.userCard;
                ClickUtils.expandClickArea(card, cornerRadius);
            }
            // Each user-dependent write shares the 0xa20 mask with the block that computed its
            // value, so these writes never run with the placeholder defaults from the else
            // branches.
            if ((dirtyFlags & 0xa20L) != 0) {
                BindingAdapters.loadAvatar(this.avatarView, avatar, null);
                        TextViewBindingAdapter.setText(this.useDaysText, useDaysString);
                        BindingAdapters.setVisible(this.upgradeCard, notSVip);
                        TextViewBindingAdapter.setText(this.accountBookText, accountBookName);
                        BindingAdapters.setVisible(this.invitationLayout, hasRemoteUser);
                        TextViewBindingAdapter.setText(this.userNameText, userName);
                        BindingAdapters.setVisible(this.vipIcon, isVip);
                        ImageViewBindingAdapter.setImageDrawable(this.vipIcon, vipDrawable);
                        View signInView = this.signInLayout;
                        // Both views are looked up by id inside signInLayout on each pass of this
                        // block rather than kept in fields.
                        ImageView treeFlagView = (ImageView) signInView.findViewById(R.id.iv_tree_flag);
                        TextView continuousDaysView = (TextView) signInView.findViewById(R.id.tv_continuous_days);
                        // Tree users get a flag icon and the day count is shifted to make room for it
                        if (treeUserFlag) {
                            treeFlagView.setVisibility(View.VISIBLE);
                            // 12 dp is converted to pixels for the screen density; both branches
                            // set the padding, so a user who stops being a tree user loses the
                            // shift again.
                            continuousDaysView.setPadding(SizeUtils.dp2px(12.0F), 0, 0, 0);
                        } else {
                            treeFlagView.setVisibility(View.GONE);
                            continuousDaysView.setPadding(0, 0, 0, 0);
                        }
                        TextViewBindingAdapter.setText(this.streakText, streakString);
                        TextViewBindingAdapter.setText(this.continuousDaysText, continuousDaysString);
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                // The refresh spinner color follows the shared model's accent color, which is 0
                // when there is no theme.
                BindingAdapters.setRefreshColor(this.mboundView0, sharedViewModelThemeColorAccent);
            }
            if ((dirtyFlags & 0x880L) != 0) {
                // The fragment itself is the refresh listener; it is set again only when the
                // fragment variable changes (0x80) or on the first pass.
                this.mboundView0.setOnRefreshListener(fragment);
            }
            if ((dirtyFlags & 0x904L) != 0) {
                // A new lastUpdateTime value, a new view model or the first pass each turn off the
                // pull-to-refresh indicator.
                this.mboundView0.setRefreshing(false);
            }
            if ((dirtyFlags & 0x902L) != 0) {
                ColorBindingAdapter.setBackgroundColor(viewModelThemeColorPrimary, this.statusBar);
                        ColorBindingAdapter.setBackgroundColor(viewModelThemeColorPrimary, this.headerLayout);
                        ColorBindingAdapter.setBackgroundColor(viewModelThemeColorPrimary, this.loginView);
                // ImageView.setImageTintList exists only from API 21, so on older builds the icons
                // keep their default colors.
                if(getBuildSdkInt() >= 21) {

                        this.upgradeIcon.setImageTintList(viewModelThemeTintList);
                        this.accountBookIcon.setImageTintList(viewModelThemeTintList);
                        this.reconciliationIcon.setImageTintList(viewModelThemeTintList);
                        this.invitationIcon.setImageTintList(viewModelThemeTintList);
                        this.gameIcon.setImageTintList(viewModelThemeTintList);
                        this.appRecommendIcon.setImageTintList(viewModelThemeTintList);
                        this.mineSettingIcon.setImageTintList(viewModelThemeTintList);
                }
            }
            if ((dirtyFlags & 0x908L) != 0) {
                TextViewBindingAdapter.setText(this.billTotalText, totalText);
            }
            if ((dirtyFlags & 0x910L) != 0) {
                // The tip card is hidden when the entrance list is empty or missing, and the
                // switcher is given the same list, which may be null.
                BindingAdapters.setVisible(this.tipCard, hasEntranceItems);
                        BindingAdapters.bindTipSwitcher(this.tvTipMarquee, viewModelEntranceItems);
            }
            // The listener fields are final, so they are wired only once, on the first pass.
            if ((dirtyFlags & 0x800L) != 0) {
                // Fourteen views go through setThrottledClickListener, while filingsText and
                // signInLayout get plain setOnClickListener.
                BindingAdapters.setThrottledClickListener(this.upgradeCard, mCallback4);
                        BindingAdapters.setThrottledClickListener(this.accountBookLayout, mCallback5);
                        BindingAdapters.setThrottledClickListener(this.assetsLayout, mCallback6);
                        BindingAdapters.setThrottledClickListener(this.billInfoReportLayout, mCallback7);
                        BindingAdapters.setThrottledClickListener(this.budgetCenterLayout, mCallback8);
                        BindingAdapters.setThrottledClickListener(this.billInfoSearchLayout, mCallback9);
                        BindingAdapters.setThrottledClickListener(this.reconciliationLayout, mCallback10);
                        BindingAdapters.setThrottledClickListener(this.invitationLayout, mCallback11);
                        BindingAdapters.setThrottledClickListener(this.loginView, mCallback1);
                        BindingAdapters.setThrottledClickListener(this.gameLayout, mCallback12);
                        BindingAdapters.setThrottledClickListener(this.appRecommendLayout, mCallback13);
                        BindingAdapters.setThrottledClickListener(this.mineSettingLayout, mCallback14);
                        BindingAdapters.setThrottledClickListener(this.aboutUsLayout, mCallback15);
                        this.filingsText.setOnClickListener(mCallback16);
                        BindingAdapters.setThrottledClickListener(this.userCard, mCallback2);
                        this.signInLayout.setOnClickListener(mCallback3);
            }
            if ((dirtyFlags & 0xb20L) != 0) {
                // Written under the same 0xb20 mask it was computed under, so a new view model
                // refreshes the label.
                TextViewBindingAdapter.setText(this.upgradeText, upgradeString);
            }
            if ((dirtyFlags & 0x900L) != 0) {
                // A new ItemDragListenerFactory is made each time this runs; the remaining
                // arguments not supplied by the view model are null.
                RecyclerViewBindingAdapter.bind(this.vRecycler
                    , viewModelBindingAdapter
                    , new ItemDragListenerFactory(4)
                    , null
                    , null
                    , viewModelFootBinding
                    , null
                    , viewModelItemDecoration
                    , viewModelCustomAnimation
                    , null
                    , null
                    , null
                    , null
                    , null);
            }
    }

    /**
     * sourceId is the id each BindingClickListener was built with. Every case first reads mCapture
     * and does nothing when it is null, so taps before the click variable is set are dropped.
     * break and return end the same way because nothing follows the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Source 1 (loginView) and source 2 (userCard) both post "onLogin".
            case 1: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    capture.fragment.viewModel.clickEvent.setValue("onLogin");
                }
                break;
            }
            case 2: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    capture.fragment.viewModel.clickEvent.setValue("onLogin");
                    return;
                }
                break;
            }
            // Sign-in runs only when user details are present. A tap on a different day of the
            // year than the stored updateBy adds one use day, grows or restarts the streak, sets
            // updateBy to now and queues a BudgetMenuTask with the updated details. A tap on the
            // same day shows ui_checked_in as a long toast.
            case 3: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    MineFragment captureFragment = capture.fragment;
                    if (captureFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                        UserDetailsVo userDetails = captureFragment.sharedViewModel.getUserDetailsLiveData().getValue();
                        DateTime now = new DateTime(System.currentTimeMillis());
                        DateTime lastSignIn = new DateTime(userDetails.user.getUpdateBy());
                        // Example: last sign-in on day 100 and a tap on day 100 gives the toast; a
                        // tap on day 101 gives useDays + 1 and continuousDays + 1; a tap on day
                        // 103 gives useDays + 1 and continuousDays reset to 1.
                        if (lastSignIn.getDayOfYear() != now.getDayOfYear()) {
                            userDetails.getUser().setUseDays(userDetails.getUser().getUseDays() + 1);
                            // The streak continues only when the last sign-in was the day before
                            if (lastSignIn.plusDays(1).getDayOfYear() == now.getDayOfYear()) {
                                userDetails.getUser().setContinuousDays(userDetails.getUser().getContinuousDays() + 1);
                            } else {
                                userDetails.getUser().setContinuousDays(1);
                            }
                            // updateBy moves to now on the same details object, so a second tap
                            // that day falls into the toast branch.
                            userDetails.getUser().setUpdateBy(System.currentTimeMillis());
                            // The task runs on the IO executor instead of on the thread that
                            // delivered the tap.
                            BackgroundExecutor.IO.execute(new BudgetMenuTask(capture, userDetails, 20));
                            return;
                        }
                        ToastUtils.showLong(R.string.ui_checked_in_26cc11a);
                        return;
                    }
                }
                break;
            }
            // The upgrade card posts "onNavVipFeatures" whichever label it is showing.
            case 4: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    capture.fragment.viewModel.clickEvent.setValue("onNavVipFeatures");
                    return;
                }
                break;
            }
            case 5: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    capture.fragment.viewModel.clickEvent.setValue("onNavToAccountBook");
                    return;
                }
                break;
            }
            case 6: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    capture.fragment.viewModel.clickEvent.setValue("onNavToAssetsManage");
                    return;
                }
                break;
            }
            case 7: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    capture.fragment.viewModel.clickEvent.setValue("onNavToBillInfoReport");
                    return;
                }
                break;
            }
            // Budget center acts only when user details are present. It posts a BudgetCenterEvent
            // carrying the shared model's current date to budgetCenterEvent, not a clickEvent
            // string like the other entries.
            case 8: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    MineFragment captureFragment = capture.fragment;
                    if (captureFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                        BudgetCenterEvent event = new BudgetCenterEvent(captureFragment.sharedViewModel.getCurrentDate().getValue());
                        captureFragment.sharedViewModel.budgetCenterEvent.setValue(event);
                        return;
                    }
                }
                break;
            }
            case 9: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    capture.fragment.viewModel.clickEvent.setValue("onNavToBillInfoSearch");
                    return;
                }
                break;
            }
            case 10: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    capture.fragment.viewModel.clickEvent.setValue("onNavToReconciliation");
                    return;
                }
                break;
            }
            case 11: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    capture.fragment.viewModel.clickEvent.setValue("onNavInvitationDetails");
                    return;
                }
                break;
            }
            case 12: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    capture.fragment.viewModel.clickEvent.setValue("onNavToGame");
                    return;
                }
                break;
            }
            case 13: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    capture.fragment.viewModel.clickEvent.setValue("onNavToAppRecommend");
                    return;
                }
                break;
            }
            case 14: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    capture.fragment.viewModel.clickEvent.setValue("onNavToMineSetting");
                    return;
                }
                break;
            }
            case 15: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    capture.fragment.viewModel.clickEvent.setValue("onNavAboutUs");
                    return;
                }
                break;
            }
            // filingsText posts "onJumpFilings"; like signInLayout, it is wired with a plain
            // listener rather than the throttled one.
            case 16: {
                MineCapture capture = mCapture;
                if (capture != null) {
                    capture.fragment.viewModel.clickEvent.setValue("onJumpFilings");
                    return;
                }
                break;
            }
            default:
                break;
        }
    }
}
