/*
 * Client for a telemetry API. A static ApiSpec ties the name "ClientTelemetry.API" to
 * TelemetryClientFactory and a key. sendRequest passes the feature list, a false flag and a
 * TelemetryCallback carrying the data to the call builder, runs it through execute and returns the
 * resulting Task.
 */
package telemetry.client;

import api.ApiClient;
import api.ApiSpec;

import tasks.Task;

import app.ipc.TelemetryFeatures;

import service.connect.ClientSettings;
import service.connect.TelemetryApi;
import service.connect.TelemetryData;

import android.content.Context;

import com.google.android.gms.common.api.internal.c_2;

public final class TelemetryClient
        extends ApiClient
        implements TelemetryApi {
    private static final ApiSpec.Key CLIENT_KEY;
    private static final ApiSpec.ClientFactory CLIENT_FACTORY;
    private static final ApiSpec CLIENT_API;
    /**
     * Set to 0 in the static block and read by TelemetryCallback.
     */
    public static final int defaultFlags;

    public TelemetryClient(Context context,
                           ClientSettings settings) {
        super(context,
                CLIENT_API,
                settings,
                ApiClient.CallSettings.DEFAULT);
    }

    @Override
    public final Task sendRequest(TelemetryData telemetryData) {
        c_2.a_2 callBuilder = c_2.a();
        callBuilder.d(TelemetryFeatures.clientTelemetryFeature);
        callBuilder.c(false);
        callBuilder.b(new TelemetryCallback(telemetryData));
        return execute(callBuilder.a());
    }

    static {
        defaultFlags = 0;
        // The key and factory are created before CLIENT_API because the ApiSpec constructor
        // receives both; creating them afterwards would pass nulls.
        CLIENT_KEY = new ApiSpec.Key();
        CLIENT_FACTORY = new TelemetryClientFactory();
        CLIENT_API = new ApiSpec(
                "ClientTelemetry.API",
                CLIENT_FACTORY,
                CLIENT_KEY);
    }
}
