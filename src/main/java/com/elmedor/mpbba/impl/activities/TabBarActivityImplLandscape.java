/*
 * Empty TabBarActivityImpl subclass that inherits all tab bar behavior unchanged.
 */
package com.elmedor.mpbba.impl.activities;

public class TabBarActivityImplLandscape extends TabBarActivityImpl {
}
