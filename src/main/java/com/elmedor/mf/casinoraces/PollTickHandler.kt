package com.elmedor.mf.casinoraces

/**
 * A poll tick while STOMP is down: fetches the races and user races again and schedules the next
 * tick, until the STOMP client connects or disconnects and cancels the poll.
 */
internal object PollTickHandler : (Long) -> Unit {
    override fun invoke(tick: Long) {
        MfCasinoRacesProvider.refresh(pollRaces = true, force = true)
        MfCasinoRacesProvider.schedulePoll(MfCasinoRacesProvider.computePollInterval())
    }
}
