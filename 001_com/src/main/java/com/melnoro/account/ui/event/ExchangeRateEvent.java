/*
 * An immutable holder of four strings, all public final and set only by the constructor; the rate
 * stays text, so it must be parsed wherever a number is needed.
 */
package com.melnoro.account.ui.event;

/**
 * An exchange rate entered on the rate dialog, as the transfer page reads it: the action (the
 * dialog's rate mode, e.g. "transfer"), the rate and the two currencies.
 */
public class ExchangeRateEvent {
    public final String action;
    public final String fromBaseRate;
    public final String fromCurrencyCode;
    public final String toCurrencyCode;

    public ExchangeRateEvent(String action, String fromBaseRate, String fromCurrencyCode, String toCurrencyCode) {
        this.action = action;
        this.fromBaseRate = fromBaseRate;
        this.fromCurrencyCode = fromCurrencyCode;
        this.toCurrencyCode = toCurrencyCode;
    }
}
