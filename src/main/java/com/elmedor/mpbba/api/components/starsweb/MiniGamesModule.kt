/*
 * Lets web content launch a mini game and keeps the page's sound property in step with the app's
 * sound setting. The sound value is read when properties are built. Later changes arrive through
 * ConfigurationListener, which pushes them to the page with updateProperty under the
 * starsminigamesound name.
 */
package com.elmedor.mpbba.api.components.starsweb

import com.elmedor.mpbba.impl.utils.MiniGameLauncher
import com.elmedor.mpsrv.Configuration

class MiniGamesModule : BaseStarsWebModule() {
    companion object {
        const val sound = "sound"
    }

    private var configurationListener = ConfigurationListener()

    override fun buildFunctions(map: MutableMap<String, (String, Array<String>) -> Boolean>) {
        super.buildFunctions(map)

        map.putAll(mapOf<String, (String, Array<String>) -> Boolean>(
                "launchWithTicket" to ::launchWithTicket
        ))
    }

    override fun buildProperties(map: MutableMap<String, StarsWebProperties.Property>) {
        super.buildProperties(map)

        map.putAll(mapOf<String, StarsWebProperties.Property>(
                sound to StarsWebProperties.BooleanProperty(Configuration.isSoundOn())
        ))
    }

    /**
     * Needs a web container and at least five arguments, and returns false without acting
     * otherwise. It closes the current visual interface before opening the game and passes
     * args[1], args[3] and args[2] in that order.
     */
    fun launchWithTicket(functionName: String, args: Array<String>): Boolean {
        val container = getWebContainer()
        if (container != null && args.size >= 5) {
            webComponentVisualInterface()?.close()
            MiniGameLauncher.openMiniGame(container, args[1], args[3], args[2])
            return true
        }
        return false
    }

    override fun destroy() {
        // Deletes the configuration listener so that sound changes stop reaching this module.
        configurationListener.delete()
    }

    override fun objectName(): String {
        return "starsweb.minigames"
    }

    inner class ConfigurationListener : Configuration.Listener() {
        override fun onSoundSettingUpdated(enabled: Boolean) {
            updateProperty(
                    sound,
                    StarsWebProperties.BooleanProperty(enabled),
                    "starsminigamesound"
            )
        }
    }
}
