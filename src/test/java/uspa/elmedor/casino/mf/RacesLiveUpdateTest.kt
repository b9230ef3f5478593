/*
 * Feeds raw STOMP frames to MfCasinoRacesProvider and checks that a JSON-patch payload changes
 * only the race named in a "/topic/race.<id>" destination. The races are built from JSON with
 * Gson. Each frame is followed by draining the main looper, so work posted there is applied before
 * the assertion.
 */
package uspa.elmedor.casino.mf

import android.os.Looper
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider
import com.elmedor.mf.casinoraces.models.CasinoRace
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.naiksoftware.stomp.dto.StompMessage

/** A race's live update (a JSON patch on its STOMP topic) reaches the provider's race list. */
@RunWith(RobolectricTestRunner::class)
class RacesLiveUpdateTest {

    private fun race(id: String) = Gson().fromJson(
        """{"id":"$id","name":"Sprint $id","status":"STARTED","numOfPlayers":3,"gameInfo":{},"leaderboard":[]}""",
        CasinoRace::class.java
    )

    private fun receive(destination: String, payload: String) {
        // The frame is built by hand: the command, one destination header, a blank line, the body,
        // and the NUL that ends a STOMP frame.
        MfCasinoRacesProvider.handleStompMessage(StompMessage.from("MESSAGE\ndestination:$destination\n\n$payload\u0000"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun patchOnARaceTopicUpdatesThatRaceOnly() {
        MfCasinoRacesProvider.races = listOf(race("r1"), race("r2"))
        receive("/topic/race.r2", """[{"op":"replace","path":"/numOfPlayers","value":7}]""")
        // No race "r9" is in the list and the join-reply destination is not a race topic, so
        // neither patch changes anything. Only r2 goes from 3 to 7 players.
        receive("/topic/race.r9", """[{"op":"replace","path":"/numOfPlayers","value":9}]""")
        receive("casino.races.join.reply", """[{"op":"replace","path":"/numOfPlayers","value":5}]""")
        assertEquals(listOf(3, 7), MfCasinoRacesProvider.races.map { it.numOfPlayers })
    }
}
