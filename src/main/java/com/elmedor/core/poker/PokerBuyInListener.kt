/*
 * Extends BuyInProvider to turn buy-in, leave, start and table callbacks into delegate events sent
 * through PokerLobbyManager.dispatchToDelegate. Where a callback calls the base handler, it does
 * so before dispatching, and error callbacks also report the error message to analytics. Shared
 * state lives on PokerLobbyManager: onStartError writes lastError, and onInfoUpdated replaces
 * pendingItems, defaultTableInfo and buyInInfo and then passes lastError to onGameError.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ModuleTag
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.mppoker.BuyInProvider
import com.elmedor.mppoker.Error
import com.elmedor.mppoker.Lobby
import com.elmedor.mppoker.PKRBuyInRegErrorCode

class PokerBuyInListener(lobbyId: String) : BuyInProvider(lobbyId) {

    override fun onBuyIn(requestId: Long, message: String) {
        MfLogger.logInfo(this, ModuleTag.POKER) { "PKR - onBuyIn() requestId: $requestId, message: $message" }
        // Tickets are requested only when buy-in info exists and needs a ticket, and this happens
        // before the base handler runs.
        PokerLobbyManager.getOrCreateBuyInInfo()?.let { if (it.needTicket) Lobby.requestTournamentTickets() }
        super.onBuyIn(requestId, message)
        PokerLobbyManager.dispatchToDelegate {
            it.onLobbyNameChanged(requestId, message)
        }
    }

    override fun onBuyInError(referenceError: Error) {
        MfLogger.logInfo(this, ModuleTag.POKER) { "PKR - onBuyInError() error: $referenceError" }
        // The error's message string is sent as a simple analytics event.
        CasinoAnalytics.sendSimpleEvent(referenceError.getMessage())
        super.onBuyInError(referenceError)
        PokerLobbyManager.dispatchToDelegate {
            it.onLobbyError(referenceError)
        }
    }

    override fun onExternalMiniGameUrlTagUpdated() {
        // Nothing is set when there is no default table. The tag becomes null when there is no
        // provider, and the delegate is notified in both cases.
        PokerLobbyManager.getOrCreateDefaultTable()?.let { defaultTable ->
            val props = PokerLobbyManager.getBuyInProvider()
            defaultTable.externalMiniGameUrlTag = props?.getExternalMiniGameUrlTag()
        }
        PokerLobbyManager.dispatchToDelegate {
            it.onLobbyReady()
        }
    }

    override fun onInfoUpdated() {
        super.onInfoUpdated()
        val pcInstance = PokerLobbyManager
        // Awards are converted again on each info update, replacing any earlier pending items.
        pcInstance.pendingItems = TournAwardMapper.convertAwards(gameItem.getAwards())
        val info = TournamentSnapshot(0, gameItem, this)
        val buyInProps = BuyInInfo(getInfo())
        PokerLobbyManager.defaultTableInfo = info
        PokerLobbyManager.buyInInfo = buyInProps
        // The config cache is reset only after the new table and buy-in info are stored.
        MfLobbyService.getInstance().resetConfigCache()
        // The error is read when the lambda runs, so it may be null.
        if (isInfoReady()) {
            pcInstance.dispatchToDelegate {
                val error = pcInstance.lastError
                it.onGameError(error)
            }
        }
    }

    override fun onLeave(requestId: Long) {
        MfLogger.logInfo(this, ModuleTag.POKER) { "PKR - onLeave() requestId: $requestId" }
        super.onLeave(requestId)
        PokerLobbyManager.dispatchToDelegate {
            it.onGameStopped(requestId)
        }
    }

    override fun onLeaveError(error: Error) {
        MfLogger.logInfo(this, ModuleTag.POKER) { "PKR - onLeaveError() error: $error" }
        CasinoAnalytics.sendSimpleEvent(error.getMessage())
        super.onLeaveError(error)
        PokerLobbyManager.dispatchToDelegate {
            it.onSessionError(error)
        }
    }

    override fun onStartError(error: Error) {
        MfLogger.logInfo(this, ModuleTag.POKER) { "PKR - onStartError() error: $error" }
        CasinoAnalytics.sendSimpleEvent(error.getMessage())
        super.onStartError(error)
        val pcInstance = PokerLobbyManager
        // Only loss-limit, shared-liquidity and regulator rejections are kept; any other error clears it
        val isUserError = error.getCode().toInt() == PKRBuyInRegErrorCode.PKRBIREC_RGLossLimit.swigValue()
                || error.getCode().toInt() == PKRBuyInRegErrorCode.PKRBIREC_FrNotAllowedSharedLiquidity.swigValue()
                || error.getCode().toInt() == PKRBuyInRegErrorCode.PKRBIREC_BannedByRegulator.swigValue()
        // This value is what onInfoUpdated later hands to onGameError. A later unrelated start
        // error therefore clears an earlier regulator rejection.
        pcInstance.lastError = if (isUserError) error else null
        // The delegate receives every start error, whether or not it was kept.
        pcInstance.dispatchToDelegate {
            it.onSideGameError(error)
        }
    }

    override fun onTableSeated() {
        MfLogger.logInfo(this, ModuleTag.POKER) { "PKR - onTableSeated()" }
        super.onTableSeated()
        PokerLobbyManager.dispatchToDelegate { it.onSideGameClosed() }
    }

}
