package com.elmedor.mpbba.api.activities;

import com.elmedor.mpbba.impl.activities.OverlayActivityImpl;

/**
 * Adds nothing of its own; all behaviour is inherited from OverlayActivityImpl.
 */
public class OverlayActivity extends OverlayActivityImpl {
}
