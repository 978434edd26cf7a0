/*
 * Drives one week of a points activity. onViewCreated reads the activity id and stored user id,
 * hands both to the view model and builds the header rows in code. It then wires LiveData: member
 * and task queries feed the view model, and each view-model and shared stream gets a
 * PointsWeekObserver with its own mode. Member tabs are rebuilt from recordsLiveData, which holds
 * the member list, while memberPointsLiveData supplies the totals in their labels.
 * suppressTabCallback is raised around every tab change made from code. Dialogs are assembled from
 * shared helpers: an info card with a close link, input fields, and a cancel/save row, sized by
 * configureDialogWindow after show().
 */
package com.melnoro.account.ui.page;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.PointsTaskEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.PointsWeekViewModel;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import account.points.BillRoomQueries;
import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.data.query.BillLoadSource;

/**
 * One week of a points activity: member tabs, a task grid with one cell per day, week navigation,
 * the record and statistics pages, the reward exchange and a shareable screenshot.
 */
public class PointsWeekFragment extends BaseFragment {
    /**
     * Assigned in a static block, so it is not a compile-time constant. Reading it from another
     * class goes through this class's initialisation.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Set in initViewModel. getDataBindingConfig and onViewCreated both read it.
     */
    public PointsWeekViewModel viewModel;
    public SharedViewModel sharedViewModel;
    /** The activity shown; the record and statistics pages are opened for it. */
    public long activityId;

    /**
     * Found in onViewCreated and null before then. The refresh methods check for null before using
     * them.
     */
    public TabLayout memberTabLayout;
    public RecyclerView taskRecycler;
    public LinearLayout headerContainer;
    public TextView weekTextView;
    /** The view whose parent is captured for the screenshot. */
    public View dragTargetView;
    /** Set while tabs are rebuilt from code, so the tab listener ignores those changes. */
    public boolean suppressTabCallback;
    /** Set while a screenshot is being made. */
    public boolean pendingRefresh;

    /** The category holder and label of the open exchange dialog, filled from the category page. */
    public MultiActionCallback adapter;
    public TextView titleView;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Uses viewModel as it is now, so initViewModel must already have run. Each parameter is
        // added only when absent.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_points_week, BR.vm, viewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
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
        viewModel = getFragmentViewModel(PointsWeekViewModel.class);
        sharedViewModel = getActivityViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(AppUtils.getApplication().getString(R.string.ui_points_tasks_a26214f));
        // Throws IllegalArgumentException when the "activityId" argument is missing.
        activityId = PointsWeekFragmentArgs.fromBundle(getArguments()).getActivityId();
        // Falls back to 1 when no user id has been stored.
        long userId = MMKV.defaultMMKV().getLong("userId", 1L);
        // The two ids are given to the view model under its own field names, before the observers
        // and reloadIfReady below.
        viewModel.accountId = activityId;
        viewModel.lastRequestSeq = userId;
        // A view model that already holds a week keeps it. Only a zero weekKey starts from element
        // 0 of the days getWeekDays returns for today.
        if (viewModel.weekKey == 0L) {
            viewModel.weekKey = BillLoadSource.getWeekDays(BillLoadSource.today())[0];
        }

        // These lookups must come before buildHeader, which fills headerContainer and rebuilds the
        // tabs.
        memberTabLayout = view.findViewById(R.id.tab_layout);
        taskRecycler = view.findViewById(R.id.recycler_view);
        headerContainer = view.findViewById(R.id.week_task_header_container);
        dragTargetView = taskRecycler;
        // Added before buildHeader. The tab rebuild inside it runs with suppressTabCallback set,
        // so this listener ignores those changes.
        memberTabLayout.addOnTabSelectedListener(new PointsWeekTabSelectedListener(this));
        buildHeader();

