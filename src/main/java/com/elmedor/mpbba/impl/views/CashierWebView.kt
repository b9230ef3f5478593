/*
 * Builds a cashier web container from a cashier mode and an optional params string. Callers either
 * pass the params directly to configure or let configureWithFlags build them from flags. configure
 * stores both fields before it asks the base class to initialise the container.
 * getWebViewContainer reads those fields back, so a mode must be set first.
 */
package com.elmedor.mpbba.impl.views

import android.content.Context
import android.util.AttributeSet
import com.elmedor.mpbba.api.components.WebComponentsEnums
import com.elmedor.mpbba.impl.components.CashierWebComponent
import com.elmedor.mpbba.impl.components.StarsWebComponent

open class CashierWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebViewBase(context, attrs, defStyleAttr) {

    protected var mode: WebComponentsEnums.WebCashierMode? = null

    protected var params: String? = null

    override fun getWebViewContainer(): StarsWebComponent {
        // The local copy lets the nullable property be smart-cast in the branch below.
        val mode = mode
        val tag = mode?.swResolverTag

        return if (mode == null || tag == null) {
            // No cashier mode with a resolver tag: fall back to a plain container
            StarsWebComponent()
        } else {
            // This is reached only when both the mode and its swResolverTag are non-null, while
            // params may still be null.
            CashierWebComponent.create(mode, params)
        }
    }

    override fun canInitWebViewContainer(): Boolean {
        // This stays false until configure has stored a mode.
        return mode != null
    }

    fun configure(mode: WebComponentsEnums.WebCashierMode, params: String?) {
        this.mode = mode
        this.params = params
        // Both fields are assigned first so that the container build reads the new mode and
        // params.
        initWebViewContainer()
    }

    fun configureWithFlags(
        mode: WebComponentsEnums.WebCashierMode,
        placementFlow: Boolean,
        isWebCashier: Boolean,
        errorState: String?
    ) {
        // The three flags are packed into one params string, which then goes through the normal
        // configure path.
        val params = CashierWebComponent.buildResultString(
            placementFlow,
            isWebCashier,
            errorState
        )

        configure(mode, params)
    }
}
