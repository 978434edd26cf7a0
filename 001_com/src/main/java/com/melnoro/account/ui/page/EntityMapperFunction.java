/*
 * Converts one value into another for a mapping step, choosing the conversion by the integer type
 * fixed at construction. Many cases pull an id, name, path or inner entity out of a wrapper.
 * Others cast a list item to a narrower type, reset a flag on the item and return the same object,
 * or wrap the value in a new view object. Cases that call setters change the input object itself,
 * so the caller gets back and shares the changed instance.
 */
package com.melnoro.account.ui.page;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.CategoryMatchingRule;
import com.melnoro.account.data.entity.IconItem;
import com.melnoro.account.data.entity.dto.BackupInfoEntity;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.data.entity.vo.BillCategoryVo;
import com.melnoro.account.data.entity.vo.BudgetWithCategoryBudgetVo;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.data.entity.vo.MainTabSettingVo;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.entity.vo.SkinVo;
import com.melnoro.account.enums.MainTabSettingEnums;
import com.melnoro.account.enums.PaymentTypeEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.vo.SheetInfoVO;
import com.melnoro.account.wdsyncer.model.DavData;

import java.io.File;
import java.util.function.Function;

import app.account.adapter.BillInfoItem;
import app.accountbook.util.BillUtils;

/**
 * A raw Function, so every case casts its input and returns Object; the caller must pass the input
 * type that matches the chosen case or the cast throws ClassCastException.
 */
public final class EntityMapperFunction implements Function {

    /**
     * Selects the branch in apply; values 0 to 28 have their own case and any other value falls to
     * the theme-to-skin default.
     */
    public final int type;

    public EntityMapperFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object value) {
        switch (type) {
            case 0:
                return ((CategoryBillSelectVo) value).getId();
            case 1:
                return ((BillInfoItem) value).billInfo;
            case 2:
                // Only narrows the type; the same object is returned unchanged.
                return (BillInfoItem) (MultiItemEntity) value;
            case 3: {
                BillInfoItem item = (BillInfoItem) (MultiItemEntity) value;
                // Hides the amount on the item itself before it is handed on.
                item.amountVisibleLiveData.set(Boolean.FALSE);
                return item;
            }
            case 4: {
                BillCategory item = (BillCategory) value;
                item.setSelect(false);
                return item;
            }
            case 5: {
                BillCategoryVo item = (BillCategoryVo) value;
                BillCategory entity = item.getBillCategory();
                // Copies the wrapper's tags onto the inner category, so the returned entity is the
                // inner one, now carrying those tags.
                entity.setTags(item.getTags());
                return entity;
            }
            case 6:
                return (IconItem) (MultiItemEntity) value;
            case 7:
                return ((MatchingRuleBillCategoryVo) value).getId();
            case 8:
                return ((BackupInfoEntity) value).getId();
            case 9:
                return ((DavData) value).getName();
            case 10:
                return ((BillInfoItem) value).billInfo;
            case 11: {
                // Builds a fresh settings entry from an enum constant: its name() becomes the
                // display name and the tab starts visible.
                MainTabSettingVo mainTabSettingVo = new MainTabSettingVo();
                mainTabSettingVo.setValue((MainTabSettingEnums) value);
                mainTabSettingVo.setName(((MainTabSettingEnums) value).name());
                mainTabSettingVo.setShow(true);
                return mainTabSettingVo;
            }
            case 12:
                return ((File) value).getAbsolutePath();
            case 13: {
                DisplayBillInfoVo item = (DisplayBillInfoVo) value;
                BillInfo entity = item.getBillInfo();
                // The bill day from the display wrapper is written into the inner bill before that
                // bill is returned.
                entity.setBillDay(item.getBillDay());
                return entity;
            }
            case 14:
                return ((BillInfoItem) value).billInfo;
            case 15:
                return ((SheetInfoVO) value).getSheetName();
            case 16:
                return ((CategoryBillSelectVo) value).toBillCategory();
            case 17:
                return ((CategoryBillSelectVo) value).toBillCategory();
            case 18:
                return ((PaymentTypeEnums) value).getName();
            case 19:
                return (AssetsAccountGroupVo) (MultiItemEntity) value;
            case 20:
                return (AssetsAccountGroupVo) (MultiItemEntity) value;
            case 21:
                return (AssetsAccountGroupVo) (MultiItemEntity) value;
            case 22: {
                BillCategory item = (BillCategory) value;
                item.setSelect(false);
                return item;
            }
            case 23: {
                BillCategory item = (BillCategory) value;
                item.setSelect(false);
                return item;
            }
            case 24: {
                File item = (File) value;
                FileVo fileVo = new FileVo();
                fileVo.setFile(item);
                return fileVo;
            }
            case 25: {
                FileVo fileVo = new FileVo();
                fileVo.setFile((File) value);
                return fileVo;
            }
            case 26:
                return ((BillInfo) value).getId();
            case 27:
                // Reaches through the budget wrapper; a null budget throws NullPointerException
                // here.
                return ((BudgetWithCategoryBudgetVo) value).getBudget().getId();
            case 28:
                return ((CategoryMatchingRule) value).getId();
            default: {
                // Any type outside 0 to 28 expects a Theme and wraps it in a new skin view object.
                Theme item = (Theme) value;
                SkinVo skinVo = new SkinVo();
                skinVo.setSkin(item);
                // Only the custom skin goes through applyCustomTheme before it is set as the
                // current theme; both branches then store the same instance.
                if (item == Theme.SKIN_CUSTOM) {
                    BillUtils.applyCustomTheme(item);
                    skinVo.setCurrentTheme(item);
                } else {
                    skinVo.setCurrentTheme(item);
                }
                return skinVo;
            }
        }
    }
}
