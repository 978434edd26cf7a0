/*
 * Shows the points history of one activity: a summary card, a row of filter chips and a
 * pull-to-refresh list of records grouped under headers. onViewCreated reads the activityId
 * navigation argument and the stored user id, binds the views and adapter, and subscribes
 * PointsRecordObserver (codes 0 to 8) to the view model's LiveData. It then starts the member and
 * task queries and requests the first page. Filter state lives in the view model: minTime holds
 * the chosen member id, maxTime the chosen date as a yyyyMMdd number and pageSize the status, with
 * 0 or null meaning no filter. The render methods rebuild their containers from scratch on each
 * call and return early while the views are unbound.
 */
package com.melnoro.account.ui.page;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.PointsRecordEntity;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.PointsObserver;
import com.melnoro.account.ui.state.RecordSummary;
import com.melnoro.account.ui.state.PointsRecordViewModel;
import com.melnoro.account.ui.state.RecordGroup;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import account.points.BillRoomQueries;
import app.core.AppUtils;
import app.data.query.BillLoadSource;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import text.StringUtils;

public class PointsRecordFragment extends BaseFragment {
    // region 常量
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
    // endregion

    // region 字段
    public PointsRecordViewModel viewModel;
    public SharedViewModel sharedViewModel;
    /**
     * Id of the activity whose records are shown, read from the navigation arguments in
     * onViewCreated; initAppState copies it into the view model's accountId.
     */
    public long activityId;

    /**
     * These views are assigned in bindViews and are null until then, which is why rebuildFilters
     * and renderOverview check their container before use.
     */
    public LinearLayout overviewContainer;
    public LinearLayout filterContainer;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recordRecycler;

    /**
     * Its items list is cleared and refilled in place by renderRecords rather than replaced.
     */
    public PointsRecordAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Keyed by member id as a boxed Long. getMemberName looks up with a long that autoboxes to
     * Long, so an entry stored under an Integer key would never be found.
     */
    public final HashMap memberCache = new HashMap<>();
    public final HashMap entityCache = new HashMap<>();
    // endregion

    // region 生命周期
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Each binding variable is put only when absent. Here the click variable gets an
        // EmptyHolder, and sm and fragment get the shared view model and this fragment.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_points_record, BR.vm, viewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, new EmptyHolder());
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        // The record view model belongs to this fragment; the shared one comes from the host
        // activity and carries the theme that getAccentColor reads.
        viewModel = getFragmentViewModel(PointsRecordViewModel.class);
        sharedViewModel = getActivityViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(AppUtils.getApplication().getString(R.string.ui_points_history_72446b5));
        // fromBundle throws IllegalArgumentException when the activityId argument is missing, so
        // this page can only be opened with that argument.
        activityId = PointsRecordFragmentArgs.fromBundle(getArguments()).getActivityId();

        // region PointsRecordViewModel初始化配置
        viewModel.cursorId = MMKV.defaultMMKV().getLong("userId", 1L);

