/*
 * Turns a structured-content JSON payload into views and places them in a caller-supplied
 * ConstraintLayout. setContainer must run before loadData. loadData parses the JSON through
 * ElementParser, lets a StructuredContentViewBuilder visit the element tree, adds the built view
 * and sets the container's accessibility description. The handler passes itself to the builder as
 * the ProgressListener, so onProgress can resize the container later. Failures during parsing and
 * building are logged rather than thrown.
 */
package com.evdedex.lp_structured_content

import android.content.Context
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.evdedex.lp_structured_content.data.model.elements.ElementBase
import com.evdedex.lp_structured_content.data.model.elements.StructuredContentElement
import com.evdedex.lp_structured_content.data.model.elements.complex.CarouselElement
import com.evdedex.lp_structured_content.data.parsers.ElementParser
import com.evdedex.lp_structured_content.logger.StructuredContentLogListener
import com.evdedex.lp_structured_content.logger.StructuredContentLogger
import com.evdedex.lp_structured_content.ui.QuickRepliesActionClickListener
import com.evdedex.lp_structured_content.ui.StructuredContentActionClickListener
import com.evdedex.lp_structured_content.ui.visitor.ContainerOperations
import com.evdedex.lp_structured_content.ui.visitor.ProgressListener
import com.evdedex.lp_structured_content.ui.visitor.StructuredContentViewBuilder

import org.json.JSONObject

internal class StructuredContentHandler(
    private val context: Context,
    private val actionClickListener: StructuredContentActionClickListener?,
    private val quickRepliesListener: QuickRepliesActionClickListener?,
    private val containerOperations: ContainerOperations?
): ProgressListener {

    private var rootElement: StructuredContentElement? = null
    private var container: ConstraintLayout? = null

    /**
     * Sets the container's width as a fraction of its constraints through
     * matchConstraintPercentWidth; this needs the container to sit in a ConstraintLayout parent so
     * its params have that type, and requestLayout applies the change.
     */
    override fun onProgress(percent: Float) {
        StructuredContentLogger.info(TAG, "Setting up percent width of structured content container")
        (container?.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = percent
        container?.requestLayout()
    }

    /**
     * A carousel with items gets the carousel text formatted with its item count (three items give
     * the carousel string with 3). An empty carousel, or any other element, gets the generic text
     * wrapping the built view's own description.
     */
    private fun buildDescription(element: ElementBase, viewGroup: ViewGroup): String {
        return if (element is CarouselElement) {
            if (element.items.size < 1) {
                context.getString(StringResources.elementContentDescription, viewGroup.contentDescription)
            } else {
               context.getString(StringResources.carouselContentDescription, element.items.size)
            }
        } else {
            context.getString(StringResources.elementContentDescription, viewGroup.contentDescription)
        }
    }

    /**
     * Loads StructuredContent data, assuming that a container has been created with `setContainer`
     */
    fun loadData(jsonObject: JSONObject?) {

        // This check sits outside the try, so a missing container reaches the caller as an
        // exception instead of only being logged.
        if (container == null) {
            throw IllegalArgumentException("Cannot load Structured Content data. Missing layout container")
        }

        try {
            // This is null for an unknown type or malformed JSON, and then no element visits the
            // builder.
            rootElement = ElementParser.parseElement(jsonObject)

            val visitor = StructuredContentViewBuilder(context, actionClickListener, containerOperations, this)
            // The optional quick replies listener is set before accept so that it is in place
            // while the tree is visited.
            quickRepliesListener?.let { visitor.setQuickRepliesListener(it) }
            rootElement?.accept(visitor)

            container?.addView(visitor.view)
            containerOperations?.hideTooltip()
            // With a quick replies listener, or with no parsed element, the built view's own
            // description is used; otherwise buildDescription composes it.
            container?.contentDescription =
                rootElement?.takeIf { quickRepliesListener == null }?.let { buildDescription(it, visitor.view ) } ?: visitor.view.contentDescription
        } catch (e: Exception) {
            // Any exception from parsing, building or adding the view is logged at error level and
            // swallowed.
            StructuredContentLogger.error(TAG, "Failed to load structured content: $e")
        }
    }

    /**
     * Returns true if the given json describes an empty container, otherwise false
     */
    fun isEmptyContainer(jsonObject: JSONObject?) = ElementParser.isEmptyContainer(jsonObject)

    companion object {
        private const val TAG = "StructuredContentHandler"
    }

    /**
     * Sets the root container holding the structured content.
     */
    fun setContainer(structuredContentContainer: ConstraintLayout?) {
        container = structuredContentContainer
    }

    fun addLogListener(structuredContentLog: StructuredContentLogListener){
        StructuredContentLogger.addListener(structuredContentLog)
    }
}
