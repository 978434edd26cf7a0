/*
 * Runs one of 29 numbered deferred jobs, chosen by an integer kind, and reads its inputs from two
 * untyped fields, target and payload, which the caller must fill with the types that branch casts
 * to. The jobs scale and copy an image for sharing and report the result to a Handler, set an
 * activity window's soft-input mode, write to Room inside transactions, group bills into per-day
 * collects for the calendar lists, insert a sub-category row into category grids, start budget
 * screen navigation and start bill imports or a backup restore. Kinds 0 to 28 each have a case,
 * and any other value, negative ones included, runs the default backup-restore branch. Several
 * branches hand follow-up work to a main-thread handler instead of finishing it inline.
 */
package app.handler;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;

import androidx.room.RoomDatabase;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.auto.service.BillCollectConsumer;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.CategoryMatchingRule;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.data.entity.vo.BillBatchEditVo;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.data.repository.db.RoomDatabaseManager_Impl;
import com.melnoro.account.ui.event.BillBatchEditEvent;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;
import com.melnoro.account.ui.page.ActionRunnable2;
import com.melnoro.account.ui.page.AssetsAccountHideListFragment;
import com.melnoro.account.ui.page.AssetsAccountHideListObserver;
import com.melnoro.account.ui.page.BillBatchEditFragment;
import com.melnoro.account.ui.page.BillCategoryCreateConsumer;
import com.melnoro.account.ui.page.BillCategoryMatchConsumer;
import com.melnoro.account.ui.page.BillCategorySelectFragment;
import com.melnoro.account.ui.page.BillCategorySelectObserver;
import com.melnoro.account.ui.page.BillExportListSelectFragment;
import com.melnoro.account.ui.page.BillInfoCategoryListFragment;
import com.melnoro.account.ui.page.BillInfoCalendarTabTask;
import com.melnoro.account.ui.page.BillInfoListWitchCalendarFragment;
import com.melnoro.account.ui.page.BillInfoListWitchCalendarObserver;
import com.melnoro.account.ui.page.BillInfoListWitchCalendarTabFragment;
import com.melnoro.account.ui.page.BillInfoMatchPredicate;
import com.melnoro.account.ui.page.BillInfoSortComparator;
import com.melnoro.account.ui.page.BillPageConsumer;
import com.melnoro.account.ui.page.BillPageConsumer2;
import com.melnoro.account.ui.page.BudgetAddFragmentArgs;
import com.melnoro.account.ui.page.BudgetCenterFragment;
import com.melnoro.account.ui.page.BudgetCenterObserver;
import com.melnoro.account.ui.page.BudgetMoneyEditFragmentArgs;
import com.melnoro.account.ui.page.CategoryBillVoSelectChangeObserver;
import com.melnoro.account.ui.page.CategoryBillVoSelectFragment;
import com.melnoro.account.ui.page.BillImportCallback;
import com.melnoro.account.ui.page.BillImportListObserver;
import com.melnoro.account.ui.page.BillInfoDetailsActions;
import com.melnoro.account.ui.page.CategoryObserver;
import com.melnoro.account.ui.page.DataBackupCallback;
import com.melnoro.account.ui.page.DataBackupFragment;
import com.melnoro.account.ui.page.EntityMapperFunction;
import com.melnoro.account.ui.page.MultiCaseFunction;
import com.melnoro.account.ui.page.FilterPredicate3;
import com.melnoro.account.ui.page.BillCollectComparator;
import com.melnoro.account.ui.state.AssetsAccountHideListViewModel;

import account.points.BillCategoryRepository;
import account.points.BillRoomQueries;
import account.points.UserQueries;

import app.accountbook.util.BillUtils;
import app.data.query.AccountBookDao;
import app.data.query.BillExportRequest;
import app.data.query.BudgetDao;
import app.data.query.ImageCompressUtil;

import app.core.AppUtils;
import helper.ListDataHelper;
import config.ShareFileUtil;
import logging.AmountTextWatcher;
import sdkconst.ShareConstants;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/** Runs one of several deferred tasks, selected by {@code kind}. */
public final class TaskRunnable implements Runnable {
  /**
   * Selects the switch branch in run. Kinds 0 to 28 have their own case, and every other value
   * falls to the default branch, which restores a backup.
   */
  public final int kind;
  /**
   * What the branch acts on: a Handler, an observer or callback wrapper that exposes a fragment, a
   * fragment, an export request, or, for kind 1, an Integer soft-input mode. A value of the wrong
   * type makes the branch's cast throw ClassCastException.
   */
  public final Object target;
  /**
   * The data the branch works on, such as a path, a VO, an entity, a list or a Boolean. Each
   * branch casts it to the type it expects.
   */
  public final Object payload;

