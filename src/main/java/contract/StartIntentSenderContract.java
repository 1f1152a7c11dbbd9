/*
 * Contract that packs an IntentSenderRequest into an Intent carrying the standard intent-sender
 * action and extra, and returns the launched request's result code and data unchanged as an
 * ActivityResult.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StartIntentSenderContract extends ResultContract {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    @Override
    public Intent createIntent(Context context, Object input) {
        // The input must be an IntentSenderRequest; any other type fails the cast with a
        // ClassCastException.
        return buildIntentSenderRequest(context, (IntentSenderRequest) input);
    }

    public Intent buildIntentSenderRequest(Context context, IntentSenderRequest input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // The request is stored whole as one Parcelable extra; context is checked for null but is
        // otherwise unused.
        Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_INTENT_SEN\u2026NT_SENDER_REQUEST, input)");
        return intent;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // Result codes are not examined, so cancelled results pass through exactly like successful
        // ones.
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
