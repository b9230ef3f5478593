package com.elmedor.mf.depositflow;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the NumberRangeConfig for an input, and never returns null.
 */
public interface ConfigProvider {
    @NotNull
    NumberRangeConfig getConfig();
}
