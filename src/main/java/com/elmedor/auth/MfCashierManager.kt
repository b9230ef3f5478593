/*
 * Keeps one cached extended balance and one cached play-money refill record, fills them from
 * Cashier callbacks, and exposes them through getters that format values and check login. The
 * refresh methods ask Cashier for data only while isEnabled holds. The listener built in
 * initListener handles the callbacks: it compares each reply with the cache field by field, copies
 * changed fields into the cached object in place, and then calls registered
 * MfCashierServiceDelegate instances through notifyListeners. Deposit-limit, award, expiry and
 * accept callbacks are forwarded without caching. reset drops both caches and the synced flag, so
 * getters read fresh default objects until new data arrives.
 */
package com.elmedor.auth

import com.elmedor.casinog.analytics.reporting.AnalyticsEvent
import com.elmedor.casinog.analytics.reporting.MfAppHealthClient
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpsrv.BalanceInfo
import com.elmedor.mpsrv.BalanceInfoEx
import com.elmedor.mpsrv.Cashier
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRNetDepositLimitUserChoice
import com.elmedor.mpsrv.PYRPlayMoneyRefillStatus
import com.elmedor.mpsrv.RefillPlayMoneyInfo
import com.elmedor.mpsrv.RefillPlayMoneyResult
import com.elmedor.mpsrv.VectorLimitInfo
import com.elmedor.mpsrv.VectorLimitInfoUpdateReply
import java.math.BigInteger

/**
 * A singleton, so every delegate registered through the inherited registry receives each
 * notification sent below.
 */
object MfCashierManager : ListenerRegistry<MfCashierServiceDelegate>() {
    /**
     * The single cached extended balance. Callbacks mutate this instance instead of replacing it,
     * so a reference handed to a delegate shows later updates; only reset swaps in a new object.
     */
    private var balanceEx: BalanceInfoEx = BalanceInfoEx()
    /**
     * A shared refill record written by both refill callbacks. It is passed wherever a
     * RefillPlayMoneyInfo is expected, so it carries the five info fields plus status and
     * updatedBalance. Anyone can read it, but only this object replaces it.
     */
    var refillResult: RefillPlayMoneyResult = RefillPlayMoneyResult()
        private set

    /**
     * Becomes true on any balance reply, including one routed through onBalanceExUpdated, even
     * when nothing changed; only reset sets it back to false.
     */
    private var isSynced = false
    /**
     * Built once by initListener during init; the assertion in init relies on it being set there.
     */
    private var cashierListener: Cashier.Listener? = null

    init {
        // Must run before the assertion below, which checks that this call filled the listener
        // field.
        initListener()
        AssertUtils.assertTrue(cashierListener != null)
    }

    /**
     * Gates the refresh methods: the user must be logged in and the active license must not block
     * the cashier. When this is false the request is skipped without notice and cached values stay
     * as they are.
     */
    private fun isEnabled(): Boolean = MfRAMService.getInstance().isLoggedIn() && !BrandLicense.getActiveLicense().isCashierBlocked()

    @JvmStatic
    fun refreshBalanceEx() {
        if (isEnabled())
            Cashier.requestBalanceEx()
    }

    @JvmStatic
    fun refreshDepositLimits() {
        if (isEnabled())
            Cashier.requestDepositLimits()
    }

    @JvmStatic
    fun refreshRefillPlayMoneyInfo() {
        if (isEnabled())
            Cashier.requestRefillPlayMoneyInfo()
    }

    /**
     * Unlike the three refresh methods above, this one has no JvmStatic, so Java callers reach it
     * through the object instance.
     */
    fun refreshRefillPlayMoney() {
        if (isEnabled())
            Cashier.requestRefillPlayMoney()
    }

    /**
     * Replaces both cached objects with new ones rather than clearing their fields. References
     * obtained earlier through getBalanceExValue or refillResult keep their old values and receive
     * no further updates.
     */
    fun reset() {
        isSynced = false
        balanceEx = BalanceInfoEx()
        refillResult = RefillPlayMoneyResult()
    }

