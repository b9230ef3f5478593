/*
 * Public activity type that takes all its tab bar behavior unchanged from TabBarActivityImpl.
 */
package com.elmedor.mpbba.api.activities;

import com.elmedor.mpbba.impl.activities.TabBarActivityImpl;

public class TabBarActivity extends TabBarActivityImpl {
}
