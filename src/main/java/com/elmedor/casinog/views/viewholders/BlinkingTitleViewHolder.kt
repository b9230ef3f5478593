/*
 * Turns a lobby title into a pulsing label that flips between two texts, unless the item's style
 * JSON sets disableAnimation. bindLobbyItem measures both texts and fixes the minimum width, then
 * animates only while a stored login counter is zero. A single AnimatorSet squeezes and restores
 * scaleY, and its end listener swaps the text and restarts the set 3 seconds later on the main
 * handler. The loop continues only while the set is non-null and the host fragment is visible, so
 * setAnimating(false) ends it by cancelling and clearing the set.
 */
package com.elmedor.casinog.views.viewholders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elmedor.casinog.App
import com.elmedor.casinog.models.LobbyItem
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.Preferences
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import kotlin.math.max

class BlinkingTitleViewHolder (view: View, private val itemKey: String, fragment: Fragment): LobbyActionViewHolder(view, itemKey, fragment){

    private val titleView : TextView = view as TextView
    private var animatorSet : AnimatorSet? = null

    private val normalTitle = TextResources.login
    private val animatedTitle = TextResources.signUp

    override fun bindLobbyItem(item: LobbyItem) {
        super.bindLobbyItem(item)
        val json = StyleManager2.getStyleJson(itemKey)

        // takeIf yields the view only when disableAnimation is true; otherwise it yields null and
        // the run block sets up the animation.
        titleView.takeIf {
                JsonUtils.getBoolean(json, "disableAnimation", false)}?.let {
            it.text = normalTitle
        } ?: run {
            titleView.text = animatedTitle
            //get animation width
            titleView.measure(0, 0)
            val animatedWidth = titleView.measuredWidth
            titleView.text = normalTitle
            //get normal width
            titleView.measure(0,0)
            val normalWidth = titleView.measuredWidth
            // For example, if the animated text needs 120 px and the normal text 90 px, minWidth
            // becomes 120, and swapping the text does not resize the view.
            titleView.minWidth= max(animatedWidth, normalWidth)
            // A counter of exactly 0 starts the animation; any other value stops it and restores
            // the normal title.
            setAnimating(Preferences.getInstance().getLong("mfprefs_app_login_counter") == 0L)
        }
    }

    private fun setAnimating(animate: Boolean) {
        if (animate) {
            // The null check keeps a rebind from building and starting a second set while one is
            // already looping.
            if (animatorSet == null) {
                animatorSet = AnimatorSet()
                animatorSet?.playSequentially(
                    ObjectAnimator.ofFloat(titleView, "scaleY", 0.9f).apply { duration = 100 },
                    ObjectAnimator.ofFloat(titleView, "scaleY", 1f).apply { duration = 200 }
                )
                animatorSet?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        titleView.text = if (normalTitle == titleView.text.toString()) animatedTitle else normalTitle

                        // The runnable checks animatorSet again when it fires, so a set cleared
                        // during the 3-second wait is not restarted.
                        App.mainHandler.postDelayed({
                            if (animatorSet != null) {
                                hostFragment?.let {
                                    if(it.isVisible)
                                    animatorSet?.start()
                                }
                            }
                        }, 3000)
                    }

                })
                animatorSet?.start()
            }
        } else {
            // Cancelling still runs onAnimationEnd, which swaps the text and posts a restart.
            // Setting the field to null makes that restart a no-op, and the text is then forced
            // back to the normal title.
            animatorSet?.cancel()
            animatorSet = null
            titleView.scaleY = 1f
            titleView.text = normalTitle
        }
    }
}
