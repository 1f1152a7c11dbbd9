/*
 * Contract that launches an Intent built by the caller and wraps the returned result code and data
 * in an ActivityResult.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityIntentContract extends ResultContract {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    @Override
    public Intent createIntent(Context context, Object input) {
        // The untyped input must be an Intent; anything else fails with a ClassCastException.
        return passThrough(context, (Intent) input);
    }

    /**
     * Rejects a null context or input, then returns that same Intent object with no extras added.
     */
    public Intent passThrough(Context context, Intent input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // The result code is not interpreted here, so cancelled and successful results are both
        // wrapped.
        return new ActivityResult(resultCode, intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
