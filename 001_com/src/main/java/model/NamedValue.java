/*
 * Read-only view of a chart slice: its label text, its size as a number and its colour as an int.
 */
package model;

/**
 * A named, coloured amount: one slice of a pie chart.
 */
public interface NamedValue {
    String getName();

    float getValue();

    int getColor();
}
