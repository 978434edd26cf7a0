package com.melnoro.account.enums;

import lombok.Getter;
import lombok.Setter;

// Describes how an automatic bill event is parsed: the column indices, order, type, name, regex,
// date and fee settings.
@Getter
@Setter
public enum EltaRioEventType {
  ;

  /**
   * Lombok setters on enum fields change state that every user of the same constant sees, because
   * each constant exists once per class loader.
   */
  private int orderNum;
  private String type;
  private String name;
  private String remarkPrefix;
  private String category;
  private String regex;
  /**
   * The money, remarks and date indices have no default, so every constructor must set them.
   */
  private int moneyIndex;
  private int remarksIndex;
  private int dateIndex;
  private String dateFormat;
  /**
   * Only the first constructor sets this flag; every other constructor leaves it false.
   */
  private boolean ignoreAutoBack;
  /**
   * Minus one marks an optional index as absent; every constructor that does not take one of these
   * indices leaves it at minus one.
   */
  private int handFeeIndex = -1;
  private int originalPriceIndex = -1;
  private int discountPriceIndex = -1;
  private int discountPriceIndex2 = -1;
  private int assetsAccountIndex = -1;
  private int toAssetsAccountIndex = -1;
  private int descIndex = -1;

  EltaRioEventType(int orderNum, String type, String name, String remarkPrefix, String category,
      String regex, int moneyIndex, int remarksIndex, int dateIndex, String dateFormat,
      boolean ignoreAutoBack) {
    this.orderNum = orderNum;
    this.type = type;
    this.name = name;
    this.remarkPrefix = remarkPrefix;
    this.category = category;
    this.regex = regex;
    this.moneyIndex = moneyIndex;
    this.remarksIndex = remarksIndex;
    this.dateIndex = dateIndex;
    this.dateFormat = dateFormat;
    this.ignoreAutoBack = ignoreAutoBack;
  }

  /**
   * Sets the hand fee index. The flag for ignoring auto back stays false, and the other optional
   * indices stay at minus one.
   */
  EltaRioEventType(int orderNum, String type, String name, String remarkPrefix, String category,
      String regex, int moneyIndex, int remarksIndex, int dateIndex, String dateFormat,
      int handFeeIndex) {
    this.orderNum = orderNum;
    this.type = type;
    this.name = name;
    this.remarkPrefix = remarkPrefix;
    this.category = category;
    this.regex = regex;
    this.moneyIndex = moneyIndex;
    this.remarksIndex = remarksIndex;
    this.dateIndex = dateIndex;
    this.dateFormat = dateFormat;
    this.handFeeIndex = handFeeIndex;
  }

  /**
   * Adds the original price index to the hand fee index. The discount, account and description
   * indices stay at minus one.
   */
  EltaRioEventType(int orderNum, String type, String name, String remarkPrefix, String category,
      String regex, int moneyIndex, int remarksIndex, int dateIndex, String dateFormat,
      int handFeeIndex, int originalPriceIndex) {
    this.orderNum = orderNum;
    this.type = type;
    this.name = name;
    this.remarkPrefix = remarkPrefix;
    this.category = category;
    this.regex = regex;
    this.moneyIndex = moneyIndex;
    this.remarksIndex = remarksIndex;
    this.dateIndex = dateIndex;
    this.dateFormat = dateFormat;
    this.handFeeIndex = handFeeIndex;
    this.originalPriceIndex = originalPriceIndex;
  }

  /**
   * The discount index comes after the original price index in the parameter list, though the body
   * assigns it first. Callers must pass arguments in parameter order.
   */
  EltaRioEventType(int orderNum, String type, String name, String remarkPrefix, String category,
      String regex, int moneyIndex, int remarksIndex, int dateIndex, String dateFormat,
      int handFeeIndex, int originalPriceIndex, int discountPriceIndex) {
    this.orderNum = orderNum;
    this.type = type;
    this.name = name;
    this.remarkPrefix = remarkPrefix;
    this.category = category;
    this.regex = regex;
    this.moneyIndex = moneyIndex;
    this.remarksIndex = remarksIndex;
    this.dateIndex = dateIndex;
    this.dateFormat = dateFormat;
    this.handFeeIndex = handFeeIndex;
    this.discountPriceIndex = discountPriceIndex;
    this.originalPriceIndex = originalPriceIndex;
  }

