/*
 * Function that writes one fixed pair of income and expense totals into each CategoryReportVo it
 * receives and returns that same object, which makes it usable in a stream map step. The
 * constructor takes the income total first, then the consume total. Every kind value takes the
 * same steps.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.vo.CategoryReportVo;

import java.math.BigDecimal;
import java.util.function.Function;

public final class CategoryReportTotalsFunction implements Function {
    public final  int kind;
    public final BigDecimal incomeTotal;
    public final BigDecimal consumeTotal;

    /**
     * The argument order matters: the first BigDecimal becomes the income total and the second the
     * consume total.
     */
    public CategoryReportTotalsFunction(BigDecimal bigDecimal, BigDecimal bigDecimal2,int kind) {
        this.kind = kind;
        this.incomeTotal = bigDecimal;
        this.consumeTotal = bigDecimal2;
    }

    @Override
    public final Object apply(Object obj) {
        int kind=this.kind;

        switch (kind){
            case 0: {
                CategoryReportVo vo = (CategoryReportVo) obj;
                vo.setIncomeTotal(this.incomeTotal);
                vo.setConsumeTotal(this.consumeTotal);
                return vo;
            }
            case 1: {
                CategoryReportVo vo = (CategoryReportVo) obj;
                vo.setIncomeTotal(this.incomeTotal);
                vo.setConsumeTotal(this.consumeTotal);
                return vo;
            }
            default: {
                CategoryReportVo vo = (CategoryReportVo) obj;
                vo.setIncomeTotal(this.incomeTotal);
                vo.setConsumeTotal(this.consumeTotal);
                return vo;
            }

        }

    }



}
