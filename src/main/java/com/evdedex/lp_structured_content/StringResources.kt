package com.evdedex.lp_structured_content

import uspa.elmedor.casino.R

/**
 * The structured content's accessibility labels. GROUP takes the joined descriptions, and
 * GROUP_WITH_COUNT the number of cards.
 */
object StringResources {
    val TEXT = R.string.lpsc_text
    val LINK = R.string.lpsc_link
    val MAP = R.string.lpsc_map
    val IMAGE = R.string.lpsc_image
    val BUTTON = R.string.lpsc_button
    val GROUP = R.string.lpsc_group
    val GROUP_WITH_COUNT = R.string.lpsc_group_with_count
}
