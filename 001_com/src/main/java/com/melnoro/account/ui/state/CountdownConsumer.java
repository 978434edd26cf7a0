/*
 * Turns each counter value into a remaining-time tick: accept casts the value to Long and passes
 * 60 minus it to onCountdownTick. For example, a value of 15 gives 45. Kind 0, kind 1 and every
 * other kind do exactly the same thing.
 */
package com.melnoro.account.ui.state;

import countdown.CountdownHandler;
import functions.LongConsumer;

/**
 * 倒计时逻辑
 */
public final class CountdownConsumer implements LongConsumer {
    public final CountdownHandler countdownHandler;

    public CountdownConsumer(CountdownHandler handler, int id) {
        this.kind = id;
        this.countdownHandler = handler;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                // A value that is not a Long throws ClassCastException, and a null value throws
                // NullPointerException when it is unboxed for the subtraction.
                Long i = (Long) object;
                countdownHandler.onCountdownTick(60 - i);
                break;
            case 1:
                Long count = (Long) object;
                countdownHandler.onCountdownTick(60 - count);
                break;
            default:
                Long remainingTime = (Long) object;
                countdownHandler.onCountdownTick(60 - remainingTime);
                break;
        }
    }

    public final int kind;
}
