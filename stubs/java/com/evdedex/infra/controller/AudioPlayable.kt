package com.evdedex.infra.controller

/**
 * Stand-in for the messaging SDK's playing voice message (the SDK can't be had here): what
 * PlayingAudioManager can stop.
 */
interface AudioPlayable {
    fun stop()
}
