/*
 * Runs a queue of named steps for a sign-up, registration and deposit screen and updates the host
 * screen, its continue button and the user's data as each step finishes. processSteps takes the
 * head of a shared LinkedList and sends it to a handler. Steps that finish at once call
 * processSteps again with the same list. Steps that wait for a server reply first store a listener
 * in authListener or cashierDelegate, and that listener's callback resumes the list. While a reply
 * is pending the continue button is disabled, and it is enabled again on error or when the queue
 * empties. dispose should be called when the host goes away, so that no stored listener or
 * delegate is left behind.
 */
package com.elmedor.mf.depositflow

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.activities.AdaptiveDialogActivity
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.fragments.dialogs.RmfCongratulationsDialog
import com.elmedor.casinog.fragments.navigation.NavigationHost
import com.elmedor.casinog.idlingresource.EspressoIdlingResource
import com.elmedor.casinog.models.DepositVariant
import com.elmedor.casinog.models.R2DData
import com.elmedor.casinog.utils.ActionUtils
import com.elmedor.casinog.utils.AlertDialogHelper
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.SignUpHelper
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.InputValidator
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfCashierServiceDelegate
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.Preferences
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.ScreenType
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpbba.impl.components.CashierWebComponent
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Cashier
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.GameLimitsUpdateReply
import com.elmedor.mpsrv.LimitInfo
import com.elmedor.mpsrv.Logger
import com.elmedor.mpsrv.MapUserDataUpdateToString
import com.elmedor.mpsrv.PYRErrCodes
import com.elmedor.mpsrv.PYRLimitType
import com.elmedor.mpsrv.PYRPGADErrorCodes
import com.elmedor.mpsrv.PYRUserFlags
import com.elmedor.mpsrv.Regulator
import com.elmedor.mpsrv.Translation
import com.elmedor.mpsrv.UserInfo
import com.elmedor.mpsrv.VectorLimitInfo
import com.elmedor.mpsrv.VectorLimitInfoUpdateReply
import java.util.LinkedList
import java.util.Locale

/**
 * Every constructor value is nullable and is only used through safe calls, so a missing host,
 * button or bundle just skips that UI update. r2dData is both read and written by the steps: the
 * birth-place lookup fills it in and later steps send it to the server.
 */
