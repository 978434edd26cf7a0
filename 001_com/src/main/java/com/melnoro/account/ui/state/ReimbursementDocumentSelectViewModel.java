package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;

import account.points.BillRoomQueries;
import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * State for picking one reimbursement document from a list.
 */
public class ReimbursementDocumentSelectViewModel extends BaseBindingViewModel<ReimbursementDocumentVo> {

    public final UnPeekLiveData<Void> uiEvents = new UnPeekLiveData<>();
    /**
     * Carries the picked document itself, not just a signal.
     */
    public final UnPeekLiveData<ReimbursementDocumentVo> actionEvents = new UnPeekLiveData<>();
    /** The picked document, under the names the row handler and the page use, and its marked row. */
    public final UnPeekLiveData<ReimbursementDocumentVo> documentClickEvent = actionEvents;
    public final UnPeekLiveData<ReimbursementDocumentVo> selectDocumentEvent = actionEvents;
    public final UnPeekLiveData selectedDocument = new UnPeekLiveData<>();

    /**
     * 当前选中的ID
     */
    final public MutableLiveData<Long> selectedId = new MutableLiveData<>(0L);

    public final BillRoomQueries repository = new BillRoomQueries();

    /**
     * Starts true, so automatic selection is on unless turned off.
     */
    public boolean autoSelect = true;

    /** Whether the two built-in options (reimbursable, not reimbursable) are added to the list. */
    public boolean isLoadReimbursementBtn;
    /** Set when the user details change, so the page loads the documents again. */
    public final MutableLiveData<Boolean> isRefreshLiveData = new MutableLiveData<>(false);

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_reimbursement_document_select, new ItemClickHandler(this, 28)));
        return map;
    }

}
