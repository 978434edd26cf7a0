/*
 * Mutable holder for a piece of text with its start and end positions.
 */
package model;

public final class TextRange {
    public int start;
    public int end;
    public String text;
}
