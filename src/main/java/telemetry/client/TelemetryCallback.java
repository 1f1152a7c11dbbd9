/*
 * Result callback that sends one TelemetryData through the stub of a connected TelemetryService
 * and then completes the task with a null result.
 */
package telemetry.client;

import callbacks.ResultCallback;

import tasks.TaskSource;

import service.connect.ClientHandle;
import service.connect.TelemetryData;

public final class TelemetryCallback
        implements ResultCallback {
    public final TelemetryData data;

    public TelemetryCallback(TelemetryData telemetryData) {
        data = telemetryData;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        ClientHandle clientHandle =
                (TelemetryService) clientObject;
        TaskSource taskSource =
                (TaskSource) sourceObject;
        // Reads the client's static field; the value is not used.
        int flags = TelemetryClient.defaultFlags;
        ((TelemetryServiceStub) clientHandle.getService()).dispatch(
                data);
        // Reached only if dispatch returns normally; if dispatch throws, this callback never sets
        // a result.
        taskSource.setResult(null);
    }
}
