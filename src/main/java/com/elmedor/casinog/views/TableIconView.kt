/*
 * Renders a small table badge that shows an icon, a short game label or up to six card sprites cut
 * from one shared bitmap. updateHand is the only entry point. It derives the number of card slots
 * from the session's seatIndex and switches between the template icon and the table layout. It
 * then chooses between a text tag and card sprites and fills each SpriteImageView from the
 * session's cards. Suit lookup reads fourColorDeck, which updateHand reloads from PokerSettings at
 * the start of every call, so sprites follow the current setting.
 */
package com.elmedor.casinog.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.TableIconBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import com.elmedor.core.poker.GameLabels
import com.elmedor.core.poker.PokerGameSession
import com.elmedor.core.poker.PokerSettings
import com.elmedor.mppoker.PKRCardRank
import com.elmedor.mppoker.PKRCardState
import com.elmedor.mppoker.PKRCardSuit
import com.elmedor.mppoker.PKRGameType
import uspa.elmedor.casino.R

class TableIconView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Refreshed at the start of every updateHand call; getSuitIndex reads it to choose between the
     * two-colour and four-colour suit index.
     */
    private var fourColorDeck: Boolean = false

    /**
     * Card slots in layout order; slot i shows cards[i], except for the third slot in the
     * seatIndex 7 case handled in updateHand.
     */
    private lateinit var spriteViews: Array<SpriteImageView>
    private lateinit var binding: TableIconBinding

    companion object {
        /**
         * Decoded once on first use and then shared by every instance for the life of the process;
         * inScaled = false keeps the bitmap at its stored pixel size instead of scaling it to the
         * screen density.
         */
        private val bitmapLazy = lazy {
            val opts = BitmapFactory.Options()
            opts.inScaled = false
            BitmapFactory.decodeResource(App.getAppContext().resources, R.drawable.games_pkr_01_l, opts)
        }
        fun getBitmap(): Bitmap = bitmapLazy.value
    }

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        // Inflated straight into this FrameLayout with attachToRoot true, so the binding's views
        // become children of this view.
        binding = TableIconBinding.inflate(LayoutInflater.from(context), this, true)

        spriteViews = arrayOf(
            binding.btnImage1,
            binding.btnImage2,
            binding.btnImage3,
            binding.btnImage4,
            binding.btnImage5,
            binding.btnImage6,
        )

        // The table_icon_style entry is applied only here, at construction, so a later style
        // change does not reach instances that already exist.
        val rootStyle = StyleManager2.getInstance().getStyle("table_icon_style")
        val style = JsonUtils.asObject(rootStyle)
        StyleBinder.styleView(this, style)
    }

    fun updateHand(model: PokerGameSession, hidden: Boolean) {
        // seatIndex also serves as the slot count. For example, seatIndex 3 shows slots 0 to 2
        // with cards[0..2], and seatIndex 0 or below shows the template icon instead. The value 7
        // uses only three slots, and the third shows the last card when exactly seven cards are
        // present.
        val seatIndex = model.seatIndex.toInt()
        val omahaEv = seatIndex == 7
        var cards = model.cards
        // True in the seatIndex 7 case when the card list is null or not exactly seven long; the
        // third slot then gets the placeholder sprite instead of the last card.
        val omahaEvTooFewCards = omahaEv && (cards?.size ?: 0) != 7

        var spriteViewsToUse = if (omahaEv) 3 else seatIndex
        val omahaEvCountForCycle = if(omahaEv) 3 else spriteViews.size
        val hasBet = spriteViewsToUse > 0
        // A zero or negative seatIndex is clamped to zero, so the slot loop below leaves every
        // card slot hidden.
        if (!hasBet)
            spriteViewsToUse = 0

        fourColorDeck = PokerSettings.getBooleanOrDefault("fourcolordeck")

        binding.run {

            btnImageTemplate.run {
                if(!hasBet) {
                    // The icon, which depends on hidden, is loaded only when there are no card
                    // slots; with a positive slot count the template is just hidden without
                    // loading anything.
                    val iconRes = model.getDisplayIcon(hidden)
                    PicassoImageUtils.loadImage(
                        this,
                        iconRes,
                        R.drawable.silhouette_xsmall
                    )
                }
                visibility = if(hasBet) View.GONE else View.VISIBLE
            }

            btnTableLayout.visibility = if(hasBet) View.VISIBLE else View.GONE

            // The table background is disabled when the first card is folded or folded-but-shown;
            // a null or empty card list leaves it enabled.
            var hideReserved = (cards != null && cards.isNotEmpty() && (cards[0].state === PKRCardState.PKRCS_Folded || cards[0].state === PKRCardState.PKRCS_FoldedButShown))
            btnTableBg.run {
                isEnabled = !hideReserved
            }

            //on landscape phones a visible cash game shows its short game name instead of the cards
            var tableIconText: String? = null
            if (model.isCashGame && DisplayUtils.isLandscape && DisplayUtils.isPhone() && !hidden) {
                val gmItem = model.getGameItem()
                tableIconText =
                    if (gmItem?.gameType == PKRGameType.PKRG_HORSE && model.seatIndex <= 2) {
                        null //do not set text for HORSE with up to two cards
                    } else {
                        GameLabels.getShortGameName(gmItem?.gameType)
                    }
            }

            //if tableIconText is not null - set the text and hide cards
            if(tableIconText != null) {
                tvCompactTag.run {
                    text = tableIconText
                    visibility = View.VISIBLE
                }
                // All six slots are hidden, whatever the slot count, while the text tag is shown.
                spriteViews.forEach{
                    it.visibility = View.GONE
                }

            } else {
                tvCompactTag.visibility = View.GONE

                var indx: Int
                for (i1 in spriteViews.indices) {
                    indx = i1
                    val iv = spriteViews[indx]
                    iv.visibility = if (indx < spriteViewsToUse) View.VISIBLE else View.GONE

                    if (indx < spriteViewsToUse) {
                        if (hasBet) {
                            // The previous drawable is cleared before a new sprite is set, so a
                            // slot does not keep an image from an earlier hand.
                            iv.setImageDrawable(null)
                            val cards = model.cards

                            var found = false
                            // A slot index at or past the end of the card list skips this block,
                            // and the slot falls through to the placeholder sprite below.
                            if (cards != null && indx < cards.size) {
                                // In the seatIndex 7 case the third slot (index 2) takes
                                // cards[size - 1]; with seven cards the slots show cards[0],
                                // cards[1] and cards[6].
                                val card = if (omahaEv && indx == omahaEvCountForCycle - 1) {
                                    if(omahaEvTooFewCards) null else cards[cards.size - 1]
                                }
                                else {
                                    cards[indx]
                                }

                                card?.let {
                                    val rank = card.rank
                                    val suit = card.suit
                                    // The reserved flag is decided per card here, separately from
                                    // the first-card check that disables the background.
                                    val reserved =
                                        card.state === PKRCardState.PKRCS_Folded || card.state === PKRCardState.PKRCS_FoldedButShown
                                    iv.setSprite(
                                        getBitmap(),
                                        14,
                                        8,
                                        getRankIndex(rank),
                                        getSuitIndex(suit),
                                        reserved
                                    )
                                    found = true
                                }
                            }

                            if (!found) iv.setSprite(getBitmap(), 14, 8, 13, 7) //hand back card as placeholder
                        } else {
                            iv.clearBitmap()
                        }
                    } else {
                        iv.clearBitmap()
                    }
                }
            }
        }
    }

    private fun getSuitIndex(suit: PKRCardSuit?): Int {
        return when(suit) {
            // With fourColorDeck the index is the two-colour index plus 4, so Diamonds goes from 1
            // to 5 and Hearts from 2 to 6. A null or any other suit returns 4.
            PKRCardSuit.PKRC_Diamonds -> if(fourColorDeck) 5 else 1
            PKRCardSuit.PKRC_Spades -> if(fourColorDeck) 7 else 3
            PKRCardSuit.PKRC_Hearts -> if(fourColorDeck) 6 else 2
            PKRCardSuit.PKRC_Clubs -> if(fourColorDeck) 4 else 0
            else -> 4
        }
    }

    private fun getRankIndex(rank: PKRCardRank): Int {
        // Ordinal 13 maps to index 0; every other rank keeps its ordinal unchanged, so ordinal 5
        // gives 5.
        return if(rank.ordinal == 13) 0 else rank.ordinal
    }
}
