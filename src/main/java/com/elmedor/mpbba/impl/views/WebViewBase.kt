/*
 * Supplies a plain web component set up from the protected tag, URL and authenticated fields,
 * which subclasses fill in. The two getters read state back from webViewContainer and return false
 * or null while it is null.
 */
package com.elmedor.mpbba.impl.views

import android.content.Context
import android.util.AttributeSet
import com.elmedor.mpbba.impl.components.StarsWebComponent

open class WebViewBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebViewFrameLayout(context, attrs, defStyleAttr) {

    protected var webTag: String? = null

    protected var url: String? = null

    protected var name: String? = null

    protected var authenticated = false

    /**
     * Rational mode is enabled only when authenticated is true, and nothing here turns it off.
     */
    protected fun applyTo(node: StarsWebComponent) {
        node.setPageUrl(webTag)
        node.setUrl(url)

        if (authenticated) {
            node.enableRationalMode()
        }
    }

    override fun getWebViewContainer(): StarsWebComponent {
        val tag = StarsWebComponent()
        applyTo(tag)
        return tag
    }

    override fun getVisualInterfaceContext(): Context {
        return context
    }

    fun getDepositBonusVisibility(): Boolean {
        return webViewContainer?.isNavigationVisible ?: false
    }

    fun getWebTitle(): String? {
        return webViewContainer?.title
    }
}
