/*
 * Carries the total, net and negative asset sums, stored as given and read back rounded half-up to
 * two decimals. It also holds a label and whether a rate-based summary is still loading. The sign
 * prefixes test the stored, unrounded values.
 */
package com.melnoro.account.data.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class AssetsAccountTotal implements Serializable {

    public enum RateSummaryStatus {
        AVAILABLE,
        LOADING
    }

    private BigDecimal totalAsset = BigDecimal.ZERO;
    private BigDecimal netAssets = BigDecimal.ZERO;
    private BigDecimal negativeAssets = BigDecimal.ZERO;
    private String label;
    /**
     * Never null, because the setter maps null to AVAILABLE, so isRateSummaryLoading and
     * isRateSummaryAvailable always give opposite answers.
     */
    private RateSummaryStatus rateSummaryStatus = RateSummaryStatus.AVAILABLE;

    public BigDecimal getTotalAsset() {
        return totalAsset.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public void setTotalAsset(BigDecimal totalAsset) {
        this.totalAsset = totalAsset;
    }

    public BigDecimal getNegativeAssets() {
        return negativeAssets.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public BigDecimal getNetAssets() {
        return netAssets.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public void setNegativeAssets(BigDecimal negativeAssets) {
        this.negativeAssets = negativeAssets;
    }

    public void setNetAssets(BigDecimal netAssets) {
        this.netAssets = netAssets;
    }

    public RateSummaryStatus getRateSummaryStatus() {
        return rateSummaryStatus;
    }

    public boolean isRateSummaryLoading() {
        return rateSummaryStatus == RateSummaryStatus.LOADING;
    }

    public boolean isRateSummaryAvailable() {
        return rateSummaryStatus == RateSummaryStatus.AVAILABLE;
    }

    public void setRateSummaryStatus(RateSummaryStatus rateSummaryStatus) {
        this.rateSummaryStatus = rateSummaryStatus == null
                ? RateSummaryStatus.AVAILABLE
                : rateSummaryStatus;
    }

    public String getNetAssetsPrf() {
        // Net assets of -0.5 give "-", and 0 gives "".
        if (netAssets.compareTo(BigDecimal.ZERO) >= 0) {
            return "";
        }
        return "-";
    }

    public String getNegativeAssetsPrf() {
        // Returns "" only for a strictly positive value, so zero or below gets "-", unlike
        // getNetAssetsPrf, where zero gets "".
        if (negativeAssets.compareTo(BigDecimal.ZERO) > 0) {
            return "";
        }
        return "-";
    }
}
