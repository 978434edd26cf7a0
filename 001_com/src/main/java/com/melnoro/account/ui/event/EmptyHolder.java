package com.melnoro.account.ui.event;

/**
 * A final class with no fields, constructors or methods beyond Object's.
 */
public final class EmptyHolder {}
