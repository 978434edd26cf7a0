/*
 * Handles the two entries of the statistics report's popup menu. The first builds, in code, a
 * bottom sheet where the user picks which statistics modules go into a screenshot: a title, the
 * current period text, a count with select-all and clear actions, a scrolling list of one checkbox
 * row per module, and a preview button that hands the chosen set on to the screenshot step. The
 * selected set is one LinkedHashSet shared by every toggle, the select and clear actions, the
 * updater and the preview action. The second entry opens the condition filter page with the
 * account books and the date range now in effect.
 */
package com.melnoro.account.ui.page;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.helper.StatisticsScreenshotModule;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Optional;

import org.joda.time.DateTime;

import statistics.BottomSheetShowListener;
import statistics.ModuleToggleClickListener;
import statistics.ScreenshotSelectionUpdater;
import statistics.SelectionClickListener;
import statistics.ViewUtils;
import app.accountbook.util.BillUtils;

/**
 * Returning true marks the click as handled, including when a guard stops early; false lets other
 * handlers see unknown items.
 */
public final class ReportMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * Gives access to the report fragment, whose view model, context and navigation are used by
     * both menu items.
     */
    public final ReportTabHolder owner;

    public ReportMenuClickListener(ReportTabHolder owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        BillInfoReportTabFragment fragment = owner.fragment;
        if (item.getItemId() == Menu.FIRST) {
            // No sheet is built without a context or view, or while a screenshot is still being
            // generated; the click is still consumed.
            if (fragment.getContext() == null
                    || fragment.getView() == null
                    || fragment.screenshotGenerating) {
                return true;
            }

            Theme theme = fragment.viewModel.theme.get();
            // Without a theme, the primary color comes from the colorPrimary resource.
            int primaryColor =
                    theme == null
                            ? fragment.getResources().getColor(R.color.colorPrimary)
                            : theme.getColorPrimary();
            String periodSummary = fragment.currentDateRangeText();
            // The holder of the fragment is created before the sheet exists. The preview button hands
            // it on, and the capture runs only after the user confirms a selection.
            MultiActionListener generateRunnable =
                    new MultiActionListener(fragment, 2);
            if (fragment.getContext() == null) {
                return true;
            }

            Context context = fragment.requireContext();
            BottomSheetDialog dialog = new BottomSheetDialog(context);
            // Starts from the default module selection; every listener below changes this same
            // set, and LinkedHashSet keeps modules in the order they were added.
            LinkedHashSet<StatisticsScreenshotModule> selectedModules =
                    StatisticsScreenshotModule.defaultSelection();
            int backgroundColor = context.getResources().getColor(R.color.colorBackground);
            int primaryText = context.getResources().getColor(R.color.colorTextPrimary);
            int secondaryText = context.getResources().getColor(R.color.colorTextSecondary);
            // The same horizontal padding is used on both sides of the sheet content, while top
            // and bottom use 22 and 18.
            int contentHorizontalPadding = ViewUtils.dpToPx(context, 20);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(
                    contentHorizontalPadding,
                    ViewUtils.dpToPx(context, 22),
                    contentHorizontalPadding,
                    ViewUtils.dpToPx(context, 18));
            GradientDrawable rootBackground = new GradientDrawable();
            rootBackground.setColor(backgroundColor);
            float radius = ViewUtils.dpToPx(context, 24);
            // GradientDrawable reads the radii as x,y pairs for top-left, top-right, bottom-right
            // and bottom-left, so only the two top corners are rounded.
            rootBackground.setCornerRadii(
                    new float[] {
                        radius, radius, radius, radius,
                        0, 0, 0, 0
                    });
            root.setBackground(rootBackground);
            // Clips children to the rounded outline of the background.
            root.setClipToOutline(true);

            TextView titleView = new TextView(context);
            titleView.setText(R.string.statistics_screenshot_title);
            titleView.setTextSize(20);
            titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            titleView.setTextColor(primaryText);
            root.addView(
                    titleView,
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView periodView = new TextView(context);
            periodView.setText(periodSummary);
            periodView.setTextSize(13);
            periodView.setTextColor(secondaryText);
            periodView.setPadding(0, ViewUtils.dpToPx(context, 5), 0, 0);
            root.addView(
                    periodView,
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout actionRow = new LinearLayout(context);
            actionRow.setGravity(Gravity.CENTER_VERTICAL);
            actionRow.setOrientation(LinearLayout.HORIZONTAL);
            actionRow.setPadding(
                    0,
                    ViewUtils.dpToPx(context, 14),
                    0,
                    ViewUtils.dpToPx(context, 8));
            TextView selectedCountView = new TextView(context);
            selectedCountView.setTextColor(primaryText);
            selectedCountView.setTextSize(14);
            // Weight 1 with zero width makes the count text take all space left over, pushing the
            // two action buttons to the end of the row.
            actionRow.addView(
                    selectedCountView,
                    new LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1));
            View selectAllButton =
                    ViewUtils.createCenteredText(
                            context,
                            primaryColor,
                            context.getString(R.string.reconciliation_select_all));
            View clearButton =
                    ViewUtils.createCenteredText(
                            context,
                            secondaryText,
                            context.getString(R.string.title_clear));
            actionRow.addView(
                    selectAllButton,
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            actionRow.addView(
                    clearButton,
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(
                    actionRow,
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout optionsContainer = new LinearLayout(context);
            optionsContainer.setOrientation(LinearLayout.VERTICAL);
            ScrollView optionsScrollView = new ScrollView(context);
            optionsScrollView.setFillViewport(false);
            optionsScrollView.setClipToPadding(false);
            optionsScrollView.addView(
                    optionsContainer,
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            // Height 0 with weight 1 gives the list only the height left after the other rows and
            // the preview button, so a long list scrolls while the button stays in view.
            LinearLayout.LayoutParams scrollViewLayoutParams =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            0,
                            1);
            float fontScale = context.getResources().getConfiguration().fontScale;
            root.addView(optionsScrollView, scrollViewLayoutParams);

            AppCompatButton previewButton = new AppCompatButton(context);
            previewButton.setText(R.string.statistics_screenshot_preview);
            previewButton.setTextSize(15);
            previewButton.setAllCaps(false);
            previewButton.setMinHeight(ViewUtils.dpToPx(context, 52));
            previewButton.setPadding(
                    ViewUtils.dpToPx(context, 20),
                    ViewUtils.dpToPx(context, 10),
                    ViewUtils.dpToPx(context, 20),
                    ViewUtils.dpToPx(context, 10));
            GradientDrawable previewBackground = new GradientDrawable();
            previewBackground.setColor(primaryColor);
            previewBackground.setCornerRadius(ViewUtils.dpToPx(context, 14));
            // Dark ripple on a light primary color (luminance above 0.5) and white on a dark one,
            // at alpha 36 of 255.
            int previewTextColor =
                    ColorUtils.calculateLuminance(primaryColor) > 0.5
                            ? Color.BLACK
                            : Color.WHITE;
            int previewRippleColor = ColorUtils.setAlphaComponent(previewTextColor, 36);
            previewButton.setBackground(
                    new RippleDrawable(
                            ColorStateList.valueOf(previewRippleColor),
                            previewBackground,
                            null));
            // Clears the AppCompat background tint so it does not recolor the custom ripple
            // background.
            previewButton.setSupportBackgroundTintList(null);
            // The label follows the same luminance split, using the primary text color on light
            // backgrounds and white on dark ones.
            previewButton.setTextColor(
                    ColorUtils.calculateLuminance(primaryColor) > 0.5
                            ? primaryText
                            : Color.WHITE);
            LinearLayout.LayoutParams previewButtonParams =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            previewButtonParams.topMargin = ViewUtils.dpToPx(context, 12);
            root.addView(previewButton, previewButtonParams);

            final ScreenshotSelectionUpdater selectionUpdater =
                    new ScreenshotSelectionUpdater(
                            selectedCountView,
                            context,
                            selectedModules,
                            previewButton,
                            optionsContainer,
                            backgroundColor,
                            primaryColor,
                            primaryText);
            for (StatisticsScreenshotModule module : StatisticsScreenshotModule.values()) {
                LinearLayout optionRow = new LinearLayout(context);
                // Each row carries its module as a tag, so a row found in the container can be
                // traced back to its module.
                optionRow.setTag(module);
                optionRow.setOrientation(LinearLayout.HORIZONTAL);
                optionRow.setGravity(Gravity.CENTER_VERTICAL);
                optionRow.setClickable(true);
                optionRow.setFocusable(true);

                CheckBox checkBox = new CheckBox(context);
                checkBox.setText(module.getTitle());
                checkBox.setTextSize(15);
                checkBox.setTextColor(primaryText);
                // A ColorStateList uses the first matching state set, so the checked color must
                // come before the empty set, which matches every state.
                checkBox.setButtonTintList(
                        new ColorStateList(
                                new int[][] {
                                    new int[] {android.R.attr.state_checked},
                                    new int[] {}
                                },
                                new int[] {
                                    primaryColor,
                                    secondaryText
                                }));
                checkBox.setMinHeight(ViewUtils.dpToPx(context, 56));
                checkBox.setPadding(
                        ViewUtils.dpToPx(context, 12),
                        0,
                        ViewUtils.dpToPx(context, 12),
                        0);
                optionRow.addView(
                        checkBox,
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));

                LinearLayout.LayoutParams optionParams =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                optionParams.bottomMargin = ViewUtils.dpToPx(context, 8);
                optionsContainer.addView(optionRow, optionParams);

                // Both the row and the checkbox get a toggle listener, modes 0 and 1, because a
                // clickable checkbox takes taps on itself and the row's listener would not see
                // them.
                optionRow.setOnClickListener(
                        new ModuleToggleClickListener(selectedModules, module, selectionUpdater, 0));
                checkBox.setOnClickListener(
                        new ModuleToggleClickListener(selectedModules, module, selectionUpdater, 1));
            }
            selectAllButton.setOnClickListener(
                    new SelectionClickListener(selectedModules, selectionUpdater, 0));
            clearButton.setOnClickListener(
                    new SelectionClickListener(selectedModules, selectionUpdater, 1));
            previewButton.setOnClickListener(
                    new MultiActionClickListener(
                            1,
                            selectedModules,
                            generateRunnable,
                            dialog));
            // Run once, after every row and listener exists, since it works on the filled
            // container and the default selection.
            selectionUpdater.run();

            dialog.setContentView(root, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setOnShowListener(new BottomSheetShowListener(dialog, context));
            dialog.show();
            // Sizing is applied only after show(); without a window the sheet keeps its default
            // size.
            if (dialog.getWindow() == null) {
                return true;
            }
            Window window = dialog.getWindow();
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            // Height is the screen height minus 64 dp but never below 280 dp; if 64 dp is 192 px
            // and 280 dp is 840 px, a 2400 px screen gives 2208 px while a 1000 px screen gives
            // 840.
            int contentTargetHeight = Math.max(
                    ViewUtils.dpToPx(context, 280),
                    screenHeight - ViewUtils.dpToPx(context, 64));
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    contentTargetHeight);
            return true;
        } else if (item.getItemId() == Menu.FIRST + 1) {
            // A hidden page ignores the click but still reports it as handled.
            if (fragment.isHidden()) {
                return true;
            }
            // Without a current date in the view model, the present moment is used to build the
            // default period.
            DateTime initialDate =
                    Optional.ofNullable(fragment.viewModel.getCurrentDate().getValue())
                            .orElse(DateTime.now());
            DateSelectEvent defaultPeriod = BillUtils.createBillPeriodForDate(initialDate);
            // Both ends come from the range already chosen when one exists, otherwise from the
            // default period built around the current date.
            Date selectedStartDate =
                    fragment.viewModel.dateSelectEvent.getValue() == null
                            ? defaultPeriod.startDate
                            : ((DateSelectEvent) fragment.viewModel.dateSelectEvent.getValue()).getStartDate();
            Date selectedEndDate =
                    fragment.viewModel.dateSelectEvent.getValue() == null
                            ? defaultPeriod.endDate
                            : ((DateSelectEvent) fragment.viewModel.dateSelectEvent.getValue()).getEndDate();
            // The filter page receives the account books and the range so it opens on the same
            // selection.
            HashMap map = new HashMap<>();
            map.put("accountBooks", fragment.viewModel.accountBooks);
            map.put("startDate", selectedStartDate);
            map.put("endDate", selectedEndDate);
            fragment.navigate(
                    R.id.action_mainFragment_to_billInfoConditionFilterFragment,
                    new BillInfoConditionFilterFragmentArgs(map).toBundle());
            return true;
        }
        // Any other menu item is left unhandled.
        return false;
    }
}
