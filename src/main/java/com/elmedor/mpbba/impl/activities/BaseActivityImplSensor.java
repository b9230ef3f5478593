package com.elmedor.mpbba.impl.activities;

/**
 * No added behaviour; the manifest gives it its screen orientation.
 */
public class BaseActivityImplSensor extends BaseActivityImpl {
}
