/*
 * Holds one shared MfLoggerService. It turns Logger.Listener callbacks about sending logs into
 * calls on registered MfLoggerServiceDelegate instances through notifyListeners. Each callback
 * runs the superclass handler before fanning out.
 */
package com.elmedor.auth

import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.Logger
import com.elmedor.mpsrv.SendLogsInfo

class MfLoggerService private constructor() : ListenerRegistry<MfLoggerServiceDelegate>() {
    private val logListener = object : Logger.Listener() {
        override fun onLogsSent(count: Long) {
            super.onLogsSent(count)
            notifyListeners(object : Delivery() {
                override fun register(delegate: MfLoggerServiceDelegate) {
                    delegate.onLogSent(count)
                }
            })
        }

        override fun onLogsSentError(error: Error, sendLogsInfo: SendLogsInfo) {
            super.onLogsSentError(error, sendLogsInfo)
            notifyListeners(object : Delivery() {
                override fun register(delegate: MfLoggerServiceDelegate) {
                    delegate.onLogSendError(error, sendLogsInfo)
                }
            })
        }
    }

    companion object {
        /**
         * Created eagerly when the companion initializes. Because the constructor is private,
         * getInstance is the only way to obtain it.
         */
        private val INSTANCE: MfLoggerService = MfLoggerService()

        fun getInstance(): MfLoggerService {
            return INSTANCE
        }
    }
}
