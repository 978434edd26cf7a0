/*
 * Observes two streams for the reimbursement document picker, picked by kind. Kind 0 receives the
 * current user's details and starts observing that user's reimbursement documents, handing the
 * results to a SwitchObserver built with this observer. Any other kind receives the chosen
 * document, shares it through the shared view model and returns to the previous page.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import account.points.BillRoomQueries;

public final class ReimbursementDocumentObserver implements Observer {
    public final int kind;
    public final ReimbursementDocumentSelectFragment fragment;

    public ReimbursementDocumentObserver(ReimbursementDocumentSelectFragment reimbursementDocumentSelectFragment, int kind) {
        this.kind = kind;
        this.fragment = reimbursementDocumentSelectFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                ReimbursementDocumentSelectFragment reimbursementDocumentSelectFragment = this.fragment;
                BillRoomQueries pointsRepository = reimbursementDocumentSelectFragment.viewModel.repository;
                long id = userDetailsVo.getUser().getId();
                pointsRepository.getClass();
                // The document query is bound to the fragment's view lifecycle owner, and each new
                // user details value attaches one more observation.
                BillRoomQueries.observeReimbursementDocuments(id).observe(reimbursementDocumentSelectFragment.getViewLifecycleOwner(), new SwitchObserver(this, 14));
                return;
            default:
                // Only the wrapped reimbursement document is posted, not the
                // ReimbursementDocumentVo itself.
                ReimbursementDocumentVo reimbursementDocumentVo = (ReimbursementDocumentVo) obj;
                ReimbursementDocumentSelectFragment reimbursementDocumentSelectFragment2 = this.fragment;
                // The selection is posted on internetLiveData, which the pages that open the picker
                // observe, before leaving.
                reimbursementDocumentSelectFragment2.sharedViewModel.internetLiveData.setValue(reimbursementDocumentVo.getReimbursementDocument());
                NavHostFragment.findNavController(reimbursementDocumentSelectFragment2).navigateUp();
                return;
        }
    }
}
