package com.evdedex.infra.messaging_ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import com.evdedex.infra.messaging_ui.MenuItemIds

/**
 * Sets up the AgentName on its dedicated TextView.
 *
 * @param context Sdk context
 * @param attrs Attr resids
 */
internal class CobrowseToolBar(context: Context?, attrs: AttributeSet?) : BaseToolBar(context, attrs) {

    private var agentNameView: TextView? = null

    /**
     * Updates TextView with agent name.
     *
     * @param agentName name to display
     */
    override fun setAgentName(agentName: String) {
        // The view is looked up on every call, not cached at construction.
        agentNameView = findViewById(MenuItemIds.agent_name)
        setTitleAsAccessibilityHeading(agentNameView)
        agentNameView?.let {
            it.text = agentName
            // The focus event lets screen readers announce the new agent name.
            it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
