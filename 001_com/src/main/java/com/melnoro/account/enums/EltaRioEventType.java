/*
 * Holds a table of text parsers for payment records, one per screen layout. Each constant pairs a
 * regular expression with the numbers of the capturing groups that hold the amount, a remark and a
 * date, plus optional groups for a fee, an original price, discounts, source and target accounts
 * and a description. Constants are declared together by the source type taken from AutoPageEnums
 * (WECHAT, ALIPAY, UNION_PAY, JD_PAY, MEITUAN_PAY, E_CNY, PDD_PAY, DOU_PAY), and each has the
 * category 支出, 收入 or 转账. Most patterns expect a text that opens with a square bracket and lists
 * items separated by a comma and a space. How many trailing arguments a constant passes decides
 * which constructor runs; any index it does not pass stays -1.
 */
package com.melnoro.account.enums;

import lombok.Getter;

/**
 * Lombok generates a getter for every field and no setter is declared. The field called name
 * yields getName(), which returns the Chinese description; the built-in Enum.name() still returns
 * the constant identifier, so the two are not interchangeable.
 */
@Getter
public enum EltaRioEventType {

  /**
   * Ten trailing values select the sixteen-parameter constructor. Group 2 is the amount, 1 the
   * remark, 4 the application time and 3 the service fee after an optional fullwidth ￥; group 5,
   * the withdrawal bank, goes to toAssetsAccountIndex. For 100.00元 with 服务费, ￥0.10 the money text
   * is 100.00 and the fee text 0.10.
   */
  WECHAT_AUTO_WITHDRAWAL_DETAILS_V1(1, AutoPageEnums.WECHAT.name(), "微信零钱取现", "", "转账",
      "\\[(.*?),(.*?)元, 当前状态, 发起提现 .*, 服务费, ￥*(.*?), 申请时间, (.*?),.* 提现银行, (.*?),.*",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", 3, -1, -1, -1, -1, 5),

  /**
   * 支*出* lets the amount be preceded by 支出, by either character or by nothing. Group 3 (原价) is the
   * original price, 4 the goods, 5 the time and 6 the payment method, which becomes the account;
   * the description is group 4.
   */
  WECHAT_AUTO_CONSUME_DETAILS_ORIGINAL_PRICE_DESC_V1(2, AutoPageEnums.WECHAT.name(), "微信支出账单带原价详情",
      "", "支出",
      "\\[(.*?),支*出*(.*?)元, 原价, ￥*(.*?), 优惠, .*状态.*商品, (.*?), .*时间, (.*?), 支付方式, (.*?) .*",
      2, 1, 5, "yyyy年MM月dd日 HH:mm:ss", -1, 3, -1, 6, 4),

  /**
   * Same screen shape as the next constant, but the date comes from group 3, the item right after
   * the refunded amount, while 支付时间 is matched by .* and not captured. Group 4 is the goods
   * (description) and group 5 the payment method (account).
   */
  WECHAT_AUTO_REFUND_DETAILS_DESC_V1_REFUND_DATE(1, AutoPageEnums.WECHAT.name(), "微信退款账单详情",
      "", "收入",
      "\\[(.*?),.*, 退款记录, 已退款￥*(.*?), (.*?), 当前状态, .*, 商品, (.*?), .*, 支付时间, .*, 支付方式, (.*?), .*]",
      2, 1, 3, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 5, 4),

  /**
   * Here the date is the 支付时间 value, group 4; group 3 is the goods (description) and group 5 the
   * payment method (account).
   */
  WECHAT_AUTO_REFUND_DETAILS_DESC_V1(2, AutoPageEnums.WECHAT.name(), "微信退款账单详情",
      "", "收入",
      "\\[(.*?),.*, 退款记录, 已退款￥*(.*?), .*, 当前状态, .*, 商品, (.*?), .*, 支付时间, (.*?), 支付方式, (.*?), .*]",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 5, 3),

  /**
   * Differs from the previous constant only in requiring 支付时间 to follow the goods item directly,
   * with no item between them.
   */
  WECHAT_AUTO_REFUND_DETAILS_DESC_V2(3, AutoPageEnums.WECHAT.name(), "微信退款账单详情",
      "", "收入",
      "\\[(.*?),.*, 退款记录, 已退款￥*(.*?), .*, 当前状态, .*, 商品, (.*?), 支付时间, (.*?), 支付方式, (.*?), .*]",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 5, 3),

  /**
   * Group 3 is the goods (description), 4 the time and 5 the payment method (account). The leading
   * .*状态.* lets any items sit between the amount and the goods.
   */
  WECHAT_AUTO_CONSUME_DETAILS_DESC_V1(2, AutoPageEnums.WECHAT.name(), "微信支出账单详情",
      "", "支出",
      "\\[(.*?),支*出*(.*?)元, .*状态.* 商品, (.*?),.*时间, (.*?), 支付方式, (.*?),.*",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 5, 3),

  /**
   * Fourteen arguments reach the constructor that ends at assetsAccountIndex: the payment method,
   * group 3, becomes the account, and the date is group 4, the value after 转账时间.
   */
  WECHAT_AUTO_CONSUME_DETAILS_PERSONAL_DESC_V1(2, AutoPageEnums.WECHAT.name(), "微信支出账单详情",
      "", "支出",
      "\\[(.*?),支*出*(.*?)元, .*状态, 支付成功, .*, 支付方式, (.*?), 转账时间, (.*?),.*]",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 3),

  /**
   * Twelve arguments reach the constructor ending at originalPriceIndex, so group 3 (after 原价 and
   * an optional ￥) is the original price and every later index stays -1.
   */
  WECHAT_AUTO_CONSUME_DETAILS_ORIGINAL_PRICE_V1(3, AutoPageEnums.WECHAT.name(), "微信支出账单带原价详情",
      "", "支出",
      "\\[(.*?),支*出*(.*?)元, 原价, ￥*(.*?), 优惠, .*状态.*时间, (.*?), .*",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, 3),

  /**
   * The payment method after the time, group 4, is the account; the amount and title are groups 2
   * and 1.
   */
  WECHAT_AUTO_CONSUME_DETAILS_V1(3, AutoPageEnums.WECHAT.name(), "微信支出账单详情",
      "", "支出",
      "\\[(.*?),支*出*(.*?)元, .*状态,.*时间, (.*?), 支付方式, (.*?),.*",
      2, 1, 3, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 4),

  /**
   * The 收款方式 value, group 3, is the account, and the time (group 4) follows it in this layout.
   */
  WECHAT_AUTO_INCOME_DETAILS_V1_DESC(3, AutoPageEnums.WECHAT.name(), "微信收入账单详情",
      "", "收入",
      "\\[(.*?),收入(.*?)元, .*状态, .*, 收款方式, (.*?), .*时间, (.*?), .*]",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 3),

  /**
   * The time, group 3, comes before the value ending in 方式, group 4, which is the account.
   */
  WECHAT_AUTO_INCOME_DETAILS_V1(3, AutoPageEnums.WECHAT.name(), "微信收入账单详情",
      "", "收入",
      "\\[(.*?),收入(.*?)元, .*状态.*时间, (.*?), .*方式, (.*?), .*",
      2, 1, 3, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 4),

  /**
   * All five extra indexes before the last are -1, so only toAssetsAccountIndex is set: the
   * payment method, group 4, becomes the target account.
   */
  WECHAT_AUTO_TRANSFER_CASH_IN(4, AutoPageEnums.WECHAT.name(), "微信转入零钱账单详情",
      "", "转账",
      "\\[(.*?),(.*?)元, 当前状态.*时间, (.*?),.*支付方式, (.*?), .*",
      2, 1, 3, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, -1, -1, 4),

  /**
   * Same shape as the previous constant; the target account, group 4, is the value after 提现银行.
   */
  WECHAT_AUTO_TRANSFER_CASH_WITHDRAWAL(4, AutoPageEnums.WECHAT.name(), "微信取现账单详情",
      "", "转账",
      "\\[(.*?),(.*?)元, 当前状态.*时间, (.*?),.*提现银行, (.*?), .*",
      2, 1, 3, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, -1, -1, 4),

  /**
   * Same shape again; the target account, group 4, is the value after 收款帐号.
   */
  WECHAT_AUTO_TRANSFER_CASH_TRANSFER_OUT(4, AutoPageEnums.WECHAT.name(), "微信取现账单详情",
      "", "转账",
      "\\[(.*?),(.*?)元, 当前状态.*时间, (.*?),.*收款帐号, (.*?), .*",
      2, 1, 3, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, -1, -1, 4),

  /**
   * The pattern has no leading bracket: the greedy .* backtracks so group 1 is the item just
   * before the last ", +" amount. \\+ is a literal plus sign and the three spaces match a blank
   * item. dateIndex is -1.
   */
  WECHAT_AUTO_REFUND_INCOME_DETAILS(5, AutoPageEnums.WECHAT.name(), "微信退款账单详情",
      "", "收入",
      ".*,(.*?), \\+(.*?),   , .*退款状态.*时间, (.*?), .*账单详情.*",
      2, 1, -1, "yyyy年MM月dd日 HH:mm:ss", false),

  /**
   * Group 1 is greedy, so it keeps every item, commas included, up to the last ", +" that still
   * lets the rest match; the amount is the text after that plus sign.
   */
  WECHAT_AUTO_INCOME_DETAILS(6, AutoPageEnums.WECHAT.name(), "微信收入账单详情",
      "", "收入",
      "\\[(.*), \\+(.*?),.*状态.*时间, (.*?),.*",
      2, 1, 3, "yyyy年MM月dd日 HH:mm:ss", false),

  /**
   * Amount follows a literal minus. Group 3 (原价) is the original price, 4 the payment time, 5 the
   * goods (description) and 6 the payment method (account).
   */
  WECHAT_AUTO_CONSUME_DETAILS_2023_06_07(5, AutoPageEnums.WECHAT.name(), "微信支出-优惠账单详情",
      "", "支出",
      "\\[(.*?), -(.*?), 原价, ￥*(.*?), .*, 当前状态, 支付成功, 支付时间, (.*?), 商品, (.*?), .*, 支付方式, (.*?), .*]",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, 3, -1, 6, 5),

  /**
   * Anchored with ^ and $, so the whole text must match. The payment method, group 3, ends at a
   * space before its comma and comes before the time, group 4.
   */
  WECHAT_AUTO_CONSUME_DETAILS_09_18(7, AutoPageEnums.WECHAT.name(), "微信支出账单详情",
      "", "支出",
      "^\\[(.*), \\-(.*?),.*状态,.*支付方式, (.*?) ,.*时间, (.*?),.*]$",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 3),

  /**
   * The amount must be digits with an optional dot and fraction, such as 12 or 12.5, after a minus
   * and optional ￥; group 3 is the payment time and 4 the payment method (account).
   */
  WECHAT_AUTO_CONSUME_DETAILS_1026(24, AutoPageEnums.WECHAT.name(), "微信支出账单详情",
      "", "支出",
      "\\[(.*?), -￥*(\\d+\\.*\\d*), 当前状态, 支付成功, 支付时间, (.*?), .*, 支付方式, (.*?), .*]",
      2, 1, 3, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 4),

  /**
   * A broad fallback: group 1 is greedy and only the amount after a minus and the time after the
   * first text containing 时间 are needed.
   */
  WECHAT_AUTO_CONSUME_DETAILS(25, AutoPageEnums.WECHAT.name(), "微信支出账单详情",
      "", "支出",
      "\\[(.*), \\-(.*?),.*状态.*时间, (.*?),.*",
      2, 1, 3, "yyyy年MM月dd日 HH:mm:ss", false),

  /**
   * Group 1 is the payee named between 待 and 确认收款, used as the remark; group 2 is the amount. type
   * is the literal WECHAT, equal to AutoPageEnums.WECHAT.name(). There is no date group.
   */
  WECHAT_AUTO_TRANSFER_CONSUME(9, "WECHAT", "微信转账-支出", "", "支出",
      "\\[支付成功, 待(.*?)确认收款, ￥*(.*?), .*", 2, 1, -1, "", false),

  /**
   * Like the previous constant, but the amount must be the last item, closed by ], whereas the
   * previous one needs another item after it.
   */
  WECHAT_AUTO_TRANSFER_CONSUME_V1(9, "WECHAT", "微信转账-支出", "", "支出",
      "\\[支付成功, 待(.*?)确认收款, ￥*(.*?)]", 2, 1, -1, "", false),

  /**
   * In this pattern the amount is group 1 and the list starts with 1. Group 2 is the transfer
   * note, so the order of the first two integers is not the same across constants.
   */
  WECHAT_AUTO_RECEIVED_INCOME_REMARK(10, AutoPageEnums.WECHAT.name(), "已收款", "", "收入",
      "\\[你已收款, ¥(.*?),.*转账说明, (.*?), 转账时间,(.*)\\]",
      1, 2, 3, "yyyy年MM月dd日 HH:mm:ss", false),

  /**
   * In (你已收款?) the ? makes 款 optional, so the remark group holds 你已收款 or 你已收. The amount follows a
   * halfwidth ¥.
   */
  WECHAT_AUTO_RECEIVED_INCOME(11, AutoPageEnums.WECHAT.name(), "已收款", "", "收入",
      "\\[(你已收款?), ¥(.*?),.* 转账时间, (.*?), .*", 2, 1, 3,
      "yyyy年MM月dd日 HH:mm:ss", false),

  /**
   * The fixed text is joined by a fullwidth comma to 资金已存入零钱, and the amount follows ¥ with no
   * separator; the date is the 收款时间 value.
   */
  WECHAT_AUTO_RECEIVED_INCOME_0425(11, AutoPageEnums.WECHAT.name(), "已收款", "", "收入",
      "\\[(你已收款?)，资金已存入零钱¥(.*?), .*, 收款时间, (.*?), .*]", 2, 1, 3,
      "yyyy年MM月dd日 HH:mm:ss", false),

  /**
   * No leading bracket is required. Amount is group 1 and the transfer note group 2; the time
   * group is greedy up to the final ] and starts with the space after 转账时间, because there is no
   * space before the group.
   */
  WECHAT_AUTO_WAITING_FOR_COLLECTION_REMARK(12, AutoPageEnums.WECHAT.name(), "待收款", "", "支出",
      ".*收款, ¥(.*?),.*转账说明, (.*?), 转账时间,(.*)\\]", 1, 2, 3,
      "yyyy年MM月dd日 HH:mm:ss", false),

  /**
   * The greedy leading .* backtracks so group 1 starts after the last space before text ending in
   * 已收款. Group 3, the transfer note, becomes the description through the fifteen-parameter
   * constructor; group 4 is the time.
   */
  WECHAT_AUTO_WAITING_FOR_COLLECTION_REMARK_NEW_0425(12, AutoPageEnums.WECHAT.name(), "转账出去", "", "支出",
      "\\[.* (.*?已收款)¥(.*?), 转账说明, (.*?), 转账时间, (.*?), .*]", 2, 1, 4,
      "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, -1, 3),

  /**
   * Same mapping as the previous constant, but group 1 is text from 待 to 收款 and an extra item sits
   * between the amount and 转账说明.
   */
  WECHAT_AUTO_WAITING_FOR_COLLECTION_REMARK_NEW_0425_1(12, AutoPageEnums.WECHAT.name(), "转账出去", "", "支出",
      "\\[.* (待.*收款)¥(.*?), .*, 转账说明, (.*?), 转账时间, (.*?)]", 2, 1, 4,
      "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, -1, 3),

  /**
   * remarkPrefix is 微信转账给; group 1 is the name between 待 and 收款. The fixed sentence, with
   * fullwidth punctuation, must appear exactly for a match.
   */
  WECHAT_AUTO_WAITING_FOR_COLLECTION(13, AutoPageEnums.WECHAT.name(), "待收款", "微信转账给", "支出",
      "待(.*?)收款, ¥(.*?), 1天内对方未收款，将退还给你。提醒对方收款, .*转账时间,(.*)\\]", 2, 1, 3,
      "yyyy年MM月dd日 HH:mm:ss", false),

  /**
   * Group 1 runs from after 待 up to 收款 and the amount follows ¥ with no separator; the time is the
   * last item before ].
   */
  WECHAT_AUTO_WAITING_FOR_COLLECTION_NEW_0425(13, AutoPageEnums.WECHAT.name(), "待收款", "微信转账给", "支出",
      "\\[.* 待(.*收款)¥(.*?), .*。提醒对方收款, 转账时间, (.*?)]", 2, 1, 3,
      "yyyy年MM月dd日 HH:mm:ss", false),

  /**
   * remarkPrefix is 微信转账给 and group 1 is the name before 已收款; this constant is filed as 支出.
   */
  WECHAT_AUTO_RECEIVED(14, AutoPageEnums.WECHAT.name(), "已收款", "微信转账给", "支出",
      "\\[(.*?)已收款, ¥(.*?), 转账时间, (.*?), .*", 2, 1, 3,
      "yyyy年MM月dd日 HH:mm:ss", false),

  /**
   * Group 1 is the fixed phrase 发起的群收款 and becomes the remark; the amount is the value after 收到¥.
   * Mixed halfwidth and fullwidth commas must appear as written.
   */
  WECHAT_AUTO_GROUP_COLLECTION_INCOME(15, AutoPageEnums.WECHAT.name(), "群收款-收入", "我", "收入",
      ".*?(发起的群收款), 共¥.*，需收¥.*收到¥(.*?), .*已支付¥.*, .*收到的钱将存入零钱.*", 2, 1, -1,
      "",
      false),

  /**
   * Group 1 includes the initiator, since it runs from the bracket to 发起的群收款; the amount is the
   * value after 已支付¥.
   */
  WECHAT_AUTO_GROUP_COLLECTION_CONSUME(15, AutoPageEnums.WECHAT.name(), "群收款-支出", "我支出", "支出",
      "\\[(.*?发起的群收款), 共¥.*，需收¥.*已支付¥(.*?),.*支付.*\\]", 2, 1, -1, "",
      false),

  /**
   * Group 2 is the value between 红包金额 and 元; the fixed tail must end the text before ].
   */
  WECHAT_AUTO_SEND_UNCLAIMED_RED_PACKET_CONSUME(16, AutoPageEnums.WECHAT.name(), "微信发红包", "",
      "支出", "\\[(.*), 红包金额(.*?)元.*，等待对方领取, 未领取的红包，将于24小时后发起退款\\]",
      2, 1, -1, "", false),

  /**
   * [1-9]* accepts a run of digits 1 to 9 before 个红包共; group 2 is the total before 元.
   */
  WECHAT_AUTO_SEND_RED_PACKET_CONSUME(17, AutoPageEnums.WECHAT.name(), "微信发红包", "", "支出",
      "\\[(.*), [1-9]*个红包共(.*?)元.*", 2, 1,
      -1, "", false),

  /**
   * The space sits inside group 2, so an amount item such as ", 8.88, 元" yields " 8.88" with its
   * leading space.
   */
  WECHAT_AUTO_RECEIVE_RED_PACKET_CONSUME_GROUP(18, AutoPageEnums.WECHAT.name(), "微信收红包", "收到",
      "收入", "\\[(.*),( .*?), 元, 回复表情到聊天.*", 2, 1,
      -1, "", false),

  /**
   * Unlike the previous constant, the space is outside group 2, so the amount text has no leading
   * space; the text must continue with 用此表情回复.
   */
  WECHAT_AUTO_RECEIVE_RED_PACKET_CONSUME_GROUP_V1(19, AutoPageEnums.WECHAT.name(), "微信收红包",
      "收到", "收入",
      "\\[(.*), (.*?), 元, 用此表情回复.*", 2, 1, -1, "", false),

  /**
   * Group 1 is the item after the last comma with no space before it, so it may begin with a
   * space; the amount is the item before 元.
   */
  WECHAT_AUTO_RECEIVE_RED_PACKET_CONSUME_2(18, AutoPageEnums.WECHAT.name(), "微信收红包", "收到",
      "收入",
      "\\[.*,(.*?), .*, (.*?), 元, .*存入零钱.*]", 2, 1, -1, "", false),

  /**
   * Group 1 is the first item after the bracket, and the amount is the later item before 元.
   */
  WECHAT_AUTO_RECEIVE_RED_PACKET_CONSUME_1(19, AutoPageEnums.WECHAT.name(), "微信收红包", "收到",
      "收入", "\\[(.*?), .*, (.*?), 元, .*存入零钱.*]", 2, 1, -1, "",
      false),

  /**
   * As in the red-packet pattern above, group 2 keeps its leading space; the text must go on with
   * 已存入零钱.
   */
  WECHAT_AUTO_RECEIVE_RED_PACKET_CONSUME(20, AutoPageEnums.WECHAT.name(), "微信收红包", "收到", "收入",
      "\\[(.*),( .*?), 元, 已存入零钱.*", 2, 1, -1, "", false),

  /**
   * In (二维码收款?) the ? makes 款 optional; the amount is the value after 收款总计 and ¥.
   */
  WECHAT_AUTO_QR_COLLECTION(21, AutoPageEnums.WECHAT.name(), "微信二维码收款", "", "收入",
      "\\[(二维码收款?), 二维码收款, 无需加好友，扫二维码向我付钱, 设置金额, 保存收款码, .*收款总计, ¥(.*?), .*\\]", 2, 1, -1,
      "", false),

  /**
   * Amount is group 1 and the goods name group 2. The date format uses dashes, unlike the 年月日
   * format of most WECHAT constants.
   */
  WECHAT_AUTO_MERCHANT_COLLECTION(22, AutoPageEnums.WECHAT.name(), "微信商家收款", "", "收入",
      "\\[支付金额, ¥(.*?), 交易状态, 支付成功, 商品名称, (.*?), 交易时间, (.*?), 支付方式,.*",
      1, 2, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * The 备注 value, group 4, becomes the account through the fourteen-parameter constructor; the
   * pattern needs the item pair 类型, 退款.
   */
  WECHAT_AUTO_SMALL_CHANGE_REFUND(22, AutoPageEnums.WECHAT.name(), "微信商家收款", "", "收入",
      "\\[(.*?),收入(.*?)元, .*类型, 退款, 时间, (.*?), .*, 备注, (.*?),.*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4),

  /**
   * The currency sign and the amount are separate items here, so ¥ is followed by a comma. The
   * amount must contain a dot, so 12.50 matches and 12 does not. ignoreAutoBack is true.
   */
  WECHAT_AUTO_PAY_SUCCESS_V1(23, AutoPageEnums.WECHAT.name(), "微信支付成功", "支付-", "支出",
      "\\[支付成功, (.*?), ¥, (\\d+\\.\\d*), .*", 2, 1, -1, "", true),

  /**
   * Same as the previous constant except that ¥ sits directly before the amount.
   */
  WECHAT_AUTO_PAY_SUCCESS(24, AutoPageEnums.WECHAT.name(), "微信支付成功", "支付-", "支出",
      "\\[支付成功, (.*?), ¥(\\d+\\.\\d*), .*", 2, 1, -1, "", true),

  /**
   * Anchored and must end with 完成]; ￥* makes the fullwidth sign optional but does not accept the
   * halfwidth ¥.
   */
  WECHAT_AUTO_PAY_SUCCESS_1(24, AutoPageEnums.WECHAT.name(), "微信支付成功", "支付-", "支出",
      "^\\[支付成功, (.*?), ￥*(\\d+\\.\\d*),.*完成]$", 2, 1, -1, "", true),

  /**
   * Unlike its neighbours it uses the fourteen-parameter constructor, so ignoreAutoBack stays
   * false; group 3, after 原价,￥, is the original price.
   */
  WECHAT_AUTO_PAY_SUCCESS_ORIGINAL_PRICE(23, AutoPageEnums.WECHAT.name(), "微信支付成功", "",
      "支出",
      "\\[支付成功, (.*?), ￥*(\\d+\\.\\d*), 原价,￥(.*?), .*, 完成]$",
      2, 1, -1, "", -1, 3, -1, -1),

  /**
   * The amount comes first, as group 1, and the name is the item right before 完成.
   */
  WECHAT_AUTO_PAY_SUCCESS_2(25, AutoPageEnums.WECHAT.name(), "微信支付成功", "支付-", "支出",
      "^\\[支付成功, ¥, (\\d+\\.\\d*), .*, (.*?), 完成]$",
      1, 2, -1, "", true),

  /**
   * Any items may precede 支付成功; the amount is the item before 完成.
   */
  WECHAT_AUTO_PAY_SUCCESS_3(25, AutoPageEnums.WECHAT.name(), "收付款向商家付款", "", "支出",
      "^\\[.*, 支付成功, (.*?), ￥*(\\d+\\.\\d*), 完成]$",
      2, 1, -1, "", true),

  /**
   * The amount, with optional ￥, must be the last item.
   */
  WECHAT_AUTO_PAY_SUCCESS_4(25, AutoPageEnums.WECHAT.name(), "收付款向商家付款", "", "支出",
      "^\\[.*支付成功, (.*?), ￥*(\\d+\\.\\d*)]$",
      2, 1, -1, "", true),

  /**
   * As the previous constant but with the halfwidth ¥ directly before the amount.
   */
  WECHAT_AUTO_PAY_SUCCESS_5(25, AutoPageEnums.WECHAT.name(), "收付款向商家付款", "", "支出",
      "^\\[.*支付成功, (.*?), ¥(\\d+\\.\\d*)]$",
      2, 1, -1, "", true),

  /**
   * Group 1 is text without commas before a fullwidth （…）; the parentheses are escaped so they
   * match literally.
   */
  WECHAT_AUTO_PAY_SUCCESS_09_15(25, AutoPageEnums.WECHAT.name(), "收付款向个人付款", "", "支出",
      "^\\[([^,]*?)\\（.*\\）, ¥(\\d+\\.\\d*)]$",
      2, 1, -1, "", true),

  /**
   * \\s* allows any whitespace around the comma; the text must end with 微信支付].
   */
  WECHAT_AUTO_PAY_SUCCESS_09_22(25, AutoPageEnums.WECHAT.name(), "支付成功", "", "支出",
      "^\\[([^,]*?)\\s*,\\s*￥*(\\d+\\.\\d*), 微信支付]$",
      2, 1, -1, "", true),

  /**
   * A broad fallback for 支出 pages: only amount, title and the first time value are taken.
   */
  WECHAT_AUTO_CONSUME_DETAILS_V2(26, AutoPageEnums.WECHAT.name(), "微信支出账单详情", "", "支出",
      "\\[(.*?),支*出*(.*?)元, .*状态.*时间, (.*?), .*", 2, 1, 3,
      "yyyy年MM月dd日 HH:mm:ss", false),

  /**
   * A broad fallback for pages whose amount is preceded by 收入.
   */
  WECHAT_AUTO_INCOME_DETAILS_V2(4, AutoPageEnums.WECHAT.name(), "微信收入账单详情", "", "收入",
      "\\[(.*?),收入(.*?)元, .*状态.*时间, (.*?), .*", 2, 1, 3,
      "yyyy年MM月dd日 HH:mm:ss", false),

  /**
   * Group 1 ends where the fullwidth comma and 资金已存入零钱 begin; the date is the 收款时间 value.
   */
  WECHAT_AUTO_COLLECTION(22, AutoPageEnums.WECHAT.name(), "微信转账收入", "", "收入",
      "\\[(.*?)，资金已存入零钱, ¥(.*?), .*, 收款时间, (.*?), .*]",
      2, 1, 3, "yyyy年MM月dd日 HH:mm:ss", false),

  /**
   * The eleven-parameter integer constructor takes the trailing 3 as handFeeIndex, so group 3
   * after 服务费 is the fee. Dates here use dashes, unlike the withdrawal constant at the top.
   */
  WECHAT_AUTO_WITHDRAWAL_DETAILS(25, AutoPageEnums.WECHAT.name(), "微信零钱取现", "", "转账",
      "\\[.*,(.*?), (.*?),   , 当前状态, .*, 服务费, ￥*(.*?), 申请时间, (.*?), .*",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", 3),

  /**
   * Group 1 is the text before a space and 支出¥, and the date is the value after 资金到账.
   */
  WECHAT_AUTO_TRANSFER_OUT(26, AutoPageEnums.WECHAT.name(), "微信转出账单详情", "", "转账",
      "\\[(.*?) 支出¥(.*?), 当前状态, 转出资金, .*资金到账, (.*?), .*\\]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * Group 1 starts after the last space the greedy .* leaves; group 2 is the amount.
   */
  WECHAT_AUTO_TRANSFER(27, AutoPageEnums.WECHAT.name(), "微信转账账单详情", "", "转账",
      "\\[.* (.*?), (.*?),.*, 当前状态, 支付成功, 支付时间, (.*?), .*",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * The three-space items match blank entries; the amount follows a minus and the text must
   * contain 已全额退款.
   */
  WECHAT_AUTO_RED_PACKET_REFUND(28, AutoPageEnums.WECHAT.name(), "微信红包退款", "", "收入",
      ".*,(.*?), -(.*?),   , 退款记录.*,   , (.*?),   , 当前状态, 已全额退款.*",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * Like the previous constant but looser: any items may sit between the blank item and 退款记录.
   */
  WECHAT_AUTO_INCOME_REFUND(29, AutoPageEnums.WECHAT.name(), "转账退款详情", "", "收入",
      ".*,(.*?), -(.*?),   .*退款记录.*当前状态.*时间, (.*?), .*",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * Labels are in traditional characters (狀態, 支付時間), so simplified text will not match; the date
   * format uses slashes. Group 4 is the goods (description), 5 the payment method (account).
   */
  WECHAT_AUTO_CONSUME_DETAILS_ETC_TC_20241229(30, AutoPageEnums.WECHAT.name(), "繁体-微信支出账单详情-ETC通行费", "",
      "支出",
      "\\[(.*?), -￥*(\\d+\\.\\d*), .*狀態, 支付成功, 支付時間, (.*?), 商品, (.*?), .*支付方式, (.*?), .*]",
      2, 1, 3, "yyyy/MM/dd HH:mm:ss", -1, -1, -1, 5, 4),

  /**
   * The amount alternation accepts both 12.5 and 12; the account is the payment method, group 4.
   */
  WECHAT_AUTO_SEND_RED_PACKET_DETAILS_TC_20241229(31, AutoPageEnums.WECHAT.name(), "微信红包账单详情-发出", "",
      "支出",
      "\\[(.*?), -￥*(\\d+\\.\\d*|\\d+), .*狀態, 支付成功, .*支付時間, (.*?),.* 支付方式, (.*?), .*]",
      2, 1, 3, "yyyy/MM/dd HH:mm:ss", -1, -1, -1, 4),

  /**
   * 创建时间 appears twice and group 5 starts right after the second copy with no separator. \\( and
   * \\) match literal parentheses after 交易成功. Group 3 is the payment method (account), 4 the goods
   * (description).
   */
  ALIPAY_AUTO_CONSUME_FAMILY_CARD(3, AutoPageEnums.ALIPAY.name(),
      "支付宝亲情卡等付款成功订单详情-支出", "", "支出",
      "\\[.*, (.*?), (.*?)元, 交易成功\\(.*\\), 付款方式, (.*?), 商品说明, (.*?), .*, 创建时间, 创建时间(.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 4),

  /**
   * Group 4, the payment method, ends at a space before its comma; group 5, after 订单详情, is the
   * description.
   */
  ALIPAY_AUTO_CONSUME_FAMILY_CARD_DETAILS_2023_07_24(4, AutoPageEnums.ALIPAY.name(),
      "支付宝亲情卡等付款成功订单详情-支出", "", "支出",
      "\\[账单详情.*, (.*?), (.*?)元, 支付成功.*, 支付时间, (.*?), 付款方式, (.*?) , .*, 订单详情, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Between 订单详情 and the description the text must contain whitespace and 图片, with an optional
   * comma after it.
   */
  ALIPAY_AUTO_CONSUME_FAMILY_CARD_2024_06_04(4, AutoPageEnums.ALIPAY.name(),
      "支付宝订单详情-支出", "", "支出",
      "^\\[(.*?), 支*出*(.*?)元, 支付成功.*, 支付时间, (.*?), 付款方式, (.*?) , .*, 订单详情,\\s.*图片,* (.*?), .*]$",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Anchored; the remark is the first item after the bracket.
   */
  ALIPAY_AUTO_CONSUME_FAMILY_CARD_2023_09_20(5, AutoPageEnums.ALIPAY.name(),
      "支付宝订单详情-支出", "", "支出",
      "^\\[(.*?), 支*出*(.*?)元, 支付成功.*, 支付时间, (.*?), 付款方式, (.*?) , .*, 订单详情, (.*?), .*]$",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * The amount has no optional 支出 prefix; otherwise the mapping is the same as its neighbours:
   * date 3, account 4, description 5.
   */
  ALIPAY_AUTO_CONSUME_FAMILY_CARD_2023_07_24(6, AutoPageEnums.ALIPAY.name(),
      "支付宝订单详情-支出", "", "支出",
      "\\[(.*?), (.*?)元, 支付成功.*, 支付时间, (.*?), 付款方式, (.*?) , .*, 订单详情, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * The greedy .*, before group 1 means the remark is the item right before the amount.
   */
  ALIPAY_AUTO_CONSUME_FAMILY_CARD_2023_09_20_1(7, AutoPageEnums.ALIPAY.name(),
      "支付宝订单详情-支出", "", "支出",
      "^\\[.*,(.*?), 支*出*(.*?)元, 支付成功.*, 支付时间, (.*?), 付款方式, (.*?) , .*, 订单详情, (.*?), .*]$",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Requires 账单详情 at the start, then the same mapping as above.
   */
  ALIPAY_AUTO_CONSUME_FAMILY_CARD_DETAILS_2023_08_01(3, AutoPageEnums.ALIPAY.name(),
      "支付宝亲情卡等付款成功订单详情-支出", "", "支出",
      "\\[账单详情.*, (.*?), 支*出*(.*?)元, 支付成功.*, 支付时间, (.*?), 付款方式, (.*?) , .*, 订单详情, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Group 1 is the item before the amount, which follows a literal plus; the date is the first
   * value after 创建时间.
   */
  ALIPAY_AUTO_COLLECTION_SUCCESS(1, AutoPageEnums.ALIPAY.name(),
      "支付宝收账账单详情", "", "收入",
      "\\[(.*?), \\+(.*?),.*收款理由.*创建时间, (.*?),.*", 2, 1, 3, "", false),

  /**
   * Amount is group 1 and the payee, the 收款方 value, is the remark.
   */
  ALIPAY_AUTO_TRANSFER_SUCCESS(2, AutoPageEnums.ALIPAY.name(), "支付宝转账成功", "", "支出",
      "^\\[转账成功, (.*?), 收款方, (.*?), 付款方式.*", 1, 2, -1, "", false),

  /**
   * ￥ directly follows 转账成功; the fourteen-parameter constructor makes the payment method, group 3,
   * the account.
   */
  ALIPAY_AUTO_TRANSFER_SUCCESS_NEW_0425(2, AutoPageEnums.ALIPAY.name(), "支付宝转账成功", "", "支出",
      "\\[转账成功￥(.*?), 收款方, (.*?), .*方式, (.*?), .*]", 1, 2, -1, "", -1, -1, -1, 3),

  /**
   * The trailing 3 goes to handFeeIndex through the eleven-parameter integer constructor, so the
   * value after 服务费, ¥ is the fee.
   */
  ALIPAY_AUTO_PAY_SUCCESS_REPAYMENT(3, AutoPageEnums.ALIPAY.name(), "支付宝还款", "", "转账",
      "^\\[支付成功, ¥, (.*?), (.*?), .*, 服务费, ¥, (.*?),.*", 1, 2, -1, "", 3),

  /**
   * The amount is the second item and the text must contain 退款成功.
   */
  ALIPAY_AUTO_REFUND_ORDER(4, AutoPageEnums.ALIPAY.name(), "退款订单", "", "收入",
      "\\[(.*?), (.*?), 退款成功.*创建时间, (.*?),.*\\]", 2, 1, 3,
      "yyyy-MM-dd HH:mm:ss", false),

  /**
   * Group 3, after 订单金额, is the original price; the greedy .*, makes group 1 the item just before
   * the amount.
   */
  ALIPAY_AUTO_CONSUME_ORIGINAL_PRICE(3, AutoPageEnums.ALIPAY.name(),
      "支付宝带原价商品订单详情-支出", "", "支出",
      "\\[.*,(.*?), -(.*?),.*订单金额, (.*?), .*, 付款方式.*创建时间, (.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, 3),

  /**
   * Group 4, the payment method, is greedy and runs up to the fixed points label; group 3 is the
   * original price, 5 the description and 6 the time.
   */
  ALIPAY_AUTO_CONSUME_ORDER_ORIGINAL_PRICE_DESC_V1(3, AutoPageEnums.ALIPAY.name(),
      "支付宝带原价商品订单详情-支出", "", "支出",
      "\\[(.*?), -(.*?), 交易成功,.*订单金额, (.*?), .*, 付款方式, (.*), 支付宝积分, .*说明, (.*?), 创建时间, (.*?), .*]",
      2, 1, 6, "yyyy-MM-dd HH:mm:ss", -1, 3, -1, 4, 5),

  /**
   * Group 4 is greedy, so it keeps as many items as still leave a later …说明 item followed by 创建时间
   * to match.
   */
  ALIPAY_AUTO_CONSUME_ORDER_ORIGINAL_PRICE_DESC(4, AutoPageEnums.ALIPAY.name(),
      "支付宝带原价商品订单详情-支出", "", "支出",
      "\\[(.*?), -(.*?),.*订单金额, (.*?), .*, 付款方式, (.*), .*说明, (.*?), 创建时间, (.*?), .*]",
      2, 1, 6, "yyyy-MM-dd HH:mm:ss", -1, 3, -1, 4, 5),

  /**
   * Original price is group 3 and time group 4; no account or description is taken.
   */
  ALIPAY_AUTO_CONSUME_ORDER_ORIGINAL_PRICE(5, AutoPageEnums.ALIPAY.name(),
      "支付宝带原价商品订单详情-支出", "", "支出",
      "\\[(.*?), -(.*?),.*订单金额, (.*?), .*, 付款方式.*创建时间, (.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, 3),

  /**
   * The single trailing -1 selects the integer constructor; with handFeeIndex -1 and
   * ignoreAutoBack false the result is the same as passing false.
   */
  ALIPAY_AUTO_TRANSFER_SUCCESS_1(5, AutoPageEnums.ALIPAY.name(), "支付宝转款", "", "支出",
      "\\[转账成功, (.*?), 收款方, (.*?), 交易方式, .*, 完成]",
      1, 2, -1, "", -1),

  /**
   * Group 3 is the payment method (account) and group 4 the text after …说明 (description).
   */
  ALIPAY_AUTO_ORDER_DESC(5, AutoPageEnums.ALIPAY.name(), "商品订单详情-支出", "", "支出",
      "\\[(.*?), -(.*?), .*, 付款方式, (.*?),.*说明, (.*?), 创建时间, (.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 4),

  /**
   * Group 3, after 立减-, is the discount; 4 the payment method, 5 the time after the doubled 创建时间
   * and 6 the 服务详情 value (description).
   */
  ALIPAY_AUTO_ORDER_DESC_1(5, AutoPageEnums.ALIPAY.name(), "商品订单详情-支出", "", "支出",
      "\\[(.*?), 支*出*(.*?)元, 交易成功, .*立减- (.*?), 付款方式, (.*?), 创建时间, 创建时间(.*?), .*, 服务详情, (.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 4, 6),

  /**
   * Time is group 4 and the 服务详情 value, group 5, is the description.
   */
  ALIPAY_AUTO_TAOBAO_BUG_GOOD_ORDER_DESC(5, AutoPageEnums.ALIPAY.name(), "商品订单详情-支出", "", "支出",
      "\\[(.*?), -(.*?), .*, 付款方式, (.*?),.*创建时间, (.*?), .*服务详情, (.*?),.*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 5),

  /**
   * Only amount, title and time; any items may follow the 付款方式 label.
   */
  ALIPAY_AUTO_TAOBAO_BUG_GOOD_ORDER(6, AutoPageEnums.ALIPAY.name(), "商品订单详情-支出", "", "支出",
      "\\[(.*?), -(.*?), .*, 付款方式.*创建时间, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * No leading bracket; the greedy .*, places group 1 right before the amount.
   */
  ALIPAY_AUTO_BILL_DETAILS(7, AutoPageEnums.ALIPAY.name(), "订单-支出", "", "支出",
      ".*, (.*?), -(.*?), .*, 付款方式.*创建时间, (.*?), .*\\]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * Amount follows a literal plus as group 1, and the …说明 value is the remark.
   */
  ALIPAY_AUTO_INCOME_ORDER(7, AutoPageEnums.ALIPAY.name(), "支付宝订单-收入", "", "收入",
      "\\[.*, \\+(.*?), .*, .*说明, (.*?), 创建时间, (.*?), .*]",
      1, 2, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * The only group is the amount; remarksIndex and dateIndex are -1.
   */
  ALIPAY_AUTO_SEND_UNCLAIMED_RED_PACKET_ORDER(8, AutoPageEnums.ALIPAY.name(), "发红包订单详情",
      "", "支出", ".* 红包金额(.*?)元，等待对方领取.*", 1, -1, -1, "", false),

  /**
   * There is no space after 转账备注, so the greedy group 2 starts with a space and runs up to the
   * last ", 创建时间".
   */
  ALIPAY_AUTO_RECEIVED_INCOME(9, AutoPageEnums.ALIPAY.name(), "支付宝个人转账详情-收入",
      "", "收入", ".*, \\+(.*?), .*成功, 转账备注,(.*), 创建时间, (.*?), .*", 1, 2, 3,
      "yyyy-MM-dd HH:mm:ss", false),

  /**
   * Group 2, after 对方账户, is greedy, and the following .* matches nothing.
   */
  ALIPAY_AUTO_RECEIVED_CONSUME(10, AutoPageEnums.ALIPAY.name(), "支付宝个人转账详情-支出",
      "", "支出", ".*, -(.*?), .*?成功, 付款方式,.* 对方账户, (.*).*, 创建时间, (.*?),.*",
      1, 2, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * The text must contain 还款成功; filed as 转账.
   */
  ALIPAY_AUTO_REPAYMENT(11, AutoPageEnums.ALIPAY.name(), "支付宝个人转账详情-还款", "", "转账",
      "\\[(.*?), (.*?), .*还款成功, .*, 创建时间, (.*?), .*", 2, 1, 3,
      "yyyy-MM-dd HH:mm:ss", false),

  /**
   * The time follows the doubled 创建时间 label with no separator.
   */
  ALIPAY_AUTO_REPAYMENT_V1(10, AutoPageEnums.ALIPAY.name(), "支付宝个人转账详情-还款", "", "转账",
      "\\[.*, (.*?), (.*?)元, .*还款成功, .*, 创建时间, 创建时间(.*?), .*", 2, 1, 3,
      "yyyy-MM-dd HH:mm:ss", false),

  /**
   * Money is group 3, after 实付金额, ¥; group 2, the text inside the last literal parentheses,
   * becomes toAssetsAccountIndex through the sixteen-parameter constructor.
   */
  ALIPAY_AUTO_REPAYMENT_PAY_SUCCESS(10, AutoPageEnums.ALIPAY.name(), "支付宝还款支付成功界面", "",
      "转账", "\\[还款成功,.*, (.*), .*\\((.*)\\), 实付金额, ¥, (.*?), .*]", 3, 1, -1,
      "", -1, -1, -1, -1, -1, 2),

  /**
   * \\+* accepts any number of plus signs before the amount; group 2 is greedy after 转出说明,.
   */
  ALIPAY_AUTO_TRANSFER_OUT(11, AutoPageEnums.ALIPAY.name(), "支付宝个人转账详情-还款", "", "转账",
      "\\[.*, \\+*(.*?), .*?成功, 转出说明,(.*).*, 转出进度.*创建时间, (.*?),.*\\]",
      1, 2, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * The text must contain the doubled label 提现说明; the time follows the doubled 创建时间.
   */
  ALIPAY_AUTO_TRANSFER_OUT_V1(11, AutoPageEnums.ALIPAY.name(), "支付宝提现说明", "", "转账",
      "\\[.*, (.*?), (.*?)元, 交易成功, 提现说明, 提现说明.*, 创建时间, 创建时间(.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * remarkPrefix is 买入; group 2 runs from after 商品说明, to just before -买入.
   */
  ALIPAY_AUTO_BUY_DETAILS(12, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-买入", "买入",
      "支出",
      "\\[.*, (.*?), .*?成功.*商品说明,(.*).*-买入, .*创建时间, (.*?),.*\\]",
      1, 2, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * remarkPrefix is 卖出 and the category is 收入; the text must contain -卖出至余额宝.
   */
  ALIPAY_AUTO_SELL_DETAILS(13, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-买入", "卖出",
      "收入",
      "\\[.*, (.*?), .*?成功.*商品说明,(.*).*-卖出至余额宝, .*创建时间, (.*?),.*\\]",
      1, 2, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * No leading bracket; the amount is the item before 有退款 and the remark is the goods text.
   */
  ALIPAY_AUTO_REFUND_DETAILS(14, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-退款", "退款",
      "收入",
      ".*,(.*?), 有退款, 商品说明,(.*?),.*创建时间, (.*?),.*\\]",
      1, 2, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * Amount is group 1, the remark is the 商品说明 value (3), the date 4, and the payment method (2) is
   * the account.
   */
  ALIPAY_AUTO_TRANSFER_ACCOUNTS_DETAILS(14, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-转入",
      "", "转账", "\\[.*, (.*?)元, .*, 付款方式, (.*?), 商品说明, 商品说明(.*?), 创建时间, 创建时间(.*?), .*]",
      1, 3, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 2),

  /**
   * Same mapping as the previous constant, with an optional 支出 prefix on the amount and category
   * 支出.
   */
  ALIPAY_AUTO_CONSUME_COMMON_DETAILS(13, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出", "",
      "支出", "\\[.*, 支*出*(.*?)元, .*, 付款方式, (.*?), 商品说明, 商品说明(.*?), 创建时间, 创建时间(.*?), .*]",
      1, 3, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 2),

  /**
   * The listed type is 支出, as the description says.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_NO_PAY(13, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出", "",
      "支出", "\\[.*, (.*?), (.*?)元, .*, .*商品说明, 商品说明(.*?), 创建时间, 创建时间(.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 3),

  /**
   * 订单金额 is followed directly by group 3, the original price; 4 is the account, 5 the description
   * and 6 the time.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_ORIGINAL(11, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[(.*?), 支*出*(.*?)元, .*, 订单金额(.*?),.*, 付款方式, (.*?),.*商品说明, 商品说明(.*?), 创建时间, 创建时间(.*?), .*]",
      2, 1, 6, "yyyy-MM-dd HH:mm:ss", -1, 3, -1, 4, 5),

  /**
   * Account 3, description 4 (after the doubled 商品说明) and time 5.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V4(12, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出", "",
      "支出",
      "\\[(.*?), 支*出*(.*?)元, .*, .*, 付款方式, (.*?),.*商品说明, 商品说明(.*?), 创建时间, 创建时间(.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 4),

  /**
   * Like the previous constant but with the remark taken as the item just before the amount.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V5(12, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出", "",
      "支出",
      "\\[.*, (.*?), 支*出*(.*?)元, .*, .*, 付款方式, (.*?), 商品说明, 商品说明(.*?), 创建时间, 创建时间(.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 4),

  /**
   * Group 4 after the second …说明 ends at its first space.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V8(13, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出", "",
      "支出",
      "\\[(.*?), 支*出*(.*?)元, .*, 付款方式, (.*?), .*, .*说明, .*说明(.*?) .*, 创建时间, 创建时间(.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 4),

  /**
   * Any items may sit between the payment method and the doubled 商品说明.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V6(12, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出", "",
      "支出",
      "\\[.*, (.*?), 支*出*(.*?)元, .*, 付款方式, (.*?), .*商品说明, 商品说明(.*?), 创建时间, 创建时间(.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 4),

  /**
   * The description, group 4, follows the doubled label 转账备注.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V7(12, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出", "",
      "支出",
      "\\[.*, (.*?), 支*出*(.*?)元, .*, 付款方式, (.*?), 转账备注, 转账备注(.*?), .*, 创建时间, 创建时间(.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 4),

  /**
   * 创建时间 appears only once here and group 5 follows it directly.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_PERSONAL(12, AutoPageEnums.ALIPAY.name(), "个人转账支出", "",
      "支出",
      "\\[(.*?), 支*出*(.*?)元, 交易成功, 付款方式, (.*?), 转账备注, 转账备注(.*?), .*, 创建时间(.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 4),

  /**
   * The fifteen-parameter constructor sets only the description, group 3 after 转账备注; no account is
   * captured.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_PERSONAL_MSG(12, AutoPageEnums.ALIPAY.name(), "个人转账支出", "",
      "支出",
      "\\[(.*?), (.*?)元, 交易成功, .* 转账备注(.*?), .*, 创建时间, 创建时间(.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 3),

  /**
   * The discount (group 3) is referenced in the third extra position, and the amount group 2
   * only as the money.
   */
  ALIPAY_AUTO_CONSUME_DISCOUNT_DETAILS(12, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出", "",
      "支出",
      "\\[(.*?), (.*?)元, 交易成功, .*\\-(.*?), 付款方式, (.*?), .*, 创建时间, 创建时间(.*?), .* 服务详情, (.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 4, 6),

  /**
   * Same as the earlier no-payment-method layout, with an optional 支出 prefix and the remark taken
   * right before the amount.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_NO_PAY_v1(13, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[.*, (.*?), 支*出*(.*?)元, .*, .*商品说明, 商品说明(.*?), 创建时间, 创建时间(.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 3),

  /**
   * The time comes before the payment method here: date 3, account 4, description 5.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_2023_06_05(14, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[(.*?), 支*出*(.*?)元, .*成功, 创建时间, (.*?), 付款方式, (.*?) , 商品说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Needs 账单详情 first; the time is the 支付时间 value.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_2023_06_05_V1(14, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[账单详情, (.*?), 支*出*(.*?)元, .*, 支付时间, (.*?), 付款方式, (.*?) , .*, 订单详情, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Account 3, description 4 and time 5 after the doubled 创建时间.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_v3(13, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出", "",
      "支出",
      "\\[(.*?), 支*出*(.*?)元, .*, 付款方式, (.*?), .*商品说明, (.*?), .*, 创建时间, 创建时间(.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 4),

  /**
   * Time is group 4 and the 服务详情 value (5) is the description.
   */
  ALIPAY_AUTO_CONSUME_TAOBAO_ORDER_DETAILS(13, AutoPageEnums.ALIPAY.name(),
      "支付宝淘宝购物账单详情-支出", "", "支出",
      "\\[(.*?), 支*出*(.*?)元, 交易成功, 付款方式, (.*?), .*, 创建时间, 创建时间(.*?), .* 服务详情, (.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 5),

  /**
   * descIndex is passed as -1 explicitly; only the account, group 3, is set.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V11(13, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出", "",
      "支出",
      "\\[.*, (.*?), 支*出*(.*?)元, .*, 付款方式, (.*?), 创建时间, 创建时间(.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, -1),

  /**
   * Same mapping as the constant above that requires the doubled 商品说明 label.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V1(14, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出", "",
      "支出",
      "\\[(.*?), 支*出*(.*?)元, .*, 付款方式, (.*?), .*商品说明, 商品说明(.*?), 创建时间, 创建时间(.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 4),

  /**
   * The …说明 label is matched twice and group 4 follows the second.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_v7(14, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出", "",
      "支出",
      "\\[.*, (.*?), (.*?)元, .*, 付款方式, (.*?), .*说明, .*说明(.*?), 创建时间, 创建时间(.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 4),

  /**
   * The amount needs a dot and the text must contain 组合支付 after the payment method; no
   * description.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_2024_03_04(14, AutoPageEnums.ALIPAY.name(),
      "支付宝账单详情组合支付-支出", "", "支出",
      "\\[(.*?), 支出￥*(\\d+\\.\\d*)元, 支付成功, 支付时间, (.*?), 付款方式, (.*?), 组合支付, .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, -1),

  /**
   * Time 4, account 3 and the 服务详情 value as description 5.
   */
  ALIPAY_AUTO_CONSUME_TAOBAO_ORDER_COMMON_DETAILS(14, AutoPageEnums.ALIPAY.name(),
      "支付宝淘宝购物账单详情-支出", "", "支出",
      "\\[(.*?), 支*出*(.*?)元, .*, 付款方式, (.*?), .*, 创建时间, 创建时间(.*?), .*, 服务详情, (.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 5),

  /**
   * The remark is the item right before the amount; description is the 服务详情 value but listed as 4
   * here and time 5.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V9(13, AutoPageEnums.ALIPAY.name(), "淘宝支付宝账单详情-支出", "",
      "支出",
      "\\[.*, (.*?), 支*出*(.*?)元, .*, 付款方式, (.*?), .*, 创建时间, 创建时间(.*?), .* 服务详情, (.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 4),

  /**
   * The time, group 5, must follow the doubled 创建时间 directly after the description.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V10(13, AutoPageEnums.ALIPAY.name(), "淘宝支付宝账单详情-支出", "",
      "支出",
      "\\[(.*?), 支*出*(.*?)元, .*, 付款方式, (.*?), .*说明, (.*?), 创建时间, 创建时间(.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 4),

  /**
   * The payment method is followed directly by the doubled 创建时间.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V13(13, AutoPageEnums.ALIPAY.name(), "淘宝支付宝账单详情-支出", "",
      "支出",
      "\\[(.*?), 支*出*(.*?)元, .*成功, 付款方式, (.*?), 创建时间, 创建时间(.*?), .* 服务详情, (.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 5),

  /**
   * Requires …账单详情 first; the time is any value labelled …时间.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V1_2023_06_07(13, AutoPageEnums.ALIPAY.name(), "淘宝支付宝账单详情-支出",
      "", "支出",
      "\\[.*账单详情, (.*?), 支*出*(.*?)元, .*成功, .*时间, (.*?), 付款方式, (.*?) , .*说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * …?详情 matches the shortest label ending in 详情 before the description.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V5_2023_06_07(13, AutoPageEnums.ALIPAY.name(),
      "淘宝支付宝账单详情-支出", "", "支出",
      "\\[.*账单详情, (.*?), 支*出*(.*?)元, .*?成功, 创建时间, (.*?), 付款方式, (.*?) , .*, .*?详情, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * The text must continue with 账单管理 after the description.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V2_2023_06_07(13, AutoPageEnums.ALIPAY.name(),
      "菜鸟付宝账单详情-支出", "", "支出",
      "\\[.*账单详情, (.*?), 支*出*(.*?)元, .*成功, 支付时间, (.*?), 付款方式, (.*?) , .*, .*?详情, (.*?), 账单管理, .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Requires 交易成功 and 支付时间; description is the value after …说明.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V4_2023_06_07(14, AutoPageEnums.ALIPAY.name(),
      "支付宝账单详情-支出", "", "支出",
      "\\[.*账单详情, (.*?), 支*出*(.*?)元, 交易成功, .*, 支付时间, (.*?), 付款方式, (.*?) , .*说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * As the previous constant without the 账单详情 prefix.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V6_2023_06_07(14, AutoPageEnums.ALIPAY.name(),
      "支付宝账单详情-支出", "", "支出",
      "\\[(.*?), 支*出*(.*?)元, 交易成功, .*, 支付时间, (.*?), 付款方式, (.*?) , .*说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Fourteen arguments: only the account, group 4, is set.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V7_2023_06_07(15, AutoPageEnums.ALIPAY.name(),
      "支付宝账单详情-支出", "", "支出",
      "\\[.*账单详情, (.*?), 支*出*(.*?)元, 交易成功, 支付时间, (.*?), 付款方式, (.*?) , .*, .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4),

  /**
   * Same fields as the previous constant, remark taken as the first item.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V8_2023_06_07(19, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[(.*?), 支*出*(.*?)元, 交易成功, 支付时间, (.*?), 付款方式, (.*?) , .*, .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4),

  /**
   * .*?成功 and .*?说明 match the shortest runs, so the first 成功 and first …说明 after the amount are
   * used.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V9_2023_06_07(19, AutoPageEnums.ALIPAY.name(),
      "支付宝打车账单详情-支出", "", "支出",
      "\\[(.*?), 支*出*(.*?)元, .*?成功,.*, 支付时间, (.*?), 付款方式, (.*?) , .*?说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Same as the previous constant with …账单详情 required first.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V10_2023_06_07(15, AutoPageEnums.ALIPAY.name(),
      "支付宝打车账单详情-支出", "", "支出",
      "\\[.*账单详情, (.*?), 支*出*(.*?)元, .*?成功,.*, 支付时间, (.*?), 付款方式, (.*?) , .*?说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * The payment method is not followed by a space here, unlike most layouts above.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V11_2023_06_07(19, AutoPageEnums.ALIPAY.name(),
      "支付宝打车账单详情-支出", "", "支出",
      "\\[(.*?), 支*出*(.*?)元, .*?成功, .*时间, (.*?), 付款方式, (.*?), .*说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Same as the previous constant with …账单详情 required first.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V12_2023_06_07(16, AutoPageEnums.ALIPAY.name(),
      "支付宝打车账单详情-支出", "", "支出",
      "\\[.*账单详情, (.*?), 支*出*(.*?)元, .*?成功, .*时间, (.*?), 付款方式, (.*?), .*说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * No 支出 prefix is allowed on the amount; the description follows 订单详情.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V13_2023_06_07(16, AutoPageEnums.ALIPAY.name(),
      "支付宝账单详情-支出", "", "支出",
      "\\[.*账单详情, (.*?), (.*?)元, .*成功, .*时间, (.*?), 付款方式, (.*?) , .*, 订单详情, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Group 3, after 抵扣 and a minus, is the discount; the time is group 4, the account 5 and the
   * description 6.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V13_2023_09_22_1(16, AutoPageEnums.ALIPAY.name(),
      "支付宝账单详情-支出", "", "支出",
      "^\\[(.*?), ￥*(.*?)元, .*成功, .*抵扣, -￥*(.*?), 创建时间, (.*?), 付款方式, (.*?) ,.*, 订单详情, (.*?), .*]$",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 5, 6),

  /**
   * Requires 付款成功 joined by a fullwidth comma; same mapping as the previous constant.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V13_2023_09_22(16, AutoPageEnums.ALIPAY.name(),
      "支付宝账单详情-支出", "", "支出",
      "^\\[(.*?), ￥*(.*?)元, 付款成功，.*, .*抵扣, -￥*(.*?), 创建时间, (.*?), 付款方式, (.*?) , .*, 订单详情, (.*?), .*]$",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 5, 6),

  /**
   * The payment method is followed directly by 商品说明.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V16_2023_06_07(16, AutoPageEnums.ALIPAY.name(),
      "支付宝账单详情-支出", "", "支出",
      "\\[.*账单详情, (.*?), 支*出*(.*?)元, 交易成功, 支付时间, (.*?), 付款方式, (.*?), 商品说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Requires the fixed status 付款成功，份额确认中 with a fullwidth comma.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V19_2023_06_07(18, AutoPageEnums.ALIPAY.name(),
      "支付宝账单详情-支出", "", "支出",
      "\\[.*账单详情, (.*?), (.*?)元, 付款成功，份额确认中, 创建时间, (.*?), 付款方式, (.*?) , .*, 订单详情, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * As the previous constant without the 账单详情 prefix.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V14_2023_06_07(19, AutoPageEnums.ALIPAY.name(),
      "支付宝账单详情-支出", "", "支出",
      "\\[(.*?), (.*?)元, 付款成功，份额确认中, 创建时间, (.*?), 付款方式, (.*?) , .*, 订单详情, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Any items may sit between the amount and 支付时间.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V1_2023_06_13(18, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[.*账单详情, (.*?), 支*出*(.*?)元,.*, 支付时间, (.*?), 付款方式, (.*?) , 商品说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * As the previous constant with the remark taken as the first item.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V2_2023_06_13(19, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[(.*?), 支*出*(.*?)元,.*, 支付时间, (.*?), 付款方式, (.*?) , 商品说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Description follows 订单详情.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V3_2023_06_13(18, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[.*账单详情, (.*?), 支*出*(.*?)元, .*, 支付时间, (.*?), 付款方式, (.*?) , .*, 订单详情, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * As the previous constant without the 账单详情 prefix.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V4_2023_06_13(19, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[(.*?), 支*出*(.*?)元, .*, 支付时间, (.*?), 付款方式, (.*?) , .*, 订单详情, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * The status is matched literally with escaped parentheses around 亲情卡付款成功.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V4_2023_06_15(19, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[(.*?), (.*?)元, 支付成功\\(亲情卡付款成功\\), 支付时间, (.*?), 付款方式, (.*?) , 商品说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Three groups precede 元, so money is group 3 and the remark group 1; date 4, account 5,
   * description 6.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V20_2023_06_07(18, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[.*账单详情, (.*?), (.*?), (.*?)元, 交易成功, 创建时间, (.*?), 付款方式, (.*?) , .*, 订单详情, (.*?), 账单管理, .*]",
      3, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 5, 6),

  /**
   * Requires 账单管理 after the description.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V15_2023_06_07(19, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[(.*?), (.*?)元, 交易成功, 创建时间, (.*?), 付款方式, (.*?) , .*, 订单详情, (.*?), 账单管理, .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Description is -1 explicitly; only the account is taken.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V17_2023_06_07(20, AutoPageEnums.ALIPAY.name(),
      "支付宝账单详情-支出", "", "支出",
      "\\[(.*?), 支*出*(.*?)元, .*成功, .*?时间, (.*?), 付款方式, (.*?) , .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, -1),

  /**
   * The amount is group 1 and remarksIndex is -1, so no remark group exists; the date is group 2
   * and the account group 3.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V21_2023_06_07(20, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[.*账单详情, 支*出*(.*?)元, .*成功, .*?时间, (.*?), 付款方式, (.*?) , .*]",
      1, -1, 2, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, -1),

  /**
   * The status text inside literal parentheses ends in 付款成功.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V22_2023_06_07(20, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[(.*?), (.*?)元, 交易成功\\(.*?付款成功\\), 支付时间, (.*?), 付款方式, (.*?) , 商品说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * As the previous constant with …账单详情 required first.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V23_2023_06_07(20, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[.*账单详情, (.*?), (.*?)元, 交易成功\\(.*?付款成功\\), 支付时间, (.*?), 付款方式, (.*?) , 商品说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Requires 自动扣款成功 and 管理自动扣款; date 3, account 4, description 5.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V24_2023_06_07(19, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[.*账单详情, (.*?), 支*出*(.*?)元, 自动扣款成功, 管理自动扣款, .*, 支付时间, (.*?), 付款方式, (.*?) , 商品说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * As the previous constant without the 账单详情 prefix.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V25_2023_06_07(20, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[(.*?), 支*出*(.*?)元, 自动扣款成功, 管理自动扣款, .*, 支付时间, (.*?), 付款方式, (.*?) , 商品说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * The payment method is not followed by a space; description follows 订单详情.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V25_2023_08_21(20, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "\\[(.*?), 支*出*(.*?)元, 交易成功, 支付时间, (.*?), 付款方式, (.*?), .*, 订单详情, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * Group 3, after a minus before 支付时间, is the discount; time 4, account 5, description 6.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V25_2023_10_14_1(13, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出-红包",
      "", "支出",
      "^\\[(.*?), 支*出*(.*?)元, 交易成功, .*, -(.*?), 支付时间, (.*?), 付款方式, (.*?) , .*说明, (.*?), .*]$",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 5, 6),

  /**
   * As the previous constant with the remark taken right before the amount.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V25_2023_10_14(13, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出-红包",
      "", "支出",
      "^\\[.*, (.*?), 支*出*(.*?)元, 交易成功, .*, -(.*?), 支付时间, (.*?), 付款方式, (.*?) , .*说明, (.*?), .*]$",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 5, 6),

  /**
   * Group 3, after …金额, is the original price; group 5 starts after the last space before " , ",
   * and group 6 follows …商品说明.
   */
  ALIPAY_CANTEEN_PAYMENT(21, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出-红包",
      "", "支出",
      "^\\[(.*?), -(.*?), 交易成功, .*金额, (.*?), .*, 支付时间, (.*?), .*付款方式, .* (.*?) , .*商品说明, (.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, 3, -1, 5, 6),

  /**
   * The pattern is open-ended: it does not require a closing bracket.
   */
  ALIPAY_TAOBAO_FLASH_ORDER(22, AutoPageEnums.ALIPAY.name(), "支付宝淘宝闪购外卖订单",
      "", "支出",
      "\\[(.*?), -(.*?), .*成功, .*时间, (.*?), 付款方式, (.*?) , .*说明, (.*?), .*",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * The amount is the refunded figure inside literal parentheses after 已退款, not the 支出 figure
   * before it; the category is 收入.
   */
  ALIPAY_AUTO_REFUND_DETAILS_V4_2023_06_15(19, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-退款",
      "", "收入",
      "\\[(.*?), 支出.*?元, 已退款\\(￥*(.*?)\\), .* 支付时间, (.*?), 付款方式, (.*?) , 商品说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * The pattern starts with a space before the bracket, so text must have one there. Through the
   * sixteen-parameter constructor, group 4 (收款理由) is the description and group 5 (转账备注) is
   * toAssetsAccountIndex.
   */
  ALIPAY_AUTO_INCOME_DETAILS_V1_2023_06_07(19, AutoPageEnums.ALIPAY.name(), "支付宝红包账单详情-收入",
      "", "收入",
      " \\[.*账单详情, (.*?), (.*?)元, 交易成功, 创建时间, (.*?), 收款理由, (.*?), 转账备注, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 4, 5),

  /**
   * The description, group 4, is the text after 收到.
   */
  ALIPAY_AUTO_INCOME_DETAILS_V2_2023_06_07(20, AutoPageEnums.ALIPAY.name(), "支付宝红包账单详情-收入",
      "", "收入",
      "\\[.*账单详情, (.*?), (.*?)元, 交易成功, 创建时间, (.*?), 红包说明, 收到(.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 4),

  /**
   * Account 4 after 付款方式, description 5 after …说明.
   */
  ALIPAY_AUTO_INCOME_DETAILS_V3_2023_06_07(20, AutoPageEnums.ALIPAY.name(), "支付宝余额宝账单详情-收入",
      "", "收入",
      "\\[.*账单详情, (.*?), (.*?)元, 交易成功, 创建时间, (.*?), 付款方式, (.*?) , .*说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 5),

  /**
   * No space after 账单详情, so the remark group starts with whatever follows the comma.
   */
  ALIPAY_AUTO_INCOME_DETAILS_V4_2024_02_26(19, AutoPageEnums.ALIPAY.name(),
      "支付宝余额宝账单详情-收入", "", "收入",
      "\\[账单详情,(.*?), (.*?)元, .*?成功, .*?时间, (.*?), .*?说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 4),

  /**
   * Description is group 4; no account.
   */
  ALIPAY_AUTO_INCOME_DETAILS_V4_2023_06_07(20, AutoPageEnums.ALIPAY.name(),
      "支付宝余额宝账单详情-收入", "", "收入",
      "\\[(.*?), (.*?)元, .*?成功, .*?时间, (.*?), .*?说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 4),

  /**
   * All extra indexes are -1 explicitly; only amount, remark and time.
   */
  ALIPAY_AUTO_INCOME_DETAILS_V7_2023_06_07(19, AutoPageEnums.ALIPAY.name(),
      "支付宝余额宝账单详情-收入", "", "收入",
      "\\[.*账单详情, (.*?), (.*?)元, 交易成功, 创建时间, (.*?), 转账备注, .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, -1),

  /**
   * As the previous constant without the 账单详情 prefix.
   */
  ALIPAY_AUTO_INCOME_DETAILS_V5_2023_06_07(20, AutoPageEnums.ALIPAY.name(),
      "支付宝余额宝账单详情-收入", "", "收入",
      "\\[(.*?), (.*?)元, 交易成功, 创建时间, (.*?), 转账备注, .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, -1),

  ALIPAY_AUTO_INCOME_DETAILS_V6_2023_06_07(20, AutoPageEnums.ALIPAY.name(),
      "支付宝余额宝账单详情-收入", "", "收入",
      "\\[.*账单详情, (.*?), (.*?)元, .*?成功, .*?时间, (.*?), .*?说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 4),

  /**
   * Account is group 4, the payment method; the value after 还款到, group 5, is toAssetsAccountIndex.
   */
  ALIPAY_AUTO_FORWARD_DETAILS_V1_2023_06_07(13, AutoPageEnums.ALIPAY.name(),
      "支付宝余额宝账单详情-还款", "", "转账",
      "\\[(.*?), (.*?)元, 还款成功, 创建时间, (.*?), 付款方式, (.*?) , 还款到, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, -1, 5),

  /**
   * Description is group 4 after 转出说明 and the value after 转入账户, group 5, is toAssetsAccountIndex.
   */
  ALIPAY_AUTO_FORWARD_DETAILS_V2_2023_06_07(13, AutoPageEnums.ALIPAY.name(),
      "支付宝余额宝账单详情-转出", "", "转账",
      "\\[(.*?), (.*?)元, 交易成功, 到账时间, .*, 创建时间, (.*?), 转出说明, (.*?), 转出进度, 付款成功, .*, 到账成功, 05-24 13:13, 转入账户, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 4, 5),

  /**
   * Time 4 after the doubled 创建时间; account 3, description 5.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_V14(14, AutoPageEnums.ALIPAY.name(), "淘宝支付宝账单详情-支出", "",
      "支出",
      "\\[(.*?), 支*出*(.*?)元, .*, 付款方式, (.*?), 创建时间, 创建时间(.*?), .*, 服务详情, (.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 5),

  /**
   * Group 3, after the doubled 提现说明, is used both as the remark and as the description; group 2 is
   * the account.
   */
  ALIPAY_AUTO_FORWARD_OUT_DETAILS_V1(15, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-转出",
      "", "转账",
      "\\[.*, (.*?)元, .*, 付款方式, (.*?), 提现说明, 提现说明(.*?), .*, 创建时间, 创建时间(.*?), .*]",
      1, 3, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 2, 3),

  /**
   * Group 1 is greedy, so it keeps every item up to the last ", -" amount that still lets the rest
   * match.
   */
  ALIPAY_AUTO_CONSUME_DETAILS(15, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出", "", "支出",
      "\\[(.*), -(.*?), .*成功, .*付款方式, .*, 创建时间, (.*?),.*\\]", 2, 1, 3,
      "yyyy-MM-dd HH:mm:ss", false),

  /**
   * The time follows a single 创建时间 with no separator; account 3, description 4.
   */
  ALIPAY_AUTO_INCOME_DETAILS_DESC_V1(15, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-收入",
      "", "收入",
      "\\[(.*?), (.*?)元, 交易成功, 付款方式, (.*?), 商品说明, (.*?), .*, 创建时间(.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 4),

  /**
   * All extras -1; the amount is the item before 元.
   */
  ALIPAY_AUTO_INCOME_DETAILS_V3(14, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-收入", "",
      "收入",
      "\\[.*, (.*?), (.*?)元, 交易成功, .*, 创建时间, 创建时间(.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, -1),

  /**
   * The description, group 3, follows 商品说明 directly.
   */
  ALIPAY_AUTO_INCOME_DETAILS_DESC_V2(15, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-收入",
      "", "收入",
      "\\[(.*?), (.*?)元, 交易成功, .*, 商品说明(.*?), .* 创建时间(.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 3),

  /**
   * Remark is group 3 (greedy, after …说明,) and account group 2; the amount accepts optional plus
   * signs.
   */
  ALIPAY_AUTO_INCOME_DETAILS_DESC(16, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-收入", "",
      "收入",
      "\\[.*, \\+*(.*?), .*?成功, 付款方式, (.*?),.*说明,(.*).*, .*创建时间, (.*?),.*]",
      1, 3, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 2),

  /**
   * Group 2 is greedy and has no space before it, so it begins with a space.
   */
  ALIPAY_AUTO_INCOME_DETAILS_V1(15, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-收入", "",
      "收入",
      "\\[.*, \\+*(.*?)元, .*?成功, .*说明,(.*),.*, .*创建时间, 创建时间(.*?),.*\\]", 1, 2, 3,
      "yyyy-MM-dd HH:mm:ss", false),

  /**
   * Description 3 after 商品说明, time 4 after the doubled 创建时间.
   */
  ALIPAY_AUTO_INCOME_DETAILS_V2(15, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-收入", "",
      "收入",
      "\\[(.*?), (.*?)元, .*成功, 商品说明, (.*?), .* 创建时间, 创建时间(.*?), .*]", 2, 1, 4,
      "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 3),

  /**
   * A broad fallback for income pages with optional plus signs before the amount.
   */
  ALIPAY_AUTO_INCOME_DETAILS(16, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-收入", "", "收入",
      "\\[.*, \\+*(.*?), .*?成功, .*说明,(.*).*, .*创建时间, (.*?),.*\\]", 1, 2, 3,
      "yyyy-MM-dd HH:mm:ss", false),

  /**
   * The status text, with escaped parentheses, must read 等待确认收货(亲情卡付款成功); account is group 4.
   */
  ALIPAY_AUTO_INCOME_DETAILS_2024_01_05(17, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-支出",
      "", "支出",
      "^\\[账单详情, (.*?), ￥*(.*?)元, 等待确认收货\\(亲情卡付款成功\\), 支付时间, (.*?), 付款方式, (.*?) , .*, .*]$",
      2, 1, 3, "", -1, -1, -1, 4),

  /**
   * The amount is group 1 and the description is group 2, so the first two integers are 1
   * and 2.
   */
  ALIPAY_AUTO_FORWARD_IN_DETAILS(17, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-转入",
      "", "转账",
      ".*, (.*?), .*?成功, 付款方式, .* 商品说明, (.*), 创建时间, (.*?),.*\\]", 1, 2, 3,
      "yyyy-MM-dd HH:mm:ss", false),

  /**
   * The remark is the first value after 转出说明.
   */
  ALIPAY_AUTO_FORWARD_OUT_DETAILS(18, AutoPageEnums.ALIPAY.name(), "支付宝账单详情-转出",
      "", "转账",
      ".*, (.*?), .*?成功, 转出说明, (.*?),.* 创建时间, (.*?),.*\\]", 1, 2, 3,
      "yyyy-MM-dd HH:mm:ss", false),

  /**
   * One group only: the value after 红包金额.
   */
  ALIPAY_AUTO_SEND_UNCLAIMED_RED_PACKET(19, AutoPageEnums.ALIPAY.name(), "发红包", "支付宝发红包", "支出",
      ".* 红包金额(.*?)元，等待对方领取.*", 1, -1, -1, "", false),

  /**
   * The amount follows the fullwidth comma and 共.
   */
  ALIPAY_AUTO_SEND_RED_PACKET(20, AutoPageEnums.ALIPAY.name(), "发红包", "支付宝发红包", "支出",
      ".*, .*已领取，共(.*?)元.*", 1, -1, -1, "", false),

  /**
   * No space follows ¥,, so the amount text begins with any space present.
   */
  ALIPAY_AUTO_RECEIVE_RED_PACKET(21, AutoPageEnums.ALIPAY.name(), "发红包", "支付宝发红包", "收入",
      ".*送你的红包, ¥,(.*?),.*", 1, -1, -1, "", false),

  /**
   * Labels end with a fullwidth colon and sit in their own items; account is group 4, after 支付方式：.
   */
  ALIPAY_AUTO_PAY_APP_SUCCESS_2023_12_16(20, AutoPageEnums.ALIPAY.name(), "扫码支付成功", "",
      "支出",
      "^\\[支付成功, ￥*(.*?), .*, 商户名称：, (.*?), .*, 下单时间：, (.*?), 支付方式：, (.*?)]$",
      1, 2, 3, "", -1, -1, -1, 4),

  /**
   * The amount needs a dot; the value after …方式 is the account.
   */
  ALIPAY_AUTO_PAY_SUCCESS(23, AutoPageEnums.ALIPAY.name(), "扫码支付成功", "", "支出",
      "^\\[支付成功,.*, (.*?), ￥*(\\d+\\.\\d*), .*方式, (.*?), .*]", 2, 1, -1, "", -1, -1,
      -1, 3),

  /**
   * Anchored, ending with 完成]; ignoreAutoBack is true.
   */
  ALIPAY_AUTO_QR_PAY_SUCCESS(24, AutoPageEnums.ALIPAY.name(), "扫码支付成功", "", "支出",
      "^\\[支付成功, (.*?), ￥*(\\d+\\.\\d*),.*完成]$",
      2, 1, -1, "", true),

  /**
   * Group 2 is greedy; group 3, after 立减, -￥, is the discount and group 4 the account.
   */
  ALIPAY_AUTO_PAY_SUCCESS_2023_07_18(19, AutoPageEnums.ALIPAY.name(), "支付成功,有优惠", "", "支出",
      "^\\[支付成功, ￥, (.*?), (.*), .*立减, -￥(.*?), 付款方式, (.*?), 完成]$",
      1, 2, -1, "", -1, -1, 3, 4),

  /**
   * The first item is the remark; account is the 付款方式 value.
   */
  ALIPAY_AUTO_QR_PAY_SUCCESS_2023_07_20(22, AutoPageEnums.ALIPAY.name(), "扫码支付成功", "", "支出",
      "^\\[(.*?), ￥*(\\d+\\.\\d*), 付款方式, (.*?), 完成]$",
      2, 1, -1, "", -1, -1, -1, 3),

  /**
   * ￥ directly follows 支付成功; account is the value after …方式.
   */
  ALIPAY_AUTO_PAY_SUCCESS_NEW_0426(21, AutoPageEnums.ALIPAY.name(), "支付成功", "", "支出",
      "^\\[支付成功￥(.*?), (.*?), .*, .*方式, (.*?), .*, 完成]$",
      1, 2, -1, "", -1, -1, -1, 3),

  /**
   * As the constant two above, with 交易方式 instead of 付款方式.
   */
  ALIPAY_AUTO_QR_PAY_SUCCESS_2023_08_04(22, AutoPageEnums.ALIPAY.name(), "扫码支付成功", "", "支出",
      "^\\[(.*?), ￥*(\\d+\\.\\d*), 交易方式, (.*?), 完成]$",
      2, 1, -1, "", -1, -1, -1, 3),

  /**
   * moneyIndex and dateIndex are -1. Group 2 is the original price, groups 3 and 4 the two
   * discounts (discountPriceIndex and discountPriceIndex2), and group 5 the account, through the
   * seventeen-parameter constructor.
   */
  ALIPAY_AUTO_QR_PAY_SUCCESS_2023_08_21(18, AutoPageEnums.ALIPAY.name(),
      "扫码支付成功，有两个优惠价格的", "", "支出",
      "^\\[(.*?), ￥*(.*?), .*, -￥*(.*?), -￥*(.*?), 付款方式, (.*?), .*, 完成]$",
      -1, 1, -1, "", -1, 2, 3, 5, -1, -1, 4),

  /**
   * moneyIndex is -1; group 2 is the original price, 3 the discount and 4 the account, with
   * discountPriceIndex2 left at -1.
   */
  ALIPAY_AUTO_QR_PAY_SUCCESS_2023_08_21_1(18, AutoPageEnums.ALIPAY.name(),
      "扫码支付成功，有一个优惠价格，没有价格的", "", "支出",
      "^\\[(.*?), ￥*(\\d+\\.\\d*), .*, -￥*(.*?), 交易方式, (.*?), .*, 完成]$",
      -1, 1, -1, "", -1, 2, 3, 4, -1, -1, -1),

  /**
   * ￥ directly follows 支付成功; discount 3, account 4.
   */
  ALIPAY_AUTO_PAY_SUCCESS_2023_09_24(19, AutoPageEnums.ALIPAY.name(), "支付成功,有优惠", "", "支出",
      "^\\[支付成功￥(.*?), (.*?), .*, -￥(.*?), 付款方式, (.*?),.*, 完成]$",
      1, 2, -1, "", -1, -1, 3, 4),

  /**
   * The value after …方式 is the account.
   */
  ALIPAY_AUTO_PAY_SUCCESS_2023_09_18(23, AutoPageEnums.ALIPAY.name(), "支付成功", "", "支出",
      "^\\[(.*?), ￥*(\\d+\\.\\d*), .*方式, (.*?), 完成]$",
      2, 1, -1, "", -1, -1, -1, 3),

  /**
   * The amount alternation accepts 12.5 or 12; group 3 after 红包 is the discount. 时间, is followed
   * by no space, so the date text begins with a space.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_XIAOJIE_STORE_20241222(19, AutoPageEnums.ALIPAY.name(), "支付宝支出账单详情-等待确认收货-红包",
      "", "支出",
      "\\[(.*?), 支*出*￥*(\\d+\\.\\d*|\\d+)元,.*确认收货, 红包, -*(\\d+\\.\\d*|\\d+),.*时间,(.*?), 付款方式, (.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 5),

  /**
   * As the previous constant without the discount; the date again starts with a space.
   */
  ALIPAY_AUTO_CONSUME_DETAILS_AOMA_STORE_20241222(24, AutoPageEnums.ALIPAY.name(), "支付宝支出账单详情-等待确认收货",
      "", "支出", "\\[(.*?), 支*出*￥*(\\d+\\.\\d*|\\d+)元,.*确认收货,.*时间,(.*?), 付款方式, (.*?), .*]", 2, 1, 3,
      "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4),

  /**
   * Uses traditional 時間 and 備註; account is group 4.
   */
  ALIPAY_AUTO_TRANSFER_DETAILS_YAOYU_TC_20241229(25, AutoPageEnums.ALIPAY.name(), "支付宝转账账单详情",
      "", "支出",
      "\\[(.*?), 支*出*￥*(\\d+.\\d*|\\d+)元, .*成功, .*時間, (.*?), 付款方式, (.*?), .*備註, .*]", 2, 1, 3,
      "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, -1),
  /**
   * The amount is the item before 交易成功; the remark is the item before it.
   */
  ALIPAY_AUTO_TRANSFER_ORDER(22, AutoPageEnums.ALIPAY.name(), "网商转账", "", "转账",
      "\\[.*, .*, (.*?), (.*?), 交易成功, 收款方式, .*, 转账备注, .*, 创建时间, (.*?), .*",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * Group 1 is the merchant, 2 the time (format without seconds) and 3 the amount after any minus
   * signs; the category is 收入.
   */
  UNION_PAY_AUTO_REFUND_ORDER(1, AutoPageEnums.UNION_PAY.name(), "云闪付退款订单", "", "收入",
      "\\[.*商户名称, (.*?), .*, 时间, (.*?), .*, 支出金额, -*(.*?)元, .* 交易类别.*退款, .*]",
      3, 1, 2, "yyyy-MM-dd HH:mm", -1, -1),

  /**
   * Labels run into their values with no separator. Paid amount 1, discount 2, account 3 (text
   * after 支付方式 up to a space), merchant 4 as remark, time 5 before 延时扣费.
   */
  UNION_PAY_AUTO_CONSUME_DISCOUNT_DELAYED_ORDER(1, AutoPageEnums.UNION_PAY.name(), "支出订单", "",
      "支出",
      "\\[.*实付金额（元）, (.*?)元,.*优惠信息.*, (.*?)元, .*支付方式(.*?) .*商户名称(.*?) .*交易状态.*交易成功.*交易时间(.*?)延时扣费.*]",
      1, 4, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 2, 3),

  /**
   * Paid amount 1, discount 2, remark 3 (between 乘车线路 and 乘车时间), time 4 after 扣款时间.
   */
  UNION_PAY_AUTO_CONSUME_DISCOUNT_RIDE_DELAYED_ORDER(1, AutoPageEnums.UNION_PAY.name(), "支出订单",
      "", "支出",
      "\\[.*实付金额（元）, (.*?)元, 优惠信息.*, (.*?)元, 交易类型.*普通消费.*乘车线路(.*?)乘车时间.*扣款时间(.*?)延时扣费订单状态交易成功.*]",
      1, 3, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, 2, -1),

  /**
   * 实付金额（元） uses fullwidth parentheses. Group 2, after 订单金额, is the original price; merchant 3,
   * time 4.
   */
  UNION_PAY_AUTO_CONSUME_DISCOUNT_ORDER(1, AutoPageEnums.UNION_PAY.name(), "支出订单", "",
      "支出",
      "\\[.*, 实付金额（元）, (.*?)元,   , 优惠信息.*元,.*, 订单金额, (.*?)元,.*商户名称, (.*?), .*状态, 交易成功,.*时间, (.*?),.*",
      1, 3, 4, "yyyy-MM-dd HH:mm:ss", -1, 2),

  /**
   * Group 2 is the last figure before 元 ahead of 商户名称, set as the original price.
   */
  UNION_PAY_AUTO_CONSUME_ORDER_1(1, AutoPageEnums.UNION_PAY.name(), "支出订单", "", "支出",
      "\\[.*实付金额（元）, (.*?)元,.*, 优惠信息,.* (.*?)元,.*, 商户名称, (.*?),.*订单状态, 交易成功,.*, 订单时间, (.*?),.*]",
      1, 3, 4, "yyyy-MM-dd HH:mm:ss", -1, 2),

  /**
   * Remark is the payer (2), account the receiving card (3), time 4.
   */
  UNION_PAY_AUTO_INCOME_ORDER(2, AutoPageEnums.UNION_PAY.name(), "收入订单", "", "收入",
      "\\[.*实收金额（元）, (.*?)元,.* 付款人, (.*?),.*收款卡, (.*?),.*订单时间, (.*?),.*订单状态, 交易成功.*",
      1, 2, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * Amount follows a literal plus and halfwidth ¥; account 3 after 收款方式.
   */
  UNION_PAY_AUTO_INCOME_ORDER_V1(2, AutoPageEnums.UNION_PAY.name(), "收入订单", "", "收入",
      "\\[(.*?), \\+¥(.*?), 当前状态, 交易成功, .*, 收款方式, (.*?), .*, 订单时间, (.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * Account is the 卡号 value, group 3.
   */
  UNION_PAY_AUTO_INCOME_ORDER_V2023_07_07(2, AutoPageEnums.UNION_PAY.name(), "收入订单", "", "收入",
      "\\[(.*?), \\+¥(.*?), 卡号, (.*?), 交易时间, (.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * Remark is the payee (2), account the paying card (3).
   */
  UNION_PAY_AUTO_PERSONAL_CONSUME_ORDER(2, AutoPageEnums.UNION_PAY.name(), "支出订单", "", "支出",
      "\\[.*实付金额（元）, (.*?)元,.* 收款人, (.*?),.*付款卡, (.*?),.*订单时间, (.*?),.*订单状态, 交易成功.*",
      1, 2, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * Dates use dots, yyyy.MM.dd.
   */
  UNION_PAY_AUTO_PERSONAL_CONSUME_ORDER_V1(3, AutoPageEnums.UNION_PAY.name(), "支出订单", "",
      "支出",
      "\\[(.*?), -¥(.*?), 当前状态, 交易成功, .*, 付款方式, (.*?), .*, 订单时间, (.*?), .*]",
      2, 1, 4, "yyyy.MM.dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * Amounts need a dot. Group 3 is the discount, 4 the account, 5 the 订单描述 value (description), 6
   * the time; toAssetsAccountIndex is passed as -1.
   */
  UNION_PAY_AUTO_PERSONAL_CONSUME_ORDER_10_25(2, AutoPageEnums.UNION_PAY.name(), "支出订单", "",
      "支出",
      "\\[账单详情, (.*?), -¥*(\\d+\\.\\d*), 优惠信息, .* -¥*(\\d+\\.\\d*), 当前状态, 交易成功, .*, 付款方式, (.*?), 订单描述, (.*?), 订单时间, (.*?), .*]",
      2, 1, 6, "yyyy.MM.dd HH:mm:ss", -1, -1, 3, 4, 5, -1),

  /**
   * Two blank three-space items must sit between the time and 订单状态.
   */
  UNION_PAY_AUTO_CONSUME_ORDER(3, AutoPageEnums.UNION_PAY.name(), "支出订单", "", "支出",
      "\\[.*实付金额（元）, (.*?)元,.* 商户名称, (.*?), .*时间, (.*?),   ,   , 订单状态, 交易成功.*",
      1, 2, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * Account 3 after 付款方式, description 4 after 商品.
   */
  UNION_PAY_AUTO_CONSUME_ORDER_V1(3, AutoPageEnums.UNION_PAY.name(), "支出订单", "", "支出",
      "\\[(.*?), -¥(.*?), 当前状态, 交易成功, .*, 付款方式, (.*?), 商品, (.*?), 订单时间, (.*?), .*]",
      2, 1, 5, "yyyy.MM.dd HH:mm:ss", -1, -1, -1, 3, 4),

  /**
   * Labels run straight into values: the merchant is the text between 商户名称 and 交易类型.
   */
  UNION_PAY_AUTO_CONSUME_ORDER_2(2, AutoPageEnums.UNION_PAY.name(), "支出订单", "", "支出",
      "\\[.*实付金额（元）, (.*?)元, .*商户名称(.*?)交易类型.*订单时间(.*?)交易流水号.*",
      1, 2, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * The merchant is the text between 商户名称 and 订单金额.
   */
  UNION_PAY_AUTO_CONSUME_ORDER_3(3, AutoPageEnums.UNION_PAY.name(), "支出订单", "", "支出",
      "\\[.*实付金额（元）, (.*?)元, .*商户名称(.*?)订单金额.*订单时间(.*?)订单状态.*交易成功.*",
      1, 2, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * The merchant ends at a space; the time ends at two spaces.
   */
  UNION_PAY_AUTO_CONSUME_ORDER_12(4, AutoPageEnums.UNION_PAY.name(), "支付订单", "", "支出",
      "\\[.*实付金额（元）, (.*?)元,.*交易类型.*商户名称(.*?) .*订单时间(.*?)  .*订单状态.*交易成功.*",
      1, 2, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * Four-space gaps separate labels; group 2, after 订单金额, is the original price.
   */
  UNION_PAY_AUTO_CONSUME_QR_CODE_DISCOUNT_ORDER(4, AutoPageEnums.UNION_PAY.name(), "支付订单", "",
      "支出",
      "\\[.*实付金额（元）, (.*?)元,.*, 优惠信息.*订单金额(.*?)元    商户名称(.*?)    交易类型.*订单状态.*订单时间(.*?)  .*]",
      1, 3, 4, "yyyy-MM-dd HH:mm:ss", -1, 2),

  /**
   * Runs of spaces separate labels; only amount, merchant and time.
   */
  UNION_PAY_AUTO_CONSUME_QR_CODE(4, AutoPageEnums.UNION_PAY.name(), "支付订单", "", "支出",
      "\\[.*实付金额（元）, (.*?)元,   .*    商户名称(.*?)    交易类型.*    .*    订单状态.*交易成功    订单时间(.*?)   .*]",
      1, 2, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * Amounts need a dot; group 3 is the discount and 4 the account.
   */
  UNION_PAY_AUTO_CONSUME_NORMAL_V1_2024_03_21(3, AutoPageEnums.UNION_PAY.name(), "支付订单", "",
      "支出",
      "\\[账单详情, (.*?), -¥*(\\d+\\.\\d*), 优惠信息, .*, -¥*(\\d+\\.\\d*), 当前状态, 交易成功, .*, 付款方式, (.*?), 订单时间, (.*?), .*]",
      2, 1, 5, "yyyy.MM.dd HH:mm:ss", -1, -1, 3, 4),

  /**
   * Account 3 after 付款方式, time 4.
   */
  UNION_PAY_AUTO_CONSUME_NORMAL_V1(4, AutoPageEnums.UNION_PAY.name(), "支付订单", "", "支出",
      "\\[(.*?), -¥(.*?), 当前状态, 交易成功, .*, 付款方式, (.*?), 订单时间, (.*?), .*]",
      2, 1, 4, "yyyy.MM.dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * Money is the last group (4); the card number, group 2, is the account; the date has no
   * seconds.
   */
  UNION_PAY_AUTO_CONSUME_ORDER_MSG_DESC(5, AutoPageEnums.UNION_PAY.name(), "云闪付支出订单", "",
      "支出",
      "\\[.*商户名称, (.*?), 卡号, (.*?), 时间, (.*?), .*, 支出金额, -*(.*?)元, .*",
      4, 1, 3, "yyyy-MM-dd HH:mm", -1, -1, -1, 2),

  /**
   * Same shape as the previous constant but for 收入金额, with dotted dates; the card number is the
   * account.
   */
  UNION_PAY_AUTO_REPAYMENT_ORDER_MSG_V3(6, AutoPageEnums.UNION_PAY.name(), "收入订单", "", "收入",
      "\\[.*商户名称, (.*?), 卡号, (.*?), 时间, (.*?), .*, 收入金额, (.*?)元, .*",
      4, 1, 3, "yyyy.MM.dd HH:mm:ss", -1, -1, -1, 2, -1, -1),

  /**
   * \\| matches a literal pipe after 延迟扣费, so the time is group 5. Original price 3, account 4,
   * description 6 (乘车信息).
   */
  UNION_PAY_AUTO_METRO_ORDER_V3(6, AutoPageEnums.UNION_PAY.name(), "转账订单", "", "转账",
      "\\[账单详情, (.*?), -¥(.*?), 优惠信息, .*, 当前状态, 交易成功, 订单金额, ¥(.*?), 付款方式, (.*?), 扣款时间, 延迟扣费\\|(.*?), 乘车信息, (.*?), 交易流水号, .*]",
      2, 1, 5, "yyyy.MM.dd HH:mm:ss", -1, 3, -1, 4, 6, -1),

  /**
   * Group 1 is the text after 还款:, group 2 the amount with optional ¥ and a required dot, and
   * group 5 the order time.
   */
  UNION_PAY_AUTO_METRO_ORDER_2024_02_01(6, AutoPageEnums.UNION_PAY.name(), "还款订单", "", "转账",
      "\\[.*账单详情, 还款:(.*?), ¥*(\\d+\\.\\d*), .*状态, .*成功, 订单金额, .*, 付款方式, (.*?), 信用卡号, (.*?), 订单时间, (.*?), .*]",
      2, 1, 5, "yyyy.MM.dd HH:mm:ss", -1, 3, -1, 3, -1, 4),

  /**
   * Group 2 (转账金额) is the amount; the payment method (3) is the account and the receiving method
   * (4) the target account.
   */
  UNION_PAY_AUTO_TRANSFER_V3(6, AutoPageEnums.UNION_PAY.name(), "转账订单", "", "转账",
      "\\[账单详情, (.*?), .*, 当前状态, .*, 转账金额, ¥(.*?), 付款方式, (.*?), 收款方式, (.*?), 订单时间, (.*?), .*]",
      2, 1, 5, "yyyy.MM.dd HH:mm:ss", -1, -1, -1, 3, -1, 4),

  /**
   * Money is group 3 after any minus signs; the date has no seconds.
   */
  UNION_PAY_AUTO_CONSUME_ORDER_MSG(6, AutoPageEnums.UNION_PAY.name(), "云闪付支出订单", "", "支出",
      "\\[.*商户名称, (.*?), .*, 时间, (.*?), .*, 支出金额, -*(.*?)元, .*",
      3, 1, 2, "yyyy-MM-dd HH:mm", false),

  UNION_PAY_AUTO_CONSUME_ORDER_DELAY_TIME(6, AutoPageEnums.UNION_PAY.name(), "云闪付支出订单", "",
      "支出",
      "\\[账单详情, (.*?), -¥(.*?), 当前状态, 交易成功, 订单金额, ¥4.00, 付款方式, (.*?), 扣款时间, 延迟扣费\\|(.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm", -1, -1, -1, 3),

  /**
   * Money is group 3, the 订单金额 value, not group 2 after ¥; the date is group 6.
   */
  UNION_PAY_AUTO_INCOME_ORDER_MSG_DESC(6, AutoPageEnums.UNION_PAY.name(), "云闪付还款支出订单", "",
      "支出",
      "\\[账单详情, (.*?), ¥(.*?), 优惠信息, .*, 当前状态, 交易成功, 订单金额, ¥(.*?), 付款方式, (.*?), (.*?), 订单时间, (.*?), .*]",
      3, 1, 6, "yyyy-MM-dd HH:mm", false),

  /**
   * Money is group 3, the 收入金额 value.
   */
  UNION_PAY_AUTO_INCOME_ORDER_MSG(7, AutoPageEnums.UNION_PAY.name(), "收入订单", "", "收入",
      "\\[.*商户名称, (.*?), .*, 时间, (.*?), .*, 收入金额, (.*?)元, .*",
      3, 1, 2, "yyyy-MM-dd HH:mm", false),

  /**
   * The text opens with ¥ and must end with 支付成功, 完成].
   */
  UNION_PAY_AUTO_DISCOUNT_PAY_SUCCESS(8, AutoPageEnums.UNION_PAY.name(), "支付成功", "", "支出",
      "\\[¥(.*?), .*, 订单信息, (.*?), 支付成功, 完成]", 1, 2, -1, "", false),

  /**
   * ignoreAutoBack is true; amount 1, order info 2.
   */
  UNION_PAY_AUTO_PAY_SUCCESS(9, AutoPageEnums.UNION_PAY.name(), "支付成功", "", "支出",
      "\\[支付成功, 完成, ¥(.*?), 订单信息, (.*?),.*", 1, 2, -1, "", true),

  /**
   * Account is the 付款方式 value, group 3.
   */
  UNION_PAY_AUTO_PAY_SUCCESS_V1(9, AutoPageEnums.UNION_PAY.name(), "支付成功", "", "支出",
      "\\[¥(.*?), 订单信息, (.*?), 付款方式, (.*?), .*, 支付成功, 完成]", 1, 2, -1, "", -1, -1,
      -1, 3),

  UNION_PAY_AUTO_COLLECTION_SUCCESS(10, AutoPageEnums.UNION_PAY.name(), "收款", "", "收入",
      "\\.*向我付款, 长按二维码保存图片.*, 总计, ¥(.*?), (.*?), .*, .*", 1, 2, -1, "", false),

  /**
   * Group 3 is the item before 交易时间 and becomes the account.
   */
  UNION_PAY_AUTO_MSG_CONSUME_ORDER(10, AutoPageEnums.UNION_PAY.name(), "消息中心订单", "", "支出",
      "\\[交易详情, (.*?), -¥(.*?), .*, (.*?), 交易时间, (.*?), 交易类别, .*",
      2, 1, 4, "yyyy-MM-dd HH:mm", -1, -1, -1, 3),

  /**
   * 优惠金额： uses a fullwidth colon and the discount (3) follows a lone minus item. Goods 4 is the
   * description, payment method 5 the account, time 6.
   */
  JD_PAY_CONSUME_ORDER_DISCOUNT_PRICE_DESC(1, AutoPageEnums.JD_PAY.name(), "京东支出", "", "支出",
      "\\[.*, (.*?), -(.*?), 交易成功, 优惠金额：, -, (.*?),.* 商品, (.*?), 支付方式, (.*?), 创建时间, (.*?), .*",
      2, 1, 6, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 5, 4),

  /**
   * Thirteen arguments: only the discount, group 3, is set among the extras.
   */
  JD_PAY_CONSUME_ORDER_DISCOUNT_PRICE(2, AutoPageEnums.JD_PAY.name(), "支出", "", "支出",
      "\\[.*, (.*?), -(.*?), 交易成功, 优惠金额：, -, (.*?),.* 商品：, .*, 支付方式：.*, 创建时间：, (.*?), .*",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, 3),

  /**
   * Account 4 after 支付方式; labels have no colons.
   */
  JD_PAY_CONSUME_ORDER_DISCOUNT_PRICE_V1(2, AutoPageEnums.JD_PAY.name(), "支出", "", "支出",
      "\\[.*, (.*?), -(.*?), 交易成功, 优惠金额：, -, (.*?), 商品, .*, 支付方式, (.*?), 创建时间, (.*?), .*",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 4),

  /**
   * Labels end with fullwidth colons; account 4, description 3.
   */
  JD_PAY_CONSUME_ORDER_DESC(3, AutoPageEnums.JD_PAY.name(), "京东支出", "", "支出",
      "\\[.*, (.*?), -(.*?), 交易成功,.* 商品：, (.*?), 支付方式：, (.*?), 创建时间：, (.*?), .*",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 3),

  /**
   * Same mapping as the previous constant, labels without colons.
   */
  JD_PAY_CONSUME_ORDER_DESC_V1(3, AutoPageEnums.JD_PAY.name(), "京东支出", "", "支出",
      "\\[.*, (.*?), -(.*?), 交易成功,.* 商品, (.*?), 支付方式, (.*?), 创建时间, (.*?), .*",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 3),

  /**
   * Labels with fullwidth colons; only amount, remark and time.
   */
  JD_PAY_CONSUME_ORDER(4, AutoPageEnums.JD_PAY.name(), "京东支出", "", "支出",
      "\\[.*, (.*?), -(.*?), 交易成功,.* 商品：, .*, 支付方式：.*, 创建时间：, (.*?), .*",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * The amount is last: discount 1, account 2, time 3, remark 4, money 5.
   */
  JD_PAY_CONSUME_ORDER_DISCOUNT_PRICE_2024_08_07(3, AutoPageEnums.JD_PAY.name(), "京东支出", "",
      "支出",
      "\\[支付立减, -(.*?), 支付方式, (.*?), .*, 创建时间, (.*?), 更多, .*, (.*?), -(.*?), 交易成功, .*",
      5, 4, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, 1, 2, -1),

  /**
   * Account 1, time 2, remark 3, money 4.
   */
  JD_PAY_CONSUME_ORDER_2024_08_07(4, AutoPageEnums.JD_PAY.name(), "京东支出", "", "支出",
      "\\[支付方式, (.*?), 创建时间, (.*?), 更多, .*, (.*?), -(.*?), 交易成功, .*详情, .*",
      4, 3, 2, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 1, -1),

  /**
   * The amount follows 手机充值, -; remark 1 (…说明), account 2, time 3.
   */
  JD_PAY_RECHARGE_ORDER_2024_08_07(4, AutoPageEnums.JD_PAY.name(), "京东支出充值订单", "", "支出",
      "\\[.*说明, (.*?), 支付方式, (.*?), .*, 创建时间, (.*?), 更多, .*, 手机充值, -(.*?), 交易成功,.*",
      4, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 2, -1),

  /**
   * dateIndex is -1 though a format is set; discount 1, description 2, account 3, remark 4, money
   * 5.
   */
  JD_PAY_RECHARGE_ORDER_DISCOUNT_PRICE_2024_08_07(3, AutoPageEnums.JD_PAY.name(),
      "京东支出充值优惠的订单", "", "支出",
      "\\[支付立减, -(.*?), .*说明, (.*?), 支付方式, (.*?), .*, 更多, .*, (.*?), -(.*?), 交易成功, .*",
      5, 4, -1, "yyyy-MM-dd HH:mm:ss", -1, -1, 1, 3, 2),

  /**
   * Amount after a literal plus is group 5; account 2 (退款至), description 1 (退款说明).
   */
  JD_PAY_REFUND_ORDER_2024_08_07(3, AutoPageEnums.JD_PAY.name(), "京东支出充值订单", "", "收入",
      "\\[退款说明, (.*?), 退款至, (.*?), .*, 创建时间, (.*?), 更多, .*, (.*?), \\+(.*?), 交易成功, .*",
      5, 4, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 2, 1),

  /**
   * Account 2, description 1, toAssetsAccountIndex -1; the text must contain 还款详情 and 还款成功.
   */
  JD_PAY_AUTO_TRANSFER_2024_08_07(3, AutoPageEnums.JD_PAY.name(), "京东还款", "", "转账",
      "\\[交易说明, (.*?), 还款详情, .*, 支付方式, (.*?), .*, 创建时间, (.*?), 更多, .*, (.*?), (.*?), 还款成功, .*",
      5, 4, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 2, 1, -1),

  /**
   * As the previous constant, ending in 交易成功 without 还款详情.
   */
  JD_PAY_AUTO_TRANSFER_2024_08_07_1(3, AutoPageEnums.JD_PAY.name(), "京东还款", "", "转账",
      "\\[交易说明, (.*?), .*, 支付方式, (.*?), .*, 创建时间, (.*?), 更多, .*, (.*?), (.*?), 交易成功, .*",
      5, 4, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 2, 1, -1),

  /**
   * Only amount, remark and time.
   */
  JD_PAY_CONSUME_ORDER_V1(4, AutoPageEnums.JD_PAY.name(), "京东支出", "", "支出",
      "\\[.*, (.*?), -(.*?), 交易成功,.* 商品, .*, 支付方式.*, 创建时间, (.*?), .*",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", false),

  JD_PAY_CONSUME_ORDER_V3(4, AutoPageEnums.JD_PAY.name(), "京东支出订单", "", "支出",
      "\\[.*, (.*?), -(.*?), .*, 支付方式, (.*?), 创建时间, (.*?), .*, 服务详情, .*",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, 3),

  /**
   * Amount 1 is the item before 交易成功; remark 2 follows 交易说明：.
   */
  JD_PAY_AUTO_REPAYMENT(2, AutoPageEnums.JD_PAY.name(), "白条自动还款", "", "转账",
      "\\[.*, (.*?), 交易成功,.* 交易说明：, (.*?), 支付方式：, .*, 创建时间：, (.*?), 还款详情：.*",
      1, 2, 3, "yyyy-MM-dd HH:mm:ss", false),

  JD_PAY_AUTO_REPAYMENT_V1(2, AutoPageEnums.JD_PAY.name(), "白条自动还款", "", "转账",
      "\\[.*, (.*?), 交易成功,.* 交易说明, (.*?), 支付方式, (.*?), 创建时间, (.*?), 还款详情,.*",
      1, 2, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 3),

  /**
   * Group 3 after 优惠金额： is the discount and 4 the account.
   */
  JD_PAY_AUTO_REPAYMENT_DISCOUNT_PRICE(3, AutoPageEnums.JD_PAY.name(), "白条自动还款", "", "转账",
      "\\[.*, (.*?), (.*?), 还款成功, 优惠金额：, (.*?), 交易说明, .*, 支付方式, (.*?), 创建时间, (.*?), 还款详情, .*",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 4, -1),

  /**
   * The amount is the item after a fixed label; remark 2 after 交易说明：.
   */
  JD_PAY_AUTO_TRANSFER_IN(3, AutoPageEnums.JD_PAY.name(), "京东转入", "", "转账",
      "\\[.*京东小金库, (.*?), 交易成功, 交易说明：, (.*?), 支付方式：, .*, 创建时间：, (.*?), .*",
      1, 2, 3, "yyyy-MM-dd HH:mm:ss", false),

  /**
   * Account 3 after 支付方式.
   */
  JD_PAY_AUTO_TRANSFER_IN_V1(3, AutoPageEnums.JD_PAY.name(), "京东转入", "", "转账",
      "\\[.*, 京东小金库, (.*?), 交易成功, 交易说明, (.*?), 支付方式, (.*?), 创建时间, (.*?), .*",
      1, 2, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  JD_PAY_AUTO_REFUND(4, AutoPageEnums.JD_PAY.name(), "京东退款", "", "收入",
      "\\[.*, .*, +(.*?), 退款成功, 退款说明：, (.*?), 退款至：.*, 创建时间：, (.*?), .*",
      1, 2, 3, "yyyy-MM-dd HH:mm:ss", false),

  JD_PAY_AUTO_REFUND_V1(4, AutoPageEnums.JD_PAY.name(), "京东退款", "", "收入",
      "\\[.*, (.*?), +(.*?), 退款成功, 退款说明, (.*?), 退款至, (.*?), .*, 创建时间, (.*?), 关联记录, .*",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 3),

  /**
   * Amount after a literal plus; account 4 (退款至), description 3 (退款说明).
   */
  JD_PAY_AUTO_REFUND_V2(4, AutoPageEnums.JD_PAY.name(), "京东退款", "", "收入",
      "\\[.*, (.*?), \\+(.*?), 退款成功, 退款说明, (.*?), 退款至, (.*?), 创建时间, (.*?), .*",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 3),

  JD_PAY_AUTO_REFUND_ORDER(4, AutoPageEnums.JD_PAY.name(), "京东退款", "", "收入",
      "\\[.*, (.*?), .*, 交易成功, .*, 退款金额：, (.*?), .*, 商品, (.*?), 支付方式, (.*?), 创建时间, (.*?), .*",
      1, 2, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 3),

  JD_PAY_AUTO_REFUND_ORDER_1(4, AutoPageEnums.JD_PAY.name(), "京东退款", "", "收入",
      "\\[.*, (.*?), -.*, 交易成功, 退款金额：, (.*?), .*, 商品, (.*?), 支付方式, (.*?), .*, 入账情况, .*, 创建时间, (.*?), .*",
      1, 2, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 3),

  /**
   * Discount 3, description 4 (…说明), account 5, time 6.
   */
  JD_PAY_EXPLAIN_ORDER_DISCOUNT_PRICE(4, AutoPageEnums.JD_PAY.name(), "京东支出", "", "支出",
      "\\[.*, (.*?), -(.*?), 交易成功, 优惠金额：, -, (.*?), .*说明, (.*?), 支付方式, (.*?), .*, 创建时间, (.*?), .*",
      2, 1, 6, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 5, 4),

  /**
   * Description 3, account 4, time 5.
   */
  JD_PAY_EXPLAIN_ORDER(4, AutoPageEnums.JD_PAY.name(), "京东支出", "", "支出",
      "\\[.*, (.*?), -(.*?), 交易成功, .*说明, (.*?), 支付方式, (.*?), 创建时间, (.*?), .*",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, 3),

  JD_PAY_REPAYMENT_ORDER(4, AutoPageEnums.JD_PAY.name(), "京东还款", "", "转账",
      "\\[.*, 京东白条, (.*?), 还款成功, 交易说明, (.*?), 支付方式, (.*?), 创建时间, (.*?), 还款详情, .*",
      1, 2, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, -1, 3),

  /**
   * One group: the value between 实付 and 元; ignoreAutoBack is true.
   */
  JD_PAY_PAY_SUCCESS(5, AutoPageEnums.JD_PAY.name(), "支付成功", "", "支出",
      "\\[支付成功,.* 实付 (.*?)元, .*查看订单.*", 1, -1, -1, "", true),

  /**
   * Amount 1 with optional ￥, payee 2.
   */
  JD_PAY_PAY_WECHAT_SUCCESS(6, AutoPageEnums.JD_PAY.name(), "支付成功", "", "支出",
      "\\[支付, .*, ￥*(.*?), 收款方, (.*?), 立即支付, .*, 支付成功, .*", 1, 2, -1, "", true),

  /**
   * Description 5 is greedy after 服务详情.
   */
  JD_PAY_EXPLAIN_ORDER_V2(4, AutoPageEnums.JD_PAY.name(), "京东支出", "", "支出",
      "\\[.*, (.*?), -(.*?), 交易成功, 支付方式, (.*?), 创建时间, (.*?), .* 服务详情, (.*), .*",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 5),

  /**
   * Group 1 and the description (6) are greedy; discount 3 follows 支付立减, -.
   */
  JD_PAY_ORDER_DISCOUNT_V2(4, AutoPageEnums.JD_PAY.name(), "京东支付立减", "", "支出",
      "\\[.*, (.*), -(.*?), 交易成功, 支付立减, -(.*?), 支付方式, (.*?), 创建时间, (.*?), .*, 服务详情, (.*), .*",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 4, 6),

  /**
   * As the previous constant without a description.
   */
  JD_PAY_NORMAL_DISCOUNT_V2(4, AutoPageEnums.JD_PAY.name(), "京东支付立减", "", "支出",
      "\\[.*, (.*?), -(.*?), 交易成功, 支付立减, -(.*?), 支付方式, (.*?), .*, 创建时间, (.*?), .*",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 4, -1),

  /**
   * Description 5 is greedy up to 支付有礼.
   */
  JD_PAY_NORMAL_CONSUME_V2(4, AutoPageEnums.JD_PAY.name(), "京东支付立减", "", "支出",
      "\\[.*, (.*?), -(.*?), 交易成功, 支付方式, (.*?), 创建时间, (.*?), .*, 更多, .*, 服务详情, (.*), 支付有礼, .*, .*",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 5),

  /**
   * Money is group 5, remark 4 (text before 商户), time 3, discount 1, account 2.
   */
  JD_AUTO_CONSUME_DETAILS_0325(5, AutoPageEnums.JD_PAY.name(), "京东消费账单详情", "", "支出",
      "\\[.*?, -￥*(.*?), .*支付方式, (.*?), .*创建时间, (.*?), .*, (.*?)商户, -￥*(.*?), 交易成功.*",
      5, 4, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, 1, 2, -1),

  /**
   * Account 1, time 2, remark 3, money 4.
   */
  JD_MEAL_CARD_RECHARGE(23, AutoPageEnums.JD_PAY.name(), "京东饭卡充值订单", "", "支出",
      "\\[支付方式, (.*?), .*时间, (.*?), .*, (.*?), -(.*?), 交易成功, .*详情,.*",
      4, 3, 2, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 1, -1),

  /**
   * Discount 1, account 2, time 3, remark 4, money 5, description 6 (item before 完成).
   */
  JD_WM_PAYMENT_WITH_DISCOUNT(23, AutoPageEnums.JD_PAY.name(), "京东外卖立减支付订单", "",
      "支出",
      "\\[支付立减, -(.*?), 支付方式, (.*?), 创建时间, (.*?), .*, (.*?), -(.*?), 交易成功, 服务详情, .*, .*, (.*?), .*, 完成, .*",
      5, 4, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, 1, 2, 6),

  /**
   * Account 1, time 2, remark 3, money 4, description 5.
   */
  JD_BANKCARD_PAYMENT(23, AutoPageEnums.JD_PAY.name(), "京东外卖立减支付订单", "", "支出",
      "\\[账单详情, 支付方式, (.*?), .*, 创建时间, (.*?), .*, (.*?), -(.*?), 交易成功, 服务详情, (.*?), 完成, .*",
      4, 3, 2, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 1, 5),

  /**
   * Original price is inside literal parentheses after 优惠前; the time follows 交易时间 with no
   * separator.
   */
  MEITUAN_PAY_CONSUME_ORIGINAL_PRICE_DESC(1, AutoPageEnums.MEITUAN_PAY.name(), "美团支出订单", "",
      "支出",
      "\\[.*交易详情, .*, (.*?), -(.*?), 交易成功, 优惠金额.*\\(优惠前(.*?)\\), 支付方式, (.*?), 交易时间(.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, 3, -1, 4),

  /**
   * Twelve arguments: only the original price (3) is set.
   */
  MEITUAN_PAY_CONSUME_ORIGINAL_PRICE(2, AutoPageEnums.MEITUAN_PAY.name(), "美团支出订单", "",
      "支出",
      "\\[.*交易详情, .*, (.*?), -(.*?), 交易成功, 优惠金额.*\\(优惠前(.*?)\\), 支付方式, .*, 交易时间(.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, 3),

  /**
   * Account 3, time 4.
   */
  MEITUAN_PAY_CONSUME_DESC(3, AutoPageEnums.MEITUAN_PAY.name(), "美团支出订单", "", "支出",
      "\\[.*交易详情, .*, (.*?), -(.*?), 交易成功,.* 支付方式, (.*?), 交易时间(.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * Only amount, remark and time.
   */
  MEITUAN_PAY_CONSUME(4, AutoPageEnums.MEITUAN_PAY.name(), "美团支出订单", "", "支出",
      "\\[.*交易详情, .*, (.*?), -(.*?), 交易成功,.* 支付方式, .*, 交易时间(.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", false),

  MEITUAN_PAY_INCOME(4, AutoPageEnums.MEITUAN_PAY.name(), "美团收入、退款订单", "", "收入",
      "\\[.* 交易详情.*, (.*?) 订单详情, +(.*?), .*, 交易时间(.*?), .*]", 2, 1, 3,
      "yyyy-MM-dd HH:mm:ss", false),

  /**
   * Amount 1, account 2, time 3, remark 4 (还款详情).
   */
  MEITUAN_PAY_INCOME_TRANSFER(5, AutoPageEnums.MEITUAN_PAY.name(), "美团转款订单", "", "转账",
      "\\[.*交易详情, .*, (.*?), 交易成功, 支付方式, (.*?), 交易时间(.*?), .*, 还款详情, (.*?)]",
      1, 4, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 2),

  /**
   * The amount is the last group (3) and is referenced first. Group 1 fills the fifth extra
   * position.
   */
  MEITUAN_PAY_SUCCESS(6, AutoPageEnums.MEITUAN_PAY.name(), "美团支付成功", "", "转账",
      "^\\[支付, (.*?), .*, 收款方, (.*?), 立即支付, .*, 支付成功, .*, ￥*(.*?), 返回商家]$",
      3, 2, -1, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 1),

  /**
   * Sixteen arguments, all extras -1; dateIndex is -1 though a format is set.
   */
  MEITUAN_PAY_SUCCESS_V1(7, AutoPageEnums.MEITUAN_PAY.name(), "美团支付成功", "", "转账",
      "^\\[支付成功, (.*?), ￥*(.*?), 返回商家]$",
      2, 1, -1, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, -1),

  /**
   * The pattern ends with a space before ].
   */
  MEITUAN_PAY_CONSUME_09_06(4, AutoPageEnums.MEITUAN_PAY.name(), "美团支出订单", "", "支出",
      "\\[(.*?), -(.*?), .*, 支付方式, (.*?), 创建时间, (.*?), .* ]", 2, 1, 4,
      "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * Account 3, time 4.
   */
  MEITUAN_PAY_CONSUME_DETAILS_09_06(3, AutoPageEnums.MEITUAN_PAY.name(), "美团支出订单", "", "支出",
      "\\[.*, (.*?), -(.*?), .*, 支付方式, (.*?), 创建时间, (.*?), .*]", 2, 1, 4,
      "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * 支付方式 is followed directly by 创建时间; all extras -1.
   */
  MEITUAN_PAY_CONSUME_DETAILS_09_06_1(3, AutoPageEnums.MEITUAN_PAY.name(), "美团支出订单", "", "支出",
      "\\[.*, (.*?), -(.*?), .*, 支付方式, 创建时间, (.*?), .*]", 2, 1, 3,
      "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1),

  /**
   * Account is the 退款至 value.
   */
  MEITUAN_PAY_REFUND_INCOME_09_06(4, AutoPageEnums.MEITUAN_PAY.name(), "美团收入、退款订单", "", "收入",
      "\\[.*, (.*?), \\+(.*?), 退款成功, .*, .*, 退款至, (.*?), 创建时间, (.*?), .*]", 2, 1, 4,
      "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * Discount 3 after …优惠, -; account 4.
   */
  MEITUAN_PAY_PREFERENTIAL_CONSUME_09_06(2, AutoPageEnums.MEITUAN_PAY.name(), "美团支出优惠订单", "", "支出",
      "\\[.*, (.*?), -(.*?), .*, .*优惠, -(.*?), 支付方式, (.*?), 创建时间, (.*?), .*]", 2, 1, 5,
      "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 4),

  /**
   * Time is the 下单时间 value.
   */
  MEITUAN_PAY_CONSUME_NEW_20250813(8, AutoPageEnums.MEITUAN_PAY.name(), "美团支出订单", "", "支出",
      "\\[(.*?), -(.*?), 支付成功, 支付方式, (.*?), 下单时间, (.*?), 下单平台, .*]", 2, 1, 4,
      "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * 下单时间 is skipped; the date is the 支付时间 value.
   */
  MEITUAN_PAY_DEFERRED_CONSUME_20250813(9, AutoPageEnums.MEITUAN_PAY.name(),
      "美团先用后付自动扣款消费订单", "", "支出",
      "\\[账单详情, (.*?), -(.*?), 先用后付自动扣款成功, 支付方式, (.*?), 下单时间, .*, 支付时间, (.*?), 先用后付扣费 实付.*元, .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * \\- is a plain minus.
   */
  MEITUAN_PAY_FAMILY_PAY_20250813(11, AutoPageEnums.MEITUAN_PAY.name(), "美团亲友代付消费订单", "",
      "支出",
      "\\[账单详情, (.*?), \\-(.*?), 支付成功, 支付方式, (.*?), 下单时间, (.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * Discount 3 ends with a space before its comma; time 5, description 6 after 查看原订单.
   */
  MEITUAN_PAY_CARD_DISCOUNT_20250813(12, AutoPageEnums.MEITUAN_PAY.name(), "美团联名卡优惠支付订单",
      "", "支出",
      "\\[账单详情, (.*?), -(.*?), 支付成功, 订单金额, .*?, 支付优惠, -(.*?) , 支付方式, (.*?), 下单时间, (.*?), .*, 订单详情, 查看原订单, (.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 4, 6),

  /**
   * Remark is text after 退款-; account 3 (退款至); date 4 (退款受理时间).
   */
  MEITUAN_REFUND_TO_WECHAT_20250813(13, AutoPageEnums.MEITUAN_PAY.name(), "美团退款至微信支付订单", "",
      "收入",
      "\\[退款-(.*?), \\+(.*?), 退款成功, .*退款至, (.*?), 退款受理时间, (.*?), .*]", 2,
      1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  MEITUAN_REFUND_TO_WECHAT_20251117(13, AutoPageEnums.MEITUAN_PAY.name(), "美团退款至微信支付订单",
      "", "收入",
      "\\[.* 账单详情, (.*?), +(.*?), 退款成功, .*, 退款至, (.*?), 退款受理时间, (.*?), .*]", 2,
      1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * Filed as 支出 with 已全额退款 in the text.
   */
  MEITUAN_FULL_REFUNDED_ORDER(17, AutoPageEnums.MEITUAN_PAY.name(), "美团已全额退款消费订单", "",
      "支出",
      "\\[账单详情, (.*?), -(.*?), 已全额退款, .*支付方式, (.*?), 下单时间, (.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * Date is the value after 退款完成.
   */
  MEITUAN_REFUND_FULL_RECORD(19, AutoPageEnums.MEITUAN_PAY.name(), "美团退款全流程订单", "", "收入",
      "\\[账单详情, 退款-(.*?), \\+(.*?), 退款成功, .*申请退款金额, .*, 退款至, (.*?), .*退款完成, (.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, -1),

  /**
   * Fixed tail must include 消费场景, 还款.
   */
  MEITUAN_BILL_REPAYMENT(20, AutoPageEnums.MEITUAN_PAY.name(), "美团买单还款支付订单", "", "转账",
      "\\[.*, 账单详情, (.*?), (.*?), 支付成功, 支付方式, (.*?), 下单时间, (.*?), 更多, 其他账单服务, 消费场景, 还款, .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3),

  /**
   * Remark is text before a space and 订单详情; discount 3, account 4, time 5.
   */
  MEITUAN_PARTIAL_REFUND_ORDER(21, AutoPageEnums.MEITUAN_PAY.name(), "美团部分退款消费订单", "",
      "支出",
      "\\[账单详情, (.*?) 订单详情, -(.*?), .*订单金额, .*?, 支付优惠, -(.*?), 支付方式, (.*?), 下单时间, (.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 4),

  /**
   * Discount 3, account 4, time 5.
   */
  MEITUAN_BILL_PAYMENT_WITH_DISCOUNT(22, AutoPageEnums.MEITUAN_PAY.name(),
      "美团买单优惠支付订单", "", "支出",
      "\\[账单详情, (.*?), -(.*?), 支付成功, 订单金额, .*, 支付优惠, -(.*?), 支付方式, (.*?), 下单时间, (.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 4),

  /**
   * Any items may sit before 下单时间.
   */
  MEITUAN_FLOWER_ORDER(22, AutoPageEnums.MEITUAN_PAY.name(), "美团月付鲜花消费订单", "", "支出",
      "\\[.*账单详情, (.*?), -(.*?), 支付成功, .*, 支付优惠, -(.*?), 支付方式, (.*?), .* 下单时间, (.*?), .*",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 4),

  MEITUAN_SNACK_ORDER(22, AutoPageEnums.MEITUAN_PAY.name(), "美团月付小吃消费订单", "", "支出",
      "\\[.*, (.*?), -(.*?), 支付成功.*, 支付优惠, -(.*?), 支付方式, (.*?), .*, 下单时间, (.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, 3, -1, 4, -1, -1, -1),

  /**
   * Labels are joined to values by a space. Amount is the refund inside parentheses. Description
   * 3, time 4, account 5.
   */
  E_CNY_CONSUME_ORDER_REFUND_GOODS_ORDER(1, AutoPageEnums.E_CNY.name(), "数字人民币退款收入订单", "",
      "收入",
      "\\[交易详情, .* , (.*?), 支出 .*?元, 退款记录 已退款\\(¥(.*?)\\) .*, 当前状态 交易成功, 商品 (.*?), .*, 交易时间(.*?), 付款钱包 (.*?), .*]",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 5, 3, -1),

  /**
   * Description 3, time 4, account 5.
   */
  E_CNY_CONSUME_ORDER_DETAILS(5, AutoPageEnums.E_CNY.name(), "数字人民币订单", "", "支出",
      "\\[交易详情, .* , (.*?), 支出 (.*?)元, 当前状态 交易成功, 商品 (.*?), .*, 交易时间(.*?), 付款钱包 (.*?), .*]",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 5, 3),

  /**
   * The 银行账户 value, group 3, is the target account.
   */
  E_CNY_CONSUME_ORDER_TRANSFER_OUT_ORDER(5, AutoPageEnums.E_CNY.name(), "数字人民币转出订单", "",
      "转账",
      "\\[交易详情, .*, (.*?), 支出 (.*?)元, 当前状态 交易成功,.*, 银行账户 (.*?), 交易时间(.*?), .*]",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, -1, -1, 3),

  E_CNY_CONSUME_ORDER_CONSUME_DISCOUNT_ORDER(3, AutoPageEnums.E_CNY.name(), "数字人民币抵扣红包订单", "",
      "支出",
      "\\[交易详情, .* , (.*?), 支出 (.*?)元, 红包抵扣.*, 当前状态 交易成功, 商品 (.*?), .*, 交易时间(.*?), 付款钱包 (.*?), 红包补贴 ¥(.*?)\u00a0\u00a0\u00a0.*]",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, 6, 5, 3, 3),

  /**
   * The 银行账户 value, group 3, is the source account here.
   */
  E_CNY_CONSUME_ORDER_TRANSFER_IN_ORDER(5, AutoPageEnums.E_CNY.name(), "数字人民币转入订单", "",
      "转账",
      "\\[交易详情, .*,   , (.*?), 收入 (.*?)元, 当前状态 交易成功, .*, 银行账户 (.*?), 充钱方式 .*, 交易时间(.*?), .*]",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 3, -1, -1),

  /**
   * Time 3 before 付款钱包, account 4.
   */
  E_CNY_CONSUME_COMMON_ORDER_DETAILS(10, AutoPageEnums.E_CNY.name(), "数字人民币订单", "", "支出",
      "\\[交易详情, .* , (.*?), 支出 (.*?)元, 当前状态 交易成功, .*, 交易时间(.*?), 付款钱包 (.*?), .*]",
      2, 1, 3, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 4),

  /**
   * 付款钱包 precedes 交易时间; account 3, time 4.
   */
  E_CNY_CONSUME_COMMON_ORDER_DETAILS_V1(10, AutoPageEnums.E_CNY.name(), "数字人民币订单", "",
      "支出",
      "\\[交易详情, .* , (.*?), 支出 (.*?)元, 当前状态 交易成功, 付款钱包 (.*?), 交易时间(.*?), .*]",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 3),

  /**
   * Spaces surround the amount; discount 3, time 4, account 5 ending at two spaces.
   */
  E_CNY_CONSUME_COMMON_ORDER_DETAILS_09_03(10, AutoPageEnums.E_CNY.name(), "数字人民币订单", "",
      "支出",
      "\\[交易详情, 返回,   , (.*?), 支出 (.*?) 元, .*, 优惠(.*?)元, 当前状态 交易成功, .*, 交易时间(.*?), 付款方式 (.*?)  .*]",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, 3, 5),

  /**
   * Requires the trailing items 红包详情 and 查看; account 3.
   */
  E_CNY_CONSUME_COMMON_ORDER_DETAILS_2024_02_19(11, AutoPageEnums.E_CNY.name(), "数字人民币订单", "",
      "支出",
      "\\[交易详情, .*, (.*?), 支出 (\\d*.*\\d*)元, .*, 当前状态 交易成功, 付款钱包 (.*?), 交易时间 (.*?), .*, 红包详情, 查看, 对此订单有疑问,.*]",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 3),

  /**
   * Account is the …钱包 value.
   */
  E_CNY_PERSONAL_CODE_PAYMENT_ORDER_DETAILS(11, AutoPageEnums.E_CNY.name(), "数字人民币个人码收款", "",
      "收入",
      "\\[.*, (.*?), 收入 (.*?) 元, 当前状态 .*成功, .*钱包 (.*?), .*, .*时间 (.*?), .*]",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 3),

  /**
   * Account 4 after 付款钱包,.
   */
  E_CNY_CONSUME_DETAIL(12, AutoPageEnums.E_CNY.name(), "支付消费订单", "", "支出",
      "\\[.*,(.*?), 支出 (.*?)元, 当前状态, .*成功, .*, .*时间 (.*?),.*, 付款钱包, (.*?), .*]",
      2, 1, 3, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 4),

  /**
   * Remark is the first item.
   */
  E_CNY_QRCODE_PAYMENT(13, AutoPageEnums.E_CNY.name(), "扫码支付消费订单", "", "支出",
      "\\[(.*?), 支出 (.*?)元, 当前状态, .*成功, .*, .*时间 (.*?),.*, 付款钱包, (.*?), .*]",
      2, 1, 3, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 4),

  /**
   * Description 3 (商品), account 5.
   */
  E_CNY_CONSUME_DETAIL_FUND_TRANSACTIONS(14, AutoPageEnums.E_CNY.name(), "基金交易订单", "", "支出",
      "\\[(.*?), 支出 (.*?)元, 当前状态, 交易成功, 商品, (.*?), .*, 交易时间 (.*?), .*, 付款钱包, (.*?), .*]",
      2, 1, 4, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 5, 3),

  /**
   * Thirteen arguments, all extras -1.
   */
  E_CNY_INCOME_DETAIL(12, AutoPageEnums.E_CNY.name(), "收订单", "", "收入",
      "\\[.*, (.*?), 收入 (.*?)元, 当前状态, .*成功, .*, .*, 交易时间 (.*?), .*]", 2, 1, 3,
      "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1),

  /**
   * Items are space-separated: for "[A B 收入 5.00 元]", group 1 is A, group 2 (date) B, group 3
   * (money) 5.00.
   */
  E_CNY_PAYMENT_COLLECTION(15, AutoPageEnums.E_CNY.name(), "收款", "", "收入",
      "\\[(.*?) (.*?) 收入 (.*?) 元]", 3, 1, 2, "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1),

  /**
   * Account 3, time 4.
   */
  E_CNY_PAYMENT_COLLECTION_1(14, AutoPageEnums.E_CNY.name(), "收款", "", "收入",
      "\\[(.*?), 收入 (.*?) 元, 当前状态, 交易成功, .*钱包, (.*?), 交易时间 (.*?), .*]", 2, 1, 4,
      "yyyy年MM月dd日 HH:mm:ss", -1, -1, -1, 3),

  /**
   * \\n matches a newline; group 6 is the text after it up to ：. Discount 3 (返现), account 6,
   * description 4.
   */
  PDD_PAY_ORDER_ORIGINAL_PRICE_CASHBACK_DETAILS(8, AutoPageEnums.PDD_PAY.name(), "拼多多优惠订单",
      "", "支出",
      "\\[.*, (.*?), -(.*), 优惠, 多多支付返现¥(.*?), .*, 当前状态, 支付成功, 商品详情, (.*?), .*, 支付时间, (.*?), 支付方式, 多多钱包余额：¥.*\\n(.*?)：.*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 6, 4),

  /**
   * Original price 3 after 原金额; account 6, description 4.
   */
  PDD_PAY_ORDER_ORIGINAL_PRICE_DETAILS_2(8, AutoPageEnums.PDD_PAY.name(), "拼多多优惠订单", "", "支出",
      "\\[.* (.*?), -(.*?), 原金额, ¥(.*?), 优惠, .*, .*, 当前状态, 支付成功, 商品详情, (.*?), .*, 支付时间, (.*?), 支付方式, 多多钱包余额：¥.*\\n(.*?)：.*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, 3, -1, 6, 4),

  PDD_PAY_ORDER_ORIGINAL_PRICE_DETAILS(9, AutoPageEnums.PDD_PAY.name(), "拼多多优惠订单", "", "支出",
      "\\[.*, (.*?), -(.*?), 原金额, ¥(.*?), .*, 当前状态, 支付成功, 商品详情, (.*?), .*, 支付时间, (.*?), 支付方式, .*(.*?)：¥.*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 6, 4),

  PDD_PAY_ORDER_ORIGINAL_PRICE_DETAILS_1(9, AutoPageEnums.PDD_PAY.name(), "拼多多优惠订单", "", "支出",
      "\\[.* (.*?), -(.*?), 优惠, 多多支付返现¥(.*?), 备注, .*, 当前状态, 支付成功, 商品详情, (.*?), .*, 支付时间, (.*?), 支付方式, (.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, 3, -1, 6, 4),

  PDD_PAY_CONSUME_ORDER_DETAILS_11(11, AutoPageEnums.PDD_PAY.name(), "拼多多优惠订单", "", "支出",
      "\\[.*, (.*?), -(.*?), 优惠, 多多支付返现¥(.*?), .*, 当前状态, 支付成功, 商品详情, (.*?), .*, 订单详情, .*, 支付时间, (.*?), 支付方式, (.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, -1, 6, 4),

  /**
   * Amount 1 after 实际退款 ¥; remark 2, date 4, account 5 (退款至), description 3.
   */
  PDD_PAY_REFUND_CONSUME_ORDER_DETAILS_12(12, AutoPageEnums.PDD_PAY.name(), "拼多多退款订单", "",
      "收入",
      "\\[订单金额 .*，实际退款 ¥(.*?), .*, (.*?), .*, 当前状态, 已退款, 扣款账单, .*, 退款商品, (.*?), 订单详情, .*, 退款时间, (.*?), 退款至, (.*?), .*]",
      1, 2, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 5, 3, -1),

  /**
   * Discount 3, account 6, description 4.
   */
  PDD_PAY_CONSUME_ORDER_DETAILS_12(11, AutoPageEnums.PDD_PAY.name(), "拼多多优惠订单", "", "支出",
      "\\[.* (.*?), -(.*?), 优惠, 多多支付返现¥(.*?), .*, 当前状态, 支付成功, 商品详情, (.*?), .*, 支付时间, (.*?), 支付方式, (.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 6, 4),

  /**
   * Original price 3; account 6 after \\n.
   */
  PDD_PAY_CONSUME_ORDER_DETAILS_13(10, AutoPageEnums.PDD_PAY.name(), "拼多多充值优惠订单", "", "支出",
      "\\[.*, (.*?), -(.*?), 原金额, ¥(.*?), 优惠, .*, 当前状态, .*, 商品详情, (.*?), 订单详情.*, 支付时间, (.*?), 支付方式, .*\\n(.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, 3, -1, 6, 4),

  /**
   * Account 5, description 3.
   */
  PDD_PAY_CONSUME_ORDER_DETAILS(10, AutoPageEnums.PDD_PAY.name(), "拼多多支出订单", "", "支出",
      "\\[.*, (.*?), -(.*?), .*当前状态, 支付成功, 商品详情, (.*?), .*, 支付时间, (.*?), 支付方式, (.*?), .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 5, 3),

  /**
   * Original price 3; no space after 账单详情,.
   */
  PDD_PAY_CONSUME_ORDER_DETAILS_05_18(9, AutoPageEnums.PDD_PAY.name(), "拼多多支出订单", "", "支出",
      "\\[账单详情,(.*?), -(.*?), 原金额, ¥(.*?), 优惠, .*, 当前状态, 支付成功, 商品详情, (.*?), .*, 支付时间, (.*?), 支付方式, (.*?), .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, 3, -1, 6, 4),

  /**
   * Requires 交易单号 after the account.
   */
  PDD_PAY_CONSUME_ORDER_DETAILS_07_15(10, AutoPageEnums.PDD_PAY.name(), "拼多多支出订单", "", "支出",
      "\\[.*, (.*?), -(.*?), 当前状态, 支付成功, 商品详情, (.*?), .*, 支付时间, (.*?), 支付方式, (.*?), 交易单号, .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 5, 3),

  /**
   * Date 3 (到账时间), description 4 (备注).
   */
  PDD_PAY_INCOME_ORDER_DETAILS(10, AutoPageEnums.PDD_PAY.name(), "拼多多收入订单", "", "收入",
      "\\[.*, (.*?), \\+(.*?), .*当前状态, .*, 到账时间, (.*?), 备注, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 4),

  /**
   * ignoreAutoBack is true.
   */
  PDD_PAY_PAY_SUCCESS(12, AutoPageEnums.PDD_PAY.name(), "拼多多支付成功", "", "支出",
      "^\\[.* 支付成功, (.*?), ￥*(.*?), .*, 返回商家.*]$", 2, 1, -1, "", true),

  /**
   * Account 3, time 4, description 5.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS(10, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "", "支出",
      "\\[.*, 账单详情, .*, (.*?), .*,.*, -(.*?), 支付成功, 支付方式, .*, (.*?), .*, 还款信息, .*, 创建时间, .*, 支付时间, (.*?), 支付单号, .*, 更多, .*, .*, (.*?), .*, 联系商家, .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 5),

  /**
   * Amount allows no dot; discount 3 needs one.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_11_26(10, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "", "支出",
      "\\[.*, 账单详情, .*, (.*?), .*, -￥*(\\d+\\.*\\d*), 支付成功, 优惠金额, ￥*(\\d+\\.\\d*), .*, 支付时间, (.*?), .*, 商品订单, .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, -1, -1),

  /**
   * Space-separated items; discount 3, account 4, time 5.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_2024_08_09(10, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "",
      "支出",
      "\\[.*, (.*?) -(\\d+\\.*\\d*) .*成功 .*立减 ￥*(.*?) 支付方式 (.*?) 创建时间 (.*?) .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 4, -1),

  /**
   * Account 3, time 4, description 5 after 商品订单.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_1_2024_08_09(10, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "",
      "支出",
      "\\[.*, (.*?) -(\\d+\\.*\\d*) .*成功 支付方式 (.*?) 创建时间 (.*?) .* 商品订单 (.*?) 联系商家 .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 5),

  /**
   * Account 3, time 4.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_2_2024_08_09(11, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "",
      "支出",
      "\\[.*, (.*?) -(\\d+\\.*\\d*) .*成功 支付方式 (.*?) 创建时间 (.*?) .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, -1),

  /**
   * Discount 3, account 4, time 5.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_3_2024_08_09(11, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "",
      "支出",
      "\\[.*, (.*?) -(\\d+\\.*\\d*) 支付成功 优惠金额 ￥(.*?) 支付方式 (.*?) 创建时间 (.*?) .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 4, -1),

  /**
   * Group 3 is referenced once, as the time; the third extra position is -1.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_4_2024_08_09(11, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "",
      "支出",
      "\\[.*, (.*?) -(\\d+\\.\\d*) 充值成功 .* 话费充值成功 (.*?) 商品说明 (.*?) 充值方式 (.*?) .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 5, 4),

  /**
   * Account 3, date 4 (还款时间).
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_5_2024_08_09(11, AutoPageEnums.DOU_PAY.name(), "抖音还款订单", "",
      "转账",
      "\\[.* (.*?), (.*?), 支付成功, 还款方式, .*, (.*?), .*, 还款时间, (.*?), 交易单号, .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, -1),

  /**
   * All extras -1.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_11_26_2(11, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "",
      "支出",
      "\\[.*, 账单详情, .*, (.*?), .*, -￥*(\\d+\\.*\\d*), 支付成功, .*, 支付时间, (.*?), .*, 商品订单, .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, -1),

  /**
   * Discount 3, account 4, time 5.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_11_26_3(9, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "", "支出",
      "\\[.*, 账单详情, .*, (.*?), -￥*(\\d+\\.*\\d*), 支付成功, 优惠金额, ￥(\\d+\\.\\d*), 支付方式, .*, (.*?), .*, 创建时间, .*, 支付时间, (.*?), 支付单号, .*, 商品订单, .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 4, -1),

  /**
   * Time 3, greedy description 4, account 5.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_11_26_5(10, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "", "支出",
      "\\[.*, (.*?), -(.*?), 充值成功, 处理进度, .*, 发起充值, .*, 充值成功, (.*?), 商品说明, (.*), 充值方式, .*?, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 5, 4),

  /**
   * Description 4.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_11_26_4(11, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "", "支出",
      "\\[.*, (.*?), -(.*?), 充值成功, 处理进度, .*, 发起充值, .*, 充值成功, (.*?), 商品说明, (.*?), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 4),

  /**
   * remarksIndex is -1; discount 2, account 3 (text inside literal parentheses), time 4.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_1(10, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "", "支出",
      "\\[.*, -(.*?), 支付成功, 抖音支付立减, ￥*(.*?), 支付方式, .*, 抖音支付 \\((.*?)\\), .*, 创建时间, .*, 支付时间, (.*?), .*]",
      1, -1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, 2, 3, -1),

  /**
   * Discount 3, account 4, time 5.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_2(10, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "", "支出",
      "\\[.*, (.*?), .*,.*, -(.*?), 支付成功, 优惠金额, ￥*(.*?), 支付方式, .*, 抖音支付 \\((.*?)\\), .*, 创建时间, .*, 支付时间, (.*?), 支付单号, .*, 商品订单, .*, 联系商家, .*]",
      2, 1, 5, "yyyy-MM-dd HH:mm:ss", -1, -1, 3, 4, -1),

  /**
   * Account 4 is greedy inside the parentheses.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_3(11, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "", "支出",
      "\\[.*, 账单详情, .*, (.*?), -(.*?), .* .*成功, (.*?), .*, .*方式, .*, 抖音支付 \\((.*)\\), .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, -1),

  /**
   * Group 1 is greedy.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_4_2023_11_27(11, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "", "支出",
      "\\[.*, (.*), .*, -￥*(\\d+\\.*\\d*), 支付成功, 支付方式, .* (.*?), .* 还款信息, 已还清, 创建时间, .*, 支付时间, (.*?), 支付单号, .*, 商品订单, .*, .*, 联系商家, .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, -1),

  /**
   * Amount after a literal plus; account 4 inside parentheses.
   */
  DOU_PAY_REFUND_ORDER_DETAILS_4_2024_02_01(12, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "", "支出",
      "^\\[.*, 账单详情, .*, (.*?), \\+￥*(\\d+\\.\\d*), 退款成功, 处理进度, .*, 退款成功, 退款金额已原路返回, (.*?), .* 抖音支付\\((.*?)\\), .*]$",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 4, -1),

  /**
   * Description 4.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_4(12, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "", "支出",
      "\\[.*, (.*?), .*, -(.*?), 支付成功, 支付方式, .*, .* 创建时间, .*, 支付时间, (.*?), .*, 商品订单, .*, (.*?), .*, 联系商家, .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, 4),

  /**
   * Account 3, description 5 (text after a minus).
   */
  DOU_PAY_REPAYMENT_ORDER_DETAILS(12, AutoPageEnums.DOU_PAY.name(), "抖音还款订单", "", "转账",
      "\\[.*, 账单详情, .*, (.*?), (.*?), 支付成功, 还款方式, .*, 抖音支付 \\((.*?)\\), .*, 还款时间, (.*?), .*-(.*?), .*, 对账单有疑问, .*]",
      2, 1, 4, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, 3, 5),

  /**
   * Uses 付款方式 instead of 支付方式.
   */
  DOU_PAY_CONSUME_ORDER_DETAILS_5(12, AutoPageEnums.DOU_PAY.name(), "抖音支出订单", "", "支出",
      "\\[.*, 账单详情, .*, (.*?), -(.*?), 支付成功, 付款方式, .*,.*, 支付时间, (.*?), 交易单号, .*]",
      2, 1, 3, "yyyy-MM-dd HH:mm:ss", -1, -1, -1, -1, -1),

  /**
   * Remark -1; account 2.
   */
  DOU_PAY_SUCCESS_0(20, AutoPageEnums.DOU_PAY.name(), "抖音支付成功", "", "支出",
      "^\\[.*, 支付成功, (.*?), .*, 支付方式, 抖音支付\\((.*?)\\), .* 完成]$",
      1, -1, -1, "", -1, -1, -1, 2);


  /**
   * Values repeat across constants and are not in declaration order.
   */
  private int orderNum;
  /**
   * Holds an AutoPageEnums constant name.
   */
  private String type;
  /**
   * The Chinese description, read through getName().
   */
  private String name;
  /**
   * Often empty; a few constants set text such as 微信转账给.
   */
  private String remarkPrefix;
  /**
   * One of 支出, 收入 or 转账 in every constant.
   */
  private String category;
  /**
   * Kept as source text; no Pattern is compiled here.
   */
  private String regex;
  /**
   * Group of the amount; -1 in a few constants.
   */
  private int moneyIndex;
  /**
   * Group of the remark; -1 when absent.
   */
  private int remarksIndex;
  /**
   * Group of the date text.
   */
  private int dateIndex;
  /**
   * Date pattern letters; layouts use 年月日, dashes, dots or slashes.
   */
  private String dateFormat;
  /**
   * Set only by the boolean constructor; false otherwise.
   */
  private boolean ignoreAutoBack;
  /**
   * The -1 initializer runs before the constructor body.
   */
  private int handFeeIndex = -1;
  private int originalPriceIndex = -1;
  private int discountPriceIndex = -1;
  private int discountPriceIndex2 = -1;
  private int assetsAccountIndex = -1;
  private int toAssetsAccountIndex = -1;
  private int descIndex = -1;

  /**
   * Used when the last argument is a boolean.
   */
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
   * Used when the last argument is a single int.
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
    // The parameter order is original price then discount.
    this.discountPriceIndex = discountPriceIndex;
    this.originalPriceIndex = originalPriceIndex;
  }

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
