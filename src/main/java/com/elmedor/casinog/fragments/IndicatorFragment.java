/*
 * Minimal screen that inflates the indicator layout and inherits all lifecycle handling from
 * BaseFragment, with no session listener and a fixed tracking name.
 */
package com.elmedor.casinog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedor.auth.LobbyListener;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class IndicatorFragment extends BaseFragment {

    /**
     * Null means BaseFragment keeps no session listener for this screen.
     */
    @Override
    protected LobbyListener createSessionListener() {
        return null;
    }

    @Override
    @NotNull
    public String getTrackingName() {
        return "sn.gai.dontsend";
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_indicator, container, false);
    }
}
