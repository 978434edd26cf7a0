/*
 * Binds one AssetsAccountRecordVo row: setVariable stores the VO or ActionCallback and marks a
 * dirty bit, and executeBindings fills the title, creation time, content and account name. The
 * bits are 0x1 for a change on the VO's AssetsAccount (observed as local field 0), 0x2 for the
 * callback, 0x4 for the VO, and 0x8 for a full refresh that also attaches the listeners. An
 * account change alone refreshes only the account-name text. The title is rewritten for records
 * whose name starts with a fixed prefix and whose linked bill is a reimbursement or refund. A
 * click reports action 1 for the root and 2 for the container, each with the current VO.
 */
package com.melnoro.account.databinding;

import text.StringUtils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.AssetsAccountRecord;
import com.melnoro.account.data.entity.vo.AssetsAccountRecordVo;
import com.melnoro.account.enums.BillTypeEnums;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import app.callback.ActionCallback;

public class ItemAssetsAccountRecordBindingImpl extends ItemAssetsAccountRecordBinding implements ClickCallback {

    // views
    private final LinearLayout layoutRoot;
    private final AppCompatTextView textName;
    private final AppCompatTextView textCreateAt;
    private final AppCompatTextView textAccountName;
    private final AppCompatTextView textContent;
    private final FrameLayout layoutContainer;
    // listeners
    private final BindingClickListener mCallback2;
    private final BindingClickListener mCallback1;

    public ItemAssetsAccountRecordBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings resolves the 7 tagged views into the array that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemAssetsAccountRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((CardView) bindings[0]).setTag(null);
        this.layoutRoot = (LinearLayout) bindings[1];
        this.layoutRoot.setTag(null);
        this.textName = (AppCompatTextView) bindings[2];
        this.textName.setTag(null);
        this.textCreateAt = (AppCompatTextView) bindings[3];
        this.textCreateAt.setTag(null);
        this.textAccountName = (AppCompatTextView) bindings[4];
        this.textAccountName.setTag(null);
        this.textContent = (AppCompatTextView) bindings[5];
        this.textContent.setTag(null);
        this.layoutContainer = (FrameLayout) bindings[6];
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2, 2);
        mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.action == variableId) {
            this.mClickListener = (ActionCallback) variable;
            synchronized(this) {
                // The callback is read only at click time, so bit 0x2 appears in no mask below and
                // no view is refreshed for it.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mRecordVo = (AssetsAccountRecordVo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever AssetsAccount the current VO returned at the last
                // binding; only field id 0 marks it dirty.
                return onChangeRecordVoAssetsAccount((AssetsAccount) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordVoAssetsAccount(AssetsAccount recordVoAssetsAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String recordVoAssetsAccountName = null;
        AssetsAccount recordVoAssetsAccount = null;
        AssetsAccountRecord recordVoAssetsAccountRecord = null;
        String recordVoAssetsAccountRecordCreateAtText = null;
        AssetsAccountRecordVo recordVo = mRecordVo;
        String recordVoAssetsAccountRecordName = null;
        String recordVoContent = null;

        // 0xd covers an account change, a new VO and a full refresh. The nested 0xc test limits
        // the content and record reads to a new VO or a full refresh, since an account change
        // cannot alter them.
        if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                    if (recordVo != null) {
                        // read recordVo.content
                        recordVoContent = recordVo.getContent();
                        // read recordVo.assetsAccountRecord
                        recordVoAssetsAccountRecord = recordVo.getAssetsAccountRecord();
                    }
                    // read recordVo.assetsAccountRecord.createAtText
                    recordVoAssetsAccountRecordCreateAtText = recordVoAssetsAccountRecord != null ? recordVoAssetsAccountRecord.getCreateAtText() : null;
                }

                if (recordVo != null) {
                    // read recordVo.assetsAccount
                    recordVoAssetsAccount = recordVo.getAssetsAccount();
                }
                // Re-registers slot 0 on each such pass with the VO's current account, which may
                // be null, so notifications come from the account now shown rather than from one a
                // previous VO held.
                updateRegistration(0, recordVoAssetsAccount);
                // read recordVo.assetsAccount.name
                recordVoAssetsAccountName = recordVoAssetsAccount != null ? recordVoAssetsAccount.getName() : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the root gets a plain listener; the container uses the throttled adapter. Both
            // are set on the full-refresh bit alone.
            this.layoutRoot.setOnClickListener(mCallback1);
            BindingAdapters.setThrottledClickListener(this.layoutContainer, mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null VO clears the title, and createAt and content are cleared below because their
            // locals stay null.
            if (recordVo == null) {
                this.textName.setText(null);
            } else {
                // The record name is read from the VO here, since it is not fetched in the block
                // above.
                if (recordVo.getAssetsAccountRecord() != null) {
                    recordVoAssetsAccountRecordName = recordVo.getAssetsAccountRecord().getName();
                }
                int linkedBillType = recordVo.linkedBillType;
                int linkedParentBillType = recordVo.linkedParentBillType;
                String linkedBillFrom = recordVo.linkedBillFrom;
                String reimbursedTitle = this.textName.getContext().getString(R.string.ui_reimbursed_bill_f854840);
                String refundTitle = this.textName.getContext().getString(R.string.assets_account_record_refund_bill_title);
                // records named "添加账单 ..." get the title of their linked bill type instead of the prefix
                if (recordVoAssetsAccountRecordName != null && recordVoAssetsAccountRecordName.startsWith("\u6dfb\u52a0\u8d26\u5355 ")) {
                    // If the linked bill comes from the fixed source marker and its parent is a
                    // reimbursement, refund or refund-with-bill type, the parent type decides the
                    // title. Calling equals on the constant also covers a null linkedBillFrom.
                    if ("\u81ea\u52a8\u751f\u6210".equals(linkedBillFrom) && (linkedParentBillType
                            == BillTypeEnums.REIMBURSEMENT.getValue()
                            || linkedParentBillType == BillTypeEnums.REFUND.getValue()
                            || linkedParentBillType == BillTypeEnums.REFUND_WITH_BILL.getValue())) {
                        linkedBillType = linkedParentBillType;
                    }
                    String title = null;
                    // Reimbursement maps to the reimbursed title and either refund type to the
                    // refund title. Any other type leaves title null and the name unchanged,
                    // prefix included.
                    if (linkedBillType == BillTypeEnums.REIMBURSEMENT.getValue()) {
                        title = reimbursedTitle;
                    } else if (linkedBillType == BillTypeEnums.REFUND.getValue()
                            || linkedBillType == BillTypeEnums.REFUND_WITH_BILL.getValue()) {
                        title = refundTitle;
                    }
                    if (title != null) {
                        // The prefix is four escaped characters and a space, so substring(4) drops
                        // the characters but keeps the space. For example, that prefix followed by
                        // "Taxi" on a REFUND bill becomes the refund title followed by " Taxi".
                        recordVoAssetsAccountRecordName = StringUtils.builder(title).append(recordVoAssetsAccountRecordName.substring(4)).toString();
                    }
                }
                this.textName.setText(recordVoAssetsAccountRecordName);
            }
            TextViewBindingAdapter.setText(this.textCreateAt, recordVoAssetsAccountRecordCreateAtText);
            TextViewBindingAdapter.setText(this.textContent, recordVoContent);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Also runs on an account change alone, so renaming the linked account updates this
            // text without rebinding the other views.
            TextViewBindingAdapter.setText(this.textAccountName, recordVoAssetsAccountName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 1 (root) sends onAction(1, vo) and id 2 (container) sends onAction(2, vo); any other
        // id, or a null callback, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                ActionCallback clickListener = mClickListener;
                AssetsAccountRecordVo recordVo = mRecordVo;
                if (clickListener != null) {
                    clickListener.onAction(2, recordVo);
                    return;
                }
            }
        } else {
            // localize variables for thread safety
            ActionCallback clickListener = mClickListener;
            AssetsAccountRecordVo recordVo = mRecordVo;
            if (clickListener != null) {
                clickListener.onAction(1, recordVo);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
