/*
 * Holds the navigation and dialog actions of the bill details dialog, and each action reads its
 * state from the one fragment given at construction. navigateToReimbursement uses the user's own
 * documents to choose between a document's details page and the reimbursement manager.
 * navigateToRefundEdit packs the bill into a bundle for the refund edit page. showUndoMergeDialog
 * asks for confirmation before handing the bill to BillInfoDialogClickListener mode 1.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import app.core.AppUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class BillInfoDetailsActions {
    public final BillInfoDetailsDialogFragment fragment;

    public BillInfoDetailsActions(BillInfoDetailsDialogFragment fragment) {
        this.fragment = fragment;
    }

    // Opens the linked reimbursement document, or the reimbursement manager when there is none
    public final void navigateToReimbursement(BillInfo billInfo) {
        BillInfoDetailsDialogFragment fragment = this.fragment;

        // Exit early if user details are not available or fragment is hidden
        if (fragment.sharedViewModel.getUserDetails().getValue() == null || fragment.isHidden()) {
            return;
        }

        // An id of 0 or below means the bill is linked to no document, so the manager page opens.
        if (billInfo.getReimbursementDocumentId() > 0L) {
            UserDetailsVo userDetails = fragment.sharedViewModel.getUserDetails().getValue();

            // Find the corresponding ReimbursementDocument using the reimbursementDocumentId from BillInfo
            ReimbursementDocument document = userDetails.getOwnReimbursementDocumentList()
                    .stream()
                    .filter(new BillInfoMatchPredicate(billInfo, 9))
                    .findFirst()
                    .orElse(new ReimbursementDocument());

            // A bill whose document is not among the user's own documents gets the fallback
            // document from orElse. Unless that document reports an id above 0, the manager page
            // opens instead of the details page.
            if (document.getReimbursementDocumentId() > 0L) {
                // Construct ReimbursementDocumentDetailsFragmentArgs with the found document
                HashMap documentMap = new HashMap<>();
                documentMap.put("reimbursementDocument", document);
                ReimbursementDocumentDetailsFragmentArgs fragmentArgs =
                        new ReimbursementDocumentDetailsFragmentArgs(documentMap);
                // Navigate to the detail fragment with the constructed args
                fragment.navigate(R.id.action_billInfoDetailsDialogFragment_to_reimbursementDocumentDetailsFragment,
                        fragmentArgs.toBundle());
            } else {
                // Navigate to the Reimbursement Manager fragment
                fragment.navigate(R.id.action_billInfoDetailsDialogFragment_to_reimbursementManageFragment);
            }
        } else {
            // Navigate to the Reimbursement Manager fragment
            fragment.navigate(R.id.action_billInfoDetailsDialogFragment_to_reimbursementManageFragment);
        }
    }


    /**
     * Does nothing while the dialog is hidden. Otherwise the bill is stored under billInfo even
     * when it is null, so the target page always receives the key.
     */
    public final void navigateToRefundEdit(BillInfo billInfo) {
        BillInfoDetailsDialogFragment fragment = this.fragment;

        // Exit early if fragment is hidden
        if (fragment.isHidden()) {
            return;
        }

        // Construct RefundBillEditFragmentArgs with the billInfo
        HashMap argsMap = new HashMap<>();
        argsMap.put("billInfo", billInfo);
        RefundBillEditFragmentArgs fragmentArgs = new RefundBillEditFragmentArgs(argsMap);
        Bundle bundle = new Bundle();
        HashMap arguments = fragmentArgs.arguments;
        if (arguments.containsKey("billInfo")) {
            BillInfo argBillInfo = (BillInfo) arguments.get("billInfo");
            // The bill goes into the bundle as a Parcelable when BillInfo implements Parcelable or
            // the value is null, and otherwise as a Serializable. If the type is neither, a
            // non-null value throws UnsupportedOperationException before navigating.
            if (!Parcelable.class.isAssignableFrom(BillInfo.class) && argBillInfo != null) {
                if (!Serializable.class.isAssignableFrom(BillInfo.class)) {
                    throw new UnsupportedOperationException(BillInfo.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("billInfo", Serializable.class.cast(argBillInfo));
            } else {
                bundle.putParcelable("billInfo", Parcelable.class.cast(argBillInfo));
            }
        }

        // Navigate to the RefundBillEditFragment with the constructed arguments
        fragment.navigate(R.id.action_billInfoDetailsDialogFragment_to_refundBillEditFragment, bundle);
    }


    /**
     * Shows no dialog when the fragment has no activity or the bill is null. The cancel button has
     * no listener, so only the positive button acts on the bill.
     */
    public final void showUndoMergeDialog(BillInfo billInfo) {
        Fragment fragment = this.fragment;
        if (fragment.getActivity() == null || billInfo == null) return;

        new CustomAlertDialogBuilder(fragment.getActivity())
                .setTitle(AppUtils.getApplication().getString(R.string.tip))
                .setMessage(AppUtils.getApplication().getString(
                        R.string.ui_undoing_this_will_merge_the_spli_348b889))
                .setNegativeButton(R.string.str_cancel, null)
                .setPositiveButton(R.string.sure, new BillInfoDialogClickListener(this, billInfo, 1))
                .show();
    }

}
