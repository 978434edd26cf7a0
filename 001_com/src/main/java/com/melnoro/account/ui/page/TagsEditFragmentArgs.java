/*
 * Carries two optional navigation arguments between a Bundle and a HashMap: a TagVo under "tag"
 * and a TagCategory under "tagCategory". fromBundle reads a Bundle into a new instance and stores
 * null for any key the bundle lacks, so both keys end up in the map. toBundle writes the map back,
 * choosing putParcelable or putSerializable by type. The getters cast straight out of the map, and
 * equals, hashCode and toString are built from those getters, so instances compare by the values
 * they hold.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.TagVo;

import java.io.Serializable;
import java.util.HashMap;

public class TagsEditFragmentArgs implements NavArgs {
  /**
   * Backing store for every accessor, keyed by the same strings as the Bundle; it is raw-typed, so
   * a getter's cast throws ClassCastException if a value of another class was stored under its
   * key.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Private, so instances come either from fromBundle or from the public map constructor.
   */
  private TagsEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TagsEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TagsEditFragmentArgs __result = new TagsEditFragmentArgs();
    // "tag" presence is tested through com.umeng.commonsdk.a_2.containsArgument, while
    // "tagCategory" below uses bundle.containsKey; either way an absent key is stored as null.
    if (com.umeng.commonsdk.a_2.containsArgument(TagsEditFragmentArgs.class, bundle, "tag")) {
      // The check is on the class, not on the value, so it gives the same answer on every call,
      // and the cast also passes a null stored under the key.
      if (Parcelable.class.isAssignableFrom(TagVo.class) || Serializable.class.isAssignableFrom(TagVo.class)) {
        __result.arguments.put("tag", (TagVo)bundle.get("tag"));
      } else {
        throw new UnsupportedOperationException(TagVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Storing null instead of leaving the key out keeps containsKey true, which equals compares
      // key by key.
      __result.arguments.put("tag", null);
    }
    if (bundle.containsKey("tagCategory")) {
      if (Parcelable.class.isAssignableFrom(TagCategory.class) || Serializable.class.isAssignableFrom(TagCategory.class)) {
        __result.arguments.put("tagCategory", (TagCategory)bundle.get("tagCategory"));
      } else {
        throw new UnsupportedOperationException(TagCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("tagCategory", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final TagVo getTag() {
    // Returns null both when the bundle had no "tag" and when it mapped "tag" to null; the two
    // cases can't be told apart from here.
    return (TagVo) arguments.get("tag");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final TagCategory getTagCategory() {
    return (TagCategory) arguments.get("tagCategory");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    // A fresh Bundle is built on each call and the map itself is left unchanged.
    Bundle __result = new Bundle();
    if (arguments.containsKey("tag")) {
      TagVo tag = (TagVo) arguments.get("tag");
      // A null value takes the putParcelable path even if the type were only Serializable, since
      // Parcelable.class.cast(null) succeeds and null is stored under the key.
      if (Parcelable.class.isAssignableFrom(TagVo.class) || tag == null) {
        __result.putParcelable("tag", Parcelable.class.cast(tag));
      } else if (Serializable.class.isAssignableFrom(TagVo.class)) {
        __result.putSerializable("tag", Serializable.class.cast(tag));
      } else {
        throw new UnsupportedOperationException(TagVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A key missing from the map is still written, as null, so the produced Bundle holds both
      // keys whichever branch runs.
      __result.putSerializable("tag", null);
    }
    if (arguments.containsKey("tagCategory")) {
      TagCategory tagCategory = (TagCategory) arguments.get("tagCategory");
      if (Parcelable.class.isAssignableFrom(TagCategory.class) || tagCategory == null) {
        __result.putParcelable("tagCategory", Parcelable.class.cast(tagCategory));
      } else if (Serializable.class.isAssignableFrom(TagCategory.class)) {
        __result.putSerializable("tagCategory", Serializable.class.cast(tagCategory));
      } else {
        throw new UnsupportedOperationException(TagCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("tagCategory", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TagsEditFragmentArgs that = (TagsEditFragmentArgs) object;
    // Key presence is compared before values, so an instance whose map lacks "tag" is unequal to
    // one that maps it to null, although both getters return null.
    if (arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
      return false;
    }
    if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
      return false;
    }
    if (arguments.containsKey("tagCategory") != that.arguments.containsKey("tagCategory")) {
      return false;
    }
    if (getTagCategory() != null ? !getTagCategory().equals(that.getTagCategory()) : that.getTagCategory() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final int hashCode() {
    // 31-multiplier combination of the two getters; with both null it gives 31 * (31 * 1 + 0) + 0
    // = 961. Key presence is not mixed in, which still agrees with equals, because equal instances
    // have equal values.
    int result = 1;
    result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
    result = 31 * result + (getTagCategory() != null ? getTagCategory().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final String toString() {
    return "TagsEditFragmentArgs{"
        + "tag=" + getTag()
        + ", tagCategory=" + getTagCategory()
        + "}";
  }

  /**
   * Copies the entries of the given map into this instance's own map, so later puts on the
   * caller's map are not seen; the value objects themselves are shared, and keys the caller left
   * out stay absent.
   */
  @SuppressWarnings("unchecked")
  public TagsEditFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}
