/*
 * Binds the bill export screen's layout to four variables: an export view model, a shared view
 * model that supplies the theme, a tag filter view model and a click holder. Setting a variable,
 * or a change in one of six watched observables, sets a bit in mDirtyFlags. executeBindings later
 * takes and clears those bits and updates only the views whose masks match. It also re-registers
 * listeners on the observables it reads, so their later changes come back through onFieldChange.
 * Taps on four views arrive as numbered callbacks, which build argument bundles and navigate
 * through the holder's fragment.
 */
package com.melnoro.account.databinding;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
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
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.vo.AccountDateSelectVo;
import com.melnoro.account.enums.TemplateGetTypeEnums;
import com.melnoro.account.task.TaskPredicate;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.multidata.CategoryMultiData;
import com.melnoro.account.ui.page.AccountBookListBottomSheetDialogFragmentArgs;
import com.melnoro.account.ui.page.BillExportFragment;
import com.melnoro.account.ui.page.BillExportListSelectFragmentArgs;
import com.melnoro.account.ui.page.DateTimePickerFragmentArgs;
import com.melnoro.account.ui.page.MultiCaseFunction;
import com.melnoro.account.ui.page.BillExportFragmentHolder;
import com.melnoro.account.ui.state.AccountDataSelectViewModel;
import com.melnoro.account.ui.state.BillExportViewModel;
import com.melnoro.account.ui.state.TagFilterSelectedViewModel;

import app.data.query.ColorBindingAdapter;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import listeners.ClickCallback;

import recycler.DefaultRecyclerConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

import app.core.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

/**
 * Implements ClickCallback so the four BindingClickListener fields can route taps back into
 * _internalCallbackOnClick along with their source id.
 */
public class FragmentBillExportBindingImpl extends FragmentBillExportBinding implements ClickCallback {

    // views
    public final RecyclerView recyclerViewDateSelect;
    public final RecyclerView recyclerViewExportFilter;
    /**
     * Visible only while the tag filter view model holds at least one item; the tag block of
     * executeBindings decides this.
     */
    public final LinearLayout layoutTagSection;
    public final RecyclerView recyclerViewTags;
    /**
     * Takes the theme accent color as its text color and also carries the export tap.
     */
    public final TextView textViewTypeSelect;
    public final AppCompatTextView textViewSelectAll;
    public final LinearLayout layoutSelectAll;
    public final CardView cardStartDate;
    public final AppCompatTextView textViewStartDate;
    public final CardView cardEndDate;
    public final AppCompatTextView textViewEndDate;
    /**
     * Tapping this layout opens the account book picker; the text view below it shows the selected
     * book names.
     */
    public final LinearLayout layoutAccountBooks;
    public final AppCompatTextView textViewAccountBooks;
    // listeners
    public final BindingClickListener onEndDateClick;
    public final BindingClickListener onExportClick;
    public final BindingClickListener onStartDateClick;
    public final BindingClickListener onAccountBooksClick;

