/*
 * Fixed number config with max 100 and min 1, used by the simple field types that do not read
 * screen configuration.
 */
package com.elmedor.mf.depositflow;

public final class DefaultNumberConfig implements NumberRangeConfig {
    @Override
    public int getMax() {
        return 100;
    }

    @Override
    public int getMin() {
        return 1;
    }

    @Override
    public String getPrefix() {
        return prefix;
    }

    private String prefix;
}
