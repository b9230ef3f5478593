/*
 * Maps web client dialog type values to their GenericDialogInfo, so a dialog's screen ids and
 * options can be looked up by its numeric type.
 */
package com.elmedor.mpbba.impl.utils

import com.elmedor.mpsrv.PYRWebClientDialogType

class GenericDialogRegistry {
    companion object {
        /**
         * Keys are the Int values from swigValue(), so lookups take that Int, not the enum, and
         * any type not listed gives null from get(). The map is mutable and shared through the
         * companion object.
         */
        val dialogInfos: HashMap<Int, GenericDialogInfo> = hashMapOf(
            PYRWebClientDialogType.PYRW_SetPokerPlayingTimeLimit.swigValue() to GenericDialogInfo(
                "PYRScreenId_SetPokerPlayingTimeLimit",
                "PYRScreenId_SetPokerPlayingTimeLimit_Settings",
                true, false, false
            ),
            PYRWebClientDialogType.PYRW_SelfExcluded.swigValue() to GenericDialogInfo(
                "PYRScreenId_SelfEclusionWelcomeMsg",
                "PYRScreenId_SelfEclusionWelcomeMsg",
                false, false, false
            ),
            PYRWebClientDialogType.PYRW_SelfExclusionExpired.swigValue() to GenericDialogInfo(
                "PYRScreenId_SelfEclusionExpiredMsg",
                "PYRScreenId_SelfEclusionExpiredMsg",
                false, true, false
            )
        )
    }
}
