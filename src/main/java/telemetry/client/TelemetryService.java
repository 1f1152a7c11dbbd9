/*
 * Binder-backed connection to a telemetry service. It names the service's interface descriptor and
 * start action, converts the bound IBinder into a TelemetryServiceStub, and supplies the required
 * features and the ClientSettings as extras. TelemetryClientFactory creates it, and
 * TelemetryCallback casts its service object to TelemetryServiceStub to dispatch data.
 */
package telemetry.client;

import common.Feature;

import app.ipc.TelemetryFeatures;

import callbacks.ConnectionCallbacks;
import callbacks.ConnectionFailedListener;

import service.connect.ClientOptions;
import service.connect.ClientSettings;
import service.connect.ServiceClientBase;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryService
        extends ServiceClientBase {
    /**
     * Kept only so getExtras can build the extras Bundle from it.
     */
    private final ClientSettings settings;

    public TelemetryService(Context context,
                            Looper looper,
                            ClientOptions clientOptions,
                            ClientSettings clientSettings,
                            ConnectionCallbacks connectionCallbacks,
                            ConnectionFailedListener failedListener) {
        super(context,
                looper,
                270,
                clientOptions,
                connectionCallbacks,
                failedListener);
        settings = clientSettings;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String getStartAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean supportsAutoBind() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    protected final IInterface toInterface(IBinder iBinder) {
        TelemetryServiceStub stub;
        // A null binder yields a null interface instead of a stub.
        if (iBinder == null) {
            stub = null;
        } else {
            // queryLocalInterface with the same descriptor returns an implementation living in
            // this process if one was attached to the binder. Otherwise the binder is wrapped in a
            // new stub so calls cross the process boundary.
            IInterface queryLocalInterface =
                    iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            stub = (queryLocalInterface instanceof TelemetryServiceStub ? (TelemetryServiceStub) queryLocalInterface : new TelemetryServiceStub(iBinder));
        }
        return stub;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.features;
    }

    @Override
    protected final Bundle getExtras() {
        // Builds a fresh Bundle from the stored settings on each call.
        return settings.toBundle();
    }
}
