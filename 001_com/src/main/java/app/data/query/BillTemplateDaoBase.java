package app.data.query;

import com.melnoro.account.data.entity.TagCategory;

/**
 * Two-way mapping between a TagCategory and its long id.
 */
public abstract class BillTemplateDaoBase {
  abstract public TagCategory fromId(long value);

  abstract public Long toId(TagCategory tagCategory);
}
