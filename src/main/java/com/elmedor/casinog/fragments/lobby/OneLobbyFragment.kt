/*
 * Builds the lobby body from widget models parsed out of the lobby service's stacked layout, and
 * keeps bodyLayout in step with them through DiffUtil. Each refresh diffs the previous widget list
 * against the new one. WidgetAdapterObserver turns the insert, remove, move and change callbacks
 * into edits of bodyLayout and rowViewHolders. Both are kept at matching indices, so a view's
 * position also finds its holder.
 */
package com.elmedor.casinog.fragments.lobby

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.google.gson.Gson
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ModuleTag
import com.elmedor.mf.utils.parseBoolean
import com.elmedor.casinog.models.lobby.WidgetModel
import com.elmedor.casinog.utils.WidgetModelDiffCallback
import com.elmedor.casinog.views.WidgetViewFactory
import com.elmedor.casinog.views.newlayouts.WidgetViewHolderFactory
import java.lang.ref.WeakReference

class OneLobbyFragment : LobbyFragment() {

    override fun getTrackingName(): String = "sn.one_lobby_frg"

    private val tag: String = "OneLobbyFragment"
    private var widgets: ArrayList<WidgetModel>? = null

    /**
     * The diff compares the current widgets field with models, so the field must still hold the
     * previous list when this runs.
     */
    private fun bindWidgets(models: ArrayList<WidgetModel>?) {
        DiffUtil
            .calculateDiff(WidgetModelDiffCallback(widgets, models))
            .dispatchUpdatesTo(WidgetAdapterObserver(models))
    }

    override fun refreshRows(isFullRefresh: Boolean) {
        // A full refresh first diffs the old widgets against null, then drops the list and clears
        // any views still attached.
        if (isFullRefresh) {
            bindWidgets(null)
            widgets = null
            bodyLayout.removeAllViews()
        }

        val models = ArrayList<WidgetModel>()
        // Widgets are flattened in layout order; a layout entry with no "widgets" array adds
        // nothing.
        MfLobbyService.getInstance().stackedLayout.forEach { it ->
            it.asJsonObject.getAsJsonArray("widgets")?.forEach {
                val model = Gson().fromJson(it, WidgetModel::class.java)
                models.add(model)
            }
        }
        // Binding before assigning matters: assigning first would diff the new list against itself
        // and produce no updates.
        bindWidgets(models)
        widgets = models
    }

    override fun getLobbyKey(): String = ""

    inner class WidgetAdapterObserver(private val models: ArrayList<WidgetModel>?) : ListUpdateCallback {

        private fun insertWidget(position: Int) {
            // Positions beyond the new model list are skipped.
            if (position >= (models?.size ?: 0)) {
                return
            }
            models?.getOrNull(position)?.let {
                // A missing or unparsable visibility counts as hidden.
                val isVisible = it.visibility.parseBoolean(false)
                if (!hasCasinoRacesWidget && "casino-races-lobby-widget" == it.uuid) {
                    hasCasinoRacesWidget = true
                }
                // A hidden widget still gets a divider holder, so child positions keep matching
                // model positions.
                val widgetHandler = if (isVisible) {
                    WidgetViewHolderFactory.createViewHolder(it, this@OneLobbyFragment, bodyLayout).apply {
                        WidgetViewFactory.bindModel(this, it, position)
                    }
                } else {
                    WidgetViewFactory.selectViewHolder("common-divider-widget", "", bodyLayout, this@OneLobbyFragment.getHostFragment())
                }
                // addView needs an index no greater than childCount; with 3 children, position 3
                // appends and position 5 is skipped.
                if (bodyLayout.childCount >= position) {
                    bodyLayout.addView(widgetHandler.itemView, position)
                    rowViewHolders.add(position, widgetHandler)
                }
            }
        }

        private fun removeWidget(position: Int) {
            val view = bodyLayout.getChildAt(position)

            // The holder is matched by its view rather than by index, then removed and recycled.
            for (it in rowViewHolders) {
                if (it.itemView == view) {
                    rowViewHolders.remove(it)
                    it.onRecycled()
                    break
                }
            }

            view?.let {
                bodyLayout.removeView(it)
            }
        }

        override fun onInserted(position: Int, count: Int) {
            MfLogger.logInfoDebug(ModuleTag.APP_STRATEGY) { getTagName() + " - onInserted position = $position, count = $count" }
            for (i in 0 until count)
                insertWidget(position + i)
        }

        override fun onRemoved(position: Int, count: Int) {
            MfLogger.logInfoDebug(ModuleTag.APP_STRATEGY) { "${getTagName()} - onRemoved ${javaClass.simpleName} position = $position, count = $count" }
            // Each removal shifts the later children down, so the same position is removed count
            // times; removing at position 2 with count 2 takes the original children 2 and 3.
            for (i in 0 until count)
                removeWidget(position)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            MfLogger.logInfoDebug(ModuleTag.APP_STRATEGY) { "${getTagName()} - onMoved fromPosition = $fromPosition, toPosition = $toPosition" }

            val fromWidget = bodyLayout.getChildAt(fromPosition)
            // This relies on rowViewHolders indices matching bodyLayout child indices.
            val fromHandler = rowViewHolders[fromPosition]

            bodyLayout.removeView(fromWidget)
            bodyLayout.addView(fromWidget, toPosition)
            rowViewHolders.removeAt(fromPosition)
            rowViewHolders.add(toPosition, fromHandler)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            MfLogger.logInfoDebug(ModuleTag.APP_STRATEGY) { "${getTagName()} - onChanged position = $position, count = $count, payload = $payload" }
            // A change rebuilds the widget in place by removing its view and inserting a fresh
            // holder at the same position.
            for (i in 0 until count) {
                removeWidget(position + i)
                insertWidget(position + i)
            }
        }
    }

    private fun getTagName() = OneLobbyFragment::class.java.simpleName

    companion object {
        private var instanceRef: WeakReference<OneLobbyFragment>? = null

        fun create(): OneLobbyFragment {
            val instance = OneLobbyFragment()
            registerInstance(WeakReference(instance))
            return instance
        }

        fun registerInstance(ref: WeakReference<OneLobbyFragment>?) {
            instanceRef = ref
        }
    }
}
