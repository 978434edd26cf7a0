/*
 * Runs one of twelve deferred UI or database actions, chosen by an integer id, so that callers can
 * post a single Runnable type to a Handler or executor. The constructor stores the id and three
 * untyped arguments, and run() casts them to the types that the chosen case expects. Most cases do
 * their blocking work (Room queries, file copies, reading a backup) where run() executes, then
 * post the result back through a main-thread Handler as another task object. The others update
 * views, view-model state or navigation directly, so those ids have to be run on the thread that
 * owns the views. The default case covers every id outside 3 to 14. It checks whether an
 * auto-recorded bill duplicates a stored one, first by its md5 and then by matching amounts within
 * a time window.
 */
package androidx.room;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.database.Cursor;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.auto.service.EltaRioToastTask;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.PointsTaskEntity;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.param.ImportBillInfoListReviewParam;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.task.TaskPredicate;
import com.melnoro.account.ui.event.TimestampFlag;
import com.melnoro.account.ui.page.AssetsAccountDetailsFragment;
import com.melnoro.account.ui.page.AssetsDetailsTask;
import com.melnoro.account.ui.page.BillInfoAddFragment;
import com.melnoro.account.ui.page.BillInfoDetailsDialogFragment;
import com.melnoro.account.ui.page.BillInfoDetailsRunnable;
import com.melnoro.account.ui.page.BillInfoSearchFragment;
import com.melnoro.account.ui.page.CustomXlsMappingListFragment;
import com.melnoro.account.ui.page.DataBackupFragment;
import com.melnoro.account.ui.page.DataBackupTask;
import com.melnoro.account.ui.page.FragmentActionRunnable;
import com.melnoro.account.ui.page.FragmentTaskRunnable;
import com.melnoro.account.ui.page.ImportBillInfoListReviewFragmentArgs;
import com.melnoro.account.ui.page.PageDataMapper;
import com.melnoro.account.ui.page.PointsWeekFragment;
import com.melnoro.account.ui.state.DelayedRecycler;
import com.melnoro.account.ui.state.PointsRecordViewModel;
import com.melnoro.account.ui.state.PointsWeekViewModel;
import com.melnoro.account.ui.state.RecordSummary;

import app.accountbook.util.BackupDatabaseUtils;
import app.core.AppUtils;
import app.core.FileUtils;
import app.data.query.BillAccountLedger;
import app.data.query.BillInfoDaoImpl;
import app.dispatch.DispatchTask;
import app.eltario.floatview.BillFloatTask;
import holder.ValueHolder;
import holder.SearchFragmentHolder;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Runnable that dispatches on a task id to one of several deferred actions; firstArg, secondArg and
 * thirdArg hold that action's arguments and are cast by the chosen case, so a wrong id or argument
 * order fails with ClassCastException at run time.
 */
public final class e_2 implements Runnable {

