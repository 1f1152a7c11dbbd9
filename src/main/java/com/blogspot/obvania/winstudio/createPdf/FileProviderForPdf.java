/*
 * Subclasses FileProvider unchanged, so it can be declared as its own provider class.
 */
package com.blogspot.obvania.winstudio.createPdf;

import androidx.core.content.FileProvider;

public class FileProviderForPdf extends FileProvider {
}
