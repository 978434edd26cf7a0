/*
 * Combines an embedded points activity with today's points total and turns that number into a
 * badge drawable, a text colour and a signed label.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsActivityEntity;

import app.core.AppUtils;
import app.data.query.ColorResolver;

public class PointsActivityHomeVo {

    @Embedded
    public PointsActivityEntity activity;

    public int todayPoints;

    /**
     * Zero counts as an addition, so a total of 0 gets the add badge.
     */
    public int getTodayPointsBackground() {
        return todayPoints >= 0 ? R.drawable.bg_points_badge_add : R.drawable.bg_points_badge_deduct;
    }

    /**
     * Unlike the badge, zero gets the secondary text colour.
     */
    public int getTodayPointsColor() {
        if (todayPoints > 0) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.pointsAddColor);
        }
        if (todayPoints < 0) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.pointsDeductColor);
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
    }

    /**
     * Positive values gain a plus sign, so 5 gives "+5". Zero and negative values keep their plain
     * form, for example "-3".
     */
    public String getTodayPointsText() {
        return todayPoints > 0 ? "+" + todayPoints : String.valueOf(todayPoints);
    }
}
