/*
 * Writes a similarity score onto each AssetsAccount it receives, measured against the BillInfo
 * given at construction. The constructor used fixes kind. Kind 0, from the constructor taking a
 * DispatchTask, scores every matching keyword plus the account's regex name through BillTagMapper2
 * and keeps the largest score under MultiSortComparator(20). Kind 1 stores the d_2.g result of the
 * account's regex name against the bill's auto regex name.
 */
package app.eltario.floatview;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.ui.page.MultiSortComparator;

import app.data.query.BillTagMapper2;
import app.dispatch.DispatchTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public final class AssetsAccountSimilarityConsumer implements Consumer {

    public final int kind;
    public final BillInfo billInfo;

    public AssetsAccountSimilarityConsumer(DispatchTask dispatchTask, BillInfo billInfo) {
        this.kind = 0; this.billInfo = billInfo;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                AssetsAccount assetsAccount = (AssetsAccount) obj;
                List arrayList = new ArrayList();
                // A null or empty keyword string skips the split, so only the regex name added
                // below is scored.
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(assetsAccount.getMatchingKeyword())) {
                    // Keywords are split on single spaces, so "a b" becomes ["a", "b"]. The regex
                    // name is appended afterwards, so the list always holds at least one
                    // candidate.
                    arrayList = (List) Arrays.stream(assetsAccount.getMatchingKeyword().split(" ")).collect(Collectors.toList());
                }
                arrayList.add(assetsAccount.getRegexAssetsAccountName(true));
                assetsAccount.setSimilar(((Float) ((List) arrayList.stream().map(new BillTagMapper2(this.billInfo, 2)).collect(Collectors.toList())).stream().max(new MultiSortComparator(20)).orElse(Float.valueOf(0.0f))).floatValue());
                break;
            default:
                AssetsAccount account = (AssetsAccount) obj;
                BillInfo billInfo = this.billInfo;
                // The flag passed to getRegexAssetsAccountName is true only when the event type is
                // "WECHAT" and its category is not "转账".
                account.setSimilar(com.blankj.utilcode.util.d_2.g(account.getRegexAssetsAccountName("WECHAT".equals(billInfo.getEltaRioEventType().getType()) && !billInfo.getEltaRioEventType().getCategory().equals("转账")), this.billInfo.getAutoRegexToAssetsAccountName()));
                break;
        }
    }

    public AssetsAccountSimilarityConsumer(BillInfo billInfo) {
        this.kind = 1; this.billInfo = billInfo;
    }
}
