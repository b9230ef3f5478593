package com.elmedor.mf.depositflow;

/**
 * In the shown fields, getMax also sets the LengthFilter limit.
 */
public interface NumberRangeConfig {

    int getMax();

    int getMin();

    String getPrefix();

}
