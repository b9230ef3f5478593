package com.elmedor.core.poker

import com.elmedor.mf.poker.MfPokerItemAttributes
import android.widget.Toast
import com.google.gson.JsonElement
import com.elmedor.casinog.App
import com.elmedor.casinog.fragments.InGameDialogFragment
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.StatusIcon
import com.elmedor.auth.StyleManager2
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.GameManager
import com.elmedor.mppoker.PKRGameItemType
import com.elmedor.mppoker.PKRMessageActionType
import com.elmedor.mppoker.PKRMessageType
import com.elmedor.mppoker.PKRTournGroupTypes
import com.elmedor.mppoker.PKRTournVariants

/**
 * Helpers for showing/building and dismissing poker game message dialogs.
 */
object GameMessageDialogs {

    /**
     * Present a message back to the user
     */
    @JvmStatic
    fun show(gameId: Long, message: GameManager.Message) {
        // Messages with at least one action get a dialog with buttons. Messages with none show a
        // toast and are dismissed automatically after a delay.
        if (message.actions.size > 0) {
            showMessageDialog(gameId, message)
        } else {
            scheduleDismiss(gameId, message)
        }
    }

    //-------
    // Overall building the dialog
    //-------
    private fun showMessageDialog(gameId: Long, message: GameManager.Message) {
        // If we're already in the dialog we're done
        val tag = dialogTag(gameId, message.messageId)
        // The tag combines game and message ids, for example game 12 and message 7 give
        // "MfInGameDialog-Game12-Message7". A repeated delivery of the same message therefore
        // never stacks a second dialog.
        if (NavigatorFacade.isTagInScreens(tag)) {
            MfLogger.logDebug(
                this,
                ModuleTag.POKER
            ) { "Ignore message "+message.messageId+" for "+gameId+" as it's already presented or pending" }
            return
        }

        // Translate what we get in to what we are going to display (and need)
        val (buttonData, actions) = buildButtonsAndActions(gameId, message)

        // Default action is to dismiss the message
        val defaultFunc = Runnable { dismissMessage(gameId, message) }

        // Only tournament kick messages look up the table's item, its image and the mini game tag.
        // For every other type these stay null.
        val isTournKick = message.type == PKRMessageType.PKRM_TournKick

        var externalMiniGameUrlTag: String? = null
        var itemImage: String? = null

        // Override the style if it's a kick message
        val alertStyle = if (isTournKick) {
            // Find out what type of message it is depending on the specific tournament type
            // the game is for...
            val tableIndex = TableManager.indexOfTable(gameId.toString(), 1)
            // A negative index means no open table has this game id. The item is then null, no
            // image is shown, and the style falls through to 3.
            val item = if (tableIndex >= 0) {
                (TableManager.tables.elementAt(tableIndex) as PokerGameSession).getGameItem()
            } else {
                null
            }

            // The bitwise test passes when the SpinAndGoMax flag bit is clear. The item must also
            // be a Spin and Go and the level-up view must be visible.
            val isAfterAwardMax = item?.let {
                it.type == PKRGameItemType.PKRIT_SpinAndGo &&
                    0L == it.tournVariantFlags and PKRTournVariants.PKRTV_SpinAndGoMax.swigValue().toLong() &&
                    MfRAMService.getInstance().isLevelUpWithLexVisible()
            } ?: false

            itemImage = if (item != null) {
                if (isAfterAwardMax) {
                    getLevelUpImage()
                } else {
                    getItemImage(item)
                }
            } else {
                null
            }

            val isProgressiveKo = item?.type == PKRGameItemType.PKRIT_ProgressivePlus
            externalMiniGameUrlTag = GameManager.getExternalMiniGameUrlTag(gameId)
            if (isProgressiveKo) {
                // On a ProgressivePlus table, tournament place 1 gets style 2 and every other
                // place gets style 1.
                if (message.tournPlace == 1L) {
                    2
                } else {
                    1
                }
            } else if (isAfterAwardMax) {
                4
            } else {
                // Standard Tourn Kick use on table message
                3
            }
        } else {
            when (message.type) {
                PKRMessageType.PKRM_Warning -> 1
                PKRMessageType.PKRM_Error -> 1
                PKRMessageType.PKRM_Info -> 1
                // GeoComply messages return here without presenting a dialog. They only leave a
                // warning in the debug log.
                PKRMessageType.PKRM_GeoComply -> {
                    MfLogger.logDebug(message, ModuleTag.POKER, StatusIcon.WARNING) { "PKR - Invalid code path should be taken" }
                    return
                }
                PKRMessageType.PKRM_AMLSuspended -> 1
                else -> 0
            }
        }

        val texts = copyTexts(message)

        // Present the dialog...
        val dialog =
            InGameDialogFragment().withDialogState(
            texts,
            buttonData,
            tag,
            alertStyle,
            defaultFunc,
            actions,
            message.expiresAt,
            buyInType = null,
            title = externalMiniGameUrlTag,
            description = itemImage
        )

        NavigatorFacade.presentOverlay(dialog, Navigator.AnimationType.FADE_IN_OUT, null)
    }

    //-------------------
    // Building for the dialog
    //-------------------

