/*
 * Exposes sound state to the web side as a "volume" integer property, 100 when sound is on and 0
 * when off. The initial value comes from Configuration at build time. Later sound-setting changes
 * reach the inner listener, which pushes the new value through updateProperty. destroy calls
 * delete on that listener.
 */
package com.elmedor.mpbba.api.components.starsweb

import com.elmedor.mpsrv.Configuration

class SoundModule : BaseStarsWebModule() {

    companion object {
        const val volume = "volume"
        const val soundOff = 0
        const val soundOn = 100
    }

    private var configurationListener = ConfigurationListener()

    override fun buildProperties(properties: MutableMap<String, StarsWebProperties.Property>) {
        super.buildProperties(properties)
        properties.putAll(
            mapOf(
                volume to getSoundProperty(Configuration.isSoundOn())
            )
        )
    }

    /**
     * The qualified SoundModule.soundOn is needed because the parameter named soundOn hides the
     * constant. For example, true maps to 100 and false to 0.
     */
    private fun getSoundProperty(soundOn: Boolean) =
        StarsWebProperties.IntProperty(
            if (soundOn) SoundModule.soundOn else soundOff
        )

    override fun destroy() {
        configurationListener.delete()
    }

    override fun objectName(): String = "starsweb.sound"

    inner class ConfigurationListener : Configuration.Listener() {
        override fun onSoundSettingUpdated(on: Boolean) {
            // Reuses the "volume" key, so the value reported by buildProperties is replaced rather
            // than duplicated.
            updateProperty(volume, getSoundProperty(on), "starssound")
        }
    }
}
