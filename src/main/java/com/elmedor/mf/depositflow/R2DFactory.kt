/*
 * Builds the R2D screen for a requested form page. Each public open method picks a FormPage and
 * the loaders it needs, and runLoaders does the shared work. runLoaders checks SeenKeyRegistry
 * and, when singleton flows are on, refuses a page that is already registered. Otherwise it
 * registers the page, waits on the main dispatcher for every loader's callback, and then builds
 * the fragment. The registry is state shared across calls: a page stays registered once opened,
 * unless the legacy cashier branch unregisters it.
 */
package com.elmedor.mf.depositflow

import androidx.fragment.app.Fragment
import com.elmedor.casinog.fragments.navigation.R2DFragment
import com.elmedor.casinog.models.DepositVariant
import com.elmedor.auth.MfLogger
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.ResponseCallback
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.resume
import kotlin.reflect.KFunction1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Factory for R2D screens.
 *
 * Each call runs the loaders of the requested [FormPage] in parallel and then
 * hands the matching [R2DFragment], or null when none is shown, to the callback.
 */
object R2DFactory {

    var enabled = false

    /**
     * These bound references evaluate their receiver singletons when this object is initialised,
     * so each loader keeps targeting that same instance.
     */
    private val welcomeBonusLoader: KFunction1<ResponseCallback, Unit> = WelcomeBonusManager::checkWelcomeBonus

    private val depositLimitsLoader: KFunction1<ResponseCallback, Unit> = DepositLimitsRepository.INSTANCE::requestLimits

    private val gameLimitsLoader: KFunction1<ResponseCallback, Unit> = GameLimits.instance::requestLimits

    private val challengeQuestionsLoader: KFunction1<ResponseCallback, Unit> =
        ChallengeQuestionStore.instance::requestChallengeQuestions

    @JvmStatic
    fun openChangeAddress(onReady: (Fragment?) -> Unit) {
        // No loaders are passed, so the page opens as soon as the main-dispatcher coroutine runs.
        runLoaders(FormPage.ChangeAddress, onReady = onReady)
    }

    @JvmStatic
    fun openNativeRSAToken(onReady: (Fragment?) -> Unit) {
        runLoaders(FormPage.NativeRSAToken, onReady = onReady)
    }

    @JvmStatic
    fun openSignUp(onReady: (Fragment?) -> Unit) {
        runLoaders(FormPage.SignUp, onReady = onReady)
    }

    fun openRmfSignUp(onReady: (Fragment?) -> Unit) {
        runLoaders(
            FormPage.RMFSignUp,
            listOf(
                welcomeBonusLoader,
                depositLimitsLoader,
                gameLimitsLoader,
                challengeQuestionsLoader
            ),
            onReady
        )
    }

    @JvmStatic
    fun openRmfCashier(onReady: (Fragment?) -> Unit) {
        runLoaders(
            FormPage.RMFCashier,
            listOf(
                depositLimitsLoader,
                gameLimitsLoader,
                challengeQuestionsLoader
            ),
            onReady
        )
    }

    @JvmStatic
    fun openRmf(onReady: (Fragment?) -> Unit) {
        runLoaders(
            FormPage.RMF,
            listOf(
                welcomeBonusLoader,
                depositLimitsLoader,
                gameLimitsLoader,
                challengeQuestionsLoader
            ),
            onReady
        )
    }

    /**
     * The branch order matters. A blocked real-money state sends the user to RMF even when
     * alternative deposit limits are on, and only otherwise do the limits select DepositLimits.
     * The plain Deposit page needs just the welcome bonus loader.
     */
    @JvmStatic
    fun openDeposit(onReady: (Fragment?) -> Unit) {
        if (R2dScreenConfig.isRealMoneyBlocked()) {
            openRmf(onReady)
        } else if (R2dScreenConfig.isAlternativeDepositLimits()) {
            runLoaders(
                FormPage.DepositLimits,
                listOf(
                    welcomeBonusLoader,
                    depositLimitsLoader
                ),
                onReady
            )
        } else {
            runLoaders(
                FormPage.Deposit,
                listOf(welcomeBonusLoader),
                onReady
            )
        }
    }

    /**
     * Turns a callback-style loader into a suspend call. The callback's three arguments are
     * ignored and the result is always true, so a loader's outcome only decides when the page
     * opens, not which page opens.
     */
    private suspend fun awaitResult(loader: (ResponseCallback) -> Unit): Boolean =
        suspendCoroutine { cont ->
            loader(ResponseCallback { _, _, _ -> cont.resume(true) })
        }

    /**
     * With the default empty list, awaitAll finishes at once, yet onReady is still called later
     * from the launched coroutine, never synchronously.
     */
    private fun runLoaders(
        page: FormPage,
        loaders: List<(ResponseCallback) -> Unit> = emptyList(),
        onReady: (Fragment?) -> Unit
    ) {
        // Pages already registered are skipped while singleton flows are enabled
        if (R2dScreenConfig.isSingletonFlowsEnabled() && SeenKeyRegistry.instance.isRegistered(page)) {
            onReady(null)
            return
        }
        // Registration happens before loading, so under singleton flows a second request for the
        // same page made while loading is still running already gets null.
        SeenKeyRegistry.instance.register(page)

        CoroutineScope(Dispatchers.Main).launch {
            // Each loader runs in its own async child, so the wait lasts as long as the slowest
            // loader, not the sum of all of them.
            val deferreds = loaders.map { loader ->
                async { awaitResult(loader) }
            }
            deferreds.awaitAll()

            // With the legacy cashier the deposit action is opened instead of an R2D fragment
            if (page == FormPage.DepositLimits && DepositLimitsRepository.INSTANCE.hasAnyLimit()
                && R2dScreenConfig.getDepositVariant() == DepositVariant.LegacyCashier
            ) {
                // Unregistering lets DepositLimits be requested again later, since no R2D fragment
                // was shown for it.
                SeenKeyRegistry.instance.unregister(page)
                // The caller receives null because the deposit screen is opened through the pushed
                // action below instead.
                onReady(null)
                val action = ScreenActionHandler.createPushedAction("sn.deposit")
                action.addProperty("IS_FROM_R2D", true)
                ActionHandler.getInstance().executeAction(null, action)
                return@launch
            }
            MfLogger.logInfoDebug(this@launch) { "Start R2D ${page}" }
            onReady(R2DFragment.create(page))
        }
    }
}
