/*
 * Abstract contract for tag DAOs: insert a Tag, and load a user's tags.
 */
package app.data.query;

import com.melnoro.account.data.entity.Tag;

import java.util.ArrayList;

public abstract class TagDaoBase {
   public abstract Long insertTag(Tag tag);

   public abstract ArrayList loadTagsByUserId(long userId);
}
