/*
 * Builds a themed bottom sheet that lists asset accounts mixed with group headers and reports the
 * account the user taps. The constructor wraps the context, picks a day or night style, inflates
 * the layout, fills the adapter from a copy of the given list, highlights the preselected account,
 * wires item taps, lets the caller adjust the view through onViewCreated, and finally makes the
 * window an overlay. The constructor does not call show(); the caller shows the dialog field.
 */
package app.eltario.floatview;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melnoro.account.R;
import com.melnoro.account.auto.floats.adapter.AssetsAccountAdapter;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;

import app.data.query.ColorResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;

//资产账户选择底部弹出框
public final class AssetsAccountSheet {
    public final BottomSheetDialog dialog;
    public final View contentView;
    public final AssetsAccountAdapter adapter;

    public AssetsAccountSheet(Context context, ArrayList assetsAccounts, long selectedAccountId, String title, Consumer onItemSelected, BiFunction tips, Consumer onViewCreated) {
        int themeResId;
        Context themeWrapper = ColorResolver.wrapContext(context);

        // Night mode picks the night dialog style; either style is applied on top of the wrapped
        // context.
        themeResId = (ColorResolver.isNightMode()) ? R.style.CustomBottomSheetDialogThemeNight : R.style.CustomBottomSheetDialogTheme;

        dialog = new BottomSheetDialog(themeWrapper, themeResId);

        contentView = LayoutInflater.from(themeWrapper).inflate(R.layout.layout_float_assets_account_bottom_sheet, null);
        dialog.setContentView(contentView);
        ((TextView) contentView.findViewById(R.id.tv_tip_content)).setText(title);

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_assets_account);
        recyclerView.setLayoutManager(new LinearLayoutManager(themeWrapper));

        // The adapter works on its own copy, so folding groups and the later setList calls leave
        // the caller's list unchanged.
        adapter = new AssetsAccountAdapter(new ArrayList<>(assetsAccounts));
        // View type 0 inflates the account row layout and type 1 the group header layout; each
        // item's own type decides which one it gets.
        adapter.addItemLayout(0, R.layout.item_assets_account_float_list);
        adapter.addItemLayout(1, R.layout.item_assets_account_float_group);
        recyclerView.setAdapter(adapter);

        AssetsAccount selectedAccount = null;
        // Only AssetsAccount entries are compared with selectedAccountId; group headers are
        // skipped and the first matching id wins.
        Iterator<MultiItemEntity> iterator = adapter.getData().iterator();
        while (iterator.hasNext()) {
            MultiItemEntity next = iterator.next();
            if (!(next instanceof AssetsAccount)) continue;
            AssetsAccount assetsAccount = (AssetsAccount) next;
            if (assetsAccount.getId() == selectedAccountId) {
                selectedAccount = assetsAccount;
                break;
            }
        }
        // An id of 0 is never highlighted, so passing 0 opens the sheet with nothing selected even
        // if an account has that id.
        if (selectedAccount != null && selectedAccount.getId() != 0L) {
            adapter.updateSelection(null, selectedAccount);
        }
        // A tapped group header folds or unfolds its group (tips saves the hidden groups and gives
        // the rebuilt list); a tapped account goes to onItemSelected and the sheet closes.
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            MultiItemEntity item = adapter.getItem(position);
            if (item instanceof AssetsAccountGroupVo) {
                AssetsAccountGroupVo group = (AssetsAccountGroupVo) item;
                group.setHide(!group.isHide());
                adapter.setList((List) tips.apply(group, adapter.getData()));
            } else if (item instanceof AssetsAccount) {
                onItemSelected.accept(item);
                dialog.dismiss();
            }
        });
        // The callback runs after the click listener is set, so the caller receives a fully wired
        // view and may change or add to it.
        onViewCreated.accept(contentView);

        // On API 26 and above the window type becomes TYPE_APPLICATION_OVERLAY so the sheet can
        // appear over other apps without an activity; this needs the overlay permission, and older
        // versions keep the default window type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && dialog.getWindow() != null) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
    }
}
