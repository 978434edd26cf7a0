/*
 * Holds the edit page's form state. The document itself lives in reimbursementDocument and the
 * typed values in three string fields, all of which the page fills and reads.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.data.entity.ReimbursementDocument;

/**
 * Form state for adding or editing a reimbursement document: its name, remarks and advance
 * amount as typed.
 */
public class ReimbursementDocumentEditViewModel extends ViewModel {
    /** The document being edited; one with id 0 is saved as a new document. */
    public final MutableLiveData<ReimbursementDocument> reimbursementDocument = new MutableLiveData<>();
    /**
     * Same object as reimbursementDocument, so observers under either name see one value.
     */
    public final MutableLiveData<ReimbursementDocument> reimbursementDocumentLiveData = reimbursementDocument;
    /**
     * The form fields start empty rather than null, so reading one before any input gives an empty
     * string.
     */
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> remarks = new ObservableField<>("");
    /** The advance amount as typed; parsed when saving. */
    public final ObservableField<String> amount = new ObservableField<>("");
}
