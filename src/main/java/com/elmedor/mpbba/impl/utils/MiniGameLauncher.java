/*
 * Opens a mini-game screen by resolving club, table and class name to a mini-game tag and type,
 * then publishing an OPEN_MINI_GAME action with them from the given container.
 */
package com.elmedor.mpbba.impl.utils;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.impl.components.BaseWebViewContainer;
import com.elmedor.mpsrv.MiniGameInfo;
import com.elmedor.mpsrv.Subscription;

public class MiniGameLauncher {

    /**
     * Opens mini-game screen
     */
    public static void openMiniGame(@NonNull BaseWebViewContainer context,
                                    @NonNull String clubId,
                                    @NonNull String tableId,
                                    @NonNull String className) {

        MiniGameInfo gameInfo = Subscription.getMiniGameResolverTag(clubId, tableId, className);
        Bundle data = new Bundle();
        data.putString("PARAMS_KEY", gameInfo.getTag());
        data.putSerializable("MINI_GAME_TYPE_KEY", gameInfo.getMiniGameType());
        // The tag and type travel in the bundle under PARAMS_KEY and MINI_GAME_TYPE_KEY, so the
        // receiver must read the same keys.
        context.publishActionWithBundle(PresentationBus.PresentationAction.OPEN_MINI_GAME, data, false);

    }
}
