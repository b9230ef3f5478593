package com.elmedor.casinog.fragments;

/**
 * A screen that hosts another screen as its child and so is the host its child's lists use.
 */
public interface ContainerFragment {
}
