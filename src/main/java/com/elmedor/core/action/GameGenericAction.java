/*
 * Runs one lobby or game command chosen by the payload's "d" string, then closes the burger menu
 * if the payload asks for it.
 */
package com.elmedor.core.action;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfRAMService;
import com.elmedor.core.poker.TableManager;
import com.elmedor.mf.utils.RewardsNavigator;
import com.elmedor.mppoker.GameManager;

import org.jetbrains.annotations.NotNull;

public final class GameGenericAction extends Action
{
    @NotNull
    private final JsonObject payload;

    @Override
    protected void perform(Fragment caller) {
        String keyD = JsonUtils.getString(this.payload, "d");
        // Null and empty strings both become null, so no command runs, but the menu is still
        // handled.
        String d = keyD != null ? StringUtils.isNonEmptyString(keyD) ? keyD : null : null;
        if (d != null) {
            // Unknown values match no case and do nothing.
            switch(d) {
            case "pokerLobby":
                TableManager.notifyTablesEmptied();
                break;
            case "casinoLobby":
                TableManager.notifyTablesHidden();
                break;
            case "sportsLobby":
                TableManager.notifyTablesRestored();
                break;
            case "theDeal":
                TableManager.launchMiniGame(null);
                break;
            case "rewards":
                RewardsNavigator.instance.showRewards();
                break;
            case "buyin":
                TableManager tm = TableManager.INSTANCE;
                // A selected game id of 0 means no table is selected, so no chips are added.
                if (tm.getSelectedGameId() != 0L) {
                    GameManager.addChips(tm.getSelectedGameId());
                }
                break;
            case "back2lobby":
                TableManager.notifyTableStateSaved();
                break;
            case "leave":
                {
                    // Passes the payload's context string, possibly null, to notifyLoginError.
                    String keyShowError = JsonUtils.getString(this.payload, "context");
                    MfRAMService.getInstance().notifyLoginError(keyShowError);
                }
                break;
            case "challenges":
                // Runs another action through ActionHandler with no caller fragment.
                ActionHandler.getInstance().runActionWithoutFragment("sn.ice");
            }
        }

        // Runs after every command, and also when "d" is missing.
        ActionHandler.closeBurgerMenuIfRequested(this.payload);
    }

    public GameGenericAction(@NotNull JsonObject payload) {
        super();
        this.payload = payload;
    }
}