    /**
     * Public entry point. mapBindings gathers the root's views into an array of 14 slots, and the
     * private constructor then casts those slots into fields.
     */
    public FragmentBillExportBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }
    /**
     * Passes 6 as the local field count: one registration slot for each observable handled in
     * onFieldChange, ids 0 to 5.
     */
    private FragmentBillExportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        this.recyclerViewDateSelect = (RecyclerView) bindings[1];
        this.recyclerViewDateSelect.setTag(null);
        this.recyclerViewExportFilter = (RecyclerView) bindings[10];
        this.recyclerViewExportFilter.setTag(null);
        this.layoutTagSection = (LinearLayout) bindings[11];
        this.layoutTagSection.setTag(null);
        this.recyclerViewTags = (RecyclerView) bindings[12];
        this.recyclerViewTags.setTag(null);
        this.textViewTypeSelect = (TextView) bindings[13];
        this.textViewTypeSelect.setTag(null);
        this.textViewSelectAll = (AppCompatTextView) bindings[2];
        this.textViewSelectAll.setTag(null);
        this.layoutSelectAll = (LinearLayout) bindings[3];
        this.layoutSelectAll.setTag(null);
        this.cardStartDate = (CardView) bindings[4];
        this.cardStartDate.setTag(null);
        this.textViewStartDate = (AppCompatTextView) bindings[5];
        this.textViewStartDate.setTag(null);
        this.cardEndDate = (CardView) bindings[6];
        this.cardEndDate.setTag(null);
        this.textViewEndDate = (AppCompatTextView) bindings[7];
        this.textViewEndDate.setTag(null);
        this.layoutAccountBooks = (LinearLayout) bindings[8];
        this.layoutAccountBooks.setTag(null);
        this.textViewAccountBooks = (AppCompatTextView) bindings[9];
        this.textViewAccountBooks.setTag(null);
        // setRootTag attaches this binding to the root view. The listeners are created after the
        // views are in place, and invalidateAll runs last, so the first pass sees every field
        // already set.
        setRootTag(root);
        // listeners
        onEndDateClick = new BindingClickListener(this, 2, 2);
        onExportClick = new BindingClickListener(this, 4, 2);
        onStartDateClick = new BindingClickListener(this, 1, 2);
        onAccountBooksClick = new BindingClickListener(this, 3, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x400, so the first
        // executeBindings pass runs every branch.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. This loses nothing, because 0x400 is part of every
                // mask tested in executeBindings, so the other pending bits are covered anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any set bit means executeBindings
        // still has work to do.
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.vm == variableId) {
            viewModel = (BillExportViewModel) variable;
            synchronized(this) {
                // Bit 0x40 makes the next pass re-read everything taken from the export view
                // model: both list adapter setups, the dates, the select-all switch and the
                // account book names.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            sharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                // Bit 0x80 only causes the theme accent color to be read again.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.vm1 == variableId) {
            tagFilterViewModel = (TagFilterSelectedViewModel) variable;
            synchronized(this) {
                // Bit 0x100 rebinds the tag list adapter and recomputes whether the tag section is
                // visible.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            clickHandler = (BillExportFragmentHolder) variable;
            synchronized(this) {
                // Bit 0x200 appears in none of the masks in executeBindings, so setting the click
                // holder schedules a pass that changes no view; the tap handlers read the field at
                // the moment of the tap.
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. The two numberings must match, otherwise
        // a change would set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeShowSelectAll((ObservableField) object, fieldId);
            case 1 :
                return onChangeThemeLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeTagFilterItems((ObservableList) object, fieldId);
            case 3 :
                return onChangeEndDate((ObservableField) object, fieldId);
            case 4 :
                return onChangeAccountBooks((ObservableArrayList) object, fieldId);
            case 5 :
                return onChangeStartDate((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler here follows one rule. Only fieldId 0 marks the flag and returns true, which
     * lets the base binding schedule a rebind; any other id returns false and changes nothing.
     */
    private boolean onChangeShowSelectAll(ObservableField showSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds a LiveData, so it is registered through updateLiveDataRegistration instead of
     * updateRegistration.
     */
    private boolean onChangeThemeLiveData(MutableLiveData themeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagFilterItems(ObservableList tagFilterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndDate(ObservableField endDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only refreshes the text that lists the account book names.
     */
    private boolean onChangeAccountBooks(ObservableArrayList accountBooks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartDate(ObservableField startDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes the pending bits and clears them in a single locked step. A change that arrives
        // while views are being set therefore leaves a fresh bit for the next pass instead of
        // being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are copied to locals so that a setVariable call during the pass cannot swap a
        // view model between two reads.
        BillExportViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        BaseBindingViewModel tagFilterViewModel = this.tagFilterViewModel;
        CSItemBindingAdapter categoryBindingAdapter;
        RecyclerView.ItemDecoration categoryItemDecoration;
        ArrayList categoryFootBinding;
        ArrayList categoryHeadBinding;
        boolean showSelectAll;
        String endDateText;
        String startDateText;
        String accountBookNames;
        CSItemBindingAdapter<AccountDateSelectVo, BaseViewHolder> dateBindingAdapter;
        ArrayList<ItemBinding> dateFootBinding;
        RecyclerView.ItemDecoration dateItemDecoration;
        ArrayList<ItemBinding> dateHeadBinding;
        // 0x479 combines bit 10 (all), bit 6 (viewModel) and the four observables reached through
        // the view model (0x20, 0x10, 0x8, 0x1). When none of these is set, every value taken from
        // the export view model stays null or false.
        if ((0x479L & dirtyFlags) != 0L) {
            long viewModelFlags = dirtyFlags & 0x440L;
            // Labeled block. When the category view model exists, the break skips the null
            // defaults at the end, so all four locals are assigned on every path.
            categoryBlock: {
                if (viewModelFlags != 0L) {
                    BaseBindingViewModel categoryViewModel;
                    if (viewModel != null) {
                        categoryViewModel = viewModel.categoryFilterViewModel;
                    } else {
                        categoryViewModel = null;
                    }
                    if (categoryViewModel != null) {
                        categoryBindingAdapter = categoryViewModel.bindingAdapter;
                        categoryItemDecoration = categoryViewModel.itemDecoration;
                        categoryFootBinding = categoryViewModel.getFootBinding();
                        categoryHeadBinding = categoryViewModel.getHeadBinding();
                        break categoryBlock;
                    }
                }
                categoryHeadBinding = null;
                categoryBindingAdapter = null;
                categoryItemDecoration = null;
                categoryFootBinding = null;
            }
            // 0x469 is the date-selection subset: all, viewModel, startDate, endDate and
            // showSelectAll. A change to accountBooks (0x10) alone skips this block.
            if ((dirtyFlags & 0x469L) != 0L) {
                AccountDataSelectViewModel accountDataSelectViewModel;
                if (viewModel != null) {
                    accountDataSelectViewModel = viewModel.accountSelectViewModel;
                } else {
                    accountDataSelectViewModel = null;
                }
                if ((dirtyFlags & 0x441L) != 0L) {
                    ObservableField showSelectAllField;
                    if (accountDataSelectViewModel != null) {
                        showSelectAllField = accountDataSelectViewModel.showSelectAll;
                    } else {
                        showSelectAllField = null;
                    }
                    // Moves slot 0's listener onto the current field, dropping any listener on the
                    // previous one; a null field leaves the slot without a listener.
                    updateRegistration(0, showSelectAllField);
                    // safeUnbox turns a missing field or a null value into false, which hides both
                    // select-all views.
                    showSelectAll = ViewDataBinding.safeUnbox(showSelectAllField != null ? (Boolean) showSelectAllField.get() : null);
                } else {
                    showSelectAll = false;
                }
                // Adapters and decorations are read only when the view model itself changed, not
                // when one of its observables did. They are bound under the same 0x440 test
                // further down.
                if (viewModelFlags != 0L && accountDataSelectViewModel != null) {
                    dateFootBinding = accountDataSelectViewModel.getFootBinding();
                    dateHeadBinding = accountDataSelectViewModel.getHeadBinding();
                    dateItemDecoration = accountDataSelectViewModel.itemDecoration;
                    dateBindingAdapter = accountDataSelectViewModel.bindingAdapter;
                } else {
                    dateBindingAdapter = null;
                    dateFootBinding = null;
                    dateItemDecoration = null;
                    dateHeadBinding = null;
                }
                if ((dirtyFlags & 0x448L) != 0L) {
                    ObservableField endDateField;
                    if (accountDataSelectViewModel != null) {
                        endDateField = accountDataSelectViewModel.endDate;
                    } else {
                        endDateField = null;
                    }
                    updateRegistration(3, endDateField);
                    // Re-registering on slot 3 first means later end date edits set only 0x8,
                    // which refreshes the end date text and nothing else.
                    endDateText = DateUtils.formatIsoDate(endDateField != null ? (Date) endDateField.get() : null);
                } else {
                    endDateText = null;
                }
                if ((dirtyFlags & 0x460L) != 0L) {
                    ObservableField startDateField;
                    if (accountDataSelectViewModel != null) {
                        startDateField = accountDataSelectViewModel.startDate;
                    } else {
                        startDateField = null;
                    }
                    updateRegistration(5, startDateField);
                    // Slot 5 feeds bit 0x20, which refreshes only the start date text.
                    startDateText = DateUtils.formatIsoDate(startDateField != null ? (Date) startDateField.get() : null);
                } else {
                    startDateText = null;
                }
            } else {
                endDateText = null;
                startDateText = null;
                dateBindingAdapter = null;
                dateFootBinding = null;
                dateItemDecoration = null;
                dateHeadBinding = null;
                showSelectAll = false;
            }
            // 0x450 means all, viewModel or the account book list changed.
            if ((dirtyFlags & 0x450L) != 0L) {
                ObservableArrayList accountBooks;
                if (viewModel != null) {
                    accountBooks = viewModel.accountBooks;
                } else {
                    accountBooks = null;
                }
                updateRegistration(4, accountBooks);
                if (viewModel != null) {
                    // Example: books named A and B build "A、B、", and dropping the last character
                    // leaves "A、B". An empty list gives an empty string, not null.
                    if (accountBooks.size() > 0) {
                        // names joined by an ideographic comma, the trailing one cut off
                        StringBuffer buffer = new StringBuffer();
                        Iterator iterator = accountBooks.iterator();
                        while (iterator.hasNext()) {
                            buffer.append(((AccountBook) iterator.next()).getName());
                            buffer.append("\u3001");
                        }
                        accountBookNames = buffer.substring(0, buffer.length() - 1);
                    } else {
                        accountBookNames = "";
                    }
                } else {
                    // The value is null only when there is no view model; the text setter then
                    // receives null.
                    accountBookNames = null;
                }
            } else {
                accountBookNames = null;
            }
        } else {
            // These defaults exist only to give every local a value. Each setter that uses them is
            // guarded by a mask made solely of bits inside 0x479, so none of them runs on this
            // path.
            showSelectAll = false;
            accountBookNames = null;
            endDateText = null;
            startDateText = null;
            categoryHeadBinding = null;
            categoryBindingAdapter = null;
            categoryItemDecoration = null;
            categoryFootBinding = null;
            dateBindingAdapter = null;
            dateHeadBinding = null;
            dateFootBinding = null;
            dateItemDecoration = null;
        }
        // 0x482 means all, sharedViewModel or the theme LiveData changed.
        long themeFlags = dirtyFlags & 0x482L;
        int colorAccent;
        if (themeFlags != 0L) {
            LiveData themeLiveData;
            if (sharedViewModel != null) {
                themeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            // LiveData slot 1 follows the current theme source; its updates come back as bit 0x2
            // through onChangeThemeLiveData.
            updateLiveDataRegistration(1, themeLiveData);
            Theme theme;
            if (themeLiveData != null) {
                theme = (Theme) themeLiveData.getValue();
            } else {
                theme = null;
            }
            if (theme != null) {
                colorAccent = theme.getColorAccent();
            } else {
                // Without a theme, the accent falls back to 0, and that value is still applied as
                // the type selector's text color.
                colorAccent = 0;
            }
        } else {
            colorAccent = 0;
        }
        // 0x504 means all, the tag view model or its items list changed.
        long tagFilterFlags = dirtyFlags & 0x504L;
        RecyclerView.ItemDecoration tagItemDecoration;
        CSItemBindingAdapter tagBindingAdapter;
        ArrayList tagFootBinding;
        boolean hasTags;
        ArrayList tagHeadBinding;
        if (tagFilterFlags != 0L) {
            // Only a new tag view model, or a full invalidation, refreshes the adapter values. A
            // change to the items alone leaves them null, but they go unused because the adapter
            // bind below requires 0x500.
            if ((dirtyFlags & 0x500L) != 0L && tagFilterViewModel != null) {
                tagFootBinding = tagFilterViewModel.getFootBinding();
                tagItemDecoration = tagFilterViewModel.itemDecoration;
                tagHeadBinding = tagFilterViewModel.getHeadBinding();
                tagBindingAdapter = tagFilterViewModel.bindingAdapter;
            } else {
                tagItemDecoration = null;
                tagBindingAdapter = null;
                tagFootBinding = null;
                tagHeadBinding = null;
            }
            ObservableList items;
            if (tagFilterViewModel != null) {
                items = tagFilterViewModel.items;
            } else {
                items = null;
            }
            updateRegistration(2, items);
            // Example: three items give true. A missing view model, a missing list or an empty
            // list all give false, which hides the tag section.
            hasTags = (items != null ? items.size() : 0) > 0;
        } else {
            tagBindingAdapter = null;
            tagHeadBinding = null;
            tagFootBinding = null;
            tagItemDecoration = null;
            hasTags = false;
        }

        // The date list and the category list are rebound only for 0x440, and each call builds a
        // new DefaultRecyclerConfig.
        if ((dirtyFlags & 0x440L) != 0L) {
            RecyclerViewBindingAdapter.bind(this.recyclerViewDateSelect, dateBindingAdapter, new DefaultRecyclerConfig(), null, dateHeadBinding, dateFootBinding, null, dateItemDecoration, null, null, null,
                    null, null, null);
            RecyclerViewBindingAdapter.bind(this.recyclerViewExportFilter, categoryBindingAdapter, new DefaultRecyclerConfig(), null, categoryHeadBinding, categoryFootBinding, null, categoryItemDecoration, null, null, null,
                    null, null, null);
        }

        if (tagFilterFlags != 0L) {
            BindingAdapters.setVisible(this.layoutTagSection, hasTags);
        }

        if ((dirtyFlags & 0x500L) != 0L) {
            RecyclerViewBindingAdapter.bind(this.recyclerViewTags, tagBindingAdapter, new DefaultRecyclerConfig(), null, tagHeadBinding, tagFootBinding, null, tagItemDecoration, null, null, null,
                    null, null, null);
        }

        if (themeFlags != 0L) {
            ColorBindingAdapter.setTextColor(colorAccent, this.textViewTypeSelect);
        }

        // The tap listeners depend on no variable, so they are attached only on the first pass or
        // after invalidateAll; the handlers read clickHandler at tap time.
        if ((dirtyFlags & 0x400L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.textViewTypeSelect, this.onExportClick);
            BindingAdapters.setThrottledClickListener(this.cardStartDate, this.onStartDateClick);
            BindingAdapters.setThrottledClickListener(this.cardEndDate, this.onEndDateClick);
            BindingAdapters.setThrottledClickListener(this.layoutAccountBooks, this.onAccountBooksClick);
        }

        // The select-all label and its layout take the same value, so they show and hide together.
        if ((dirtyFlags & 0x441L) != 0L) {
            BindingAdapters.setVisible(this.textViewSelectAll, showSelectAll);
            BindingAdapters.setVisible(this.layoutSelectAll, showSelectAll);
        }

        if ((dirtyFlags & 0x460L) != 0L) {
            TextViewBindingAdapter.setText(this.textViewStartDate, startDateText);
        }

        if ((dirtyFlags & 0x448L) != 0L) {
            TextViewBindingAdapter.setText(this.textViewEndDate, endDateText);
        }

        if ((dirtyFlags & 0x450L) != 0L) {
            TextViewBindingAdapter.setText(this.textViewAccountBooks, accountBookNames);
        }
    }

    // click callbacks: 1 start date, 2 end date, 3 account books, 4 export
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each branch reads clickHandler at tap time and does nothing when it is null. A source id
        // outside 1 to 4 also does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        BillExportFragmentHolder clickHandler = this.clickHandler;
                        if (clickHandler != null) {
                            BillExportFragment fragment = clickHandler.fragment;
                            // Export proceeds only after a category has been picked in the
                            // category filter; otherwise the tap is ignored.
                            if (fragment.billExportViewModel.categoryFilterViewModel.clickEvent.getValue() != null) {
                                ArrayList tags = new ArrayList<>();
                                // Tag items pass through a TaskPredicate and a MultiCaseFunction
                                // before being collected. The resulting list goes into the bundle
                                // under "tags".
                                tags.addAll((List) fragment.tagFilterViewModel.items.stream().filter(new TaskPredicate(5))
                                        .map(new MultiCaseFunction(3)).collect(Collectors.toList()));
                                DateSelectEvent dateSelectEvent = (DateSelectEvent) fragment.billExportViewModel.dateSelectEvent.getValue();
                                String categoryName = fragment.billExportViewModel.categoryFilterViewModel.clickEvent.getValue().getCategory().name;
                                TemplateGetTypeEnums type = fragment.billExportViewModel.templateGetType.getValue();
                                HashMap map = new HashMap<>();
                                // A missing date selection or template type throws
                                // IllegalArgumentException here, before any navigation happens.
                                if (dateSelectEvent == null) {
                                    throw new IllegalArgumentException("Argument \"dataSelectEvent\" is marked as non-null but was passed a null value.");
                                }
                                map.put("dataSelectEvent", dateSelectEvent);
                                map.put("category", categoryName);
                                if (type == null) {
                                    throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
                                }
                                map.put("type", type);
                                map.put("accountBooks", fragment.billExportViewModel.accountBooks);
                                map.put("tags", tags);
                                BillExportListSelectFragmentArgs args = new BillExportListSelectFragmentArgs(map);
                                Bundle bundle = new Bundle();
                                // Reads the map back through the args object and copies each entry
                                // into the bundle. For each entry it chooses putParcelable or
                                // putSerializable according to the declared class.
                                HashMap arguments = args.arguments;
                                if (arguments.containsKey("dataSelectEvent")) {
                                    DateSelectEvent event = (DateSelectEvent) arguments.get("dataSelectEvent");
                                    // A null event takes the putParcelable branch; casting null
                                    // succeeds there, so null is stored.
                                    if (!Parcelable.class.isAssignableFrom(DateSelectEvent.class) && event != null) {
                                        if (!Serializable.class.isAssignableFrom(DateSelectEvent.class)) {
                                            throw new UnsupportedOperationException(DateSelectEvent.class.getName()
                                                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
                                        }
                                        bundle.putSerializable("dataSelectEvent",
                                                Serializable.class.cast(event));
                                    } else {
                                        bundle.putParcelable("dataSelectEvent",
                                                Parcelable.class.cast(event));
                                    }
                                }
                                if (arguments.containsKey("accountBooks")) {
                                    ArrayList accountBooks = (ArrayList) arguments.get("accountBooks");
                                    // ArrayList is Serializable but not Parcelable, so the
                                    // non-null account book list is stored with putSerializable.
                                    if (!Parcelable.class.isAssignableFrom(ArrayList.class) && accountBooks != null) {
                                        if (!Serializable.class.isAssignableFrom(ArrayList.class)) {
                                            throw new UnsupportedOperationException(ArrayList.class.getName()
                                                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
                                        }
                                        bundle.putSerializable("accountBooks",
                                                Serializable.class.cast(accountBooks));
                                    } else {
                                        bundle.putParcelable("accountBooks", Parcelable.class.cast(accountBooks));
                                    }
                                } else {
                                    // Reached only when the key is absent, and the map above
                                    // always contains accountBooks, so this line does not run for
                                    // this tap.
                                    bundle.putSerializable("accountBooks", null);
                                }
                                if (arguments.containsKey("tags")) {
                                    ArrayList tagList = (ArrayList) arguments.get("tags");
                                    if (!Parcelable.class.isAssignableFrom(ArrayList.class) && tagList != null) {
                                        if (!Serializable.class.isAssignableFrom(ArrayList.class)) {
                                            throw new UnsupportedOperationException(ArrayList.class.getName()
                                                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
                                        }
                                        bundle.putSerializable("tags", Serializable.class.cast(tagList));
                                    } else {
                                        bundle.putParcelable("tags", Parcelable.class.cast(tagList));
                                    }
                                } else {
                                    bundle.putSerializable("tags", null);
                                }
                                if (arguments.containsKey("category")) {
                                    bundle.putString("category", (String) arguments.get("category"));
                                }
                                // minMoney and maxMoney are never put into the map above, so both
                                // keys end up stored as null strings.
                                if (arguments.containsKey("minMoney")) {
                                    bundle.putString("minMoney", (String) arguments.get("minMoney"));
                                } else {
                                    bundle.putString("minMoney", null);
                                }
                                if (arguments.containsKey("maxMoney")) {
                                    bundle.putString("maxMoney", (String) arguments.get("maxMoney"));
                                } else {
                                    bundle.putString("maxMoney", null);
                                }
                                if (arguments.containsKey("type")) {
                                    TemplateGetTypeEnums typeValue = (TemplateGetTypeEnums) arguments.get("type");
                                    if (!Parcelable.class.isAssignableFrom(TemplateGetTypeEnums.class) && typeValue != null) {
                                        if (!Serializable.class.isAssignableFrom(TemplateGetTypeEnums.class)) {
                                            throw new UnsupportedOperationException(TemplateGetTypeEnums.class.getName()
                                                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
                                        }
                                        bundle.putSerializable("type", Serializable.class.cast(typeValue));
                                    } else {
                                        bundle.putParcelable("type", Parcelable.class.cast(typeValue));
                                    }
                                }
                                fragment.navigate(R.id.action_billExportFragment_to_billExportListSelectFragment, fragment.getFragmentTag(), bundle);
                                return;
                            }
                        }
                    }
                } else {
                    BillExportFragmentHolder clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        BillExportFragment fragment = clickHandler.fragment;
                        // Opens the account book picker only while the fragment is visible. It
                        // runs in multi-select mode, with the current account books preselected.
                        if (!fragment.isHidden()) {
                            HashMap map = new HashMap<>();
                            map.put("selectedAccountBookList", fragment.billExportViewModel.accountBooks);
                            map.put("isMultipleSelect", Boolean.TRUE);
                            Bundle bundle = new AccountBookListBottomSheetDialogFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_billExportFragment_to_accountBookListBottomSheetDialogFragment, fragment.getFragmentTag(),
                                    bundle);
                            return;
                        }
                    }
                }
            } else {
                BillExportFragmentHolder clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    BillExportFragment fragment = clickHandler.fragment;
                    // Requires an attached context, a loaded theme and a visible fragment; if any
                    // is missing, the tap is dropped.
                    if (fragment.getContext() != null && fragment.sharedViewModel.getThemeLiveData().getValue() != null && !fragment.isHidden()) {
                        // The fragment tag with the "-onSelectEndDate" suffix is passed to the
                        // picker as its target.
                        String target = fragment.getFragmentTag().concat("-onSelectEndDate");
                        // With no end date set, the picker opens on the current time; otherwise it
                        // opens on the stored date's milliseconds.
                        DateTime time = new DateTime(fragment.billExportViewModel.accountSelectViewModel.endDate.get() == null ? new DateTime().getMillis()
                                : ((Date) fragment.billExportViewModel.accountSelectViewModel.endDate.get()).getTime());
                        HashMap map = new HashMap<>();
                        map.put("target", target);
                        map.put("currentDate", time);
                        Bundle bundle = new DateTimePickerFragmentArgs(map).toBundle();
                        fragment.navigate(R.id.action_billExportFragment_to_dateTimePickerFragment, fragment.getFragmentTag(), bundle);
                        return;
                    }
                }
            }
        } else {
            BillExportFragmentHolder clickHandler = this.clickHandler;
            if (clickHandler != null) {
                BillExportFragment fragment = clickHandler.fragment;
                if (fragment.getContext() != null && fragment.sharedViewModel.getThemeLiveData().getValue() != null && !fragment.isHidden()) {
                    // Same flow as the end date branch, but with the "-onSelectStartDate" target
                    // and the stored start date.
                    String target = fragment.getFragmentTag().concat("-onSelectStartDate");
                    DateTime time = new DateTime(fragment.billExportViewModel.accountSelectViewModel.startDate.get() == null ? new DateTime().getMillis()
                            : ((Date) fragment.billExportViewModel.accountSelectViewModel.startDate.get()).getTime());
                    HashMap map = new HashMap<>();
                    map.put("target", target);
                    map.put("currentDate", time);
                    Bundle bundle = new DateTimePickerFragmentArgs(map).toBundle();
                    fragment.navigate(R.id.action_billExportFragment_to_dateTimePickerFragment, fragment.getFragmentTag(), bundle);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountDataSelectViewModel.showSelectAll
        flag 1 (0x2L): sharedViewModel.themeLiveData
        flag 2 (0x4L): tagFilterViewModel.items
        flag 3 (0x8L): viewModel.accountDataSelectViewModel.endDate
        flag 4 (0x10L): viewModel.accountBooks
        flag 5 (0x20L): viewModel.accountDataSelectViewModel.startDate
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): sharedViewModel
        flag 8 (0x100L): tagFilterViewModel
        flag 9 (0x200L): clickHandler
        flag 10 (0x400L): all
    flag mapping end*/
}