  /**
   * General constructor. Its argument order is target, payload, kind, which differs from the two
   * constructors at the end of the class that set kind themselves.
   */
  public TaskRunnable(Object target, Object payload, int kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Copies both fields into locals once, then runs exactly one case and returns. No branch falls
   * through into the next.
   */
  @Override
  public final void run() {
    Object payload = this.payload;
    Object target = this.target;
    switch (kind) {
      case 0:
        {
          // Kind 0: payload is the source image path and target is the Handler that gets the
          // outcome. These two casts happen before the try, so a wrong type here throws to the
          // caller instead of producing a failure message.
          String path = (String) payload;
          Handler handler = (TaskHandler) target;
          try {
            // A null bitmap skips all of the work below and ends at the failure message after the
            // catch block.
            Bitmap bitmap = ImageCompressUtil.decodeBitmap(path);
            if (bitmap != null) {
              Context context = ShareFileUtil.context;
              File[] externalFilesDirs;
              File imageDir;
              // The preferred destination is the first entry of the external files dirs for
              // "Images". A null context, a null array or an empty array leaves imageDir null and
              // switches to the cache-dir path.
              if (context != null
                  && (externalFilesDirs = context.getExternalFilesDirs("Images")) != null
                  && externalFilesDirs.length > 0) {
                imageDir = externalFilesDirs[0];
              } else {
                imageDir = null;
              }
              String destDir;
              String cacheDirPath;
              // cacheDirPath stays null when the external dir is used. The copy step below checks
              // whether it is empty, and copies into app storage only in that case.
              if (imageDir != null) {
                String absolutePath = imageDir.getAbsolutePath();
                String separator = File.separator;
                destDir = absolutePath + separator + ShareConstants.tempDirName + separator;
                cacheDirPath = null;
              } else {
                Context cacheContext = ShareFileUtil.context;
                File cacheDir;
                if (cacheContext != null) {
                  cacheDir = cacheContext.getCacheDir();
                } else {
                  cacheDir = null;
                }
                // With neither an external dir nor a cache dir there is nowhere to write. This
                // early exit sets only arg1 to 102 on a message from obtainMessage(), so its what
                // is 0. The failure path at the end uses what 102 and arg1 3 instead.
                if (cacheDir == null) {
                  AmountTextWatcher.logMessage(
                      "openSDK_LOG.AsynScaleCompressImage",
                      "scaleCompressImage() getCacheDir = null,return error");
                  Message message = handler.obtainMessage();
                  message.arg1 = 102;
                  handler.sendMessage(message);
                  return;
                }
                cacheDirPath = cacheDir.getAbsolutePath();
                String separator = File.separator;
                destDir = cacheDirPath + separator + ShareConstants.tempDirName + separator;
                AmountTextWatcher.logMessage(
                    "openSDK_LOG.AsynScaleCompressImage",
                    "scaleCompressImage() use cache dir=" + destDir);
              }
              // The temp name comes from a hash of the source path, so the same source path gives
              // the same file name each time.
              String fileName = "share2qq_temp" + ShareFileUtil.pathHash(path) + ".jpg";
              // Compression happens only when isOutOfBound reports the image as too large.
              // Otherwise path stays the original file.
              if (!ImageCompressUtil.isOutOfBound(path)) {
                AmountTextWatcher.logMessage(
                    "openSDK_LOG.AsynScaleCompressImage",
                    "scaleCompressImage() not out of bound,not compress!");
              } else {
                AmountTextWatcher.logMessage(
                    "openSDK_LOG.AsynScaleCompressImage",
                    "scaleCompressImage() out of bound,compress!");
                String compressedPath = ImageCompressUtil.compressToFile(bitmap, destDir, fileName);
                // An empty or null result from compressToFile keeps the original path, so a failed
                // compression still goes on with the uncompressed file.
                if (!TextUtils.isEmpty(compressedPath)) {
                  path = compressedPath;
                }
              }
              // Checks whether the current path, which may be the compressed file, already lies in
              // app-specific storage.
              boolean isAppSpecificDir = ShareFileUtil.isAppSpecificDir(path);
              AmountTextWatcher.logMessage(
                  "openSDK_LOG.AsynScaleCompressImage",
                  "scaleCompressImage() check file isAppSpecificDir=" + isAppSpecificDir);
              ArrayList<String> list = new ArrayList<>(2);
              String appSpecificPath;
              // There are three outcomes. If the file is already app-specific, it is reused. If
              // the external dir was chosen, so cacheDirPath is empty, the file is copied to
              // destDir plus fileName, and a failed copy gives null. If the cache dir was chosen,
              // nothing is copied and the second path is null.
              if (isAppSpecificDir) {
                appSpecificPath = path;
              } else if (TextUtils.isEmpty(cacheDirPath)) {
                appSpecificPath = destDir + fileName;
                boolean copied = ShareFileUtil.copyFile(path, appSpecificPath);
                AmountTextWatcher.logMessage(
                    "openSDK_LOG.Util", "copyFileByCheckPermission() copy success:" + copied);
                AmountTextWatcher.logMessage(
                    "openSDK_LOG.AsynScaleCompressImage",
                    "scaleCompressImage() sd permission not denied. copy to app sepcific:"
                        + appSpecificPath
                        + ",isSuccess="
                        + copied);
                if (!copied) {
                  appSpecificPath = null;
                }
              } else {
                appSpecificPath = null;
              }
              // The result list always holds two entries. Index 0 is the possibly compressed path
              // and index 1 is the app-specific copy or null. Because both add calls always run,
              // the size check below always passes.
              list.add(path);
              list.add(appSpecificPath);
              // Success needs at least one of the two paths to be non-null. When both are null,
              // the code falls through to the failure message.
              if (list.size() >= 2 && (list.get(0) != null || list.get(1) != null)) {
                AmountTextWatcher.logMessage(
                    "openSDK_LOG.AsynScaleCompressImage",
                    "scaleCompressImage() return success ! destFilePath=["
                        + list.get(0)
                        + ","
                        + list.get(1)
                        + "]");
                // Success is reported as what 101, with the two-element list in obj, so the
                // receiving handler must read it back as a list of two strings.
                Message message = handler.obtainMessage(101);
                message.obj = list;
                handler.sendMessage(message);
                return;
              }
            }
          } catch (Exception e) {
            AmountTextWatcher.logError(
                "openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage runnable exception e:", e);
          }
          // This failure is reached after a null bitmap, after both paths come out null, or after
          // an exception. It sends what 102 with arg1 3.
          AmountTextWatcher.logError("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() return failed!", null);
          Message message = handler.obtainMessage(102);
          message.arg1 = 3;
          handler.sendMessage(message);
          return;
        }
      case 1:
        // Kind 1: payload is the Activity and target is the soft-input mode flags. Every exception
        // is swallowed, including one from a wrong argument type, so this kind never throws.
        try {
          Window window = ((Activity) payload).getWindow();
          if (window != null) {
            window.setSoftInputMode((Integer) target);
          }
        } catch (Exception ignored) {
        }
        return;
      case 2:
        {
          // Kind 2: copies an account book inside one Room transaction. endTransaction in finally
          // rolls back unless setTransactionSuccessful was reached. A failure inside
          // copyAccountBook therefore leaves none of its writes, and the exception still
          // propagates.
          AccountBookVo accountBookVo = (AccountBookVo) payload;
          AccountBookDao accountBookDao =
              RoomDatabaseManager.Singleton.INSTANCE.getInstance().getAccountBookDao();
          RoomDatabase database = (RoomDatabaseManager_Impl) accountBookDao.database;
          database.beginTransaction();
          try {
            AccountBookDao.copyAccountBook(accountBookDao, accountBookVo);
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
          return;
        }
      case 3:
        {
          // Kind 3: payload is a Boolean passed straight to updateAssetsAccount. Nothing happens
          // unless both the view model's current account and the shared user details are present.
          AssetsAccountHideListFragment assetsAccountHideListFragment =
              ((AssetsAccountHideListObserver) target).fragment;
          if (assetsAccountHideListFragment.viewModel.currentAccount != null
              && assetsAccountHideListFragment
                      .sharedViewModel
                      .getUserDetailsLiveData()
                      .getValue()
                  != null) {
            // The null checks above are repeated reads of the same LiveData. The value read for
            // isDefaultAccount is assumed to be the same one that was checked.
            AssetsAccountHideListViewModel assetsAccountHideListViewModel =
                assetsAccountHideListFragment.viewModel;
            AssetsAccount assetsAccount = assetsAccountHideListViewModel.currentAccount;
            boolean booleanValue = ((Boolean) payload).booleanValue();
            // Tells the delete whether the deleted account is the user's current default
            // account.
            boolean isDefaultAccount =
                assetsAccountHideListFragment
                        .sharedViewModel
                        .getUserDetailsLiveData()
                        .getValue()
                        .getUser()
                        .getAssetsAccountId()
                    == assetsAccountHideListFragment.viewModel.currentAccount.getId();
            // The update gets the account, the Boolean from payload and the default-account test,
            // which compares the user's assets account id with the current account id.
            BillRoomQueries.updateAssetsAccount(assetsAccount, booleanValue, isDefaultAccount);
          }
          return;
        }
      case 4:
        {
          // Kind 4: the user is written first, then an ActionRunnable2 of kind 7 is posted to the
          // main handler. The follow-up therefore runs on the main thread, and only after
          // updateUser has returned.
          User user = (User) payload;
          UserQueries.updateUser(user);
          BaseDialogFragment.MAIN_HANDLER.post(new ActionRunnable2(this, 7));
          return;
        }
      case 5:
        {
          // Kind 5: applies a batch edit to the bills carried by the event. When the edit moves
          // them to another account book, their categories are remapped first.
          BillBatchEditEvent event = (BillBatchEditEvent) payload;
          BillBatchEditVo billBatchEditVo = event.billBatchEditVo;
          BillBatchEditFragment fragment = (BillBatchEditFragment) target;
          // Moving bills to another account book: map their categories onto that book first
          if (fragment.viewModel.batchEditVo.getValue() != null
              && !ObjectUtils.isEmpty(event.billInfoList)
              && fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null
              && fragment
                      .sharedViewModel
                      .getUserDetailsLiveData()
                      .getValue()
                      .getCurrentAccountBookVo()
                      .getAccountBook()
                      .getId()
                  != fragment.viewModel.batchEditVo.getValue().getAccountBook().getId()) {
            // This block runs only when the edit's target book differs from the user's current
            // book and the event has at least one bill.
            AccountBook accountBook = fragment.viewModel.batchEditVo.getValue().getAccountBook();
            List<BillInfo> billInfoList = event.billInfoList;
            if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
              // Keeps one bill for each group that BillInfoMatchPredicate of kind 3 treats as
              // equal, so the category consumers below run once per group. Each bill is checked
              // against every kept bill, which makes the cost quadratic in the list size.
              ArrayList<BillInfo> distinctBills = new ArrayList<>();
              for (BillInfo billInfo : billInfoList) {
                if (distinctBills.stream().noneMatch(new BillInfoMatchPredicate(billInfo, 3))) {
                  distinctBills.add(billInfo);
                }
              }
              // Both lists are emptied before the consumers below run with this fragment, so
              // nothing from an earlier batch edit remains in them.
              fragment.categoryList.clear();
              fragment.childCategoryList.clear();
              // Categories of the user's current account book, which is the book the bills are
              // moving out of.
              List<BillCategory> billCategoryList =
                  fragment
                      .sharedViewModel
                      .getUserDetailsLiveData()
                      .getValue()
                      .getCurrentAccountBookVo()
                      .getBillCategoryList();
              long accountBookId = accountBook.getId();
              // Categories of the destination book. FilterPredicate3 kinds 4 and 5 split them into
              // a parent list and a child list.
              ArrayList<BillCategory> accountBookCategories =
                  BillCategoryRepository.getAllByAccountBookId(accountBookId);
              List<BillCategory> parentCategories =
                  accountBookCategories.stream()
                      .filter(new FilterPredicate3(4))
                      .collect(Collectors.toList());
              List<BillCategory> childCategories =
                  accountBookCategories.stream()
                      .filter(new FilterPredicate3(5))
                      .collect(Collectors.toList());
              // Links each child to the parent whose id equals its parentId, and only when no
              // parent object is set yet. If two parents share an id, the first one found wins,
              // because the child's parent is non-null after that. The loop costs children times
              // parents.
              for (BillCategory childCategory : childCategories) {
                for (BillCategory parentCategory : parentCategories) {
                  if (childCategory.getParentId() == parentCategory.getId()
                      && childCategory.getParentBillCategory() == null) {
                    childCategory.setParentBillCategory(parentCategory);
                  }
                }
              }
              // First pass: BillCategoryMatchConsumer runs over every distinct bill, using the
              // source categories and the destination parents.
              distinctBills.stream()
                  .forEach(
                      new BillCategoryMatchConsumer(
                          fragment, billCategoryList, accountBook, parentCategories));
              // Second pass: only bills that pass FilterPredicate3 kind 6 go to the create
              // consumer. This stream starts after the first forEach has finished, so the filter
              // sees any change the match pass made to a bill.
              distinctBills.stream()
                  .filter(new FilterPredicate3(6))
                  .forEach(
                      new BillCategoryCreateConsumer(
                          fragment,
                          accountBookCategories,
                          billCategoryList,
                          accountBook,
                          childCategories));
            }
          }
          // BillPageConsumer2 is applied to every bill in the event, not just the distinct ones,
          // through peek. peek runs only because collect is a terminal operation, so removing
          // collect would also skip the edit.
          List<BillInfo> updatedBills =
              (List<BillInfo>) event.billInfoList.stream()
                  .peek(new BillPageConsumer2(this, billBatchEditVo, 1))
                  .collect(Collectors.toList());
          // The whole edited list is written in one call.
          BillRoomQueries.updateBillInfoList(updatedBills);
          // After the write, a DispatchRunnable of kind 20 carrying the event is posted to the
          // main handler with a 100 ms delay.
          BaseFragment.MAIN_HANDLER.postDelayed(
              new DispatchRunnable(this, event, 20), 100L);
          return;
        }
      case 6:
        {
          // Kind 6: expands a first-level category in the selection grid by filling the shared
          // second-row item with its children.
          BillCategorySelectFragment fragment = ((BillCategorySelectObserver) target).fragment;
          BillInfoCategoryMultiData billInfoCategoryMultiData = (BillInfoCategoryMultiData) payload;
          // Replaces the second row's contents with the clicked item's children, each mapped by
          // MultiCaseFunction kind 2.
          fragment.billCategorySelectViewModel.secondCategoryData.reloadData(
              ListDataHelper.wrap(
                  (List)
                      billInfoCategoryMultiData.billCategories.stream()
                          .map(new MultiCaseFunction(2))
                          .collect(Collectors.toList())));
          // The first child is marked selected and stored as lastItem. An empty child list leaves
          // both unchanged.
          if (ObjectUtils.isNotEmpty(billInfoCategoryMultiData.billCategories)) {
            billInfoCategoryMultiData.billCategories.get(0).setSelect(true);
            fragment.billCategorySelectViewModel.secondCategoryData.lastItem.setValue(
                billInfoCategoryMultiData.billCategories.get(0));
          }
          // Worked example with five per row: a click at index 7 gives (7/5+1)*5 = 10. If items
          // has only 8 entries, min gives 8, so the row is appended. A click at index 4 gives 5.
          // An index of -1 means the clicked item is not in the list, and nothing is inserted.
          int indexOf = fragment.billCategorySelectViewModel.items.indexOf(billInfoCategoryMultiData);
          if (indexOf != -1) {
            // Insert the sub-category row after the end of the clicked row of five
            fragment.billCategorySelectViewModel.items.add(
                Math.min(
                    fragment.billCategorySelectViewModel.items.size(), (((indexOf / 5) + 1) * 5)),
                fragment.billCategorySelectViewModel.secondCategoryData);
          }
          return;
        }
      case 7:
        {
          // Kind 7: on export failure, dismisses the progress, shows a toast with the reason from
          // payload appended, and deletes the file held in exportRequest.value. The result of
          // delete is not checked.
          BillExportRequest exportRequest = (BillExportRequest) target;
          ((BillExportListSelectFragment) exportRequest.target).dismissProgress();
          ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_export_failed_reason_21e7853)
                  + (String) payload);
          ((File) exportRequest.value).delete();
          return;
        }
      case 8:
        {
          // Kinds 8 to 16 share one pattern: payload is a file path, and the matching import
          // method of the fragment behind the BillImportCallback receives it as a File. Here the
          // WR-format import is called with true as its second argument.
          File file = new File((String) payload);
          ((BillImportCallback) target).fragment.importWrBills(file, true);
          return;
        }
      case 9:
        {
          // Same pattern, calling importTakeNotesBills.
          File file = new File((String) payload);
          ((BillImportCallback) target).fragment.importTakeNotesBills(file, true);
          return;
        }
      case 10:
        {
          // Same pattern, calling importCsvFile, which takes no flag.
          File file = new File((String) payload);
          ((BillImportCallback) target).fragment.importCsvFile(file);
          return;
        }
      case 11:
        {
          // Same pattern, calling importExcelFile.
          File file = new File((String) payload);
          ((BillImportCallback) target).fragment.importExcelFile(file);
          return;
        }
      case 12:
        {
          // Same call as kind 10.
          File file = new File((String) payload);
          ((BillImportCallback) target).fragment.importCsvFile(file);
          return;
        }
      case 13:
        {
          // Same pattern, calling importZipFile.
          File file = new File((String) payload);
          ((BillImportCallback) target).fragment.importZipFile(file);
          return;
        }
      case 14:
        {
          // Same pattern, calling importXlsBills with true.
          File file = new File((String) payload);
          ((BillImportCallback) target).fragment.importXlsBills(file, true);
          return;
        }
      case 15:
        {
          // Same pattern, calling parseCsvBills with true.
          File file = new File((String) payload);
          ((BillImportCallback) target).fragment.parseCsvBills(file, true);
          return;
        }
      case 16:
        {
          // Same pattern, calling importCsvWithCategories with true.
          File file = new File((String) payload);
          ((BillImportCallback) target).fragment.importCsvWithCategories(file, true);
          return;
        }
      case 17:
        {
          // Kind 17: negative positions such as -1 are ignored. Zero and above are logged and set
          // as the view model's scroll position.
          Integer position = (Integer) payload;
          if (position.intValue() > -1) {
            LogUtils.log(4, "lgd", "\u6eda\u52a8\u5230" + position);
            ((BillImportListObserver) target).fragment.viewModel.scrollPosition.setValue(position);
          }
          return;
        }
      case 18:
        {
          // Kind 18: works the same way as kind 6, but uses this fragment's view model and maps
          // the children with MultiCaseFunction kind 17.
          BillInfoCategoryListFragment fragment = ((CategoryObserver) target).fragment;
          BillInfoCategoryMultiData billInfoCategoryMultiData = (BillInfoCategoryMultiData) payload;
          fragment.viewModel.selectedSecondCategory.reloadData(
              ListDataHelper.wrap(
                  (List)
                      billInfoCategoryMultiData.billCategories.stream()
                          .map(new MultiCaseFunction(17))
                          .collect(Collectors.toList())));
          if (ObjectUtils.isNotEmpty(billInfoCategoryMultiData.billCategories)) {
            billInfoCategoryMultiData.billCategories.get(0).setSelect(true);
            fragment.viewModel.selectedSecondCategory.lastItem.setValue(
                billInfoCategoryMultiData.billCategories.get(0));
          }
          int indexOf = fragment.viewModel.items.indexOf(billInfoCategoryMultiData);
          if (indexOf != -1) {
            // Insert the sub-category row after the end of the clicked row of five
            fragment.viewModel.items.add(
                Math.min(fragment.viewModel.items.size(), (((indexOf / 5) + 1) * 5)),
                fragment.viewModel.selectedSecondCategory);
          }
          return;
        }
      case 19:
        {
          // Kind 19: deleteBillCategory returns a count. Any value above zero shows the deleted
          // toast, and zero or less shows the failure toast.
          BillCategory billCategory = (BillCategory) payload;
          if (BillCategoryRepository.deleteBillCategory(billCategory) > 0) {
            ToastUtils.showLong(R.string.ui_category_deleted_9abaa45);
          } else {
            ToastUtils.showLong(R.string.ui_failed_to_delete_category_02f8091);
          }
          return;
        }
      case 20:
        {
          // Kind 20: stores the bill's position in the shared view model before notifying, so
          // listeners read the new position.
          BillInfoDetailsActions actions = (BillInfoDetailsActions) target;
          actions.fragment.sharedViewModel.billInfoPosition.setValue(
              ((BillInfo) payload).getPosition());
          BillUtils.notifyBillInfoEvent(actions.fragment.sharedViewModel);
          return;
        }
      case 21:
        {
          // Kind 21: turns the loaded bills into one BillCollect per day key, then publishes them
          // and reloads the calendar list.
          BillInfoListWitchCalendarFragment fragment =
              ((BillInfoListWitchCalendarObserver) target).fragment;
          List<BillInfo> billInfoList = (List<BillInfo>) payload;
          // BillPageConsumer kind 7 runs on each bill through peek before grouping, and the bills
          // are collected into a new list.
          List<BillInfo> billInfoList2 =
              (List<BillInfo>) billInfoList.stream()
                  .peek(new BillPageConsumer(fragment, 7))
                  .collect(Collectors.toList());
          ArrayList arrayList = new ArrayList();
          // A null or empty list publishes an empty list, and the view model is still marked
          // loaded with a fresh refresh time.
          if (billInfoList2 != null && !billInfoList2.isEmpty()) {
            // Group the bills into one collect per day key and sum their amounts
            HashMap<String, BillCollect> hashMap = new HashMap<>();
            // A null sort preference counts as false.
            boolean sortDescending =
                fragment.sharedViewModel.sortDescending.getValue() != null
                    && fragment.sharedViewModel.sortDescending.getValue();
            for (BillInfo billInfo : billInfoList2) {
              // Bills that share a key go into one collect. The first bill for a key supplies the
              // book, day, user, date and base currency.
              String key = billInfo.getKey();
              BillCollect billCollect = hashMap.get(key);
              if (billCollect == null) {
                billCollect = new BillCollect();
                billCollect.setAccountBookId(billInfo.getAccountBookId());
                billCollect.setKey(key);
                billCollect.setBillDay(billInfo.getBillDay());
                billCollect.setUserId(billInfo.getUserId());
                billCollect.setSameDate(billInfo.getBillDayMs());
                BigDecimal bigDecimal = BigDecimal.ZERO;
                billCollect.setConsume(bigDecimal);
                billCollect.setIncome(bigDecimal);
                billCollect.setBaseCurrencyCode(billInfo.getBaseCurrencyCode());
                billCollect.setBillInfoList(new ArrayList<>());
                hashMap.put(key, billCollect);
              }
              billCollect.getBillInfoList().add(billInfo);
              String category = billInfo.getCategory();
              // Only bills whose category equals one of these three fixed strings count toward the
              // totals. Bills with any other category are still added to the day's list but are
              // not counted.
              if ("\u652f\u51fa".equals(category)
                  || "\u6536\u5165".equals(category)
                  || "\u8f6c\u8d26".equals(category)) {
                billCollect.setSum(billCollect.getSum() + 1);
                // A bill with the exclusion flag set to 1 still counts in sum but adds nothing to
                // income or consume. Every other counted bill adds to both, each amount rounded to
                // 2 places HALF_UP before adding. For example, a converted amount of 10.005 adds
                // 10.01.
                if (billInfo.getNoIncludeIncomeConsume() != 1) {
                  billCollect.setIncomeSum(billCollect.getIncomeSum() + 1);
                  BigDecimal income = billCollect.getIncome();
                  BigDecimal computeBaseCurrency =
                      billInfo.computeBaseCurrency(billInfo.getIncome());
                  RoundingMode roundingMode = RoundingMode.HALF_UP;
                  billCollect.setIncome(computeBaseCurrency.setScale(2, roundingMode).add(income));
                  billCollect.setConsumeSum(billCollect.getConsumeSum() + 1);
                  BigDecimal consume = billCollect.getConsume();
                  BigDecimal computeBaseCurrency2 =
                      billInfo.computeBaseCurrency(billInfo.getConsume());
                  RoundingMode roundingMode2 = RoundingMode.HALF_UP;
                  billCollect.setConsume(
                      computeBaseCurrency2.setScale(2, roundingMode2).add(consume));
                }
                // The budget-excluded total needs the budget flag set to 1 and the income/consume
                // flag set to 0. Unlike income and consume, this total is rounded after adding,
                // not per bill.
                if (billInfo.getNoIncludeBudgetFlag() == 1
                    && billInfo.getNoIncludeIncomeConsume() == 0) {
                  BigDecimal noIncludeBudgetAmount = billCollect.getNoIncludeBudgetAmount();
                  BigDecimal computeBaseCurrency3 =
                      billInfo.computeBaseCurrency(billInfo.getConsume());
                  RoundingMode roundingMode3 = RoundingMode.HALF_UP;
                  billCollect.setNoIncludeBudgetAmount(
                      noIncludeBudgetAmount.add(computeBaseCurrency3).setScale(2, roundingMode3));
                }
              }
            }
            // Each day's bills are sorted only when there is more than one. The direction comes
            // from sortDescending.
            for (BillCollect billCollect2 : hashMap.values()) {
              List<BillInfo> billInfoList3 = billCollect2.getBillInfoList();
              if (billInfoList3.size() > 1) {
                billInfoList3.sort(new BillInfoSortComparator(sortDescending, 2));
              }
            }
            // The day collects themselves are then put in order by BillCollectComparator kind 9.
            arrayList = new ArrayList(hashMap.values());
            arrayList.sort(new BillCollectComparator(9));
          }
          // The list is published first. The map built by BillCollectConsumer is then merged with
          // putAll, so keys from earlier loads that are missing from this list stay in collectMap.
          fragment.viewModel.collectLiveData.setValue(arrayList);
          HashMap hashMap2 = new HashMap();
          arrayList.stream().forEach(new BillCollectConsumer(fragment, hashMap2, 3));
          fragment.viewModel.collectMap.putAll(hashMap2);
          // Marked loaded and stamped with the current time only after the data has been
          // published.
          fragment.viewModel.loadedFlag.set(Boolean.TRUE);
          fragment.viewModel.lastRefreshTime.set(Long.valueOf(System.currentTimeMillis()));
          fragment.reloadBillList(arrayList, fragment.viewModel.currentDate);
          return;
        }
      case 22:
        {
          // Kind 22: the same grouping as kind 21, for the tab fragment. It uses consumer kind 8,
          // sort comparator kind 3, collect comparator kind 10, map consumer kind 4, and
          // reloadBills.
          BillInfoListWitchCalendarTabFragment billInfoListWitchCalendarTabFragment =
              ((BillInfoCalendarTabTask) target).fragment;
          List<BillInfo> billInfoList4 = (List<BillInfo>) payload;
          List<BillInfo> billInfoList5 =
              (List<BillInfo>) billInfoList4.stream()
                  .peek(new BillPageConsumer(billInfoListWitchCalendarTabFragment, 8))
                  .collect(Collectors.toList());
          ArrayList arrayList2 = new ArrayList();
          if (billInfoList5 != null && !billInfoList5.isEmpty()) {
            // Group the bills into one collect per day key and sum their amounts
            HashMap<String, BillCollect> hashMap3 = new HashMap<>();
            // As in kind 21, a null preference sorts as false.
            boolean sortDescending =
                billInfoListWitchCalendarTabFragment.sharedViewModel.sortDescending.getValue()
                        != null
                    && billInfoListWitchCalendarTabFragment.sharedViewModel.sortDescending
                        .getValue();
            for (BillInfo billInfo2 : billInfoList5) {
              String key2 = billInfo2.getKey();
              BillCollect billCollect3 = hashMap3.get(key2);
              if (billCollect3 == null) {
                billCollect3 = new BillCollect();
                billCollect3.setAccountBookId(billInfo2.getAccountBookId());
                billCollect3.setKey(key2);
                billCollect3.setBillDay(billInfo2.getBillDay());
                billCollect3.setUserId(billInfo2.getUserId());
                billCollect3.setSameDate(billInfo2.getBillDayMs());
                BigDecimal bigDecimal2 = BigDecimal.ZERO;
                billCollect3.setConsume(bigDecimal2);
                billCollect3.setIncome(bigDecimal2);
                billCollect3.setBaseCurrencyCode(billInfo2.getBaseCurrencyCode());
                billCollect3.setBillInfoList(new ArrayList<>());
                hashMap3.put(key2, billCollect3);
              }
              billCollect3.getBillInfoList().add(billInfo2);
              String category2 = billInfo2.getCategory();
              // The same three category strings decide which bills count, and the same rounding
              // rules apply as in kind 21.
              if ("\u652f\u51fa".equals(category2)
                  || "\u6536\u5165".equals(category2)
                  || "\u8f6c\u8d26".equals(category2)) {
                billCollect3.setSum(billCollect3.getSum() + 1);
                if (billInfo2.getNoIncludeIncomeConsume() != 1) {
                  billCollect3.setIncomeSum(billCollect3.getIncomeSum() + 1);
                  BigDecimal income2 = billCollect3.getIncome();
                  BigDecimal computeBaseCurrency4 =
                      billInfo2.computeBaseCurrency(billInfo2.getIncome());
                  RoundingMode roundingMode4 = RoundingMode.HALF_UP;
                  billCollect3.setIncome(
                      computeBaseCurrency4.setScale(2, roundingMode4).add(income2));
                  billCollect3.setConsumeSum(billCollect3.getConsumeSum() + 1);
                  BigDecimal consume2 = billCollect3.getConsume();
                  BigDecimal computeBaseCurrency5 =
                      billInfo2.computeBaseCurrency(billInfo2.getConsume());
                  RoundingMode roundingMode5 = RoundingMode.HALF_UP;
                  billCollect3.setConsume(
                      computeBaseCurrency5.setScale(2, roundingMode5).add(consume2));
                }
                if (billInfo2.getNoIncludeBudgetFlag() == 1
                    && billInfo2.getNoIncludeIncomeConsume() == 0) {
                  BigDecimal noIncludeBudgetAmount2 = billCollect3.getNoIncludeBudgetAmount();
                  BigDecimal computeBaseCurrency6 =
                      billInfo2.computeBaseCurrency(billInfo2.getConsume());
                  RoundingMode roundingMode6 = RoundingMode.HALF_UP;
                  billCollect3.setNoIncludeBudgetAmount(
                      noIncludeBudgetAmount2.add(computeBaseCurrency6).setScale(2, roundingMode6));
                }
              }
            }
            for (BillCollect billCollect4 : hashMap3.values()) {
              List<BillInfo> billInfoList6 = billCollect4.getBillInfoList();
              if (billInfoList6.size() > 1) {
                billInfoList6.sort(new BillInfoSortComparator(sortDescending, 3));
              }
            }
            // Collect order here comes from BillCollectComparator kind 10.
            arrayList2 = new ArrayList(hashMap3.values());
            arrayList2.sort(new BillCollectComparator(10));
          }
          billInfoListWitchCalendarTabFragment.viewModel.collectLiveData.setValue(arrayList2);
          HashMap hashMap4 = new HashMap();
          arrayList2.stream()
              .forEach(new BillCollectConsumer(billInfoListWitchCalendarTabFragment, hashMap4, 4));
          // putAll merges here too, so earlier keys that are not in this list remain.
          billInfoListWitchCalendarTabFragment.viewModel.collectMap.putAll(hashMap4);
          billInfoListWitchCalendarTabFragment.viewModel.loadedFlag.set(Boolean.TRUE);
          billInfoListWitchCalendarTabFragment.viewModel.lastRefreshTime.set(
              Long.valueOf(System.currentTimeMillis()));
          billInfoListWitchCalendarTabFragment.reloadBills(
              arrayList2, billInfoListWitchCalendarTabFragment.viewModel.currentDate);
          return;
        }
      case 23:
        {
          HashMap hashMap6 = new HashMap();
          // Kind 23: opens the budget-add screen for an existing budget, passing the VO under
          // "budgetVo".
          hashMap6.put("budgetVo", (BudgetVo) payload);
          Bundle bundle = new BudgetAddFragmentArgs(hashMap6).toBundle();
          BudgetCenterFragment fragment = ((BudgetCenterObserver) target).fragment;
          fragment.navigate(
              R.id.action_budgetCenterFragment_to_budgetAddFragment,
              fragment.getPageName(),
              bundle);
          return;
        }
      case 24:
        {
          // Kind 24: opens budget-add for a new budget, passing the current date from the view
          // model and the selected categories from payload.
          HashMap hashMap5 = new HashMap();
          BudgetCenterFragment fragment = ((BudgetCenterObserver) target).fragment;
          hashMap5.put("currentDate", fragment.budgetCenterViewModel.dateLiveData.getValue());
          hashMap5.put("selectBillCategoryVoList", (ArrayList) payload);
          Bundle bundle = new BudgetAddFragmentArgs(hashMap5).toBundle();
          fragment.navigate(
              R.id.action_budgetCenterFragment_to_budgetAddFragment,
              fragment.getPageName(),
              bundle);
          return;
        }
      case 25:
        // Kind 25: acts only when the VO's target equals "BudgetCenterFragment". getTarget must
        // return a value, because equals is called on its result.
        if (((CategoryBillSelectVo) payload).getTarget().equals("BudgetCenterFragment")) {
          // The args map holds only "target" set to "category_add". Only that key is copied into
          // the bundle, and only if it is present.
          HashMap targetArguments = androidx.documentfile.provider.a_2.mapOfOne("target", "category_add");
          BudgetMoneyEditFragmentArgs args = new BudgetMoneyEditFragmentArgs(targetArguments);
          Bundle bundle = new Bundle();
          HashMap arguments = args.arguments;
          if (arguments.containsKey("target")) {
            bundle.putString("target", (String) arguments.get("target"));
          }
          BudgetCenterFragment fragment = ((BudgetCenterObserver) target).fragment;
          fragment.navigate(
              R.id.action_budgetCenterFragment_to_budgetMoneyEditFragment,
              fragment.getPageName(),
              bundle);
        }
        return;
      case 26:
        {
          // Kind 26: only the id is copied from the VO into the new Budget before the delete. The
          // delete runs in a transaction that rolls back unless setTransactionSuccessful is
          // reached, as in kind 2.
          Budget budget = new Budget();
          budget.setId(((BudgetVo) payload).getId());
          BudgetDao budgetDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().getBudgetDao();
          RoomDatabase database = budgetDao.database;
          database.beginTransaction();
          try {
            budgetDao.deleteBudget(budget);
            database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
          return;
        }
      case 27:
        {
          // Kind 27: works like kind 6, using EntityMapperFunction kind 4, but does not preselect
          // the first child or set lastItem.
          CategoryBillVoSelectFragment fragment =
              ((CategoryBillVoSelectChangeObserver) target).fragment;
          BillInfoCategoryMultiData billInfoCategoryMultiData2 =
              (BillInfoCategoryMultiData) payload;
          fragment.viewModel.multiData.reloadData(
              ListDataHelper.wrap(
                  (List)
                      billInfoCategoryMultiData2.billCategories.stream()
                          .map(new EntityMapperFunction(4))
                          .collect(Collectors.toList())));
          // Same insertion rule: the end of the clicked row of five, capped at the list size. An
          // index of -1 inserts nothing.
          int indexOf2 = fragment.viewModel.items.indexOf(billInfoCategoryMultiData2);
          if (indexOf2 != -1) {
            // Insert the sub-category row after the end of the clicked row of five
            fragment.viewModel.items.add(
                Math.min(fragment.viewModel.items.size(), (((indexOf2 / 5) + 1) * 5)),
                fragment.viewModel.multiData);
          }
          return;
        }
      case 28:
        {
          // Kind 28: only a rule with an id above zero is rebuilt and written. An id of zero or
          // less does nothing.
          MatchingRuleBillCategoryVo matchingRuleBillCategoryVo = (MatchingRuleBillCategoryVo) payload;
          if (matchingRuleBillCategoryVo.getId() > 0L) {
            // Every field, including tags and creator, is copied from the VO into a new rule
            // entity, so the write replaces the stored rule as a whole.
            CategoryMatchingRule categoryMatchingRule = new CategoryMatchingRule();
            categoryMatchingRule.setId(matchingRuleBillCategoryVo.getId());
            categoryMatchingRule.setUserId(matchingRuleBillCategoryVo.userId);
            categoryMatchingRule.setPackageName(matchingRuleBillCategoryVo.getPackageName());
            categoryMatchingRule.setShopName(matchingRuleBillCategoryVo.shopName);
            categoryMatchingRule.setCategoryId(matchingRuleBillCategoryVo.getBillCategoryId());
            categoryMatchingRule.setCategoryName(matchingRuleBillCategoryVo.name);
            categoryMatchingRule.setParentBillCategoryId(matchingRuleBillCategoryVo.getParentId());
            categoryMatchingRule.setParentBillCategoryName(
                matchingRuleBillCategoryVo.getParentBillCategoryName());
            categoryMatchingRule.setBillType(matchingRuleBillCategoryVo.billType);
            categoryMatchingRule.setAssetsAccountId(matchingRuleBillCategoryVo.assetsAccountId);
            categoryMatchingRule.setAssetsAccountName(matchingRuleBillCategoryVo.assetsAccountName);
            categoryMatchingRule.setToAssetsAccountId(matchingRuleBillCategoryVo.toAssetsAccountId);
            categoryMatchingRule.setToAssetsAccountName(
                matchingRuleBillCategoryVo.toAssetsAccountName);
            categoryMatchingRule.setTagList(matchingRuleBillCategoryVo.getTagList());
            categoryMatchingRule.setCreateBy(matchingRuleBillCategoryVo.createBy);
            // upsertCategoryRule returns a count, and a toast is shown in both branches.
            if (BillRoomQueries.upsertCategoryRule(categoryMatchingRule) > 0) {
              ToastUtils.showLong(R.string.ui_updated_successfully_f8913eb);
            } else {
              ToastUtils.showLong(R.string.ui_updated_successfully_f8913eb);
            }
          }
          return;
        }
      default:
        {
          // Default branch: payload is the path of a downloaded backup. Null means the download
          // failed, so a toast is shown and the progress is dismissed. Otherwise the fragment
          // restores from that file with true as its second argument.
          DataBackupFragment fragment = ((DataBackupCallback) target).fragment;
          String path = (String) payload;
          if (path == null) {
            ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_download_failed_e0dab22));
            fragment.dismissProgress();
          } else {
            File file = new File(path);
            fragment.restoreFromBackup(file, true);
          }
          return;
        }
    }
  }

  /**
   * Builds a kind 0 task: payload is the image path and target is the Handler that later gets what
   * 101 with the two paths or a failure message.
   */
  public TaskRunnable(String payload, TaskHandler target, Activity activity) {
    this.kind = 0;
    this.payload = payload;
    this.target = target;
  }

  /**
   * Builds a kind 1 task: payload is the Activity and target is the soft-input mode applied to its
   * window.
   */
  public TaskRunnable(Activity payload, Integer target) {
    this.kind = 1;
    this.payload = payload;
    this.target = target;
  }
}
