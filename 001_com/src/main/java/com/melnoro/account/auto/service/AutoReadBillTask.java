/*
 * Runnable that moves one captured bill, its BillInfo and raw text, through the automatic
 * bookkeeping steps; taskType chooses the step. Type 0 looks up a stored bill with the same
 * EltaRio MD5. On a match it posts a toast task and clears the page cache; otherwise it posts a
 * copy of itself with type 2 to the service's main-thread handler. Type 1, and any other value,
 * shows the float view with the service's current package and user.
 */
package com.melnoro.account.auto.service;

import android.os.Handler;

import account.points.BillRoomQueries;

import com.melnoro.account.auto.floats.EltaRioFloatView;

import com.melnoro.account.auto.utils.AutoPageCache;
import com.melnoro.account.data.entity.BillInfo;

public final class AutoReadBillTask implements Runnable {
  public final BillInfo billInfo;
  public final String billText;
  public final AutoReadBillAccessibilityService service;

  public AutoReadBillTask(
      AutoReadBillAccessibilityService service, BillInfo billInfo, String billText, int taskType) {

    this.taskType = taskType;
    this.service = service;
    this.billInfo = billInfo;
    this.billText = billText;
  }

  /**
   * 0 runs the duplicate check; 1 and every other value show the float view.
   */
  public final int taskType;
  @Override
  public void run() {
    switch (taskType) {
      case 0 : {

    Handler mainThreadHandler = this.service.mainThreadHandler;
    BillRoomQueries billRepository = this.service.billRepository;
    //判断是否已入库
    if (null
        != billRepository.findBillByEltaRioMd5(billInfo.getEltaRioMD5())) {
        mainThreadHandler.post(new EltaRioToastTask(0));
            AutoPageCache.INSTANCE.clear();
    } else {
      // Re-posting as type 2 makes the float view appear from the main-thread handler rather than
      // from the thread that ran the lookup.
      mainThreadHandler.post(new AutoReadBillTask(service,billInfo,billText,2));
    }
        break;
    }
    case 1 : {

    EltaRioFloatView.showEltaRio(
      service,
      service.currentPackageName,
      billInfo.getRemark(),
      service.currentUser,
      billInfo,
        billText);
         break;
    }
    default: {

    EltaRioFloatView.showEltaRio(
      service,
      service.currentPackageName,
      billInfo.getRemark(),
      service.currentUser,
      billInfo,
        billText);

        break;
}
    }
}
}
