/*
 * Sizes a web popup shown after login from the "@postlogin-popUp-style" style, falling back to 310
 * by 450, and answers true to every load check. Instances are built through
 * WebScreenFragment.newWebScreen, and newInstance casts the result back to this class, so it
 * relies on that call returning an instance of this class.
 */
package com.elmedor.casinog.fragments.dialogs

import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.elmedor.casinog.fragments.WebScreenFragment
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2

class PostLoginPopUpDialog : WebScreenPopupFragment() {

    private val defaultWidth = 310;
    private val defaultHeight = 450;

    private var width = defaultWidth;
    private var height = defaultHeight;

    companion object {

        @JvmStatic
        fun createWithArgs(fragment: Fragment, url: String, title: String?, trackingKey: String?): Fragment {
            return WebScreenFragment.newWebScreen(fragment, url, title, trackingKey.orEmpty());
        }

        /**
         * Creates a new instance of [PostLoginPopUpDialog] from the given URL.
         */
        @JvmStatic
        fun newInstance(url: String, title: String?, trackingKey: String): PostLoginPopUpDialog {
            return createWithArgs(PostLoginPopUpDialog(), url, title, trackingKey) as PostLoginPopUpDialog
        }
    }

    /**
     * Runs at construction after the property initializers above it, so defaultWidth and
     * defaultHeight already hold 310 and 450 when used as fallbacks; a missing "w" or "h" key
     * keeps the default.
     */
    init {
        val style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("@postlogin-popUp-style"))

        width = JsonUtils.getInt(style, "w", defaultWidth);
        height = JsonUtils.getInt(style, "h", defaultHeight);
    }

    override fun shouldOverrideLoad(view: WebView, url: Uri?): Boolean {
        return true;
    }

    /**
     * In landscape the stored height is returned; otherwise the stored width is, so with the
     * defaults portrait gives 310 here and 450 from getDialogWidth.
     */
    override fun getDialogHeight(): Int {
        return if(DisplayUtils.isLandscape) {
            return height;
        } else {
            width;
        };
    }

    override fun getDialogWidth(): Int {
        return if(DisplayUtils.isLandscape) {
            return width;
        } else {
            height;
        };
    }
}
