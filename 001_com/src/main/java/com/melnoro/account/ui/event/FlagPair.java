package com.melnoro.account.ui.event;

/**
 * Two independent boolean fields, both false until assigned.
 */
public final class FlagPair {
    public boolean first;
    public boolean second;
}
