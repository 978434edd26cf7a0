/*
 * Applies an asynchronous flow-summary result to the assets account details page, but only while
 * the request that produced it is still current. The request id and account id are captured at
 * creation and compared against the fragment when the result arrives. A current result is merged
 * into the fragment's section cache. Each period's AssetsBillCollect then gets forward inflow and
 * outflow, its matching list row is refreshed, and the header amounts are set from the overall
 * summary.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.MutableLiveData;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.AssetsAccountFlowSummaryVo;
import com.melnoro.account.data.entity.vo.AssetsBillCollect;

import app.account.adapter.ObservableAmountItem;
import function.ResultConsumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AssetsAccountDetailsConsumer implements ResultConsumer {
    public final AssetsAccountDetailsFragment fragment;
    public final long requestId;
    public final long accountId;
    /**
     * Keyed by period start date (cast to Long below); each value is a MutableLiveData holding
     * that period's AssetsBillCollect.
     */
    public final HashMap collectLiveData;

    public AssetsAccountDetailsConsumer(AssetsAccountDetailsFragment assetsAccountDetailsFragment, long requestId, long accountId, HashMap hashMap) {
        this.fragment = assetsAccountDetailsFragment;
        this.requestId = requestId;
        this.accountId = accountId;
        this.collectLiveData = hashMap;
    }

    @Override
    public final void accept(Object object) {
        AssetsFlowSummaryHolder assetsFlowSummaryHolder = (AssetsFlowSummaryHolder) object;
        final AssetsAccountDetailsFragment fragment = this.fragment;
        HashMap hashMap = fragment.sectionCache;
        // The result is dropped if the fragment is detached, a newer request has bumped
        // requestVersion, no account is shown, or a different account is now shown.
        if (!fragment.isAdded() || this.requestId != fragment.requestVersion || fragment.assetsAccountDetailsViewModel.assetsAccount.get() == null || fragment.assetsAccountDetailsViewModel.assetsAccount.get().getId() != this.accountId) {
            return;
        }
        // New entries overwrite cached ones with the same key, and keys absent from this result
        // stay cached.
        hashMap.putAll(assetsFlowSummaryHolder.summaryMap);
        AssetsAccountFlowSummaryVo summary = assetsFlowSummaryHolder.summary;
        // A null overall summary keeps the previous one, so the header amounts below still show
        // the last known totals.
        if (summary != null) {
            fragment.flowSummary = summary;
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.collectLiveData.entrySet()) {
            AssetsAccountFlowSummaryVo assetsAccountFlowSummaryVo = (AssetsAccountFlowSummaryVo) hashMap.get(entry.getKey());
            AssetsBillCollect assetsBillCollect = (AssetsBillCollect) ((MutableLiveData) entry.getValue()).getValue();
            if (assetsAccountFlowSummaryVo != null && assetsBillCollect != null) {
                assetsBillCollect.setForwardInflow(assetsAccountFlowSummaryVo.getInflowAmount());
                assetsBillCollect.setForwardOutflow(assetsAccountFlowSummaryVo.getOutflowAmount());
                ((MutableLiveData) entry.getValue()).setValue(assetsBillCollect);
                long startDate = ((Long) entry.getKey()).longValue();
                // Linear search for the row whose collect has this start date. The break means
                // only the first match is refreshed per period.
                for (int i3 = 0; i3 < fragment.assetsAccountDetailsViewModel.items.size(); i3++) {
                    MultiItemEntity multiItemEntity = fragment.assetsAccountDetailsViewModel.items.get(i3);
                    if (multiItemEntity instanceof ObservableAmountItem) {
                        AssetsBillCollect itemCollect = (AssetsBillCollect) ((ObservableAmountItem) multiItemEntity).totalLiveData.getValue();
                        if (itemCollect != null && itemCollect.getStartDate() == startDate) {
                            CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> cSItemBindingAdapter = fragment.assetsAccountDetailsViewModel.bindingAdapter;
                            // Adapter positions include headers. With one header, item index 3 is
                            // refreshed at position 4.
                            cSItemBindingAdapter.notifyItemChanged(cSItemBindingAdapter.getHeaderLayoutCount() + i3);
                            break;
                        }
                    }
                }
            }
        }
        // This may be a summary from an earlier result if the current one carried none.
        AssetsAccountFlowSummaryVo flowSummary = fragment.flowSummary;
        if (flowSummary != null) {
            fragment.assetsAccountDetailsViewModel.primaryAmount.set(flowSummary.getInflowAmount());
            fragment.assetsAccountDetailsViewModel.secondaryAmount.set(fragment.flowSummary.getOutflowAmount());
        }
    }

}
