/*
 * Fiscal code field using the configured FiscalCode rules, with an AllCaps filter appended after
 * the inherited length, character and whitespace filters so typed letters become upper case.
 */
package com.elmedor.mf.depositflow;

import android.text.InputFilter;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class FiscalCodeField extends ConfiguredField {

    @Override
    @NotNull
    public InputFilter[] getInputFilters() {
        return (InputFilter[]) ArraysKt.plus(super.getInputFilters(), new InputFilter.AllCaps());
    }

    public FiscalCodeField() {
        super(UserDataField.FiscalCode);
    }
}
