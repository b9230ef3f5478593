/*
 * Keeps touch gestures inside the cashier WebView: on finger down the touched view asks its
 * parent, and through the default ViewGroup behavior its ancestors, not to intercept events, and
 * on finger up it allows interception again.
 */
package com.elmedor.casinog.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.elmedor.mpbba.impl.views.CashierWebView

class MfStarsWebCashierView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): CashierWebView(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun attach(view: WebView) {
        super.attach(view)
        view.setOnTouchListener(::interceptTouch)
    }

    private fun interceptTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false lets the WebView still handle the event itself.
        return false
    }
}
