/*
 * Factory registered as CLIENT_FACTORY in the ApiSpec of TelemetryClient; it turns the connection
 * arguments into a TelemetryService.
 */
package telemetry.client;

import api.ApiSpec;

import callbacks.ConnectionCallbacks;
import callbacks.ConnectionFailedListener;

import service.connect.ClientOptions;
import service.connect.ClientSettings;

import android.content.Context;
import android.os.Looper;

final class TelemetryClientFactory
        extends ApiSpec.ClientFactory {

    @Override
    public final ApiSpec.Connection buildClient(Context context,
                                              Looper looper,
                                              ClientOptions clientOptions,
                                              Object options,
                                              ConnectionCallbacks connectionCallbacks,
                                              ConnectionFailedListener failedListener) {
        // options must be a ClientSettings or this cast throws ClassCastException.
        // TelemetryService keeps the settings and turns them into its extras Bundle.
        ClientSettings settings = (ClientSettings) options;
        return new TelemetryService(context,
                looper,
                clientOptions,
                settings,
                connectionCallbacks,
                failedListener);
    }
}
