/*
 * Records one throwable as suppressed by another. A holder reads android.os.Build$VERSION.SDK_INT
 * once by reflection. addSuppressed then uses Throwable.addSuppressed when that level is at least
 * 19 or unknown, and otherwise the ThrowableSuppressor implementation.
 */
package app.errors;

import app.collections.Intrinsics;
import app.suppress.ThrowableSuppressor;

public abstract class SuppressionStrategy extends ThrowableSuppressor {

	private static final class SdkVersion {

		public static final SdkVersion instance = new SdkVersion();
		public static final Integer sdkInt;

		static {
			Integer sdkIntResult = null;
			try {
				Class<?> versionClass = Class.forName("android.os.Build$VERSION");

				Object sdkVersion = versionClass.getField("SDK_INT").get(null);
				if (sdkVersion instanceof Integer) {
					sdkIntResult = (Integer) sdkVersion;
				}
			} catch (Throwable e) {
				sdkIntResult = null;
			}

			// Non-positive values are treated as an unknown SDK level
			sdkInt = (sdkIntResult != null && sdkIntResult > 0) ? sdkIntResult : null;
		}
	}

	private boolean isSdkAtLeast(int version) {
		final Integer sdkInt = SdkVersion.sdkInt;

		// An unknown level counts as new enough, so off Android, or when the reflection fails, the
		// platform method is used. With sdkInt 18 and version 19 this returns false.
		return (sdkInt == null || sdkInt >= version);
	}

	@Override
	public void addSuppressed(Throwable cause, Throwable exception) {
		Intrinsics.checkNotNullParameter(cause, "cause");
		Intrinsics.checkNotNullParameter(exception, "exception");

		if (isSdkAtLeast(19)) {
			cause.addSuppressed(exception);
		} else {
			super.addSuppressed(cause, exception);
		}
	}
}
