/*
 * Binds a lobby header with an avatar, a back control, styled info texts and action buttons, all
 * driven by JSON in the item's extras. bindContent sets up the fixed views and creates a cashier
 * delegate, a poker-settings delegate and a lobby listener, whose callbacks rebuild the texts or
 * reload the avatar. It then builds the texts and buttons. Both layouts are cleared before views
 * are added, so repeated builds do not stack children.
 */
package com.elmedor.casinog.views.viewholders

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.AvatarLayoutBinding
import com.elmedor.casinog.utils.CircleImageTransformation
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.RefillChipsButtonView
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfCashierServiceDelegate
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.core.poker.MfPokerSettingsDelegate
import com.elmedor.mf.transformer.MfBaseTransformer
import com.elmedor.mf.utils.parseBoolean
import com.elmedor.mpsrv.BalanceInfo
import uspa.elmedor.casino.R

class LobbyInfoViewHolder(view: View) : LobbyItemViewHolder(view) {
	private val binding: AvatarLayoutBinding = AvatarLayoutBinding.bind(view)

	/**
	 * All three are replaced on each bindContent, but onUnbound releases only the listener.
	 */
	private var cashierDelegate: MfCashierServiceDelegate? = null
	private var pokerSettingsDelegate: MfPokerSettingsDelegate? = null
	private var listener: LobbyListener? = null

	private fun addButton(context: Context?, content: JsonObject, fragment: Fragment?) {
		if (context == null) return
		// Only the type "reloadChipsButton" gets the refill view; a missing type falls back to
		// "button" and gives a plain Button.
		val button = if (JsonUtils.asStringOr(content.get("type"), "button") == "reloadChipsButton")
			RefillChipsButtonView(context) else Button(context)
		val title = JsonUtils.asStringOr(content.get("title"), "")
		button.text = title
		val styleName = JsonUtils.asString(content.get("style"))
		// Without a style the button keeps its default params and look; with one, the four parsed
		// spacing values go to setMargins as left, top, right and bottom.
		if (!styleName.isNullOrEmpty()) {
			val styleContent = JsonUtils.asObject(StyleManager2.getInstance().getStyle(styleName))
			val margin = StyleBinder.parseSpacing(JsonUtils.asString(styleContent.get("margin")))
			val params =
				LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			params.setMargins(margin[0], margin[1], margin[2], margin[3])
			button.layoutParams = params

			StyleBinder.applyStyle(button, styleContent)
		}
		if (content.has("action")) {
			val action = JsonUtils.asObject(content.get("action"))
			button.setOnClickListener { v -> onButtonClick(fragment, action, v) }
		}

		binding.buttonsLayout.addView(button)
	}

	private fun addTextBlock(styles: JsonObject, fragment: Fragment?) {
		val textView = TextView(binding.infoLayout.context)
		// The title is required; a missing one throws here.
		var title = JsonUtils.getString(styles, "title")!!
		val styleName = JsonUtils.getString(styles, "style")
		val spans = arrayListOf<SpanInfo>()
		// Each arg i replaces the first "{i}" in the title with its transformed value and records
		// a span over the inserted text; e.g. "Hi {0}!" with a transformed value "Bob" gives "Hi
		// Bob!" with a span from 3 to 6. Args with no value or no matching placeholder are
		// skipped.
		JsonUtils.getArray(styles, "args").forEachIndexed { index, item ->
			val placeholder = "{$index}"
			JsonUtils.getString(item, "value")?.let {
				val value = MfBaseTransformer.toPlaceholder(it)
				val pos = title.indexOf(placeholder)
				if (pos >= 0) {
					// Spans that start after the placeholder move by the length change, so they
					// stay on their text; e.g. replacing "{1}" at 0 with "12345" gives delta 2 and
					// moves a span at 10..13 to 12..15.
					val delta = value.length - placeholder.length
					for (i in spans.indices) if (spans[i].start > pos)
						spans[i] = SpanInfo(spans[i].start + delta, spans[i].end + delta, spans[i].styles)
					spans.add(SpanInfo(
						pos,
						pos + value.length,
						StyleBinder.buildTextStyles(StyleManager2.getStyleJson(JsonUtils.getString(item, "style")))
					))
					title = title.replaceRange(pos, pos + placeholder.length, value)
				}
			}
		}
		// Spans are applied only after every substitution, once their offsets are final.
		val formattedText = SpannableStringBuilder(title)
		spans.forEach { styleSpan ->
			StringUtils.applySpans(styleSpan.styles, formattedText, styleSpan.start, styleSpan.end)
		}
		textView.text = formattedText
		val action = JsonUtils.getObject(styles, "action")
		if (action.size() > 0)
			textView.setOnClickListener { v -> onTextClick(fragment, action, v) }
		binding.infoLayout.addView(textView)
		// now apply styles
		StyleBinder.applyStyle(textView, StyleManager2.getStyleJson(styleName))
	}