    /**
     * Selects the switch case in run(). Ids 3 to 14 have their own cases, and any other value,
     * including negatives, runs the default duplicate-bill check.
     */
    public final int taskId;
    /**
     * The three argument slots are final and are only assigned by the constructors. run() reads
     * them but never changes them, so the meaning of each slot depends entirely on the id.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * General constructor used for every id except the two that have shortcut constructors below.
     * Callers must pass the arguments in the exact order that the matching case casts them.
     */
    public e_2(int taskId, Object firstArg, Object secondArg, Object thirdArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Each case ends in a return, so there is no fall-through between cases. Every exception
     * except those caught in cases 3 and 10 propagates out of run() to whatever thread executes
     * it.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (taskId) {
            // Deletes an asset account. The database work runs on the current thread, and the
            // outcome is then reported to the fragment on the main handler.
            case 3:
                AssetsAccountDetailsFragment assetsAccountDetailsFragment = (AssetsAccountDetailsFragment) firstArg;
                TimestampFlag timestampFlag = (TimestampFlag) secondArg;
                UserDetailsVo userDetailsVo = (UserDetailsVo) thirdArg;
                int requestCode = AssetsAccountDetailsFragment.DEFAULT_REQUEST_CODE;
                Handler handler = BaseFragment.MAIN_HANDLER;
                try {
                    // getClass() here only dereferences the field, so a null billRoomQueries fails
                    // with NullPointerException before any database access.
                    assetsAccountDetailsFragment.assetsAccountDetailsViewModel.billRoomQueries.getClass();
                    // The flag's timeMillis field is used as the asset account id for the lookup.
                    AssetsAccount account = RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountDao().getById(timestampFlag.timeMillis);
                    if (account == null) {
                        // Throwing inside the try sends the missing-account case down the same
                        // logged failure path as any database error, so the fragment sees the
                        // failure code 1.
                        throw new IllegalStateException("Asset account no longer exists");
                    }
                    // The dialog's flag also deletes the account's bills; the last argument, set when
                    // the deleted account is the user's default one, also clears the user's records
                    // left without an account.
                    assetsAccountDetailsFragment.assetsAccountDetailsViewModel.billRoomQueries.updateAssetsAccount(account, timestampFlag.flag, userDetailsVo.getUser().getAssetsAccountId() == account.getId());
                    // Code 0 is posted only after updateAssetsAccount returns without throwing.
                    handler.post(new AssetsDetailsTask(assetsAccountDetailsFragment, 0));
                    return;
                } catch (Exception e) {
                    Log.e("AssetsAccountDetails", "Failed to delete asset account", e);
                    handler.post(new AssetsDetailsTask(assetsAccountDetailsFragment, 1));
                    return;
                }
            // Switches the user to the chosen account book. The id and the name are copied
            // together so that the two fields stay consistent on the stored user.
            case 4:
                BillInfoAddFragment billInfoAddFragment = (BillInfoAddFragment) firstArg;
                UserDetailsVo userDetailsVo2 = (UserDetailsVo) secondArg;
                AccountBook accountBook = (AccountBook) thirdArg;
                int startPageIndex = BillInfoAddFragment.START_PAGE_INDEX;
                User user = userDetailsVo2.getUser();
                // This mutates the User object held by the passed UserDetailsVo, so any other
                // holder of that VO also sees the new book before updateUser runs.
                user.setAccountBookId(accountBook.getId());
                user.setAccountBookName(accountBook.getName());
                // Fails with NullPointerException if the loader is null, before the user is
                // written.
                billInfoAddFragment.viewModel.accountLoader.getClass();
                billInfoAddFragment.viewModel.accountLoader.updateUser(user);
                return;
            // Parses a semicolon-separated list on the current thread and hands the resulting list
            // to the fragment on the main thread.
            case 5:
                BillInfoAddFragment billInfoAddFragment2 = (BillInfoAddFragment) firstArg;
                String rawValues = (String) secondArg;
                String mapperValue = (String) thirdArg;
                int startIndex = BillInfoAddFragment.START_PAGE_INDEX;
                // String.split drops trailing empty pieces but keeps inner ones, so "a;;b" yields
                // three pieces and "a;b;" yields two. An empty string yields one empty piece. Each
                // piece is mapped by PageDataMapper with mapperValue and kept only if
                // TaskPredicate accepts it.
                List items = (List) Arrays.stream(rawValues.split(";")).map(new PageDataMapper(mapperValue, 3)).filter(new TaskPredicate(17)).collect(Collectors.toList());
                // The list reaches the fragment only through this post, so view updates happen on
                // the main thread after the parsing.
                BaseFragment.MAIN_HANDLER.post(new DispatchRunnable(billInfoAddFragment2, items, 27));
                return;
            // Fills in a bill's category and asset accounts for the given account book, then shows
            // the bill. The category step must succeed before any account ids are filled.
            case 6:
                BillInfoDetailsDialogFragment billInfoDetailsDialogFragment = (BillInfoDetailsDialogFragment) firstArg;
                BillInfo billInfo = (BillInfo) secondArg;
                AccountBook accountBook2 = (AccountBook) thirdArg;
                int[] actionViewIds = BillInfoDetailsDialogFragment.actionViewIds;
                Handler handler2 = BaseBottomSheetDialogFragment.MAIN_HANDLER;
                // On a false result the method posts only a toast task and returns. The asset
                // account ids are left unfilled and the details runnable is never posted.
                if (!BillInfoDetailsDialogFragment.fillBillCategory(billInfo, accountBook2.getId())) {
                    handler2.post(new EltaRioToastTask(4));
                    return;
                } else {
                    // Runs only after the category was resolved, against the same account book id,
                    // and the same BillInfo instance is then passed on for display.
                    BillInfoDetailsDialogFragment.fillAssetsAccountIds(billInfo, accountBook2.getId());
                    handler2.post(new BillInfoDetailsRunnable(billInfoDetailsDialogFragment, billInfo, 0));
                    return;
                }
            // Handles a failed export. The search fragment's loading state is cleared, the reason
            // is shown and the partial output file is removed.
            case 7:
                SearchFragmentHolder searchFragmentHolder = (SearchFragmentHolder) firstArg;
                String reason = (String) secondArg;
                File file = (File) thirdArg;
                ((BillInfoSearchFragment) searchFragmentHolder.fragment).hideLoading();
                // The reason is appended directly to the localized prefix. A null reason is
                // therefore shown as the text "null" by Java string concatenation.
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_export_failed_reason_21e7853) + reason);
                // The boolean result of File.delete is ignored, so a file that cannot be removed
                // is left in place silently.
                file.delete();
                return;
            // Opens the import review screen with bills already parsed through a custom
            // spreadsheet mapping.
            case 8:
                CustomXlsMappingListFragment fragment = (CustomXlsMappingListFragment) firstArg;
                List<BillInfo> billInfoList = (List) secondArg;
                File filterFile = (File) thirdArg;
                int mappingDefaultIndex = CustomXlsMappingListFragment.DEFAULT_INDEX;
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                // The map key is the argument name under which the list, the file and the false
                // flag travel in the navigation bundle. Changing it breaks the review screen's
                // reading of the argument.
                hashMap.put("importBillInfoParam", new ImportBillInfoListReviewParam(billInfoList, filterFile, false));
                // Navigation uses this action id, so the fragment must currently be on the custom
                // mapping list destination for the action to resolve.
                fragment.navigate(R.id.action_customXlsMappingListFragment_to_importBillInfoListReviewFragment, new ImportBillInfoListReviewFragmentArgs(hashMap).toBundle());
                return;
            // Writes a backup to a chosen location and reports the boolean result to the fragment
            // on the main thread with code 2.
            case 9:
                DataBackupFragment backupFragment = (DataBackupFragment) firstArg;
                File filePath = (File) secondArg;
                File backName = (File) thirdArg;
                SimpleDateFormat simpleDateFormat = DataBackupFragment.BACKUP_NAME_FORMAT;
                // The && short-circuits, so when ensureFile fails no copy is attempted and false
                // is reported.
                boolean copyFile = FileUtils.ensureFile(filePath) && FileUtils.copyFile(backName, filePath);
                // The posted task gets the combined result only, so the fragment cannot tell an
                // ensureFile failure from a copy failure.
                BaseFragment.MAIN_HANDLER.post(new FragmentTaskRunnable(backupFragment, 2, copyFile));
                return;
            // Reads the database version stored in a backup before restoring it. The name and the
            // file come from the slots set by the three-argument shortcut constructor.
            case 10:
                DataBackupFragment dataBackupFragment = (DataBackupFragment) firstArg;
                File backupFile = (File) thirdArg;
                String backupName = (String) secondArg;
                SimpleDateFormat backupNameFormat = DataBackupFragment.BACKUP_NAME_FORMAT;
                Handler handler3 = BaseFragment.MAIN_HANDLER;
                int version;
                try {
                    // Only IOException is handled here. Any other exception from reading the
                    // backup leaves run() without posting anything to the fragment.
                    version = BackupDatabaseUtils.readBackupVersion(backupFile);
                } catch (IOException e) {
                    LogUtils.e("读取数据库版本失败", e);
                    handler3.post(new DataBackupTask(dataBackupFragment, 0));
                    return;
                }
                // The file, the name and the version read above are handed to the fragment
                // together, on the main thread.
                handler3.post(new FragmentActionRunnable(dataBackupFragment, backupFile, backupName, version));
                return;
            // Applies the result of a points task to the weekly points page. The first step clears
            // the pending mark for the task's key, and the second refreshes or warns depending on
            // whether a task entity came back.
            case 11:
                PointsWeekFragment pointsWeekFragment = (PointsWeekFragment) firstArg;
                String taskKey = (String) secondArg;
                ValueHolder taskResult = (ValueHolder) thirdArg;
                PointsWeekViewModel weekViewModel = pointsWeekFragment.viewModel;
                HashSet pendingKeys = weekViewModel.checkedKeys;
                // ObjectUtils.isEmpty treats both null and "" as empty, so those keys skip the
                // removal and the rebuild.
                if (!ObjectUtils.isEmpty(taskKey)) {
                    pendingKeys.remove(taskKey);
                    weekViewModel.buildTaskItems();
                }
                // The cast is checked only at run time, so data of another type throws
                // ClassCastException. A null result shows a short toast instead of refreshing.
                if ((PointsTaskEntity) taskResult.data == null) {
                    ToastUtils.showShort(R.string.ui_task_unavailable_782fb3f);
                } else {
                    // The items are rebuilt before the task views are refreshed, so the views read
                    // the updated list. reloadIfReady runs last.
                    pointsWeekFragment.viewModel.buildTaskItems();
                    pointsWeekFragment.refreshTaskViews();
                    pointsWeekFragment.viewModel.reloadIfReady();
                }
                return;
            // Shows the outcome of adding a member. On failure the dialog stays open, and on
            // success it closes.
            case 12:
                DelayedRecycler addResult = (DelayedRecycler) firstArg;
                TextView tvAddBtn = (TextView) secondArg;
                AppCompatDialog dialog = (AlertDialog) thirdArg;
                int weekDefaultIndex = PointsWeekFragment.DEFAULT_INDEX;
                // When recycling is false, the handler field is cast to String and shown on the
                // add button as its text. A value of any other type throws ClassCastException.
                if (!addResult.recycling) {
                    tvAddBtn.setText((String) addResult.handler);
                    tvAddBtn.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // The dialog is dismissed before the toast, so the success message appears
                    // over the underlying page.
                    dialog.dismiss();
                    ToastUtils.showShort(AppUtils.getApplication().getString(R.string.ui_member_added_b5256de));
                    return;
                }
            // Applies a freshly loaded first page of points records to the view model and then
            // starts any refresh that was requested while loading.
            case 13:
                PointsRecordViewModel pointsRecordViewModel = (PointsRecordViewModel) firstArg;
                ArrayList newRecords = (ArrayList) secondArg;
                RecordSummary pointsRecordData = (RecordSummary) thirdArg;
                // The list is replaced, not appended. A reload therefore discards all earlier
                // pages, and pageIndex restarts from the new count.
                pointsRecordViewModel.records.clear();
                pointsRecordViewModel.records.addAll(newRecords);
                // pageIndex becomes the number of records now held. For example, 30 loaded records
                // give 30.
                pointsRecordViewModel.pageIndex = pointsRecordViewModel.records.size();
                // A new ArrayList is published so that observers never share the view model's
                // mutable list.
                pointsRecordViewModel.recordList.setValue(new ArrayList(pointsRecordViewModel.records));
                // A default RecordSummary is published when no summary was loaded. Otherwise its
                // five fields are copied, so later changes to pointsRecordData do not reach
                // observers.
                RecordSummary selectionIndices = new RecordSummary();
                if (pointsRecordData != null) {
                    selectionIndices.fourth = pointsRecordData.fourth;
                    selectionIndices.fifth = pointsRecordData.fifth;
                    selectionIndices.first = pointsRecordData.first;
                    selectionIndices.second = pointsRecordData.second;
                    selectionIndices.third = pointsRecordData.third;
                }
                pointsRecordViewModel.summary.setValue(selectionIndices);
                pointsRecordViewModel.dailyRecords.setValue(PointsRecordViewModel.groupByDate(pointsRecordViewModel.records));
                // Set to true when this batch has 30 or more records and false when it has fewer.
                // For example, 30 records give true and 29 give false.
                pointsRecordViewModel.errorState.setValue(Boolean.valueOf(newRecords.size() >= 30));
                pointsRecordViewModel.refreshing.setValue(Boolean.FALSE);
                pointsRecordViewModel.isLoading = false;
                // A refresh requested while this load was running is honored only after isLoading
                // has been cleared, so loadNextPage starts from a state that is no longer loading.
                if (pointsRecordViewModel.hasPendingRefresh) {
                    pointsRecordViewModel.hasPendingRefresh = false;
                    pointsRecordViewModel.loadNextPage();
                    return;
                }
                return;
            // Fits a text view beside an amount column in a row. A date range that is too wide
            // gets a line break after its dash, and the view is left alone when the row or the
            // column has no width yet.
            case 14:
                TextView textView = (TextView) firstArg;
                View row = (View) secondArg;
                View amountContainer = (View) thirdArg;
                int width = row.getWidth();
                // A row that has not been laid out has width 0, so nothing is changed until a
                // later layout pass.
                if (width <= 0) {
                    return;
                }
                CharSequence text = textView.getText();
                // Line breaks are removed before measuring, so a range broken on an earlier pass
                // rejoins onto one line when there is now enough room.
                String originalText = text == null ? "" : textView.getText().toString();
                String normalizedText = originalText.replace("\n", "");
                // The content description always gets the text without line breaks, whichever way
                // it is displayed.
                textView.setContentDescription(normalizedText);
                int width2 = amountContainer.getWidth();
                int startMargin = 0;
                int endMargin = 0;
                ViewGroup.LayoutParams layoutParams = amountContainer.getLayoutParams();
                // When the amount column has not been measured yet, its width falls back to the
                // width set in its layout params. Its start and end margins are only read from
                // MarginLayoutParams.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    if (width2 <= 0) {
                        width2 = marginLayoutParams.width;
                    }
                    startMargin = marginLayoutParams.getMarginStart();
                    endMargin = marginLayoutParams.getMarginEnd();
                }
                // A column without a measured or fixed positive width, such as one using
                // wrap_content or match_parent in its params, leaves the text unchanged.
                if (width2 <= 0) {
                    return;
                }
                // The available width is the row width minus the row's left and right padding, the
                // column width and the column's margins. For example, 1080 - 32 - 32 - 300 - 16 -
                // 16 = 684 pixels.
                int paddingLeft = width - row.getPaddingLeft();
                int paddingRight = paddingLeft - row.getPaddingRight();
                int widthWithoutStart = (paddingRight - width2) - startMargin;
                int availableWidth = widthWithoutStart - endMargin;
                // Measured with a copy of the view's paint, so the text is measured in its actual
                // font and size without changing the view's paint.
                float measureText = new TextPaint(textView.getPaint()).measureText(normalizedText);
                // The pattern matches only the whole string, in the form yyyy/MM/dd-yyyy/MM/dd
                // with zero-padded digits. Other text is never split.
                boolean isDateRange = normalizedText != null && normalizedText.matches("\\d{4}/\\d{2}/\\d{2}-\\d{4}/\\d{2}/\\d{2}");
                float maxWidth = availableWidth;
                // A date range that does not fit is broken onto two lines after the dash
                String decoratedText = "";
                // The split happens only when the measured width exceeds the available width. Text
                // whose width exactly equals the available width stays on one line.
                if (normalizedText != null && isDateRange && !(measureText <= maxWidth)) {
                    int indexOf = normalizedText.indexOf(45);
                    // indexOf(45) finds the '-' character. The guard keeps a dash at the end from
                    // producing an empty second line, although the pattern above always puts the
                    // dash in the middle.
                    if (indexOf >= 0 && indexOf != normalizedText.length() - 1) {
                        decoratedText = normalizedText.substring(0, indexOf + 1) + "\n" + normalizedText.substring(indexOf + 1);
                    } else {
                        decoratedText = normalizedText;
                    }
                } else if (normalizedText != null) {
                    decoratedText = normalizedText;
                }
                // setText is skipped when the result matches the current text, so an unchanged
                // label is not set again on each pass.
                if (decoratedText.equals(originalText)) return;
                textView.setText(decoratedText);
                return;
            // Checks whether a bill captured by the floating view duplicates one already stored. A
            // match posts a BillFloatTask code, and every path then posts DispatchTask 12 with the
            // same bill and user.
            default:
                EltaRioFloatView eltaRioFloatView = (EltaRioFloatView) firstArg;
                BillInfo billInfo2 = (BillInfo) secondArg;
                UserDetailsVo userDetailsVo3 = (UserDetailsVo) thirdArg;
                Handler handler4 = eltaRioFloatView.handler;
                // The first check is by the bill's md5. When it finds a match, code 1 is posted
                // and the amount-window query below is skipped.
                if (eltaRioFloatView.assetsAccountPicker.findBillByEltaRioMd5(billInfo2.getEltaRioMD5()) != null) {
                    handler4.post(new BillFloatTask(eltaRioFloatView, 1));
                } else {
                    // Look for a bill with the same amounts created shortly before or after this one
                    long startTime = billInfo2.getCreateBy() - 30000;
                    long endTime = billInfo2.getCreateBy() + 60000;
                    String category = billInfo2.getCategory();
                    BigDecimal consume = billInfo2.getConsume();
                    BigDecimal income = billInfo2.getIncome();
                    BigDecimal handlingFee = billInfo2.getHandlingFee();
                    // The query below runs straight on the Room database held by the DAO
                    // implementation. The cast requires the DAO returned by billInfoDao() to be a
                    // BillInfoDaoImpl.
                    RoomDatabaseManager roomMgr = RoomDatabaseManager.Singleton.INSTANCE.getInstance();
                    BillAccountLedger billAccountLedger = roomMgr.billInfoDao();
                    // BigDecimal.toString is called on each amount, so a null consume, income or
                    // handling fee throws NullPointerException before the query is built.
                    String consumeText = consume.toString();
                    String incomeText = income.toString();
                    String handlingFeeText = handlingFee.toString();
                    RoomDatabase roomDatabase = ((BillInfoDaoImpl) billAccountLedger).database;
                    // The query keeps only the earliest row in the window with the same category
                    // and all three amounts, because of the ASC order and limit 1.
                    String querySql = "select * from bill_info where " +
                            " category=? and consume=? and income=? and handling_fee=? and " +
                            "create_by>=? and create_by<=? order by create_by ASC limit 1";
                    // The query is acquired from Room's pool with room for 6 bound arguments. It
                    // must be released after use, which the finally block does.
                    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(querySql, 6);
                    // The placeholders are 1-based and follow the SQL order: category, consume,
                    // income and handling fee, then the start and end of the window.
                    if (category == null) {
                        roomSQLiteQuery.bindNull(1);
                    } else {
                        roomSQLiteQuery.bindString(1, category);
                    }
                    if (consumeText == null) {
                        roomSQLiteQuery.bindNull(2);
                    } else {
                        roomSQLiteQuery.bindString(2, consumeText);
                    }
                    if (incomeText == null) {
                        roomSQLiteQuery.bindNull(3);
                    } else {
                        roomSQLiteQuery.bindString(3, incomeText);
                    }
                    if (handlingFeeText == null) {
                        roomSQLiteQuery.bindNull(4);
                    } else {
                        roomSQLiteQuery.bindString(4, handlingFeeText);
                    }
                    roomSQLiteQuery.bindLong(5, startTime);
                    roomSQLiteQuery.bindLong(6, endTime);
                    // Room's check must run before the query executes on this thread.
                    roomDatabase.assertNotSuspendingTransaction();
                    BillInfo matchedBill = null;
                    // The false argument means the cursor is not copied into memory first, and
                    // null means no cancellation signal.
                    Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                    try {
                        // Every column is resolved up front by name. A column missing from
                        // bill_info throws IllegalArgumentException here, before any row is read.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "bill_info_id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "account_book_id");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "consume");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "income");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "original_money");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "assets_account_id");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "assets_account_name");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "to_assets_account_id");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "to_assets_account_name");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "to_assets_account_money");
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "to_assets_currency_code");
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "to_assets_base_currency_rate");
                        int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "handling_fee");
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "reimbursement_money");
                        int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "refund_money");
                        int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "remark");
                        int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_bill_category_id");
                        int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_bill_category_name");
                        int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "bill_category_id");
                        int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                        int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                        int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "recycle_id");
                        int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "attach_path");
                        int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "create_by");
                        int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "same_date");
                        int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "monetary_unit_id");
                        int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "monetary_unit_icon");
                        int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "bill_from");
                        int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                        int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor, "forward_type");
                        int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor, "bill_type");
                        int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursor, "reimbursement_date");
                        int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursor, "refund_date");
                        int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursor, "auto_bill_md5");
                        int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(cursor, "bill_import_record_id");
                        int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                        int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(cursor, "no_include_budget_flag");
                        int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(cursor, "no_include_income_consume");
                        int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(cursor, "reimbursement_document_id");
                        int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(cursor, "debt_id");
                        int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(cursor, "reconciliation_flag");
                        int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(cursor, "original_currency_code");
                        int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(cursor, "base_currency_code");
                        int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(cursor, "base_currency_rate");
                        int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(cursor, "assets_account_money");
                        int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(cursor, "assets_account_currency_code");
                        int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(cursor, "assets_account_base_currency_rate");
                        int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(cursor, "shopping_list_id");
                        // An empty result leaves matchedBill null. Otherwise only the first row,
                        // the earliest in the window, is turned into a BillInfo.
                        if (cursor.moveToFirst()) {
                            BillInfo billInfo4 = new BillInfo();
                            billInfo4.setId(cursor.getLong(columnIndexOrThrow));
                            billInfo4.setParentId(cursor.getLong(columnIndexOrThrow2));
                            billInfo4.setUserId(cursor.getLong(columnIndexOrThrow3));
                            billInfo4.setAccountBookId(cursor.getLong(columnIndexOrThrow4));
                            // Money columns are read as doubles and converted with
                            // BigDecimal.valueOf, which uses the double's shortest decimal string.
                            // For example, 12.5 becomes 12.5 and not a long binary expansion.
                            billInfo4.setConsume(BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow5)));
                            billInfo4.setIncome(BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow6)));
                            billInfo4.setOriginalMoney(BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow7)));
                            billInfo4.setAssetsAccountId(cursor.getLong(columnIndexOrThrow8));
                            // Text columns are checked for SQL NULL so the field gets null.
                            // Numeric columns are read without a null check.
                            billInfo4.setAssetsAccountName(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                            billInfo4.setBalance(BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow10)));
                            billInfo4.setToAssetsAccountId(cursor.getLong(columnIndexOrThrow11));
                            billInfo4.setToAssetsAccountName(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                            billInfo4.setToAssetsAccountMoney(BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow13)));
                            billInfo4.setToAssetsCurrencyCode(cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14));
                            billInfo4.setToAssetsBaseCurrencyRate(BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow15)));
                            billInfo4.setHandlingFee(BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow16)));
                            billInfo4.setReimbursementMoney(BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow17)));
                            billInfo4.setRefundMoney(BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow18)));
                            billInfo4.setRemark(cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19));
                            billInfo4.setParentBillCategoryId(cursor.getLong(columnIndexOrThrow20));
                            billInfo4.setParentBillCategoryName(cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21));
                            billInfo4.setBillCategoryId(cursor.getLong(columnIndexOrThrow22));
                            billInfo4.setName(cursor.isNull(columnIndexOrThrow23) ? null : cursor.getString(columnIndexOrThrow23));
                            billInfo4.setIcon(cursor.isNull(columnIndexOrThrow24) ? null : cursor.getString(columnIndexOrThrow24));
                            billInfo4.setCategory(cursor.isNull(columnIndexOrThrow25) ? null : cursor.getString(columnIndexOrThrow25));
                            billInfo4.setRecycleId(cursor.getLong(columnIndexOrThrow26));
                            billInfo4.setAttachPath(cursor.isNull(columnIndexOrThrow27) ? null : cursor.getString(columnIndexOrThrow27));
                            billInfo4.setCreateBy(cursor.getLong(columnIndexOrThrow28));
                            billInfo4.setSameDate(cursor.getLong(columnIndexOrThrow29));
                            billInfo4.setMonetaryUnitId(cursor.getLong(columnIndexOrThrow30));
                            billInfo4.setMonetaryUnitIcon(cursor.isNull(columnIndexOrThrow31) ? null : cursor.getString(columnIndexOrThrow31));
                            billInfo4.setStatus(cursor.getInt(columnIndexOrThrow32));
                            billInfo4.setBillFrom(cursor.isNull(columnIndexOrThrow33) ? null : cursor.getString(columnIndexOrThrow33));
                            billInfo4.setAddress(cursor.isNull(columnIndexOrThrow34) ? null : cursor.getString(columnIndexOrThrow34));
                            billInfo4.setForwardType(cursor.getInt(columnIndexOrThrow35));
                            billInfo4.setBillType(cursor.getInt(columnIndexOrThrow36));
                            billInfo4.setReimbursementDate(cursor.getLong(columnIndexOrThrow37));
                            billInfo4.setRefundDate(cursor.getLong(columnIndexOrThrow38));
                            billInfo4.setEltaRioMD5(cursor.isNull(columnIndexOrThrow39) ? null : cursor.getString(columnIndexOrThrow39));
                            billInfo4.setBillImportRecordId(cursor.getLong(columnIndexOrThrow40));
                            billInfo4.setTags(cursor.isNull(columnIndexOrThrow41) ? null : cursor.getString(columnIndexOrThrow41));
                            billInfo4.setNoIncludeBudgetFlag(cursor.getInt(columnIndexOrThrow42));
                            billInfo4.setNoIncludeIncomeConsume(cursor.getInt(columnIndexOrThrow43));
                            billInfo4.setReimbursementDocumentId(cursor.getLong(columnIndexOrThrow44));
                            billInfo4.setDebtId(cursor.getLong(columnIndexOrThrow45));
                            billInfo4.setReconciliationFlag(cursor.getInt(columnIndexOrThrow46));
                            billInfo4.setOriginalCurrencyCode(cursor.isNull(columnIndexOrThrow47) ? null : cursor.getString(columnIndexOrThrow47));
                            billInfo4.setBaseCurrencyCode(cursor.isNull(columnIndexOrThrow48) ? null : cursor.getString(columnIndexOrThrow48));
                            billInfo4.setBaseCurrencyRate(BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow49)));
                            billInfo4.setAssetsAccountMoney(BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow50)));
                            billInfo4.setAssetsAccountCurrencyCode(cursor.isNull(columnIndexOrThrow51) ? null : cursor.getString(columnIndexOrThrow51));
                            billInfo4.setAssetsAccountBaseCurrencyRate(BigDecimal.valueOf(cursor.getDouble(columnIndexOrThrow52)));
                            billInfo4.setShoppingListId(cursor.getLong(columnIndexOrThrow53));
                            matchedBill = billInfo4;
                        }
                    } finally {
                        // The cursor is closed and the query is returned to the pool even when
                        // reading a row throws. The exception then still propagates.
                        cursor.close();
                        roomSQLiteQuery.release();
                    }
                    // Code 2 is posted only for a match in the amount window. With no match, only
                    // the DispatchTask below is posted.
                    if (matchedBill != null) {
                        handler4.post(new BillFloatTask(eltaRioFloatView, 2));
                    }
                }

                // This post is reached on every non-throwing path of the default case. Because it
                // uses the same handler, it runs after any BillFloatTask posted above.
                handler4.post(new DispatchTask(12, eltaRioFloatView, billInfo2, userDetailsVo3));
                return;
        }
    }

    /**
     * Shortcut for task 10; note the name goes to secondArg and the file to thirdArg, which is the
     * order case 10 reads them.
     */
    public e_2(DataBackupFragment fragment, File backupFile, String backupName) {
        // Both slots are assigned here, so run() finds the name in secondArg and the file in
        // thirdArg for id 10.
        this.taskId = 10;
        this.firstArg = fragment;
        this.thirdArg = backupFile;
        this.secondArg = backupName;
    }

    /**
     * Shortcut for task 12; the fragment argument is not stored, and firstArg, secondArg and
     * thirdArg get the result, button and dialog.
     */
    public e_2(PointsWeekFragment fragment, DelayedRecycler addResult, TextView addButton, AlertDialog dialog) {
        // The addResult, button and dialog slots match the casts in case 12. That case only reads
        // the fragment's static DEFAULT_INDEX, never an instance.
        this.taskId = 12;
        this.firstArg = addResult;
        this.secondArg = addButton;
        this.thirdArg = dialog;
    }
}
