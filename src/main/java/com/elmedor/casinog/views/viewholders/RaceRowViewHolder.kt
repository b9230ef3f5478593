/*
 * Base for race list rows: it looks up the user's own standing in a race from
 * MfCasinoRacesProvider and fills a prize label and icon according to the stake type.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elmedor.auth.Currency
import com.elmedor.auth.MoneyFormatter
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider
import com.elmedor.mf.casinoraces.models.CasinoRace
import com.elmedor.mf.casinoraces.models.LeaderboardEntry
import com.elmedor.mf.casinoraces.models.RaceStakeType
import uspa.elmedor.casino.R

open class RaceRowViewHolder(itemView: View) : AbstractHolder(itemView) {
    protected val emptyValue = "-"

    /**
     * Never returns null: when race.isIdAllowed is false or no user race has the same raceId, a
     * placeholder entry with empty and zero fields is returned.
     */
    protected fun findMatchingRace(race: CasinoRace): LeaderboardEntry {
        val userRace = MfCasinoRacesProvider.userRaces.firstOrNull {
            race.isIdAllowed && it.raceId == race.raceId
        }
        return userRace?.userRaceStanding ?: LeaderboardEntry("", 0, 0, null, 0, false)
    }


    /**
     * Both views are nullable, and the icon defaults to null, so callers can bind text only.
     */
    protected fun bindPrize(type: RaceStakeType, currency: String, prize: Long, textView: TextView?, imageView: ImageView? = null) {
        when (type) {
            RaceStakeType.CASH -> {
                imageView?.visibility = View.VISIBLE
                imageView?.setImageResource(R.drawable.races_ic_cash)
                // Cash prizes are formatted with the currency looked up by its code.
                textView?.text = MoneyFormatter.formatMoney(prize, Currency.CurrencyInfoFactory.fromCode(currency), 0)
            }

            RaceStakeType.IB -> {
                imageView?.visibility = View.VISIBLE
                imageView?.setImageResource(R.drawable.races_ic_diamond)
                // IB prizes are divided by 100 with integer division, so 250 shows as "2".
                textView?.text = "${prize / 100}"
            }

            RaceStakeType.FSB -> {
                imageView?.visibility = View.VISIBLE
                imageView?.setImageResource(R.drawable.races_ic_freespins)
                textView?.text = "$prize"
            }

            else -> {
                // Any other stake type hides the icon and shows the dash placeholder.
                imageView?.visibility = View.GONE
                textView?.text = emptyValue
            }
        }
    }

}
