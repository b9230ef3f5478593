/*
 * Mutable value holding two logging switches, internal and toFile. Equality, hashing and the
 * string form are all derived from both fields.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

 public final class LogConfig {
    private boolean internal;
    private boolean toFile;

    public LogConfig(final boolean internal, final boolean toFile) {
        this.internal = internal;
        this.toFile = toFile;
    }

    public final boolean isInternal() {
        return internal;
    }

    public final void setInternal(final boolean internal) {
        this.internal = internal;
    }

    public final boolean isToFile() {
        return toFile;
    }

    public final void setToFile(final boolean toFile) {
        this.toFile = toFile;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LogConfig) {
            LogConfig otherConfig = (LogConfig) other;
            if (this.internal == otherConfig.internal && this.toFile == otherConfig.toFile) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result differs for all four combinations: false/false gives 0, false/true 1,
        // true/false 31 and true/true 32. The setters change these fields, so an instance's hash
        // changes if it is mutated while stored in a hash-based collection.
        return ((this.internal ? 1 : 0) * 31) + (this.toFile ? 1 : 0);
    }

    @NotNull
    @Override
    public String toString() {
        return "LogConfig(internal=" + this.internal + ", toFile=" + this.toFile + ")";
    }
}
