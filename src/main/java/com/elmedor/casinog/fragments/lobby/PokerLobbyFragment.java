/*
 * A poker variant of the lobby. It reads rows from a path under "poker-play-money" or
 * "poker-real-money", depending on whether the account is play-money only, and uses the poker
 * style. With a poker license it creates a delegate that forces a redraw when a table closes or a
 * lobby list arrives.
 */
package com.elmedor.casinog.fragments.lobby;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonArray;
import com.elmedor.casinog.views.viewholders.CasinoBaseViewHolder;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfPokerDelegate;
import com.elmedor.auth.MfRAMService;
import com.elmedor.mppoker.VectorLobbyListInfo;

import org.jetbrains.annotations.NotNull;

public abstract class PokerLobbyFragment extends LobbyFragment {
    @NotNull
    public JsonArray buildPokerRows() {
        final String modeType = MfRAMService.getInstance().isPlayMoneyOnly()?
                "poker-play-money" :
                "poker-real-money";
        return MfLobbyService.getInstance().getArrayPath(modeType, getLobbyKey());
    }

    private MfPokerDelegate pokerDelegate;

    @Override
    public void onDestroyView() {
        // Holders are reset and the list cleared before super runs, so the base class's onRecycled
        // loop runs over an empty list.
        if( pokerDelegate != null ) {
            pokerDelegate.unregister();
        }
        pokerDelegate = null;

        for( CasinoBaseViewHolder holder : rowViewHolders ) {
            holder.onReset();
        }
        rowViewHolders.clear();

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if( MfRAMService.getInstance().isPokerLicense() ) {
            // Created only with a poker license. Both callbacks force a redraw, which waits until
            // the fragment is resumed.
            pokerDelegate = new MfPokerDelegate() {
                @Override
                public void onTableClosed() {
                    redrawRows(true);
                }

                @Override
                public void onLobbyList(long l, VectorLobbyListInfo vectorLobbyListInfo) {
                    redrawRows(true);
                }
            };
        }
    }

    @Override
    public JsonArray buildRows() {
        return buildPokerRows();
    }

    @Override
    @NotNull
    public String getStyleId() {
        return "poker-lobby-style";
    }
}
