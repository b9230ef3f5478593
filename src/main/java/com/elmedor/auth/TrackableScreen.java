/*
 * Supplies the name AnalyticsTracker reports for a screen.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

public interface TrackableScreen {

  @NonNull
  String getTrackingName();
}
