package com.elmedor.casinog.activities;

import com.elmedor.mpbba.api.activities.ModalActivity;

/**
 * The modal host of the poker game root (GameRootFragment), presented through
 * NavigatorFacade.presentModalActivity when a table opens or a game session changes.
 */
public final class GameRootActivity extends ModalActivity {
}
