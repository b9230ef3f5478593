/*
 * Lists four states a seat button can take, including disabled.
 */
package com.elmedor.core.poker;

public enum SeatButtonState {
   TAKE_YOUR_SEAT,
   UNREGISTER,
   REGISTER,
   DISABLED;
}