        // Order matters here. bindViews must create the containers and adapter before anything
        // renders, and initAppState reads activityId and cursorId, which are both set above.
        bindViews(view);
        observeViewModel();
        initAppState();
        // The theme observer is attached last. getAccentColor reads the theme value on every call,
        // so chips and buttons built afterwards use whatever accent is current then.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new PointsRecordObserver(this, 8));
        // endregion
    }
    // endregion

    // region 绑定与观察
    private void bindViews(View parent) {
        overviewContainer = parent.findViewById(R.id.overview_container);
        filterContainer = parent.findViewById(R.id.filter_container);
        swipeRefresh = parent.findViewById(R.id.swipe_refresh);
        recordRecycler = parent.findViewById(R.id.record_recycler);

        layoutManager = new LinearLayoutManager(requireContext());
        adapter = new PointsRecordAdapter(this);
        recordRecycler.setLayoutManager(layoutManager);
        recordRecycler.setAdapter(adapter);
        recordRecycler.addOnScrollListener(new PointsRecordScrollListener(this));

        // The refresh colors are read from getAccentColor at bind time, which falls back to
        // colorAccent when no theme has arrived yet.
        swipeRefresh.setColorSchemeColors(getAccentColor());
        swipeRefresh.setOnRefreshListener(new MultiActionListener(this, 6));
    }

    private void observeViewModel() {
        // The first eight LiveData each get their own PointsRecordObserver code, 0 to 7. All are
        // bound to the view lifecycle owner, so they are dropped with the view and attached afresh
        // when it is made again.
        viewModel.pointsRecords.observe(getViewLifecycleOwner(), new PointsRecordObserver(this, 0));
        viewModel.pointsRecordItems.observe(getViewLifecycleOwner(), new PointsRecordObserver(this, 1));
        viewModel.recordList.observe(getViewLifecycleOwner(), new PointsRecordObserver(this, 2));
        viewModel.summary.observe(getViewLifecycleOwner(), new PointsRecordObserver(this, 3));
        viewModel.dailyRecords.observe(getViewLifecycleOwner(), new PointsRecordObserver(this, 4));
        viewModel.refreshing.observe(getViewLifecycleOwner(), new PointsRecordObserver(this, 5));
        viewModel.emptyState.observe(getViewLifecycleOwner(), new PointsRecordObserver(this, 6));
        viewModel.errorState.observe(getViewLifecycleOwner(), new PointsRecordObserver(this, 7));
        viewModel.toastEvent.observe(this, new SwitchObserver2(2));
    }

    private void initAppState() {
        PointsRecordViewModel vm = viewModel;
        long activityId = this.activityId;
        // accountId is set before loadNextPage runs at the end of this method; the two queries
        // take the activity id directly.
        vm.accountId = activityId;
        long cursorId = vm.cursorId;
        // These observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed.
        BillRoomQueries.observePointsMembers(activityId, cursorId).observe(getViewLifecycleOwner(), new PointsObserver(vm, 0));
        // cursorId is read again for the second query. Both queries therefore use the stored user
        // id that onViewCreated put into the view model.
        long cursorId2 = vm.cursorId;
        BillRoomQueries.observePointsTasks(activityId, cursorId2).observe(getViewLifecycleOwner(), new PointsObserver(vm, 1));
        // The first page is requested only after both query observers are attached.
        vm.loadNextPage();
    }
    // endregion

    // region UI构建
    public final void rebuildFilters() {
        // Does nothing before bindViews has run. Each call empties and refills the container: the
        // member, date and status chips always, and a clear chip only when any filter is set.
        if (filterContainer == null) return;
        filterContainer.removeAllViews();
        // A null member id counts as 0, which shows the generic member label instead of a name.
        long memberId = viewModel.minTime.getValue() == null ? 0L : viewModel.minTime.getValue();
        // A chip is active when its filter value is non-null and non-zero; the three picker chips
        // show an arrow.
        filterContainer.addView(createChip(memberId == 0L ? AppUtils.getApplication().getString(R.string.ui_points_member) : getMemberName(memberId), viewModel.minTime.getValue() != null && viewModel.minTime.getValue() != 0L, true, new PointsRecordPickerListener(this, 0)));
        filterContainer.addView(createChip(getSelectedDate() == 0L ? AppUtils.getApplication().getString(R.string.ui_points_date) : formatDate(getSelectedDate()), viewModel.maxTime.getValue() != null && viewModel.maxTime.getValue() != 0L, true, new PointsRecordPickerListener(this, 1)));
        String string2;
        // Status 1 and 2 get their own labels. Any other value, including 0 or null, shows the
        // generic status label, but only a non-zero value marks the chip active; for example,
        // pageSize 3 shows the generic label on an active chip.
        if (viewModel.pageSize.getValue() != null && viewModel.pageSize.getValue() == 1) {
            string2 = AppUtils.getApplication().getString(R.string.ui_normal_f78d037);
        } else if (viewModel.pageSize.getValue() != null && viewModel.pageSize.getValue() == 2) {
            string2 = AppUtils.getApplication().getString(R.string.ui_undone_61063ba);
        } else {
            string2 = AppUtils.getApplication().getString(R.string.ui_status_label);
        }
        filterContainer.addView(createChip(string2, viewModel.pageSize.getValue() != null && viewModel.pageSize.getValue() != 0, true, new PointsRecordPickerListener(this, 2)));
        // Example: member 0, no date and status 2 make this condition true through the status
        // alone, so four chips are shown. With all three at 0 or null, only three chips are shown.
        if (viewModel.minTime.getValue() != null && viewModel.minTime.getValue() != 0L || getSelectedDate() != 0L || viewModel.pageSize.getValue() != null && viewModel.pageSize.getValue() != 0) {
            filterContainer.addView(createChip(AppUtils.getApplication().getString(R.string.ui_points_record_clear), false, false, new PointsRecordPickerListener(this, 3)));
        }
    }

    /**
     * A null overview is replaced by a default RecordSummary, so the card is drawn even before
     * any data arrives.
     */
    public final void renderOverview(RecordSummary overview) {
        if (overviewContainer == null) return;
        overviewContainer.removeAllViews();
        CardView card = new CardView(requireContext());
        card.setRadius(SizeUtils.dp2px(8));
        card.setCardElevation(0);
        card.setCardBackgroundColor(getColor(R.color.pointsCardBackground));
        card.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(SizeUtils.dp2px(14), SizeUtils.dp2px(14), SizeUtils.dp2px(14), SizeUtils.dp2px(14));
        TextView titleView = new TextView(requireContext());
        titleView.setText(AppUtils.getApplication().getString(R.string.ui_points_history_72446b5));
        titleView.setTextSize(18);
        titleView.setTypeface(null, Typeface.BOLD);
        titleView.setTextColor(getColor(R.color.colorTextPrimary));
        content.addView(titleView);
        TextView countView = new TextView(requireContext());
        if (overview == null) {
            overview = new RecordSummary();
        }
        // first and second fill the counts line. A null overview was replaced just above, so these
        // reads cannot hit null.
        countView.setText(AppUtils.getApplication().getString(R.string.ui_points_overview_counts, overview.first, overview.second));
        countView.setTextSize(12);
        countView.setTextColor(getColor(R.color.colorTextSecondary));
        LinearLayout.LayoutParams countParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countParams.setMargins(0, SizeUtils.dp2px(4), 0, 0);
        content.addView(countView, countParams);
        LinearLayout statRow = new LinearLayout(requireContext());
        statRow.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams statParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        statParams.setMargins(0, SizeUtils.dp2px(12), 0, 0);
        int net = overview.third;
        // The net figure is colored by its sign: positive uses the add color, negative the deduct
        // color, and zero the secondary text color. For example, net −3 appears as "-3" in the
        // deduct color.
        int netColor = net > 0 ? getColor(R.color.pointsAddColor) : net < 0 ? getColor(R.color.pointsDeductColor) : getColor(R.color.colorTextSecondary);
        // Four equal-width stat items follow. Net and added go through formatSignedCount; deducted
        // and the ledger count, which is first again, are shown as plain numbers.
        statRow.addView(createStatItem(netColor, formatSignedCount(net), AppUtils.getApplication().getString(R.string.ui_points_record_net)), createStatLayoutParams(true));
        statRow.addView(createStatItem(getColor(R.color.pointsAddColor), formatSignedCount(overview.fourth), AppUtils.getApplication().getString(R.string.ui_points_record_add)), createStatLayoutParams(false));
        statRow.addView(createStatItem(getColor(R.color.pointsDeductColor), String.valueOf(overview.fifth), AppUtils.getApplication().getString(R.string.ui_points_record_deduct)), createStatLayoutParams(false));
        statRow.addView(createStatItem(getColor(R.color.colorTextPrimary), String.valueOf(overview.first), AppUtils.getApplication().getString(R.string.ui_points_record_ledger)), createStatLayoutParams(false));
        content.addView(statRow, statParams);
        card.addView(content);
        overviewContainer.addView(card);
    }

    public final void renderRecords(List<RecordGroup> groups) {
        if (adapter == null) return;
        // The adapter's hasMore flag is taken from errorState and loading from emptyState, with
        // null counted as false.
        boolean hasMore = Boolean.TRUE.equals(viewModel.errorState.getValue());
        boolean loading = Boolean.TRUE.equals(viewModel.emptyState.getValue());
        adapter.hasMore = hasMore;
        adapter.loading = loading;
        List<PointsRecordItem> adapterList = adapter.items;
        adapterList.clear();
        // Item types: 3 is a single entry for a null or empty list. Otherwise each group gives a
        // type-1 header followed by one type-2 entry per record, and a type-4 entry closes the
        // list. Two groups with 2 and 1 records give 1,2,2,1,2,4, six items in all.
        if (groups == null || groups.isEmpty()) {
            adapterList.add(new PointsRecordItem(3, null, null));
        } else {
            for (RecordGroup group : groups) {
                adapterList.add(new PointsRecordItem(1, group, null));
                for (PointsRecordEntity entity : group.records) {
                    adapterList.add(new PointsRecordItem(2, null, entity));
                }
            }
            adapterList.add(new PointsRecordItem(4, null, null));
        }
        // The whole list was rebuilt, so a full data-set change is signaled instead of item-level
        // changes.
        adapter.notifyDataSetChanged();
    }
    // endregion

    // region 辅助方法
    public final String getMemberName(long tradeMemberId) {
        // Falls back to "?" when the member isn't cached or its name is empty; otherwise the
        // cached name is trimmed.
        PointsMemberEntity member = (PointsMemberEntity) memberCache.get(tradeMemberId);
        if (member == null || ObjectUtils.isEmpty(member.getName())) return "?";
        return member.getName().trim();
    }

    public final boolean isStatusSelected(int pageSize) {
        // A null status never matches, so while no status is set every call returns false.
        return viewModel.pageSize.getValue() != null && viewModel.pageSize.getValue() == pageSize;
    }

    public static String formatDate(long yyyyMMdd) {
        // Only an eight-digit yyyyMMdd value is formatted, as month.day followed by the weekday
        // name. Any other length, such as 0 or a seven-digit number, comes back as its digits
        // unchanged. The Calendar is used only to find the weekday.
        String text = String.valueOf(yyyyMMdd);
        if (text.length() != 8) return text;
        Calendar calendar = BillLoadSource.toCalendar(yyyyMMdd);
        return text.substring(4, 6) + "." + text.substring(6, 8) + " " + weekday(calendar.get(Calendar.DAY_OF_WEEK));
    }

    public final long getSelectedDate() {
        return viewModel.maxTime.getValue() == null ? 0L : viewModel.maxTime.getValue();
    }

    public static String formatSignedCount(int value) {
        // Positive values get a "+" through StringUtils.concat. Zero and negatives use
        // String.valueOf, so a negative keeps its own minus sign.
        return value > 0 ? StringUtils.concat(value, "+") : String.valueOf(value);
    }

    private static String weekday(int dayOfWeek) {
        String[] weekdays = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, while the array starts with
        // Monday. Adding 5 mod 7 maps Monday (2) to 0 and Sunday (1) to 6; an index outside the
        // array yields an empty string.
        int index = (dayOfWeek + 5) % 7;
        return index >= 0 && index < weekdays.length ? weekdays[index] : "";
    }
    // endregion

    // region 视图构建（programmatic card 样式）
    @NonNull
    public final TextView createActionButton(@NonNull String text, boolean primary, @NonNull Runnable action) {
        TextView button = new TextView(requireContext());
        button.setText(text);
        button.setTextSize(14);
        button.setGravity(Gravity.CENTER_VERTICAL);
        button.setSingleLine(true);
        button.setEllipsize(TextUtils.TruncateAt.END);
        // primary selects accent text on the chip background; otherwise primary text on the field
        // background. The button is full width, 44dp tall, single line and ellipsized at the end.
        button.setTextColor(primary ? getAccentColor() : getColor(R.color.colorTextPrimary));
        button.setBackgroundResource(primary ? R.drawable.bg_points_chip : R.drawable.bg_points_field);
        button.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
        button.setOnClickListener(new DialogActionClickListener(action, button, 4));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44));
        params.setMargins(0, SizeUtils.dp2px(6), 0, 0);
        button.setLayoutParams(params);
        return button;
    }

    public final LinearLayout createSectionCard(String title) {
        // Returns a vertical card holding only its 44dp title row; any children added later stack
        // below that title.
        LinearLayout card = new LinearLayout(requireContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundResource(R.drawable.bg_points_card);
        card.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(14), SizeUtils.dp2px(16), SizeUtils.dp2px(16));
        TextView titleView = new TextView(requireContext());
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setTypeface(null, Typeface.BOLD);
        titleView.setTextColor(getColor(R.color.colorTextPrimary));
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        card.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44)));
        return card;
    }

    /**
     * Stacks a bold, single-line value in the given color above a small secondary-colored label,
     * both centered.
     */
    public final LinearLayout createStatItem(int color, String value, String label) {
        LinearLayout item = new LinearLayout(requireContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setBackgroundResource(R.drawable.bg_points_chip);
        item.setPadding(SizeUtils.dp2px(6), SizeUtils.dp2px(8), SizeUtils.dp2px(6), SizeUtils.dp2px(8));
        TextView valueView = new TextView(requireContext());
        valueView.setText(value);
        valueView.setTextSize(16);
        valueView.setTypeface(null, Typeface.BOLD);
        valueView.setSingleLine(true);
        valueView.setGravity(Gravity.CENTER);
        valueView.setTextColor(color);
        item.addView(valueView);
        TextView labelView = new TextView(requireContext());
        labelView.setText(label);
        labelView.setTextSize(10);
        labelView.setGravity(Gravity.CENTER);
        labelView.setTextColor(getColor(R.color.colorTextSecondary));
        item.addView(labelView);
        return item;
    }

    @NonNull
    public final TextView createChip(String text, boolean active, boolean arrow, @NonNull android.view.View.OnClickListener listener) {
        TextView chip = new TextView(requireContext());
        chip.setText(text);
        chip.setTextSize(12);
        chip.setSingleLine(true);
        chip.setGravity(Gravity.CENTER);
        // active switches both the text color and the background between the accent-and-chip pair
        // and the secondary-and-field pair.
        chip.setTextColor(active ? getAccentColor() : getColor(R.color.colorTextSecondary));
        chip.setBackgroundResource(active ? R.drawable.bg_points_chip : R.drawable.bg_points_field);
        chip.setMinHeight(SizeUtils.dp2px(32));
        chip.setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), 0);
        // With arrow set, a drop-down icon tinted to match the text is placed after the label.
        if (arrow) {
            chip.setCompoundDrawablesWithIntrinsicBounds(null, null, tintArrow(active), null);
            chip.setCompoundDrawablePadding(SizeUtils.dp2px(4));
        }
        chip.setOnClickListener(listener);
        // Wrap-content width with a fixed 32dp height and a 6dp gap on the right, so consecutive
        // chips keep space between them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(32));
        params.setMargins(0, 0, SizeUtils.dp2px(6), 0);
        chip.setLayoutParams(params);
        return chip;
    }

    @Nullable
    private Drawable tintArrow(boolean active) {
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_svg_drop_down_unselected_icon);
        // Returns null when the resource can't be loaded, and the chip then shows no arrow.
        if (drawable == null) {
            return null;
        }
        // mutate() gives this drawable its own state, so tinting it does not change other uses of
        // the same resource.
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, active ? getAccentColor() : getColor(R.color.colorTextSecondary));
        drawable.setBounds(0, 0, SizeUtils.dp2px(8), SizeUtils.dp2px(8));
        return drawable;
    }

    public final int getColor(int colorResId) {
        return ContextCompat.getColor(requireContext(), colorResId);
    }

    public final int getAccentColor() {
        Theme theme = sharedViewModel.getThemeLiveData().getValue();
        // A missing theme, or a theme accent of 0, falls back to R.color.colorAccent.
        return theme == null || theme.getColorAccent() == 0 ? getColor(R.color.colorAccent) : theme.getColorAccent();
    }

    public static LinearLayout.LayoutParams createStatLayoutParams(boolean first) {
        // Width 0 with weight 1 gives each stat item an equal share of the row; only items after
        // the first get a 4dp left margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        int dp4 = SizeUtils.dp2px(4);
        params.setMargins(first ? 0 : dp4, 0, 0, 0);
        return params;
    }
    // endregion

    // region 弹窗
    public final void showDialog(@NonNull LinearLayout content) {
        AlertDialog dialog = new CustomAlertDialogBuilder(requireContext()).create();
        // bindDialogTag runs before setView, so every view in the content tree already carries the
        // dialog as its tag when it is shown.
        bindDialogTag(content, dialog);
        dialog.setView(content);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // The width is 88% of the screen width, set after show() on the dialog's window; for
            // example, 1080 px gives 950 px, and the height wraps the content. With a null window
            // the default size is kept.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * (float) 0.88);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Walks the tree depth-first, setting the dialog as the tag of the view and of all its
     * descendants; any earlier tag on those views is replaced.
     */
    public static void bindDialogTag(@NonNull android.view.View view, @NonNull AlertDialog dialog) {
        view.setTag(dialog);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                bindDialogTag(group.getChildAt(index), dialog);
            }
        }
    }
    // endregion
}
