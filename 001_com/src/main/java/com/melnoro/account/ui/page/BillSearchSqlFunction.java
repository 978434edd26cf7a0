/*
 * Builds and runs the bill search query for the search page. apply takes a list of bill groups,
 * collects their sameDate values, and reads the user, date range, category, amount bounds,
 * keyword, tags and flag from the fragment's view models. It turns these into one raw SQL string,
 * runs it through the bill DAO, and sorts the rows. It then hands the rows to each group and
 * returns the groups. copySheetContent uses the same fragment and book ids to write bills into an
 * exported sheet.
 */
package com.melnoro.account.ui.page;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.blankj.utilcode.util.LogUtils;
import com.melnoro.account.data.entity.vo.BillFlagSelectVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.multidata.CategoryMultiData;

import app.core.DateUtils;
import com.melnoro.account.ui.page.ItemPredicate;
import io.reactivex.rxjava3.functions.Function;
import request.SqlValueMapper;
import app.accountbook.util.SheetCopier;
import text.StringUtils;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFSheet;

/**
 * 账单搜索页面：根据页面上的筛选条件拼接 SQL，查询账单并填充到按日期分组的列表中；
 * 同时负责把账单写入导出的表格。
 */
public final class BillSearchSqlFunction implements Function, SheetCopier {
    /**
     * Source of every filter value read in apply; its view models must hold values when apply
     * runs.
     */
    public final BillInfoSearchFragment fragment;
    /**
     * Book ids used both to limit the query and to write the export sheet; when empty, no book
     * clause is added.
     */
    public final List accountBookIds;

    /**
     * 构造函数。
     *
     * @param fragment        BillInfoSearchFragment 对象
     * @param accountBookIds  与搜索相关的账本ID列表
     */
    public BillSearchSqlFunction(BillInfoSearchFragment fragment, List accountBookIds) {
        this.fragment = fragment;
        this.accountBookIds = accountBookIds;
    }