        // Members and tasks are observed with the ui.state PointsWeekObserver, which feeds the
        // view model. It has the same simple name as the fragment-side observer below.
        BillRoomQueries.observePointsMembers(activityId, userId)
                .observe(getViewLifecycleOwner(), new com.melnoro.account.ui.state.PointsWeekObserver(viewModel, 1));
        BillRoomQueries.observePointsTasks(activityId, userId)
                .observe(getViewLifecycleOwner(), new com.melnoro.account.ui.state.PointsWeekObserver(viewModel, 2));
        // Modes 0 to 8 give each stream its own handling in the fragment-side PointsWeekObserver.
        viewModel.tasksLiveData.observe(getViewLifecycleOwner(), new PointsWeekObserver(this, 0));
        viewModel.recordsLiveData.observe(getViewLifecycleOwner(), new PointsWeekObserver(this, 1));
        viewModel.memberPointsLiveData.observe(getViewLifecycleOwner(), new PointsWeekObserver(this, 2));
        viewModel.dailyPointsLiveData.observe(getViewLifecycleOwner(), new PointsWeekObserver(this, 3));
        viewModel.memberIdLiveData.observe(getViewLifecycleOwner(), new PointsWeekObserver(this, 4));
        viewModel.weekGridLiveData.observe(getViewLifecycleOwner(), new PointsWeekObserver(this, 5));
        viewModel.itemBindingViewModel.events.observe(getViewLifecycleOwner(), new PointsWeekObserver(this, 6));
        sharedViewModel.selectedBillCategory.observe(getViewLifecycleOwner(), new PointsWeekObserver(this, 7));
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new PointsWeekObserver(this, 8));

        // The field is copied to a final local for the background lambda.
        final long id = activityId;
        // The activity entity is read on BackgroundExecutor and delivered with postValue, because
        // setValue must run on the main thread. A null result is posted too.
        BackgroundExecutor.INSTANCE.execute(() -> viewModel.weekGridLiveData.postValue(
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().getPointsActivityDao().getActivity(id, userId)));
        // Called right after the observers are registered. The view model's own check decides
        // whether a load starts.
        viewModel.reloadIfReady();
    }

    // region header
    private void buildHeader() {
        // Clearing first means that calling it again replaces the rows instead of stacking them.
        headerContainer.removeAllViews();
        LinearLayout weekRow = new LinearLayout(requireContext());
        weekRow.setOrientation(LinearLayout.HORIZONTAL);
        weekRow.setGravity(Gravity.CENTER_VERTICAL);
        // WeekClickListener modes follow the buttons: 1 is "‹", 2 is "›", 3 is redeem, 4 is
        // history, 5 is statistics and 6 is screenshot.
        weekRow.addView(createHeaderButton("‹", new WeekClickListener(this, 1)), optionLayoutParams(true));
        weekTextView = new TextView(requireContext());
        weekTextView.setGravity(Gravity.CENTER);
        weekTextView.setTextColor(resolveColor(R.color.colorTextPrimary));
        // The label's weight of 2, against a weight of 1 for each arrow, gives it half of the row.
        weekRow.addView(weekTextView, new LinearLayout.LayoutParams(0, SizeUtils.dp2px(40), 2));
        weekRow.addView(createHeaderButton("›", new WeekClickListener(this, 2)), optionLayoutParams(false));
        headerContainer.addView(weekRow);

        // The action row becomes child 1 of headerContainer, which is what collectSectionItems
        // hides during a capture.
        LinearLayout actionRow = new LinearLayout(requireContext());
        actionRow.setOrientation(LinearLayout.HORIZONTAL);
        actionRow.addView(createHeaderButton(getString(R.string.ui_points_redeem_dialog_title), new WeekClickListener(this, 3)), optionLayoutParams(true));
        actionRow.addView(createHeaderButton(getString(R.string.ui_points_history_72446b5), new WeekClickListener(this, 4)), optionLayoutParams(false));
        actionRow.addView(createHeaderButton(getString(R.string.statistics_filter), new WeekClickListener(this, 5)), optionLayoutParams(false));
        actionRow.addView(createHeaderButton(getString(R.string.statistics_screenshot), new WeekClickListener(this, 6)), optionLayoutParams(false));
        headerContainer.addView(actionRow);
        // weekTextView is set above, so the week label can be filled here along with the tabs.
        refreshRecords();
    }

    private TextView createHeaderButton(String text, View.OnClickListener listener) {
        TextView button = new TextView(requireContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setSingleLine(true);
        button.setEllipsize(TextUtils.TruncateAt.END);
        // Header buttons take the theme accent colour. Callers can override the colour afterwards,
        // as the cancel button does.
        button.setTextColor(getThemeColor());
        button.setBackgroundResource(R.drawable.bg_points_chip);
        button.setMinHeight(SizeUtils.dp2px(40));
        button.setOnClickListener(listener);
        return button;
    }
    // endregion

    // region refresh
    public final void refreshTasks() {
        viewModel.buildTaskItems();
    }

    public final void refreshTaskViews() {
        // Does nothing when the recycler has not been found yet or has no adapter.
        RecyclerView.Adapter recyclerAdapter = taskRecycler == null ? null : taskRecycler.getAdapter();
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /** Rebuilds the week label and the member tabs, then selects the current member. */
    public final void refreshRecords() {
        refreshWeekLabel();
        if (memberTabLayout == null) {
            return;
        }
        // Removing and adding tabs can fire tab-selection callbacks. This flag tells the listener
        // to ignore them.
        suppressTabCallback = true;
        memberTabLayout.removeAllTabs();
        List<PointsMemberEntity> members = viewModel.recordsLiveData.getValue();
        if (members != null) {
            for (PointsMemberEntity member : members) {
                TabLayout.Tab tab = memberTabLayout.newTab();
                // Member tabs are tagged with their Long id and the trailing "+" tab with a
                // String. Code elsewhere tells them apart with instanceof Long.
                tab.setTag(member.getPointsMemberId());
                tab.setText(memberTabText(member));
                // Added without selecting, so no tab is picked until selectCurrentMemberTab runs.
                memberTabLayout.addTab(tab, false);
            }
        }
        TabLayout.Tab addTab = memberTabLayout.newTab();
        addTab.setTag("add_member");
        addTab.setText("+");
        memberTabLayout.addTab(addTab, false);
        // Cleared before selectCurrentMemberTab, which raises and clears the flag around its own
        // select().
        suppressTabCallback = false;
        selectCurrentMemberTab();
    }

    private void refreshWeekLabel() {
        // Needs at least seven days. The label shows the first and the seventh day through
        // formatDate.
        if (weekTextView != null && viewModel.weekDays.size() >= 7) {
            weekTextView.setText(formatDate(viewModel.weekDays.get(0)) + " - " + formatDate(viewModel.weekDays.get(6)));
        }
    }

    /** Writes each member's week points into its tab; the week shown may have changed too. */
    public final void refreshBalances() {
        refreshWeekLabel();
        if (memberTabLayout == null) {
            return;
        }
        // Only tabs with a Long tag are relabelled. The "+" tab and members no longer in the list
        // keep their text.
        for (int index = 0; index < memberTabLayout.getTabCount(); index++) {
            TabLayout.Tab tab = memberTabLayout.getTabAt(index);
            if (tab != null && tab.getTag() instanceof Long) {
                PointsMemberEntity member = findMemberById((Long) tab.getTag());
                if (member != null) {
                    tab.setText(memberTabText(member));
                }
            }
        }
    }

    public final void refreshActivity() {
        viewModel.buildTaskItems();
        selectCurrentMemberTab();
    }

    private String memberTabText(PointsMemberEntity member) {
        // An empty name becomes the fallback string. Otherwise the name is trimmed.
        String name = ObjectUtils.isEmpty(member.getName()) ? getString(R.string.ui_points_member_fallback) : member.getName().trim();
        Map<Long, Integer> points = viewModel.memberPointsLiveData.getValue();
        Integer total = points == null ? null : points.get(member.getPointsMemberId());
        // A member without a total shows only the name. A member named X with 12 points shows "X
        // 12".
        return total == null ? name : name + " " + total;
    }

    public final void selectCurrentMemberTab() {
        if (memberTabLayout == null) {
            return;
        }
        // When no tab carries this id, for example with no members, the selection is left
        // unchanged.
        long memberId = viewModel.getCurrentMemberId();
        for (int index = 0; index < memberTabLayout.getTabCount(); index++) {
            TabLayout.Tab tab = memberTabLayout.getTabAt(index);
            // memberId is a primitive long, so the Long tag is unboxed and compared by value, not
            // by reference.
            if (tab != null && tab.getTag() instanceof Long && (Long) tab.getTag() == memberId) {
                // Selecting from code is shielded the same way the rebuild is, so the listener
                // does not treat it as a user tap.
                suppressTabCallback = true;
                tab.select();
                suppressTabCallback = false;
                return;
            }
        }
    }
    // endregion

    // region records
    public final PointsMemberEntity findMemberById(long memberId) {
        // A linear search of the member list. It returns null when the list is unset or has no
        // match, and skips null entries.
        List<PointsMemberEntity> members = viewModel.recordsLiveData.getValue();
        if (members == null) {
            return null;
        }
        for (PointsMemberEntity member : members) {
            if (member != null && member.getPointsMemberId() == memberId) {
                return member;
            }
        }
        return null;
    }

    /** Adds the points to the cell, or removes the cell's record when it has one. */
    public final void saveRecord(long memberId, long taskId, long date, int points) {
        // Member 3, task 7 and day 12345678 give the key "3-7-12345678".
        String key = memberId + "-" + taskId + "-" + date;
        viewModel.checkedKeys.add(key);
        // The key is recorded and the items are rebuilt before the background write starts, so the
        // grid changes at once. The same key is handed to the write task.
        viewModel.buildTaskItems();
        BackgroundExecutor.INSTANCE.execute(new PointsTaskRecordRunnable(this, memberId, taskId, date, points, key));
    }

    /**
     * Does exactly what saveRecord does.
     */
    public final void loadRecordsAsync(long memberId, long taskId, long date, int points) {
        saveRecord(memberId, taskId, date, points);
    }

    public final boolean isVipUser() {
        UserDetailsVo userDetails = (UserDetailsVo) sharedViewModel.getUserDetailsLiveData().getValue();
        // Returns false when the user details or the user are not loaded.
        return userDetails != null && userDetails.getUser() != null && userDetails.getUser().isVip();
    }

    public final void navigateWithSource(int actionId, String pageTag, Bundle bundle) {
        navigate(actionId, pageTag, bundle);
    }

    public final void dismissLoading() {
        hideLoading();
    }
    // endregion

    // region dialogs
    public final void showAddMemberDialog() {
        // Created without being shown, so the content can be set first.
        AlertDialog dialog = new CustomAlertDialogBuilder(requireContext()).create();
        ViewGroup container = createInfoCard(getString(R.string.ui_points_member), getString(R.string.ui_points_member_name_hint), dialog);
        // Input type 1 is InputType's plain-text class.
        EditText nameInput = createInputField(1, getString(R.string.ui_points_member_name_hint));
        container.addView(nameInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(46)));
        TextHolder colorHolder = new TextHolder();
        // The first colour option starts as the choice.
        colorHolder.text = com.melnoro.account.ui.state.PointsActivityEditViewModel.colorOptions[0];
        View swatch = new View(requireContext());
        LinearLayout colorContainer = new LinearLayout(requireContext());
        colorContainer.setOrientation(LinearLayout.HORIZONTAL);
        populateColorPicker(colorContainer, swatch, colorHolder);
        container.addView(colorContainer);
        TextView errorView = new TextView(requireContext());
        errorView.setTextSize(12);
        errorView.setTextColor(resolveColor(R.color.pointsDangerColor));
        errorView.setVisibility(View.GONE);
        container.addView(errorView);
        // The save action receives the name field, the error view, the colour holder and the
        // dialog.
        container.addView(createDialogButtons(dialog, new androidx.work.impl.d_2(1, this, nameInput, errorView, colorHolder, dialog)));
        dialog.setView(container);
        dialog.show();
        // Window sizing follows show(), the same order every dialog here keeps.
        configureDialogWindow(dialog);
        nameInput.requestFocus();
    }

    /** One round swatch per colour option; the chosen one is outlined. */
    public final void populateColorPicker(LinearLayout container, View swatch, TextHolder holder) {
        // Clearing first means that calling it again redraws the swatches instead of appending
        // them.
        container.removeAllViews();
        for (String option : com.melnoro.account.ui.state.PointsActivityEditViewModel.colorOptions) {
            View item = new View(requireContext());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            drawable.setColor(Color.parseColor(option));
            // Only an exact string match with the held choice gets the outline.
            if (option.equals(holder.text)) {
                drawable.setStroke(SizeUtils.dp2px(2), resolveColor(R.color.colorTextPrimary));
            }
            item.setBackground(drawable);
            // Each swatch's listener gets the holder, its own option, the swatch view and this
            // container.
            item.setOnClickListener(new MultiActionClickListener3(this, holder, option, swatch, container, 2));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(28), SizeUtils.dp2px(28));
            params.setMargins(0, SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0);
            container.addView(item, params);
        }
    }

    public final View createOptionView(AlertDialog dialog, long memberId, PointsTaskEntity task, long date, int points,
                                       String title, String subtitle, int backgroundRes, int colorRes) {
        LinearLayout option = new LinearLayout(requireContext());
        option.setOrientation(LinearLayout.VERTICAL);
        option.setGravity(Gravity.CENTER);
        option.setBackgroundResource(backgroundRes);
        option.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(12), SizeUtils.dp2px(8), SizeUtils.dp2px(12));
        TextView titleText = new TextView(requireContext());
        // Positive points get a "+" and others keep their own sign: 5 shows as " +5", 0 as " 0"
        // and -3 as " -3".
        titleText.setText(title + (points > 0 ? " +" + points : " " + points));
        titleText.setTextSize(15);
        titleText.setTypeface(null, Typeface.BOLD);
        titleText.setTextColor(resolveColor(colorRes));
        option.addView(titleText);
        TextView subtitleText = new TextView(requireContext());
        subtitleText.setText(subtitle);
        subtitleText.setTextSize(12);
        subtitleText.setTextColor(resolveColor(R.color.colorTextSecondary));
        option.addView(subtitleText);
        // A tap passes the dialog, member, task, day and points to PointsTaskClickListener.
        option.setOnClickListener(new PointsTaskClickListener(this, dialog, memberId, task, date, points));
        return option;
    }

    /**
     * Returns the card so that callers can append their own fields and buttons below the header.
     */
    public final ViewGroup createInfoCard(String title, String subtitle, AlertDialog dialog) {
        LinearLayout card = new LinearLayout(requireContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundResource(R.drawable.bg_points_card);
        card.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(14), SizeUtils.dp2px(16), SizeUtils.dp2px(16));
        LinearLayout header = new LinearLayout(requireContext());
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout texts = new LinearLayout(requireContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView titleText = new TextView(requireContext());
        titleText.setText(title);
        titleText.setTextSize(17);
        titleText.setTypeface(null, Typeface.BOLD);
        titleText.setTextColor(resolveColor(R.color.colorTextPrimary));
        texts.addView(titleText);
        TextView subtitleText = new TextView(requireContext());
        subtitleText.setText(subtitle);
        subtitleText.setTextSize(12);
        subtitleText.setTextColor(resolveColor(R.color.colorTextSecondary));
        texts.addView(subtitleText);
        // The texts take all the width left over by the close link, which is at least 44dp square.
        header.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(requireContext());
        close.setText(getString(R.string.ui_close_6c14bd7));
        close.setGravity(Gravity.CENTER);
        close.setTextColor(getThemeColor());
        close.setMinWidth(SizeUtils.dp2px(44));
        close.setMinHeight(SizeUtils.dp2px(44));
        // Close uses dismiss mode 3.
        close.setOnClickListener(new PointsDialogDismissListener(dialog, 3));
        header.addView(close);
        card.addView(header);
        return card;
    }

    public final EditText createInputField(int inputType, String hint) {
        EditText input = new EditText(requireContext());
        input.setInputType(inputType);
        input.setHint(hint);
        input.setTextSize(15);
        input.setSingleLine(true);
        input.setTextColor(resolveColor(R.color.colorTextPrimary));
        input.setBackgroundResource(R.drawable.bg_points_field);
        input.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
        return input;
    }

    public final TextView createSectionTitle(String title) {
        TextView text = new TextView(requireContext());
        text.setText(title);
        text.setTextSize(13);
        text.setTextColor(resolveColor(R.color.colorTextSecondary));
        text.setPadding(0, SizeUtils.dp2px(12), 0, SizeUtils.dp2px(6));
        return text;
    }

    public final LinearLayout createLabeledField(String label, EditText input) {
        LinearLayout field = new LinearLayout(requireContext());
        field.setOrientation(LinearLayout.VERTICAL);
        field.addView(createSectionTitle(label));
        field.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(46)));
        return field;
    }

    /**
     * Cancel only dismisses, in mode 4. Save runs the given action through RunnableClickListener.
     */
    public final LinearLayout createDialogButtons(AlertDialog dialog, Runnable confirm) {
        LinearLayout row = new LinearLayout(requireContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(0, SizeUtils.dp2px(16), 0, 0);
        TextView cancel = createHeaderButton(getString(R.string.str_cancel), new PointsDialogDismissListener(dialog, 4));
        // Restyled after creation, so cancel looks like a field instead of an accent button.
        cancel.setTextColor(resolveColor(R.color.colorTextPrimary));
        cancel.setBackgroundResource(R.drawable.bg_points_field);
        row.addView(cancel, optionLayoutParams(true));
        row.addView(createHeaderButton(getString(R.string.str_save), new RunnableClickListener(confirm, 1)), optionLayoutParams(false));
        return row;
    }

    public final void configureDialogWindow(AlertDialog dialog) {
        Window window = dialog.getWindow();
        // Does nothing when the dialog has no window.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Transparent, so the card's own background shape shows. The width is 88% of the
            // screen: 1080 pixels gives 950.4, truncated to 950.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.88f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public final void styleDialog(AlertDialog dialog) {
        configureDialogWindow(dialog);
    }

    /** Views hidden while the week is captured. */
    public final ArrayList<View> collectSectionItems() {
        ArrayList<View> views = new ArrayList<>();
        // With one child or fewer, nothing is hidden.
        if (headerContainer != null && headerContainer.getChildCount() > 1) {
            views.add(headerContainer.getChildAt(1));
        }
        return views;
    }

    /** Preview of the capture; only a VIP user may drop the watermark. */
    public final void showScreenshotDialog(Bitmap plain, Bitmap watermarked, boolean isVip) {
        AlertDialog dialog = new CustomAlertDialogBuilder(requireContext()).create();
        ViewGroup container = createInfoCard(getString(R.string.ui_points_share_week_screenshot), "", dialog);
        // A one-element array gives the preview, toggle and save/share listeners one shared,
        // mutable flag. It starts true, matching the watermarked image shown first.
        boolean[] watermark = new boolean[]{true};
        ImageView image = new ImageView(requireContext());
        image.setAdjustViewBounds(true);
        image.setImageBitmap(watermarked);
        image.setOnClickListener(new BitmapPreviewClickListener(this, watermark, watermarked, plain));
        container.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(320)));
        // The toggle listener is given isVip, so it can decide whether the watermark may be
        // removed.
        TextView toggle = createHeaderButton(getString(R.string.ui_remove_watermark_c4708f1),
                new WatermarkToggleListener(this, isVip, dialog, watermark, image, watermarked, plain));
        container.addView(toggle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44)));
        LinearLayout row = new LinearLayout(requireContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Save uses mode 0 and share uses mode 1. Both receive the shared flag and both bitmaps.
        row.addView(createHeaderButton(getString(R.string.str_save), new BitmapShareClickListener(this, dialog, watermark, watermarked, plain, 0)), optionLayoutParams(true));
        row.addView(createHeaderButton(getString(R.string.statistics_screenshot_share), new BitmapShareClickListener(this, dialog, watermark, watermarked, plain, 1)), optionLayoutParams(false));
        container.addView(row);
        dialog.setView(container);
        dialog.show();
        configureDialogWindow(dialog);
    }
    // endregion

    // region colours and formats
    public final int resolveColor(int colorRes) {
        // Uses requireContext, so it throws IllegalStateException when the fragment is detached.
        return ContextCompat.getColor(requireContext(), colorRes);
    }

    public final int getColorCompat(int colorRes) {
        return resolveColor(colorRes);
    }

    public final int getThemeColor() {
        Theme theme = sharedViewModel.getThemeLiveData().getValue();
        // A missing theme or an accent of 0 falls back to the colorAccent resource.
        return theme == null || theme.getColorAccent() == 0 ? resolveColor(R.color.colorAccent) : theme.getColorAccent();
    }

    /** A day as yyyyMMdd, the form records keep, shown as "MM.dd"; other values are shown as they are. */
    public static String formatDate(long yyyyMMdd) {
        String text = String.valueOf(yyyyMMdd);
        // 12345678 becomes "56.78". A value that does not have eight characters is returned
        // unchanged.
        return text.length() == 8 ? text.substring(4, 6) + "." + text.substring(6, 8) : text;
    }

    public static String getCategoryName(BillCategory category) {
        // A null category or an empty name gives the "choose category" string.
        return category == null || ObjectUtils.isEmpty(category.getName())
                ? AppUtils.getApplication().getString(R.string.ui_points_choose_category) : category.getName();
    }

    public static String formatCategoryName(BillCategory category) {
        return getCategoryName(category);
    }

    /** Equal halves of a row with a 4dp gap before the second. */
    public static LinearLayout.LayoutParams optionLayoutParams(boolean first) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(first ? 0 : SizeUtils.dp2px(4), 0, 0, 0);
        return params;
    }

    /**
     * Same split as optionLayoutParams, with an 8dp gap before the second half.
     */
    public static LinearLayout.LayoutParams createAmountParams(boolean first) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(first ? 0 : SizeUtils.dp2px(8), 0, 0, 0);
        return params;
    }
    // endregion
}
