/*
 * Fills, once at class load, a map from eight payment page types to a parse rule made of three
 * string arrays each. The first array holds strings whose alternative labels are separated by |,
 * the second holds plain labels, and the third holds extra phrases. Only E_CNY and DOU_PAY get a
 * non-empty third array. The rules are only stored here and never read.
 */
package app.bill2;

import com.melnoro.account.auto.statemachine.model.BillParseRule;
import com.melnoro.account.enums.AutoPageEnums;

import java.util.EnumMap;

public abstract class BillRuleRegistry {
    /**
     * EnumMap keys on the AutoPageEnums constant; any page type without an entry below gets null
     * from get.
     */
    public static final EnumMap<AutoPageEnums, BillParseRule> rules = new EnumMap<>(AutoPageEnums.class);

    static {
        rules.put(
                AutoPageEnums.WECHAT,
                new BillParseRule(
                        new String[]{"支付时间|转账时间|收款时间|到账时间|退款时间", "支付方式|退款方式|收款方式|红包详情|转账说明|交易单号|提现金额"},
                        new String[]{"当前状态", "支付方式", "支付时间", "转账时间", "转账说明", "支付成功", "交易单号", "退款单号", "转账单号", "商户单号", "提现单号"},
                        new String[0]
                )
        );

        rules.put(
                AutoPageEnums.ALIPAY,
                new BillParseRule(
                        new String[]{"支付时间|交易时间|创建时间", "付款方式|支付方式|订单号|对方账户"},
                        new String[]{"支付时间", "到账时间", "创建时间", "交易成功", "支付方式"},
                        new String[0]
                )
        );

        rules.put(
                AutoPageEnums.MEITUAN_PAY,
                new BillParseRule(
                        new String[]{"支付时间|交易时间|下单时间|退款受理时间", "支付方式|付款方式|退款至"},
                        new String[]{"下单时间", "支付方式", "下单平台", "交易单号"},
                        new String[0]
                )
        );

        // UNION_PAY uses three |-separated groups where WECHAT, ALIPAY, MEITUAN_PAY and JD_PAY use
        // two, starting with a status label.
        rules.put(
                AutoPageEnums.UNION_PAY,
                new BillParseRule(
                        new String[]{"交易状态|当前状态", "订单时间|支付时间", "交易类型|付款方式|收款方式"},
                        new String[]{"交易成功", "订单时间", "付款方式"},
                        new String[0]
                )
        );

        rules.put(
                AutoPageEnums.JD_PAY,
                new BillParseRule(
                        new String[]{"下单时间|创建时间", "支付方式|付款方式|退款说明"},
                        new String[]{"创建时间", "支付成功", "订单详情"},
                        new String[0]
                )
        );

        // Besides two labels, the second array lists the bare words 支出 and 收入, and the third holds
        // two phrases.
        rules.put(
                AutoPageEnums.E_CNY,
                new BillParseRule(
                        new String[]{"交易时间|支付时间", "交易类型|付款方式", "交易状态|当前状态"},
                        new String[]{"数字人民币", "交易成功", "支出", "收入"},
                        new String[]{"试点红包", "钱包活动"}
                )
        );

        rules.put(
                AutoPageEnums.PDD_PAY,
                new BillParseRule(
                        new String[]{"交易状态|当前状态", "支付时间|交易时间|下单时间|支付时间|到账时间", "支付方式|付款方式|交易单号"},
                        new String[]{"当前状态", "支付时间", "支付方式", "交易单号"},
                        new String[0]
                )
        );

        // Like E_CNY, this rule has three |-separated groups and a non-empty third array of three
        // phrases.
        rules.put(
                AutoPageEnums.DOU_PAY,
                new BillParseRule(
                        new String[]{"支付时间|交易时间", "支付方式|付款方式", "交易单号|订单编号"},
                        new String[]{"抖音订单", "支付成功", "商品详情"},
                        new String[]{"直播间红包", "广告收益", "推广奖励"}
                )
        );
    }
}
