/*
 * Predicate that decides, from the current user's membership, which notices may be shown. Mode 0
 * tests NoticeVo items; any other mode tests GuideNoticeVo items, which must also meet usage-day
 * thresholds. The user is read from userDetails each time test runs.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import com.melnoro.account.data.entity.NoticeVo;
import com.melnoro.account.data.entity.vo.GuideNoticeVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;

import java.util.Optional;
import java.util.function.Predicate;

public final class UserNoticeFilter implements Predicate {
    public final int mode;
    public final UserDetailsVo userDetails;

    public UserNoticeFilter(UserDetailsVo userDetails, int i) {
        this.mode = i;
        this.userDetails = userDetails;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        UserDetailsVo userDetailsVo = this.userDetails;
        switch (mode) {
            case 0: {
                // Normal notices are shown to everyone, the others only to the matching membership level
                NoticeVo noticeVo = (NoticeVo) obj;
                // A null type counts as empty and matches nothing; for example, a VIP user passes
                // NORMAL and VIP_USER notices but not SVIP_USER or COMMON_USER ones.
                return userDetailsVo.getUser().isSVip() ? "NORMAL".equals(Optional.ofNullable(noticeVo.getType()).orElse("")) || "SVIP_USER".equals(Optional.ofNullable(noticeVo.getType()).orElse("")) : userDetailsVo.getUser().isVip() ? "NORMAL".equals(Optional.ofNullable(noticeVo.getType()).orElse("")) || "VIP_USER".equals(Optional.ofNullable(noticeVo.getType()).orElse("")) : "NORMAL".equals(Optional.ofNullable(noticeVo.getType()).orElse("")) || "COMMON_USER".equals(Optional.ofNullable(noticeVo.getType()).orElse(""));
            }
            default: {
                GuideNoticeVo guideNoticeVo = (GuideNoticeVo) obj;
                // A threshold of 0 means no requirement; for example, a guide needing 7 continuous
                // days is rejected and logged for a user at 5, whatever the use-day threshold.
                if (guideNoticeVo.getContinuousDays() != 0 && userDetailsVo.getUser().getContinuousDays() < guideNoticeVo.getContinuousDays() || guideNoticeVo.getUseDay() != 0 && userDetailsVo.getUser().getUseDays() < guideNoticeVo.getUseDay()) {
                    LogUtils.log(4, "MainTabFragment", "未达标，先不显示");
                    return false;
                }
                // Exactly one audience type is accepted, chosen in this order: SVIP, tree user
                // flag (SEED_USER), VIP, id above 1 (COMMON_USER), else ANONYMOUS_USER; so an SVIP
                // user who also has the tree flag passes only SVIP_USER guides.
                return userDetailsVo.getUser().isSVip() ? "SVIP_USER".equals(Optional.ofNullable(guideNoticeVo.getType()).orElse("")) : userDetailsVo.getUser().isTreeUserFlag() ? "SEED_USER".equals(Optional.ofNullable(guideNoticeVo.getType()).orElse("")) : userDetailsVo.getUser().isVip() ? "VIP_USER".equals(Optional.ofNullable(guideNoticeVo.getType()).orElse("")) : userDetailsVo.getUser().getId() > 1 ? "COMMON_USER".equals(Optional.ofNullable(guideNoticeVo.getType()).orElse("")) : "ANONYMOUS_USER".equals(Optional.ofNullable(guideNoticeVo.getType()).orElse(""));
            }
        }
    }
}
