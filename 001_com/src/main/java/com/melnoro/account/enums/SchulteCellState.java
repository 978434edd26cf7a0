/*
 * Three states a Schulte grid cell can be in: normal, completed or wrong.
 */
package com.melnoro.account.enums;

public enum SchulteCellState {

    NORMAL,

    COMPLETED,

    WRONG,
}
