/*
 * Applies one in-place change to a list element, with the variant fixing both the change and the
 * element type. Variants 0 to 10 act on BillInfoItem, 11 to 14 on MatchingRuleBillCategoryVo, 15
 * to 19 on BackupInfoEntity, 20 to 24 on DavData, and 25 and above on FileVo. The changes are of a
 * few kinds: enter edit mode, leave it by clearing edit and selection, select, toggle, hide or
 * unhide. As a Consumer it is applied per element, for example by forEach or peek, and an element
 * of the wrong type causes a ClassCastException.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.dto.BackupInfoEntity;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.wdsyncer.model.DavData;

import java.util.function.Consumer;

import app.account.adapter.BillInfoItem;

public final class SelectionStateConsumer2 implements Consumer {
    /**
     * Fixed at construction; several values do the same thing, for example 0, 4, 6 and 8 all
     * toggle checked.
     */
    public final int variant;

    public SelectionStateConsumer2(int i) {
        this.variant = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            // XOR with true flips the flag, so false becomes true and true becomes false.
            case 0:
                ((BillInfoItem) obj).checked ^= true;
                return;
            case 1:
                ((BillInfoItem) obj).hidden = true;
                return;
            case 2:
                // Clears both hidden and checked, returning the item to its plain shown state.
                BillInfoItem billInfoItem = (BillInfoItem) obj;
                billInfoItem.hidden = false;
                billInfoItem.checked = false;
                return;
            case 3:
                ((BillInfoItem) obj).checked = true;
                return;
            case 4:
                ((BillInfoItem) obj).checked ^= true;
                return;
            case 5:
                ((BillInfoItem) obj).checked = true;
                return;
            case 6:
                ((BillInfoItem) obj).checked ^= true;
                return;
            case 7:
                ((BillInfoItem) obj).hidden = true;
                return;
            case 8:
                ((BillInfoItem) obj).checked ^= true;
                return;
            case 9:
                ((BillInfoItem) obj).hidden = true;
                return;
            case 10:
                ((BillInfoItem) obj).hidden = false;
                return;
            case 11:
                // Leaving edit mode also clears selection, so no selection carries over into the
                // next edit session.
                MatchingRuleBillCategoryVo matchingRuleBillCategoryVo = (MatchingRuleBillCategoryVo) obj;
                matchingRuleBillCategoryVo.setShowEdit(false);
                matchingRuleBillCategoryVo.setSelected(false);
                return;
            case 12:
                ((MatchingRuleBillCategoryVo) obj).setSelected(true);
                return;
            case 13:
                MatchingRuleBillCategoryVo matchingRuleBillCategoryVo2 = (MatchingRuleBillCategoryVo) obj;
                matchingRuleBillCategoryVo2.setSelected(!matchingRuleBillCategoryVo2.isSelected());
                return;
            case 14:
                MatchingRuleBillCategoryVo matchingRuleBillCategoryVo3 = (MatchingRuleBillCategoryVo) obj;
                matchingRuleBillCategoryVo3.setShowEdit(false);
                matchingRuleBillCategoryVo3.setSelected(false);
                return;
            // Only turns edit mode on; selection is left as it was.
            case 15:
                ((BackupInfoEntity) obj).setShowEdit(true);
                return;
            case 16:
                BackupInfoEntity backupInfoEntity = (BackupInfoEntity) obj;
                backupInfoEntity.setShowEdit(false);
                backupInfoEntity.setSelected(false);
                return;
            case 17:
                BackupInfoEntity backupInfoEntity2 = (BackupInfoEntity) obj;
                // The toggle reads the current value through isSelected, so it works from either
                // state.
                backupInfoEntity2.setSelected(!backupInfoEntity2.isSelected());
                return;
            case 18:
                ((BackupInfoEntity) obj).setSelected(true);
                return;
            case 19:
                BackupInfoEntity backupInfoEntity3 = (BackupInfoEntity) obj;
                backupInfoEntity3.setSelected(!backupInfoEntity3.isSelected());
                return;
            case 20:
                ((DavData) obj).setShowEdit(true);
                return;
            case 21:
                // Performs the same reset as cases 16 and 26 do for their types.
                DavData davData = (DavData) obj;
                davData.setShowEdit(false);
                davData.setSelected(false);
                return;
            case 22:
                DavData davData2 = (DavData) obj;
                davData2.setSelected(!davData2.isSelected());
                return;
            case 23:
                ((DavData) obj).setSelected(true);
                return;
            case 24:
                DavData davData3 = (DavData) obj;
                davData3.setSelected(!davData3.isSelected());
                return;
            case 25:
                ((FileVo) obj).setShowEdit(true);
                return;
            case 26:
                FileVo fileVo = (FileVo) obj;
                fileVo.setShowEdit(false);
                fileVo.setSelected(false);
                return;
            case 27:
                FileVo fileVo2 = (FileVo) obj;
                fileVo2.setSelected(!fileVo2.isSelected());
                return;
            case 28:
                ((FileVo) obj).setSelected(true);
                return;
            // Any variant outside 0 to 28, negative ones included, toggles a FileVo's selection.
            default:
                FileVo fileVo3 = (FileVo) obj;
                fileVo3.setSelected(!fileVo3.isSelected());
                return;
        }
    }
}
