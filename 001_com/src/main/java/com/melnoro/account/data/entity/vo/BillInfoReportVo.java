/*
 * Bundles a report's bill collections, per-category report rows and income/consume overview into
 * one serializable object with Lombok accessors.
 */
package com.melnoro.account.data.entity.vo;

import com.melnoro.account.data.entity.BillCollect;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BillInfoReportVo implements Serializable{

    private List<BillCollect> billCollectList;

    private List<CategoryReportVo> categoryReportVoList;

    private IncomeConsumeOverview overview;

}
