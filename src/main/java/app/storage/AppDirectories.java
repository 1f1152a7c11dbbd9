/*
 * Builds directory path strings under the base directory from WindowsStudioDirs; only getPricesDir
 * touches the filesystem.
 */
package app.storage;

import android.content.Context;

import java.io.File;

public final class AppDirectories {
   public static final AppDirectories instance = new AppDirectories();

   private AppDirectories() {
   }

   public final String getCustomersDir(Context context) {
      // Same path as getStudioDir plus "/Customers"; nothing is created here.
      return this.getBaseDir(context) + "/WindowsStudio" + "/Customers";
   }

   public final String getStudioDir(Context context) {
      return this.getBaseDir(context) + '/' + "WindowsStudio";
   }

   public final String getPdfDir(Context context) {
      return this.getBaseDir(context) + '/' + "WindowsStudioPDF";
   }

   // Creates the prices directory on first use.
   public final String getPricesDir(Context context) {
      String path = this.getStudioDir(context) + '/' + "Prices";
      File dir = new File(path);
      if (!dir.exists()) {
         // mkdirs also creates missing parents; its result is not checked, so the path is returned
         // even if creation fails.
         dir.mkdirs();
      }

      return path;
   }

   public final String getBaseDir(Context context) {
      return WindowsStudioDirs.INSTANCE.getAppDirectory(context);
   }
}
