/*
 * Holds one name fixed at construction; null is accepted as given.
 */
package com.melnoro.account.ui.event;

public final class NameHolder {
    public final String name;
    public NameHolder(String name) { this.name = name; }
}
