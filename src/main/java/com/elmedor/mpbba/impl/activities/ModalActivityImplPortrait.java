package com.elmedor.mpbba.impl.activities;

/**
 * No added behaviour; the manifest gives it its screen orientation.
 */
public class ModalActivityImplPortrait extends ModalActivityImpl {
}
