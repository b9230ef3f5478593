/*
 * Bridges Configuration events to registered MfConfigServiceDelegate instances. One anonymous
 * Configuration.Listener overrides each event and logs it through logDebug. Most handlers then
 * wrap the matching delegate call in a Delivery and pass it to notifyListeners from
 * ListenerRegistry. Application resume and connection resume can also start
 * Authentication.loginSilent, but only when a set of app, lobby and login conditions all hold.
 */
package com.elmedor.auth

import com.elmedor.casinog.App
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.ModdedDeviceWarning
import com.elmedor.auth.MfLogger.logDebug
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.AvatarGalleryCategory
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.VectorAvatarGalleryImage

object MfConfigService : ListenerRegistry<MfConfigServiceDelegate>() {
    private val listener = object : Configuration.Listener() {

        // Does nothing unless the app reports isInitialized. The pending action runs before the
        // silent login check, and only when pendingAction equals 1.
        override fun onApplicationResume() {
            if (App.getApp().isInitialized) {
                if (App.getApp().pendingAction == 1) {
                    App.getApp().runPendingAction()
                }
                // Log back in silently when the app comes back while still connected
                if (MfLobbyService.getInstance().isSilo &&
                                App.getApp().isStarted &&
                                MfAppStateContext.MfReactiveLifecycleObserver.isActive() &&
                                !MfRAMService.getInstance().isLoggedIn &&
                                Configuration.isConnected() &&
                                !UpdatePayloadStore.hasPendingUpdate(App.getApp())) {
                    // Silent login needs every condition above: a silo lobby, a started app, an
                    // active lifecycle observer, no existing login, a live connection and no
                    // pending update. If any one fails, resume only handles the pending action.
                    Authentication.loginSilent()
                }
            }
        }

        override fun onAvatarGalleryError(error: Error) {
            // The superclass handler runs first, then delegates receive the same Error through
            // onConfigError.
            super.onAvatarGalleryError(error)
            logDebug(ModuleTag.MPSR) { "MPSR - onAvatarGalleryError..." }
            notifyListeners(object : Delivery() {
                override fun register(delegate: MfConfigServiceDelegate) {
                    delegate.onConfigError(error)
                }
            })
        }

        override fun onAvatarGalleryUpdated(imageId: Long,
                                            vectorAvatarGalleryImage: VectorAvatarGalleryImage,
                                            avatarGalleryCategory: AvatarGalleryCategory) {
            super.onAvatarGalleryUpdated(imageId, vectorAvatarGalleryImage, avatarGalleryCategory)
            logDebug(ModuleTag.MPSR) { " MPSR - onAvatarGalleryUpdated..." }

            notifyListeners(object : Delivery() {
                override fun register(delegate: MfConfigServiceDelegate) {
                    // The image id, image and category reach delegates unchanged.
                    delegate.onAvatarGalleryImage(imageId, vectorAvatarGalleryImage,
                            avatarGalleryCategory)
                }
            })
        }

        override fun onConnectionLost() {
            logDebug(ModuleTag.MPSR) { "MPSR - onConnectionLost..." }
            notifyListeners(object : Delivery() {
                override fun register(delegate: MfConfigServiceDelegate) {
                    // Connection loss reaches delegates as onConfigLoaded, with no arguments.
                    delegate.onConfigLoaded()
                }
            })
        }

        override fun onConnectionPause() {
            logDebug(ModuleTag.MPSR) { "MPSR - onConnectionPause..." }
            notifyListeners(object : Delivery() {
                override fun register(delegate: MfConfigServiceDelegate) {
                    // A pause reaches delegates as onConfigRefreshed.
                    delegate.onConfigRefreshed()
                }
            })
        }

        override fun onConnectionResume() {
            logDebug(ModuleTag.MPSR) { "MPSR - onConnectionResume..." }

            // Log back in silently once the connection is back
            if (MfLobbyService.getInstance().isSilo &&
                            App.getApp().isApplicationResumed &&
                            MfAppStateContext.MfReactiveLifecycleObserver.isActive() &&
                            !MfRAMService.getInstance().isLoggedIn &&
                            !UpdatePayloadStore.hasPendingUpdate(App.getAppContext())) {
                // Unlike the check in onApplicationResume, this one tests isApplicationResumed
                // instead of isStarted and skips Configuration.isConnected. It also passes the
                // application context to hasPendingUpdate.
                Authentication.loginSilent()
            }
            // Delegates get onConfigSaved whether or not loginSilent was called.
            notifyListeners(object : Delivery() {
                override fun register(delegate: MfConfigServiceDelegate) {
                    delegate.onConfigSaved()
                }
            })
        }


        override fun onCountryCodeUpdated(countryCode: String,
                                          countryName: String,
                                          ipCountryCode: String,
                                          ipCountryName: String) {
            logDebug(ModuleTag.MPSR) {
                "MPSR - onCountryCodeUpdated... CountryCode: " + countryCode + "/" + countryName +
                        " IpCountryCode: " + ipCountryCode + "/" + ipCountryName
            }
            // The crash reporter key holds the same text as the debug log, so it records both the
            // device-based and the IP-based country pairs.
            CrashReporter.setCustomKey("geoCountryCode", "CountryCode: " + countryCode + "/" +
                    countryName + " IpCountryCode: " + ipCountryCode + "/" + ipCountryName)
            notifyListeners(object : Delivery() {
                override fun register(delegate: MfConfigServiceDelegate) {
                    // Only the first pair, countryCode and countryName, is forwarded; the IP-based
                    // values stay in the log and crash key.
                    delegate.onConfigValue(countryCode, countryName)
                }
            })
        }

        override fun onSystemMaintenance(error: Error) {
            super.onSystemMaintenance(error)
            logDebug(ModuleTag.MPSR) { "MPSR - onSystemMaintenance..." }
            notifyListeners(object : Delivery() {
                override fun register(delegate: MfConfigServiceDelegate) {
                    // Maintenance is delivered as onConfigUpdateError, carrying the server Error.
                    delegate.onConfigUpdateError(error)
                }
            })
        }

        override fun onLobbyProtocolMismatch() {
            // This logDebug call is tagged with the listener object itself rather than
            // ModuleTag.MPSR, and no delegate is notified.
            logDebug(this) { "  FAIL: onLobbyProtocolMismatch?..." }
        }

        override fun onModdedDeviceStatusUpdated() {
            // Handled locally by ModdedDeviceWarning rather than forwarded to delegates.
            ModdedDeviceWarning.showWarningIfModded()
        }
    }

    init {
        // Runs on first access to the object, after listener has been built, because property
        // initializers and init blocks execute in declaration order.
        AssertUtils.assertAllNotNull(listener)
    }
}
