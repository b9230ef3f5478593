/*
 * Maps a screen-name string to a newly built lobby fragment, with one case per known name. Null,
 * and any name without a case, is logged to CrashReporter as an IllegalArgumentException and gets
 * a ScreenNameFragment holding the default "sn.gai.dontsend" name. ScreenNameFragment only reports
 * a tracking name and keeps it across state saves. UnknownScreenFragment is an object with a fixed
 * name.
 */
package com.elmedor.casinog.fragments.lobby

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elmedor.casinog.fragments.BaseFragment
import com.elmedor.casinog.fragments.LiveDealerFragment
import com.elmedor.casinog.fragments.LobbyScreenFragment
import com.elmedor.casinog.fragments.PokerTournamentsFragment
import com.elmedor.casinog.fragments.RewardsHubFragment
import com.elmedor.casinog.fragments.SportsLobbyFragment
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.DebugFlags
import com.elmedor.auth.TextResources.translate

object ScreenFragmentFactory {
    /**
     * Never throws: a null or unrecognised name is reported and a new ScreenNameFragment with the
     * "sn.gai.dontsend" tracking name is returned.
     */
    fun createForScreen(scrName: String?): Fragment {
        if (scrName != null) {
            // Each matching case returns a new fragment. The names "sn.social-casino",
            // "sn.sports-your.bets" and "sn.sports-a.z" all get a ScreenNameFragment that reports
            // the name itself, and "sn.casinoraces" gets the races lobby as a secondary instance.
            when (scrName) {
                "sn.promo.rewards" -> return RewardsHubFragment.newInstance()

                "sn.casino.lobbybar" -> return LobbyBarFragment.newInstance()

                // mobile Casino
                "sn.casino" -> return CasinoLobbyFragment.create()

                "sn.casino-launcher" -> return CasinoLauncherFragment.create()

                "sn.custom-launcher" -> return CustomLauncherFragment.create()

                "sn.livedealer" -> return LiveDealerFragment.newInstance()

                // Mobile Sports
                "sn.sports" -> return LobbyFragment2()

                "sn.sports-mini" -> return SportsLobbyFragment.newInstance("",
                        translate("TXTCLI_Sports"), "sn.sports-mini")

                // Mobile Poker
                "sn.poker" -> return PokerHomeFragment.create()

                "sn.poker-launcher" -> return PokerLauncherFragment.create()

                "sn.poker.menu" -> return PokerMenuFragment.create()

                "sn.poker-mtt" -> return PokerTournamentsFragment.newInstance()

                "sn.poker-sng" -> return PokerSitNGoLobbyFragment.create()

                "sn.poker-cash" -> return PokerCashLobbyFragment.create()

                // One
                "sn.one.lobby" -> return OneLobbyFragment.create()

                // Other
                "sn.account" -> return LobbyScreenFragment.newInstance("TXTCLI_Account",
                        "account", true, "sn.account",
                        LobbyScreenFragment.RegulatoryIcon.NONE)

                "sn.social-casino", "sn.sports-your.bets", "sn.sports-a.z" ->
                    return ScreenFragmentFactory.ScreenNameFragment(scrName)

                "sn.casinoraces" -> return CasinoRacesFragment.newInstance(true)

                "sn.mystars" -> {
                    // Reads the Loyalty_Mobile_MyRewards flag with a default of false. With the
                    // flag on the config is "mystars_categorized"; with it off the config is
                    // "mystarsV2".
                    val config = if (DebugFlags.isFeatureEnabled("Loyalty_Mobile_MyRewards", false))
                        "mystars_categorized" else "mystarsV2"
                    return LobbyScreenFragment.newInstance("TXTCLI_My_Stars",
                        config, true, "sn.mystars",
                        LobbyScreenFragment.RegulatoryIcon.NONE)
                }
            }
        }

        // Reached for null and for any name without a case. For example, "sn.unknown" logs
        // "Unrecognized Lobby Fragment Screen name: sn.unknown", and a null name appears in the
        // message as "null".
        CrashReporter.logException(IllegalArgumentException(
            "Unrecognized Lobby Fragment Screen name: $scrName"))

        // Uses the no-argument constructor, so the returned fragment tracks "sn.gai.dontsend".
        return ScreenNameFragment()
    }

    // ---------------------------------------------------------------------------------------------
    // Utility Fragment classes. None of them creates a session listener, as they need not be
    // notified about session events.
    class ScreenNameFragment() : BaseFragment() {

        /**
         * Default kept by the no-argument constructor and by recreation without a saved name.
         */
        private var screenName = "sn.gai.dontsend"

        /**
         * Creates new instance that reports specified screen name.
         * @param scrName Screen name to report.
         */
        constructor(scrName: String) : this() {
            screenName = scrName
        }

        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // The framework recreates fragments through the no-argument constructor, so without
            // this restore a name given to the other constructor would fall back to the default.
            if (savedInstanceState != null) {
                val scrName = savedInstanceState.getString("scrName")
                if (scrName != null) screenName = scrName
            }
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            // Written under "scrName", the key that onCreate reads back.
            outState.putString("scrName", screenName)
        }

        override fun createSessionListener(): Nothing? {
            return null
        }

        /**
         * Returns the restored name, the name passed to the constructor, or the default.
         */
        override fun getTrackingName(): String = screenName

        companion object
    }

    /**
     * A single instance whose tracking name is "sn.gai.dontsend".
     */
    object UnknownScreenFragment : BaseFragment() {
        override fun createSessionListener(): Nothing? {
            return null
        }

        override fun getTrackingName(): String = "sn.gai.dontsend"
    }
}
