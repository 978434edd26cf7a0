/*
 * A Function whose mapping is fixed by classId. Values 0 and 1 turn a Tag into a new BillTag that
 * links the tag's id to the held bill's id. Any other value passes the input String and the bill's
 * getAutoRegexAssetsAccountName value to d_2.g and returns its result.
 */
package app.data.query;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.BillTag;
import com.melnoro.account.data.entity.Tag;

import java.util.function.Function;

public final class BillTagMapper2 implements Function {
    public final int classId;
    public final BillInfo billInfo;

    public BillTagMapper2(BillInfo billInfo, int i) {
        this.classId = i;
        this.billInfo = billInfo;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 0: {
                Tag tag = (Tag) obj;
                BillTag billTag = new BillTag();
                billTag.setTagId(tag.getId());
                billTag.setBillInfoId(this.billInfo.getId());
                return billTag;
            }
            // Same result as case 0; only the classId differs.
            case 1: {
                Tag tag = (Tag) obj;
                BillTag billTag = new BillTag();
                billTag.setTagId(tag.getId());
                billTag.setBillInfoId(this.billInfo.getId());
                return billTag;
            }
            default:
                return com.blankj.utilcode.util.d_2.g((String) obj, this.billInfo.getAutoRegexAssetsAccountName());
        }
    }
}
