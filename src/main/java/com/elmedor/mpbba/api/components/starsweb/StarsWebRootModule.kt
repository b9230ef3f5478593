/*
 * Root web module named "starsweb". It exposes the constructor's payLoad as the "payload" property
 * and registers two callable functions. "setSize" resizes the hosting web container. "broadcast"
 * forwards a message to PresentationBus under the current fragment. Each function receives the
 * call name and an argument array, and reads its data starting at index 1.
 */
package com.elmedor.mpbba.api.components.starsweb

import android.os.Bundle
import com.elmedor.mpbba.impl.utils.PresentationBus
import com.elmedor.mpbba.impl.utils.PresentationBus.PresentationEvent

class StarsWebRootModule(
    var payLoad: String?
) : BaseStarsWebModule() {

    override fun buildFunctions(functions: MutableMap<String, (String, Array<String>) -> Boolean>) {
        super.buildFunctions(functions)
        functions.putAll(
            mapOf(
                "setSize" to ::setWebViewSize,
                "broadcast" to ::broadcast
            )
        )
    }

    override fun buildProperties(properties: MutableMap<String, StarsWebProperties.Property>) {
        super.buildProperties(properties)
        properties.putAll(
            mapOf(
                "payload" to StarsWebProperties.JsProperty(this@StarsWebRootModule.payLoad)
            )
        )

    }

    /**
     * Returns false when no webContainer is attached. Otherwise it hands the whole array and
     * offset 1 to updateBounds and reports true.
     */
    fun setWebViewSize(call: String, arguments: Array<String>): Boolean =
        // we can access the container here
        webContainer?.run {
            updateBounds(arguments, 1)
            true
        } ?: false

    fun broadcast(call: String, arguments: Array<String>): Boolean {
        // Only arguments[1] is sent, under "PARAMS_KEY". With fewer than two arguments nothing is
        // published, yet the call still returns true.
        if (arguments.count() > 1) {
            val bundle = Bundle().apply {
                putString("PARAMS_KEY", arguments[1])
            }
            PresentationBus.publish(PresentationEvent.BROADCAST_MESSAGE, bundle, fragment)
        }
        return true
    }

    override fun objectName(): String = "starsweb"

}
