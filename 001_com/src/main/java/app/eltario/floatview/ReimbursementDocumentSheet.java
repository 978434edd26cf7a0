/*
 * Builds a themed bottom sheet that lists reimbursement documents under a fixed prompt and passes
 * the tapped document to onItemSelected before closing. Setup follows the same steps as
 * AssetsAccountSheet: wrap the context, pick the day or night style, inflate, fill the adapter,
 * mark the preselected entry, wire taps, call onViewCreated, then switch the window to an overlay
 * on API 26 and above.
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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melnoro.account.R;
import com.melnoro.account.auto.floats.adapter.ReimbursementDocumentAdapter;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.task.IdMatchPredicate;

import app.data.query.ColorResolver;
import app.main.callbacks.FileActionConsumer;

import java.util.List;

public final class ReimbursementDocumentSheet {
    public final BottomSheetDialog dialog;
    public final View contentView;
    public final ReimbursementDocumentAdapter adapter;

    public ReimbursementDocumentSheet(Context context, List documents, long selectedDocumentId, BillFloatConsumer onItemSelected, FileActionConsumer onViewCreated) {
        int themeResId;
        Context themeWrapper = ColorResolver.wrapContext(context);
        themeResId = (ColorResolver.isNightMode()) ? R.style.CustomBottomSheetDialogThemeNight : R.style.CustomBottomSheetDialogTheme;
        dialog = new BottomSheetDialog(themeWrapper, themeResId);

        contentView = LayoutInflater.from(themeWrapper).inflate(R.layout.layout_float_reimbursement_document_bottom_sheet, null);
        dialog.setContentView(contentView);

        ((TextView) contentView.findViewById(R.id.tv_tip_content)).setText("请选择报销项目");

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_reimbursement_document);
        recyclerView.setLayoutManager(new LinearLayoutManager(themeWrapper));

        // The caller's list is passed straight to the adapter; unlike the assets sheet, no copy is
        // made here.
        adapter = new ReimbursementDocumentAdapter(R.layout.item_reimbursement_document_select_tip, documents);
        recyclerView.setAdapter(adapter);

        // The first document accepted by the IdMatchPredicate built from selectedDocumentId
        // becomes the preselected one; with no match, nothing is highlighted.
        ReimbursementDocument selectedDocument = (ReimbursementDocument) documents.stream()
                .filter(new IdMatchPredicate(selectedDocumentId, 8))
                .findFirst()
                .orElse(null);

        if (selectedDocument != null) {
            adapter.updateSelection(null, selectedDocument);
        }
        // Every row is a document, so any tap selects it; the callback runs before the dialog is
        // dismissed.
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            onItemSelected.accept(adapter.getItem(position));
            dialog.dismiss();
        });

        // Receives the inflated root view once the listener is in place.
        onViewCreated.accept(contentView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && dialog.getWindow() != null) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
    }
}
