/*
 * Gson-mapped model of a casino race: server fields plus derived views. Every status check goes
 * through currentStatus, which moves the stored status forward once the server clock passes
 * startTime or endTime. The ordinal ranges used by isJoinable, isRunning and the rest therefore
 * rely on the declaration order of RaceStatus. gameList reads the raw gameInfo and multiGameList
 * JSON, and the raceType bit flags are read from the nullable raceType field.
 */
package com.elmedor.mf.casinoraces.models

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.GameCategoryFilter
import com.elmedor.auth.GameTile
import com.elmedor.auth.JsonUtils
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider
import com.elmedor.casinog.utils.TimeFormatUtils

data class CasinoRace(
        @SerializedName("id")
        @Expose
        var raceId: String,
        @SerializedName("name")
        @Expose
        var name: String,
        @SerializedName("startTime")
        @Expose
        var startTime: Long,
        @SerializedName("endTime")
        @Expose
        var endTime: Long,
        @SerializedName("prizeDetails")
        @Expose
        var prizeDetails: PrizeDetails,
        @SerializedName("minBet")
        @Expose
        var minBet: Long,
        @SerializedName("liveRaceImgUrl")
        @Expose
        private val liveRaceImgUrl: String?,
        @SerializedName("ldcntRaceImgUrl")
        @Expose
        val ldcntRaceImgUrl: String?,
        @SerializedName("gameInfo")
        @Expose
        private val gameInfo: JsonObject,
        @SerializedName("multiGameList")
        @Expose
        private val multiGameList: JsonArray? = null,
        @SerializedName("maxSpins")
        @Expose
        private var maxSpins: Int,
        @SerializedName("numOfPlayers")
        @Expose
        var numOfPlayers: Int,
        @SerializedName("status")
        @Expose
        private var status: String,
        @SerializedName("leaderboard")
        @Expose
        var leaderboard: List<LeaderboardEntry>,
        @SerializedName("userRaceStanding")
        @Expose
        var userRaceStanding: LeaderboardEntry,
        @SerializedName("raceType")
        @Expose
        private var raceType: Int?,
        @SerializedName("tncVersion")
        @Expose
        var tncVersion: String? = null,
        @SerializedName("promoUrl")
        @Expose
        val promoUrl: String? = null
) {
    // Declaration order is the race lifecycle, and the compareTo and ordinal checks below depend
    // on it; CANCELLED and ABORTED sort after COMPLETED.
    enum class RaceStatus { NONE, CREATED, ANNOUNCED, REGOPEN, STARTED, REGCLOSED, COMPLETED, CANCELLED, ABORTED }

    // Read from gameInfo's "gType" key, with 0 passed as the default; "vType" is read the same way
    // on the next line.
    private var gameType : Int = JsonUtils.getInt(gameInfo, "gType", 0)
    private var variantType : Int = JsonUtils.getInt(gameInfo, "vType", 0)

    // Builds a fresh list on each read. It keeps multiGameList entries whose first non-pff table
    // has a ttName that GameTypeRegistry reports as playable. It falls back to the single gameInfo
    // tile when there is no list or no entry qualifies, so the result is never empty.
    val gameList: List<GameTile>
        get() {
            val gameList: MutableList<GameTile> = ArrayList()

            if (multiGameList != null) {
                for (i in 0 until multiGameList.size()) {
                    val json = multiGameList[i].asJsonObject
                    // A tile with no non-pff table gives a null ttName and is skipped; a kept
                    // entry is parsed into a GameTile a second time for the list.
                    val ttName = GameTile(json).tables.find { !it.isPff }?.ttName
                    if (ttName != null && GameTypeRegistry.isPlayable(ttName)) {
                        gameList.add(GameTile(json))
                    }
                }
                if (gameList.size == 0) {
                    gameList.add(GameTile(gameInfo))
                }
            } else {
                gameList.add(GameTile(gameInfo))
            }
            return gameList
        }

    val isFlagTwoSupported: Boolean
        get() = this.raceType?.let {
            // Tests the bit with value 2; e.g. raceType 6 sets it and 5 does not, while a null
            // raceType yields false.
            0 != (it and 2) }
                ?: false&&
                GameCategoryFilter.isLiveTableAt(gameType, variantType)

    fun toGameInfo(): GameTile {
        return GameTile(gameInfo)
    }

    // Advances at most one step per read. CREATED through REGOPEN become STARTED once startTime
    // has passed. STARTED or REGCLOSED become COMPLETED once endTime has passed. NONE, COMPLETED,
    // CANCELLED and ABORTED are returned as stored. valueOf throws if the status string matches no
    // constant.
    val currentStatus: RaceStatus
        get() {
            var statusTmp = RaceStatus.valueOf(status)
            if (statusTmp.compareTo(RaceStatus.REGOPEN) <= 0 && statusTmp.compareTo(RaceStatus.CREATED) >= 0) {
                if (startTime < TimeFormatUtils.getServerDate().time) statusTmp = RaceStatus.STARTED
            } else if (!(statusTmp.compareTo(RaceStatus.REGCLOSED) > 0 || statusTmp.compareTo(RaceStatus.STARTED) < 0)) {
                if (endTime < TimeFormatUtils.getServerDate().time) statusTmp = RaceStatus.COMPLETED
            }
            return statusTmp
        }

    // Start time for races not yet started, end time for all others, including finished and
    // cancelled ones.
    fun getRelevantTime(): Long {
        return when (currentStatus) {
            RaceStatus.NONE, RaceStatus.CREATED, RaceStatus.ANNOUNCED, RaceStatus.REGOPEN -> startTime
            else -> endTime
        }
    }

    // Null when no leaderboard entry is flagged as the user.
    val userSpins: Long?
        get() = leaderboard.find { it.isUser }?.totalSpins

    // True only for REGOPEN or STARTED (the ordinals below REGCLOSED), and only while the provider
    // holds no user race with this id.
    val isRegistrationOpen: Boolean
        get() = !isIdAllowed && currentStatus.ordinal in RaceStatus.REGOPEN.ordinal until RaceStatus.REGCLOSED.ordinal

    // True for CANCELLED or ABORTED, the constants at or after CANCELLED.
    val isCancelledOrAborted: Boolean
        get() = RaceStatus.CANCELLED.compareTo(currentStatus) <= 0

    val isFinished: Boolean
        get() {
            // True for COMPLETED, CANCELLED or ABORTED.
            return RaceStatus.COMPLETED.compareTo(currentStatus) <= 0
        }

    val isRaceTypeFlagOne: Boolean
        get() = if (this.raceType != null)
            (this.raceType!! and 1) == 1
        else
            false
    // True for REGOPEN, STARTED or REGCLOSED.
    val isJoinable: Boolean
        get() = currentStatus.ordinal in RaceStatus.REGOPEN.ordinal until RaceStatus.COMPLETED.ordinal

    // Asks MfCasinoRacesProvider on every read, so it follows the provider's current data rather
    // than any field of this object.
    val isIdAllowed: Boolean
        get() = MfCasinoRacesProvider.hasUserRace(this.raceId)

    // True for STARTED or REGCLOSED.
    val isRunning: Boolean
        get() = currentStatus.ordinal in RaceStatus.STARTED.ordinal until RaceStatus.COMPLETED.ordinal

    override fun toString(): String {
        // Labelled MfCasinoRace and includes the private fields that the data-class parameters
        // expose only here.
        return "MfCasinoRace(id=$raceId, name=$name, startTime=$startTime, endTime=$endTime, " +
                "prizeDetails=$prizeDetails, minBet=$minBet, liveRaceImgUrl=$liveRaceImgUrl, " +
                "ldcntRaceImgUrl=$ldcntRaceImgUrl, gameInfo=$gameInfo, multiGameList=$multiGameList, " +
                "maxSpins=$maxSpins, numOfPlayers=$numOfPlayers, status=$status, leaderboard=$leaderboard, " +
                "userRaceStanding=$userRaceStanding, raceType=$raceType, tncVersion=$tncVersion, " +
                "promoUrl=$promoUrl)"
    }

}
