/*
 * Room query result that joins an account book's currency link row, embedded as columns, with the
 * MonetaryUnit whose monetary_unit_id equals that row's monetary_unit_id.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.melnoro.account.data.entity.AccountBookMonetaryUnit;
import com.melnoro.account.data.entity.MonetaryUnit;

import java.io.Serializable;

public class AccountBookMonetaryUnitVo implements Serializable {
  @Embedded private AccountBookMonetaryUnit accountBookMonetaryUnit;
  /**
   * Room loads this with a separate query after reading the embedded row. It stays null when no
   * unit matches.
   */
  @Relation(parentColumn = "monetary_unit_id", entityColumn = "monetary_unit_id")
  private MonetaryUnit monetaryUnit;

  public AccountBookMonetaryUnit getAccountBookMonetaryUnit() {
    return accountBookMonetaryUnit;
  }

  public MonetaryUnit getMonetaryUnit() {
    return monetaryUnit;
  }

  public void setAccountBookMonetaryUnit(AccountBookMonetaryUnit accountBookMonetaryUnit) {
    this.accountBookMonetaryUnit = accountBookMonetaryUnit;
  }

  public void setMonetaryUnit(MonetaryUnit monetaryUnit) {
    this.monetaryUnit = monetaryUnit;
  }
}
