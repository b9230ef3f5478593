/*
 * Supplies the Activity whose menu inflater and action mode the selection behaviors use.
 */
package com.evdedex.infra.messaging_ui.view.adapter.copybehavior;

import android.app.Activity;

public interface ActivityProvider {
    Activity getActivity();
}
