/*
 * Holder for a lobby web widget. bindData either resolves data.zone through the base class or,
 * when no zone is given, loads data.uri directly. A lobby listener reloads the page on lobby or
 * game changes. A gesture detector on the web view decides, per scroll or fling, whether the
 * parent list may intercept the touch.
 */
package com.elmedor.casinog.views.viewholders

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.WebViewBinding
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService

internal open class WidgetLobbyWebHolder(itemView: View, tag: String, fragment: Fragment) : BaseJsonWebViewHolder(itemView, tag, fragment) {
    private val binding: WebViewBinding
    private val lobbyListener: LobbyListener


    init {
        binding = WebViewBinding.bind(itemView)

        lobbyListener = object : LobbyListener() {
            override fun onLobbyChanged(game: String) {
                reloadWebView()
            }

            override fun onGamesChanged() {
                reloadWebView()
            }
        }

        val detector = GestureDetector(itemView.context, ScrollGestureListener())
        // Both gesture overrides return false, so scrolls and flings still reach the web view.
        binding.webView.setOnTouchListener { _, event -> detector.onTouchEvent(event) }

        // Unless the lobby flag is off (it defaults to true), the item wraps its content height.
        val wrapHeight = MfLobbyService.getInstance().isFlagEnabled("wrap_lobby_web_widget_height", true)
        if (wrapHeight) {
            // If the item has no layout params yet, the height is left unchanged.
            val lp = itemView.layoutParams
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    open fun reloadWebView() {
        // Reloads only when the connection state is 0; any other state skips the reload.
        if (App.getApp().getConnectionState() == 0) {
            binding.webView.reload()
        }
    }

    override fun bindData(item: JsonObject, position: Int) {
        val data = JsonUtils.asObject(item["data"])
        val zone = JsonUtils.asString(data["zone"])

        if (zone != null) {
            resolveZone(zone)
        } else {
            // Falls back to "about:empty" when no uri is given, and reloads only if the URL
            // differs from the current one.
            val uri = JsonUtils.asStringOr(data["uri"], "about:empty")
            if (uri != binding.webView.url) {
                binding.webView.loadUrl(uri)
            }
        }
    }

    // Lets the web view keep horizontal gestures instead of the parent list
    inner class ScrollGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (e1 == null) return false
            // A drag with dx 40 and dy 10 blocks the parent from intercepting, while a mostly
            // vertical drag lets the list take it.
            val yDistance = Math.abs(e1.y - e2.y)
            val xDistance = Math.abs(e1.x - e2.x)
            binding.webView.requestDisallowInterceptTouchEvent(xDistance > yDistance)
            return false
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A missing start event is treated as starting at 0, 0.
            val yDistance = Math.abs((e1?.y ?: 0f) - e2.y)
            val xDistance = Math.abs((e1?.x ?: 0f) - e2.x)
            binding.webView.requestDisallowInterceptTouchEvent(xDistance > yDistance)
            return false
        }
    }
}
