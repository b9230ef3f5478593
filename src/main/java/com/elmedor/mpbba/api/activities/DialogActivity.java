package com.elmedor.mpbba.api.activities;

import com.elmedor.mpbba.impl.activities.DialogActivityImpl;

/**
 * Adds nothing of its own; all behaviour is inherited from DialogActivityImpl.
 */
public class DialogActivity extends DialogActivityImpl {
}
