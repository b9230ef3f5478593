package com.evdedex.lp_structured_content

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import com.evdedex.lp_structured_content.logger.StructuredContentLogListener
import com.evdedex.lp_structured_content.ui.QuickRepliesActionClickListener
import com.evdedex.lp_structured_content.ui.StructuredContentActionClickListener
import com.evdedex.lp_structured_content.ui.visitor.ContainerOperations

import org.json.JSONObject

/**
 * Public entry point that forwards every call to one StructuredContentHandler. Call setContainer
 * before load, or load throws IllegalArgumentException.
 */
class StructuredContent(context: Context,
                        structuredContentActionClickListener: StructuredContentActionClickListener?,
                        quickRepliesActionClickListener: QuickRepliesActionClickListener?,
                        structuredContentContainerOperations: ContainerOperations?) {

    private val handler =
        StructuredContentHandler(context, structuredContentActionClickListener, quickRepliesActionClickListener, structuredContentContainerOperations)

    /**
     * Returns true if the given json describes an empty container, otherwise false
     */
    fun isEmptyContainer(jsonObject: JSONObject?): Boolean? = handler.isEmptyContainer(jsonObject)

    /**
     * Loads StructuredContent data, assuming that a container has been created with `setContainer`
     */
    fun load(structuredContentData: JSONObject?) {
        handler.loadData(structuredContentData)
    }

    /**
     * Sets the root container holding the structured content.
     */
    fun setContainer(structuredContentContainer: ConstraintLayout?) {
        handler.setContainer(structuredContentContainer)
    }

    /**
     * The listener is added to the shared StructuredContentLogger, so it receives messages from
     * every instance, not only this one.
     */
    fun addLogListener(structuredContentLog: StructuredContentLogListener) {
        handler.addLogListener(structuredContentLog)
    }
}
