package com.elmedor.casinog.fragments;

/**
 * Single-method callback, so it can be given as a lambda.
 */
public interface ReloadListener {
	void onReload();
}
