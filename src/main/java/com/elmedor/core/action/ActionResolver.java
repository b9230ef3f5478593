/*
 * Maps payloads with unknown uuids to actions; may return null.
 */
package com.elmedor.core.action;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

public interface ActionResolver {
	Action resolve(@NotNull JsonObject payload);
}
