package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.auth.TextResources
import com.elmedor.casinog.databinding.BuyInBadgeBinding
import com.elmedor.core.poker.TournamentDisplayModel
import java.math.BigInteger

/**
 * Buy-in badge of the tournament lobby: the buy-in of the current tournament and, for a
 * satellite, the tournament it leads to.
 */
class PokerBadgeViewHolder(view: View, key: String?, fragment: Fragment) :
    FragmentHolder(view, key, fragment) {
    private val binding = BuyInBadgeBinding.bind(view)

    override fun bindData(data: JsonObject, index: Int) {
        super.bindData(data, index)
        val model = TournamentDisplayModel
        binding.buyInLabel.text = if (model.isFreeroll) {
            TextResources.translate("TXTCLI_Freeroll")
        } else {
            "${TextResources.translate("TXTCLI_Buy_In")}: ${model.buyInText()}"
        }
        // The second bar splits the buy-in into prize pool and fee.
        binding.secondBuyInBar.visibility =
            if (!model.isFreeroll && model.fppBuyIn == 0L) View.VISIBLE else View.GONE
        val satellite = model.targetId != BigInteger.ZERO
        binding.satelliteLabel.visibility = if (satellite) View.VISIBLE else View.GONE
        binding.satelliteLink.visibility = if (satellite) View.VISIBLE else View.GONE
        if (satellite) {
            binding.satelliteLabel.text = TextResources.translate("TXTCLI_Satellite_to")
            binding.satelliteLink.text = model.targetName
        }
    }
}
