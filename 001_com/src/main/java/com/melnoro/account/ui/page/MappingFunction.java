/*
 * Maps one value to another, with scheme picking the conversion; as a java.util.function.Function
 * it can be passed to Stream.map. The conversions wrap a value in a new view object, read one
 * property, cast to a more specific type, copy billDay from a display wrapper onto its bill, or
 * ignore the input and return a new empty collection. Schemes 0 to 28 each have a case, and every
 * other value converts a Long to its decimal string.
 */
package com.melnoro.account.ui.page;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.NoticeVo;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.data.entity.vo.CategoryTypeVo;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.data.entity.vo.GuideNoticeVo;
import com.melnoro.account.data.entity.vo.ReimbursementTypeVo;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.CategoryTypeTab;
import com.melnoro.account.enums.RecycleTypeEnums;
import com.melnoro.account.enums.ReimbursementEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.vo.SchulteGridVo;

import app.account.adapter.AssetAccountItem;
import app.account.adapter.BillInfoItem;
import app.account.adapter.RecycleItem;

import model.NamedValue;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.function.Function;

public final class MappingFunction implements Function {
    /**
     * Fixed at construction; the Theme constructor always sets 18.
     */
    public final /* synthetic */ int scheme;

    public /* synthetic */ MappingFunction(int i) {
        this.scheme = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.scheme) {
            case 0:
                BillInfo billInfo = (BillInfo) obj;
                int i = ImportBillInfoListReviewFragment.INITIAL_INDEX;
                // Each imported bill becomes a row that starts checked and hidden, with the
                // last-row flag false.
                BillInfoItem billInfoItem = new BillInfoItem(billInfo, false);
                billInfoItem.checked = true;
                billInfoItem.hidden = true;
                return billInfoItem;
            case 1:
                return ((NoticeVo) obj).getContent();
            case 2:
                return ((GuideNoticeVo) obj).getContent();
            case 3:
                MultiItemEntity multiItemEntity = (MultiItemEntity) obj;
                int i2 = ReimbursementDocumentDetailsFragment.INITIAL_VALUE;
                // A cast only: a MultiItemEntity that is not a BillInfoItem throws
                // ClassCastException; scheme 19 does the same.
                return (BillInfoItem) multiItemEntity;
            case 4:
                DisplayBillInfoVo displayBillInfoVo = (DisplayBillInfoVo) obj;
                // Copies the wrapper's billDay onto the contained BillInfo, changing that object
                // in place, and returns the bill itself; scheme 6 does the same.
                displayBillInfoVo.getBillInfo().setBillDay(displayBillInfoVo.getBillDay());
                return displayBillInfoVo.getBillInfo();
            case 5:
                String str = (String) obj;
                int status = ReimbursementManageFragment.DEFAULT_STATUS;
                // The string argument is ignored; each call returns a new empty ArrayList, as
                // scheme 28 does, while scheme 26 returns a new HashSet.
                return new ArrayList();
            case 6:
                DisplayBillInfoVo displayBillInfoVo2 = (DisplayBillInfoVo) obj;
                int status2 = ReimbursementManageFragment.DEFAULT_STATUS;
                displayBillInfoVo2.getBillInfo().setBillDay(displayBillInfoVo2.getBillDay());
                return displayBillInfoVo2.getBillInfo();
            case 7:
                MultiItemEntity multiItemEntity2 = (MultiItemEntity) obj;
                int i3 = ShoppingListFragment.DEFAULT_ID;
                // Both shopping cases cast to ShoppingItemEntity, so any other MultiItemEntity
                // throws ClassCastException.
                return ((ShoppingItemEntity) multiItemEntity2).getTotalPrice();
            case 8:
                return ((ShoppingItemEntity) ((MultiItemEntity) obj)).getItemName();
            case 9:
                return ((BillCategory) obj).getId();
            case 10:
                return ((BillCategory) obj).getId();
            case 11:
                // Schemes 11 and 12 build the same AssetAccountItem from an account type.
                return new AssetAccountItem((AssetAccountTypeEnums) obj);
            case 12:
                return new AssetAccountItem((AssetAccountTypeEnums) obj);
            case 13:
                // Cases 13 and 14 only cast and return the same object.
                return (AssetsAccountGroupVo) obj;
            case 14:
                return (AssetsAccount) obj;
            case 15:
                File file = (File) obj;
                FileVo fileVo = new FileVo();
                // Cases 15 and 16 wrap a File in a new FileVo.
                fileVo.setFile(file);
                return fileVo;
            case 16:
                File file2 = (File) obj;
                FileVo fileVo2 = new FileVo();
                fileVo2.setFile(file2);
                return fileVo2;
            case 17:
                CategoryTypeTab categoryTypeTab = (CategoryTypeTab) obj;
                CategoryTypeVo categoryTypeVo = new CategoryTypeVo();
                categoryTypeVo.setCategoryTypeTab(categoryTypeTab);
                return categoryTypeVo;
            case 18:
                RecycleTypeEnums recycleTypeEnums = (RecycleTypeEnums) obj;
                RecycleItem recycleItem = new RecycleItem();
                Theme theme = Theme.DEFAULT;
                recycleItem.type = recycleTypeEnums;
                // Only the type is set on the new RecycleItem.
                return recycleItem;
            case 19:
                return (BillInfoItem) ((MultiItemEntity) obj);
            case 20:
                ReimbursementEnums reimbursementEnums = (ReimbursementEnums) obj;
                ReimbursementTypeVo reimbursementTypeVo = new ReimbursementTypeVo();
                reimbursementTypeVo.setReimbursementEnums(reimbursementEnums);
                return reimbursementTypeVo;
            case 21:
                return new SchulteGridVo((Integer) obj);
            case 22:
                return ((TagCategoryVo) obj).getTagCategory();
            case 23:
                return ((BillInfo) obj).getCreateBy();
            case 24:
                return ((NamedValue) obj).getColor();
            case 25:
                return ((NamedValue) obj).getColor();
            case 26:
                return new HashSet();
            case 27:
                return ((BillInfo) obj).getId();
            case 28:
                return new ArrayList();
            default:
                // String concatenation turns a Long into decimal text, e.g. 42L gives "42", and a
                // null Long gives "null" rather than throwing.
                return "" + ((Long) obj);
        }
    }

    /**
     * The Theme argument is ignored; this constructor only fixes the scheme at 18, the RecycleItem
     * conversion.
     */
    public MappingFunction(Theme theme) {
        this.scheme = 18;
    }
}