    /**
     * Tells whether any balance reply has arrived since startup or the last reset; until then the
     * getters read a default BalanceInfoEx.
     */
    fun isSynced(): Boolean = isSynced

    /**
     * Compares only the four basic balance fields; onBalanceUpdated uses the result to decide
     * whether to copy and notify.
     */
    private fun balanceDiffers(balance1: BalanceInfo, balance2: BalanceInfo): Boolean = (
            balance1.realMoneyBalance != balance2.realMoneyBalance
                    || balance1.playMoneyBalance != balance2.playMoneyBalance
                    || balance1.fppBalance != balance2.fppBalance
                    || balance1.defaultCurrency != balance2.defaultCurrency
            )

    /**
     * Adds eight allocation and bonus fields to the basic comparison; it is public, so other code
     * can compare two snapshots with it.
     */
    fun balanceExDiffers(balance1: BalanceInfoEx, balance2: BalanceInfoEx): Boolean = (
            balanceDiffers(balance1, balance2)
                    || balance1.playMoneyAllocated != balance2.playMoneyAllocated
                    || balance1.realMoneyAllocated != balance2.realMoneyAllocated
                    || balance1.instantBonusTotal != balance2.instantBonusTotal
                    || balance1.instantBonusCounter != balance2.instantBonusCounter
                    || balance1.bonusCashCounter != balance2.bonusCashCounter
                    || balance1.freeSpinsTotal != balance2.freeSpinsTotal
                    || balance1.prizeGamesTotal != balance2.prizeGamesTotal
                    || balance1.freeBetsTotal != balance2.freeBetsTotal
            )

    /**
     * Returns the live cached instance, not a copy, so later callbacks change the fields the
     * caller sees.
     */
    fun getBalanceExValue(): BalanceInfoEx = balanceEx

    /**
     * Returns true when either side is null, so a missing record always counts as changed.
     * Otherwise it compares the five refill-info fields; for example, periodSec 3600 against 7200
     * gives true.
     */
    private fun refillInfoDiffers(refill1: RefillPlayMoneyInfo?, refill2: RefillPlayMoneyInfo?): Boolean {
        return when {
            refill1 == null || refill2 == null -> true
            refill1.allowedForPeriod != refill2.allowedForPeriod -> true
            refill1.currentAllowed != refill2.currentAllowed -> true
            refill1.nextRefillTimeStamp != refill2.nextRefillTimeStamp -> true
            refill1.periodSec != refill2.periodSec -> true
            refill1.targetRefillAmnt != refill2.targetRefillAmnt -> true
            else -> false
        }
    }

