/*
 * Holds the single required navigation argument of the rule edit page, a matching rule object, in
 * a raw map keyed by the argument's name. fromBundle validates the argument and reads it from a
 * Bundle, and toBundle writes it back. equals, hashCode and toString all go through the same
 * getter.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;

import java.io.Serializable;
import java.util.HashMap;

public class CategoryMatchingRuleEditFragmentArgs implements NavArgs {
  /**
   * Raw map read by every accessor. fromBundle fills it with exactly one entry, but the map
   * constructor can leave the key out, and then the getter returns null.
   */
  public final HashMap arguments = new HashMap();

  private CategoryMatchingRuleEditFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoryMatchingRuleEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoryMatchingRuleEditFragmentArgs __result =
        new CategoryMatchingRuleEditFragmentArgs();
    // Three failures are possible here: the key check fails, the class is neither Parcelable nor
    // Serializable, or the stored value is null. Each one throws, and no instance is returned.
    if (com.umeng.commonsdk.a_2.containsArgument(CategoryMatchingRuleEditFragmentArgs.class,bundle,"matchingRuleBillCategoryVo")) {
      if (!Parcelable.class.isAssignableFrom(MatchingRuleBillCategoryVo.class) && !Serializable.class.isAssignableFrom(MatchingRuleBillCategoryVo.class)) {
        throw new UnsupportedOperationException(MatchingRuleBillCategoryVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns the stored value as Object, and the cast throws ClassCastException if
      // the key holds another type.
      MatchingRuleBillCategoryVo matchingRuleBillCategoryVo = (MatchingRuleBillCategoryVo) bundle.get("matchingRuleBillCategoryVo");
      if (matchingRuleBillCategoryVo == null) {
        throw new IllegalArgumentException("Argument \"matchingRuleBillCategoryVo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("matchingRuleBillCategoryVo", matchingRuleBillCategoryVo);
    } else {
      throw new IllegalArgumentException("Required argument \"matchingRuleBillCategoryVo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final MatchingRuleBillCategoryVo getMatchingRuleBillCategoryVo() {
    return (MatchingRuleBillCategoryVo) arguments.get("matchingRuleBillCategoryVo");
  }

  @SuppressWarnings("unchecked")
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent, an empty Bundle is returned.
    if (arguments.containsKey("matchingRuleBillCategoryVo")) {
      MatchingRuleBillCategoryVo matchingRuleBillCategoryVo = (MatchingRuleBillCategoryVo) arguments.get("matchingRuleBillCategoryVo");
      // A Parcelable class always takes the putParcelable branch, and so does a null value,
      // because Parcelable.class.cast(null) is null. The Serializable branch is reached only for a
      // non-null value of a class that is not Parcelable.
      if (Parcelable.class.isAssignableFrom(MatchingRuleBillCategoryVo.class) || matchingRuleBillCategoryVo == null) {
        __result.putParcelable("matchingRuleBillCategoryVo", Parcelable.class.cast(matchingRuleBillCategoryVo));
      } else if (Serializable.class.isAssignableFrom(MatchingRuleBillCategoryVo.class)) {
        __result.putSerializable("matchingRuleBillCategoryVo", Serializable.class.cast(matchingRuleBillCategoryVo));
      } else {
        throw new UnsupportedOperationException(MatchingRuleBillCategoryVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CategoryMatchingRuleEditFragmentArgs that = (CategoryMatchingRuleEditFragmentArgs) object;
    // Key presence is compared first, so a map holding the key with a null value differs from a
    // map without the key, even though both getters return null.
    if (arguments.containsKey("matchingRuleBillCategoryVo") != that.arguments.containsKey("matchingRuleBillCategoryVo")) {
      return false;
    }
    if (getMatchingRuleBillCategoryVo() != null ? !getMatchingRuleBillCategoryVo().equals(that.getMatchingRuleBillCategoryVo()) : that.getMatchingRuleBillCategoryVo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Starts from 1 and mixes in one value. A null rule gives 31, and otherwise the result is 31
    // plus the rule's hash.
    result = 31 * result + (getMatchingRuleBillCategoryVo() != null ? getMatchingRuleBillCategoryVo().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "CategoryMatchingRuleEditFragmentArgs{"
        + "matchingRuleBillCategoryVo=" + getMatchingRuleBillCategoryVo()
        + "}";
  }

  public CategoryMatchingRuleEditFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later changes to argumentsMap do
    // not reach it, though the value objects themselves are shared.
    this.arguments.putAll(argumentsMap);
  }
}
