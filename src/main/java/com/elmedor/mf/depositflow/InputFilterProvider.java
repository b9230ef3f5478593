package com.elmedor.mf.depositflow;

import android.text.InputFilter;

import org.jetbrains.annotations.NotNull;

public interface InputFilterProvider {

    @NotNull
    InputFilter[] getInputFilters();

}
