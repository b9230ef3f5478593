/*
 * Combines the config, string-validation and input-filter contracts into one interface type.
 */
package com.elmedor.mf.depositflow;

public interface CombinedConfigSource extends ConfigProvider, StringValidator, InputFilterProvider {}
