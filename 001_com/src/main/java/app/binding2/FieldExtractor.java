/*
 * Bundles many small one-argument conversions into one java.util.function.Function, with the kind
 * fixed at construction picking the branch that apply runs. Each branch casts its input to one
 * fixed type, so an input of another type throws ClassCastException. Several kinds repeat the same
 * conversion.
 */
package app.binding2;

import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.BillCategoryVo;
import com.melnoro.account.data.entity.vo.CategoryTypeVo;
import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo;
import com.melnoro.account.enums.AppWidgetDisplayFieldsEnums;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.CategoryTypeTab;
import com.melnoro.account.ui.vo.NavTab;
import com.melnoro.account.ui.vo.ViewTabVo;

import java.util.function.Function;

public final class FieldExtractor implements Function {
  public final int kind;

  public FieldExtractor(int i) {
    this.kind = i;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        // Kinds 0 and 4 reduce the consume amount to an int with intValue, which drops any
        // fraction, e.g. 12.99 becomes 12; kinds 1 and 5 do the same for income.
        return ((EveryDayIncomeConsumeReportVo) obj).getConsume().intValue();
      case 1:
        return ((EveryDayIncomeConsumeReportVo) obj).getIncome().intValue();
      case 2:
        return ((ViewTabVo) obj).getTabName();
      case 3:
        return ((ViewTabVo) obj).getTabView();
      case 4:
        return ((EveryDayIncomeConsumeReportVo) obj).getConsume().intValue();
      case 5:
        return ((EveryDayIncomeConsumeReportVo) obj).getIncome().intValue();
      case 6:
        return ((NavTab) obj).getBottomNavigationItem();
      case 7:
        // Kinds 7 and 8 both look up the display-field enum from its string key.
        return AppWidgetDisplayFieldsEnums.getAppWidgetDisplayFieldsEnums((String) obj);
      case 8:
        return AppWidgetDisplayFieldsEnums.getAppWidgetDisplayFieldsEnums((String) obj);
      case 9:
        // Wraps the tab in a new CategoryTypeVo instead of returning it directly.
        CategoryTypeTab categoryTypeTab = (CategoryTypeTab) obj;
        //创建账单类型
        CategoryTypeVo categoryTypeVo = new CategoryTypeVo();
        //设置category
        categoryTypeVo.setCategoryTypeTab(categoryTypeTab);
        return categoryTypeVo;
      case 10:
        return (BillCategory) obj;
      case 11:
        return AssetAccountTypeEnums.getAssetAccountType((String) obj);
      case 12:
        // Copies the tags onto the wrapped BillCategory before unwrapping it, so the returned
        // entity carries them; this changes the entity held by the input vo.
        BillCategoryVo billCategoryVo = (BillCategoryVo) obj;
        //设置tag
        billCategoryVo.getBillCategory().setTags(billCategoryVo.getTags());
        return billCategoryVo.getBillCategory();
      case 13:
        // Kinds 13, 14 and any higher kind remove double quotes from the string and trim
        // whitespace at both ends.
        return ((String) obj).replaceAll("", "").replaceAll("\"", "").trim();
      case 14:
        return ((String) obj).replaceAll("", "").replaceAll("\"", "").trim();
      default:
        return ((String) obj).replaceAll("", "").replaceAll("\"", "").trim();
    }
  }
}
