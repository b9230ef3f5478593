/*
 * Shows the lobby category whose catId is "live_dealer" as a single widget, taken from the lobby
 * service's category casino filters. The category is looked up in onCreate and again on every
 * games update; the fragment listens for those updates from onCreate until onDestroy. Rendering
 * happens when the view is created and when an update brings a changed category. Updates that
 * arrive while the fragment is not resumed set pendingRefresh, which onResume consumes. The view
 * is wrapped in a LoadingOverlay that starts visible, and each render shows or hides it from the
 * category's "visibility" value.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.LiveDealerFragmentBinding
import com.elmedor.casinog.views.WidgetViewFactory
import com.elmedor.casinog.views.viewholders.CasinoBaseViewHolder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LoadingOverlay
import com.elmedor.auth.MfGamesService
import com.elmedor.auth.MfLobbyService

class LiveDealerFragment : BaseNavigationFragment(), MfGamesService.GamesUpdateListener {
    private var binding: LiveDealerFragmentBinding? = null
    /**
     * The latest live-dealer category. While it is null, renderDealerView does nothing.
     */
    private var dealerObject: JsonObject? = null
    /**
     * Set when an update changes dealerObject while the fragment is not resumed. onResume clears
     * it and renders.
     */
    private var pendingRefresh: Boolean = false
    /**
     * Holder from the last render that built a widget. onResume tells it that it is visible.
     */
    private var dealerHolder: CasinoBaseViewHolder? = null

    /**
     * Rebuilds the container from scratch. A missing style adds nothing but still updates the
     * overlay. show_legal_footer is written into a copy, not the stored dealerObject.
     */
    private fun renderDealerView() {
        val jsonObject = this.dealerObject
        if (jsonObject != null) {
            // Null after onDestroyView, which skips rendering for updates that arrive while there
            // is no view.
            val linueDealerContainer: ViewGroup? = binding?.bodyLayout
            if (linueDealerContainer != null) {
                // Clears the previous widget so repeated renders don't stack. After the rebuild,
                // the overlay is shown only when "visibility" is false; a missing key counts as
                // true and hides the overlay.
                linueDealerContainer.removeAllViews()
                val asString = JsonUtils.asString(jsonObject.get("style"))
                if (asString != null) {
                    // A category without a "uuid" is passed "default".
                    val selectViewHolder: CasinoBaseViewHolder = WidgetViewFactory.selectViewHolder(
                        JsonUtils.asStringOr(jsonObject.get("uuid"), "default"),
                        asString, linueDealerContainer, this
                    )
                    val boundObject: JsonObject = jsonObject.deepCopy()
                    boundObject.addProperty("show_legal_footer", true)
                    WidgetViewFactory.bindJson(selectViewHolder, boundObject, 0)
                    linueDealerContainer.addView(selectViewHolder.itemView, 0)
                    dealerHolder = selectViewHolder
                }

                (JsonUtils.asBoolean(jsonObject["visibility"], true)).let { isVisible ->
                    webController?.setLoadingVisible(!isVisible)
                }
            }
        }
    }

    private fun findLiveDealerCategory(): JsonElement? {
        // Scans in order and returns the first element with a matching catId. Returns null when
        // none matches.
        val iterator: MutableIterator<JsonElement?> = MfLobbyService.getInstance().getCategoryCasinoFilters().iterator()
        while (iterator.hasNext()) {
            val next: JsonElement? = iterator.next()
            if ("live_dealer" == JsonUtils.asString(JsonUtils.asObject(next)["catId"])) {
                return next
            }
        }
        return null
    }

    override fun onGamesUpdated() {
        // Runs before the lookup below, on every games update.
        MfLobbyService.getInstance().resetConfigCache()
        val findLiveDealerCategory: JsonElement? = findLiveDealerCategory()
        if (findLiveDealerCategory != null) {
            val asObject: JsonObject = JsonUtils.asObject(findLiveDealerCategory)
            // Gson JsonObject equality compares content, so an unchanged category causes no
            // re-render. If the category disappears, the old dealerObject is kept.
            if (this.dealerObject != asObject) {
                this.dealerObject = asObject
                if (isResumed) {
                    renderDealerView()
                } else {
                    // Deferred because the update may arrive while paused or without a view.
                    // onResume performs the render.
                    this.pendingRefresh = true
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registered here and removed in onDestroy, so updates also arrive while the view is
        // destroyed.
        MfGamesService.addListener(this)
        val findLiveDealerCategory: JsonElement? = findLiveDealerCategory()
        if (findLiveDealerCategory != null) {
            dealerObject = JsonUtils.asObject(findLiveDealerCategory)
        }
    }

    public override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View {
        val liveDealerFragmentBinding = LiveDealerFragmentBinding.inflate(layoutInflater, viewGroup, false)
        binding = liveDealerFragmentBinding
        val root: FrameLayout = liveDealerFragmentBinding.root
        // The overlay is visible from the start until a render reads the category's visibility.
        val controller = LoadingOverlay(getTrackingName())
        webController = controller
        controller.setLoadingVisible(true)
        // Returns the view built by the overlay from root, not root itself.
        return controller.onCreateView(root, getLayoutInflater(), bundle)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy, pairing with the registration in onCreate.
        MfGamesService.removeListener(this)
    }

    public override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    public override fun onResume() {
        super.onResume()
        // The flag is cleared before rendering so one deferred update triggers exactly one render
        // here.
        if (this.pendingRefresh) {
            this.pendingRefresh = false
            renderDealerView()
        }
        // A row built before the resume (the first render) starts loading its games once visible.
        dealerHolder?.onVisibilityChanged(true)
    }

    public override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // First render, using the category found in onCreate. Its holder is told it is visible
        // only in onResume.
        renderDealerView()
    }

    override fun getTrackingName(): String {
        return TRACKING_NAME
    }

    companion object {
        private const val TRACKING_NAME = "sn.livedealer"

        fun newInstance(): LiveDealerFragment {
            return LiveDealerFragment()
        }
    }
}
