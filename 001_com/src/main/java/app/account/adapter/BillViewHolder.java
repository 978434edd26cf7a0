/*
 * Holds the seven child views of a bill row: time, name, balance mismatch, balance path, movement
 * comparison, snapshot comparison and a divider. Each is found once by id in the constructor, so
 * an adapter can bind them without repeated lookups.
 */
package app.account.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.R;

public final class BillViewHolder extends RecyclerView.ViewHolder {
   public final TextView timeView;
   public final TextView nameView;
   public final View dividerView;
   public final TextView snapshotView;
   public final TextView movementView;
   public final TextView pathView;
   public final TextView mismatchView;

   public BillViewHolder(View view) {
      super(view);
      this.timeView = (TextView) view.findViewById(R.id.tv_bill_time);
      this.mismatchView = (TextView) view.findViewById(R.id.tv_balance_mismatch);
      this.nameView = (TextView) view.findViewById(R.id.tv_bill_name);
      this.pathView = (TextView) view.findViewById(R.id.tv_balance_path);
      this.movementView = (TextView) view.findViewById(R.id.tv_movement_comparison);
      this.snapshotView = (TextView) view.findViewById(R.id.tv_snapshot_comparison);
      // findViewById returns null when the inflated layout lacks an id, so an adapter that uses
      // another layout must check these fields.
      this.dividerView = view.findViewById(R.id.view_group_divider);
   }

}
