/*
 * Gives web content a single logout function under starsweb.auth. It asks Authentication to log
 * out with a false flag and always reports the call as handled.
 */
package com.elmedor.mpbba.api.components.starsweb

import com.elmedor.mpsrv.Authentication

class MinimalAuthModule : BaseStarsWebModule() {

    override fun buildFunctions(map: MutableMap<String, (String, Array<String>) -> Boolean>) {
        super.buildFunctions(map)

        map.putAll(mapOf<String, (String, Array<String>) -> Boolean>(
                "logout" to ::logout
        ))
    }

    protected fun logout(functionName: String, args: Array<String>): Boolean {
        Authentication.requestLogout(false)
        return true
    }

    override fun objectName(): String {
        return "starsweb.auth"
    }
}
