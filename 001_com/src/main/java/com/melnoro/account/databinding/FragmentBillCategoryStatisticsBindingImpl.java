/*
 * Binds the category statistics screen: a header with a back button, category title and date-range
 * text, and a RecyclerView with header and footer bindings and an empty view. Setting a variable,
 * or a change in a registered observable (start bill day, empty-view resource, date, theme,
 * overview data), ORs a bit into mDirtyFlags. executeBindings then masks those bits so that only
 * the views depending on the change are updated. The date text needs both the screen view model,
 * for its inputs, and SharedViewModel, which formats the range. Clicks on the back button and the
 * date row return through _internalCallbackOnClick, which uses mClickHandler's fragment to
 * navigate up or open the date picker.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.BillCategoryStatisticsParam;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.page.BillCategoryStatisticsFragment;
import com.melnoro.account.ui.page.CategoryStatisticsHolder;
import com.melnoro.account.ui.page.DateSelectFragmentArgs;
import com.melnoro.account.ui.state.BillCategoryStatisticsViewModel;

import app.data.query.ColorBindingAdapter;

import app.accountbook.util.BillUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import listeners.ClickCallback;

import org.joda.time.DateTime;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

public class FragmentBillCategoryStatisticsBindingImpl extends FragmentBillCategoryStatisticsBinding implements ClickCallback {

    /**
     * Bits: 1 startBillDay, 2 emptyResId, 4 dateTime, 8 theme, 16 overviewLiveData, 32 mFragment,
     * 64 mViewModel, 128 mSharedViewModel, 256 mClickHandler, 512 full rebind. They are read and
     * written only under synchronized(this).
     */
    public long mDirtyFlags;

    public final LinearLayout mboundView3;

    public final AppCompatTextView titleText;

    public final AppCompatTextView dateText;

    public final AppCompatImageView mboundView6;

    public final RecyclerView mboundView7;

    /**
     * Created with id 1, the id that _internalCallbackOnClick handles as navigate up.
     */
    public final BindingClickListener mboundView0navigateUpListener;

    /**
     * Created with id 2, the id that _internalCallbackOnClick handles as opening the date picker.
     * It is attached to the date row mboundView3.
     */
    public final BindingClickListener mboundView3dateSelectListener;

    public FragmentBillCategoryStatisticsBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings is asked for eight views, and the private constructor unpacks them by index.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, null));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor
    private FragmentBillCategoryStatisticsBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] objects) {
        // Index 2 is the back button and 1 the header. Index 0 is the root LinearLayout, 3 the
        // clickable date row, 4 and 5 the title and date texts, 6 the tinted image and 7 the list.
        super(dataBindingComponent, view, (IconTextView) objects[2], (RelativeLayout) objects[1]);
        this.mDirtyFlags = -1L;
        // The tags used to find views during mapping are cleared once each view is held in a
        // field.
        this.backButton.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objects[3];
        this.mboundView3 = linearLayout2;
        linearLayout2.setTag(null);
        this.titleText = (AppCompatTextView) objects[4];
        this.titleText.setTag(null);
        this.dateText = (AppCompatTextView) objects[5];
        this.dateText.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objects[6];
        this.mboundView6 = appCompatImageView;
        appCompatImageView.setTag(null);
        RecyclerView recyclerView = (RecyclerView) objects[7];
        this.mboundView7 = recyclerView;
        recyclerView.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(view);
        // Both listeners are built before invalidateAll, so the first pass, which attaches them
        // under bit 512, never sees them null.
        this.mboundView0navigateUpListener = new BindingClickListener(this, 1, 2);
        this.mboundView3dateSelectListener = new BindingClickListener(this, 2, 2);
        // Replaces the all-ones value with bit 512 and schedules the first full bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 512 is set, but every mask in executeBindings includes it, so all views are
            // rebound.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 startBillDay,
        // 1 the view model's emptyResId, 2 dateTime, 3 theme, 4 overviewLiveData.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        return onChangeViewModelOverviewLiveData((MutableLiveData) obj, i2);
                    }
                    return onChangeViewModelTheme((ObservableField) obj, i2);
                }
                return onChangeViewModelDateTime((MutableLiveData) obj, i2);
            }
            return onChangeFragmentEmptyResId((ObservableInt) obj, i2);
        }
        return onChangeViewModelStartBillDay((ObservableField) obj, i2);
    }

    private boolean onChangeViewModelStartBillDay(ObservableField<Integer> observableField, int i) {
        // Each of these handlers reacts only to field id 0, a whole-value change. Returning true
        // makes the base class schedule executeBindings.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFragmentEmptyResId(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelDateTime(MutableLiveData<DateTime> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelTheme(ObservableField<Theme> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelOverviewLiveData(MutableLiveData<BillCategoryStatisticsParam> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during binding
            // set fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseFragment dataBindingFragment = this.mFragment;
        BillCategoryStatisticsViewModel billCategoryStatisticsViewModel = this.mViewModel;
        SharedViewModel sharedViewModel = this.mSharedViewModel;
        // 544 is bits 512 and 32, so the status-bar padding is reapplied only on a full rebind or
        // when a new fragment is set.
        long j2 = j & 544;
        DateTime dateTime;
        int startBillDay;
        int colorPrimaryReverse;
        ColorStateList colorStateList;
        String billCategoryName;
        ArrayList arrayList;
        RecyclerView.ItemDecoration itemDecoration;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> cSItemBindingAdapter;
        ObservableInt observableInt;
        View.OnClickListener onClickListener;
        int colorPrimary;
        ArrayList<ItemBinding> arrayList2;
        // 735 covers every bit except 32 and 256. Neither the fragment nor the click handler feeds
        // a bound value, so a change to only those skips this block.
        if ((j & 735) != 0) {
            // 709 is bits 1, 4, 64, 128 and 512. A new start day, date, view model or shared view
            // model, or a full rebind, each requires re-reading the two inputs of the date-range
            // text.
            if ((j & 709) != 0) {
                ObservableField observableField;
                LiveData mutableLiveData;
                if (billCategoryStatisticsViewModel != null) {
                    observableField = billCategoryStatisticsViewModel.startBillDay;
                    mutableLiveData = billCategoryStatisticsViewModel.dateTime;
                } else {
                    mutableLiveData = null;
                    observableField = null;
                }
                // Registering on every pass moves the listeners to the current view model's
                // observables, or drops them when it is null.
                updateRegistration(0, observableField);
                updateLiveDataRegistration(2, mutableLiveData);
                Integer startBillDayValue = observableField != null ? (Integer) observableField.get() : null;
                dateTime = mutableLiveData != null ? (DateTime) mutableLiveData.getValue() : null;
                // A null or unset start day unboxes to 0 rather than throwing.
                startBillDay = ViewDataBinding.safeUnbox(startBillDayValue);
            } else {
                startBillDay = 0;
                dateTime = null;
            }
            // 576 is bits 64 and 512. The adapter, decoration and header and footer lists are
            // taken only when the view model itself changes or on a full rebind, not when one of
            // its observables fires.
            if ((j & 576) != 0 && billCategoryStatisticsViewModel != null) {
                arrayList = billCategoryStatisticsViewModel.getHeadBinding();
                itemDecoration = billCategoryStatisticsViewModel.itemDecoration;
                cSItemBindingAdapter = billCategoryStatisticsViewModel.bindingAdapter;
                arrayList2 = billCategoryStatisticsViewModel.getFootBinding();
            } else {
                arrayList = null;
                itemDecoration = null;
                cSItemBindingAdapter = null;
                arrayList2 = null;
            }
            // 578 adds bit 2, so a new empty-view resource id refreshes only the empty view.
            if ((j & 578) != 0) {
                if (billCategoryStatisticsViewModel != null) {
                    observableInt = billCategoryStatisticsViewModel.emptyResId;
                    onClickListener = billCategoryStatisticsViewModel.emptyOnClickListener;
                } else {
                    observableInt = null;
                    onClickListener = null;
                }
                updateRegistration(1, observableInt);
                if (observableInt != null) {
                    observableInt.get();
                }
            } else {
                observableInt = null;
                onClickListener = null;
            }
            // 584 adds bit 8, so only theme changes recolour the header.
            if ((j & 584) != 0) {
                ObservableField observableField2;
                if (billCategoryStatisticsViewModel != null) {
                    observableField2 = billCategoryStatisticsViewModel.theme;
                } else {
                    observableField2 = null;
                }
                updateRegistration(3, observableField2);
                Theme theme;
                if (observableField2 != null) {
                    theme = (Theme) observableField2.get();
                } else {
                    theme = null;
                }
                // Without a theme, both colours are 0 and the tint list is null, and the setters
                // below apply these values.
                if (theme != null) {
                    colorPrimary = theme.getColorPrimary();
                    colorPrimaryReverse = theme.getColorPrimaryReverse();
                } else {
                    colorPrimaryReverse = 0;
                    colorPrimary = 0;
                }
                // The tint list is built from the reverse colour, the same value used for the
                // header texts.
                colorStateList = theme != null ? theme.getColorStateList(colorPrimaryReverse) : null;
            } else {
                colorStateList = null;
                colorPrimaryReverse = 0;
                colorPrimary = 0;
            }
            // 592 adds bit 16. A new overview value sets the title to its category name, or to
            // null when the value is absent.
            if ((j & 592) != 0) {
                LiveData mutableLiveData2;
                if (billCategoryStatisticsViewModel != null) {
                    mutableLiveData2 = billCategoryStatisticsViewModel.overviewLiveData;
                } else {
                    mutableLiveData2 = null;
                }
                updateLiveDataRegistration(4, mutableLiveData2);
                BillCategoryStatisticsParam value;
                if (mutableLiveData2 != null) {
                    value = (BillCategoryStatisticsParam) mutableLiveData2.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    billCategoryName = value.getBillCategoryName();
                } else {
                    billCategoryName = null;
                }
            } else {
                billCategoryName = null;
            }
        } else {
            // Reached when only bits 32 or 256 are set. Then only the padding step below can run.
            billCategoryName = null;
            colorPrimary = 0;
            startBillDay = 0;
            dateTime = null;
            observableInt = null;
            onClickListener = null;
            colorStateList = null;
            colorPrimaryReverse = 0;
            cSItemBindingAdapter = null;
            arrayList = null;
            arrayList2 = null;
            itemDecoration = null;
        }
        long j3 = j & 709;
        // Example: a new dateTime sets bit 4, so j3 is non-zero and formatDateRange(dateTime,
        // startBillDay) supplies the date text. With no shared view model, the text is set to null
        // instead.
        String strFormatDateRange = j3 != 0 && sharedViewModel != null ? sharedViewModel.formatDateRange(dateTime, startBillDay) : null;
        // Click listeners are attached once per full rebind. They depend on no variable, because
        // the handler is read at click time.
        if ((j & 512) != 0) {
            BindingAdapters.setThrottledClickListener(this.backButton, this.mboundView0navigateUpListener);
            BindingAdapters.setThrottledClickListener(this.mboundView3, this.mboundView3dateSelectListener);
        }
        if ((j & 584) != 0) {
            ColorBindingAdapter.setTextColor(this.backButton, colorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.titleText, colorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.dateText, colorPrimaryReverse);
            ColorBindingAdapter.setBackgroundColor(colorPrimary, this.headerLayout);
            // ImageView.setImageTintList exists only from API 21, so older devices leave the image
            // untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView6.setImageTintList(colorStateList);
            }
        }
        if ((j & 592) != 0) {
            TextViewBindingAdapter.setText(this.titleText, billCategoryName);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.dateText, strFormatDateRange);
        }
        if ((j & 576) != 0) {
            // Runs only under mask 576, so observable changes such as a new date do not reset the
            // adapter.
            RecyclerViewBindingAdapter.bind(this.mboundView7, cSItemBindingAdapter, new DefaultAdapterConfig(), null, arrayList, arrayList2, null, itemDecoration, null, null, null, null, null, null);
        }
        if ((j & 578) != 0) {
            // The empty view is bound separately under mask 578, so a changed resource id does not
            // rebind the adapter.
            RecyclerViewBindingAdapter.bindEmptyView(this.mboundView7, observableInt, null, onClickListener, null, false);
        }
        if (j2 != 0) {
            // Pads the header for the status bar under mask 544. It relies on mFragment having
            // been set by then.
            dataBindingFragment.addStatusBarPadding(this.headerLayout);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable ids are 9 fragment, 17 view model, 14 shared view model and 3 click handler.
        // Each sets its own dirty bit, notifies property observers and schedules a rebind. Unknown
        // ids return false.
        if (9 == i) {
            this.mFragment = (BillCategoryStatisticsFragment) obj;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        } else if (17 == i) {
            this.mViewModel = (BillCategoryStatisticsViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (14 == i) {
            this.mSharedViewModel = (SharedViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else {
            if (3 != i) {
                return false;
            }
            // Bit 256 is part of no mask that executeBindings tests, and the handler is read only
            // when a click arrives.
            this.mClickHandler = (CategoryStatisticsHolder) obj;
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        return true;
    }

    @Override // listeners.ClickCallback
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 1, the back button: the click is ignored without a click handler. Otherwise the nav
        // controller of the handler's fragment navigates up.
        if (i == 1) {
            CategoryStatisticsHolder categoryStatisticsHolder = this.mClickHandler;
            if (categoryStatisticsHolder != null) {
                BillCategoryStatisticsFragment billCategoryStatisticsFragment = categoryStatisticsHolder.fragment;
                int defaultValue = BillCategoryStatisticsFragment.DEFAULT_VALUE;
                NavHostFragment.findNavController(billCategoryStatisticsFragment).navigateUp();
                return;
            }
            return;
        }
        if (i == 2) {
            CategoryStatisticsHolder categoryStatisticsHolder2 = this.mClickHandler;
            if (categoryStatisticsHolder2 != null) {
                BillCategoryStatisticsFragment billCategoryStatisticsFragment = categoryStatisticsHolder2.fragment;
                // The click is ignored while the fragment is hidden or before its view model has a
                // date, because the picker arguments are built from that date.
                if (billCategoryStatisticsFragment.isHidden() || billCategoryStatisticsFragment.viewModel.dateTime.getValue() == null) {
                    return;
                }
                // The current date is turned into a bill period, and the picker opens on that
                // period's start.
                DateSelectEvent dateSelectEventCreateBillPeriodForDate = BillUtils.createBillPeriodForDate((DateTime) billCategoryStatisticsFragment.viewModel.dateTime.getValue());
                HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", "BillCategoryStatisticsFragment");
                map.put("currentDate", new DateTime(dateSelectEventCreateBillPeriodForDate.getStartDate()));
                // The picker range runs from 1980 to one year past the current year, with the
                // full-year option turned off.
                map.put("minYear", Integer.valueOf(1980));
                map.put("isShowFullYear", Boolean.FALSE);
                map.put("maxYear", Integer.valueOf(new DateTime(new Date()).getYear() + 1));
                // Navigates through the fragment's navigate helper, passing its page name and the
                // arguments bundled by DateSelectFragmentArgs.
                billCategoryStatisticsFragment.navigate(R.id.action_billCategoryStatisticsFragment_to_dateSelectFragment, billCategoryStatisticsFragment.getPageName(), new DateSelectFragmentArgs(map).toBundle());
            }
        }
    }
}