	private fun refreshTexts(fragment: Fragment?) {
		// The extras.info flag decides whether the block is shown at all, and each entry's own
		// flag decides whether that text is added.
		val text = JsonUtils.asObject(JsonUtils.asObject(item.extras).get("info"))

		if (parseBoolean(text.get("visibility"))) {
			binding.infoLayout.removeAllViews()
			binding.infoLayout.visibility = View.VISIBLE
			val styles = JsonUtils.asArray(text.get("data"))
			styles.forEach {
				val block = JsonUtils.asObject(it)
				if (parseBoolean(block.get("visibility"))) {
					addTextBlock(block, fragment)
				}
			}
		} else
			binding.infoLayout.visibility = View.GONE
	}

	private fun loadAvatar(accountId: Long) {
		// Called with the account id from the listener's progress callback; unlike bindContent, it
		// sets no placeholder image.
		val imageUrl = MfRAMService.getInstance().getImageUrl(accountId)
		PicassoImageUtils.buildPicassoRequest(imageUrl)
			.transform(CircleImageTransformation())
			.into(binding.icon, PicassoImageUtils.createErrorCallback(imageUrl))
	}

	private fun openAvatarScreen(fragment: Fragment?, v: View) {
		val action = ScreenActionHandler.createAction("sn.avatar-main-screen", ScreenRegistry.PresentationMode.PUSHED)
		ActionHandler.getInstance().executeAction(fragment, action)
	}

	private fun onButtonClick(fragment: Fragment?, action: JsonObject, v: View) {
		ActionHandler.getInstance().executeAction(fragment, action)
	}

	private fun onTextClick(fragment: Fragment?, action: JsonObject, v: View) {
		ActionHandler.getInstance().executeAction(fragment, action)
	}

	private fun onCloseClick(fragment: Fragment?, v: View) {
		// Without a fragment nothing happens; otherwise the app dismisses its current fragment,
		// not necessarily the one passed in.
		if (fragment != null)
			App.getApp().dismissCurrentFragment()
	}

	override fun onUnbound() {
		// Setting the field to null after unregistering makes a second onUnbound do nothing.
		listener?.also {
			it.unregister()
			listener = null
		}
	}

	override fun bindContent(fragment: Fragment?) {
		binding.baseLayout.visibility = View.VISIBLE
		binding.icon.visibility = View.VISIBLE
		binding.iconOverlay.visibility = View.VISIBLE

		// With an empty URL no image request is made, and the icon keeps its current image.
		MfRAMService.getInstance().getImageUrlOrDefault("").let {
			if (it.isNotEmpty())
				PicassoImageUtils.buildPicassoRequest(it)
					.transform(CircleImageTransformation())
					.placeholder(R.drawable.profile_default_icon)
					.into(binding.icon, PicassoImageUtils.createErrorCallback(it))
		}
		// The avatar screen opens on click only when the lobby has an avatar picker and the user
		// is logged in.
		if (MfLobbyService.getInstance().hasAvatarPicker() && MfRAMService.getInstance().isLoggedIn()) {
			binding.icon.setOnClickListener { v -> openAvatarScreen(fragment, v) }
			binding.btnAddAvatar.visibility = View.VISIBLE
		}
		binding.backgroundView.visibility = View.VISIBLE
		if (item.hasBack) {
			binding.back.visibility = View.VISIBLE
			binding.back.setOnClickListener { v -> onCloseClick(fragment, v) }
		} else
			binding.back.visibility = View.GONE

		// Balance updates and poker toggle changes both rebuild the texts, using the fragment
		// captured at bind time.
		cashierDelegate = object : MfCashierServiceDelegate() {
			override fun onBalanceUpdated(info: BalanceInfo) {
				refreshTexts(fragment)
			}
		}

		pokerSettingsDelegate = object : MfPokerSettingsDelegate() {
			override fun onToggleChanged(isEnabled: Boolean) {
				refreshTexts(fragment)
			}

		}

		listener = object : LobbyListener() {
			override fun onProgress(previousId: Long, accountId: Long) {
				loadAvatar(accountId)
			}

			override fun onFinish() {
				refreshTexts(fragment)
			}

		}

		refreshTexts(fragment)

		// The buttons follow the same visibility rules as the texts, read from extras.buttons.
		val buttons = JsonUtils.asObject(JsonUtils.asObject(item.extras).get("buttons"))
		if (parseBoolean(buttons.get("visibility"))) {
			binding.buttonsLayout.removeAllViews()
			binding.buttonsLayout.visibility = View.VISIBLE
			val styles = JsonUtils.asArray(buttons.get("data"))
			styles.forEach {
				val button = JsonUtils.asObject(it)
				if (parseBoolean(button.get("visibility")))
					addButton(binding.buttonsLayout.context, button, fragment)
			}
		} else
			binding.buttonsLayout.visibility = View.GONE
	}
}
