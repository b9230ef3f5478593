/*
 * Base for named rules built from JSON, holding an enabled flag plus included and excluded key
 * lists. parse chooses the concrete form. Subclasses supply getSourceKeys and collectKeys, while
 * the base's matches and isAllowed accept everything and resolveKeys yields an empty list unless
 * overridden. Equality and hashing cover the PageKey part, the flag and both lists, so two rules
 * with equal lists in a different order are not equal.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class JsonRule extends PageKey {

  private final boolean enabled;
  private final List<String> values;
  private final List<String> extraValues;

  JsonRule(@NonNull String name, boolean enabled, @NonNull List<String> values, @NonNull List<String> extraValues) {
    super(name);
    this.enabled = enabled;
    this.values = values;
    this.extraValues = extraValues;
  }

  // Tries the primary form first and falls back to the other one.
  @Nullable
  static JsonRule parse(@NonNull String name, @NonNull JsonElement element) {
    // A null from fromJson is the only trigger for the fallback, and whatever create returns is
    // handed back as is.
    OrderedLobbySection rule = OrderedLobbySection.fromJson(name, element);
    return rule == null ? VirtualCategoryFilter.create(name, element) : rule;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so two different subclasses are never equal even with
    // identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JsonRule other = (JsonRule) o;
    return enabled == other.enabled && Objects.equals(values, other.values) && Objects.equals(extraValues, other.extraValues);
  }

  public boolean matches(@NonNull GameType game) {
    return true;
  }

  public boolean isAllowed(@NonNull String key, @NonNull Set<String> keys) {
    return true;
  }

  @NonNull
  List<String> resolveKeys(@NonNull String key) {
    return Collections.emptyList();
  }

  @NonNull
  public abstract List<String> getSourceKeys();

  @NonNull
  public List<String> getIncludedKeys() {
    // Returns the list the constructor received, not a copy.
    return values;
  }

  @NonNull
  public List<String> getExcludedKeys() {
    return extraValues;
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), enabled, values, extraValues);
  }

  @NonNull
  public String getName() {
    return getKey();
  }

  public boolean isEnabled() {
    return enabled;
  }

  public abstract void collectKeys(@Nullable LinkedHashSet<String> keys);
}
