/*
 * Adapts the flat items list to RecyclerView rows, and each PointsRecordItem's viewType decides
 * both the layout and the binding. Type 3 uses an inflated layout. Every other type is a single
 * TextView built in code, whose text, style and click are set again on every bind. The hasMore and
 * loading flags only change how the footer row is bound.
 */
package com.melnoro.account.ui.page;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the points history that {@link PointsRecordFragment#renderRecords} builds: type 1 is
 * a date header, 2 a record, 3 the empty state and 4 the footer, which shows the loading text
 * while a page loads. A tap on a record that is not undone asks to undo it.
 */
public final class PointsRecordAdapter extends RecyclerView.Adapter<PointsRecordAdapter.Holder> {
    /**
     * Supplies colours, strings, the task-name cache and member names. It is also handed to the
     * undo click listener.
     */
    public final PointsRecordFragment fragment;
    /**
     * The field is final, so callers change this list in place and then notify the adapter.
     */
    public final List<PointsRecordItem> items = new ArrayList<>();
    /** Another page may follow. */
    public boolean hasMore;
    /** A page is loading. */
    public boolean loading;

    public PointsRecordAdapter(PointsRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 3 inflates layout_not_data. Every other type gets a full-width, wrap-height
        // TextView.
        if (viewType == 3) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_not_data, parent, false));
        }
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Records get 12dp of vertical padding and headers and footers get 8dp. All rows get 16dp
        // at the sides.
        text.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(viewType == 2 ? 12 : 8), SizeUtils.dp2px(16), SizeUtils.dp2px(viewType == 2 ? 12 : 8));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PointsRecordItem item = items.get(position);
        // The empty-state layout has nothing to bind.
        if (item.viewType == 3) {
            return;
        }
        TextView text = (TextView) holder.itemView;
        // Holders are recycled within a view type, so a record holder that last showed an undone
        // record would keep its strike-through, and any holder could keep an old click listener.
        // Both are cleared here before the branch sets them again.
        text.setOnClickListener(null);
        text.setPaintFlags(text.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        switch (item.viewType) {
            case 1:
                text.setTypeface(null, Typeface.BOLD);
                text.setTextSize(13);
                text.setTextColor(fragment.getColor(R.color.colorTextSecondary));
                text.setText(PointsRecordFragment.formatDate(item.state.date));
                return;
            case 2: {
                PointsRecordEntity record = item.record;
                String task = (String) fragment.entityCache.get(record.getTaskId());
                // Uses the cached task name when there is one, otherwise the note, otherwise an
                // empty string. With a cache miss and a null note, the row reads as the member
                // name, four spaces and the signed points.
                String detail = task != null ? task : record.getNote() == null ? "" : record.getNote();
                text.setTypeface(null, Typeface.NORMAL);
                text.setTextSize(15);
                text.setText(fragment.getMemberName(record.getMemberId()) + "  " + detail + "  "
                        + PointsRecordFragment.formatSignedCount(record.getPoints()));
                // An undone record is struck through and can't be undone again.
                if (record.getUndoFlag() != 0) {
                    text.setPaintFlags(text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    text.setTextColor(fragment.getColor(R.color.colorTextSecondary));
                } else {
                    // Zero counts as added: points >= 0 picks pointsAddColor.
                    text.setTextColor(fragment.getColor(record.getPoints() >= 0 ? R.color.pointsAddColor : R.color.pointsDeductColor));
                    text.setOnClickListener(new DialogActionClickListener(fragment, record, 3));
                }
                return;
            }
            default:
                // Covers type 4 and any unknown type. The loading text appears only while loading
                // is true. The row stays visible, but blank, when only hasMore is true. It becomes
                // INVISIBLE, still taking its space, when both flags are false.
                text.setTypeface(null, Typeface.NORMAL);
                text.setTextSize(12);
                text.setTextColor(fragment.getColor(R.color.colorTextSecondary));
                text.setText(loading ? fragment.getString(R.string.ui_loading_fetch) : "");
                text.setVisibility(loading || hasMore ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
