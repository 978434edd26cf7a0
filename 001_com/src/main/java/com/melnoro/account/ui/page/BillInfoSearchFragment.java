/*
 * Searches a user's bills by building SQLite filters from the state held in several
 * fragment-scoped view models: account books, date range, category, money range, tags, bill flags
 * and a keyword. loadBillPage turns that state into a WHERE fragment twice. On a fresh load it
 * feeds a per-currency summary query through a Room LiveData that reruns when bill_info or
 * bill_tags change. On every call it runs a day-grouped page query through an RxJava Maybe, off
 * the main thread, with results delivered on the main thread. onViewCreated seeds the filter state
 * from navigation arguments and builds the filter tabs, and reloadFilterData fills their option
 * lists and attaches the observers that trigger reloads. Static helpers write bills into an Excel
 * sheet or a CSV file, which is then shared or uploaded through syncManager.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.AccountDateSelectVo;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.entity.vo.XlsBillVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.databinding.LayoutTabAccountBookListBinding;
import com.melnoro.account.databinding.LayoutTabAccountCategoryBinding;
import com.melnoro.account.databinding.LayoutTabAccountDataSelectBinding;
import com.melnoro.account.enums.ArrayFactory;
import com.melnoro.account.enums.BillFlagEnums;
import com.melnoro.account.enums.CategoryEnums;
import com.melnoro.account.enums.XlsBillAttributeEnums;
import com.melnoro.account.task.TaskPredicate;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.helper.DrawerCoordinateHelper;
import com.melnoro.account.ui.state.AccountBookListSelectViewModel;
import com.melnoro.account.ui.state.AccountCategoryFilterViewModel;
import com.melnoro.account.ui.state.AccountDataSelectViewModel;
import com.melnoro.account.ui.state.BillFlagSelectViewModel;
import com.melnoro.account.ui.state.BillInfoSearchViewModel;
import com.melnoro.account.ui.state.ThemedItemFactory;
import com.melnoro.account.ui.state.CategorySelectFunction;
import com.melnoro.account.ui.state.TagFilterSelectedViewModel;
import com.melnoro.account.ui.vo.ViewTabVo;
import com.melnoro.account.wdsyncer.SyncManager;

import app.accountbook.util.BillUtils;
import app.core.AppUtils;
import app.core.DateUtils;
import app.csv.CsvWriter;
import app.excel.BillCellUtils;
import functions.ErrorLogger;
import holder.SearchFragmentHolder;
import account.points.BillRoomQueries;
import account.points.ReportRowMapper;
import app.data.query.BillInfoDao;
import app.data.query.BillInfoDaoImpl;
import app.data.query.BillInfoQueryTask;
import app.data.query.ColorBindingAdapter;
import io.reactivex.rxjava3.core.Maybe;
import helper.ListDataHelper;
import io.reactivex.rxjava3.core.Scheduler;
import mappers.FlowableMappers;
import schedulers.SchedulerProvider;
import app.security.DecimalText;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import text.StringUtils;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.joda.time.DateTime;

/**
 * Also acts as the pull-to-refresh listener: onRefresh resets the page counter and reloads from
 * page zero.
 */
