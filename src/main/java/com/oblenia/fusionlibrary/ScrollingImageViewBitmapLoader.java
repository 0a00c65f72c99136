/*
 * Supplies the Bitmap for a given index in a context.
 */
package com.oblenia.fusionlibrary;

import android.content.Context;
import android.graphics.Bitmap;

public interface ScrollingImageViewBitmapLoader {
	
	public Bitmap loadBitmap(Context context, int index);

}
