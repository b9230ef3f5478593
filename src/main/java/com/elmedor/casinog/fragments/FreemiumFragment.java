/*
 * Freemium web screen whose init override only narrows its return type to this class, keeping
 * chains typed.
 */
package com.elmedor.casinog.fragments;

import com.elmedor.mpbba.api.components.WebFreemiumFragment;

import org.jetbrains.annotations.NotNull;

public final class FreemiumFragment extends WebFreemiumFragment {

    @NotNull
    @Override
    public FreemiumFragment init() {
        super.init();
        return this;
    }
}
