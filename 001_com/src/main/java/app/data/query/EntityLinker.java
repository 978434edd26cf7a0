/*
 * Maps each input to a child entity tied to parentId. Kind 0 builds a BillCategoryBudget from a
 * Long category id. Any other kind takes the SavingPlanItem out of a SavingPlanItemVo and sets its
 * saving plan id.
 */
package app.data.query;

import com.melnoro.account.data.entity.BillCategoryBudget;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;

import java.util.function.Function;

public final class EntityLinker implements Function {
	
	public final int kind;
	
	public final Long parentId;
	
	public EntityLinker(Long l, int id) {
		this.kind		= id;
		this.parentId	= l;
	}
	
	@Override
	public final Object apply(Object budget) {
		
		switch (this.kind) {
			
			case 0:
				
				// An input that is not a Long throws ClassCastException.
				Long categoryId = (Long)budget;
				
				BillCategoryBudget billCategoryBudget = new BillCategoryBudget();
				
				billCategoryBudget.setBudgetId(parentId);
				billCategoryBudget.setBillCategoryId(categoryId);
				
				return billCategoryBudget;
				
			default:
				
				SavingPlanItem savingPlanItem = ((SavingPlanItemVo) budget).getSavingPlanItem();
				
				// The item returned by the Vo is changed and returned as it is.
				savingPlanItem.setSavingPlanId(this.parentId);
				
				return savingPlanItem;
				
		}
		
	}
}
