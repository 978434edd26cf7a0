/*
 * Caches the name, balance and divider views of an account row so an adapter can bind them
 * directly, each found once by id in the constructor.
 */
package app.account.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.R;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
   public final TextView nameView;
   public final TextView balanceView;
   public final View dividerView;

   public AccountViewHolder(View view) {
      super(view);
      this.nameView = (TextView) view.findViewById(R.id.tv_account_name);
      this.balanceView = (TextView) view.findViewById(R.id.tv_account_balance);
      // The divider is kept as a plain View because no text is set on it.
      this.dividerView = view.findViewById(R.id.view_group_divider);
   }
}