    /**
     * 根据账单分组列表查询账单，并把结果填充到各分组中。
     *
     * @param o 账单分组列表
     * @return 填充后的账单分组列表
     */
    @Override
    public Object apply(Object o) {
        // The input is a list of bill groups; the same objects are returned after each has been
        // filled.
        Collection billCollects = (List) o;
        // 将账单分组中的日期映射为列表
        Collection sameDates = (List) billCollects.stream().map(new BillInfoCategoryMapper(15)).collect(Collectors.toList());

        // Assumes the user details are already loaded; the chain calls getValue() with no null
        // check.
        long userId = fragment.sharedViewModel.userDetails().getValue().getUser().getId();
        Date startDate = ((DateSelectEvent) fragment.viewModel.keywordLiveData.getValue()).getStartDate();
        Date endDate = ((DateSelectEvent) fragment.viewModel.keywordLiveData.getValue()).getEndDate();
        // The category name decides the money column and the category and bill-type clauses
        // further down; it is rewritten before use.
        String category = fragment.viewModel.accountCategoryFilterViewModel.clickEvent.getValue().getCategory().name;
        // The two selected values act as the lower and upper amount bounds of the BETWEEN
        // conditions.
        String price1 = fragment.viewModel.accountCategoryFilterViewModel.selectedItem.get();
        String price2 = fragment.viewModel.accountCategoryFilterViewModel.selectedParent.get();
        String keyword = fragment.viewModel.keyword.getValue();
        // Keeps only the tag items that pass ItemPredicate(29), then maps them to ids with
        // BillDataMappingFunction(24).
        Collection tagIds = (List) fragment.viewModel.tagFilterSelectedViewModel.items.stream()
                .filter(new ItemPredicate(29))
                .map(new BillDataMappingFunction(24))
                .collect(Collectors.toList());
        String billFlag;
        // With no flag chosen, billFlag is empty and no flag clause is added.
        if (fragment.viewModel.billFlagSelectViewModel.flagClickEvent.getValue() == null) {
            billFlag = "";
        } else {
            billFlag = fragment.viewModel.billFlagSelectViewModel.flagClickEvent.getValue().getBillFlag().getCode();
        }

        // 构建查询条件的 SQL 语句
        StringBuffer buffer = new StringBuffer();
        // Every query is limited to the current user; each later condition is added as an extra "
        // and ...".
        buffer.append(" and b.user_id=" + userId);
        // An empty date list adds no date clause, so bills from any sameDate can match.
        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(sameDates)) {
            buffer.append(" and b.same_date in("
                    + (String) sameDates.stream().map(new SqlValueMapper(1)).collect(Collectors.joining(",")) + ")");
        }
        Collection bookIds = accountBookIds;
        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(bookIds)) {
            buffer.append(" and b.account_book_id in("
                    + (String) bookIds.stream().map(new SqlValueMapper(2)).collect(Collectors.joining(",")) + ")");
        }
        // A bill matches when it has at least one of the chosen tags; with no tags selected the
        // clause is left out.
        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(tagIds)) {
            buffer.append(String.format(" and EXISTS(SELECT 1 FROM bill_tags bt WHERE b.bill_info_id=bt.bill_info_id AND tag_id IN (%s))",
                    tagIds.stream().map(new SqlValueMapper(3)).collect(Collectors.joining(","))));
        }
        // A missing start or end date is replaced with DateUtils' min or max, so the create_by
        // range clause is always present and compares milliseconds.
        Date start = startDate == null ? DateUtils.minDateTime.toDate() : startDate;
        Date end = endDate == null ? DateUtils.maxDateTime.toDate() : endDate;
        buffer.append(String.format(" and b.create_by >= %d and b.create_by <= %d", Long.valueOf(start.getTime()),
                Long.valueOf(end.getTime())));
        // 金额直接拼入 SQL，只接受数字
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(price1) || !isNumber(price1)) {
            // Bounds default to 0 and 100000000: for example, price1 "abc" becomes "0", and an
            // empty price2 becomes "100000000".
            price1 = "0";
        }
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(price2) || !isNumber(price2)) {
            price2 = "100000000";
        }
        // This check runs on the category as selected, before the next block clears or rewrites
        // it.
        if ("\u4f18\u60e0".equals(category)) {
            buffer.append(" and original_money>0");
        }
        // 报销、退款按支出查询并区分账单类型；优惠和全部不限制分类
        String billType;
        if (category.equals("\u62a5\u9500")) {
            billType = "1";
            category = "\u652f\u51fa";
        } else if (!category.equals("\u9000\u6b3e")) {
            if (category.equals("\u4f18\u60e0") || category.equals("\u5168\u90e8")) {
                billType = "";
                category = "";
            } else {
                billType = "";
            }
        } else {
            billType = "2";
            category = "\u652f\u51fa";
        }
        // Only the three known flag codes add a clause; any other code adds nothing.
        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billFlag)) {
            if ("NO_INCLUDE_BUDGET".equals(billFlag)) {
                buffer.append(" and b.no_include_budget_flag = 1 ");
            } else if ("NO_INCLUDE_INCOME_CONSUME".equals(billFlag)) {
                buffer.append(" and b.no_include_income_consume=1 ");
            } else if ("NO_INCLUDE_INCOME_CONSUME_AND_BUDGET".equals(billFlag)) {
                buffer.append(" and b.no_include_income_consume=1 and b.no_include_budget_flag = 1 ");
            }
        }
        // 金额区间按分类选择对应的金额字段
        String column;
        String moneyCondition;
        // After the rewrite, the two categories that map to bill types 1 and 2 also use the
        // consume column here.
        if ("\u652f\u51fa".equals(category)) {
            column = "b.consume between ";
            moneyCondition = androidx.documentfile.provider.a_2.joinParts(column, price1, " and ", price2);
        } else if ("\u6536\u5165".equals(category)) {
            column = "b.income between ";
            moneyCondition = androidx.documentfile.provider.a_2.joinParts(column, price1, " and ", price2);
        } else if (!"\u8f6c\u8d26".equals(category)) {
            // For any other category, including the cleared empty one, a bill matches if any of
            // its five amount columns falls within the bounds.
            StringBuilder builder = StringUtils.builder("(b.consume between ", price1, " and ", price2, " or b.income between ");
            androidx.documentfile.provider.a_2.appendParts(builder, price1, " and ", price2, " or b.handling_fee between ");
            androidx.documentfile.provider.a_2.appendParts(builder, price1, " and ", price2, " or b.reimbursement_money between ");
            androidx.documentfile.provider.a_2.appendParts(builder, price1, " and ", price2, " or b.refund_money between ");
            moneyCondition = androidx.documentfile.provider.a_2.appendPartsToString(builder, price1, " and ", price2, ")");
        } else {
            // The one remaining named category is matched on handling_fee alone.
            column = "b.handling_fee between ";
            moneyCondition = androidx.documentfile.provider.a_2.joinParts(column, price1, " and ", price2);
        }
        // The outer parentheses keep the OR chain of the combined condition from mixing with the
        // AND clauses around it.
        buffer.append(" and (");
        buffer.append(moneyCondition);
        buffer.append(")");
        // This keyword value is not searched as text: it adds a filter for account id 0 or -1 and
        // is then cleared, so no LIKE clause follows.
        if (keyword.equals("\u65e0\u8d26\u6237")) {
            buffer.append(" and (b.assets_account_id=0 or b.assets_account_id=-1) ");
            keyword = "";
        }
        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(keyword)) {
            String escaped1 = kotlin.collections.n_2.escapeLikeKeyword(keyword);
            String escaped2 = kotlin.collections.n_2.escapeLikeKeyword(keyword);
            String escaped3 = kotlin.collections.n_2.escapeLikeKeyword(keyword);
            String escaped4 = kotlin.collections.n_2.escapeLikeKeyword(keyword);
            String escaped5 = kotlin.collections.n_2.escapeLikeKeyword(keyword);
            // The same keyword is matched against name, remark, parent category name and both
            // account names, and ESCAPE '~' declares ~ as the escape character in these patterns.
            StringBuilder builder = StringUtils.builder(" and (b.name like '%", escaped1, "%' or b.remark like '%", escaped2,
                    "%' or b.parent_bill_category_name like '%");
            androidx.documentfile.provider.a_2.appendParts(builder, escaped3, "%' or b.assets_account_name like '%", escaped4,
                    "%' or b.to_assets_account_name like '%");
            buffer.append(builder.append(escaped5).append("%' ESCAPE '~')").toString());
        }
        // There is no wildcard in the pattern, so LIKE must match the whole category value; an
        // empty category puts no limit on category.
        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(category)) {
            buffer.append(" and b.category like '" + category + "'");
        }
        // Added only for the two categories that set billType to "1" or "2".
        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billType)) {
            buffer.append(" and b.bill_type LIKE '" + billType + "'");
        }
        // Base query: billDay is the local date of create_by, tags is each bill's comma-joined tag
        // ids, and "where 1=1" lets every built clause begin with " and". Rows come newest first.
        String sql = StringUtils.concat("select b.*,date(b.create_by/1000,'unixepoch', 'localtime' ) as billDay,t.tags as tags from bill_info b LEFT JOIN (SELECT  bill_info_id,GROUP_CONCAT(tag_id) as tags FROM bill_tags GROUP BY bill_info_id) t ON b.bill_info_id=t.bill_info_id where 1=1 ",
                buffer.toString(), " order by b.create_by DESC");
        LogUtils.log(4, "BillInfoRequest", sql);

        // 执行查询并获取账单信息列表
        Collection billInfoList = (List) RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao()
                .rawQuery(new SimpleSQLiteQuery(sql)).stream().map(new BillInfoCategoryMapper(16)).collect(Collectors.toList());
        // Non-empty results go through BillInfoSearchConsumer and are then sorted with
        // SortComparator2; an empty list is passed on as it is.
        Collection sortedBillInfoList = com.blankj.utilcode.util.ObjectUtils.isNotEmpty(billInfoList)
                ? (List) billInfoList.stream().peek(new BillInfoSearchConsumer(fragment, 0)).sorted(new SortComparator2(fragment, 2)).collect(Collectors.toList())
                : billInfoList;
        // 把查询结果填充到各个账单分组
        return (List) billCollects.stream().peek(new BillPageConsumer(sortedBillInfoList, 9)).collect(Collectors.toList());
    }

    /**
     * Any string BigDecimal can parse counts as a number: "1.5", "-3" and "1e3" pass, while "abc"
     * and "1,000" fail.
     */
    private static boolean isNumber(String text) {
        try {
            new BigDecimal(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 把账单写入表格。
     *
     * @param xssfSheet XSSFSheet 对象
     * @param sheet     其他 Sheet 对象
     */
    @Override
    public void copySheetContent(XSSFSheet xssfSheet, Sheet sheet) {
        // Delegates to the fragment's static writer, passing the book ids this search was built
        // with.
        BillInfoSearchFragment.writeBillsToSheet(fragment, accountBookIds, xssfSheet, sheet);
    }
}
