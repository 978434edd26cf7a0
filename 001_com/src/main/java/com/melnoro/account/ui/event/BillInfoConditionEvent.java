package com.melnoro.account.ui.event;

import java.io.Serializable;

/**
 * @desc: 账单筛选条件变更
 */
public class BillInfoConditionEvent implements Serializable {
}