public class BillInfoSearchFragment extends BaseFragment
    implements SwipeRefreshLayout.OnRefreshListener {

  /**
   * Timestamp used in exported CSV file names: fourteen digits, running from year to second, so
   * two exports in the same second get the same name.
   */
  public static final SimpleDateFormat FILE_TIME_FORMAT =
      new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINESE);

  /**
   * With a lazy first group, the first group takes the text before the first hyphen and the second
   * group takes the rest; for example "a-b-c" yields "a" and "b-c".
   */
  public final Pattern splitPattern = Pattern.compile("(.*?)-(.*?)$");
  public SharedViewModel sharedViewModel;
  public BillInfoSearchViewModel viewModel;
  /**
   * Subscription of the latest page query. It is disposed before a new page query starts and in
   * onDestroy, so a stale page cannot be delivered after a newer request or after the fragment is
   * gone.
   */
  public MaybeCallbackObserver queryObserver;
  /**
   * Created in onViewCreated; uploadFile dereferences it, so uploads need the view to have been
   * created first.
   */
  public SyncManager syncManager;

  /**
   * offset is a page index, not a row index; the page query skips offset * pageSize day groups.
   * Offset 0 also rebuilds the live summary query, so refreshes and filter changes should call it
   * with 0.
   */
  public final void loadBillPage(int offset) {
    // Observing needs getViewLifecycleOwner(), which is only available while the view exists, so
    // calls made after the view is destroyed do nothing.
    if (getView() == null) {
      return;
    }
    // The rest of the method reads these four values with getValue() and dereferences them without
    // further checks, so loading waits until all of them have been set.
    if (sharedViewModel.getUserDetailsLiveData().getValue() == null
        || viewModel.searchResult.getValue() == null
        || viewModel.keywordLiveData.getValue() == null
        || viewModel.accountCategoryFilterViewModel.clickEvent.getValue() == null) {
      return;
    }
    // Each selected account book goes through BillInfoCategoryMapper(2). The resulting list feeds
    // the account_book_id IN clause of both queries and is handed to SwitchingObserver and
    // BillSearchSqlFunction.
    List finalAccountBooks =
        (List) ((List) viewModel.searchResult.getValue()).stream()
            .map(new BillInfoCategoryMapper(2))
            .collect(Collectors.toList());

    // 表示第一次请求,即重新加载或者下拉刷新
    if (offset == 0) {
      // Detaches the previous summary LiveData before a new one replaces it; otherwise the old
      // query would keep pushing results for the old filters.
      if (null != viewModel.listLiveData) {
        viewModel.listLiveData.removeObservers(getViewLifecycleOwner());
      }
      long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
      Date startDate = ((DateSelectEvent) viewModel.keywordLiveData.getValue()).getStartDate();
      Date endDate = ((DateSelectEvent) viewModel.keywordLiveData.getValue()).getEndDate();
      String categoryName =
          viewModel.accountCategoryFilterViewModel.clickEvent.getValue().getCategory().name;
      String minMoney = viewModel.accountCategoryFilterViewModel.selectedItem.get();
      String maxMoney = viewModel.accountCategoryFilterViewModel.selectedParent.get();
      String keyword = viewModel.keyword.getValue();
      // Tag filter: items accepted by FilterPredicate(29) are mapped to ids by
      // BillDataMappingFunction(24); an empty result adds no tag clause.
      Collection tagIds =
          (List) viewModel.tagFilterSelectedViewModel.items.stream()
              .filter(new app.bill.FilterPredicate(29))
              .map(new BillDataMappingFunction(24))
              .collect(Collectors.toList());
      // Each clause starts with " and" because both SQL templates end in "where 1=1", so clauses
      // can be appended in any order without tracking the first one.
      StringBuffer where = new StringBuffer();
      where.append(" and b.user_id=" + userId);
      // The mapped values are joined with commas straight into IN(...); with no selected books the
      // query is not limited to any account book.
      if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(finalAccountBooks)) {
        where.append(" and b.account_book_id in("
            + (String) finalAccountBooks.stream().map(new ReportRowMapper(8)).collect(Collectors.joining(","))
            + ")");
      }
      // EXISTS keeps a bill once even when several of its tags match, so tag filtering cannot
      // duplicate rows or inflate COUNT and SUM.
      if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(tagIds)) {
        where.append(String.format(
            " and EXISTS(SELECT 1 FROM bill_tags bt WHERE b.bill_info_id=bt.bill_info_id AND tag_id IN (%s))",
            tagIds.stream().map(new ReportRowMapper(9)).collect(Collectors.joining(","))));
      }
      // A missing start or end falls back to the DateUtils extremes, so an open range still
      // produces both bounds. create_by is compared as epoch milliseconds via Date.getTime().
      Date rangeStart = startDate == null ? DateUtils.minDateTime.toDate() : startDate;
      Date rangeEnd = endDate == null ? DateUtils.maxDateTime.toDate() : endDate;
      where.append(String.format(" and b.create_by >= %d and b.create_by <= %d",
          rangeStart.getTime(), rangeEnd.getTime()));
      // An empty minimum becomes "0"; here an empty maximum becomes "100000000", while the page
      // query uses "1000000000".
      if (com.blankj.utilcode.util.ObjectUtils.isEmpty(minMoney)) {
        minMoney = "0";
      }
      if (com.blankj.utilcode.util.ObjectUtils.isEmpty(maxMoney)) {
        maxMoney = "100000000";
      }
      // This category name does not filter by category; it keeps only bills with original_money
      // above zero.
      if ("\u4f18\u60e0".equals(categoryName)) {
        where.append(" and original_money>0");
      }
      // The summary branch builds a quoted list for an IN clause. Two names set a bill_type of 1
      // or 2 and keep the default two-literal list; two other names clear both the list and the
      // type; any other name becomes a single quoted literal.
      String categories = "'\u652f\u51fa','\u6536\u5165'";
      String billType;
      if (categoryName.equals("\u62a5\u9500")) {
        billType = "1";
      } else if (categoryName.equals("\u9000\u6b3e")) {
        billType = "2";
      } else if (categoryName.equals("\u4f18\u60e0") || categoryName.equals("\u5168\u90e8")) {
        billType = "";
        categories = "";
      } else {
        categories = StringUtils.concat("'", categoryName, "'");
        billType = "";
      }
      // Holds the values for the "?" placeholders in order. Only the money condition adds
      // placeholders, so every other clause may be appended before or after it without shifting
      // the binding.
      List<Object> bindArgs = new ArrayList<>();
      // categories here is quoted or empty, so it never equals one of the bare literals checked in
      // moneyRangeCondition. The summary therefore always tests all five money columns, each
      // against the same minimum and maximum, which gives ten bound values.
      String moneyCondition = moneyRangeCondition(categories, minMoney, maxMoney, bindArgs);
      where.append(" and (");
      where.append(moneyCondition);
      where.append(")");
      // This keyword value is a marker rather than search text: it keeps bills whose
      // assets_account_id is 0 or -1, and it is then cleared so no LIKE clause is added.
      if (keyword.equals("\u65e0\u8d26\u6237")) {
        where.append(" and (b.assets_account_id=0 or b.assets_account_id=-1) ");
        keyword = "";
      }
      // The same escaped keyword is matched against five text columns. The ESCAPE '~' clause must
      // stay in step with the escaping done by n_2.escapeLikeKeyword.
      if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(keyword)) {
        String escapedName = kotlin.collections.n_2.escapeLikeKeyword(keyword);
        String escapedRemark = kotlin.collections.n_2.escapeLikeKeyword(keyword);
        String escapedParentCategory = kotlin.collections.n_2.escapeLikeKeyword(keyword);
        String escapedAccount = kotlin.collections.n_2.escapeLikeKeyword(keyword);
        String escapedToAccount = kotlin.collections.n_2.escapeLikeKeyword(keyword);
        // Builds one OR group so that a bill matches if the keyword appears anywhere in name,
        // remark, parent category, source account or target account.
        StringBuilder keywordBuilder = StringUtils.builder(" and (b.name like '%", escapedName,
            "%' or b.remark like '%", escapedRemark, "%' or b.parent_bill_category_name like '%");
        androidx.documentfile.provider.a_2.appendParts(keywordBuilder, escapedParentCategory,
            "%' or b.assets_account_name like '%", escapedAccount, "%' or b.to_assets_account_name like '%");
        where.append(keywordBuilder.append(escapedToAccount).append("%' ESCAPE '~')").toString());
      }
      // IN over the quoted list built above; skipped when the list was cleared, so those two
      // choices cover every category.
      if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(categories)) {
        where.append(" and b.category in (" + categories + ")");
      }
      // LIKE without wildcards acts as an equality test on the bill_type text, for example "1"
      // matches only bill_type 1.
      if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billType)) {
        where.append(" and b.bill_type LIKE '" + billType + "'");
      }
      // Returns one row per base_currency_code. Every amount is multiplied by base_currency_rate
      // when that rate is positive and by 1 otherwise: consume 10 with rate 7.2 adds 72, with rate
      // 0 adds 10. total is the bill count of the group.
      String summarySql = StringUtils.concat("SELECT max( same_date ) AS sameDate,base_currency_code as baseCurrencyCode,SUM( CASE WHEN ( bill_type = 1 AND category = '\u652f\u51fa' AND status=0 ) THEN reimbursement_money*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS normalReimbursementAmountTotal,SUM( CASE WHEN ( bill_type = 1 AND category = '\u652f\u51fa' AND status=1 ) THEN reimbursement_money*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS alreadyReimbursementAmountTotal,SUM( CASE WHEN ( bill_type = 1 AND category = '\u652f\u51fa' AND status=1 ) THEN reimbursement_money*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END)+income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END)-consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS realAlreadyReimbursementAmountTotal,COUNT( 1 ) AS total,SUM( CASE WHEN ( category = '\u6536\u5165' AND no_include_income_consume = 1 ) THEN income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS noIncomeAmountTotal,SUM( CASE WHEN ( category = '\u652f\u51fa' AND no_include_income_consume = 1 ) THEN consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS noConsumeAmountTotal,SUM( CASE WHEN ( category = '\u652f\u51fa' AND no_include_budget_flag = 1 ) THEN consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS noConsumeBudgetAmountTotal,SUM( CASE WHEN ( bill_type = 1 AND category = '\u652f\u51fa' ) THEN reimbursement_money*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS reimbursementAmountTotal,SUM( CASE WHEN ( bill_type = 2 AND category = '\u652f\u51fa' ) THEN ( refund_money*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) + income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) - consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ) ELSE 0 END ) AS refundAmountTotal,SUM( CASE WHEN ( category = '\u8f6c\u8d26' ) THEN handling_fee*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS forwardAmountTotal,SUM( CASE WHEN ( category = '\u8f6c\u8d26' ) THEN income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) - consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS serviceAmountTotal,SUM( CASE WHEN ( category = '\u6536\u5165' AND no_include_income_consume != 1 ) THEN income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS incomeAmountTotal,SUM( CASE WHEN ( category = '\u652f\u51fa' AND no_include_income_consume != 1 ) THEN consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS consumeAmountTotal,SUM( CASE WHEN ( original_money > 0 and status=0) THEN original_money *(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) + income *(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) - consume *(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS normalDiscountAmountTotal,SUM( CASE WHEN ( original_money > 0 AND bill_type = 2 AND status=1 ) THEN original_money *(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) - refund_money *(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS refundDiscountAmountTotal,SUM( CASE WHEN ( original_money > 0 AND bill_type = 1 AND status=1 ) THEN original_money *(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) - reimbursement_money *(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS reimbursementDiscountAmountTotal,SUM( CASE WHEN category == '\u503a\u52a1' AND bill_type = 0 THEN income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS debtIncomeAmountTotal,SUM( CASE WHEN category == '\u503a\u52a1' AND bill_type = 1 THEN consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS debtConsumeAmountTotal,SUM( CASE WHEN category == '\u503a\u52a1' AND bill_type = 2 THEN consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS repaymentAmountTotal,SUM( CASE WHEN category == '\u503a\u52a1' AND bill_type = 3 THEN income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS collectionAmountTotal FROM bill_info b where 1=1 ",
          where.toString(), " GROUP BY base_currency_code order by b.create_by DESC");
      LogUtils.log(4, "BillInfoRequest", new Object[] {summarySql});
      BillInfoDao dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
      SimpleSQLiteQuery query = new SimpleSQLiteQuery(summarySql, bindArgs.toArray());
      // The cast gives access to the Room database behind the DAO; this only works while
      // billInfoDao() returns a BillInfoDaoImpl.
      BillInfoDaoImpl daoImpl = (BillInfoDaoImpl) dao;
      // Room's InvalidationTracker reruns the query whenever bill_info or bill_tags change, so the
      // summary stays current after edits without a manual reload. The false argument means the
      // query is not run inside a transaction.
      viewModel.listLiveData = daoImpl.db.getInvalidationTracker()
          .createLiveData(new String[] {"bill_info", "bill_tags"}, false,
              new BillInfoQueryTask(daoImpl, query, 2));
      // Bound to the view lifecycle, so the observer stops when the view is destroyed and is
      // removed explicitly on the next fresh load.
      viewModel.listLiveData.observe(
          getViewLifecycleOwner(),
          new SwitchingObserver(
              this,
              finalAccountBooks,5));
    }
    // 销毁之前未销毁的MaybeCallbackObserver
    if (null != queryObserver && !queryObserver.isDisposed()) {
      // Disposing the earlier page subscription before starting a new one keeps pages from an
      // older filter or offset from arriving after newer ones.
      queryObserver.dispose();
    }

    // The page query rebuilds the same filters independently, with differences: a larger default
    // maximum, category names rewritten for the money and category clauses, and an extra bill-flag
    // filter.
    long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
    Date startDate = ((DateSelectEvent) viewModel.keywordLiveData.getValue()).getStartDate();
    Date endDate = ((DateSelectEvent) viewModel.keywordLiveData.getValue()).getEndDate();
    String categoryName =
        viewModel.accountCategoryFilterViewModel.clickEvent.getValue().getCategory().name;
    String minMoney = viewModel.accountCategoryFilterViewModel.selectedItem.get();
    String maxMoney = viewModel.accountCategoryFilterViewModel.selectedParent.get();
    String keyword = viewModel.keyword.getValue();
    Collection tagIds =
        (List) viewModel.tagFilterSelectedViewModel.items.stream()
            .filter(new app.bill.FilterPredicate(29))
            .map(new BillDataMappingFunction(24))
            .collect(Collectors.toList());
    // No flag selection means an empty code, which adds no flag clause further down.
    String billFlagCode;
    if (viewModel.billFlagSelectViewModel.flagClickEvent.getValue() == null) {
      billFlagCode = "";
    } else {
      billFlagCode = viewModel.billFlagSelectViewModel.flagClickEvent.getValue().getBillFlag().getCode();
    }
    int pageSize = viewModel.pageSize;
    StringBuffer where = new StringBuffer();
    where.append(" and b.user_id=" + userId);
    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(finalAccountBooks)) {
      where.append(" and b.account_book_id in("
          + (String) finalAccountBooks.stream().map(new ReportRowMapper(6)).collect(Collectors.joining(","))
          + ")");
    }
    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(tagIds)) {
      where.append(String.format(
          " and EXISTS(SELECT 1 FROM bill_tags bt WHERE b.bill_info_id=bt.bill_info_id AND tag_id IN (%s))",
          tagIds.stream().map(new ReportRowMapper(7)).collect(Collectors.joining(","))));
    }
    // Same open-range fallback as the summary, so both queries cover the same time span.
    Date rangeStart = startDate == null ? DateUtils.minDateTime.toDate() : startDate;
    Date rangeEnd = endDate == null ? DateUtils.maxDateTime.toDate() : endDate;
    where.append(String.format(" and b.create_by >= %d and b.create_by <= %d",
        rangeStart.getTime(), rangeEnd.getTime()));
    if (com.blankj.utilcode.util.ObjectUtils.isEmpty(minMoney)) {
      minMoney = "0";
    }
    if (com.blankj.utilcode.util.ObjectUtils.isEmpty(maxMoney)) {
      maxMoney = "1000000000";
    }
    if ("\u4f18\u60e0".equals(categoryName)) {
      where.append(" and original_money>0");
    }
    String billType;
    // The reimbursement and refund names store their type in billType and change categoryName to
    // the literal that moneyRangeCondition maps to b.consume. The money range then checks only
    // consume, and the category clause uses that literal.
    if (categoryName.equals("\u62a5\u9500")) {
      billType = "1";
      categoryName = "\u652f\u51fa";
    } else if (categoryName.equals("\u9000\u6b3e")) {
      billType = "2";
      categoryName = "\u652f\u51fa";
    } else if (categoryName.equals("\u4f18\u60e0") || categoryName.equals("\u5168\u90e8")) {
      categoryName = "";
      billType = "";
    } else {
      billType = "";
    }
    List<Object> bindArgs = new ArrayList<>();
    // Example: the literal for b.consume with "0" and "500" gives "b.consume between ? and ?" and
    // adds the values "0" and "500". An empty category gives the five-column OR group in
    // parentheses and adds ten values.
    String moneyCondition = moneyRangeCondition(categoryName, minMoney, maxMoney, bindArgs);
    where.append(" and (");
    where.append(moneyCondition);
    where.append(")");
    // keywordText stays empty for the no-account marker, so that marker adds only the
    // assets_account_id clause and no text search.
    String keywordText = "";
    if (keyword.equals("\u65e0\u8d26\u6237")) {
      where.append(" and (b.assets_account_id=0 or b.assets_account_id=-1)");
    } else {
      keywordText = keyword;
    }
    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(keywordText)) {
      String escapedName = kotlin.collections.n_2.escapeLikeKeyword(keywordText);
      String escapedRemark = kotlin.collections.n_2.escapeLikeKeyword(keywordText);
      String escapedParentCategory = kotlin.collections.n_2.escapeLikeKeyword(keywordText);
      String escapedAccount = kotlin.collections.n_2.escapeLikeKeyword(keywordText);
      String escapedToAccount = kotlin.collections.n_2.escapeLikeKeyword(keywordText);
      StringBuilder keywordBuilder = StringUtils.builder(" and (b.name like '%", escapedName,
          "%' or b.remark like '%", escapedRemark, "%' or b.parent_bill_category_name like '%");
      androidx.documentfile.provider.a_2.appendParts(keywordBuilder, escapedParentCategory,
          "%' or b.assets_account_name like '%", escapedAccount, "%' or b.to_assets_account_name like '%");
      where.append(keywordBuilder.append(escapedToAccount).append("%' ESCAPE '~')").toString());
    }
    // LIKE without wildcards compares the whole category text; for a category not named in
    // moneyRangeCondition the money range spans all five columns, but this clause still limits the
    // category.
    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(categoryName)) {
      where.append(" and b.category like '" + categoryName + "'");
    }
    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billType)) {
      where.append(" and b.bill_type LIKE '" + billType + "'");
    }
    // Only three flag codes add a clause; any other non-empty code is accepted and adds nothing.
    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billFlagCode)) {
      if ("NO_INCLUDE_BUDGET".equals(billFlagCode)) {
        where.append(" and b.no_include_budget_flag = 1 ");
      } else if ("NO_INCLUDE_INCOME_CONSUME".equals(billFlagCode)) {
        where.append(" and b.no_include_income_consume=1 ");
      } else if ("NO_INCLUDE_INCOME_CONSUME_AND_BUDGET".equals(billFlagCode)) {
        where.append(" and b.no_include_income_consume=1 and b.no_include_budget_flag = 1 ");
      }
    }
    // Pages are days, not bills: rows are grouped by the local calendar day taken from create_by
    // seconds. Example: offset 2 with pageSize 20 gives LIMIT 40, 20, which returns the 41st to
    // 60th most recent days. consume and income use the same rate rule as the summary.
    String pageSql = String.format("SELECT b.same_date AS sameDate,date(b.create_by/1000,'unixepoch', 'localtime' ) as billDay,b.base_currency_code as baseCurrencyCode,b.user_id AS userId,b.account_book_id AS accountBookId,SUM( CASE WHEN ( category = '\u652f\u51fa' AND no_include_income_consume != 1 ) THEN consume*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS consume,SUM( CASE WHEN ( category = '\u6536\u5165' AND no_include_income_consume != 1 ) THEN income*(CASE WHEN base_currency_rate > 0 THEN base_currency_rate ELSE 1 END) ELSE 0 END ) AS income FROM bill_info b where 1=1 %s GROUP BY billDay ORDER BY b.create_by DESC LIMIT %d, %d",
        where.toString(), offset * pageSize, pageSize);
    LogUtils.log(4, "BillInfoRequest", new Object[] {pageSql});
    BillInfoDao dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
    SimpleSQLiteQuery query = new SimpleSQLiteQuery(pageSql, bindArgs.toArray());
    BillInfoDaoImpl daoImpl = (BillInfoDaoImpl) dao;

    // fromCallable defers the query until subscription, so the database is read on the subscribeOn
    // scheduler rather than on the calling thread.
    Maybe source =
        Maybe.fromCallable(new BillInfoQueryTask(daoImpl, query, 1));
    BillSearchSqlFunction sqlFunction = new BillSearchSqlFunction(this, finalAccountBooks);
    Maybe mapped =
        source.map(sqlFunction)
            .subscribeOn(FlowableMappers.BACKGROUND);
    Scheduler mainScheduler = SchedulerProvider.mainThread();
    // The collected result is handed to BillCollectListConsumer on the main thread, where it can
    // update view-bound state.
    Maybe observed =
        mapped.observeOn(mainScheduler);
    // Receives the page offset along with the mapped result of this query.
    BillCollectListConsumer collectConsumer = new BillCollectListConsumer(this, offset);
    Maybe pageSource =
        observed.doOnSuccess(collectConsumer);
    // Errors and the empty case go to the shared ErrorLogger handlers, so a failing query does not
    // throw into RxJava's global error handler.
    MaybeCallbackObserver observer = new MaybeCallbackObserver<>(
        ErrorLogger.successConsumer, ErrorLogger.ERROR_CONSUMER, ErrorLogger.EMPTY_ACTION);
    pageSource.subscribe(observer);
    // Kept so the next call or onDestroy can dispose this subscription.
    queryObserver = observer;
  }


  /**
   * Binds the page view model as vm; sm and fragment are added only when absent, so entries
   * already placed in the config are not overwritten.
   */
  @Override
  public final DataBindingConfig getDataBindingConfig() {
    DataBindingConfig config =
        new DataBindingConfig(R.layout.fragment_bill_info_search, BR.vm, viewModel);
    SparseArray bindingParams = config.getBindingParams();
    if (bindingParams.get(BR.sm) == null) {
      bindingParams.put(BR.sm, sharedViewModel);
    }
    if (bindingParams.get(BR.fragment) == null) {
      bindingParams.put(BR.fragment, this);
    }
    return config;
  }

  /**
   * Wires the fragment-scoped child view models into the page view model; dateSelectViewModel and
   * dateRangeState both alias accountDataSelectViewModel. Every other method dereferences these
   * fields, so none of them can work until this has run.
   */
  @Override
  public final void initViewModel() {
    viewModel = getFragmentScopeViewModel(BillInfoSearchViewModel.class);
    // Back-reference to the page, cleared in onDestroy so the longer-lived view model stops
    // holding the fragment.
    viewModel.fragment = this;
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    viewModel.accountBookListSelectViewModel = getFragmentScopeViewModel(AccountBookListSelectViewModel.class);
    viewModel.accountDataSelectViewModel = getFragmentScopeViewModel(AccountDataSelectViewModel.class);
    viewModel.dateSelectViewModel = viewModel.accountDataSelectViewModel;
    viewModel.dateRangeState = viewModel.accountDataSelectViewModel;
    viewModel.accountCategoryFilterViewModel = getFragmentScopeViewModel(AccountCategoryFilterViewModel.class);
    viewModel.tagFilterSelectedViewModel = getFragmentScopeViewModel(TagFilterSelectedViewModel.class);
    viewModel.billFlagSelectViewModel = getFragmentScopeViewModel(BillFlagSelectViewModel.class);
  }

  /**
   * Returns false until a theme has been published.
   */
  @Override
  public final boolean isStatusBarDarkFont() {
    return sharedViewModel.getThemeLiveData().getValue() != null
        && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  /**
   * Flips selectAll and updates the menu text first. Both branches then filter with
   * TaskPredicate(24), map, peek, and pass each item to ItemUpdateConsumer, with 1 after selecting
   * all and 0 after clearing; the clearing branch adds an extra MultiActionConsumer(4) step.
   */
  @Override
  public final void onToggleClick(View view) {
    viewModel.selectAll.set(!viewModel.selectAll.get());
    setMenuText(viewModel.selectButtonText(viewModel.selectAll.get()));
    if (viewModel.selectAll.get()) {
      viewModel.items.stream()
          .filter(new TaskPredicate(24))
          .map(new BillMapperFunction(19))
          .peek(new SelectionStateConsumer2(7))
          .forEach(new ItemUpdateConsumer(this, 1));
    } else {
      viewModel.items.stream()
          .filter(new TaskPredicate(24))
          .map(new BillMapperFunction(5))
          .peek(new SelectionStateConsumer2(8))
          .peek(new MultiActionConsumer(4))
          .forEach(new ItemUpdateConsumer(this, 0));
    }
  }

  /**
   * Runs after super.onDestroy(); clears the back-reference and stops any page query still in
   * flight.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    viewModel.fragment = null;
    if (null != queryObserver && !queryObserver.isDisposed()) {
      queryObserver.dispose();
    }
  }

  /**
   * Offset 0 also rebuilds the live summary query, so a pull-to-refresh reloads both the totals
   * and the first page.
   */
  @Override
  public final void onRefresh() {
    viewModel.page = 0;
    loadBillPage(0);
  }

  /**
   * Order matters here. The date range state must be published to keywordLiveData before the tabs
   * read it, and searchResult must be set before the account book tab is built. Loading itself is
   * triggered later by the observers that reloadFilterData attaches.
   */
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Needed by uploadFile, which dereferences it when exporting to the net disk.
    syncManager = new SyncManager(getContext());

    getLifecycle().addObserver(DrawerCoordinateHelper.instance);

    setTitleText(AppUtils.getApp().getString(R.string.ui_bill_search_a245fd7));
    sharedViewModel
        .getThemeLiveData()
        .observe(getViewLifecycleOwner(), new BillInfoSearchObserver(this, 4));
    // Sets the menu text from the current selectAll value so it matches a state kept in the view
    // model across view recreation.
    setMenuText(viewModel.selectButtonText(viewModel.selectAll.get()));

    // Sends a "bill_search_event" with the current user only when user details are already loaded.
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
      ColorBindingAdapter.onEvent(
          getContext(),
          "bill_search_event",
          sharedViewModel.getUserDetailsLiveData().getValue().getUser());
    }

    // Navigation arguments seed the filter state: isFullYear controls filterVisible, isFilter the
    // custom flag, and the start date, end date, current date and tags fill the matching fields.
    viewModel.filterVisible.setValue(
        BillInfoSearchFragmentArgs.fromBundle(getArguments()).getIsFullYear());
    viewModel.accountDataSelectViewModel.isCustom.set(BillInfoSearchFragmentArgs.fromBundle(getArguments()).getIsFilter());
    viewModel.accountDataSelectViewModel.startDate.set(BillInfoSearchFragmentArgs.fromBundle(getArguments()).getStartDate());
    viewModel.accountDataSelectViewModel.endDate.set(BillInfoSearchFragmentArgs.fromBundle(getArguments()).getEndDate());
    viewModel.dateRange.setValue(BillInfoSearchFragmentArgs.fromBundle(getArguments()).getCurrentDate());
    viewModel.selectedTags.setValue(BillInfoSearchFragmentArgs.fromBundle(getArguments()).getTags());

    // Each of the user's own tags passes through BillInfoSearchConsumer before it becomes the tag
    // filter list; without user details the list is left as it is.
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
      viewModel.tagFilterSelectedViewModel.reloadData(
          ListDataHelper.wrap(
              (List) sharedViewModel.getUserDetailsLiveData().getValue().getOwnTags().stream()
                  .peek(new BillInfoSearchConsumer(this, 5))
                  .collect(Collectors.toList())));
    }

    // Offers every BillFlagEnums value, mapped by DataMappingFunction, as a flag option.
    viewModel.billFlagSelectViewModel.reloadData(
           ListDataHelper.wrap((List) Arrays.stream(BillFlagEnums.values())
                .map(new DataMappingFunction(this, 3))
                .collect(Collectors.toList())));

    // Observer codes 5 to 10 are used here and 0 and 1 further down; codes 2 and 3 are attached in
    // reloadFilterData.
    viewModel.accountBookListSelectViewModel.selectEvent.observe(this, new BillInfoSearchObserver(this,5));

    viewModel.accountBookListSelectViewModel.confirmEvent.observe(this,new BillInfoSearchObserver(this,6));
    viewModel.openFilterAction.observe(this,new BillInfoSearchObserver(this,7));


    sharedViewModel.transferLiveData.observe(this,new BillInfoSearchObserver(this,8));

    sharedViewModel
        .getNotifyBillInfoLiveData()
        .observe(getViewLifecycleOwner(), new BillInfoSearchObserver(this, 9));

    viewModel.accountDataSelectViewModel.dateSelectEvent.observe(this,new BillInfoSearchObserver(this,10));

    // Picks the initial range in priority order: explicit start and end dates, then dateRange
    // (either a bill period built from it or a named option), then the bill period of the current
    // time.
    if (viewModel.accountDataSelectViewModel.startDate.get() != null
        && viewModel.accountDataSelectViewModel.endDate.get() != null) {
      // 自定义模式,读取起始和结束时间
      DateSelectEvent dateSelectEvent = new DateSelectEvent();
      dateSelectEvent.setStartDate((Date) viewModel.accountDataSelectViewModel.startDate.get());
      dateSelectEvent.setEndDate((Date) viewModel.accountDataSelectViewModel.endDate.get());
      viewModel.accountDataSelectViewModel.isCustom.set(true);
      viewModel.keywordLiveData.setValue(dateSelectEvent);
    } else if (viewModel.dateRange.getValue() != null) {
      // With no dateName, the range is the bill period that BillUtils builds around the passed
      // date.
      if (Optional.ofNullable((String) viewModel.accountDataSelectViewModel.dateName.get()).orElse("").isEmpty()) {
        // 日期名称为空:按传入日期构建账单周期
        viewModel.keywordLiveData.setValue(
            BillUtils.createBillPeriodForDate((DateTime) viewModel.dateRange.getValue()));
      } else {
        // 其他模式
        ArrayList<AccountDateSelectVo> dateSelectEventTags =
            BillRoomQueries.buildDateSelectList(
                false, sharedViewModel.getThemeLiveData().getValue());
        // Takes the first option accepted by FilterPredicate(this, 5) and otherwise the first
        // option, so the option list must not be empty.
        AccountDateSelectVo accountDateSelectVo =
            dateSelectEventTags.stream()
                .filter(new FilterPredicate(this, 5))
                .findFirst()
                .orElse(dateSelectEventTags.get(0));
        DateSelectEvent dateSelectEvent = new DateSelectEvent();
        dateSelectEvent.setStartDate(accountDateSelectVo.getStartDate());
        dateSelectEvent.setEndDate(accountDateSelectVo.getEndDate());
        viewModel.keywordLiveData.setValue(dateSelectEvent);
      }
    } else {
      // 兜底,表示上面的条件都未匹配到
      DateTime currentTime = new DateTime();
      DateSelectEvent billPeriodForDateVo = BillUtils.createBillPeriodForDate(currentTime);
      // The fallback period carries the full-year flag taken from the isFullYear argument.
      billPeriodForDateVo.setFullYear(viewModel.filterVisible.getValue());
      viewModel.keywordLiveData.setValue(billPeriodForDateVo);
    }

    // The search starts with only the user's current account book selected, together with that
    // book's monetary unit.
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
      ArrayList<AccountBook> accountBooks = new ArrayList<>();
      accountBooks.add(sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook());
      viewModel.searchResult.setValue(accountBooks);
      viewModel.monetaryUnit.setValue(
          sharedViewModel
              .getUserDetailsLiveData()
              .getValue()
              .getCurrentAccountBookVo()
              .getMonetaryUnit());
    }

    // The tab list lives in the view model and survives view recreation, so it is cleared before
    // the three tabs are added again.
    viewModel.resultItems.clear();

    // The account book tab is added only when a book is selected, and its title is the first
    // book's name.
    if (viewModel.searchResult.getValue() != null) {
      if (!((List) viewModel.searchResult.getValue()).isEmpty()) {
        LayoutTabAccountBookListBinding accountBookListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.layout_tab_account_book_list,
                (ViewGroup) getBinding().getRoot(),
                false);
        accountBookListBinding.setViewModel(viewModel.accountBookListSelectViewModel);
        accountBookListBinding.setClickHandler(new BillInfoSearchHolder(this));
        viewModel.resultItems.add(
            new ViewTabVo(((AccountBook) ((List) viewModel.searchResult.getValue()).get(0)).getName(), accountBookListBinding.getRoot()));
      }
    }

    // 账单时间
    ObservableField<Boolean> customField = viewModel.accountDataSelectViewModel.isCustom;
    LayoutTabAccountDataSelectBinding accountDataSelectBinding =
        DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.layout_tab_account_data_select,
                (ViewGroup) getBinding().getRoot(),
                false);
    accountDataSelectBinding.setDataSelectViewModel(viewModel.accountDataSelectViewModel);
    accountDataSelectBinding.setSharedViewModel(sharedViewModel);
    accountDataSelectBinding.setClickHandler(new BillInfoSearchHolder(this));
    // The date tab title is "custom" for an explicit range, "this year" in full-year mode, and
    // otherwise the selected option's dateName.
    if (customField != null && customField.get()) {
      viewModel.resultItems.add(
          new ViewTabVo(AppUtils.getApp().getString(R.string.custom),accountDataSelectBinding.getRoot()));
    } else if (viewModel.filterVisible != null && viewModel.filterVisible.getValue()) {
      viewModel.resultItems.add(
          new ViewTabVo(AppUtils.getApp().getString(R.string.this_year),accountDataSelectBinding.getRoot()));
    } else {
      viewModel.resultItems.add(
          new ViewTabVo((String) viewModel.accountDataSelectViewModel.dateName.get(),accountDataSelectBinding.getRoot()));
    }

    // The filter tab binds the category, tag and bill-flag view models to one layout.
    LayoutTabAccountCategoryBinding accountCategoryBinding =
        DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.layout_tab_account_category,
                (ViewGroup) getBinding().getRoot(),
                false);
    accountCategoryBinding.setCategoryFilterViewModel(viewModel.accountCategoryFilterViewModel);
    accountCategoryBinding.setTagFilterViewModel(viewModel.tagFilterSelectedViewModel);
    accountCategoryBinding.setBillFlagViewModel(viewModel.billFlagSelectViewModel);
    accountCategoryBinding.setClickHandler(new BillInfoSearchHolder(this));

    viewModel.resultItems.add(new ViewTabVo(AppUtils.getApp().getString(R.string.filter),accountCategoryBinding.getRoot()));


    // Observer codes 0 and 1 react to the shared insuranceLiveData and educationLiveData and are
    // bound to the fragment lifecycle rather than the view lifecycle.
    sharedViewModel.insuranceLiveData.observe(this,new BillInfoSearchObserver(this,0));

    sharedViewModel.educationLiveData.observe(this,new BillInfoSearchObserver(this,1));


  }

  @Override
  public final String getPageName() {
    return getClass().getSimpleName();
  }

  /**
   * Fills the option lists of the filter tabs and then attaches the observers that trigger
   * loading. It needs both a view and a theme; without them it returns before any observer is
   * attached.
   */
  @Override
  public final void reloadFilterData() {
    if (getView() == null) {
      return;
    }

    if (sharedViewModel.getThemeLiveData().getValue() == null) {
      return;
    }

    if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
      // Every book the user owns goes through BillInfoSearchMapper(this, 0) to become an option in
      // the account book list.
      List accountBooks =
          (List) sharedViewModel.getUserDetailsLiveData().getValue().getOwnAccountBookList().stream()
              .map(new BillInfoSearchMapper(this, 0))
              .collect(Collectors.toList());
      viewModel.accountBookListSelectViewModel.reloadData((ListDataHelper.wrap(accountBooks)));
    }

    // Date options are rebuilt with the current theme; the false argument is the same one
    // onViewCreated passes to buildDateSelectList.
    viewModel.accountDataSelectViewModel.loadDateSelectOptions(
        false, sharedViewModel.getThemeLiveData().getValue());

    AccountCategoryFilterViewModel categoryFilterViewModel = viewModel.accountCategoryFilterViewModel;
    Theme theme = sharedViewModel.getThemeLiveData().getValue();
    // 过滤收入、支出、转账
    categoryFilterViewModel.reloadData(
        (ListDataHelper.wrap(
            (List) ((List) Arrays.stream(CategoryEnums.values())
                .map(new ThemedItemFactory(theme, 1))
                .collect(Collectors.toList()))
                .stream()
                .map(new CategorySelectFunction(categoryFilterViewModel, 1))
                .collect(Collectors.toList()))));

    // Observer code 2 reacts to changes in the date range and code 3 to changes in the keyword,
    // both tied to the view lifecycle.
    viewModel.keywordLiveData.observe(getViewLifecycleOwner(), new BillInfoSearchObserver(this,2));

    viewModel.keyword.observe(getViewLifecycleOwner(), new BillInfoSearchObserver(this,3));
  }


  /**
   * Builds one "between ? and ?" test per money column and adds minMoney and maxMoney to bindArgs
   * for each, so bindArgs grows by two per column. Three literals pick a single column (consume,
   * income or handling_fee); any other value, empty included, tests all five columns joined by OR.
   * Parentheses are added only when there is more than one column.
   */
  private static String moneyRangeCondition(
      String category, String minMoney, String maxMoney, List<Object> bindArgs) {
    String[] columns;
    if ("\u652f\u51fa".equals(category)) {
      columns = new String[] {"b.consume"};
    } else if ("\u6536\u5165".equals(category)) {
      columns = new String[] {"b.income"};
    } else if ("\u8f6c\u8d26".equals(category)) {
      columns = new String[] {"b.handling_fee"};
    } else {
      columns = new String[] {
          "b.consume", "b.income", "b.handling_fee", "b.reimbursement_money", "b.refund_money"};
    }
    StringBuilder condition = new StringBuilder();
    for (String column : columns) {
      if (condition.length() > 0) {
        condition.append(" or ");
      }
      condition.append(column).append(" between ? and ?");
      bindArgs.add(minMoney);
      bindArgs.add(maxMoney);
    }
    return columns.length > 1 ? "(" + condition + ")" : condition.toString();
  }

  /**
   * Returns an empty stream for an empty list; otherwise each bill is converted lazily by
   * BillInfoSearchMapper(this, 1) as the stream is consumed.
   */
  private Stream<XlsBillVo> transformationXlsBillVoStream(List<BillInfo> billInfoEntities) {

    if (billInfoEntities.isEmpty()) {
      return Stream.empty();
    }

    return billInfoEntities.stream()
            .map(new BillInfoSearchMapper(this,1));
}



  /**
   * Does nothing when the fragment is detached or the file is missing. Otherwise it passes
   * syncManager the file name, the app name string, the file, and a SearchFragmentHolder callback
   * built with code 2.
   */
  public final void uploadFile(File file) {
    if (getContext() == null) {
      return;
    }

    if (!file.exists()) {
      return;
    }

    syncManager.upload(
            file.getName(),
        AppUtils.getApp().getString(R.string.app_name),
        file,
        new SearchFragmentHolder((Object) this, (Object) file, 2));
  }

  /**
   * excel专用账单写入表格
   *
   * @param fragment 当前页面
   * @param list 待写入账单列表
   * @param sheet 属性表
   * @param sheet1 账单数据表
   */
  public static void writeBillsToSheet(
      BillInfoSearchFragment fragment, List<BillInfo> list, Sheet sheet, Sheet sheet1) {
    // Maps header names from the attribute sheet to column indexes, so each value lands in the
    // column whose header matches its attribute, whatever the column order.
    HashMap attributesMap = DecimalText.readHeaderIndexes(sheet);
    // try-with-resources closes the converted stream when writing ends, including when a cell
    // write throws.
    try (Stream<XlsBillVo> stream = fragment.transformationXlsBillVoStream(list)) {
      Iterator<XlsBillVo> iterator = stream.iterator();
      // Rows start at index 1, leaving row 0 of the data sheet untouched; each bill takes the next
      // row in list order.
      int rowIndex = 1;
      while (iterator.hasNext()) {
          XlsBillVo t = iterator.next();
          Row row = sheet1.createRow(rowIndex++);
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.DATE)).setCellValue(t.getCreateAt());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.MONEY)).setCellValue(t.getMoney());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.ACCOUNT_BOOK_NAME)).setCellValue(t.getAccountBookName());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.CATEGORY)).setCellValue(t.getCategory());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.BILL_CATEGORY)).setCellValue(t.getParenName());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.BILL_CHILD_CATEGORY)).setCellValue(t.getName());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.REMARKS)).setCellValue(t.getRemarks());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.TAGS)).setCellValue(t.getTags());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.ASSETS_ACCOUNT)).setCellValue(t.getAssetsAccountName());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.TO_ASSETS_ACCOUNT)).setCellValue(t.getToAssetsAccountName());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.DEBT_NAME)).setCellValue(t.getDebtName());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.HANDLING_FEE)).setCellValue(t.getHandlingFee());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.IS_REIMBURSEMENT)).setCellValue(t.getIsReimbursement());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.BILL_STATUS)).setCellValue(t.getBillStatus());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.REIMBURSEMENT_MONEY)).setCellValue(t.getReimbursementMoney());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.REIMBURSEMENT_DATE)).setCellValue(t.getReimbursementDate());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.REFUND_MONEY)).setCellValue(t.getRefundMoney());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.REFUND_DATE)).setCellValue(t.getRefundDate());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.ORIGINAL_MONEY)).setCellValue(t.getOriginalMoney());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.NO_INCLUDE_BUDGET)).setCellValue(t.getNoIncludeBudget());
          row.createCell(
                  BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.NO_INCLUDE_INCOME_CONSUME))
              .setCellValue(t.getNoIncludeIncomeConsume());
          row.createCell(BillCellUtils.getColumnIndex(attributesMap, XlsBillAttributeEnums.BILL_IMG)).setCellValue(t.getAttachPath());
      }
    }
  }

  /**
   * 导出csv
   *
   */
  public static void exportBillsToCsv(BillInfoSearchFragment fragment,List<BillInfo> billInfoEntities) {
    // Converts every bill before checking the context, so a detached fragment still pays for the
    // conversion but writes nothing.
    List<XlsBillVo> xlsBillVoList =
        fragment.transformationXlsBillVoStream(billInfoEntities).collect(Collectors.toList());

    if (fragment.getContext() == null) {
      return;
    }
    StringBuilder stringBuilder = new StringBuilder();
    // Writes into the app cache directory, naming the file with a fixed prefix, the
    // FILE_TIME_FORMAT timestamp and a .csv extension.
    stringBuilder
        .append(fragment.getContext().getCacheDir().getAbsolutePath())
        .append(File.separator)
        .append("\u8d26\u5355\u5bfc\u51fa_")
        .append(FILE_TIME_FORMAT.format(new Date()))
        .append(".csv");
    File file = new File(stringBuilder.toString());
    try {
      FileWriter writer = new FileWriter(file);
      try (CsvWriter csvWriter = new CsvWriter(writer)) {

        // Write headers
        csvWriter.writeNext(
            (String[]) Arrays.stream(XlsBillAttributeEnums.values())
                .map(new BillMapperFunction(18))
                .toArray(new ArrayFactory(13)));
        // Write data
        for (XlsBillVo xlsBillVo : xlsBillVoList) {
          List<String> excelBillData = new ArrayList<>();
          // Each cell is read by reflection using the enum's field name; a missing field or a null
          // value becomes an empty string.
          for (XlsBillAttributeEnums fieldEnum : XlsBillAttributeEnums.values()) {
            String fieldName = fieldEnum.getFieldName();
            String data = getFieldValueByName(xlsBillVo, fieldName);
            excelBillData.add(data != null ? data : "");
          }
          csvWriter.writeNext(excelBillData.toArray(new String[0]));
        }
      }
      // Sharing or uploading happens after the writer block, once the writer is closed. With
      // no template type, the file is only written.
      if (null != fragment.viewModel.templateType.getValue()) {
        switch (fragment.viewModel.templateType.getValue()) {
          // LOCAL_DISK starts a share intent for the file, and NET_DISK hands the file to
          // uploadFile.
          case LOCAL_DISK:
            // 本地分享
            Intent intent = BillUtils.createShareIntent(file, "application/msword");
            fragment.startActivity(intent);
            break;
          case NET_DISK:
            fragment.uploadFile(file);
            break;
        }
      }

    } catch (IOException e) {
      // An I/O failure only prints a stack trace; because the sharing switch sits inside the try,
      // neither sharing nor upload happens after a failed write.
      e.printStackTrace();
    }
  }

  private static String getFieldValueByName(XlsBillVo xlsBillVo, String fieldName) {
    try {
      // getDeclaredField finds only fields declared on XlsBillVo itself, not inherited ones.
      // setAccessible allows private fields to be read.
      Field field = XlsBillVo.class.getDeclaredField(fieldName);
      field.setAccessible(true);
      Object value = field.get(xlsBillVo);
      return value != null ? value.toString() : null;
    } catch (NoSuchFieldException | IllegalAccessException e) {
      // Lookup or access failures print a stack trace and fall through to return null, which the
      // CSV writer turns into an empty cell.
      e.printStackTrace();
    }
    return null;
  }
}
