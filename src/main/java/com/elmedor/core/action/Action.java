/*
 * Base type for runnable actions; subclasses implement perform with an optional caller fragment.
 */
package com.elmedor.core.action;

import androidx.fragment.app.Fragment;

public abstract class Action {

    protected Action() {
    }

    protected abstract void perform(Fragment caller);
}
