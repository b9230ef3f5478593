package com.elmedor.mpbba.api.activities;

import com.elmedor.mpbba.impl.activities.ModalActivityImpl;

/**
 * Adds nothing of its own; all behaviour is inherited from ModalActivityImpl.
 */
public class ModalActivity extends ModalActivityImpl {
}
