/*
 * Contract for asking for several runtime permissions at once, yielding a map from each permission
 * name to whether it was granted. createSynchronousResult answers without launching when every
 * permission is already held; otherwise the caller launches the Intent from
 * Companion.createIntent. parseResult reads the names and grant codes returned by the request and
 * pairs them into a map.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class RequestMultiplePermissions extends ResultContract {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    @Override
    public Intent createIntent(Context context, Object input) {
        return buildIntent(context, (String[]) input);
    }

    @Override
    public SynchronousResult createSynchronousResult(Context context, Object input) {
        return checkPermissions(context, (String[]) input);
    }

    public Intent buildIntent(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return companion.createIntent(input);
    }

    public SynchronousResult checkPermissions(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request is answered at once with an empty map.
        if (input.length == 0) {
            return new SynchronousResult(MapsKt.emptyMap());
        }
        for (String permission : input) {
            // Any permission not yet granted (a check result other than 0, PERMISSION_GRANTED)
            // returns null, so the request must be launched.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return null;
            }
        }
        // For example, 3 permissions give mapCapacity 4, which is raised to the floor of 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(input.length), 16);
        Map<String, Boolean> linkedHashMap = new LinkedHashMap<>(capacity);
        // Every name maps to true; LinkedHashMap keeps request order, and a repeated name keeps a
        // single entry.
        for (String permission : input) {
            Pair<String, Boolean> pair = TuplesKt.to(permission, true);
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return new SynchronousResult(linkedHashMap);
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // -1 is RESULT_OK; any other code gives an empty map instead of null.
        if (resultCode != -1) {
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Both extras must be present, or the result is empty.
        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapsKt.emptyMap();
        }
        Collection arrayList = new ArrayList(intArrayExtra.length);
        int length = intArrayExtra.length;
        int i = 0;
        while (i < length) {
            // Grant code 0 becomes true and any other code false.
            arrayList.add(intArrayExtra[i] == 0);
            i++;
        }
        // Null names are removed before zipping, and zip stops at the shorter list, so 3 names
        // with 2 codes give 2 entries.
        return MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(stringArrayExtra), arrayList));
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(String[] input) {
            Intrinsics.checkNotNullParameter(input, "input");
            // The names travel in the PERMISSIONS extra, the same key that parseResult reads back.
            Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
            return intent;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
