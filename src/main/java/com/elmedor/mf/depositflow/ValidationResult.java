/*
 * Outcome of an input check; isValid is true only for Valid.
 */
package com.elmedor.mf.depositflow;

public enum ValidationResult {
    Valid,
    Empty,
    Min,
    Max,
    Invalid;

    public final boolean isValid() {
        return this == Valid;
    }
}
