/*
 * Filters assets accounts against one user's details: kind 0 defers to
 * UserDetailsVo.isOwnedAssetsAccount, and any other kind keeps only the account whose id equals
 * the user's stored assets account id.
 */
package com.melnoro.account.data.entity.vo;

import com.melnoro.account.data.entity.AssetsAccount;

import java.util.function.Predicate;

public final class UserAccountPredicate implements Predicate {

  public final int kind;
  public final UserDetailsVo userDetails;

  public UserAccountPredicate(UserDetailsVo userDetails, int kind) {
    this.kind = kind;
    this.userDetails = userDetails;
  }

  @Override
  public final boolean test(Object p0) {
    switch (kind) {
      case 0:
        return UserDetailsVo.isOwnedAssetsAccount(userDetails, (AssetsAccount) p0);
      default:
        return ((AssetsAccount) p0).getId() == userDetails.getUser().getAssetsAccountId();
    }
  }
}