    /**
     * Runs the info comparison first, which already returns true for any null, and then compares
     * status and updatedBalance.
     */
    private fun refillResultDiffers(result1: RefillPlayMoneyResult?, result2: RefillPlayMoneyResult?): Boolean {
        return when {
            refillInfoDiffers(result1, result2) -> true
            result1 != null && result2 != null -> {
                when {
                    result1.status != result2.status -> true
                    result1.updatedBalance != result2.updatedBalance -> true
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * This getter and the logged-in getters below return 0 or an empty string while logged out, so
     * the UI sees empty values after logout even before reset runs.
     */
    fun getBonusCashCounter(): Int = if (MfRAMService.getInstance().isLoggedIn()) balanceEx.bonusCashCounter else 0
    fun getFppBalanceText(): String = if (MfRAMService.getInstance().isLoggedIn())
        MoneyFormatter.formatMoneyString(balanceEx.fppBalance, Currency.FPP, 1, 0)
    else ""

    /**
     * Falls back to Currency.PLAY while logged out. Otherwise the stored code goes through
     * nullToEmpty and is then upper-cased, so "eur" becomes "EUR" before the lookup.
     */
    fun getCurrency(): Currency = if (MfRAMService.getInstance().isLoggedIn())
        Currency.CurrencyInfoFactory.fromCode(StringUtils.nullToEmpty(balanceEx.defaultCurrency).uppercase())
    else
        Currency.PLAY

    fun getInstantBonusCounterText(): String = if (MfRAMService.getInstance().isLoggedIn())
        balanceEx.instantBonusCounter.toString()
    else ""

    /**
     * Unlike getInstantBonusCounterText, a counter of zero or below gives an empty string: a
     * counter of 3 gives "3", and a counter of 0 gives "" here but "0" there.
     */
    fun getInstantBonusText(): String {
        var instB = ""
        if (MfRAMService.getInstance().isLoggedIn() && balanceEx.instantBonusCounter > 0) {
            instB = balanceEx.instantBonusCounter.toString()
        }
        return instB
    }

    fun getIspFreeBetsCounter(): Int = if (MfRAMService.getInstance().isLoggedIn())
        balanceEx.ispFreeBetsCounter
    else 0

    fun getFreeSpinsTotal(): Long = if (MfRAMService.getInstance().isLoggedIn())
        balanceEx.freeSpinsTotal.toLong()
    else 0L

    /**
     * This getter and the two after it skip the login check and return the cached value as it is,
     * even after logout until reset runs.
     */
    fun getFreeBetsTotal(): Int = balanceEx.freeBetsTotal

    fun getInstantBonusCounter(): Int = balanceEx.instantBonusCounter

    fun getPrizeGamesTotal(): Int = balanceEx.prizeGamesTotal

    /**
     * Empty while logged out or when freeBetsTotal is 0 or below; otherwise the total is formatted
     * as money in the defaultCurrency code, which is passed here without the upper-casing that
     * getCurrency applies.
     */
    fun getFreeBetsText(): String = if (MfRAMService.getInstance().isLoggedIn() && balanceEx.freeBetsTotal > 0)
        MoneyFormatter.formatMoneyString(balanceEx.freeBetsTotal.toLong(), Currency.CurrencyInfoFactory.fromCode(balanceEx.defaultCurrency),
                1, 0)
    else ""

    fun getPrizeGamesText(): String = if (MfRAMService.getInstance().isLoggedIn() && balanceEx.prizeGamesTotal > 0)
        balanceEx.prizeGamesTotal.toString()
    else ""

    @JvmStatic
    fun savePYRNetDepositLimitChoice(choice: PYRNetDepositLimitUserChoice) {
        // Sent straight to Cashier without the isEnabled gate, so it goes out even when logged out
        // or when the license blocks the cashier.
        Cashier.saveNetDepositLimitChoice(choice)
    }

    /**
     * Builds the one Cashier.Listener that turns server callbacks into cache updates and delegate
     * notifications. The balance and refill-info callbacks compare first and notify only on a
     * change. onRefillPlayMoneyUpdated and the forwarding callbacks notify on every call.
     */
    private fun initListener() {
        cashierListener = object : Cashier.Listener() {
            override fun onBalanceUpdated(requestId: Long, balanceInfo: BalanceInfo) {
                // Set before the comparison, so a reply with no changes still marks the manager as
                // synced.
                isSynced = true
                val balance = getBalanceExValue()
                if (balanceDiffers(balance, balanceInfo)) {
                    // Only the first changed amount is logged, checked in the order real, play,
                    // FPP. A change in defaultCurrency alone is copied and notified with no log
                    // line.
                    if (balance.realMoneyBalance != balanceInfo.realMoneyBalance) {
                        MfLogger.logDebug(this) { "MfCashier - onBalanceUpdate (REAL) : ${MoneyFormatter.formatBalance(balanceInfo, true)}" }
                    } else if (balance.playMoneyBalance != balanceInfo.playMoneyBalance) {
                        MfLogger.logDebug(this) { "MfCashier - onBalanceUpdate (PLAY) : ${MoneyFormatter.formatBalance(balanceInfo, false)}" }
                    } else if (balance.fppBalance != balanceInfo.fppBalance) {
                        MfLogger.logDebug(this) { "MfCashier - onBalanceUpdate (FPP) : ${MoneyFormatter.formatBalance(balanceInfo, false)}" }
                    }
                    // Copies into the cached instance in place. Because of this, balanceExDiffers
                    // in onBalanceExUpdated no longer sees these four fields as different.
                    balance.defaultCurrency = balanceInfo.defaultCurrency
                    balance.fppBalance = balanceInfo.fppBalance
                    balance.playMoneyBalance = balanceInfo.playMoneyBalance
                    balance.realMoneyBalance = balanceInfo.realMoneyBalance
                    // Delivery waits until the lobby service is ready. The delegate then gets the
                    // live cached object, which may have changed again by that time.
                    MfLobbyService.getInstance().runWhenReady {
                        notifyListeners(object : Delivery() {
                            override fun register(delegate: MfCashierServiceDelegate) {
                                delegate.onBalanceUpdated(balance)
                            }
                        })
                    }
                }
            }

            // Deposit-limit results and errors are neither cached nor gated. The request id and a
            // reply that may be null go straight to delegates, synchronously.
            override fun onRequestDepositLimits(requestId: Long, limits: VectorLimitInfo?) {
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onLimitInfo(requestId, limits)
                    }
                })
            }

            override fun onRequestDepositLimitsError(error: Error) {
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onLimitError(error)
                    }
                })
            }

