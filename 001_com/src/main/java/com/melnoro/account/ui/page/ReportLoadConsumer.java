/*
 * Applies the result of an asynchronous report load to its fragment, with kind choosing the
 * fragment: 0 logs a failure for the account details page, 1 fills the bill report list and any
 * other value fills the report tab list. Each result carries the request id it was started with
 * and is dropped when that id no longer matches the fragment's current one, so a slow older load
 * cannot overwrite a newer one. The list cases rebuild their section as a header overview, the
 * category rows and a footer made from the overview.
 */
package com.melnoro.account.ui.page;

import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;

import app.security.DecimalText;

import java.util.List;
import java.util.stream.Collectors;

public final class ReportLoadConsumer implements functions.LongConsumer {
    public final int kind;
    public final BaseFragment fragment;
    /**
     * Identifier of the load this consumer answers, compared with the fragment's current one
     * before anything is applied.
     */
    public final long requestId;

    public ReportLoadConsumer(BaseFragment fragment, long requestId, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AssetsAccountDetailsFragment assetsAccountDetailsFragment = (AssetsAccountDetailsFragment) this.fragment;
                Throwable th = (Throwable) obj;
                // Only the latest request reports its failure
                if (requestId == assetsAccountDetailsFragment.requestVersion) {
                    Log.e("AssetsAccountDetails", "Failed to load account flow summaries", th);
                }
                return;
            case 1:
                BillInfoReportFragment reportFragment = (BillInfoReportFragment) this.fragment;
                List<MultiItemEntity> categoryFeeList = (List) obj;
                // Results of an outdated request are dropped
                if (requestId != reportFragment.startTime) {
                    return;
                }
                ObservableList<MultiItemEntity> items = reportFragment.viewModel.items;
                // Rows matched by the filter are removed first, even when the new result turns out
                // empty, so stale rows do not remain; they are collected into a separate list
                // because removing from items while streaming over it could throw.
                items.removeAll(items.stream().filter(new FilterPredicate3(26)).collect(Collectors.toList()));

                if (categoryFeeList == null || categoryFeeList.isEmpty()) {
                    return;
                }

                IncomeConsumeOverview overview = null;

                // The header and footer appear only when the stored last load time matches this
                // request and the view model holds an overview; otherwise only the category rows
                // are added.
                if (reportFragment.lastLoadTime == requestId) {
                    ObservableField<IncomeConsumeOverview> overviewField = reportFragment.viewModel.overviewField;
                    if (overviewField != null) {
                        overview = overviewField.get();
                    }
                }

                if (overview != null) {
                    reportFragment.viewModel.items.add(overview);
                }

                reportFragment.viewModel.items.addAll(categoryFeeList);

                if (overview != null) {
                    reportFragment.viewModel.items.add(DecimalText.createFooter(overview));
                }
                return;
            default:
                BillInfoReportTabFragment tabFragment = (BillInfoReportTabFragment) this.fragment;
                List<MultiItemEntity> tabCategoryFeeList = (List) obj;
                if (requestId != tabFragment.loadSequence) {
                    return;
                }
                ObservableList<MultiItemEntity> tabItems = tabFragment.viewModel.items;
                // Same rebuild as the report branch, checked against the tab's load sequence and
                // last loaded id, and using a different filter for the rows to remove.
                tabItems.removeAll((List) tabItems.stream().filter(new IndexedPredicate(0)).collect(Collectors.toList()));

                if (tabCategoryFeeList == null || tabCategoryFeeList.isEmpty()) {
                    return;
                }

                IncomeConsumeOverview tabOverview = null;
                if (tabFragment.lastLoadedId == requestId) {
                    ObservableField<IncomeConsumeOverview> tabOverviewField = tabFragment.viewModel.overviewField;
                    if (tabOverviewField != null) {
                        tabOverview = tabOverviewField.get();
                    }
                }
                if (tabOverview != null) {
                    tabFragment.viewModel.items.add(tabOverview);
                }

                tabFragment.viewModel.items.addAll(tabCategoryFeeList);

                if (tabOverview != null) {
                    tabFragment.viewModel.items.add(DecimalText.createFooter(tabOverview));
                }
                return;
        }
    }
}
