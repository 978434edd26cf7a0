/*
 * Saves which asset-account groups the user has hidden and rebuilds the account list for a
 * selection sheet. apply scans the entries and joins the type names of every hidden
 * AssetsAccountGroupVo into one comma-separated string. It stores that string in the default MMKV
 * store, then builds a fresh list from the float view's own accounts through
 * buildAssetAccountList. Every type value runs the same steps.
 */
package app.eltario.floatview;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

public final class AssetsAccountSelectFunction implements BiFunction {

    public final int type;
    public final EltaRioFloatView floatView;
    
    public AssetsAccountSelectFunction(EltaRioFloatView floatView, int type) {
        this.type = type;
        this.floatView = floatView;
    }

    @Override
    public Object apply(Object accountGroupVo, Object accountGroupVos) {
        // Collects the names of groups whose isHide() is true, each followed by a comma.
        StringBuilder isShowAssetsAccounts = new StringBuilder();
        switch (type) {
            case 0:
                // The second argument must be a List whose elements are MultiItemEntity; anything
                // else throws a ClassCastException.
                List<MultiItemEntity> data = (List<MultiItemEntity>) accountGroupVos;
                for (MultiItemEntity datum : data) {
                    if (datum instanceof AssetsAccountGroupVo && ((AssetsAccountGroupVo) datum).isHide()) {
                        isShowAssetsAccounts.append(((AssetsAccountGroupVo) datum).getAssetsAccountType().getName()).append(",");
                    }
                }
                // Drops the trailing comma, so hidden groups A and C give "A,C". With none hidden,
                // an empty string is written, replacing any earlier value.
                MMKV.defaultMMKV().putString("ASSETS_ACCOUNT_SELECT_ITEM", isShowAssetsAccounts.length() > 0 ? isShowAssetsAccounts.substring(0, isShowAssetsAccounts.length() - 1) : "");
                // The returned list is rebuilt from the current own accounts, copied into a new
                // ArrayList, not from the entries passed in.
                List<AssetsAccount> list = floatView.userDetails.getOwnAssetsAccount();
                return floatView.buildAssetAccountList(new ArrayList<MultiItemEntity>(list));
            default:
                List<MultiItemEntity> datum = (List<MultiItemEntity>) accountGroupVos;
                for (MultiItemEntity d : datum) {
                    if (d instanceof AssetsAccountGroupVo && ((AssetsAccountGroupVo) d).isHide()) {
                        isShowAssetsAccounts.append(((AssetsAccountGroupVo) d).getAssetsAccountType().getName()).append(",");
                    }
                }
                MMKV.defaultMMKV().putString("ASSETS_ACCOUNT_SELECT_ITEM", isShowAssetsAccounts.length() > 0 ? isShowAssetsAccounts.substring(0, isShowAssetsAccounts.length() - 1) : "");
                list = floatView.userDetails.getOwnAssetsAccount();
                return floatView.buildAssetAccountList(new ArrayList<MultiItemEntity>(list));
        }
    }
}
