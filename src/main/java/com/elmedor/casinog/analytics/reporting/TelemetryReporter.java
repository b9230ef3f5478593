/*
 * Assembles a telemetry report as a JSON string and exposes the URL it should go to. buildPayload
 * nests fixed app details, client details, and the caller's event data under a report, wrapped
 * with a timestamp. The client details come from the active license, environment, download source,
 * architecture, and the nested singletons' brand and device values. The singletons' values are
 * captured when their classes load; the license, environment, source and architecture are fetched
 * on each call.
 */
package com.elmedor.casinog.analytics.reporting;

import android.os.Build;

import com.google.gson.internal.bind.util.ISO8601Utils;
import com.elmedor.casinog.App;
import com.elmedor.casinog.utils.DeviceInfo2;
import com.elmedor.auth.AppConfig;
import com.elmedor.auth.Flavor;
import com.elmedor.auth.MfAppConfig;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mpsrv.Configuration;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Builds the JSON telemetry report payload and provides the receiver endpoint.
 */
public final class TelemetryReporter {
    @NotNull
    public static final TelemetryReporter instance = new TelemetryReporter();
    /**
     * These values are read once at class load, so App must be initialised before this class is
     * first touched. The receiver can be pointed elsewhere with the system property telemetry.url.
     */
    private static final boolean internalBuild = Configuration.isInternalBuild();
    @NotNull
    private static final String appName = App.getApp().getAppName();
    @NotNull
    private static final String endpointUrl = System.getProperty("telemetry.url",
            internalBuild ? "https://telemetry.qa.example/hermesReceiver/event/" : "https://telemetry.example/hermesReceiver/event/");

    @NotNull
    public final String buildPayload(@NotNull AnalyticsEvent event,
                                     @NotNull Map<String, ?> pingPayload) {
        // Locale.ROOT keeps the uppercasing independent of the device locale, such as Turkish
        // dotted i.
        String siteCode = BrandLicense.getActiveLicense().getName().toUpperCase(Locale.ROOT);
        String environment = MfAppConfig.getEnvironmentName().toUpperCase(Locale.ROOT);
        Map<String, ?> appInfo = MapsKt.mutableMapOf(
                TuplesKt.to("name", appName),
                TuplesKt.to("version", "3.67.20.65723"),
                TuplesKt.to("key", "<TELEMETRY_APP_KEY>")
        );
        Map<String, ?> clientInfo = MapsKt.mapOf(
                TuplesKt.to("brand", BrandInfo.instance.getBrand()),
                TuplesKt.to("type", "NMA3"),
                TuplesKt.to("site", siteCode),
                TuplesKt.to("version", DeviceDetails.instance.getVersion()),
                TuplesKt.to("platform", DeviceDetails.instance.getPlatform()),
                TuplesKt.to("deviceType", DeviceDetails.instance.getDeviceType()),
                TuplesKt.to("deviceName", DeviceDetails.instance.getDeviceName()),
                TuplesKt.to("environment", environment),
                TuplesKt.to("source", AppConfig.Companion.getDownloadSource()),
                TuplesKt.to("arch", DeviceInfo2.getOsArch())
        );
        // The event key is used twice: as the report type and as the field holding pingPayload. A
        // key "ping" yields "type":"ping" alongside "ping":{...}.
        Map<String, ?> report = MapsKt.mapOf(
                TuplesKt.to("type", event.key()),
                TuplesKt.to("app", appInfo),
                TuplesKt.to("client", clientInfo),
                TuplesKt.to(event.key(), pingPayload)
        );

        Map<String, ?> root = MapsKt.mapOf(
                TuplesKt.to("timestamp", ISO8601Utils.format(new Date(), true)),
                TuplesKt.to("report", report)
        );

        // JSONObject turns the nested maps into nested JSON objects.
        return new JSONObject(root).toString();
    }

    private TelemetryReporter() {
    }

    @NotNull
    public final String getEndpointUrl() {
        return endpointUrl;
    }

    /**
     * Holds the flavor code, read once when this nested class loads.
     */
    public static final class BrandInfo {
        @NotNull
        public static final BrandInfo instance = new BrandInfo();
        @NotNull
        private static final String brand = Flavor.getCode();

        private BrandInfo() {
        }

        @NotNull
        public final String getBrand() {
            return brand;
        }
    }

    /**
     * Device values are captured from Build at class load. getDeviceName returns Build.BRAND and
     * getDeviceType returns Build.MODEL.
     */
    public static final class DeviceDetails {
        @NotNull
        public static final DeviceDetails instance = new DeviceDetails();

        @NotNull
        private static String deviceName = Build.BRAND;

        @NotNull
        private static String platform = "Android";

        @NotNull
        private static String deviceType = Build.MODEL;

        /**
         * SDK level as a decimal string, such as "33".
         */
        @NotNull
        private static String version = String.valueOf(Build.VERSION.SDK_INT);

        private DeviceDetails() {
        }

        @NotNull
        public final String getDeviceType() {
            return deviceType;
        }

        @NotNull
        public final String getDeviceName() {
            return deviceName;
        }

        @NotNull
        public final String getPlatform() {
            return platform;
        }

        @NotNull
        public final String getVersion() {
            return version;
        }
    }
}
