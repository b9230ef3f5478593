package com.elmedor.casinog.fragments;

/**
 * A lobby tab page. A second tap on its tab asks it to reload; reselecting it scrolls it back to
 * the top. Pages override only what they support.
 */
public interface ReloadListener {
	default void reload() {
	}

	default void scrollToTop() {
	}
}
