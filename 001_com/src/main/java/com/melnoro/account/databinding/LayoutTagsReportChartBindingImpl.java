/*
 * Binds a BillInfoReportViewModel to a tag-report layout made of a frame, a clickable row, a
 * segmented tab group, a toggle icon, a pie chart and a list. Each observable field of the view
 * model is registered in a numbered slot, and onFieldChange turns a change in slot n into bit n of
 * mDirtyFlags. setVariable sets the view-model bit, invalidateAll sets the initial-binding bit,
 * and both request a rebind. executeBindings takes and clears the bits, reads only the fields
 * whose bits are set, and pushes the values into the views. Clicks come back through two
 * BindingClickListener objects to _internalCallbackOnClick, using source ids 1 and 2.
 */
package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.joanzapata.iconify.widget.IconTextView;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.chart.CustomPieChart;
import com.melnoro.account.data.entity.vo.TagsReportChartVo;
import com.melnoro.account.data.entity.vo.TagsReportVo;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.page.MultiActionConsumer;
import com.melnoro.account.ui.state.BillInfoReportViewModel;
import com.melnoro.account.ui.state.BillTagReportBinding;
import com.melnoro.account.ui.widget.SegmentedGroup;

import app.bill.OverviewAmountPredicate;

import app.chart.PieChartHelper;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

import app.binding2.PieSelectionListener;

public class LayoutTagsReportChartBindingImpl extends LayoutTagsReportChartBinding implements ClickCallback {

    /**
     * Puts two view ids into binding slots 6 and 7, so mapBindings can find them. This class keeps
     * no field for either slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_select_consume, 6);
        sViewsWithIds.put(R.id.tv_select_income, 7);
    }
    // views
    public final FrameLayout mboundView0;
    /**
     * Row that gets a throttled click listener on the initial pass. A click reaches
     * _internalCallbackOnClick with source id 1.
     */
    public final LinearLayout mboundView1;
    /**
     * Tab group whose tint follows the theme accent and whose background follows
     * itemBackgroundColor. It is shown only while chartVisible and showTagPieChart are both true.
     */
    public final SegmentedGroup mboundView2;
    /**
     * Shows one of two arrow icons, chosen by showTagPieChart. A click flips that flag through
     * source id 2.
     */
    public final IconTextView mboundView3;
    /**
     * List whose adapter, head and foot bindings and decoration come from the view model's
     * reportHelper.
     */
    public final RecyclerView mboundView5;
    // click listeners
    public final BindingClickListener mCallback2;
    /**
     * mCallback2 carries source id 1 and mCallback3 carries source id 2. Both call back into this
     * binding, so the view model is read when the click happens, not when the listener is
     * attached.
     */
    public final BindingClickListener mCallback3;

