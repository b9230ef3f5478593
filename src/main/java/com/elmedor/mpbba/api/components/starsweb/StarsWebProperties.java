/*
 * Typed values that a module writes into JavaScript source, each rendering itself as a script
 * literal through getValue(). PropertyValue holds a mutable raw value, and the subclasses differ
 * only in which Companion formatter they call: strings are quoted and escaped, JsProperty inserts
 * its text as raw script, and integers, longs and booleans use toString(). The formatters live on
 * the single Companion instance, reached through the interface's static Companion field.
 */
package com.elmedor.mpbba.api.components.starsweb;

import org.jetbrains.annotations.NotNull;

public interface StarsWebProperties {

    interface Property {
        public String getValue();
    }

    abstract class PropertyValue<T> implements Property, StarsWebProperties {

        /**
         * Mutable through setValue, so a Property already stored in a module renders its new value
         * the next time a set command or init script is built.
         */
        private T value;

        public PropertyValue(T value) {
            this.value = value;
        }

        public final T getRawValue() {
            return value;
        }

        public final void setValue(T value) {
            this.value = value;
        }
    }

    final class StringProperty extends PropertyValue<String> {
        public StringProperty(String value) {
            super(value);
        }

        @Override
        @NotNull
        public String getValue() {
            return StarsWebProperties.Companion.formatStringValue(getRawValue());
        }
    }

    /**
     * Inserts its text verbatim, so the value must already be valid JavaScript; a null raw value
     * becomes the literal null.
     */
    final class JsProperty extends PropertyValue<String> {
        public JsProperty(String value) {
            super(value);
        }

        @NotNull
        @Override
        public String getValue() {
            return StarsWebProperties.Companion.formatJsValue(getRawValue());
        }
    }

    /**
     * Unlike StringProperty, a raw value set to null through setValue makes getValue() return a
     * Java null, not the text "null"; the same holds for LongProperty and BooleanProperty.
     */
    final class IntProperty extends PropertyValue<Integer> {
        public IntProperty(int value) {
            super(value);
        }

        @Override
        public String getValue() {
            return StarsWebProperties.Companion.formatIntValue(getRawValue());
        }
    }

    final class LongProperty extends PropertyValue<Long> {
        public LongProperty(long value) {
            super(value);
        }

        @Override
        public String getValue() {
            return StarsWebProperties.Companion.formatLongValue(getRawValue());
        }
    }

    final class BooleanProperty extends PropertyValue<Boolean> {
        public BooleanProperty(boolean value) {
            super(value);
        }

        @Override
        public String getValue() {
            return StarsWebProperties.Companion.formatBooleanValue(getRawValue());
        }
    }

    /**
     * Interface fields are implicitly public static final. Because a variable name takes
     * precedence over a type name, the StarsWebProperties.Companion.format... calls above go
     * through this field to the one shared instance.
     */
    @NotNull
    static Companion Companion = StarsWebProperties.Companion.INSTANCE;

    static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}

        /**
         * Example: the input a"b becomes "a\"b" with surrounding quotes, and null becomes the
         * unquoted literal null.
         */
        @NotNull
        public final String formatStringValue(String value) {
            return value == null ? "null" : "\"" + escapeJsString(value) + "\"";
        }

        private static String escapeJsString(@NotNull String value) {
            StringBuilder sb = new StringBuilder(value.length() + 16);
            for (int idx = 0; idx < value.length(); idx++) {
                char c = value.charAt(idx);
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\'': sb.append("\\'"); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    case '<': sb.append("\\u003C"); break;
                    case '>': sb.append("\\u003E"); break;
                    case 0x2028: sb.append("\\u2028"); break;
                    case 0x2029: sb.append("\\u2029"); break;
                    default:
                        if (c < 0x20) {
                            sb.append(String.format("\\u%04X", (int) c));
                        } else {
                            sb.append(c);
                        }
                }
            }
            return sb.toString();
        }

        @NotNull
        public final String formatJsValue(String value) {
            return value == null ? "null" : value;
        }

        /**
         * Returns null for a null input rather than the text "null"; formatLongValue and
         * formatBooleanValue behave the same way.
         */
        public final String formatIntValue(Integer value) {
            return value != null ? value.toString() : null;
        }

        public final String formatLongValue(Long value) {
            return value != null ? value.toString() : null;
        }

        public final String formatBooleanValue(Boolean value) {
            return value != null ? value.toString() : null;
        }
    }

}
