/*
 * Shows a star-rewards badge for the selected table, with a progress bar, a chest animation and a
 * count. refresh first checks visibility: the table must not be isPlayMoneyOrSafe and the reward
 * type must be PYRRT_Stars. It then reads the reward info, passed in or taken from Authentication,
 * into fields and sets the click handler. Last, updateBadge turns those fields into animations and
 * text. updateFromInfo must run before updateBadge, because both share lastProgress, barPercent,
 * rewardCount and hasNewReward. Attaching to a window triggers a refresh.
 */
package com.elmedor.casinog.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.elmedor.casinog.databinding.TableStarsRewardWidgetBinding
import com.elmedor.core.poker.TableManager
import com.elmedor.mf.utils.RewardsNavigator
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Authorization
import com.elmedor.mpsrv.PYRRewardType
import com.elmedor.mpsrv.PYRStarsRewardStatus
import com.elmedor.mpsrv.StarsRewardInfo

class MfTableRewardsWidgetView(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    private val binding: TableStarsRewardWidgetBinding =
        TableStarsRewardWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Last animation frame the progress bar was played to, so the next refresh animates only the
     * new part.
     */
    private var lastProgress: Int = 0
    /**
     * Progress as a whole percentage of the target, truncated; for example progress 30 of target
     * 120 gives 25.
     */
    private var barPercent: Int = 0
    /**
     * Set only when an earlier nonzero count has grown, so the first load after a count of 0 never
     * plays the chest.
     */
    private var hasNewReward: Boolean = false
    private var rewardCount: Int = 0
    private var rewardStatus: PYRStarsRewardStatus = PYRStarsRewardStatus.PYRRS_Unknown

    /**
     * A null argument falls back to Authentication's cached info, and if that is also null every
     * field keeps its old value.
     */
    private fun updateFromInfo(rewardInfo: StarsRewardInfo?) {
        val rewardInfo = rewardInfo ?: Authentication.getStarsRewardInfo()
        rewardInfo?.let {
            // Compares against the previous count before overwriting it; for example 2 then 3
            // gives true, but 0 then 3 gives false.
            hasNewReward = rewardCount != 0 && rewardCount < it.starsRewardCount.toInt()
            rewardCount = it.starsRewardCount.toInt()
            rewardStatus = it.starsRewardStatus

            // A zero target skips the division, leaving barPercent at its previous value.
            if (it.barTarget.toInt() != 0) {
                barPercent = ((it.barProgress.toDouble() / it.barTarget.toDouble()) * 100).toInt()

                // When the bar has dropped, for example after a reward resets it, the animation
                // restarts from frame 0 and does not run backwards.
                if (barPercent < lastProgress) {
                    lastProgress = 0
                }
            }
        }
    }

    private fun updateBadge() {
        when (rewardStatus) {
            PYRStarsRewardStatus.PYRRS_NotOptedIn -> {
                binding.tvNotifCount.text = "!"
                binding.tvNotifCount.visibility = View.VISIBLE
            }
            PYRStarsRewardStatus.PYRRS_OptedIn -> {
                // Uses the percentage values directly as animation frames and plays from the last
                // frame to the new one, then records the endpoint.
                if (lastProgress <= barPercent) {
                    binding.progressView.setMinAndMaxFrame(lastProgress, barPercent)
                    binding.progressView.playAnimation()
                    lastProgress = barPercent
                }

                if (hasNewReward) {
                    // Rewinds the chest so it plays from the start each time a new reward is
                    // detected.
                    binding.chestView.setProgress(0.0f)
                    binding.chestView.playAnimation()
                }

                if (rewardCount > 0) {
                    // The badge shows at most 99; the real count is kept for detecting new rewards
                    binding.tvNotifCount.text = minOf(rewardCount, 99).toString()
                    binding.tvNotifCount.visibility = View.VISIBLE
                } else {
                    binding.tvNotifCount.visibility = View.INVISIBLE
                }
            }
            else -> {
                // Any status other than NotOptedIn or OptedIn hides the whole widget.
                visibility = View.GONE
            }
        }
    }

    private fun updateVisibility(): Boolean {
        // With no selected table, this returns false and leaves the current visibility untouched.
        TableManager.selectedTable?.let { table ->
            val isVisible = !table.isPlayMoneyOrSafe() && Authorization.getRewardType() == PYRRewardType.PYRRT_Stars

            visibility = if (isVisible) View.VISIBLE else View.GONE

            return isVisible
        }
        return false
    }

    fun refresh(rewardInfo: StarsRewardInfo? = null) {
        if (updateVisibility()) {
            updateFromInfo(rewardInfo)
            setupClickListener()
            updateBadge()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh()
    }

    /**
     * Replaces any earlier listener on each refresh, so repeated refreshes leave one handler.
     */
    private fun setupClickListener() {
        setOnClickListener { RewardsNavigator.instance.showRewards() }

    }
}
