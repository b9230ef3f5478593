/*
 * Transformer type for lobby keys. Its nested helper exposes the base interface's default
 * staticTransformer to implementers.
 */
package com.elmedor.mf.transformer;

import com.elmedor.mpbba.api.Transformer;

import org.jetbrains.annotations.NotNull;

public interface LobbyTransformer extends Transformer {
    final class StaticTransformerDefaults {
        public static boolean isStaticTransformer(@NotNull LobbyTransformer transformer) {
            return Transformer.DefaultImpls.staticTransformer(transformer);
        }
    }
}
