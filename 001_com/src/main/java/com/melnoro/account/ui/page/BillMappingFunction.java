/*
 * Maps stream elements to view or setting objects, and the type decides how the two stored values
 * are read. Type 0 turns an image file name into a FileVo for a file under img in the app's files
 * directory, carrying the bill mapped to that name, and also adds it to the given list. Type 1
 * turns a BillAddChipEnums into its saved chip setting, or into a new enabled one numbered from a
 * shared counter. Any other type turns a PeriodEnums into a themed PeriodItem and marks the one
 * currently selected.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.BillAddChipSettingVo;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.enums.BillAddChipEnums;
import com.melnoro.account.enums.PeriodEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.RecyclePeriodSelectViewModel;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

import app.account.adapter.PeriodItem;
import app.core.AppUtils;
import predicates.AssetsAccountIdMatcher;

import org.joda.time.DateTime;

public final class BillMappingFunction implements Function {
   public final int type;
   public final Object first;
   public final Serializable second;

   public BillMappingFunction(final Object first, final Serializable second, final int type) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object apply(final Object o) {
      switch (this.type) {
         case 0: {
            // first is the list the built file entries are collected into.
            List fileVoList = (List) this.first;
            HashMap map = (HashMap) this.second;
            String name = (String) o;
            FileVo vo = new FileVo();
            // A name missing from the map gives a FileVo whose bill is null.
            vo.setBillInfo((BillInfo) map.get(name));
            String separator;
            vo.setFile(new File(androidx.documentfile.provider.a_2.appendPartsToString(new StringBuilder()
                  .append(AppUtils.getApplication().getFilesDir()), separator = File.separator, "img", separator, name)));
            fileVoList.add(vo);
            return vo;
         }
         case 1: {
            List list = (List) this.first;
            // A one-element array is used so increments survive across apply calls in the same
            // stream. With the counter at 3, two missing chips get 4 and then 5.
            int[] counter = (int[]) this.second;
            BillAddChipEnums enums = (BillAddChipEnums) o;
            // The first list entry accepted by AssetsAccountIdMatcher of kind 4 is reused as it
            // is.
            BillAddChipSettingVo vo = (BillAddChipSettingVo) list.stream().filter(new AssetsAccountIdMatcher(enums, 4)).findFirst().orElse(null);
            if (vo == null) {
               // The counter is incremented before use, so the first new setting gets the start
               // value plus one.
               counter[0]++;
               vo = new BillAddChipSettingVo(enums.getName(), counter[0], true);
            }
            return vo;
         }
         default: {
            RecyclePeriodSelectViewModel viewModel = (RecyclePeriodSelectViewModel) this.first;
            Theme theme = (Theme) this.second;
            PeriodEnums period = (PeriodEnums) o;
            PeriodItem item = new PeriodItem();
            item.theme = Theme.DEFAULT;
            item.startDate = new DateTime();
            item.period = period;
            item.theme = theme;
            // Copies the view model's current start date, which is null if none has been set.
            item.startDate = viewModel.startDateLiveData.getValue();
            // Throws NullPointerException if selectedPeriod has no value. A matching item is also
            // published as selectedPeriodItem, so the last match wins.
            if (viewModel.selectedPeriod.getValue().equals(period.name())) {
               item.selected = true;
               viewModel.selectedPeriodItem.setValue(item);
            }
            return item;
         }
      }
   }
}