            override fun onSetDepositLimits(requestId: Long, limits: VectorLimitInfoUpdateReply?) {
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onLimitUpdateReply(requestId, limits)
                    }
                })
            }

            override fun onSetDepositLimitsError(error: Error) {
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onLimitUpdateError(error)
                    }
                })
            }

            // Only logs and calls the base implementation; no delegate is notified and isSynced
            // stays unchanged.
            override fun onBalanceUpdatedError(error: Error) {
                MfLogger.logInfo(this) { "MfCashier - onBalanceUpdatedError  : ${error.message}" }
                super.onBalanceUpdatedError(error)
            }

            // Reads the cache before the nested onBalanceUpdated call. Both refer to the same
            // instance, because that call mutates the object rather than replacing it.
            override fun onBalanceExUpdated(requestId: Long, balanceInfo: BalanceInfoEx) {
                val balance = getBalanceExValue()
                // These log lines show cached values from before this update, except
                // bonusCashCounter, which is read from the incoming reply.
                MfLogger.logInfo(this) { "MfCashier - balanceExInfo.instantBonusCounter: ${getBalanceExValue().instantBonusCounter}" }
                MfLogger.logInfo(this) { "MfCashier - balanceExInfo.freeSpinsTotal:      ${getBalanceExValue().freeSpinsTotal}" }
                MfLogger.logInfo(this) { "MfCashier - balanceExInfo.prizeGamesTotal:     ${getBalanceExValue().prizeGamesTotal}" }
                MfLogger.logInfo(this) { "MfCashier - balanceExInfo.freeBetsTotal:       ${getBalanceExValue().freeBetsTotal}" }
                MfLogger.logInfo(this) { "MfCashier - balanceExInfo.bonusCashCounter:    ${balanceInfo.bonusCashCounter}" }
                MfLogger.logInfo(this) { "MfCashier - balanceExInfo.ispFreeBetsCounter:  ${getBalanceExValue().ispFreeBetsCounter}" }
                // The BalanceInfoEx is passed as a BalanceInfo with request id 0. That call checks
                // and copies the four basic fields, sets isSynced and sends the basic notification
                // first. For example, if only realMoneyBalance moves from 100 to 150, that path
                // copies and notifies. The check below then finds no difference, so no extended
                // notification or config-cache reset follows.
                onBalanceUpdated(0, balanceInfo)
                // The basic fields were already copied, so only the eight extended fields decide
                // this branch.
                if (balanceExDiffers(balance, balanceInfo)) {
                    balance.playMoneyAllocated = balanceInfo.playMoneyAllocated
                    balance.realMoneyAllocated = balanceInfo.realMoneyAllocated
                    balance.freeSpinsTotal = balanceInfo.freeSpinsTotal
                    balance.instantBonusTotal = balanceInfo.instantBonusTotal
                    balance.instantBonusCounter = balanceInfo.instantBonusCounter
                    balance.prizeGamesTotal = balanceInfo.prizeGamesTotal
                    balance.freeBetsTotal = balanceInfo.freeBetsTotal
                    balance.bonusCashCounter = balanceInfo.bonusCashCounter
                    balance.ispFreeBetsCounter = balanceInfo.ispFreeBetsCounter
                    // Clears the config cache, notifies delegates and then signals the state
                    // change, in that order and synchronously, unlike the deferred basic-balance
                    // delivery.
                    MfLobbyService.getInstance().resetConfigCache()
                    notifyListeners(object : Delivery() {
                        override fun register(delegate: MfCashierServiceDelegate) {
                            delegate.onBalanceExUpdated(balance)
                        }
                    })
                    MfRAMService.getInstance().notifyStateChanged()
                }
            }

            // Writes refill info into the shared result record and leaves status and
            // updatedBalance untouched.
            override fun onRefillPlayMoneyInfoUpdated(requestId: Long, refillInfo: RefillPlayMoneyInfo) {
                // This local name shadows the property but points at the same shared object, so
                // the writes below update MfCashierManager.refillResult.
                val refillResult = MfCashierManager.refillResult
                val changed = refillInfoDiffers(refillResult, refillInfo)
                MfLogger.logDebug(this) { "MfCashier - changed : MfCashier - changed : ${MfLogger.severityName(changed)}" }
                // Computed only for the log line; it affects neither caching nor notification.
                val countdownActive = refillInfo.currentAllowed == 0L
                MfLogger.logDebug(this) { "MfCashier - countdownActive : ${MfLogger.severityName(countdownActive)}" }
                MfLogger.logDebug(this) { "MfCashier - nextRefillTimeStamp : ${refillInfo.nextRefillTimeStamp}" }
                if (changed) {
                    refillResult.allowedForPeriod = refillInfo.allowedForPeriod
                    refillResult.currentAllowed = refillInfo.currentAllowed
                    refillResult.nextRefillTimeStamp = refillInfo.nextRefillTimeStamp
                    refillResult.periodSec = refillInfo.periodSec
                    refillResult.targetRefillAmnt = refillInfo.targetRefillAmnt
                    // Notification waits for the lobby service, and the delegate gets the shared
                    // record, not the incoming refillInfo.
                    MfLobbyService.getInstance().runWhenReady {
                        notifyListeners(object : Delivery() {
                            override fun register(delegate: MfCashierServiceDelegate) {
                                delegate.onPlayMoneyRefillInfo(refillResult)
                            }
                        })
                    }
                }
            }

            override fun onRefillPlayMoneyInfoError(error: Error) {
            }

            // Copies all seven fields into the shared record when anything differs. The health
            // report, config-cache reset and delegate call below run on every reply.
            override fun onRefillPlayMoneyUpdated(requestId: Long, result: RefillPlayMoneyResult) {
                val refillResult = MfCashierManager.refillResult
                if (refillInfoDiffers(refillResult, result) || refillResultDiffers(refillResult, result)) {
                    refillResult.allowedForPeriod = result.allowedForPeriod
                    refillResult.currentAllowed = result.currentAllowed
                    refillResult.nextRefillTimeStamp = result.nextRefillTimeStamp
                    refillResult.periodSec = result.periodSec
                    refillResult.targetRefillAmnt = result.targetRefillAmnt
                    refillResult.status = result.status
                    refillResult.updatedBalance = result.updatedBalance
                }
                // Counts the refill as a success only when the status is PYRR_Succeeded; any other
                // status is reported as a failure.
                MfAppHealthClient.withInstance { appHealthClient ->
                    appHealthClient.reportResult(AnalyticsEvent.RefillChips, result.status == PYRPlayMoneyRefillStatus.PYRR_Succeeded)
                }
                MfLobbyService.getInstance().resetConfigCache()
                // Delegates receive the incoming result object rather than the cached record, and
                // the call is synchronous.
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onPlayMoneyRefillResult(result)
                    }
                })
            }

            override fun onRefillPlayMoneyError(error: Error) {
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onRefillError(error)
                    }
                })
            }

            // From here on, each award, expiry, clear or accept-success callback clears the lobby
            // config cache and then forwards to one delegate method. This code fixes which method
            // is called, not matching names; for example, onFreeSpinsExpiring reaches
            // onRefillResult.
            override fun onFreeSpinsExpiring(number: Int, title: String, message: String) {
                MfLobbyService.getInstance().resetConfigCache()
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onRefillResult(number, title, message)
                    }
                })
            }

            override fun onInstantBonuseExpiring(number: Int, title: String, message: String) {
                MfLobbyService.getInstance().resetConfigCache()
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onWithdrawResult(number, title, message)
                    }
                })
            }

            override fun onInstantBonuseCleared(title: String, message: String) {
                MfLobbyService.getInstance().resetConfigCache()
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onTransferReply(title, message)
                    }
                })
            }

            override fun onFreeSpinsAwarded(spinsNum: Int, tournamentName: String, gameGroupName: String) {
                MfLobbyService.getInstance().resetConfigCache()
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onRefillStarted(spinsNum, tournamentName, gameGroupName)
                    }
                })
            }

            // Only numTickets, gameName and eventName are forwarded; the tournament id, flow id,
            // lobby flag and mini-game type name go no further.
            override fun onMiniGameTicketAwarded(numTickets: BigInteger, espTournId: Long, espFlowId: Long, lobby: Boolean, gameName: String, eventName: String, miniGameTypeName: String) {
                MfLobbyService.getInstance().resetConfigCache()
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onDepositStarted(numTickets, gameName, eventName)
                    }
                })
            }

            override fun onInstantBonuseAwarded(bonusAmnt: Int, gameName: String, eventName: String) {
                MfLobbyService.getInstance().resetConfigCache()
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onWithdrawStarted(bonusAmnt, gameName, eventName)
                    }
                })
            }

            // Only the success flag is forwarded and acceptCount is dropped;
            // onInstantBonuseAccepted and onMiniGameTicketAccepted also drop their count or id.
            override fun onFreeSpinsAccepted(acceptCount: Long, success: Boolean) {
                MfLobbyService.getInstance().resetConfigCache()
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onCashierEnabled(success)
                    }
                })
            }

            // Accept-error callbacks skip the config-cache reset and go straight to a delegate.
            override fun onFreeSpinsAcceptError(error: Error) {
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onBalanceError(error)
                    }
                })
            }

            override fun onInstantBonuseAccepted(numTickets: Long, success: Boolean) {
                MfLobbyService.getInstance().resetConfigCache()
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onVerifiedChanged(success)
                    }
                })
            }

            // Uses the same delegate method, onRefillError, as onRefillPlayMoneyError, so a
            // delegate cannot tell these two sources apart by the method called.
            override fun onInstantBonuseAcceptError(error: Error) {
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onRefillError(error)
                    }
                })
            }

            override fun onMiniGameTicketExpiring(serverFlowId: BigInteger, gameName: String, eventName: String) {
                MfLobbyService.getInstance().resetConfigCache()
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onDepositResult(serverFlowId, gameName, eventName)
                    }
                })
            }

            override fun onMiniGameTicketAccepted(ticketId: Long, success: Boolean) {
                MfLobbyService.getInstance().resetConfigCache()
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onPendingChanged(success)
                    }
                })
            }

            // Mini-game accept errors reach delegates through onWithdrawError, without a
            // config-cache reset.
            override fun onMiniGameTicketAcceptError(error: Error) {
                notifyListeners(object : Delivery() {
                    override fun register(delegate: MfCashierServiceDelegate) {
                        delegate.onWithdrawError(error)
                    }
                })
            }
        }
    }
}