class R2DFlowHandler(
    private val r2dFragment: NavigationHost?,
    private val r2dData: R2DData?,
    private val arguments: Bundle?,
    private val continueButton: Button?
) {
    /**
     * Holds the single Authentication listener for the step that is waiting for a reply.
     * setAuthListener overwrites it, and clearAuthListener deletes it and sets it back to null.
     */
    private var authListener: Authentication.Listener? = null
    /**
     * Holds the delegate that waits for the deposit-limit reply. It is created by
     * createCashierDelegate and unregistered by clearCashierDelegate.
     */
    private var cashierDelegate: MfCashierServiceDelegate? = null
    /**
     * Holds the lobby listener that waits for a logged-out user to reach the legacy cashier. It is
     * cleared after its first use.
     */
    private var cashierMessageListener: LobbyListener? = null
    // Set while waiting for the legacy cashier before showing the deposit prompt
    private var legacyCashierPending = false
    /**
     * Becomes true once any non-empty user-data update has been sent by this handler, and is never
     * reset in this class. VERIFY_ACCOUNT_ON_ADDRESS_CHANGED reads it, so that step only runs
     * after an update was actually sent.
     */
    private var userDataUpdateSent = false

    /**
     * Deletes the pending auth listener and unregisters the cashier delegate.
     * cashierMessageListener and legacyCashierPending are left as they are.
     */
    fun dispose() {
        clearAuthListener()
        clearCashierDelegate()
    }

    /**
     * Puts the single step into a new mutable list. That list is then shared by every handler and
     * callback in the flow. For example, startFlow("DEPOSIT") gives [DEPOSIT], pops it, and calls
     * handleDeposit with an empty list.
     */
    fun startFlow(firstStep: String) {
        processSteps(LinkedList(listOf(firstStep)))
    }

    // Takes the next step off the queue; every step handler resumes the queue once it is done
    fun processSteps(steps: LinkedList<String>) {
        // An empty queue ends the flow. It enables the continue button again, restores the tab,
        // turns close off, and runs the idling wait.
        if (steps.isEmpty()) {
            restoreStepUi()
            ActionUtils.runSafely(ReleaseIdlingAction)
            return
        }
        // pop is safe here because the empty case has already returned above.
        when (steps.pop()) {
            "DEPOSIT" -> handleDeposit(steps)
            "DISMISS" -> handleDismiss()
            "UPDATE_GAMING_LIMITS" -> handleUpdateGamingLimits(steps)
            "UPDATE_USER_DATA_ALL" -> updateUserData(steps, UserDataUpdateBuilder.getRequiredUpdates(r2dData))
            "UPDATE_USER_DATA_RMF" -> updateUserData(steps, UserDataUpdateBuilder.getRealMoneyCheckUpdates(r2dData))
            "SIGN_UP" -> handleSignUp(steps)
            "VALIDATE_BONUS" -> handleValidateBonus(steps)
            "VERIFY_ACCOUNT_ON_ADDRESS_CHANGED" -> handleVerifyAccountOnAddressChanged(steps)
            "COUNTRY_SPECIFIC_CHECK" -> handleCountryCheck(steps)
            "UPDATE_DEPOSIT_LIMITS" -> handleUpdateDepositLimits(steps)
            "SKIP_STEP" -> handleSkipStep()
            "POPULATE_BIRTH_PLACE" -> handlePopulateBirthPlace(steps)
            "UPDATE_USER_DATA_ADDRESS" -> updateUserData(steps, UserDataUpdateBuilder.getAddressUpdates(r2dData))
            "UPDATE_USER_DATA_RMF_WITH_ADDRESS" -> updateUserData(steps, UserDataUpdateBuilder.getRegistrationUpdates(r2dData))
            "UPDATE_USER_DATA_DOB_UPDATE" -> handleDobUpdate(steps)
            else -> processSteps(steps)
        }
    }

    /**
     * When RMF is turned off, the host is dismissed and the rest of the queue is dropped.
     * Otherwise the flow goes on.
     */
    private fun handleCountryCheck(steps: LinkedList<String>) {
        if (!R2dScreenConfig.isRmfEnabled()) {
            r2dFragment?.dismiss(null)
        } else {
            processSteps(steps)
        }
    }

    /**
     * When the date-of-birth update is turned off in config, no request is sent and the next step
     * runs.
     */
    private fun handleDobUpdate(steps: LinkedList<String>) {
        if (R2dScreenConfig.isDateOfBirthUpdateEnabled()) {
            updateUserData(steps, UserDataUpdateBuilder.getDateOfBirthUpdates(r2dData))
        } else {
            processSteps(steps)
        }
    }

    /**
     * StarsWebCashier stays on screen and continues the queue. It only broadcasts RMF completion
     * when ARG_FLOW maps to the RMFCashier page. Every other variant dismisses the host and does
     * not resume the queue, so any later steps are dropped. Only LegacyCashier does more, once the
     * dismiss has finished.
     */
    private fun handleDeposit(steps: LinkedList<String>) {
        val depositVariant = R2dScreenConfig.getDepositVariant()
        if (depositVariant === DepositVariant.StarsWebCashier) {
            if (FormPage.Companion.fromRoute(arguments?.getString("ARG_FLOW")) === FormPage.RMFCashier) {
                CashierWebComponent.broadcastRmfCompleted()
            }
            processSteps(steps)
            return
        }
        r2dFragment?.dismiss(object : Navigator.OnCompletedListener {
            override fun onCompleted(result: Navigator.ActionResult) {
                if (depositVariant === DepositVariant.LegacyCashier) {
                    // A user who is not logged in cannot see the prompt yet. The flag and lobby
                    // listener put the prompt off until the next lobby change.
                    if (!MfRAMService.getInstance().isLoggedIn) {
                        legacyCashierPending = true
                        createCashierMessageListener()
                    } else {
                        showDepositPrompt()
                    }
                }
            }
        })
    }

    /**
     * Runs when the queue is empty.
     */
    private fun restoreStepUi() {
        continueButton?.setEnabled(true)
        // Bundle.getInt gives 0 for a missing key, so the tab index is 0 unless it was set. It is
        // null only when there is no bundle at all.
        val tabIndex: Int? = arguments?.getInt("ARG_POSITION")
        r2dFragment?.setTabIndex(tabIndex)
        r2dFragment?.setCloseEnabled(false)
    }

    /**
     * Skips the lookup when the logged-in user already has a country, state and city of birth, all
     * three non-empty. Otherwise it looks up the birth place from the national document and fills
     * r2dData from the reply. The queue moves on whatever the result.
     */
    private fun handlePopulateBirthPlace(steps: LinkedList<String>) {
        val userInfo: UserInfo? = MfRAMService.getInstance().loggedInUser
        if (StringUtils.isNonEmptyString(userInfo?.countryOfBirth) && StringUtils.isNonEmptyString(
                userInfo?.getStateOfBirth()
            ) && StringUtils.isNonEmptyString(userInfo?.cityOfBirth)
        ) {
            processSteps(steps)
            return
        }
        FiscalCodeApi.checkItalyBirthPlace(
            StringUtils.nullToEmpty(r2dData?.nationalDocument),
            object : ResponseCallback {

                public override fun onResult(`object`: Any?, response: Any?, error: Error?) {
                    // An error, a reply that is not a JSON object, or null r2dData leaves the data
                    // unchanged. The queue still continues below.
                    if (error == null && response is JsonObject) {
                        if (r2dData != null) {
                            val json = JsonUtils.asObject(response)
                            val provinceCities = JsonUtils.getArray(json, "provinceCities")
                            val countries = JsonUtils.getArray(json, "countries")
                            // provinceCities wins over countries, and only the first entry of
                            // either list is used.
                            if (provinceCities.size() > 0) {
                                val province = JsonUtils.asObject(provinceCities.get(0))
                                val stateOfBirth =
                                    JsonUtils.asString(province.get("province"))
                                val cityOfBirth =
                                    JsonUtils.asString(province.get("city"))
                                // The country is set to the logged-in user's country code or the
                                // default, and then locked. Region and city are cleared and
                                // unlocked, and each is filled and locked only if the reply has a
                                // non-empty value for it.
                                r2dData?.countryOfBirth = MfRAMService.getInstance().getCountryCodeOrDefault()
                                r2dData?.regionOfBirth = null
                                r2dData?.cityOfBirth = null
                                r2dData?.isPlaceOfBirthCountryLocked = true
                                r2dData?.isPlaceOfBirthRegionLocked = false
                                r2dData?.isPlaceOfBirthCityLocked = false
                                if (stateOfBirth != null && stateOfBirth.length > 0) {
                                    r2dData?.isPlaceOfBirthRegionLocked = true
                                    r2dData?.regionOfBirth = stateOfBirth
                                }
                                if (cityOfBirth != null && cityOfBirth.length > 0) {
                                    // The city is lowercased with Locale.ROOT before
                                    // capitalizeEachWord. This makes all-caps input consistent and
                                    // avoids case rules that depend on the device locale.
                                    r2dData?.cityOfBirth =
                                        StringUtils.capitalizeEachWord(
                                            cityOfBirth.lowercase(
                                                Locale.ROOT
                                            )
                                        )
                                    r2dData?.isPlaceOfBirthCityLocked = true
                                }
                            } else if (countries.size() > 0) {
                                val country = JsonUtils.asObject(countries.get(0))
                                val countryCode = JsonUtils.asString(country.get("countryCode"))
                                r2dData?.countryOfBirth = MfRAMService.getInstance().getCountryCodeOrDefault()
                                r2dData?.regionOfBirth = null
                                r2dData?.cityOfBirth = null
                                r2dData?.isPlaceOfBirthCountryLocked = true
                                r2dData?.isPlaceOfBirthRegionLocked = false
                                r2dData?.isPlaceOfBirthCityLocked = false
                                LocationManager.clear()
                                if (countryCode != null && countryCode.length > 0) {
                                    r2dData?.countryOfBirth = countryCode
                                }
                            }
                        }
                    }
                    // Runs on every path, including errors, so a failed lookup never stops the
                    // flow.
                    processSteps(steps)
                }
            })
    }

    /**
     * The listener is installed before signUp is called, so it exists before any reply arrives.
     * waitForUserInfo=true means the queue resumes on onUserInfoUpdated, not on
     * onCreateNewAccount. Null fields are sent as empty strings, and a null optInPromo is sent as
     * false.
     */
    private fun handleSignUp(steps: LinkedList<String>) {
        r2dFragment?.setCloseEnabled(true)
        setAuthListener(steps, true)
        continueButton?.setEnabled(false)
        SignUpHelper.INSTANCE.signUp(
            StringUtils.nullToEmpty(r2dData?.username),
            StringUtils.nullToEmpty(r2dData?.password),
            StringUtils.nullToEmpty(r2dData?.email),
            r2dData?.optInPromo ?: false,
            StringUtils.nullToEmpty(r2dData?.promoCode),
            true
        )
    }

    /**
     * Ends the flow. The remaining steps and the empty-queue UI restore are skipped.
     */
    private fun handleDismiss() {
        r2dFragment?.dismiss(null)
    }

    /**
     * Only shows loading. The queue is not resumed here.
     */
    private fun handleSkipStep() {
        r2dFragment?.showLoading()
    }

    /**
     * Skipped when deposit limits are off in config, r2dData is null, or the user chose no deposit
     * limit. Otherwise the delegate is created before the request is sent. Success resumes the
     * queue, and an error enables the button again and keeps the user on this step.
     */
    private fun handleUpdateDepositLimits(steps: LinkedList<String>) {
        if (!R2dScreenConfig.isDepositLimitsEnabled()
            || r2dData == null || r2dData.noDepositLimit
        ) {
            processSteps(steps)
            return
        }
        createCashierDelegate(steps)
        continueButton?.setEnabled(false)
        Cashier.setDepositLimits(buildDepositLimits())
    }

    /**
     * The listener is set before the limits are built. If nothing needs updating, no request is
     * sent and no callback would ever come, so the listener is dropped and the queue continues
     * straight away. isSaveDataEnabled decides whether products the user unticked are filtered
     * out.
     */
    private fun handleUpdateGamingLimits(steps: LinkedList<String>) {
        if (!R2dScreenConfig.isGamingLimitsEnabled()) {
            processSteps(steps)
            return
        }
        setAuthListener(steps)
        continueButton?.setEnabled(false)
        val limits = buildGameLimits(R2dScreenConfig.isSaveDataEnabled())
        if (!limits.isEmpty()) {
            Authentication.setGameLimits(limits)
        } else {
            clearAuthListener()
            processSteps(steps)
        }
    }

    /**
     * updates must not be null, or the !! throws. An empty map sends nothing. A successful reply
     * reaches onUpdateUserData and resumes the queue, while an error goes through the branches in
     * onUpdateUserDataError.
     */
    private fun updateUserData(
        steps: LinkedList<String>,
        updates: MapUserDataUpdateToString?
    ) {
        if (updates!!.isEmpty()) {
            processSteps(steps)
            return
        }
        setAuthListener(steps)
        continueButton?.setEnabled(false)
        Authentication.updateUserData(updates)
        userDataUpdateSent = true
        MfLogger.logInfo(this) { "update user data - $updates" }
    }

    /**
     * This only does something on the SignUp page with RMF enabled. There it presents the RMF
     * sign-up screen as a high-priority fade-in dialog, and on completion dismisses the host and
     * waits for idle. In that branch the queue is not resumed, and a null fragment from the
     * factory does nothing at all.
     */
    private fun handleValidateBonus(steps: LinkedList<String>) {
        val formPage = FormPage.Companion.fromRoute(arguments?.getString("ARG_FLOW"))
        val rmfFlowEnabled = R2dScreenConfig.isRmfEnabled()
        val enabled = formPage === FormPage.SignUp && rmfFlowEnabled
        if (!enabled) {
            processSteps(steps)
        } else {
            R2DFactory.openRmfSignUp { fragment: Fragment? ->
                if (fragment != null) {
                    val request: Navigator.PresentationRequest = Navigator.PresentationRequest(
                        ScreenType.DIALOG,
                        fragment,
                        Navigator.AnimationType.FADE_IN_OUT,
                        object : Navigator.OnCompletedListener {
                            override fun onCompleted(result: Navigator.ActionResult) {
                                r2dFragment?.dismiss(null)
                                ActionUtils.runSafely(IdlingReleaseAfterDismiss)
                            }
                        },
                        AdaptiveDialogActivity::class.java
                    )
                    request.priority = Navigator.DialogPriority.HIGH
                    NavigatorFacade.present(request)
                }
            }
        }
    }

    /**
     * Needs all three of: the ChangeAddress page, the config flag, and a user-data update sent
     * earlier in this flow. An age-verified user sees the verify prompt, a real-money user who is
     * not verified sees an info alert, and anyone else continues. In the two alert branches the
     * queue waits for the button press.
     */
    private fun handleVerifyAccountOnAddressChanged(steps: LinkedList<String>) {
        val formPage = FormPage.Companion.fromRoute(arguments?.getString("ARG_FLOW"))
        val enabled =
            formPage === FormPage.ChangeAddress && R2dScreenConfig.isVerifyAccountOnAddressChanged() && userDataUpdateSent
        if (!enabled) {
            processSteps(steps)
            return
        }
        val userInfo: UserInfo? = MfRAMService.getInstance().getLoggedInUser()
        // A null user makes both flags false, so the flow falls through to the plain continue.
        val verified =
            userInfo != null && userInfo.hasUserFlag(PYRUserFlags.PYRFLG_AgeVerified)
        val realMoney = userInfo != null && userInfo.isRealMoneyOk
        if (verified) {
            val button = MessageBoxFragment.AlertScreenButton(
                TextResources.translate("TXTCLI_Verify_My_Account"),
                "verifyMyAccount"
            ) {
                verifyAccountAndContinue(this, steps)
            }
            AlertDialogHelper.showAlertWithButton(
                (TextResources.translate("TXTCLI_Thank_youX_your_address_has_be_ELL") + "\n\n"
                        + TextResources.translate("TXTCLI_Please_note_that_in_accordance_ELL") + "\n\n"
                        + TextResources.translate("TXTCLI_You_must_verify_your_address_b_ELL_3") + "\n"
                        + TextResources.translate("TXTCLI_OtherwiseX_your_account_will_b_ELL_1") + "\n"
                        + TextResources.translate("TXTCLI_You_will_not_be_able_to_make_w_ELL") + "\n"),
                null, button, arguments?.getString("navigatorTag")
            )
        } else if (realMoney) {
            val button = MessageBoxFragment.AlertScreenButton(
                TextResources.translate("TXTCLI_OK"),
                "ok"
            ) {
                continueStepFlow(this, steps)
            }
            AlertDialogHelper.showAlertWithButton(
                (TextResources.translate("TXTCLI_Thank_youX_your_address_has_be_ELL") + "\n\n"
                        + TextResources.translate("TXTCLI_Our_system_shows_that_you_have_ELL") + "\n\n"
                        + TextResources.translate("TXTCLI_You_will_be_prompted_to_do_so__ELL") + "\n"
                        + TextResources.translate("TXTMOB_Once_we_receive_ID_document_an_ELL") + "\n"
                        + TextResources.translate("TXTMOB_Failure_to_provide_documents_w_ELL") + "\n"),
                null, button, arguments?.getString("navigatorTag")
            )
        } else {
            processSteps(steps)
        }
    }

    /**
     * Resumes the queue first and then pushes the ID-scan screen. If that empties the queue,
     * restoreStepUi runs before the navigation action is executed.
     */
    private fun verifyAccountAndContinue(
        r2dFlowHandler: R2DFlowHandler,
        steps: LinkedList<String>
    ) {
        r2dFlowHandler.processSteps(steps)
        val action: JsonObject =
            ScreenActionHandler.createPushedAction("sn.verify-account-idscan")
        ActionHandler.getInstance().executeAction(null, action)
    }

    /**
     * Only resumes the given handler's queue. It is used by the OK button of the real-money alert.
     */
    private fun continueStepFlow(
        r2dFlowHandler: R2DFlowHandler,
        steps: LinkedList<String>
    ) {
        r2dFlowHandler.processSteps(steps)
    }

    /**
     * Each of the three callbacks dismisses the host. onStart first pushes the deposit screen,
     * onReset reports the ID-scan screen to analytics and pushes it, and onStop only dismisses.
     * Nothing here resumes the step queue.
     */
    private fun showVerifyAccount() {
        AlertDialogHelper.showVerifyAccountDialog(object : InputValidator.ValidationCallback {

            public override fun onStart() {
                val action: JsonObject =
                    ScreenActionHandler.createPushedAction("sn.deposit")
                ActionHandler.getInstance().executeAction(null, action)
                r2dFragment?.dismiss(null)
            }

            public override fun onReset() {
                GaiAnalytics.reportScreen("sn.r2d.verify-account-id-scan")
                val action: JsonObject =
                    ScreenActionHandler.createPushedAction("sn.verify-account-idscan")
                ActionHandler.getInstance().executeAction(null, action)
                r2dFragment?.dismiss(null)
            }

            public override fun onStop() {
                r2dFragment?.dismiss(null)
            }
        }, null)
    }

    /**
     * Maps a server limit type to the value the user entered. The time limit goes through
     * toSeconds and the three money limits go through toCents. The result is null for any other
     * type or when the matching r2dData field is null, and a null result means buildLimitUpdate
     * skips that limit.
     */
    private fun resolveLimitValue(type: PYRLimitType?): Long? {
        var value: Long? = null
        when (type) {
            PYRLimitType.PYRLT_PokerTimeLimit -> r2dData?.pokerTimeLimit?.let {
                value = GameLimits.instance.toSeconds(it)
            }
            PYRLimitType.PYRLT_AutoWithdrawalLimit -> r2dData?.automaticWithdrawalLimit?.let {
                value = GameLimits.instance.toCents(it)
            }
            PYRLimitType.PYRLT_PokerAccumulatedBuyIn -> r2dData?.pokerBuyInLimit?.let {
                value = GameLimits.instance.toCents(it)
            }
            PYRLimitType.PYRLT_SportAccumulatedLimit -> r2dData?.sportsBettingLimit?.let {
                value = GameLimits.instance.toCents(it)
            }
            else -> {}
        }
        return value
    }

    /**
     * Checked in order: the verify-account dialog if it is enabled, then the deposit screen marked
     * with IS_FROM_R2D if alternative deposit limits are on, and otherwise the congratulations
     * dialog.
     */
    private fun showDepositPrompt() {
        if (R2dScreenConfig.isVerifyMyAccountEnabled()) {
            showVerifyAccount()
        } else if (R2dScreenConfig.isAlternativeDepositLimits()) {
            val action = ScreenActionHandler.createPushedAction("sn.deposit")
            action.addProperty("IS_FROM_R2D", true)
            ActionHandler.getInstance().executeAction(null, action)
        } else {
            RmfCongratulationsDialog().showIfAbsent()
        }
    }

    /**
     * Always builds exactly three entries in the order daily, weekly, monthly, all using the
     * repository's currency code. A missing value is sent as -1. For example,
     * depositLimit24Value=500 with the other two null gives amounts [500, -1, -1].
     */
    private fun buildDepositLimits(): VectorLimitInfo {
        val currency = DepositLimitsRepository.INSTANCE.getCurrency()
        val limits: VectorLimitInfo? = VectorLimitInfo()
        var limitInfo: LimitInfo? = LimitInfo()
        limitInfo!!.setType(PYRLimitType.PYRLT_DailyDepositLimit)
        limitInfo.setCurrency(currency.getCode())
        val depositLimit24Value = r2dData?.depositLimit24Value ?: -1L
        limitInfo.setAmount(depositLimit24Value)
        limits!!.add(limitInfo)
        limitInfo = LimitInfo()
        limitInfo.setType(PYRLimitType.PYRLT_WeeklyDepositLimit)
        limitInfo.setCurrency(currency.getCode())
        val depositLimit7Value = r2dData?.depositLimit7Value ?: -1L
        limitInfo.setAmount(depositLimit7Value)
        limits.add(limitInfo)
        limitInfo = LimitInfo()
        limitInfo.setType(PYRLimitType.PYRLT_MonthlyDepositLimit)
        limitInfo.setCurrency(currency.getCode())
        val depositLimit30Value = r2dData?.depositLimit30Value ?: -1L
        limitInfo.setAmount(depositLimit30Value)
        limits.add(limitInfo)
        return limits
    }

    /**
     * Starts from the limits GameLimits currently holds, with one entry per product. If that map
     * is null, the vector stays empty and handleUpdateGamingLimits sends no request.
     */
    private fun buildGameLimits(onlySelectedProduct: Boolean): VectorLimitInfo {
        val limits: VectorLimitInfo? = VectorLimitInfo()
        val gameLimits = GameLimits.instance.getLimits()
        if (gameLimits != null) {
            for (pair in gameLimits.entries) {
                val product = pair.key
                val limitInfo = pair.value
                if (onlySelectedProduct) {
                    // Limit types without an explicit choice are saved
                    val enabled = r2dData?.saveLimitType?.get(product) ?: true
                    if (!enabled) {
                        continue
                    }
                }
                // A null result means the limit is already set on the server or has no entered
                // value, so it is left out of the request.
                val updatedLimit = buildLimitUpdate(limitInfo)
                if (updatedLimit != null) {
                    limits!!.add(updatedLimit)
                }
            }
        }
        return limits!!
    }

    // Only limits not yet set on the server are filled from the entered values
    private fun buildLimitUpdate(limitInfo: LimitInfo?): LimitInfo? {
        val type: PYRLimitType? = limitInfo!!.getType()
        val value = resolveLimitValue(type)
        if (limitInfo.getAmount() <= 0 && value != null) {
            val request: LimitInfo? = LimitInfo()
            request!!.setType(limitInfo.getType())
            request.setCurrency(limitInfo.getCurrency())
            request.setAmount(value)
            return request
        }
        return null
    }

    /**
     * One listener covers every auth-based step. A user-data success, a game-limits success, or,
     * when waitForUserInfo is set, a user-info update each resume the queue through
     * onSetGameLimitsSuccess. Errors show a dialog and drop the listener, and most of them also
     * enable the continue button again so the user can retry.
     */
    private fun setAuthListener(steps: LinkedList<String>, waitForUserInfo: Boolean = false) {
        authListener = object : Authentication.Listener() {

            // Resets both touch-id preferences for the new account. The queue waits for
            // onUserInfoUpdated, not for this callback.
            public override fun onCreateNewAccount(requestId: Long) {
                super.onCreateNewAccount(requestId)
                val store = Preferences.getInstance()
                store!!.setBoolean("mfprefs_touchid_on", false)
                store.setBoolean("mfprefs_touchid_prompt_done", false)
            }

            // An empty server message is replaced with the translated internal-error text, using
            // the arguments -999 and SIGNUP.CREATE.
            public override fun onCreateNewAccountError(err: Error) {
                super.onCreateNewAccountError(err)
                val error = StringUtils.nullToEmpty(err.getErrStr())
                onCreateNewAccountError(if (error.length == 0) StringUtils.nullToEmpty(
                    Translation.translate(
                        "TXTCLI_Internal_Error_XN0_N1XX_Please_ELL",
                        "-999",
                        "SIGNUP.CREATE"
                    )
                ) else error)
            }

            public override fun onUpdateUserData(requestId: Long) {
                super.onUpdateUserData(requestId)
                onSetGameLimitsSuccess()
            }

            // Branches are matched in order: existing-account keys in the info map, then
            // unknown-person or invalid-data keys, then a blacklisted player, then any code other
            // than the two PGAD account codes, and finally those two PGAD codes. The info keys are
            // compared with the stringified swig values of the error codes.
            public override fun onUpdateUserDataError(err: Error) {
                super.onUpdateUserDataError(err)
                if (err.getInfo()
                        .containsKey(PYRPGADErrorCodes.PYRPGAD_ReplyExistingAccount.swigValue()
                            .toString())
                    || err.getInfo()
                        .containsKey(PYRPGADErrorCodes.PYRPGAD_ReplyUserHasAccount.swigValue()
                            .toString())
                ) {
                    val builder = StringBuilder()
                    // The first info key is shown as the error code. The same key is looked up
                    // again below for its extended description.
                    val error = err.getInfo().keys.firstOrNull()
                    if (error != null) {
                        builder.append(TextResources.translate("TXTWCL_Error_Code_N0", error))
                        builder.append('\n')
                        builder.append('\n')
                    }
                    builder.append(TextResources.translate("TXTWCL_This_error_indicates_that_you__ELL"))
                    builder.append('\n')
                    val extendedKey = err.getInfo().keys.firstOrNull()
                    if (extendedKey != null) {
                        builder.append('\n')
                        builder.append(
                            TextResources.translate(
                                MfLobbyService.getInstance()
                                    .getExtendedErrorDescription(extendedKey)
                            )
                        )
                    }
                    val message = builder.toString()
                    val button = MessageBoxFragment.AlertScreenButton(
                        TextResources.translate("TXTCLI_OK"),
                        "ok"
                    ) {}
                    AlertDialogHelper.showAlertWithButton(
                        message,
                        err.getTitle(),
                        button,
                        arguments?.getString("navigatorTag")
                    )
                    // The queue is not resumed. The user stays on this step with continue enabled
                    // and close turned off, and can retry.
                    clearAuthListener()
                    continueButton?.setEnabled(true)
                    r2dFragment?.setCloseEnabled(false)
                } else if (err.getInfo()
                        .containsKey(PYRPGADErrorCodes.PYRPGAD_ReplyUnknownPerson.swigValue()
                            .toString())
                    || err.getInfo()
                        .containsKey(PYRPGADErrorCodes.PYRPGAD_ReplyInvalidPersonalData.swigValue()
                            .toString())
                ) {
                    val builder = StringBuilder()
                    val error = err.getInfo().keys.firstOrNull()
                    if (error != null) {
                        builder.append(TextResources.translate("TXTWCL_Error_Code_N0", error))
                        builder.append('\n')
                        builder.append('\n')
                    }
                    builder.append(TextResources.translate("TXTWCL_AAMS_were_unable_to_provide_a__ELL"))
                    builder.append('\n')
                    builder.append('\n')
                    builder.append(TextResources.translate("TXTWCL_Your_details_MUST_be_submitted_ELL"))
                    builder.append('\n')
                    val extendedKey = err.getInfo().keys.firstOrNull()
                    if (extendedKey != null) {
                        builder.append('\n')
                        builder.append(
                            TextResources.translate(
                                MfLobbyService.getInstance()
                                    .getExtendedErrorDescription(extendedKey),
                                MfLobbyService.getInstance().getWebTagConfig()
                            )
                        )
                        builder.append('\n')
                    }
                    AlertDialogHelper.showInfoDialog(
                        builder.toString(),
                        true,
                        err.getTitle(),
                        false,
                        false,
                        "@r2d-info-dialog-style",
                        arguments?.getString("navigatorTag")
                    )
                    clearAuthListener()
                    continueButton?.setEnabled(true)
                    r2dFragment?.setCloseEnabled(false)
                } else if (err.getCode().toInt() == PYRErrCodes.PYRERR_PlayerBlacklisted.swigValue()) {
                    val message = (TextResources.translate("TXTMOB_Your_account_has_been_restrict_ELL") + "\n"
                            + TextResources.translate(
                        "TXTMOB_You_can_Xa_hrefXXN0XXcontact_A_ELL",
                        MfLobbyService.getInstance().getAnjContactUrl()
                    ) + "\n\n"
                            + TextResources.translate(
                        "TXTMOB_Please_visit_our_Xa_hrefXXN0XX_ELL",
                        MfLobbyService.getInstance().getHelpCenterTag()
                    ))
                    AlertDialogHelper.showInfoDialog(
                        message,
                        false,
                        null,
                        false,
                        false,
                        "@r2d-info-dialog-style",
                        arguments?.getString("navigatorTag")
                    )
                    // Unlike the other branches, this one does not enable the continue button
                    // again. It logs the user out.
                    clearAuthListener()
                    Authentication.requestLogout(true)
                } else if (err.getCode().toInt() != PYRErrCodes.PYRERR_PGADAccountOpen.swigValue() && err.getCode().toInt() != PYRErrCodes.PYRERR_PGADAccountUpdate.swigValue()) {
                    val message = StringBuilder().append("Error: ").append(err.getErrCode()).append('\n')
                        .append('\n')
                    var errStr: String? = err.getErrStr()
                    if (errStr!!.isEmpty()) {
                        val info = err.getInfo()
                        val joinToString: String? = info?.values?.joinToString("\n")
                        errStr = joinToString
                    }
                    onCreateNewAccountError(message.append(errStr).toString().trim())
                } else {
                    val builder = StringBuilder()
                    val error = err.getInfo().keys.firstOrNull()
                    if (error != null) {
                        builder.append(TextResources.translate("TXTWCL_Error_Code_N0", error))
                        builder.append('\n')
                        builder.append('\n')
                    }
                    builder.append(err.getMessage())
                    val button = MessageBoxFragment.AlertScreenButton(
                        TextResources.translate("TXTCLI_OK"),
                        "ok"
                    ) {}
                    AlertDialogHelper.showAlertWithButton(
                        builder.toString(),
                        err.getTitle(),
                        button,
                        arguments?.getString("navigatorTag")
                    )
                    clearAuthListener()
                    continueButton?.setEnabled(true)
                    r2dFragment?.setCloseEnabled(false)
                }
            }

            // A null reply or a null error counts as success, and so does an error with code 0.
            // Only a non-zero code takes the error path.
            public override fun onSetGameLimits(requestId: Long, gameLimitsUpdateReply: GameLimitsUpdateReply?) {
                super.onSetGameLimits(requestId, gameLimitsUpdateReply)
                val error = gameLimitsUpdateReply?.getError()
                if (error != null && error.getCode().toInt() != 0) {
                    onCreateNewAccountError(error.getErrStr() + " Error: " + error.getErrCode())
                } else {
                    onSetGameLimitsSuccess()
                }
            }

            // When a re-login is requested, the update is only logged and the queue stays where it
            // is. For steps other than sign-up, this callback never resumes the queue, so the same
            // reply cannot move the flow on twice.
            public override fun onUserInfoUpdated(requestId: Long, userInfo: UserInfo) {
                super.onUserInfoUpdated(requestId, userInfo)
                if (Regulator.isReloginRequested()) {
                    Logger.log(true, "R2D Re-login requested")
                } else if (waitForUserInfo) {
                    onSetGameLimitsSuccess()
                }
            }

            // This is the shared failure path. It drops the listener, enables continue again,
            // shows the message, and turns close off, but does not resume the queue.
            private fun onCreateNewAccountError(errorMessage: String?) {
                clearAuthListener()
                continueButton?.setEnabled(true)
                DialogUtils.showAlert(StringUtils.nullToEmpty(errorMessage), null, true)
                r2dFragment?.setCloseEnabled(false)
            }

            // The listener is cleared before resuming on purpose. The next step may install its
            // own listener synchronously inside processSteps, and clearing afterwards would delete
            // that new listener.
            private fun onSetGameLimitsSuccess() {
                clearAuthListener()
                processSteps(steps)
            }
        }
    }

    /**
     * Follows the same pattern as the auth listener, but for the deposit-limit request. Unlike the
     * auth error path, an error here does not change the host's close setting.
     */
    private fun createCashierDelegate(steps: LinkedList<String>) {
        cashierDelegate = object : MfCashierServiceDelegate() {
            public override fun onLimitUpdateError(err: Error) {
                super.onLimitUpdateError(err)
                val error = StringUtils.nullToEmpty(err.getErrStr())
                onLimitUpdateError(if (error.length == 0) StringUtils.nullToEmpty(
                    Translation.translate(
                        "TXTCLI_Internal_Error_XN0_N1XX_Please_ELL",
                        "-999",
                        "SIGNUP.CREATE"
                    )
                ) else error)
            }

            // Any reply counts as success, and its contents are not checked.
            public override fun onLimitUpdateReply(
                requestId: Long,
                limitUpdateReply: VectorLimitInfoUpdateReply?
            ) {
                super.onLimitUpdateReply(requestId, limitUpdateReply)
                onLimitUpdateSuccess()
            }

            // The queue is not resumed, so the user stays on this step with continue enabled and
            // can retry.
            private fun onLimitUpdateError(errorMessage: String?) {
                clearCashierDelegate()
                continueButton?.setEnabled(true)
                DialogUtils.showAlert(StringUtils.nullToEmpty(errorMessage), null, true)
            }

            // The delegate is cleared before resuming for the same reason as in the auth listener:
            // the next step may create its own delegate.
            private fun onLimitUpdateSuccess() {
                clearCashierDelegate()
                processSteps(steps)
            }
        }
    }

    /**
     * The flag makes sure the deposit prompt is shown at most once, on the first lobby change
     * after the deferral. After that the listener removes itself.
     */
    private fun createCashierMessageListener() {
        cashierMessageListener = object : LobbyListener() {
            public override fun onLobbyChanged(lobbyId: String) {
                super.onLobbyChanged(lobbyId)
                if (legacyCashierPending) {
                    legacyCashierPending = false
                    showDepositPrompt()
                    clearCashierMessageListener()
                }
            }
        }
    }

    /**
     * The null check makes each clear method safe to call more than once. That matters because
     * success paths, error paths and dispose can all reach them.
     */
    private fun clearAuthListener() {
        if (authListener != null) {
            authListener!!.delete()
            authListener = null
        }
    }

    private fun clearCashierDelegate() {
        if (cashierDelegate != null) {
            cashierDelegate!!.unregister()
            cashierDelegate = null
        }
    }

    private fun clearCashierMessageListener() {
        if (cashierMessageListener != null) {
            cashierMessageListener!!.unregister()
            cashierMessageListener = null
        }
    }

    /**
     * Run through ActionUtils.runSafely when the queue empties. It calls the same awaitIdle as
     * IdlingReleaseAfterDismiss.
     */
    private object ReleaseIdlingAction : () -> Unit {
        override fun invoke() {
            EspressoIdlingResource.awaitIdle()
        }
    }

    /**
     * Run after the RMF sign-up dialog completes and the host has been dismissed, a path that
     * never reaches the empty-queue cleanup.
     */
    private object IdlingReleaseAfterDismiss : () -> Unit {
        override fun invoke() {
            EspressoIdlingResource.awaitIdle()
        }
    }

    companion object
}
