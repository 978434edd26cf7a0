/*
 * Wraps one unchangeable int so it can be passed around as an object.
 */
package app.model;

public final class IntHolder {
  public final int value;

  public IntHolder(int value) {
    this.value = value;
  }
}
