/*
 * Runs one of two jobs for the accessibility service, chosen by type. Type 0 turns the calling
 * thread into a looper thread, publishes its Looper and a type-1 EltaRioHandler on the service,
 * then blocks in Looper.loop. It therefore needs a dedicated thread. Any other type loads the
 * stored user's details, attaches the current account book, fills VIP and extra info decoded from
 * the user's salt and extra fields, and passes the result to applyUserDetails.
 */
package com.melnoro.account.auto.service;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.data.entity.UserExtraInfo;
import com.melnoro.account.data.entity.dto.VipSaltEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.core.AesCipher;

import account.points.UserQueries;

public final class EltaRioLoadTask implements Runnable {

    public final int type;

    public final AutoReadBillAccessibilityService service;

    public EltaRioLoadTask(AutoReadBillAccessibilityService autoReadBillAccessibilityService, int i) {
        this.type = i;
        this.service = autoReadBillAccessibilityService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AutoReadBillAccessibilityService autoReadBillAccessibilityService;
        switch (this.type) {
            case 0:
                boolean flag = AutoReadBillAccessibilityService.serviceFlag;
                // Looper.prepare must come before myLooper and the Handler constructor. Calling it
                // on a thread that already has a looper throws RuntimeException.
                Looper.prepare();
                autoReadBillAccessibilityService = this.service;
                autoReadBillAccessibilityService.looper = Looper.myLooper();
                // The handler is stored before Looper.loop because loop does not return until the
                // looper quits. Once this field is set, other threads can post page messages to
                // it.
                autoReadBillAccessibilityService.handler = new EltaRioHandler(autoReadBillAccessibilityService, autoReadBillAccessibilityService.looper, 1);
                Looper.loop();
                return;
            default:
                UserQueries userQueries = this.service.billRecordParser;
                // Reads the saved userId from the default MMKV store and falls back to 1 when none
                // was stored.
                long userId = MMKV.defaultMMKV().getLong("userId", 1L);
                // Only dereferences billRecordParser, throwing NullPointerException if it is null.
                // loadUserDetails itself is static.
                userQueries.getClass();
                UserDetailsVo userDetails = UserQueries.loadUserDetails(userId);
                autoReadBillAccessibilityService = this.service;
                // Assigned even when loading returns null, so a missing user replaces the previous
                // currentUser and applyUserDetails is then skipped.
                autoReadBillAccessibilityService.currentUser = userDetails;
                if (userDetails != null && userDetails.getUser() != null) {
                    autoReadBillAccessibilityService.currentUser.setCurrentAccountBookVo(RoomDatabaseManager.Singleton.INSTANCE.getInstance().accountBookDao().getAccountBookVoById(autoReadBillAccessibilityService.currentUser.getUser().getAccountBookId()));
                    String salt = autoReadBillAccessibilityService.currentUser.getUser().getSalt();
                    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(salt)) {
                        // The decrypted text is parsed as VipSaltEntity JSON below. An empty
                        // result or a parse failure leaves the VIP fields as loaded from the
                        // database.
                        String json = AesCipher.decrypt(salt);
                        LogUtils.e("json=", json);
                        try {
                            if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(json)) {
                                VipSaltEntity vipSaltEntity = (VipSaltEntity) GsonUtils.fromJson(json, VipSaltEntity.class);
                                // The four setters copy the decoded flags and dates onto the user
                                // one by one. If one throws, the values set before it are kept.
                                autoReadBillAccessibilityService.currentUser.getUser().setSVip(vipSaltEntity.isSVip());
                                autoReadBillAccessibilityService.currentUser.getUser().setRemoteVip(vipSaltEntity.isVip());
                                autoReadBillAccessibilityService.currentUser.getUser().setStartVipDate(vipSaltEntity.getStartVipDate());
                                autoReadBillAccessibilityService.currentUser.getUser().setEndVipDate(vipSaltEntity.getEndVipDate());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    String extra = autoReadBillAccessibilityService.currentUser.getUser().getExtra();
                    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(extra)) {
                        LogUtils.e("extra=", extra);
                        try {
                            // Malformed extra JSON is caught, so the user is still applied without
                            // new UserExtraInfo.
                            autoReadBillAccessibilityService.currentUser.getUser().setUserExtraInfo(GsonUtils.fromJson(extra, UserExtraInfo.class));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    // Reached only when a user was found, after the account book, VIP and extra
                    // fields have been filled in.
                    autoReadBillAccessibilityService.applyUserDetails(autoReadBillAccessibilityService.currentUser);
                    return;
                }
                return;
        }
    }
}
