package app.ipc;

import app.api.ApiFeature;

public abstract class TelemetryFeatures {
    /**
     * Add any new feature to the features array below as well.
     */
    public static final ApiFeature clientTelemetryFeature = new ApiFeature("CLIENT_TELEMETRY", 1L);
    public static final ApiFeature[] features = new ApiFeature[]{clientTelemetryFeature};
}
