/*
 * Passes a screen's tracking name to GaiAnalytics.reportScreen as a screen report.
 */
package com.elmedor.auth;

import com.elmedor.casinog.analytics.GaiAnalytics;

public final class AnalyticsTracker {

  public static void track(TrackableScreen screen) {
    GaiAnalytics.reportScreen(screen.getTrackingName());
  }
}
