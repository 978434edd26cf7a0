/*
 * Builds a bottom-sheet dialog that lists account books, marks the current one as selected, and
 * hands a tapped book to a listener before closing. The constructor maps the given list through
 * ItemMapper into the adapter. It then swaps the passed selection for the adapter's own matching
 * instance, so updateSelection works on an object the adapter holds. The inflated content view
 * goes to the FileActionConsumer. Callers show the dialog themselves through the public dialog
 * field; on API 26 and above its window is typed as an application overlay so it can appear over
 * other apps.
 */
package app.eltario.floatview;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melnoro.account.R;
import com.melnoro.account.auto.floats.adapter.AccountBookAdapter;
import com.melnoro.account.data.entity.AccountBook;

import app.binding2.ItemMapper;
import app.data.query.ColorResolver;
import app.main.callbacks.FileActionConsumer;

import java.util.List;
import java.util.stream.Collectors;

/** 账本选择对话框 */
public final class AccountBookBottomSheet {
    public final BottomSheetDialog dialog;
    public final View contentView;
    public final AccountBookAdapter adapter;

    public AccountBookBottomSheet(Context context, List accountBooks, AccountBook selected, BillFloatConsumer listener, FileActionConsumer fileActionConsumer) {
        // The context is reassigned to its themed form, so the dialog, the inflater and the layout
        // manager below all use the same theme.
        context = ColorResolver.themedContext(context);
        dialog = new BottomSheetDialog(context, ColorResolver.isNightMode() ? R.style.CustomBottomSheetDialogThemeNight : R.style.CustomBottomSheetDialogTheme);
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_float_account_book_bottom_sheet, null);
        dialog.setContentView(contentView);

        RecyclerView accountBookRecyclerView = contentView.findViewById(R.id.rv_account_book);
        accountBookRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The adapter holds these mapped items, not the caller's list, which is why the selection
        // has to be looked up again in adapter.getData().
        List books = (List) accountBooks.stream().map(new ItemMapper(8)).collect(Collectors.toList());
        adapter = new AccountBookAdapter(R.layout.item_account_book_float_list, books);
        // Use the adapter's own instance of the selected book when present
        if (selected != null && selected.getId() != 0) {
            for (AccountBook candidate : adapter.getData()) {
                if (candidate.getId() == selected.getId()) {
                    selected = candidate;
                    break;
                }
            }
        }
        // An id of 0 counts as no selection. If no adapter item had the same id, the caller's own
        // object is still passed to updateSelection.
        if (selected != null && selected.getId() != 0) {
            adapter.updateSelection(null, selected);
        }
        // A tapped book goes to the listener and the sheet closes.
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            // The listener receives the adapter's item at the tapped position, which is the mapped
            // instance, and the sheet is dismissed right after.
            listener.accept(adapter.getItem(position));
            dialog.dismiss();
        });
        accountBookRecyclerView.setAdapter(adapter);

        // Runs after the adapter is attached, so the consumer sees a fully populated content view.
        fileActionConsumer.accept(contentView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (dialog.getWindow() != null) {
                // Below API 26 the window type is left unchanged.
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }
        }
    }
}
