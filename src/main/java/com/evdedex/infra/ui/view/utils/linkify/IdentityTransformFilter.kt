package com.evdedex.infra.ui.view.utils.linkify

import android.text.util.Linkify

import java.util.regex.Matcher

/**
 * Return the original intact link.
 */
class IdentityTransformFilter : Linkify.TransformFilter {

    /**
     * Returns the whole matched text unchanged.
     */
    override fun transformUrl(match: Matcher, url: String?): String {
        // Ignores the url argument, so the link target is always exactly the matched text.
        return match.group()
    }
}
