/*
 * Lists five stake kinds for a race, from NONE through FSB.
 */
package com.elmedor.mf.casinoraces.models;

public enum RaceStakeType {
    NONE,
    ZERO,
    CASH,
    IB,
    FSB
}
