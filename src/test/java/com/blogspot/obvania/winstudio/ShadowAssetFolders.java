/*
 * A Robolectric shadow for AssetManager from API 34 on. It passes its own asset listing through
 * and reduces it to one name per direct child.
 */
package com.blogspot.obvania.winstudio;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Host fix (robolectric.properties): Robolectric lists an asset folder as every file below it
 * ("a/b.txt"); Android lists the folder's own entries ("a"), as the app's seeding expects.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class ShadowAssetFolders extends ShadowArscAssetManager14 {
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        // Takes Robolectric's own listing; a null listing is passed back unchanged.
        String[] below = ShadowArscAssetManager14.nativeList(ptr, path);
        if (below == null) {
            return null;
        }
        Set<String> own = new LinkedHashSet<>();
        for (String entry : below) {
            // A split limited to 2 keeps only the part before the first slash, so "a/b.txt" and
            // "a/c.txt" both give "a". The LinkedHashSet drops the duplicate and keeps the order
            // in which names were first seen.
            own.add(entry.split("/", 2)[0]);
        }
        return own.toArray(new String[0]);
    }
}
