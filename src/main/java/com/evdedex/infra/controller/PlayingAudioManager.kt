/*
 * Keeps a HashSet of AudioPlayable objects registered as playing and logs the set after each
 * change. Callers add one through addPlayingAndStopOthers, which runs stopAllPlaying before
 * adding. stopPlaying calls the playable's stop() before dropping it from the set.
 */
package com.evdedex.infra.controller

import com.evdedex.infra.log.Logger2
import java.util.HashSet

/**
 *  Manages audio that is currently playing.
 */
class PlayingAudioManager {

    /**
     * Because this is a set, adding the same playable twice keeps one entry, and removing an
     * absent one does nothing.
     */
    private val playing = HashSet<AudioPlayable>()

    private fun addPlaying(holder: AudioPlayable) {
        Logger2.debug(TAG, "addPlaying: adding $holder")
        playing.add(holder)
        Logger2.debug(TAG, toString())
    }

    fun addPlayingAndStopOthers(audioPlayable: AudioPlayable) {
        Logger2.debug(TAG, "addPlayingAndStopOthers: adding $audioPlayable")
        stopAllPlaying()
        addPlaying(audioPlayable)
    }

    fun removePlaying(audioPlayable: AudioPlayable) {
        Logger2.debug(TAG, "removePlaying: removing $audioPlayable")
        playing.remove(audioPlayable)
        Logger2.debug(TAG, toString())
    }

    fun stopAllPlaying() {
        playing.forEach { stopPlaying(it) }
        Logger2.debug(TAG, toString())
    }

    fun stopPlaying(audioPlayable: AudioPlayable) {
        Logger2.debug(TAG, "stopPlaying: stopping and removing $audioPlayable")
        audioPlayable.stop()
        removePlaying(audioPlayable)
    }

    /**
     * Used by the state logs after add, remove and stop-all; prints the count and then each item.
     */
    override fun toString(): String {
        return "Currently in list ${playing.size} items. $playing"
    }

    companion object {
        private const val TAG = "PlayingAudioManager"
    }
}
