/*
 * Accumulates consume and income totals, both starting at zero, plus an entry count, with Lombok
 * accessors.
 */
package com.melnoro.account.data.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BillInfoTotal implements Serializable {

    /**
     * 支出合计
     */
    public BigDecimal consumeTotal = BigDecimal.ZERO;

    /**
     * 收入合计
     */
    public BigDecimal incomeTotal = BigDecimal.ZERO;

    /**
     * 笔数
     */
    private int total;

    /**
     * The label comes before the number, so a total of 4 gives "条4".
     */
    public String getTotalText(){
        return "条" + total;
    }
}
