/*
 * Click listener for three unrelated actions, with kind choosing the action and first, second and
 * third carrying its values, cast at the top of each branch. Kind 0 navigates PointsWeekFragment
 * to the category bill select destination for the current account book. Kind 1 captures the
 * statistics report into a PNG in the cache directory and navigates to its preview. Any other kind
 * shows an InputPopupDao for tag search. Values whose types do not match the kind fail with
 * ClassCastException at click time.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.TagsReportChartVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.helper.StatisticsScreenshotModule;

import app.eltario.floatview.TagSearchConsumer;
import app.eltario.floatview.TagSelectSheet;
import app.data.query.InputPopupDao;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Per kind these hold the fragment, callback and title view; the tag set, listener and sheet
     * dialog; or the tag sheet, context and search consumer.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PointsWeekFragment pointsWeekFragment = (PointsWeekFragment) first;
                MultiActionCallback multiActionCallback = (MultiActionCallback) second;
                TextView textView = (TextView) third;
                UserDetailsVo userDetailsVo = pointsWeekFragment.sharedViewModel.getUserDetails().getValue();
                long categoryId = 0;
                // The book id comes from getCurrentAccountBook, else from the Vo's accountBook,
                // else 0. For example, with no current book and a Vo whose accountBook has id 12,
                // the id is 12.
                long id = userDetailsVo != null ? userDetailsVo.getCurrentAccountBook() != null ? userDetailsVo.getCurrentAccountBook().getId() : (userDetailsVo.getCurrentAccountBookVo() == null || userDetailsVo.getCurrentAccountBookVo().accountBook == null) ? 0L : userDetailsVo.getCurrentAccountBookVo().accountBook.getId() : 0L;
                // A missing book or an id of 0 or below stops here with a toast, before any
                // fragment field is changed.
                if (id <= 0) {
                    ToastUtils.showShort(R.string.ui_the_current_account_book_is_unav_e4362cb);
                    return;
                }
                // The callback and title view are stored on the fragment only after the id check
                // passes.
                pointsWeekFragment.adapter = multiActionCallback;
                pointsWeekFragment.titleView = textView;
                // With no target category, 0 is sent as billCategoryId.
                BillCategory billCategory = (BillCategory) multiActionCallback.target;
                if (billCategory != null) {
                    categoryId = billCategory.getId();
                }
                // The arguments start as a map holding a fixed category literal, gain the two ids,
                // and become a Bundle through CategoryBillVoSelectFragmentArgs.
                HashMap categoryArgs = androidx.documentfile.provider.a_2.mapOfOne("category", "\u652f\u51fa");
                categoryArgs.put("billCategoryId", categoryId);
                categoryArgs.put("accountBookId", id);
                Bundle bundle = new CategoryBillVoSelectFragmentArgs(categoryArgs).toBundle();
                pointsWeekFragment.navigateWithSource(R.id.action_pointsWeekFragment_to_categoryBillVoSelectFragment, pointsWeekFragment.getPageName(), bundle);
                return;
            case 1:
                LinkedHashSet tags = (LinkedHashSet) first;
                MultiActionListener multiActionListener = (MultiActionListener) second;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) third;
                // canPreview gates the whole branch: when it fails nothing happens and the sheet
                // stays open.
                if (StatisticsScreenshotModule.canPreview(tags)) {
                    // The capture gets a copy of the tag set, so later changes to the caller's set
                    // do not reach it.
                    LinkedHashSet linkedHashSet = new LinkedHashSet(tags);
                    BillInfoReportTabFragment billInfoReportTabFragment = (BillInfoReportTabFragment) multiActionListener.target;
                    // screenshotGenerating blocks a second capture while one is still running; a missing
                    // view or context skips the capture but still closes the sheet.
                    if (!billInfoReportTabFragment.screenshotGenerating && billInfoReportTabFragment.getView() != null && billInfoReportTabFragment.getContext() != null) {
                        // The capture waits for every report load to finish, or the image could
                        // show half-loaded sections.
                        if (!BillInfoReportTabFragment.isActive(billInfoReportTabFragment.initDisposable) && !BillInfoReportTabFragment.isActive(billInfoReportTabFragment.tagsDisposable) && !BillInfoReportTabFragment.isActive(billInfoReportTabFragment.extraDisposable) && !BillInfoReportTabFragment.isActive(billInfoReportTabFragment.monthListDisposable) && !BillInfoReportTabFragment.isActive(billInfoReportTabFragment.monthSummaryDisposable) && !BillInfoReportTabFragment.isActive(billInfoReportTabFragment.monthDetailDisposable) && !BillInfoReportTabFragment.isActive(billInfoReportTabFragment.periodDisposable) && !BillInfoReportTabFragment.isActive(billInfoReportTabFragment.yearDisposable)) {
                            ObservableField chartField = billInfoReportTabFragment.viewModel.tagsChart;
                            TagsReportChartVo tagsReportChartVo = chartField == null ? null : (TagsReportChartVo) chartField.get();
                            // The tag list has to hold every tag of the chart before it can be captured
                            if (tagsReportChartVo == null || tagsReportChartVo.getTagsReportVos() == null || billInfoReportTabFragment.viewModel.tagsAdapter.items.size() == tagsReportChartVo.getTagsReportVos().size()) {
                                // A missing recycler view, or one with no parent, cannot be drawn,
                                // so it fails with a toast.
                                RecyclerView recyclerView = (RecyclerView) billInfoReportTabFragment.getView().findViewById(R.id.recyclerView);
                                if (recyclerView == null || recyclerView.getParent() == null) {
                                    ToastUtils.showShort(R.string.statistics_screenshot_failed);
                                } else {
                                    // The flag is set before capture and reset in finally, so
                                    // every exit, OutOfMemoryError included, allows the next
                                    // capture.
                                    billInfoReportTabFragment.screenshotGenerating = true;
                                    ToastUtils.showShort(R.string.statistics_screenshot_generating);
                                    Bitmap bitmap = null;
                                    try {
                                        bitmap = billInfoReportTabFragment.captureReportBitmap(recyclerView, linkedHashSet);
                                        // A null or zero-sized bitmap counts as failure, and no
                                        // file is written.
                                        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                                            ToastUtils.showShort(R.string.statistics_screenshot_failed);
                                        } else {
                                            // The millisecond timestamp makes each capture file
                                            // name distinct. The quality of 100 does not matter
                                            // for PNG, which is lossless.
                                            File file = new File(billInfoReportTabFragment.requireContext().getCacheDir(), "statistics_capture_" + System.currentTimeMillis() + ".png");
                                            // try-with-resources closes the stream even when
                                            // compress or flush throws, and the outer catch then
                                            // reports failure.
                                            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                                                fileOutputStream.flush();
                                            }
                                            Theme theme = billInfoReportTabFragment.viewModel.theme.get();
                                            // Without a theme, the colorPrimary resource is used.
                                            int colorPrimary = theme == null ? billInfoReportTabFragment.getResources().getColor(R.color.colorPrimary) : theme.getColorPrimary();
                                            Bundle bundle2 = new Bundle();
                                            // The preview gets the file path, the date range text,
                                            // the theme color and a default caption.
                                            bundle2.putString("statistics_capture_path", file.getAbsolutePath());
                                            bundle2.putString("statistics_date_range", billInfoReportTabFragment.currentDateRangeText());
                                            bundle2.putInt("statistics_theme_color", colorPrimary);
                                            bundle2.putString("statistics_initial_caption", billInfoReportTabFragment.getString(R.string.statistics_screenshot_default_caption));
                                            billInfoReportTabFragment.navigate(R.id.action_mainFragment_to_billStatisticsScreenshotPreviewFragment, bundle2);
                                        }
                                    } catch (Exception e) {
                                        Log.e("BillStatisticsScreenshot", "Could not capture statistics", e);
                                        ToastUtils.showShort(R.string.statistics_screenshot_failed);
                                    } catch (OutOfMemoryError e) {
                                        Log.e("BillStatisticsScreenshot", "Not enough memory to capture statistics", e);
                                        ToastUtils.showShort(R.string.statistics_screenshot_failed);
                                    } finally {
                                        // The bitmap is recycled in finally, whether its PNG was
                                        // written or the capture failed; only the file path goes
                                        // to the preview.
                                        if (bitmap != null && !bitmap.isRecycled()) {
                                            bitmap.recycle();
                                        }
                                        billInfoReportTabFragment.screenshotGenerating = false;
                                    }
                                }
                            } else {
                                // A tag list whose size differs from the chart's report count gets
                                // the same toast as a running load.
                                ToastUtils.showShort(R.string.ui_statistics_failed_to_load_try_ag_b6de730);
                            }
                        } else {
                            ToastUtils.showShort(R.string.ui_statistics_failed_to_load_try_ag_b6de730);
                        }
                    }
                    // The sheet is dismissed whenever canPreview passed, whether the capture ran,
                    // failed or was skipped.
                    bottomSheetDialog.dismiss();
                }
                return;
            default:
                TagSelectSheet tagSelectSheet = (TagSelectSheet) first;
                Context context = (Context) second;
                TagSearchConsumer tagSearchConsumer = (TagSearchConsumer) third;
                // InputPopupDao gets the context, the sheet's current searchText and a fixed
                // prompt literal, and is shown over the sheet's contentView. Its callback forwards
                // to tagSearchConsumer.accept.
                new InputPopupDao(context, tagSelectSheet.searchText, "请输入名称搜索", 1, tagSearchConsumer::accept, true).show(tagSelectSheet.contentView);
                return;
        }
    }

    public MultiActionClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        first = obj;
        second = obj2;
        third = obj3;
    }
}