    /**
     * Take copies of the message texts.
     */
    fun copyTexts(message: GameManager.Message): ArrayList<String> {
        // The dialog gets its own list, so later changes to the message's list do not reach it.
        val result = ArrayList<String>(message.texts.size)
        for (i in 0 until message.texts.size) {
            result.add(i, message.texts[i])
        }
        return result
    }

    /**
     * Build the Alert Screen Buttons from the list of actions presented to us. We use the index
     * to work out which action was pressed.
     */
    @JvmStatic
    fun buildButtonsAndActions(
        gameId: Long,
        message: GameManager.Message
    ): Pair<ArrayList<MessageBoxFragment.AlertScreenButton>, ArrayList<GameManager.MessageAction>> {
        val actions = ArrayList<GameManager.MessageAction>(message.actions.size)
        val buttonData = ArrayList<MessageBoxFragment.AlertScreenButton>(message.actions.size)

        val isTournKick = message.type == PKRMessageType.PKRM_TournKick
        // Button i and action i are built together, so the two lists keep the same order. Each
        // click handler holds its own action and the kick flag.
        for (i in 0 until message.actions.size) {
            val action = message.actions[i]
            buttonData.add(
                i,
                MessageBoxFragment.AlertScreenButton(
                    action.title
                ) {
                    onActionClicked(gameId, message, action, isTournKick)
                }
            )
            actions.add(i, action)
        }
        return Pair(buttonData, actions)
    }

    /**
     * Passes the clicked action on to the table manager.
     */
    private fun onActionClicked(gameId: Long, message: GameManager.Message, action: GameManager.MessageAction, isTournKick: Boolean) {
        TableManager.handleTableAction(
            gameId,
            message.messageId,
            action.actionId,
            isTournKick
        )
    }

    /**
     * Used to provide a base tag for the dialog showing the specific game message
     */
    @JvmStatic
    fun dialogTag(gameId: Long, messageId: Long) = "MfInGameDialog-Game$gameId-Message$messageId"

    /**
     * Get the level up image
     */
    fun getLevelUpImage(): String {
        // We use the 2x1_style from the 'level_up_with_lex' style
        val levelUpWithLex = JsonUtils.asObject(
            StyleManager2.getInstance().getStyle("level_up_with_lex_style_2x1")
        )
        // If the style has no "img" entry, the result is an empty string rather than null.
        return JsonUtils.getString(levelUpWithLex,"img") ?: ""
    }

    fun getGroupName(item: GameItem, scale: Float = 2.0f): String {
        val styleObj = getItemJson(item,scale)
        return JsonUtils.getString(styleObj, "group") ?: ""
    }

    fun getItemImage(item: GameItem, scale: Float = 2.0f): String {
        val styleObj = getItemJson(item, scale)
        return JsonUtils.getString(styleObj, "img") ?: ""
    }

    /**
     * Get back the JSON Object for the item so that we can then query it further to load values.
     */
    fun getItemJson(item: GameItem, scale: Float): JsonElement {
        // If reading tournGroup throws, the item is treated as having no group. That also decides
        // which style rule applies.
        val group = try {
            item.tournGroup
        } catch (e: Exception) {
            PKRTournGroupTypes.PKRTGT_None
        }

        // Determine the style to use based on the item type and scale
        val styleName = PokerTemplates.getRuleValue(
            MfPokerItemAttributes(
                item,
                PKRTournGroupTypes.PKRTGT_None != group
            ), scale
        )
        return JsonUtils.asObject(StyleManager2.getInstance().getStyle(styleName))
    }

    //-------------------
    // Dismissal
    //-------------------

    @JvmStatic
    fun dismissDialog(gameId: Long, messageId: Long) {
        NavigatorFacade.dismissScreenTag(dialogTag(gameId, messageId), Navigator.AnimationType.SYMMETRIC, null)
    }

    /**
     * Dismiss a message
     */
    private fun dismissMessage(gameId: Long, message: GameManager.Message) {
        // This is the dialog's default action. It clears every stored message for the table, not
        // just this one, and then reports a dismiss for this message id.
        TableManager.removeMessagesForTable(gameId)

        // Ensure the message is removed from the GM
        GameManager.dismissGameMessage(
            gameId,
            message.messageId,
            PKRMessageActionType.PKRMA_Dismiss.swigValue()
        );
    }

    //-------------
    // No action messages
    //-------------

    /**
     * Schedule a dismissal after a small delay
     */
    private fun scheduleDismiss(gameId: Long, message: GameManager.Message) {
        // Use the first action if there is one, otherwise dismiss
        val actionType = if (message.actions?.size ?: 0 > 0) {
            message.actions[0].actionId
        } else {
            PKRMessageActionType.PKRMA_Dismiss
        }

        // Only the first text is shown, and nothing is shown when there are no texts.
        message.texts?.let {
            if (it.size > 0) {
                App.showToast(
                    it[0],
                    Toast.LENGTH_LONG
                )
            }
        }

        // The 3500 ms delay lines up with the length of a long toast, so the action is applied
        // about when the toast disappears.
        App.mainHandler.postDelayed({
            dismissAfterDelay(gameId, message, actionType)
        }, 3500)
    }

    private fun dismissAfterDelay(gameId: Long, message: GameManager.Message, actionType: PKRMessageActionType) {
        TableManager.handleTableAction(
            gameId,
            message.messageId,
            actionType,
        )
    }
}
