package app.data.query;

import com.melnoro.account.data.entity.TagCategory;

/**
 * Contract for tag-category storage: find a user's system category and insert a category.
 */
public abstract class BillTemplateDaoBase {
  abstract public TagCategory findSystemCategory(long userId);

  abstract public Long insertTagCategory(TagCategory tagCategory);
}