  /**
   * Adds the source assets account index. The target account and description indices stay at minus
   * one.
   */
  EltaRioEventType(int orderNum, String type, String name, String remarkPrefix, String category,
      String regex, int moneyIndex, int remarksIndex, int dateIndex, String dateFormat,
      int handFeeIndex, int originalPriceIndex, int discountPriceIndex, int assetsAccountIndex) {
    this.orderNum = orderNum;
    this.type = type;
    this.name = name;
    this.remarkPrefix = remarkPrefix;
    this.category = category;
    this.regex = regex;
    this.moneyIndex = moneyIndex;
    this.remarksIndex = remarksIndex;
    this.dateIndex = dateIndex;
    this.dateFormat = dateFormat;
    this.handFeeIndex = handFeeIndex;
    this.discountPriceIndex = discountPriceIndex;
    this.originalPriceIndex = originalPriceIndex;
    this.assetsAccountIndex = assetsAccountIndex;
  }

  /**
   * Adds the description index. It comes after the account index, so a transfer needs the next
   * overload to set a target account.
   */
  EltaRioEventType(int orderNum, String type, String name, String remarkPrefix, String category,
      String regex, int moneyIndex, int remarksIndex, int dateIndex, String dateFormat,
      int handFeeIndex, int originalPriceIndex, int discountPriceIndex, int assetsAccountIndex,
      int descIndex) {
    this.orderNum = orderNum;
    this.type = type;
    this.name = name;
    this.remarkPrefix = remarkPrefix;
    this.category = category;
    this.regex = regex;
    this.moneyIndex = moneyIndex;
    this.remarksIndex = remarksIndex;
    this.dateIndex = dateIndex;
    this.dateFormat = dateFormat;
    this.handFeeIndex = handFeeIndex;
    this.discountPriceIndex = discountPriceIndex;
    this.originalPriceIndex = originalPriceIndex;
    this.assetsAccountIndex = assetsAccountIndex;
    this.descIndex = descIndex;
  }

  /**
   * The target account index comes after the description index. A transfer without a description
   * must pass minus one for the description index.
   */
  EltaRioEventType(int orderNum, String type, String name, String remarkPrefix, String category,
      String regex, int moneyIndex, int remarksIndex, int dateIndex, String dateFormat,
      int handFeeIndex, int originalPriceIndex, int discountPriceIndex, int assetsAccountIndex,
      int descIndex, int toAssetsAccountIndex) {
    this.orderNum = orderNum;
    this.type = type;
    this.name = name;
    this.remarkPrefix = remarkPrefix;
    this.category = category;
    this.regex = regex;
    this.moneyIndex = moneyIndex;
    this.remarksIndex = remarksIndex;
    this.dateIndex = dateIndex;
    this.dateFormat = dateFormat;
    this.handFeeIndex = handFeeIndex;
    this.discountPriceIndex = discountPriceIndex;
    this.originalPriceIndex = originalPriceIndex;
    this.assetsAccountIndex = assetsAccountIndex;
    this.descIndex = descIndex;
    this.toAssetsAccountIndex = toAssetsAccountIndex;
  }

  /**
   * The second discount index is last in the list, so using it requires every other optional
   * index, each possibly minus one.
   */
  EltaRioEventType(int orderNum, String type, String name, String remarkPrefix, String category,
      String regex, int moneyIndex, int remarksIndex, int dateIndex, String dateFormat,
      int handFeeIndex, int originalPriceIndex, int discountPriceIndex, int assetsAccountIndex,
      int descIndex, int toAssetsAccountIndex, int discountPriceIndex2) {
    this.orderNum = orderNum;
    this.type = type;
    this.name = name;
    this.remarkPrefix = remarkPrefix;
    this.category = category;
    this.regex = regex;
    this.moneyIndex = moneyIndex;
    this.remarksIndex = remarksIndex;
    this.dateIndex = dateIndex;
    this.dateFormat = dateFormat;
    this.handFeeIndex = handFeeIndex;
    this.discountPriceIndex = discountPriceIndex;
    this.originalPriceIndex = originalPriceIndex;
    this.assetsAccountIndex = assetsAccountIndex;
    this.descIndex = descIndex;
    this.toAssetsAccountIndex = toAssetsAccountIndex;
    this.discountPriceIndex2 = discountPriceIndex2;
  }

}
