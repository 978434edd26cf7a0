/*
 * Renders a flat list of precomputed reconciliation results that mixes account summaries
 * (AccountTimeline) with bill rows (Row). The view type is chosen by instanceof, and each account
 * header is followed by its own rows. A row is the last in its group when the next item is a
 * header or the list ends. Binding a row builds a coloured before/delta/after equation, a mismatch
 * label, an optional detail line and a comparison of the saved and replayed balances. The adapter
 * never calls a notify method, so whoever changes items must notify it.
 */
package com.melnoro.account.ui.multidata;

import text.StringUtils;

import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.ReconciliationEquationFormatter;
import com.melnoro.account.data.entity.vo.ReconciliationPreviewCalculator;
import com.melnoro.account.enums.CurrencyEnums;

import app.data.query.ColorResolver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import app.account.adapter.AccountViewHolder;
import app.account.adapter.BillViewHolder;

import app.core.DateUtils;
import app.core.AppUtils;

import app.accountbook.util.BillUtils;

// 只渲染已算好的行；加/删/改都不在这里影响计算
public final class ReconciliationPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ACCOUNT = 0;
    private static final int TYPE_BILL = 1;

    /**
     * Public and mutable; it may hold only AccountTimeline and Row objects, in display order.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // Any item that is not an AccountTimeline is given TYPE_BILL and later cast to Row, so an
        // item of any other class would throw ClassCastException during binding.
        return items.get(position) instanceof ReconciliationPreviewCalculator.AccountTimeline
                ? TYPE_ACCOUNT
                : TYPE_BILL;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ACCOUNT) {
            return new AccountViewHolder(inflater.inflate(R.layout.item_reconciliation_preview_account, parent, false));
        }
        // 流水行负责展示时间、对账公式和差额提示
        return new BillViewHolder(inflater.inflate(R.layout.item_reconciliation_preview_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof AccountViewHolder accountViewHolder) {
            ReconciliationPreviewCalculator.AccountTimeline accountTimeline = (ReconciliationPreviewCalculator.AccountTimeline) item;
            // The currency is resolved once from the timeline's code and used to format both
            // balances.
            CurrencyEnums currencyEnums = CurrencyEnums.getCurrencyEnums(accountTimeline.getCurrencyCode());
            accountViewHolder.nameView.setText(accountTimeline.getAccountName());
            accountViewHolder.balanceView.setText(
                    accountViewHolder.itemView.getContext().getString(
                            R.string.reconciliation_preview_account_balance,
                            BillUtils.formatMoney(currencyEnums, accountTimeline.getOpeningBalance()),
                            BillUtils.formatMoney(currencyEnums, accountTimeline.getEndingBalance())
                    )
            );
            // 每个账户摘要后都显示分隔线
            accountViewHolder.dividerView.setVisibility(View.VISIBLE);
            return;
        }

        BillViewHolder billViewHolder = (BillViewHolder) holder;
        ReconciliationPreviewCalculator.Row row = (ReconciliationPreviewCalculator.Row) item;
        // 同一账户下的连续流水连接成一组，最后一行使用底部背景并隐藏分隔线。
        boolean isLastRowInGroup = position + 1 >= items.size()
                || items.get(position + 1) instanceof ReconciliationPreviewCalculator.AccountTimeline;
        // Computed once and reused for the background tint, the mismatch label and the snapshot
        // text colour.
        boolean hasSnapshotMismatch = row.hasSnapshotMismatch();
        billViewHolder.itemView.setBackgroundResource(isLastRowInGroup
                ? R.drawable.reconciliation_preview_group_bottom_bg
                : R.drawable.reconciliation_preview_group_body_bg);
        // Passing null clears any tint left from an earlier bind, because holders are recycled and
        // every state has to be set explicitly.
        billViewHolder.itemView.setBackgroundTintList(hasSnapshotMismatch
                ? ColorStateList.valueOf(ContextCompat.getColor(holder.itemView.getContext(),
                R.color.reconciliation_preview_mismatch_surface))
                : null);
        billViewHolder.dividerView.setVisibility(isLastRowInGroup ? View.GONE : View.VISIBLE);
        CurrencyEnums currencyEnums = CurrencyEnums.getCurrencyEnums(row.getCurrencyCode());
        // getCreateBy is treated as epoch milliseconds and formatted to minute precision.
        billViewHolder.timeView.setText(DateUtils.dateTimeMinuteFormat.format(new Date(row.getCreateBy())));
        billViewHolder.nameView.setText(row.getDescription());

        // This is a colour resource id that is resolved later: the secondary fade colour for a
        // positive delta, the primary fade colour for a negative one, and primary text for zero.
        int movementColor = row.getDelta().compareTo(BigDecimal.ZERO) > 0
                ? BillUtils.getSecondaryFadeColor()
                : row.getDelta().compareTo(BigDecimal.ZERO) < 0
                ? BillUtils.getPrimaryFadeColor()
                : R.color.colorTextPrimary;
        String beforeBalanceText = BillUtils.formatMoney(currencyEnums, row.getBeforeBalance());
        String afterBalanceText = BillUtils.formatMoney(currencyEnums, row.getAfterBalance());
        // Formatted as an absolute value, because the sign is shown by the separate operator text.
        String deltaText = BillUtils.formatMoney(currencyEnums, row.getDelta().abs());
        String operatorText = ReconciliationEquationFormatter.operator(row.getDelta());
        String equationText = ReconciliationEquationFormatter.format(
                beforeBalanceText,
                row.getDelta(),
                deltaText,
                afterBalanceText
        );
        // The offsets assume the equation is laid out as before, one separator, operator, one
        // separator, delta. E.g. with before "100.00" (6 chars) and operator "+", the operator
        // covers 7 to 8 and the delta starts at 9.
        int operatorStart = beforeBalanceText.length() + 1;
        int operatorEnd = operatorStart + operatorText.length();
        int deltaStart = operatorEnd + 1;
        SpannableString equationSpannableString = new SpannableString(equationText);
        int equationColor = ColorResolver.getColor(AppUtils.getApplication(), movementColor);
        equationSpannableString.setSpan(
                new ForegroundColorSpan(equationColor),
                operatorStart,
                operatorEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // 差额金额用流水颜色染色。
        equationSpannableString.setSpan(
                new ForegroundColorSpan(equationColor),
                deltaStart,
                deltaStart + deltaText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        billViewHolder.movementView.setText(equationSpannableString);
        // 快照不一致时显示差异状态
        billViewHolder.mismatchView.setVisibility(hasSnapshotMismatch ? View.VISIBLE : View.GONE);
        // A status outside the three cases listed falls back to the generic balance-mismatch text.
        if (hasSnapshotMismatch) {
            int detailRes;
            switch (row.getDifferenceStatus()) {
                case START -> detailRes = R.string.reconciliation_preview_difference_start;
                case CONTINUES -> detailRes = R.string.reconciliation_preview_difference_continues;
                case CHANGED -> detailRes = R.string.reconciliation_preview_difference_changed;
                default -> detailRes = R.string.reconciliation_preview_balance_mismatch;
            }
            billViewHolder.mismatchView.setText(detailRes);
            // The colour is set only when the label is visible; otherwise the view is hidden and
            // keeps whatever colour it had.
            billViewHolder.mismatchView.setTextColor(
                    ColorResolver.getColor(AppUtils.getApplication(), R.color.reconciliation_preview_recorded_balance)
            );
        }
        // Collects up to two lines: the original versus current delta when the movement changed,
        // and the difference change for CHANGED rows, joined by a newline.
        StringBuilder metaBuilder = new StringBuilder();
        if (row.hasMovementDeltaChanged()) {
            metaBuilder.append(
                    holder.itemView.getContext().getString(
                            R.string.reconciliation_preview_movement_diff,
                            BillUtils.formatMoney(currencyEnums, row.getOriginalDelta()),
                            BillUtils.formatMoney(currencyEnums, row.getDelta())
                    )
            );
        }
        if (row.getDifferenceStatus() == ReconciliationPreviewCalculator.DifferenceStatus.CHANGED) {
            if (metaBuilder.length() > 0) {
                metaBuilder.append('\n');
            }
            BigDecimal differenceChange = row.getDifferenceChange();
            String differenceChangeText = BillUtils.formatMoney(currencyEnums, differenceChange);
            // A positive change gets a "+" prefix; zero and negative values keep the formatted
            // text unchanged.
            if (differenceChange.compareTo(BigDecimal.ZERO) > 0) {
                differenceChangeText = StringUtils.concat("+", differenceChangeText);
            }
            metaBuilder.append(
                    holder.itemView.getContext().getString(
                            R.string.reconciliation_preview_difference_change_detail,
                            differenceChangeText
                    )
            );
        }
        if (metaBuilder.length() > 0) {
            billViewHolder.pathView.setVisibility(View.VISIBLE);
            billViewHolder.pathView.setText(metaBuilder);
        } else {
            // 没有详情时隐藏详情行。
            billViewHolder.pathView.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so recycled holders do not keep old details.
            billViewHolder.pathView.setText("");
        }
        // 详情行使用次级文本色。
        billViewHolder.pathView.setTextColor(
                ContextCompat.getColor(holder.itemView.getContext(), R.color.colorTextSecondary)
        );
        // Compares the saved ending balance with the balance replayed from the current entries;
        // the colour of the snapshot line follows hasSnapshotMismatch.
        if (row.hasComparableSnapshot()) {
            BigDecimal recordedBalance = row.getSavedEndingBalance();
            BigDecimal replayedBalance = row.getAfterBalance();
            BigDecimal difference = row.getSnapshotDifference();
            String differenceText = BillUtils.formatMoney(currencyEnums, difference);
            if (difference.compareTo(BigDecimal.ZERO) > 0) {
                // 正差额补上加号。
                differenceText = StringUtils.concat("+", differenceText);
            }
            String recordedBalanceText = BillUtils.formatMoney(currencyEnums, recordedBalance);
            String replayedBalanceText = BillUtils.formatMoney(currencyEnums, replayedBalance);
            int snapshotColor = hasSnapshotMismatch ? BillUtils.getPrimaryFadeColor() : R.color.colorTextSecondary;
            billViewHolder.snapshotView.setTextColor(ColorResolver.getColor(AppUtils.getApplication(), snapshotColor));
            // A nonzero difference takes the placeholder route so that the two amounts can be
            // coloured. A zero difference gets plain formatted text.
            if (row.getSnapshotDifference().compareTo(BigDecimal.ZERO) != 0) {
                // 先用占位符定位两个金额的位置，再替换成实际金额并分别着色。
                String snapshotText = holder.itemView.getContext().getString(
                        R.string.reconciliation_preview_snapshot_diff,
                        "__RECORDED_BALANCE__",
                        "__REPLAYED_BALANCE__",
                        differenceText
                );
                int recordedLabelStart = snapshotText.indexOf("__RECORDED_BALANCE__");
                int replayedLabelStart = snapshotText.indexOf("__REPLAYED_BALANCE__");
                // If a localized string leaves out either placeholder, the span offsets cannot be
                // found, so the plain uncoloured text is shown.
                if (recordedLabelStart < 0 || replayedLabelStart < 0) {
                    billViewHolder.snapshotView.setText(
                            holder.itemView.getContext().getString(
                                    R.string.reconciliation_preview_snapshot_diff,
                                    recordedBalanceText,
                                    replayedBalanceText,
                                    differenceText
                            )
                    );
                } else {
                    // Each placeholder is replaced with its formatted amount; the spans below are
                    // positioned on this final string.
                    String snapshotSpannedText = snapshotText
                            .replace("__RECORDED_BALANCE__", recordedBalanceText)
                            .replace("__REPLAYED_BALANCE__", replayedBalanceText);
                    // The shift applies the length change from the recorded replacement, which
                    // assumes that the recorded placeholder comes before the replayed one. E.g.
                    // replayed at 30 with recorded "1,200.00" (8 chars) replacing a 20-char
                    // placeholder gives 30 + 8 − 20 = 18.
                    int replayedBalanceStart = replayedLabelStart
                            + recordedBalanceText.length()
                            - "__RECORDED_BALANCE__".length();
                    SpannableString snapshotSpannableString = new SpannableString(snapshotSpannedText);
                    // 左侧为保存的结算值，右侧为当前分录回放值。
                    snapshotSpannableString.setSpan(
                            new ForegroundColorSpan(ColorResolver.getColor(AppUtils.getApplication(), R.color.reconciliation_preview_recorded_balance)),
                            recordedLabelStart,
                            recordedLabelStart + recordedBalanceText.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    snapshotSpannableString.setSpan(
                            new ForegroundColorSpan(ColorResolver.getColor(AppUtils.getApplication(), R.color.reconciliation_preview_replayed_balance)),
                            replayedBalanceStart,
                            replayedBalanceStart + replayedBalanceText.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    billViewHolder.snapshotView.setText(snapshotSpannableString);
                }
            } else {
                billViewHolder.snapshotView.setText(
                        holder.itemView.getContext().getString(
                                R.string.reconciliation_preview_snapshot_diff,
                                recordedBalanceText,
                                replayedBalanceText,
                                differenceText
                        )
                );
            }
        } else {
            // 没有可比较的快照时显示提示。
            billViewHolder.snapshotView.setText(R.string.reconciliation_preview_no_snapshot);
            // The colour is reset here because a recycled holder may still carry the mismatch
            // colour.
            billViewHolder.snapshotView.setTextColor(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.colorTextSecondary)
            );
        }
    }

}
