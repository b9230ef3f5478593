package com.elmedor.mpbba.impl.activities;

/**
 * Full-screen host of a MODAL screen, shown over the screens below until it is dismissed.
 */
public class ModalActivityImpl extends BaseActivityImpl {
}