    public LayoutTagsReportChartBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects up to eight views into the array. Slots 0 to 5 hold the tagged
        // layout views, and slot 4 is the chart that the superclass keeps as pieChart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutTagsReportChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomPieChart) bindings[4]
            );
        // Each mapped view has its binding tag cleared once it has been stored in its field.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SegmentedGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (IconTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        // pieChart is the superclass field that was filled from slot 4 above.
        this.pieChart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1, 2);
        mCallback3 = new BindingClickListener(this, 2, 2);
        // Sets the initial-binding bit, so the first executeBindings call binds every view. That
        // includes the click listeners, which are attached only under bit 0x100.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x100, apart from the test on the
                // derived bit 0x1000. So this single bit is enough to force every view to be
                // bound.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any bit is set. Only executeBindings sets the flags back
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted, and any other id returns false. Every per-field mask
        // in executeBindings contains 0x80, so a new view model causes every field to be read and
        // re-registered.
        if (BR.vm == variableId) {
            this.mReportViewModel = (BillInfoReportViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Slots 0 to 6 match flag bits 0 to 6, and
        // unknown slots return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReportViewModelChartVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeReportViewModelTheme((ObservableField) object, fieldId);
            case 2 :
                return onChangeReportViewModelItemBackgroundColor((ObservableField) object, fieldId);
            case 3 :
                return onChangeReportViewModelChartLiveData((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeReportViewModelPieChartData((ObservableField) object, fieldId);
            case 5 :
                return onChangeReportViewModelShowTagPieChart((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeReportViewModelChartData((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the six below it follow one pattern, differing only in the bit they set. A
     * fieldId of 0 means the whole observable changed, so the bit is set and true asks for a
     * rebind. Any other property id is ignored.
     */
    private boolean onChangeReportViewModelChartVisible(ObservableBoolean ReportViewModelChartVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelTheme(ObservableField ReportViewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelItemBackgroundColor(ObservableField ReportViewModelItemBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelChartLiveData(MutableLiveData ReportViewModelChartLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelPieChartData(ObservableField ReportViewModelPieChartData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelShowTagPieChart(ObservableBoolean ReportViewModelShowTagPieChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportViewModelChartData(ObservableField ReportViewModelChartData, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while binding runs
            // then sets fresh bits and schedules another pass, instead of being wiped out by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillInfoReportViewModel reportViewModel = mReportViewModel;
        float reportViewModelChartWidth = 0.0F;
        int reportViewModelThemeGetColorAccent;
        int itemBackgroundColor;
        MutableLiveData reportViewModelChartLiveData;
        String reportViewModelChartLiveDataValue;
        boolean reportViewModelShowTagPieChartGet;
        boolean reportViewModelPieChartDataVisible;
        List<TagsReportVo> reportViewModelPieChartDataTagsReportVos;
        RecyclerView.ItemDecoration reportViewModelReportHelperItemDecoration;
        boolean reportViewModelChartVisibleGet;
        ObservableBoolean reportViewModelShowTagPieChart;
        ArrayList<ItemBinding> reportViewModelReportHelperHeadBinding;
        ArrayList reportViewModelReportHelperFootBinding;
        CSItemBindingAdapter<Object, BaseViewHolder> reportViewModelReportHelperBindingAdapter;
        String toggleIconText;

        // 0x1ff covers bits 0 to 8. When none of them is set, the else branch at the end gives
        // every local a neutral default.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // chartVisible is read again when it changes, when showTagPieChart changes, or on a
            // new view model or the initial pass. This is because the tab group's visibility
            // depends on both flags.
            long chartVisibleDirty = dirtyFlags & 0x1a1L;
            if (chartVisibleDirty != 0L) {
                    ObservableBoolean reportViewModelChartVisible;
                    if (reportViewModel != null) {
                        reportViewModelChartVisible = reportViewModel.chartVisible;
                    } else {
                        reportViewModelChartVisible = null;
                    }
                    // Moves slot 0 to the observable currently held by the view model, dropping
                    // the previous one. Passing null, which happens when there is no view model,
                    // unregisters the slot.
                    updateRegistration(0, reportViewModelChartVisible);

                    if (reportViewModelChartVisible != null) {
                        reportViewModelChartVisibleGet = reportViewModelChartVisible.get();
                    } else {
                        reportViewModelChartVisibleGet = false;
                    }
                // Records the result as 0x1000 when the chart is visible and 0x800 when it is not.
                // For example, if only chartVisible changed to true (bit 0x1), the 0x1a0 block
                // below is skipped, but 0x1000 makes the later block read showTagPieChart, so the
                // tab group still gets the correct visibility.
                if (chartVisibleDirty != 0L) {
                    if (reportViewModelChartVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            } else {
                reportViewModelChartVisibleGet = false;
            }

            // reportHelper is a plain field, not an observable. It is read only on a new view
            // model or the initial pass, so changes inside the helper do not rebind the list.
            BillTagReportBinding reportViewModelReportHelper = null;
            if ((dirtyFlags & 0x180L) != 0L && reportViewModel != null) {
                reportViewModelReportHelper = reportViewModel.reportHelper;
            }
            if (reportViewModelReportHelper != null) {
                reportViewModelReportHelperHeadBinding = reportViewModelReportHelper.getHeadBinding();
                reportViewModelReportHelperFootBinding = reportViewModelReportHelper.getFootBinding();
                reportViewModelReportHelperItemDecoration = reportViewModelReportHelper.itemDecoration;
                reportViewModelReportHelperBindingAdapter = reportViewModelReportHelper.bindingAdapter;
            } else {
                reportViewModelReportHelperItemDecoration = null;
                reportViewModelReportHelperBindingAdapter = null;
                reportViewModelReportHelperHeadBinding = null;
                reportViewModelReportHelperFootBinding = null;
            }

            // The accent colour comes from the theme object. It falls back to 0 when either the
            // view model or the theme is null.
            if ((dirtyFlags & 0x182L) != 0L) {
                    ObservableField reportViewModelTheme;
                    if (reportViewModel != null) {
                        reportViewModelTheme = reportViewModel.theme;
                    } else {
                        reportViewModelTheme = null;
                    }
                    updateRegistration(1, reportViewModelTheme);

                    Theme reportViewModelThemeGet;
                    if (reportViewModelTheme != null) {
                        reportViewModelThemeGet = (Theme) reportViewModelTheme.get();
                    } else {
                        reportViewModelThemeGet = null;
                    }

                    if (reportViewModelThemeGet != null) {
                        reportViewModelThemeGetColorAccent = reportViewModelThemeGet.getColorAccent();
                    } else {
                        reportViewModelThemeGetColorAccent = 0;
                    }
            } else {
                reportViewModelThemeGetColorAccent = 0;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                    ObservableField reportViewModelItemBackgroundColor;
                    if (reportViewModel != null) {
                        reportViewModelItemBackgroundColor = reportViewModel.itemBackgroundColor;
                    } else {
                        reportViewModelItemBackgroundColor = null;
                    }
                    updateRegistration(2, reportViewModelItemBackgroundColor);

                    // safeUnbox turns a missing field or a null Integer into 0.
                    itemBackgroundColor = ViewDataBinding.safeUnbox(reportViewModelItemBackgroundColor != null ? (Integer) reportViewModelItemBackgroundColor.get() : null);
            } else {
                itemBackgroundColor = 0;
            }
            // chartLiveData is also re-registered when chartData (bit 0x40) changes, because
            // bindCategoryTab receives the LiveData object itself. Its String value is fetched
            // only under 0x198, where the pie needs it.
            if ((dirtyFlags & 0x1d8L) != 0L) {
                    if (reportViewModel != null) {
                        reportViewModelChartLiveData = reportViewModel.chartLiveData;
                    } else {
                        reportViewModelChartLiveData = null;
                    }
                    updateLiveDataRegistration(3, reportViewModelChartLiveData);

                    if ((dirtyFlags & 0x198L) != 0L && reportViewModelChartLiveData != null) {
                        reportViewModelChartLiveDataValue = (String) reportViewModelChartLiveData.getValue();
                    } else {
                        reportViewModelChartLiveDataValue = null;
                    }
            } else {
                reportViewModelChartLiveData = null;
                reportViewModelChartLiveDataValue = null;
            }
            // chartWidth is a plain field read only in this block. When the block is skipped, the
            // width stays at 0.0F.
            long showTagPieChartDirty = dirtyFlags & 0x1a0L;
            if (showTagPieChartDirty != 0L) {
                    if (reportViewModel != null) {
                        reportViewModelChartWidth = reportViewModel.chartWidth;
                        reportViewModelShowTagPieChart = reportViewModel.showTagPieChart;
                    } else {
                        reportViewModelShowTagPieChart = null;
                    }
                    updateRegistration(5, reportViewModelShowTagPieChart);

                    if (reportViewModelShowTagPieChart != null) {
                        reportViewModelShowTagPieChartGet = reportViewModelShowTagPieChart.get();
                    } else {
                        reportViewModelShowTagPieChartGet = false;
                    }
                if (showTagPieChartDirty != 0L) {
                    if (reportViewModelShowTagPieChartGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // When showTagPieChart is false, the icon is icon_up_arrow; when it is true,
                    // the icon is icon_bottom_arrow.
                    toggleIconText = (!reportViewModelShowTagPieChartGet ? CustomIcons.icon_up_arrow : CustomIcons.icon_bottom_arrow).keyContent();
            } else {
                reportViewModelShowTagPieChartGet = false;
                reportViewModelShowTagPieChart = null;
                toggleIconText = null;
            }
            if ((dirtyFlags & 0x198L) != 0L) {
                    ObservableField reportViewModelPieChartData;
                    if (reportViewModel != null) {
                        reportViewModelPieChartData = reportViewModel.pieChartData;
                    } else {
                        reportViewModelPieChartData = null;
                    }
                    updateRegistration(4, reportViewModelPieChartData);

                    TagsReportChartVo reportViewModelPieChartDataGet;
                    if (reportViewModelPieChartData != null) {
                        reportViewModelPieChartDataGet = (TagsReportChartVo) reportViewModelPieChartData.get();
                    } else {
                        reportViewModelPieChartDataGet = null;
                    }

                    // Visibility is computed only when pieChartData, the view model or the initial
                    // bit changed. When only chartLiveData changed, the value stays false, but the
                    // 0x190 test below then also skips applying it to the frame.
                    reportViewModelPieChartDataVisible = (dirtyFlags & 0x190L) != 0L && reportViewModelPieChartDataGet != null ? reportViewModelPieChartDataGet.isVisible() : false;
                    if (reportViewModelPieChartDataGet != null) {
                        reportViewModelPieChartDataTagsReportVos = reportViewModelPieChartDataGet.getTagsReportVos();
                    } else {
                        reportViewModelPieChartDataTagsReportVos = null;
                    }
            } else {
                reportViewModelPieChartDataTagsReportVos = null;
                reportViewModelPieChartDataVisible = false;
            }
            // Registers chartData in slot 6, so a change in it sets bit 0x40. That bit makes
            // bindCategoryTab run again.
            if ((dirtyFlags & 0x1c8L) != 0L) {
                    ObservableField reportViewModelChartData;
                    if (reportViewModel != null) {
                        reportViewModelChartData = reportViewModel.chartData;
                    } else {
                        reportViewModelChartData = null;
                    }
                    updateRegistration(6, reportViewModelChartData);

                    if ((dirtyFlags & 0x1c0L) != 0L && reportViewModelChartData != null) {
                        Long reportViewModelChartDataGet = (Long) reportViewModelChartData.get();
                    }
            }
        } else {
            // No source bit is set, so nothing is read from the view model in this pass.
            reportViewModelChartVisibleGet = false;
            reportViewModelShowTagPieChart = null;
            toggleIconText = null;
            reportViewModelThemeGetColorAccent = 0;
            itemBackgroundColor = 0;
            reportViewModelChartLiveData = null;
            reportViewModelChartLiveDataValue = null;
            reportViewModelShowTagPieChartGet = false;
            reportViewModelPieChartDataTagsReportVos = null;
            reportViewModelPieChartDataVisible = false;
            reportViewModelReportHelperBindingAdapter = null;
            reportViewModelReportHelperHeadBinding = null;
            reportViewModelReportHelperFootBinding = null;
            reportViewModelReportHelperItemDecoration = null;
        }

        // the segmented group's visibility also needs showTagPieChart while the chart is visible
        if ((dirtyFlags & 0x1000L) != 0L) {
                // Re-registering slot 5 here keeps the showTagPieChart subscription in a pass
                // where only chartVisible changed. It also supplies that flag's value to the
                // visibility test below.
                if (reportViewModel != null) {
                    reportViewModelShowTagPieChart = reportViewModel.showTagPieChart;
                }
                updateRegistration(5, reportViewModelShowTagPieChart);

                if (reportViewModelShowTagPieChart != null) {
                    reportViewModelShowTagPieChartGet = reportViewModelShowTagPieChart.get();
                }
        }
        long segmentedGroupVisibleDirty = dirtyFlags & 0x1a1L;
        // The group is shown only when both flags are true. For example, chartVisible true with
        // showTagPieChart false gives false, and chartVisible false gives false whatever the other
        // flag holds.
        boolean segmentedGroupVisible = segmentedGroupVisibleDirty != 0L && reportViewModelChartVisibleGet ? reportViewModelShowTagPieChartGet : false;

        if ((dirtyFlags & 0x190L) != 0L) {
            BindingAdapters.setVisible(this.mboundView0, reportViewModelPieChartDataVisible);
        }
        // The listeners are attached only once, because they are final and read the view model
        // when clicked. A new view model therefore needs no new listeners.
        if ((dirtyFlags & 0x100L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // The checked tint and the normal tint both use the same accent colour.
            this.mboundView2.setCheckedTintColor(reportViewModelThemeGetColorAccent);
            this.mboundView2.setTintColor(reportViewModelThemeGetColorAccent);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            ColorBindingAdapter.bindBackgroundColor(this.mboundView2, itemBackgroundColor);
        }
        if (segmentedGroupVisibleDirty != 0L) {
            BindingAdapters.setVisible(this.mboundView2, segmentedGroupVisible);
        }
        if ((dirtyFlags & 0x1c8L) != 0L) {
            // Runs when chartLiveData or chartData changed, or on a new view model or the initial
            // pass.
            BindingAdapters.bindCategoryTab(this.mboundView2, reportViewModelChartLiveData);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, toggleIconText);
            // Runs whenever showTagPieChart changes. It passes the flag and the view model's
            // chartWidth to the chart animation.
            BindingAdapters.animateDpValue(this.pieChart, reportViewModelShowTagPieChartGet, reportViewModelChartWidth);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // Rebinds the list with the helper's adapter, head and foot bindings, and decoration,
            // using a fresh DefaultAdapterConfig. When there is no view model, all of them are
            // null.
            RecyclerViewBindingAdapter.bind(this.mboundView5, reportViewModelReportHelperBindingAdapter, new DefaultAdapterConfig(), null, reportViewModelReportHelperHeadBinding, reportViewModelReportHelperFootBinding, null, reportViewModelReportHelperItemDecoration, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x198L) != 0L) {
            CustomPieChart chart = this.pieChart;
            // The chart is cleared each time the pie data or the category changes. When the entry
            // list is null or empty, nothing is redrawn and only the no-data text is set.
            chart.clear();
            chart.setNoDataText("\u6682\u65e0\u6570\u636e");
            if (reportViewModelPieChartDataTagsReportVos != null && !reportViewModelPieChartDataTagsReportVos.isEmpty()) {
                PieChartHelper pieChartHelper = new PieChartHelper(chart);
                List list;
                // expense or income entries, depending on the selected category
                if ("\u652f\u51fa".equals(reportViewModelChartLiveDataValue)) {
                    chart.setCenterText("\u652f\u51fa\u6bd4\u4f8b");
                    // equals is called on the constant, so a null category value takes the other
                    // branch. Each branch filters with its own predicate, runs a consumer on every
                    // entry that passes, and collects the entries into a new list.
                    list = (List) reportViewModelPieChartDataTagsReportVos.stream().filter(new OverviewAmountPredicate(3)).peek(new MultiActionConsumer(23)).collect(Collectors.toList());
                } else {
                    chart.setCenterText("\u6536\u5165\u6bd4\u4f8b");
                    list = (List) reportViewModelPieChartDataTagsReportVos.stream().filter(new OverviewAmountPredicate(4)).peek(new MultiActionConsumer(24)).collect(Collectors.toList());
                }
                // Hands the helper a fresh ArrayList copy of the filtered entries.
                pieChartHelper.setPieData(new ArrayList<>(list));
                // A new selection listener is set on every redraw and replaces the one set before.
                chart.setOnChartValueSelectedListener(new PieSelectionListener(chart, 18));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 2 comes from the toggle icon and source id 1 comes from the row. Both do
        // nothing when no view model is bound.
        switch(sourceId) {
            case 2: {
                BillInfoReportViewModel reportViewModel = mReportViewModel;
                if (reportViewModel != null) {
                    ObservableBoolean reportViewModelShowTagPieChart = reportViewModel.showTagPieChart;
                    // Flips the flag and saves the new value in the default MMKV store under a
                    // fixed key. The flip fires slot 5, which sets bit 0x20 and rebinds the icon,
                    // the chart width animation and the tab group.
                    reportViewModelShowTagPieChart.set(!reportViewModelShowTagPieChart.get());
                    MMKV.defaultMMKV().putBoolean("IS_SHOW_TOGGLE_TAG_PIE_CHART", reportViewModelShowTagPieChart.get());
                }
                break;
            }
            case 1: {
                BillInfoReportViewModel reportViewModel = mReportViewModel;
                if (reportViewModel != null) {
                    // Passes the view model's footItems to navigateAction.
                    reportViewModel.navigateAction.setValue(reportViewModel.footItems);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportViewModel.chartVisible
        flag 1 (0x2L): reportViewModel.theme
        flag 2 (0x4L): reportViewModel.itemBackgroundColor
        flag 3 (0x8L): reportViewModel.chartLiveData
        flag 4 (0x10L): reportViewModel.pieChartData
        flag 5 (0x20L): reportViewModel.showTagPieChart
        flag 6 (0x40L): reportViewModel.chartData
        flag 7 (0x80L): reportViewModel
        flag 8 (0x100L): initial binding
    */
}
