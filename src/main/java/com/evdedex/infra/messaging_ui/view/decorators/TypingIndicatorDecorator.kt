/*
 * Draws an agent-typing indicator under the last item of the message list without adding it to the
 * adapter. The indicator view is inflated and laid out once, on the first onDraw, then painted
 * straight onto the RecyclerView canvas. Since the view is never attached to a window, onDraw
 * steps its AnimationDrawable frames by hand and invalidates the parent to keep drawing.
 * setAgentTyping changes the state that both getItemOffsets and onDraw read.
 */
package com.evdedex.infra.messaging_ui.view.decorators

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdedex.infra.messaging_ui.R
import com.evdedex.infra.ui.view.utils.picasso.AvatarTransformation
import com.evdedex.infra.utils.DeviceUtils

/**
 * Item decorator that adds animated typing indicator at the bottom of MessagesList when an Agent is typing.
 */
class TypingIndicatorDecorator : RecyclerView.ItemDecoration() {

    private var agentTyping = false
    private var avatarUrl = ""

    private lateinit var animation: android.graphics.drawable.AnimationDrawable
    /**
     * frameIndex and lastFrameTime drive the animation by hand: the frame now shown and the uptime
     * when it was shown.
     */
    private var frameIndex: Int = 0
    private var lastFrameTime: Long = 0

    private var indicatorView: View? = null
    private lateinit var avatarView: ImageView
    private lateinit var typingImage: ImageView

    private fun drawIndicator(canvas: Canvas) {
        val timeMs = SystemClock.uptimeMillis()
        // Advances at most one frame per draw, once the current frame's duration has passed. E.g.
        // frame 0 lasting 100 ms, shown at 1000, moves to frame 1 on a draw at 1150; the initial
        // lastFrameTime of 0 makes the first draw advance at once.
        if (lastFrameTime + animation.getDuration(frameIndex) < timeMs) {
            lastFrameTime = timeMs
            frameIndex = (frameIndex + 1) % animation.numberOfFrames
            typingImage.setImageDrawable(animation.getFrame(frameIndex))
        }
        indicatorView!!.draw(canvas)
    }

    /**
     * Width is bounded by the parent width less its horizontal padding, while height is
     * unspecified so the view can take its content height. The view is laid out at 0,0 because
     * onDraw translates the canvas to the drawing position.
     */
    private fun measureAndLayout(view: View, parent: RecyclerView) {
        view.run {
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
            val childWidthSpec: Int = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.paddingLeft + parent.paddingRight,
                    layoutParams.width)
            val childHeightSpec: Int = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, layoutParams.height)
            measure(childWidthSpec, childHeightSpec)
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }

    private fun loadAvatar(avatarView: ImageView, uriStr: String?) {
        if (TextUtils.isEmpty(uriStr)) {
            avatarView.setImageResource(R.drawable.default_avatar)
            avatarView.setColorFilter(ContextCompat.getColor(avatarView.context, R.color.default_avatar_tint), PorterDuff.Mode.MULTIPLY)
        } else {
            // The default image stays as a placeholder, with its tint removed, while the loader
            // fetches uriStr with an AvatarTransformation into avatarView.
            avatarView.setImageResource(R.drawable.default_avatar)
            avatarView.colorFilter = null
            DeviceUtils.getImageLoader(avatarView.context).p(uriStr).p().x(AvatarTransformation()).k(avatarView)
        }
    }

    fun setAgentTyping(typing: Boolean, agentAvatarUrl: String) {
        agentTyping = typing
        avatarUrl = agentAvatarUrl
        // Before the first onDraw the views do not exist yet; the stored avatarUrl is loaded when
        // they are inflated.
        if (indicatorView != null && typing) {
            loadAvatar(avatarView, agentAvatarUrl)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.adapter == null) {
            return
        }
        val position = parent.getChildAdapterPosition(view)
        if (agentTyping && position == parent.adapter!!.itemCount - 1) {
            // Uses a height of 0 until indicatorView is created by the first onDraw. Reserves the
            // indicator height plus 2 px below the last item while typing.
            outRect.bottom = (indicatorView?.height ?: 0) + 2
        } else {
            outRect.bottom = 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val adapter = parent.adapter ?: return
        if (indicatorView == null) {
            indicatorView = LayoutInflater.from(parent.context).inflate(R.layout.typing_indicator, parent, false)
            indicatorView!!.run {
                avatarView = findViewById(R.id.agent_avatar)
                if (avatarUrl.isNotEmpty()) {
                    loadAvatar(avatarView, avatarUrl)
                }
                typingImage = findViewById(R.id.typing_animation)
                animation = typingImage.drawable as AnimationDrawable
                measureAndLayout(this, parent)
            }
        }
        if (!agentTyping) {
            // Nothing is drawn and no invalidate is requested, which ends the redraw loop.
            typingImage.visibility = View.GONE
        } else {
            typingImage.visibility = View.VISIBLE
            val layoutManager = parent.layoutManager
            // When the last item is scrolled off screen no indicator is drawn, though invalidation
            // continues.
            val lastChildView = layoutManager?.findViewByPosition(adapter.itemCount - 1)
            if (lastChildView != null) {
                val left = 0f
                val top = lastChildView.bottom.toFloat()
                canvas.save()
                canvas.translate(left, top)
                drawIndicator(canvas)
                canvas.restore()
            }
            // Requests another draw so the hand-driven animation keeps advancing while the agent
            // is typing.
            parent.invalidate()
        }
    }

}
