/*
 * Lists three prize pool modes: total, prizes, or first.
 */
package com.elmedor.core.poker;

public enum PrizePoolMode {
   TOTAL_PRIZE_POOL,
   PRIZES,
   FIRST;
}
