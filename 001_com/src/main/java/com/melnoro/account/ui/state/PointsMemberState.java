/*
 * Mutable holder pairing a points member with its goal and its total, weekly, monthly and yearly
 * point counts.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.PointsMemberEntity;

public final class PointsMemberState {
    public PointsMemberEntity member;
    public int pointsGoal;
    public int pointsTotal;
    public int pointsWeek;
    public int pointsMonth;
    public int pointsYear;
}
