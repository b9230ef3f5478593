/*
 * Keyed text transformation; DefaultImpls gives implementers a staticTransformer default of false
 * to call.
 */
package com.elmedor.mpbba.api;

import org.jetbrains.annotations.NotNull;

public interface Transformer {
   @NotNull String getKey();
   boolean staticTransformer();
   @NotNull String transform(@NotNull String text);

	final  class DefaultImpls {
        public  static boolean staticTransformer(@NotNull Transformer transformer) {
            return false;
        }
    }
}
