/*
 * Defers one of two actions until run is called, and the constructor used decides which one. The
 * import constructor stores a fragment, a bill list, a file and a flag; run then wraps them into
 * an ImportBillInfoListReviewParam inside a navigation bundle. The pay constructor stores a
 * PayTask, a URL string, a flag and a callback; run then calls h5Pay and hands the result to the
 * callback.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.ImportBillInfoListReviewParam;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * caseId 0 opens the import review page, 1 runs an H5 pay task and reports its result.
 */
public final class PayOrNavigateRunnable implements Runnable {

    public final int caseId;

    /**
     * These slots are typed Object, and run casts host, data and extra back to the types the
     * matching constructor stored, so caseId and the slot contents must stay paired.
     */
    public final Object host;

    public final Object data;

    public final boolean flag;

    public final Object extra;

    public PayOrNavigateRunnable(PayTask payTask, String str, boolean flag, H5PayCallback h5PayCallback) {
        this.caseId = 1;
        this.host = payTask;
        this.data = str;
        this.flag = flag;
        this.extra = h5PayCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                HashMap hashMap = new HashMap();
                // The list, file and flag travel under the single key that the args class is built
                // from.
                hashMap.put("importBillInfoParam", new ImportBillInfoListReviewParam((List) this.data, (File) this.extra, this.flag));
                Bundle bundle = new ImportBillInfoListReviewFragmentArgs(hashMap).toBundle();
                BillImportFragment billImportFragment = (BillImportFragment) this.host;
                billImportFragment.navigate(R.id.action_billImportFragment_to_importBillInfoListReviewFragment, billImportFragment.getPageName(), bundle);
                return;
            default:
                PayTask payTask = (PayTask) this.host;
                String str = (String) this.data;
                com.alipay.sdk.util.H5PayResultModel payResult = payTask.h5Pay(new com.alipay.sdk.m.w.a(payTask.a, str, "payInterceptorWithUrl"), str, this.flag);
                String resultCode = payResult.getResultCode();
                ((H5PayCallback) this.extra).onPayResult(payResult);
                return;
        }
    }

    public PayOrNavigateRunnable(BillImportFragment billImportFragment, List list, File file, boolean flag) {
        this.caseId = 0;
        this.host = billImportFragment;
        this.data = list;
        this.extra = file;
        this.flag = flag;
    }
}
