/*
 * Bridges Google Pay into the web page as the starsweb.googlePay object. The page functions
 * checkAvailability and requestPayment pass their JSON request in args[1] to GooglePayHelper. The
 * helper answers through the callback object, which either updates the availableForPayment
 * property or dispatches a googlePayPaymentResponse event. Payment results from the activity reach
 * the module over PresentationBus as a GOOGLE_PAY_RESPONSE event. The module subscribes to that
 * event at construction and unsubscribes in destroy.
 */
package com.elmedor.mpbba.api.components.starsweb

import android.app.Activity
import com.elmedor.mpbba.impl.utils.GooglePayHelper
import com.elmedor.mpbba.impl.utils.PresentationBus
import com.elmedor.mpsrv.Logger

class GooglePayModule : BaseStarsWebModule() {

    companion object {
        val availableForPaymentProperty = "availableForPayment"
    }

    /**
     * Unpacks the result code and intent data from the bus bundle and hands them to the helper.
     * googlePayApi is read only when an event arrives, after construction has finished.
     */
    private val googlePayNotificationListener = PresentationBus.PresentationListener { bundle, _ ->
        googlePayApi.handlePaymentResult(
                bundle?.getInt("RESULT_CODE_KEY"),
                bundle?.getParcelable("INTENT_DATA_KEY")
        )
    }

    init {
        PresentationBus.subscribe(
                PresentationBus.PresentationEvent.GOOGLE_PAY_RESPONSE,
                googlePayNotificationListener
        )
    }

    private val googlePayApi = GooglePayHelper(object : GooglePayHelper.GooglePayCallback {
        // Resolved on each access, so it is null while the visual interface is gone or its context
        // is not an Activity.
        override val activity: Activity?
            get() = (webComponentVisualInterface()?.getVisualInterfaceContext() as? Activity)

        override fun onAvailability(result: GooglePayHelper.GooglePayResult) {
            Logger.log(false, "GooglePay.onAvailability() " + result.name)
            // Only SUCCESS counts as available. The new value goes to the page together with the
            // googlePayUpdated name.
            updateProperty(
                    availableForPaymentProperty,
                    StarsWebProperties.BooleanProperty(result == GooglePayHelper.GooglePayResult.SUCCESS),
                    "googlePayUpdated"
            )
        }

        override fun onPayResult(result: GooglePayHelper.GooglePayResult, response: String?) {
            Logger.log(false, "GooglePay.onAvailability() " + result.name)
            dispatchEventToStars("googlePayPaymentResponse", response)
        }
    })

    override fun buildFunctions(map: MutableMap<String, (String, Array<String>) -> Boolean>) {
        super.buildFunctions(map)

        map.putAll(mapOf<String, (String, Array<String>) -> Boolean>(
                "checkAvailability" to ::checkAvailability,
                "requestPayment" to ::requestPayment
        ))
    }

    /**
     * supported reflects whether Play services is available at the time the properties are built.
     * availableForPayment starts false and stays so until a check reports success.
     */
    override fun buildProperties(map: MutableMap<String, StarsWebProperties.Property>) {
        super.buildProperties(map)

        map.putAll(mapOf<String, StarsWebProperties.Property>(
                "supported" to StarsWebProperties.BooleanProperty(googlePayApi.isGooglePlayAvailable),
                availableForPaymentProperty to StarsWebProperties.BooleanProperty(false)
        ))
    }

    fun checkAvailability(functionName: String, args: Array<String>): Boolean {
        if (args.size > 1) {
            googlePayApi.checkReadyToPay(args[1])
            return true
        }
        return false
    }

    override fun destroy() {
        super.destroy()
        PresentationBus.unsubscribe(PresentationBus.PresentationEvent.GOOGLE_PAY_RESPONSE, googlePayNotificationListener)
    }

    fun requestPayment(functionName: String, args: Array<String>): Boolean {
        if (args.size > 1) {
            googlePayApi.loadPaymentData(args[1])
            return true
        }
        return false
    }

    /**
     * Drops the helper's payments client when the activity goes away. The bus subscription stays
     * until destroy.
     */
    override fun detachFromActivity() {
        googlePayApi.clearPaymentsClient()
    }

    override fun objectName(): String {
        return "starsweb.googlePay"
    }

    override fun version(): String {
        return "1.1"
    }
}
