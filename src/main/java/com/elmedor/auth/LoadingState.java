/*
 * Declares three loading states, whose declaration order fixes their ordinals at 0 to 2.
 */
package com.elmedor.auth;

public enum LoadingState {
    PROGRESS,
    RECONNECTING,
    GAME_LOADER
}
